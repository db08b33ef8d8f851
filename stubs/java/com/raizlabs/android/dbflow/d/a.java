// Stands in for the DBFlow ORM (written from the project's callers): the tables' property converter type.
package com.raizlabs.android.dbflow.d;

public class a {

    public static class a_2 {
    }
}
