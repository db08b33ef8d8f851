/*
 * Caches two kinds of result, each in its own HashMap keyed by a string. A put replaces any
 * earlier entry under the same key, and a get returns null when the key is absent.
 */
package it.cynobex.selfcare.model.ui.invoice;

import it.cynobex.selfcare.model.ui.IFactory;

import java.util.HashMap;
import java.util.Map;

public class InvoiceFactory implements IFactory
{
    private Map<String, RestResultInvoices> restResultInvoicesMap = new HashMap<>();
    private Map<String, RestResultLastInvoice> mRestResultLastInvoiceMap = new HashMap<>();

    @Override
    public void clearCache()
    {
    }

    public RestResultInvoices getRestResultInvoices(String key)
    {
        // A key stored with a null value also returns null, so callers cannot tell it apart from a
        // missing key.
        return !this.restResultInvoicesMap.containsKey(key) ? null : this.restResultInvoicesMap.get(key);
    }

    public RestResultLastInvoice getRestResultLastInvoice(String key)
    {
        return !this.mRestResultLastInvoiceMap.containsKey(key) ? null : this.mRestResultLastInvoiceMap.get(key);
    }

    public void putRestResultInvoicesInMap(String key, RestResultInvoices invoices)
    {
        this.restResultInvoicesMap.put(key, invoices);
    }

    public void putRestResultLastInvoiceInMap(String key, RestResultLastInvoice invoice)
    {
        this.mRestResultLastInvoiceMap.put(key, invoice);
    }
}
