/*
 * Does the same table mapping as InvoicePaymentMethod_Adapter, but works on a generic container
 * addressed by column-name keys instead of the model's getters and setters. The constructor
 * registers each of the three keys with String as its type in columnMap. The binding methods pass
 * those keys to the container's f and bind the String results. loadFromCursor passes Cursor
 * strings to a, or calls b for a missing or NULL column. toModel copies all three keys into a new
 * model, while toForeignKeyContainer carries over only the id.
 */
package it.cynobex.selfcare.model.ui.invoice;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.d;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;

public final class InvoicePaymentMethod_Container extends d<InvoicePaymentMethod> {
  public InvoicePaymentMethod_Container(com.raizlabs.android.dbflow.config.d holder,
      c databaseDefinition) {
    super(databaseDefinition);
    // These key strings must match the ones passed to f, a and b below and the Cursor column
    // names; a typo in any of them still compiles.
    columnMap.put("id",String.class);
    columnMap.put("paymentMethod",String.class);
    columnMap.put("bankTypeCcCircuit",String.class);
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
  public final void bindToInsertStatement(f statement,
      com.raizlabs.android.dbflow.f.b.c<InvoicePaymentMethod, ?> model, int start) {
    // Uses the adapter's position scheme: 1 + start, 2 + start and 3 + start, in INSERT column
    // order, with the index-only overload for null values.
    String id = model.f("id");
    if(id != null) {
      statement.a(1 + start, id);
    } else {
      statement.a(1 + start);
    }
    String paymentMethod = model.f("paymentMethod");
    if(paymentMethod != null) {
      statement.a(2 + start, paymentMethod);
    } else {
      statement.a(2 + start);
    }
    String bankTypeCcCircuit = model.f("bankTypeCcCircuit");
    if(bankTypeCcCircuit != null) {
      statement.a(3 + start, bankTypeCcCircuit);
    } else {
      statement.a(3 + start);
    }
  }

  @Override
  public final void bindToStatement(f statement,
      com.raizlabs.android.dbflow.f.b.c<InvoicePaymentMethod, ?>model) {
    // Delegates with start 0, so this binds exactly as an insert does.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      com.raizlabs.android.dbflow.f.b.c<InvoicePaymentMethod, ?>model) {
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      com.raizlabs.android.dbflow.f.b.c<InvoicePaymentMethod, ?>model) {
    // Every key is written, with putNull when f returns null, so the ContentValues always hold all
    // three columns.
    String id = model.f("id");
    if(id != null) {
      contentValues.put(InvoicePaymentMethod_Table.id.e(), id);
    } else {
      contentValues.putNull(InvoicePaymentMethod_Table.id.e());
    }
    String paymentMethod = model.f("paymentMethod");
    if(paymentMethod != null) {
      contentValues.put(InvoicePaymentMethod_Table.paymentMethod.e(), paymentMethod);
    } else {
      contentValues.putNull(InvoicePaymentMethod_Table.paymentMethod.e());
    }
    String bankTypeCcCircuit = model.f("bankTypeCcCircuit");
    if(bankTypeCcCircuit != null) {
      contentValues.put(InvoicePaymentMethod_Table.bankTypeCcCircuit.e(), bankTypeCcCircuit);
    } else {
      contentValues.putNull(InvoicePaymentMethod_Table.bankTypeCcCircuit.e());
    }
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      com.raizlabs.android.dbflow.f.b.c<InvoicePaymentMethod, ?> model) {
    // Unlike the adapter, which stores null through a setter, a missing column or a NULL cell
    // leads to b being called with the key instead of a being called.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.a("id", cursor.getString(index_id));
    } else {
      model.b("id");
    }
    int index_paymentMethod = cursor.getColumnIndex("paymentMethod");
    if(index_paymentMethod != -1 && !cursor.isNull(index_paymentMethod)) {
      model.a("paymentMethod", cursor.getString(index_paymentMethod));
    } else {
      model.b("paymentMethod");
    }
    int index_bankTypeCcCircuit = cursor.getColumnIndex("bankTypeCcCircuit");
    if(index_bankTypeCcCircuit != -1 && !cursor.isNull(index_bankTypeCcCircuit)) {
      model.a("bankTypeCcCircuit", cursor.getString(index_bankTypeCcCircuit));
    } else {
      model.b("bankTypeCcCircuit");
    }
  }

  @Override
  public final e getPrimaryConditionClause(
      com.raizlabs.android.dbflow.f.b.c<InvoicePaymentMethod, ?>model) {
    e clause = e.h();
    // The clause depends only on the value f returns for the id key.
    clause.a(InvoicePaymentMethod_Table.id.a(model.f("id")));
    return clause;
  }

  @Override
  public final boolean exists(
      com.raizlabs.android.dbflow.f.b.c<InvoicePaymentMethod, ?>model, g wrapper) {
    return new o(k.a())
    .a(InvoicePaymentMethod.class)
    .a(getPrimaryConditionClause(model))
    .a(wrapper) > 0;
  }

  @Override
  public final InvoicePaymentMethod toModel(
      com.raizlabs.android.dbflow.f.b.c<InvoicePaymentMethod, ?>model) {
    // Each call creates a new model and fills it from the three keys.
    InvoicePaymentMethod invoicePaymentMethod = new InvoicePaymentMethod();
    invoicePaymentMethod.setId(model.f("id"));
    invoicePaymentMethod.setPaymentMethod(model.f("paymentMethod"));
    invoicePaymentMethod.setBankTypeCcCircuit(model.f("bankTypeCcCircuit"));
    return invoicePaymentMethod;
  }

  @Override
  public final com.raizlabs.android.dbflow.f.b.b<InvoicePaymentMethod> toForeignKeyContainer(
      InvoicePaymentMethod model) {
    // Only id is placed in the result, under the id column property, so it identifies the row but
    // holds neither paymentMethod nor bankTypeCcCircuit.
    com.raizlabs.android.dbflow.f.b.b<InvoicePaymentMethod> container = new com.raizlabs.android.dbflow.f.b.b<InvoicePaymentMethod>(InvoicePaymentMethod.class);
    container.a(InvoicePaymentMethod_Table.id,model.getId());
    return container;
  }
}
