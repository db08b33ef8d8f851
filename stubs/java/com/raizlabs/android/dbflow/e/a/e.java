// Stands in for the DBFlow ORM (written from the project's callers): conditions joined by AND.
package com.raizlabs.android.dbflow.e.a;

import java.util.ArrayList;
import java.util.List;

public class e implements m {
    private final List<m> conditions = new ArrayList<>();

    public static e h() {
        return new e();
    }

    public e a(m condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public void a(StringBuilder sql, List<Object> values) {
        for (int k = 0; k < conditions.size(); k++) {
            conditions.get(k).a(sql.append(k == 0 ? "" : " AND "), values);
        }
    }
}
