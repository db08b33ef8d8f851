/*
 * Maps Invoice objects to and from an SQLite table named Invoice for the DBFlow library. It
 * supplies the table name, the creation SQL and the insert SQL, writes a model's fields in column
 * order into ContentValues or a compiled statement, and fills a model back from a Cursor row.
 * Writing an invoice first saves each non-null related object (invoice info, holder, receiver,
 * payment method, charges summary) so that its key can be stored in a foreign key column, and
 * reading looks each one up again by that key. insert, update, save and delete apply the same
 * operation to every element of the invoice's two lists before passing the invoice to the
 * superclass. The seven columns must keep one order across getCreationQuery, both insert queries,
 * bindToInsertValues and bindToInsertStatement.
 */
package it.cynobex.selfcare.model.ui.invoice;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.config.d;
import com.raizlabs.android.dbflow.e.a.a.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;
import com.raizlabs.android.dbflow.f.h;
import com.raizlabs.android.dbflow.f.i;

public final class Invoice_Adapter extends i<Invoice> {

    public Invoice_Adapter(d holder, c databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Invoice> getModelClass() {
        return Invoice.class;
    }

    @Override
    public final String getTableName() {
        return "`Invoice`";
    }

    @Override
    public final a getProperty(String propertyName) {
        return Invoice_Table.getProperty(propertyName);
    }

    @Override
    public final b[] getAllColumnProperties() {
        return Invoice_Table.getAllColumnProperties();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Invoice model) {
        if (model.getInvoiceInfo() != null) {
            model.getInvoiceInfo().save();
            // Invoice info is keyed by its own invoiceNumber rather than an id, which matches the
            // foreign key on InvoiceInfo(invoiceNumber) in getCreationQuery.
            if (model.getInvoiceInfo().getInvoiceNumber() != null) {
                values.put(Invoice_Table.invoiceInfo_invoiceNumber.e(), model.getInvoiceInfo().getInvoiceNumber());
            } else {
                values.putNull(Invoice_Table.invoiceInfo_invoiceNumber.e());
            }

        } else {
            values.putNull("`invoiceInfo_invoiceNumber`");
        }

        if (model.getHolderData() != null) {
            model.getHolderData().save();
            if (model.getHolderData().getId() != null) {
                values.put(Invoice_Table.holderData_id.e(), model.getHolderData().getId());
            } else {
                values.putNull(Invoice_Table.holderData_id.e());
            }

        } else {
            values.putNull("`holderData_id`");
        }

        if (model.getReceiverData() != null) {
            model.getReceiverData().save();
            if (model.getReceiverData().getId() != null) {
                values.put(Invoice_Table.receiverData_id.e(), model.getReceiverData().getId());
            } else {
                values.putNull(Invoice_Table.receiverData_id.e());
            }

        } else {
            values.putNull("`receiverData_id`");
        }

        if (model.getPaymentMethod() != null) {
            model.getPaymentMethod().save();
            if (model.getPaymentMethod().getId() != null) {
                values.put(Invoice_Table.paymentMethod_id.e(), model.getPaymentMethod().getId());
            } else {
                values.putNull(Invoice_Table.paymentMethod_id.e());
            }

        } else {
            values.putNull("`paymentMethod_id`");
        }

        if (model.getChargesSummary() != null) {
            model.getChargesSummary().save();
            if (model.getChargesSummary().getId() != null) {
                values.put(Invoice_Table.chargesSummary_id.e(), model.getChargesSummary().getId());
            } else {
                values.putNull(Invoice_Table.chargesSummary_id.e());
            }

        } else {
            values.putNull("`chargesSummary_id`");
        }

        // invoiceNumber is the primary key, so this value decides which row exists,
        // getPrimaryConditionClause and the cascading methods below act on.
        if (model.getInvoiceNumber() != null) {
            values.put(Invoice_Table.invoiceNumber.e(), model.getInvoiceNumber());
        } else {
            values.putNull(Invoice_Table.invoiceNumber.e());
        }

        if (model.getContractId() != null) {
            values.put(Invoice_Table.contractId.e(), model.getContractId());
        } else {
            values.putNull(Invoice_Table.contractId.e());
        }

    }

    @Override
    public final void bindToStatement(f statement, Invoice model) {
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void bindToInsertStatement(f statement, Invoice model, int start) {
        if (model.getInvoiceInfo() != null) {
            model.getInvoiceInfo().save();
            if (model.getInvoiceInfo().getInvoiceNumber() != null) {
                // The two-argument call carries the value, and the one-argument call is the branch
                // taken whenever there is nothing to bind for that position.
                statement.a(1 + start, model.getInvoiceInfo().getInvoiceNumber());
            } else {
                statement.a(1 + start);
            }

        } else {
            statement.a(1 + start);
        }

        if (model.getHolderData() != null) {
            model.getHolderData().save();
            if (model.getHolderData().getId() != null) {
                statement.a(2 + start, model.getHolderData().getId());
            } else {
                statement.a(2 + start);
            }

        } else {
            statement.a(2 + start);
        }

        if (model.getReceiverData() != null) {
            model.getReceiverData().save();
            if (model.getReceiverData().getId() != null) {
                statement.a(3 + start, model.getReceiverData().getId());
            } else {
                statement.a(3 + start);
            }

        } else {
            statement.a(3 + start);
        }

        if (model.getPaymentMethod() != null) {
            model.getPaymentMethod().save();
            if (model.getPaymentMethod().getId() != null) {
                statement.a(4 + start, model.getPaymentMethod().getId());
            } else {
                statement.a(4 + start);
            }

        } else {
            statement.a(4 + start);
        }

        if (model.getChargesSummary() != null) {
            model.getChargesSummary().save();
            if (model.getChargesSummary().getId() != null) {
                statement.a(5 + start, model.getChargesSummary().getId());
            } else {
                statement.a(5 + start);
            }

        } else {
            statement.a(5 + start);
        }

        if (model.getInvoiceNumber() != null) {
            statement.a(6 + start, model.getInvoiceNumber());
        } else {
            statement.a(6 + start);
        }

        if (model.getContractId() != null) {
            statement.a(7 + start, model.getContractId());
        } else {
            statement.a(7 + start);
        }

    }

    @Override
    public final void loadFromCursor(Cursor cursor, Invoice model) {
        int index_invoiceInfo_invoiceNumber = cursor.getColumnIndex("invoiceInfo_invoiceNumber");
        // getColumnIndex returns -1 when the cursor has no such column. Checking for it first
        // keeps isNull from being called with an invalid index.
        if (index_invoiceInfo_invoiceNumber != -1 && !cursor.isNull(index_invoiceInfo_invoiceNumber)) {
            model.setInvoiceInfo(new o().a(InvoiceInfo.class).f().a(((com.raizlabs.android.dbflow.e.a.a.d) InvoiceInfo_Table.invoiceNumber).a((Object) cursor.getString(index_invoiceInfo_invoiceNumber))).c());
        }

        int index_holderData_id = cursor.getColumnIndex("holderData_id");
        if (index_holderData_id != -1 && !cursor.isNull(index_holderData_id)) {
            // holderData and receiverData both point at InvoicePersonalData, and only the column
            // each id comes from tells them apart.
            model.setHolderData(new o().a(InvoicePersonalData.class).f().a(((com.raizlabs.android.dbflow.e.a.a.d) InvoicePersonalData_Table.id).a((Object) cursor.getString(index_holderData_id))).c());
        }

        int index_receiverData_id = cursor.getColumnIndex("receiverData_id");
        if (index_receiverData_id != -1 && !cursor.isNull(index_receiverData_id)) {
            model.setReceiverData(new o().a(InvoicePersonalData.class).f().a(((com.raizlabs.android.dbflow.e.a.a.d) InvoicePersonalData_Table.id).a((Object) cursor.getString(index_receiverData_id))).c());
        }

        int index_paymentMethod_id = cursor.getColumnIndex("paymentMethod_id");
        if (index_paymentMethod_id != -1 && !cursor.isNull(index_paymentMethod_id)) {
            model.setPaymentMethod(new o().a(InvoicePaymentMethod.class).f().a(((com.raizlabs.android.dbflow.e.a.a.d) InvoicePaymentMethod_Table.id).a((Object) cursor.getString(index_paymentMethod_id))).c());
        }

        int index_chargesSummary_id = cursor.getColumnIndex("chargesSummary_id");
        if (index_chargesSummary_id != -1 && !cursor.isNull(index_chargesSummary_id)) {
            model.setChargesSummary(new o().a(InvoiceChargesSummary.class).f().a(((com.raizlabs.android.dbflow.e.a.a.d) InvoiceChargesSummary_Table.id).a((Object) cursor.getString(index_chargesSummary_id))).c());
        }

        // Scalar columns are always assigned, either the stored string or null, so a reused model
        // never keeps the previous row's invoice number or contract id.
        int index_invoiceNumber = cursor.getColumnIndex("invoiceNumber");
        if (index_invoiceNumber != -1 && !cursor.isNull(index_invoiceNumber)) {
            model.setInvoiceNumber(cursor.getString(index_invoiceNumber));
        } else {
            model.setInvoiceNumber(null);
        }

        int index_contractId = cursor.getColumnIndex("contractId");
        if (index_contractId != -1 && !cursor.isNull(index_contractId)) {
            model.setContractId(cursor.getString(index_contractId));
        } else {
            model.setContractId(null);
        }

        // Getters are called only for their side effects on the related lists
        model.getInvoiceDetails();
        model.getUnpaidInvoices();
    }

    @Override
    public final boolean exists(Invoice model, g wrapper) {
        return new o(k.a()).a(Invoice.class).a(getPrimaryConditionClause(model)).a(wrapper) > 0;
    }

    @Override
    public final e getPrimaryConditionClause(Invoice model) {
        e clause = e.h();
        clause.a(((com.raizlabs.android.dbflow.e.a.a.d) Invoice_Table.invoiceNumber).a((Object) model.getInvoiceNumber()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // The names of the referenced tables are computed from the related model classes each time
        // this is called, not written into the string. NO ACTION on update and delete means SQLite
        // changes no invoice row when a referenced row changes or is removed. CREATE TABLE IF NOT
        // EXISTS makes repeated calls harmless once the table exists.
        return "CREATE TABLE IF NOT EXISTS `Invoice`(`invoiceInfo_invoiceNumber` TEXT,`holderData_id` TEXT,`receiverData_id` TEXT,`paymentMethod_id` TEXT,`chargesSummary_id` TEXT,`invoiceNumber` TEXT,`contractId` TEXT, PRIMARY KEY(`invoiceNumber`), FOREIGN KEY(`invoiceInfo_invoiceNumber`) REFERENCES " + com.raizlabs.android.dbflow.config.g.a(InvoiceInfo.class) + "(`invoiceNumber`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`holderData_id`) REFERENCES " + com.raizlabs.android.dbflow.config.g.a(InvoicePersonalData.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`receiverData_id`) REFERENCES " + com.raizlabs.android.dbflow.config.g.a(InvoicePersonalData.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`paymentMethod_id`) REFERENCES " + com.raizlabs.android.dbflow.config.g.a(InvoicePaymentMethod.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`chargesSummary_id`) REFERENCES " + com.raizlabs.android.dbflow.config.g.a(InvoiceChargesSummary.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, Invoice model) {
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void update(Invoice model) {
        if (model.getInvoiceDetails() != null) {
            for (h invoiceDetail : model.getInvoiceDetails()) {
                invoiceDetail.update();
            }
        }

        if (model.getUnpaidInvoices() != null) {
            for (h unpaidInvoice : model.getUnpaidInvoices()) {
                unpaidInvoice.update();
            }
        }

        super.update(model);
    }

    @Override
    public final void insert(Invoice model) {
        if (model.getInvoiceDetails() != null) {
            for (h invoiceDetail : model.getInvoiceDetails()) {
                invoiceDetail.insert();
            }
        }

        if (model.getUnpaidInvoices() != null) {
            for (h unpaidInvoice : model.getUnpaidInvoices()) {
                unpaidInvoice.insert();
            }
        }

        super.insert(model);
    }

    @Override
    public final void save(Invoice model) {
        if (model.getInvoiceDetails() != null) {
            for (h invoiceDetail : model.getInvoiceDetails()) {
                invoiceDetail.save();
            }
        }

        if (model.getUnpaidInvoices() != null) {
            for (h unpaidInvoice : model.getUnpaidInvoices()) {
                unpaidInvoice.save();
            }
        }

        super.save(model);
    }

    @Override
    public final void delete(Invoice model) {
        if (model.getInvoiceDetails() != null) {
            for (h invoiceDetail : model.getInvoiceDetails()) {
                invoiceDetail.delete();
            }
        }
        model.invoiceDetails = null;

        if (model.getUnpaidInvoices() != null) {
            for (h unpaidInvoice : model.getUnpaidInvoices()) {
                unpaidInvoice.delete();
            }
        }
        model.unpaidInvoices = null;

        super.delete(model);
    }

    @Override
    public final String getInsertStatementQuery() {
        // The column list and its seven placeholders must stay in the same order as the positions
        // 1 to 7 used in bindToInsertStatement.
        return "INSERT INTO `Invoice`(`invoiceInfo_invoiceNumber`,`holderData_id`,`receiverData_id`,`paymentMethod_id`,`chargesSummary_id`,`invoiceNumber`,`contractId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same SQL as getInsertStatementQuery, so the compiled statement and the plain insert bind
        // values identically.
        return "INSERT INTO `Invoice`(`invoiceInfo_invoiceNumber`,`holderData_id`,`receiverData_id`,`paymentMethod_id`,`chargesSummary_id`,`invoiceNumber`,`contractId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final Invoice newInstance() {
        return new Invoice();
    }

}
