// Stands in for the DBFlow ORM (written from the project's callers): adapter between a model class and its table.
package com.raizlabs.android.dbflow.f;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.e.a.a.a;
import com.raizlabs.android.dbflow.e.a.a.b;

public abstract class i<T> extends j<T> {

    public i(c definition) {
        super(definition);
    }

    public abstract Class<T> getModelClass();

    public abstract T newInstance();

    public abstract b[] getAllColumnProperties();

    public abstract a getProperty(String name);

    public abstract String getCreationQuery();

    public abstract String getCompiledStatementQuery();

    /**
     * Null here; DBFlow throws when no auto-increment key exists.
     */
    public String getAutoIncrementingColumnName() {
        return null;
    }

    public Number getAutoIncrementingId(T model) {
        return null;
    }
}
