// Stands in for the DBFlow ORM (written from the project's callers): conditions joined by AND.
package com.raizlabs.android.dbflow.e.a;

import java.util.ArrayList;
import java.util.List;

public class e implements m {
    private final List<m> c = new ArrayList<>();

    public static e h() {
        return new e();
    }

    public e a(m condition) {
        c.add(condition);
        return this;
    }

    @Override
    public void a(StringBuilder sql, List<Object> values) {
        for (int k = 0; k < c.size(); k++) {
            c.get(k).a(sql.append(k == 0 ? "" : " AND "), values);
        }
    }
}
