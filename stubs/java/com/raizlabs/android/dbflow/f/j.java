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
    private final c databaseDefinition;

    protected j(c definition) {
        databaseDefinition = definition;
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

    /**
     * This stub sends no change notification after a save, whereas DBFlow's own save notifies
     * model-change listeners.
     */
    public void save(M model) {
        if (exists(model, databaseDefinition.database)) {
            updateRow(model);
        } else {
            insertRow(model);
        }
    }

    public void insert(M model) {
        insertRow(model);
    }

    public void update(M model) {
        updateRow(model);
    }

    private void insertRow(M model) {
        try (SQLiteStatement statement = databaseDefinition.database.writableDatabase().compileStatement(getInsertStatementQuery())) {
            bindToInsertStatement(new f(statement), model, 0);
            updateAutoIncrement(model, statement.executeInsert());
        }
    }

    private void updateRow(M model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        StringBuilder sql = new StringBuilder("UPDATE " + getTableName() + " SET ");
        List<Object> v = new ArrayList<>();
        for (String key : values.keySet()) {
            sql.append(v.isEmpty() ? "" : ",").append(key).append("=?");
            v.add(values.get(key));
        }
        getPrimaryConditionClause(model).a(sql.append(" WHERE "), v);
        databaseDefinition.database.execute(sql.toString(), v);
    }

    public void delete(M model) {
        StringBuilder sql = new StringBuilder("DELETE FROM " + getTableName() + " WHERE ");
        List<Object> v = new ArrayList<>();
        getPrimaryConditionClause(model).a(sql, v);
        databaseDefinition.database.execute(sql.toString(), v);
        updateAutoIncrement(model, 0);
    }
}
