// Stands in for the DBFlow ORM (written from the project's callers): a model that stores itself.
package com.raizlabs.android.dbflow.f;

public interface h {

    void save();

    void insert();

    void update();

    void delete();
}
