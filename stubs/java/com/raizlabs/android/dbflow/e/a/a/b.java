// Stands in for the DBFlow ORM (written from the project's callers): a named column of a table.
package com.raizlabs.android.dbflow.e.a.a;

import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.e.a.m;

public class b implements a {
    public final String name;

    b(String name) {
        this.name = name;
    }

    public String e() {
        return "`" + name + "`";
    }

    m equalTo(Object value) {
        return (sql, values) -> {
            TypeConverter converter = value == null ? null : g.d(value.getClass());
            sql.append(e()).append("=?");
            values.add(converter == null ? value : converter.getDBValue(value));
        };
    }
}
