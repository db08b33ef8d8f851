// Stands in for the DBFlow ORM (written from the project's callers): the open database, running SQL with bound values.
package com.raizlabs.android.dbflow.f.c;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

public class g {
    private final SQLiteOpenHelper openHelper;

    public g(SQLiteOpenHelper helper) {
        openHelper = helper;
    }

    public SQLiteDatabase writableDatabase() {
        return openHelper.getWritableDatabase();
    }

    public Cursor query(String sql, List<Object> values) {
        return writableDatabase().rawQueryWithFactory((db, driver, table, query) -> {
            new f(query).bindAll(values);
            return new SQLiteCursor(driver, table, query);
        }, sql, null, null);
    }

    public long count(String sql, List<Object> values) {
        try (SQLiteStatement statement = writableDatabase().compileStatement(sql)) {
            new f(statement).bindAll(values);
            return statement.simpleQueryForLong();
        }
    }

    public void execute(String sql, List<Object> values) {
        try (SQLiteStatement statement = writableDatabase().compileStatement(sql)) {
            new f(statement).bindAll(values);
            statement.executeUpdateDelete();
        }
    }
}
