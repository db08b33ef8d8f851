// Stands in for the DBFlow ORM (written from the project's callers): holder of the type converters and the database.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.HashMap;
import java.util.Map;

public class d {
    private final Map<Class<?>, TypeConverter> m = new HashMap<>();
    protected c b;

    public TypeConverter a(Class<?> type) {
        return m.get(type);
    }

    protected void a(Class<?> type, TypeConverter converter) {
        m.put(type, converter);
    }
}
