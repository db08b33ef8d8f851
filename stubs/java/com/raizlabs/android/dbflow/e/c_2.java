// Stands in for the DBFlow ORM (written from the project's callers): quotes a column name.
package com.raizlabs.android.dbflow.e;

public class c_2 {

    public static String b(String name) {
        return name.startsWith("`") ? name : "`" + name + "`";
    }
}
