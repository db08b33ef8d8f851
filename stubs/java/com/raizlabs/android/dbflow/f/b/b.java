// Stands in for the DBFlow ORM (written from the project's callers): foreign-key container, the referenced row's key.
package com.raizlabs.android.dbflow.f.b;

import java.util.HashMap;

public class b<T> extends a<T> {

    public b(Class<T> table) {
        super(table, new HashMap<>());
    }

    public b(a container) {
        super(container.modelClass, container.valueMap);
    }

    public void a(com.raizlabs.android.dbflow.e.a.a.b column, Object value) {
        a(column.name, value);
    }
}
