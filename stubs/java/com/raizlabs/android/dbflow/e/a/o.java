// Stands in for the DBFlow ORM (written from the project's callers): SELECT builder.
package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.config.g;

import java.util.ArrayList;

public class o {
    private final String columns;

    public o() {
        this("*");
    }

    public o(String selection) {
        columns = selection;
    }

    public <T> q<T> a(Class<T> table) {
        return new q<>(table, "SELECT " + columns + " FROM " + g.a(table), new ArrayList<>());
    }
}
