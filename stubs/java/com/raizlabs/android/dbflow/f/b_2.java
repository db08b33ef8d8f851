// Stands in for the DBFlow ORM (written from the project's callers): base model, stored through its table's adapter.
package com.raizlabs.android.dbflow.f;

import com.raizlabs.android.dbflow.config.g;

public class b_2 implements h {

    private i a() {
        return g.e(getClass());
    }

    @Override
    public void save() {
        a().save(this);
    }

    @Override
    public void insert() {
        a().insert(this);
    }

    @Override
    public void update() {
        a().update(this);
    }

    @Override
    public void delete() {
        a().delete(this);
    }
}
