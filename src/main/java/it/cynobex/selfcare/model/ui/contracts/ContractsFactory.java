/*
 * Caches RestResultContract objects in memory under string keys in a HashMap, with no removal or
 * expiry in the shown methods.
 */
package it.cynobex.selfcare.model.ui.contracts;

import it.cynobex.selfcare.model.ui.IFactory;

import java.util.HashMap;
import java.util.Map;

public class ContractsFactory implements IFactory {

    private Map<String, RestResultContract> resultContractMap = new HashMap<>();

    /**
     * Unknown keys give null, and so does a null stored under a key.
     */
    public RestResultContract getRestResultContract(String key) {
        if (!resultContractMap.containsKey(key))
            return null;
        return resultContractMap.get(key);
    }

    public void putRestResultContract(String key, RestResultContract restResultContract) {
        resultContractMap.put(key, restResultContract);
    }

    @Override
    public void clearCache() {

    }
}
