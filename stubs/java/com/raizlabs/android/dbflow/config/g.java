// Stands in for the DBFlow ORM (written from the project's callers): global lookup of tables, converters and adapters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.f.i;

public final class g {
    /**
     * One holder serves every table here, whereas DBFlow can route each table to its own database.
     */
    private static d databaseHolder;

    public static void a(Context context, d holder) {
        databaseHolder = holder;
        holder.definition.open(context);
    }

    public static String a(Class<?> table) {
        return e(table).getTableName();
    }

    public static TypeConverter d(Class<?> type) {
        return databaseHolder.a(type);
    }

    public static <T> com.raizlabs.android.dbflow.f.b.d<T> g(Class<T> table) {
        return databaseHolder.definition.containers.get(table);
    }

    public static <T> i<T> e(Class<T> table) {
        return databaseHolder.definition.adapters.get(table);
    }

    public static com.raizlabs.android.dbflow.f.c.g database() {
        return databaseHolder.definition.database;
    }
}
