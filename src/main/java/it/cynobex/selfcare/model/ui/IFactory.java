package it.cynobex.selfcare.model.ui;

/**
 * Contract for holders of cached data that callers must be able to empty on demand.
 */
public interface IFactory {

    /***
     * Metodo che svuota la cache del factory
     */
    void clearCache();
}
