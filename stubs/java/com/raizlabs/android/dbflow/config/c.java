// Stands in for the DBFlow ORM (written from the project's callers): database definition, its adapters and its SQLite file.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.f.i;

import java.util.HashMap;
import java.util.Map;

public abstract class c {
    final Map<Class<?>, i> m = new HashMap<>();
    final Map<Class<?>, com.raizlabs.android.dbflow.f.b.d> k = new HashMap<>();
    private final String n;
    private final int v;
    public com.raizlabs.android.dbflow.f.c.g w;

    protected c(String name, int version) {
        n = name;
        v = version;
    }

    protected void a(i adapter, com.raizlabs.android.dbflow.f.b.d container) {
        m.put(adapter.getModelClass(), adapter);
        k.put(adapter.getModelClass(), container);
    }

    void a(Context context) {
        w = new com.raizlabs.android.dbflow.f.c.g(new SQLiteOpenHelper(context, n + ".db", null, v) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (i adapter : m.values()) {
                    db.execSQL(adapter.getCreationQuery());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }
}
