// Stands in for the DBFlow ORM (written from the project's callers): binds values to a compiled statement.
package com.raizlabs.android.dbflow.f.c;

import android.database.sqlite.SQLiteProgram;

import java.util.List;

public class f {
    private final SQLiteProgram program;

    public f(SQLiteProgram program) {
        this.program = program;
    }

    public void a(int index) {
        program.bindNull(index);
    }

    public void a(int index, String value) {
        program.bindString(index, value);
    }

    public void a(int index, long value) {
        program.bindLong(index, value);
    }

    public void a(int index, double value) {
        program.bindDouble(index, value);
    }

    void bindAll(List<Object> values) {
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
