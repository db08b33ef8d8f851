// Stands in for the DBFlow ORM (written from the project's callers): adapter between a table and containers of its values.
package com.raizlabs.android.dbflow.f.b;

import com.raizlabs.android.dbflow.config.g;

import java.util.HashMap;
import java.util.Map;

public abstract class d<T> extends com.raizlabs.android.dbflow.f.j<c<T, ?>> {
    public final Map<String, Class> columnMap = new HashMap<>();

    public d(com.raizlabs.android.dbflow.config.c definition) {
        super(definition);
    }

    public abstract Class<T> getModelClass();

    public abstract T toModel(c<T, ?> container);

    public abstract b<T> toForeignKeyContainer(T model);

    @Override
    public String getInsertStatementQuery() {
        return g.e(getModelClass()).getInsertStatementQuery();
    }
}
