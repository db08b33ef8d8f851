// Stands in for the DBFlow ORM (written from the project's callers): a column property.
package com.raizlabs.android.dbflow.e.a.a;

import com.raizlabs.android.dbflow.e.a.m;

public interface a {

    String e();

    /** column LIKE pattern; the raw {@code (String)} call picks it, a typed column's own a(T) keeps equality. */
    default m a(String pattern) {
        return (sql, values) -> {
            sql.append(e()).append(" LIKE ?");
            values.add(pattern);
        };
    }
}
