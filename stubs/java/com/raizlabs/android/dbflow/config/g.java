// Stands in for the DBFlow ORM (written from the project's callers): global lookup of tables, converters and adapters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.f.i;

public final class g {
    private static d h;

    public static void a(Context context, d holder) {
        h = holder;
        holder.b.a(context);
    }

    public static String a(Class<?> table) {
        return e(table).getTableName();
    }

    public static TypeConverter d(Class<?> type) {
        return h.a(type);
    }

    public static <T> com.raizlabs.android.dbflow.f.b.d<T> g(Class<T> table) {
        return h.b.k.get(table);
    }

    public static <T> i<T> e(Class<T> table) {
        return h.b.m.get(table);
    }

    public static com.raizlabs.android.dbflow.f.c.g b() {
        return h.b.w;
    }
}
