// Stands in for the DBFlow ORM (written from the project's callers): entry point of SELECT and UPDATE.
package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.e.a.a.b;

public class n {

    /**
     * Columns are ignored and * is selected; DBFlow selects only those given.
     */
    public static o a(b... columns) {
        return new o();
    }

    public static <T> p<T> a(Class<T> table) {
        return new p<>(table);
    }
}
