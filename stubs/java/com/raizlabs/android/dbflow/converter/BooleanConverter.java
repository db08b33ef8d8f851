// Stands in for the DBFlow ORM (written from the project's callers): Boolean stored as 0/1.
package com.raizlabs.android.dbflow.converter;

public class BooleanConverter extends TypeConverter<Integer, Boolean> {

    @Override
    public Integer getDBValue(Boolean model) {
        return model == null ? null : model ? 1 : 0;
    }

    @Override
    public Boolean getModelValue(Integer data) {
        // Any nonzero gives true here; DBFlow's gives true only for 1.
        return data == null ? null : data != 0;
    }
}
