/*
 * Defines the cache database by registering an adapter and a container for each of its seventeen
 * model tables, under the name and version held by CacheDatabase. CacheDatabase_Holder builds this
 * object and passes itself in as the holder, so every adapter and container shares that holder and
 * this definition. Communication and notification tables come first, then contract, invoice and
 * smartcard tables.
 */
package it.cynobex.selfcare.model;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.config.d;

import it.cynobex.selfcare.model.ui.communication.*;
import it.cynobex.selfcare.model.ui.contracts.*;
import it.cynobex.selfcare.model.ui.invoice.*;
import it.cynobex.selfcare.model.ui.smartcard.*;

/***
 * Definizione della base dati di cache: adapter e container di ognuna delle sue tabelle
 */
public class CacheDatabase_Database extends c {

    public CacheDatabase_Database(d holder) {
        // The superclass receives the name and version before any table is registered.
        super(CacheDatabase.NAME, CacheDatabase.VERSION);
        // Each line pairs the adapter and the container made for one model class, and ties both to
        // the same holder and to this database.
        addTable(new Communication_Adapter(holder, this), new Communication_Container(holder, this));
        addTable(new Notification_Adapter(holder, this), new Notification_Container(holder, this));
        addTable(new Address_Adapter(holder, this), new Address_Container(holder, this));
        addTable(new ContractData_Adapter(holder, this), new ContractData_Container(holder, this));
        addTable(new Contract_Adapter(holder, this), new Contract_Container(holder, this));
        addTable(new Offert_Adapter(holder, this), new Offert_Container(holder, this));
        addTable(new PersonalData_Adapter(holder, this), new PersonalData_Container(holder, this));
        addTable(new Promo_Adapter(holder, this), new Promo_Container(holder, this));
        addTable(new InvoiceChargesSummary_Adapter(holder, this), new InvoiceChargesSummary_Container(holder, this));
        addTable(new InvoiceInfo_Adapter(holder, this), new InvoiceInfo_Container(holder, this));
        addTable(new InvoicePaymentMethod_Adapter(holder, this), new InvoicePaymentMethod_Container(holder, this));
        addTable(new InvoicePersonalData_Adapter(holder, this), new InvoicePersonalData_Container(holder, this));
        addTable(new InvoiceSectionItem_Adapter(holder, this), new InvoiceSectionItem_Container(holder, this));
        addTable(new InvoiceSection_Adapter(holder, this), new InvoiceSection_Container(holder, this));
        addTable(new InvoiceUnpaidInvoice_Adapter(holder, this), new InvoiceUnpaidInvoice_Container(holder, this));
        addTable(new Invoice_Adapter(holder, this), new Invoice_Container(holder, this));
        addTable(new SmartcardMenu_Adapter(holder, this), new SmartcardMenu_Container(holder, this));
    }
}
