// Stands in for the DBFlow ORM (written from the project's callers): an SQL condition, its values bound.
package com.raizlabs.android.dbflow.e.a;

import java.util.List;

public interface m {

    void a(StringBuilder sql, List<Object> values);
}
