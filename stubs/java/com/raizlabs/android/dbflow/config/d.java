// Stands in for the DBFlow ORM (written from the project's callers): holder of the type converters and the database.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.HashMap;
import java.util.Map;

public class d {
    private final Map<Class<?>, TypeConverter> converters = new HashMap<>();
    protected c definition;

    public TypeConverter a(Class<?> type) {
        return converters.get(type);
    }

    protected void addConverter(Class<?> type, TypeConverter converter) {
        converters.put(type, converter);
    }
}
