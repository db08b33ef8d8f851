// Stands in for the DBFlow ORM (written from the project's callers): UPDATE table SET values.
package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.config.g;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class p<T> {
    private final Class<T> t;
    private final List<m> s = new ArrayList<>();

    p(Class<T> table) {
        t = table;
    }

    public p<T> a(m... values) {
        s.addAll(Arrays.asList(values));
        return this;
    }

    public q<T> b(m... conditions) {
        StringBuilder sql = new StringBuilder("UPDATE " + g.a(t) + " SET ");
        List<Object> v = new ArrayList<>();
        for (int k = 0; k < s.size(); k++) {
            s.get(k).a(sql.append(k == 0 ? "" : ","), v);
        }
        return new q<>(t, sql.toString(), v).a(conditions);
    }
}
