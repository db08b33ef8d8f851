// Stands in for the DBFlow ORM (written from the project's callers): UPDATE table SET values.
package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.config.g;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class p<T> {
    private final Class<T> modelClass;
    private final List<m> assignments = new ArrayList<>();

    p(Class<T> table) {
        modelClass = table;
    }

    public p<T> a(m... values) {
        assignments.addAll(Arrays.asList(values));
        return this;
    }

    public q<T> b(m... conditions) {
        StringBuilder sql = new StringBuilder("UPDATE " + g.a(modelClass) + " SET ");
        List<Object> v = new ArrayList<>();
        for (int k = 0; k < assignments.size(); k++) {
            assignments.get(k).a(sql.append(k == 0 ? "" : ","), v);
        }
        return new q<>(modelClass, sql.toString(), v).a(conditions);
    }
}
