// Stands in for the DBFlow ORM (written from the project's callers): a column property.
package com.raizlabs.android.dbflow.e.a.a;

public interface a {
}
