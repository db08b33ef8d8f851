// Stands in for the DBFlow ORM (written from the project's callers): the open database, running SQL with bound values.
package com.raizlabs.android.dbflow.f.c;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

public class g {
    private final SQLiteOpenHelper h;

    public g(SQLiteOpenHelper helper) {
        h = helper;
    }

    public SQLiteDatabase a() {
        return h.getWritableDatabase();
    }

    public Cursor a(String sql, List<Object> values) {
        return a().rawQueryWithFactory((db, driver, table, query) -> {
            new f(query).b(values);
            return new SQLiteCursor(driver, table, query);
        }, sql, null, null);
    }

    public long b(String sql, List<Object> values) {
        try (SQLiteStatement statement = a().compileStatement(sql)) {
            new f(statement).b(values);
            return statement.simpleQueryForLong();
        }
    }

    public void c(String sql, List<Object> values) {
        try (SQLiteStatement statement = a().compileStatement(sql)) {
            new f(statement).b(values);
            statement.executeUpdateDelete();
        }
    }
}
