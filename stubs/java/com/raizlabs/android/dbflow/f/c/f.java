// Stands in for the DBFlow ORM (written from the project's callers): binds values to a compiled statement.
package com.raizlabs.android.dbflow.f.c;

import android.database.sqlite.SQLiteProgram;

import java.util.List;

public class f {
    private final SQLiteProgram s;

    public f(SQLiteProgram program) {
        s = program;
    }

    public void a(int index) {
        s.bindNull(index);
    }

    public void a(int index, String value) {
        s.bindString(index, value);
    }

    public void a(int index, long value) {
        s.bindLong(index, value);
    }

    public void a(int index, double value) {
        s.bindDouble(index, value);
    }

    void b(List<Object> values) {
        for (int k = 1; k <= values.size(); k++) {
            Object v = values.get(k - 1);
            if (v == null) {
                a(k);
            } else if (v instanceof Double || v instanceof Float) {
                a(k, ((Number) v).doubleValue());
            } else if (v instanceof Number) {
                a(k, ((Number) v).longValue());
            } else {
                a(k, v.toString());
            }
        }
    }
}
