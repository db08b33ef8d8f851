/*
 * Represents one invoice section read from JSON, with code, description, subtotal and its line
 * items; unknown JSON properties are ignored. The section links to its parent Invoice through a
 * foreign key container. Each item is linked back to the section whenever the item list or the id
 * changes. getItems falls back to a database query on the item's section key when no items are
 * held.
 */
package it.cynobex.selfcare.model.ui.invoice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.a.n;
import com.raizlabs.android.dbflow.f.b.b;

import it.cynobex.selfcare.model.Model;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InvoiceSection extends Model {

    String id;

    /**
     * Set by associateInvoice from the parent Invoice's adapter; it stays null until that is
     * called.
     */
    b<Invoice> invoiceForeignKeyContainer;

    @JsonProperty("code")
    private String code;

    @JsonProperty("description")
    private String description;

    @JsonProperty("subtotalAmount")
    private String subtotalAmount;

    @JsonProperty("items")
    List<InvoiceSectionItem> items;

    public void associateInvoice(Invoice invoice) {
        invoiceForeignKeyContainer = g.g(Invoice.class).toForeignKeyContainer(invoice);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // Items are linked after id is assigned, so each link is built with the new id. With a
        // null list nothing is linked.
        if (this.items != null) {
            for (InvoiceSectionItem invoiceSectionItem : items) {
                invoiceSectionItem.associateInvoiceSection(this);
            }
        }
    }

    // Loads the items of this section from the database when none are held yet.
    public List<InvoiceSectionItem> getItems() {
        // An empty list counts the same as null, so a section that has no items queries the
        // database again on every call.
        if (this.items == null || this.items.isEmpty()) {
            items = n.a().a(InvoiceSectionItem.class).a(((d) InvoiceSectionItem_Table.invoiceSectionForeignKeyContainer_id).a((Object) this.id)).b();
        }
        return items;
    }

    public void setItems(List<InvoiceSectionItem> items) {
        this.items = items;
        // Each item gets a link built from this section as it is now. A later setId call rebuilds
        // the links.
        if (this.items != null) {
            for (InvoiceSectionItem invoiceSectionItem : this.items) {
                invoiceSectionItem.associateInvoiceSection(this);
            }
        }
    }

    public String getSubtotalAmount() {
        return subtotalAmount;
    }

    public void setSubtotalAmount(String subtotalAmount) {
        this.subtotalAmount = subtotalAmount;
    }

}
