/*
 * Maps Invoice objects to and from a database table of seven string columns: the invoice-info
 * invoice number, the ids of the holder data, receiver data, payment method and charges summary,
 * and the invoice's own invoice number and contract id. Writes go through bindToInsertStatement or
 * bindToInsertValues, and bindToStatement and bindToContentValues delegate to them. Both writers
 * call save() on each related object that is present before reading its key into the matching
 * foreign-key column. Reads run loadFromCursor to fill the container from a row, then toModel to
 * build the Invoice and each related model. The invoiceNumber column alone is the key used by
 * exists and toForeignKeyContainer.
 */
package it.cynobex.selfcare.model.ui.invoice;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.a;
import com.raizlabs.android.dbflow.f.b.d;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;

public final class Invoice_Container extends d<Invoice> {
  /**
   * Registers the seven field names with the Java type each holds. The five related fields are
   * keyed by model class, and holderData and receiverData both map to InvoicePersonalData, so two
   * columns point at the same kind of record.
   */
  public Invoice_Container(com.raizlabs.android.dbflow.config.d databaseHolder,
      c databaseDefinition) {
    super(databaseDefinition);

    columnMap.put("invoiceInfo", InvoiceInfo.class);
    columnMap.put("holderData", InvoicePersonalData.class);
    columnMap.put("receiverData", InvoicePersonalData.class);
    columnMap.put("paymentMethod", InvoicePaymentMethod.class);
    columnMap.put("chargesSummary", InvoiceChargesSummary.class);
    columnMap.put("invoiceNumber", String.class);
    columnMap.put("contractId", String.class);
  }

  /**
   * Fills positions start+1 to start+7 in the same order as Invoice_Table.getAllColumnProperties.
   * With start 0, invoiceInfo goes to 1 and contractId to 7; with start 2 they go to 3 and 9.
   * Every position gets a call in both branches: a missing related object and a related object
   * with a null key each end in the call that passes only the index.
   */
  @Override
  public final void bindToInsertStatement(f statement, com.raizlabs.android.dbflow.f.b.c<Invoice, ?> container, int start) {
    // invoiceInfo is referenced by its invoiceNumber, while the other four related objects are
    // referenced by their "id" field.
    com.raizlabs.android.dbflow.f.b.c invoiceInfoInsertStatementContainer = container.a(container.a("invoiceInfo"), InvoiceInfo.class);
    if(invoiceInfoInsertStatementContainer != null) {
      // save() runs before the key is read, so the related object is stored along with the invoice
      // rather than only being pointed to.
      invoiceInfoInsertStatementContainer.save();
      String invoiceNumber_invoiceInfoInsert = invoiceInfoInsertStatementContainer.f("invoiceNumber");
      if(invoiceNumber_invoiceInfoInsert != null) {
        statement.a(1 + start, invoiceNumber_invoiceInfoInsert);
      } else  {
        statement.a(1 + start);
      }

    } else  {
      statement.a(1 + start);
    }

    com.raizlabs.android.dbflow.f.b.c holderDataInsertStatementContainer = container.a(container.a("holderData"), InvoicePersonalData.class);
    if(holderDataInsertStatementContainer != null) {
      holderDataInsertStatementContainer.save();
      String id_holderDataInsert = holderDataInsertStatementContainer.f("id");
      if(id_holderDataInsert != null) {
        statement.a(2 + start, id_holderDataInsert);
      } else  {
        statement.a(2 + start);
      }

    } else  {
      statement.a(2 + start);
    }

    com.raizlabs.android.dbflow.f.b.c receiverDataInsertStatementContainer = container.a(container.a("receiverData"), InvoicePersonalData.class);
    if(receiverDataInsertStatementContainer != null) {
      receiverDataInsertStatementContainer.save();
      String id_receiverDataInsert = receiverDataInsertStatementContainer.f("id");
      if(id_receiverDataInsert != null) {
        statement.a(3 + start, id_receiverDataInsert);
      } else  {
        statement.a(3 + start);
      }

    } else  {
      statement.a(3 + start);
    }

    com.raizlabs.android.dbflow.f.b.c paymentMethodInsertStatementContainer = container.a(container.a("paymentMethod"), InvoicePaymentMethod.class);
    if(paymentMethodInsertStatementContainer != null) {
      paymentMethodInsertStatementContainer.save();
      String id_paymentMethodInsert = paymentMethodInsertStatementContainer.f("id");
      if(id_paymentMethodInsert != null) {
        statement.a(4 + start, id_paymentMethodInsert);
      } else  {
        statement.a(4 + start);
      }

    } else  {
      statement.a(4 + start);
    }

    com.raizlabs.android.dbflow.f.b.c chargesSummaryInsertStatementContainer = container.a(container.a("chargesSummary"), InvoiceChargesSummary.class);
    if(chargesSummaryInsertStatementContainer != null) {
      chargesSummaryInsertStatementContainer.save();
      String id_chargesSummaryInsert = chargesSummaryInsertStatementContainer.f("id");
      if(id_chargesSummaryInsert != null) {
        statement.a(5 + start, id_chargesSummaryInsert);
      } else  {
        statement.a(5 + start);
      }

    } else  {
      statement.a(5 + start);
    }

    // The invoice's own two fields are read straight from the container, with no related save.
    String invoiceNumber = container.f("invoiceNumber");
    if(invoiceNumber != null) {
      statement.a(6 + start, invoiceNumber);
    } else  {
      statement.a(6 + start);
    }

    String contractId = container.f("contractId");
    if(contractId != null) {
      statement.a(7 + start, contractId);
    } else  {
      statement.a(7 + start);
    }

  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.f.b.c<Invoice, ?> container) {
    // Delegating means content values and insert values always carry the same seven columns with
    // the same null handling.
    this.bindToInsertValues(contentValues, container);
  }

  /**
   * Same steps as bindToInsertStatement, but keyed by column name instead of position. When a
   * related object is present but its key is null, the null goes under the Invoice_Table
   * property's name. When the related object is absent, it goes under a literal backtick-quoted
   * name. Both spellings must change together if a column is renamed.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<Invoice, ?> container) {
    com.raizlabs.android.dbflow.f.b.c invoiceInfoContentContainer = container.a(container.a("invoiceInfo"), InvoiceInfo.class);
    if(invoiceInfoContentContainer != null) {
      invoiceInfoContentContainer.save();
      String invoiceNumber_invoiceInfoContent = invoiceInfoContentContainer.f("invoiceNumber");
      if(invoiceNumber_invoiceInfoContent != null) {
        values.put(Invoice_Table.invoiceInfo_invoiceNumber.e(), invoiceNumber_invoiceInfoContent);
      } else  {
        values.putNull(Invoice_Table.invoiceInfo_invoiceNumber.e());
      }

    } else  {
      values.putNull("`invoiceInfo_invoiceNumber`");
    }

    com.raizlabs.android.dbflow.f.b.c holderDataContentContainer = container.a(container.a("holderData"), InvoicePersonalData.class);
    if(holderDataContentContainer != null) {
      holderDataContentContainer.save();
      String id_holderDataContent = holderDataContentContainer.f("id");
      if(id_holderDataContent != null) {
        values.put(Invoice_Table.holderData_id.e(), id_holderDataContent);
      } else  {
        values.putNull(Invoice_Table.holderData_id.e());
      }

    } else  {
      values.putNull("`holderData_id`");
    }

    com.raizlabs.android.dbflow.f.b.c receiverDataContentContainer = container.a(container.a("receiverData"), InvoicePersonalData.class);
    if(receiverDataContentContainer != null) {
      receiverDataContentContainer.save();
      String id_receiverDataContent = receiverDataContentContainer.f("id");
      if(id_receiverDataContent != null) {
        values.put(Invoice_Table.receiverData_id.e(), id_receiverDataContent);
      } else  {
        values.putNull(Invoice_Table.receiverData_id.e());
      }

    } else  {
      values.putNull("`receiverData_id`");
    }

    com.raizlabs.android.dbflow.f.b.c paymentMethodContentContainer = container.a(container.a("paymentMethod"), InvoicePaymentMethod.class);
    if(paymentMethodContentContainer != null) {
      paymentMethodContentContainer.save();
      String id_paymentMethodContent = paymentMethodContentContainer.f("id");
      if(id_paymentMethodContent != null) {
        values.put(Invoice_Table.paymentMethod_id.e(), id_paymentMethodContent);
      } else  {
        values.putNull(Invoice_Table.paymentMethod_id.e());
      }

    } else  {
      values.putNull("`paymentMethod_id`");
    }

    com.raizlabs.android.dbflow.f.b.c chargesSummaryContentContainer = container.a(container.a("chargesSummary"), InvoiceChargesSummary.class);
    if(chargesSummaryContentContainer != null) {
      chargesSummaryContentContainer.save();
      String id_chargesSummaryContent = chargesSummaryContentContainer.f("id");
      if(id_chargesSummaryContent != null) {
        values.put(Invoice_Table.chargesSummary_id.e(), id_chargesSummaryContent);
      } else  {
        values.putNull(Invoice_Table.chargesSummary_id.e());
      }

    } else  {
      values.putNull("`chargesSummary_id`");
    }

    String invoiceNumber = container.f("invoiceNumber");
    if(invoiceNumber != null) {
      values.put(Invoice_Table.invoiceNumber.e(), invoiceNumber);
    } else  {
      values.putNull(Invoice_Table.invoiceNumber.e());
    }

    String contractId = container.f("contractId");
    if(contractId != null) {
      values.put(Invoice_Table.contractId.e(), contractId);
    } else  {
      values.putNull(Invoice_Table.contractId.e());
    }

  }

  @Override
  public final void bindToStatement(f statement, com.raizlabs.android.dbflow.f.b.c<Invoice, ?> container) {
    // Offset 0 places the first column at position 1, the first index a statement takes.
    this.bindToInsertStatement(statement, container, 0);
  }

  @Override
  public final boolean exists(com.raizlabs.android.dbflow.f.b.c<Invoice, ?> container, g wrapper) {
    // Builds a query on Invoice filtered by the invoiceNumber condition, runs it against the given
    // wrapper, and reports true only when the result is above zero.
    return new o(k.a()).a(Invoice.class).a(getPrimaryConditionClause(container)).a(wrapper) > 0;
  }

  @Override
  public final e getPrimaryConditionClause(com.raizlabs.android.dbflow.f.b.c<Invoice, ?> container) {
    e clause = e.h();
    clause.a(Invoice_Table.invoiceNumber.a(container.f("invoiceNumber")));
    return clause;
  }

  @Override
  public final Class<Invoice> getModelClass() {
    return Invoice.class;
  }

  @Override
  public final String getTableName() {
    // The backticks match the quoted column literals used in bindToInsertValues and
    // Invoice_Table.getProperty.
    return "`Invoice`";
  }

  @Override
  public final Invoice toModel(com.raizlabs.android.dbflow.f.b.c<Invoice, ?> container) {
    Invoice model = new Invoice();
    a invoiceInfoContainer = container.a(container.a("invoiceInfo"), InvoiceInfo.class);
    if(invoiceInfoContainer != null) {
      model.setInvoiceInfo((InvoiceInfo)com.raizlabs.android.dbflow.config.g.g(InvoiceInfo.class).toModel(invoiceInfoContainer));
    }

    a holderDataContainer = container.a(container.a("holderData"), InvoicePersonalData.class);
    if(holderDataContainer != null) {
      model.setHolderData((InvoicePersonalData)com.raizlabs.android.dbflow.config.g.g(InvoicePersonalData.class).toModel(holderDataContainer));
    }

    a receiverDataContainer = container.a(container.a("receiverData"), InvoicePersonalData.class);
    if(receiverDataContainer != null) {
      model.setReceiverData((InvoicePersonalData)com.raizlabs.android.dbflow.config.g.g(InvoicePersonalData.class).toModel(receiverDataContainer));
    }

    a paymentMethodContainer = container.a(container.a("paymentMethod"), InvoicePaymentMethod.class);
    if(paymentMethodContainer != null) {
      model.setPaymentMethod((InvoicePaymentMethod)com.raizlabs.android.dbflow.config.g.g( InvoicePaymentMethod.class).toModel(paymentMethodContainer));
    }

    a chargesSummaryContainer = container.a(container.a("chargesSummary"), InvoiceChargesSummary.class);
    if(chargesSummaryContainer != null) {
      model.setChargesSummary((InvoiceChargesSummary)com.raizlabs.android.dbflow.config.g.g(InvoiceChargesSummary.class).toModel(chargesSummaryContainer));
    }

    model.setInvoiceNumber(container.f("invoiceNumber"));
    model.setContractId(container.f("contractId"));
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<Invoice, ?> container) {
    int invoiceInfo_invoiceNumberIndex = cursor.getColumnIndex("invoiceInfo_invoiceNumber");
    if(invoiceInfo_invoiceNumberIndex != -1 && !cursor.isNull(invoiceInfo_invoiceNumberIndex)) {
      // For a non-null key, stores under the field name a value built from the related class and a
      // condition matching the cursor's string against that class's key column. Only invoiceInfo
      // matches on invoiceNumber; the other four match on id.
      container.a("invoiceInfo", new o().a(InvoiceInfo.class).f().a(InvoiceInfo_Table.invoiceNumber.a(cursor.getString(invoiceInfo_invoiceNumberIndex))).a(container.a(container.e(), InvoiceInfo.class)).a());
    } else  {
      container.b("invoiceInfo");
    }

    int holderData_idIndex = cursor.getColumnIndex("holderData_id");
    if(holderData_idIndex != -1 && !cursor.isNull(holderData_idIndex)) {
      container.a("holderData", new o().a(InvoicePersonalData.class).f().a(InvoicePersonalData_Table.id.a(cursor.getString(holderData_idIndex))).a(container.a(container.e(), InvoicePersonalData.class)).a());
    } else  {
      container.b("holderData");
    }

    int receiverData_idIndex = cursor.getColumnIndex("receiverData_id");
    if(receiverData_idIndex != -1 && !cursor.isNull(receiverData_idIndex)) {
      container.a("receiverData", new o().a(InvoicePersonalData.class).f().a(InvoicePersonalData_Table.id.a(cursor.getString(receiverData_idIndex))).a(container.a(container.e(), InvoicePersonalData.class)).a());
    } else  {
      container.b("receiverData");
    }

    int paymentMethod_idIndex = cursor.getColumnIndex("paymentMethod_id");
    if(paymentMethod_idIndex != -1 && !cursor.isNull(paymentMethod_idIndex)) {
      container.a("paymentMethod", new o().a(InvoicePaymentMethod.class).f().a(InvoicePaymentMethod_Table.id.a(cursor.getString(paymentMethod_idIndex))).a(container.a(container.e(), InvoicePaymentMethod.class)).a());
    } else  {
      container.b("paymentMethod");
    }

    int chargesSummary_idIndex = cursor.getColumnIndex("chargesSummary_id");
    if(chargesSummary_idIndex != -1 && !cursor.isNull(chargesSummary_idIndex)) {
      container.a("chargesSummary", new o().a(InvoiceChargesSummary.class).f().a(InvoiceChargesSummary_Table.id.a(cursor.getString(chargesSummary_idIndex))).a(container.a(container.e(), InvoiceChargesSummary.class)).a());
    } else  {
      container.b("chargesSummary");
    }

    // Plain columns are copied as strings with no lookup.
    int invoiceNumberIndex = cursor.getColumnIndex("invoiceNumber");
    if(invoiceNumberIndex != -1 && !cursor.isNull(invoiceNumberIndex)) {
      container.a("invoiceNumber", cursor.getString(invoiceNumberIndex));
    } else  {
      container.b("invoiceNumber");
    }

    int contractIdIndex = cursor.getColumnIndex("contractId");
    if(contractIdIndex != -1 && !cursor.isNull(contractIdIndex)) {
      container.a("contractId", cursor.getString(contractIdIndex));
    } else  {
      container.b("contractId");
    }

  }

  @Override
  public final com.raizlabs.android.dbflow.f.b.b<Invoice> toForeignKeyContainer(Invoice model) {
    com.raizlabs.android.dbflow.f.b.b foreignKey_container = new com.raizlabs.android.dbflow.f.b.b<>(Invoice.class);
    foreignKey_container.a(Invoice_Table.invoiceNumber, model.getInvoiceNumber());
    return foreignKey_container;
  }
}
