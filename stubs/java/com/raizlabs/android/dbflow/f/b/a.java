// Stands in for the DBFlow ORM (written from the project's callers): a container backed by a map.
package com.raizlabs.android.dbflow.f.b;

import java.util.Map;

public class a<T> extends c<T, Map<String, Object>> {

    a(Class<T> table, Map<String, Object> values) {
        super(table, values);
    }

    public Object a() {
        return valueMap;
    }
}
