package it.cynobex.selfcare.model.ui;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.io.IOException;
import java.util.List;

/***
 * Metodo adibita al mapping della DB per il salvataggio del SET di valori del contratto
 */
public class StringListConverter extends TypeConverter<String, List> {

    /***
     * Metodo che converte la lista nel valore da salvare nella DB
     * @param list i valori da salvare nella DB
     * @return payload del SET di valori
     */
    @Override
    public String getDBValue(List list) {
        // On a serialization failure this stores "". That value later reads back as null, not as
        // an empty list.
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            return objectMapper.writeValueAsString(list);
        }
        catch (JsonProcessingException ignored){}
        return "";
    }

    /***
     * Metodo che ricostruisce la lista dal valore salvato nella DB
     * @param data  contiene il payload del SET di dati
     * @return il seet di dati per la DB
     */
    @Override
    public List getModelValue(String data) {
        // Returns null when data can't be parsed, including the "" written after a failed save.
        // Elements come back as Jackson's default JSON types.
        List list = null;
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            list = objectMapper.readValue(data, List.class);
        }
        catch (IOException ignored) {}

        return list;
    }
}
