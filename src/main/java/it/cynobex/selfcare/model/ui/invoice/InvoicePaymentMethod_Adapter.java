/*
 * Maps InvoicePaymentMethod objects to and from a table keyed by id that has three TEXT columns.
 * Writes either bind values by position, in the column order of the INSERT query, or fill
 * ContentValues keyed by the InvoicePaymentMethod_Table column names. Reads copy Cursor columns
 * back through the model's setters. Both the row condition and the existence check use only id, so
 * two objects with the same id are the same row.
 */
package it.cynobex.selfcare.model.ui.invoice;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.e.a.a.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;
import com.raizlabs.android.dbflow.f.i;

public final class InvoicePaymentMethod_Adapter extends i<InvoicePaymentMethod> {
  public InvoicePaymentMethod_Adapter(com.raizlabs.android.dbflow.config.d holder,
      c databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<InvoicePaymentMethod> getModelClass() {
    return InvoicePaymentMethod.class;
  }

  @Override
  public final String getTableName() {
    return "`InvoicePaymentMethod`";
  }

  @Override
  public final void bindToInsertStatement(f statement, InvoicePaymentMethod model,
      int start) {
    // Positions are 1-based and shifted by start: with start 0, id, paymentMethod and
    // bankTypeCcCircuit go to placeholders 1, 2 and 3, matching the INSERT column order; with
    // start 4 they would go to 5, 6 and 7. A null getter value takes the overload of a that gets
    // only the index.
    if(model.getId() != null) {
      statement.a(1 + start, model.getId());
    } else {
      statement.a(1 + start);
    }

    if(model.getPaymentMethod() != null) {
      statement.a(2 + start, model.getPaymentMethod());
    } else {
      statement.a(2 + start);
    }

    if(model.getBankTypeCcCircuit() != null) {
      statement.a(3 + start, model.getBankTypeCcCircuit());
    } else {
      statement.a(3 + start);
    }

  }

  @Override
  public final void bindToStatement(f statement,
      InvoicePaymentMethod model) {
    // With start fixed at 0, the plain statement and the insert statement bind the same way, which
    // works because both query strings below are identical.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      InvoicePaymentMethod model) {
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      InvoicePaymentMethod model) {
    // Every key is written, with putNull for null fields, so the ContentValues always carry all
    // three columns and a null field is written as SQL NULL rather than left out.
    if(model.getId() != null) {
      contentValues.put(InvoicePaymentMethod_Table.id.e(), model.getId());
    } else {
      contentValues.putNull(InvoicePaymentMethod_Table.id.e());
    }

    if(model.getPaymentMethod() != null) {
      contentValues.put(InvoicePaymentMethod_Table.paymentMethod.e(), model.getPaymentMethod());
    } else {
      contentValues.putNull(InvoicePaymentMethod_Table.paymentMethod.e());
    }

    if(model.getBankTypeCcCircuit() != null) {
      contentValues.put(InvoicePaymentMethod_Table.bankTypeCcCircuit.e(), model.getBankTypeCcCircuit());
    } else {
      contentValues.putNull(InvoicePaymentMethod_Table.bankTypeCcCircuit.e());
    }

  }

  @Override
  public final void loadFromCursor(Cursor cursor, InvoicePaymentMethod model) {
    // Columns are found by name, so their order in the cursor does not matter. Both a missing
    // column (index -1) and a NULL cell set the field to null, so fields the query did not select
    // are cleared rather than kept.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getString(index_id));
    } else {
      model.setId(null);
    }
    int index_paymentMethod = cursor.getColumnIndex("paymentMethod");
    if(index_paymentMethod != -1 && !cursor.isNull(index_paymentMethod)) {
      model.setPaymentMethod(cursor.getString(index_paymentMethod));
    } else {
      model.setPaymentMethod(null);
    }
    int index_bankTypeCcCircuit = cursor.getColumnIndex("bankTypeCcCircuit");
    if(index_bankTypeCcCircuit != -1 && !cursor.isNull(index_bankTypeCcCircuit)) {
      model.setBankTypeCcCircuit(cursor.getString(index_bankTypeCcCircuit));
    } else {
      model.setBankTypeCcCircuit(null);
    }
  }

  @Override
  public final e getPrimaryConditionClause(
      InvoicePaymentMethod model) {
    e clause = e.h();
    // The condition holds only the id comparison, so paymentMethod and bankTypeCcCircuit never
    // help identify a row.
    clause.a(InvoicePaymentMethod_Table.id.a(model.getId()));
    return clause;
  }

  @Override
  public final boolean exists(InvoicePaymentMethod model, g wrapper) {
    // The numeric result of the chained call, built from the id clause and wrapper, must be above
    // zero for true.
    return new o(k.a())
    .a(InvoicePaymentMethod.class)
    .a(getPrimaryConditionClause(model))
    .a(wrapper) > 0;
  }

  @Override
  public final a getProperty(String propName) {
    return InvoicePaymentMethod_Table.getProperty(propName);
  }

  @Override
  public final b[] getAllColumnProperties() {
    return InvoicePaymentMethod_Table.getAllColumnProperties();
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS turns this into a no-op when the table is already there, so editing the
    // columns here does not change an existing table.
    return "CREATE TABLE IF NOT EXISTS `InvoicePaymentMethod`(`id` TEXT,`paymentMethod` TEXT,`bankTypeCcCircuit` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final InvoicePaymentMethod newInstance() {
    return new InvoicePaymentMethod();
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `InvoicePaymentMethod`(`id`,`paymentMethod`,`bankTypeCcCircuit`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `InvoicePaymentMethod`(`id`,`paymentMethod`,`bankTypeCcCircuit`) VALUES (?,?,?)";
  }
}
