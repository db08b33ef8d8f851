// Stands in for the DBFlow ORM (written from the project's callers): FROM/WHERE of a statement, and running it.
package com.raizlabs.android.dbflow.e.a;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.f.i;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class q<T> {
    private final Class<T> modelClass;
    private final String statementHead;
    private final List<Object> headValues;
    private final List<m> where = new ArrayList<>();

    q(Class<T> table, String head, List<Object> values) {
        modelClass = table;
        statementHead = head;
        headValues = values;
    }

    public q<T> a(m... conditions) {
        where.addAll(Arrays.asList(conditions));
        return this;
    }

    public q<T> f() {
        return this;
    }

    private String sql(List<Object> values, String tail) {
        StringBuilder sql = new StringBuilder(statementHead);
        values.addAll(headValues);
        for (int k = 0; k < where.size(); k++) {
            where.get(k).a(sql.append(k == 0 ? " WHERE " : " AND "), values);
        }
        return sql.append(tail).toString();
    }

    private List<T> select(String tail) {
        List<Object> values = new ArrayList<>();
        i<T> adapter = g.e(modelClass);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = g.database().query(sql(values, tail), values)) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    public List<T> b() {
        return select("");
    }

    public T c() {
        List<T> list = select(" LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    public long a(com.raizlabs.android.dbflow.f.c.g db) {
        List<Object> values = new ArrayList<>();
        return db.count(sql(values, ""), values);
    }

    public com.raizlabs.android.dbflow.f.b.a a(com.raizlabs.android.dbflow.f.b.a container) {
        List<Object> values = new ArrayList<>();
        try (Cursor cursor = g.database().query(sql(values, " LIMIT 1"), values)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            g.g(modelClass).loadFromCursor(cursor, container);
            return container;
        }
    }

    public void e() {
        List<Object> values = new ArrayList<>();
        g.database().execute(sql(values, ""), values);
    }
}
