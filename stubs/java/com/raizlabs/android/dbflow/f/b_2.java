// Stands in for the DBFlow ORM (written from the project's callers): base model, stored through its table's adapter.
package com.raizlabs.android.dbflow.f;

import com.raizlabs.android.dbflow.config.g;

public class b_2 implements h {

    private i adapter() {
        return g.e(getClass());
    }

    @Override
    public void save() {
        adapter().save(this);
    }

    @Override
    public void insert() {
        adapter().insert(this);
    }

    @Override
    public void update() {
        adapter().update(this);
    }

    @Override
    public void delete() {
        adapter().delete(this);
    }
}
