// Stands in for the DBFlow ORM (written from the project's callers): model values held by column name.
package com.raizlabs.android.dbflow.f.b;

import com.raizlabs.android.dbflow.config.g;

import java.util.HashMap;
import java.util.Map;

public class c<T, D> {
    final Class<T> modelClass;
    final Map<String, Object> valueMap;

    c(Class<T> table, Map<String, Object> values) {
        modelClass = table;
        valueMap = values;
    }

    public Object a(String key) {
        return valueMap.get(key);
    }

    public void a(String key, Object value) {
        valueMap.put(key, value);
    }

    public void b(String key) {
        valueMap.remove(key);
    }

    public String f(String key) {
        Object v = valueMap.get(key);
        return v == null ? null : String.valueOf(v);
    }

    public Boolean e(String key) {
        return (Boolean) valueMap.get(key);
    }

    public Double g(String key) {
        Number v = (Number) valueMap.get(key);
        return v == null ? null : v.doubleValue();
    }

    public Long c(String key) {
        Number v = (Number) valueMap.get(key);
        return v == null ? null : v.longValue();
    }

    public long d(String key) {
        Long v = c(key);
        return v == null ? 0 : v;
    }

    public D e() {
        return (D) new HashMap<String, Object>();
    }

    public <V> a a(Object value, Class<V> table) {
        return value == null ? null : new a<>(table, value instanceof c ? ((c) value).valueMap : (Map<String, Object>) value);
    }

    public void save() {
        g.g(modelClass).save(this);
    }
}
