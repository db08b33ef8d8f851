// Stands in for the DBFlow ORM (written from the project's callers): FROM/WHERE of a statement, and running it.
package com.raizlabs.android.dbflow.e.a;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.f.i;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class q<T> {
    private final Class<T> t;
    private final String h;
    private final List<Object> v;
    private final List<m> w = new ArrayList<>();

    q(Class<T> table, String head, List<Object> values) {
        t = table;
        h = head;
        v = values;
    }

    public q<T> a(m... conditions) {
        w.addAll(Arrays.asList(conditions));
        return this;
    }

    public q<T> f() {
        return this;
    }

    private String s(List<Object> values, String tail) {
        StringBuilder sql = new StringBuilder(h);
        values.addAll(v);
        for (int k = 0; k < w.size(); k++) {
            w.get(k).a(sql.append(k == 0 ? " WHERE " : " AND "), values);
        }
        return sql.append(tail).toString();
    }

    private List<T> l(String tail) {
        List<Object> values = new ArrayList<>();
        i<T> adapter = g.e(t);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = g.b().a(s(values, tail), values)) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    public List<T> b() {
        return l("");
    }

    public T c() {
        List<T> list = l(" LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    public long a(com.raizlabs.android.dbflow.f.c.g db) {
        List<Object> values = new ArrayList<>();
        return db.b(s(values, ""), values);
    }

    public com.raizlabs.android.dbflow.f.b.a a(com.raizlabs.android.dbflow.f.b.a container) {
        List<Object> values = new ArrayList<>();
        try (Cursor cursor = g.b().a(s(values, " LIMIT 1"), values)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            g.g(t).loadFromCursor(cursor, container);
            return container;
        }
    }

    public void e() {
        List<Object> values = new ArrayList<>();
        g.b().c(s(values, ""), values);
    }
}
