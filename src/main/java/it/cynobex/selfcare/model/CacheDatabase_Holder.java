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
        addConverter(List.class, new StringListConverter());
        addConverter(Boolean.class, new BooleanConverter());
        // The database definition is built only after the List and Boolean converters are
        // registered, and it receives this holder.
        definition = new CacheDatabase_Database(this);
    }
}
