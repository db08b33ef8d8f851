// Stands in for the DBFlow ORM (written from the project's callers): the COUNT(*) selection.
package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.e.a.a.b;

public class k {

    /**
     * Columns are ignored: always COUNT(*), where DBFlow counts the given columns.
     */
    public static String a(b... columns) {
        return "COUNT(*)";
    }
}
