// Stands in for the DBFlow ORM (written from the project's callers): database definition, its adapters and its SQLite file.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.f.i;

import java.util.HashMap;
import java.util.Map;

public abstract class c {
    final Map<Class<?>, i> adapters = new HashMap<>();
    final Map<Class<?>, com.raizlabs.android.dbflow.f.b.d> containers = new HashMap<>();
    private final String databaseName;
    private final int schemaVersion;
    public com.raizlabs.android.dbflow.f.c.g database;

    protected c(String name, int version) {
        databaseName = name;
        schemaVersion = version;
    }

    protected void addTable(i adapter, com.raizlabs.android.dbflow.f.b.d container) {
        adapters.put(adapter.getModelClass(), adapter);
        containers.put(adapter.getModelClass(), container);
    }

    void open(Context context) {
        database = new com.raizlabs.android.dbflow.f.c.g(new SQLiteOpenHelper(context, databaseName + ".db", null, schemaVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (i adapter : adapters.values()) {
                    db.execSQL(adapter.getCreationQuery());
                }
            }

            // Upgrades do nothing in this stub, whereas DBFlow's own helper runs the database's
            // registered migrations when the version rises.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }
}
