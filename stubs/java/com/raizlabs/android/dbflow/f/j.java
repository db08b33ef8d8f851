// Stands in for the DBFlow ORM (written from the project's callers): what model and container adapters share, the writes.
package com.raizlabs.android.dbflow.f;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;

import java.util.ArrayList;
import java.util.List;

public abstract class j<M> {
    private final c d;

    protected j(c definition) {
        d = definition;
    }

    public abstract void bindToInsertValues(ContentValues values, M model);

    public abstract void bindToInsertStatement(f statement, M model, int start);

    public abstract void bindToContentValues(ContentValues values, M model);

    public abstract void bindToStatement(f statement, M model);

    public abstract boolean exists(M model, g db);

    public abstract String getTableName();

    public abstract void loadFromCursor(Cursor cursor, M model);

    public abstract e getPrimaryConditionClause(M model);

    public abstract String getInsertStatementQuery();

    public void updateAutoIncrement(M model, Number id) {
    }

    public void save(M model) {
        if (exists(model, d.w)) {
            u(model);
        } else {
            i(model);
        }
    }

    public void insert(M model) {
        i(model);
    }

    public void update(M model) {
        u(model);
    }

    private void i(M model) {
        try (SQLiteStatement statement = d.w.a().compileStatement(getInsertStatementQuery())) {
            bindToInsertStatement(new f(statement), model, 0);
            updateAutoIncrement(model, statement.executeInsert());
        }
    }

    private void u(M model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        StringBuilder sql = new StringBuilder("UPDATE " + getTableName() + " SET ");
        List<Object> v = new ArrayList<>();
        for (String key : values.keySet()) {
            sql.append(v.isEmpty() ? "" : ",").append(key).append("=?");
            v.add(values.get(key));
        }
        getPrimaryConditionClause(model).a(sql.append(" WHERE "), v);
        d.w.c(sql.toString(), v);
    }

    public void delete(M model) {
        StringBuilder sql = new StringBuilder("DELETE FROM " + getTableName() + " WHERE ");
        List<Object> v = new ArrayList<>();
        getPrimaryConditionClause(model).a(sql, v);
        d.w.c(sql.toString(), v);
        updateAutoIncrement(model, 0);
    }
}
