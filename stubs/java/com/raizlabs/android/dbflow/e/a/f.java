// Stands in for the DBFlow ORM (written from the project's callers): DELETE FROM table WHERE conditions.
package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.config.g;

import java.util.ArrayList;

public class f {

    public static void a(Class<?> table, m... conditions) {
        new q<>(table, "DELETE FROM " + g.a(table), new ArrayList<>()).a(conditions).e();
    }
}
