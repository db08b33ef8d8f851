package it.cynobex.selfcare.model;

import com.raizlabs.android.dbflow.config.d;
import com.raizlabs.android.dbflow.converter.BooleanConverter;

import it.cynobex.selfcare.model.ui.StringListConverter;

import java.util.List;

/***
 * Registra i convertitori di tipo e la base dati di cache
 */
public class CacheDatabase_Holder extends d {

    public CacheDatabase_Holder() {
        a(List.class, new StringListConverter());
        a(Boolean.class, new BooleanConverter());
        b = new CacheDatabase_Database(this);
    }
}
