// Stands in for the DBFlow ORM (written from the project's callers): a typed column.
package com.raizlabs.android.dbflow.e.a.a;

import com.raizlabs.android.dbflow.e.a.m;

public class d<T> extends b {

    public d(Class<?> table, String name) {
        super(name);
    }

    public m a(T value) {
        return equalTo(value);
    }
}
