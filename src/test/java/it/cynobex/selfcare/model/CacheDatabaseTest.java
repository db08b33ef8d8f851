/*
 * Parses server-shaped JSON into Contract and Invoice models, saves them through their save
 * methods and checks that the nested parts come back on the object read afterwards. Those parts
 * are the address, offers, promos, invoice sections with their items, and unpaid invoices. The
 * invoice tests share savedInvoice, which also sets the keys the model needs before saving. The
 * delete test then checks that no row of any related table remains.
 */
package it.cynobex.selfcare.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.a.n;

import it.cynobex.selfcare.model.ui.contracts.Contract;
import it.cynobex.selfcare.model.ui.contracts.RestResultContract;
import it.cynobex.selfcare.model.ui.invoice.Invoice;
import it.cynobex.selfcare.model.ui.invoice.InvoiceSection;
import it.cynobex.selfcare.model.ui.invoice.InvoiceSectionItem;
import it.cynobex.selfcare.model.ui.invoice.InvoiceUnpaidInvoice;
import it.cynobex.selfcare.model.ui.invoice.Invoice_Table;
import it.cynobex.selfcare.model.ui.invoice.RestResultLastInvoice;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cache database as the app fills and reads it: a contract and an invoice with their related rows. */
@RunWith(RobolectricTestRunner.class)
public class CacheDatabaseTest {

    private static <T> T parse(String json, Class<T> type) throws Exception {
        // The JSON is written with single quotes to keep the Java literals readable and every one
        // is swapped for a double quote, so the test data must not hold an apostrophe inside a
        // value.
        return new ObjectMapper().readValue(json.replace('\'', '"'), type);
    }

    private static Invoice savedInvoice() throws Exception {
        Invoice invoice = parse("{'data':{'holderData':{'firstName':'Mario','address':{'town':'Roma'}},"
                + "'receiverData':{'companyName':'ACME'},'invoiceInfo':{'invoiceNumber':'F1','downloadable':true},"
                + "'paymentMethod':{'paymentMethod':'RID'},'chargesSummary':{'totalDueAmount':30.5},"
                + "'invoiceDetails':[{'code':'A','items':[{'description':'Canone'},{'description':'Extra'}]}],"
                + "'unpaidInvoices':[{'invoiceNumber':'F0'}]}}", RestResultLastInvoice.class).getData();
        // The parsed invoice carries its number only inside invoiceInfo, so it is copied to the
        // top-level field before saving. The contract id is set here too, and the lookup below is
        // keyed on that same C1.
        invoice.setInvoiceNumber(invoice.getInvoiceInfo().getInvoiceNumber());
        invoice.setContractId("C1");
        invoice.save();
        return (Invoice) n.a(new b[0]).a(Invoice.class).a(((d) Invoice_Table.contractId).a((Object) "C1")).c();
    }

    @Test
    public void contractIsSavedWithItsRowsAndReadBack() throws Exception {
        Contract contract = parse("{'data':{'contractData':{'contractId':'C1','smartcardId':'S1'},"
                + "'address':{'town':'Roma'},'personalData':{'firstName':'Mario'},'consents':['privacy'],"
                + "'activeOffers':[{'description':'Base','active':true}],'offerHistory':[{'description':'Old','active':false}],"
                + "'activePromos':[{'amount':5.5,'active':true}],'promoHistory':[{'description':'Past','active':false}]}}",
                RestResultContract.class).getData();
        // The id is set on the top-level field; the JSON carries it only inside contractData.
        contract.setContractId("C1");
        contract.save();
        // Saving a second time must not duplicate the child rows: the check below expects exactly
        // one active offer after both saves.
        contract.save();

        Contract read = (Contract) n.a(new b[0]).a(Contract.class).c();
        assertEquals("C1", read.getContractId());
        assertEquals("S1", read.getContractData().getSmartcardId());
        assertEquals("Roma", read.getAddress().getTown());
        assertEquals("Mario", read.getPersonalData().getFirstName());
        assertEquals(Collections.singletonList("privacy"), read.getConsents());
        assertEquals(1, read.getActiveOffers().size());
        // The JSON's offerHistory and promoHistory arrive as the historical lists, and
        // activePromos arrives through getActivePromo.
        assertEquals("Old", read.getHistoricalOffers().get(0).getDescription());
        assertEquals(5.5, read.getActivePromo().get(0).getAmount(), 0);
        assertEquals("Past", read.getHistoricalPromo().get(0).getDescription());
    }

    @Test
    public void invoiceIsSavedWithItsRowsAndReadBack() throws Exception {
        Invoice read = savedInvoice();

        assertEquals("Roma", read.getHolderData().getAddress().getTown());
        assertEquals("ACME", read.getReceiverData().getCompanyName());
        assertTrue(read.getInvoiceInfo().getDownloadable());
        assertEquals("RID", read.getPaymentMethod().getPaymentMethod());
        assertEquals(30.5, read.getChargesSummary().getTotalDueAmount(), 0);
        assertEquals("Extra", read.getInvoiceDetails().get(0).getItems().get(1).getDescription());
        assertEquals("F0", read.getUnpaidInvoices().get(0).getInvoiceNumber());
    }

    @Test
    public void deletingAnInvoiceDeletesItsSectionsItemsAndUnpaidInvoices() throws Exception {
        // Deleting only the invoice must also remove its sections, their items and its unpaid
        // invoices; each related table is checked to be empty afterwards.
        savedInvoice().delete();

        assertNull(n.a(new b[0]).a(Invoice.class).c());
        assertTrue(n.a(new b[0]).a(InvoiceSection.class).b().isEmpty());
        assertTrue(n.a(new b[0]).a(InvoiceSectionItem.class).b().isEmpty());
        assertTrue(n.a(new b[0]).a(InvoiceUnpaidInvoice.class).b().isEmpty());
    }
}
