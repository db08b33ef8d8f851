// Stands in for the DBFlow ORM (written from the project's callers): a long column.
package com.raizlabs.android.dbflow.e.a.a;

import com.raizlabs.android.dbflow.e.a.m;

public class c extends b {

    public c(Class<?> table, String name) {
        super(name);
    }

    public m a(long value) {
        return equalTo(value);
    }
}
