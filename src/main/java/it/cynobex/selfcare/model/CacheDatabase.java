package it.cynobex.selfcare.model;

/***
 * Classe che definisce nome e versione della base dati di cache
 */
public class CacheDatabase {
    /**
     * Raise VERSION whenever the cached tables change shape, so DBFlow can run its migrations.
     */
    public static final String NAME = "CacheDatabase";
    public static final int VERSION = 1;
}
