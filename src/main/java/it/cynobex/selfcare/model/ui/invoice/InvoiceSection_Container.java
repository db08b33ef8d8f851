/*
 * Does the adapter's column mapping for a key-value container of InvoiceSection instead of the
 * model object. columnMap records each key's value type, the bind methods copy the keys into an
 * INSERT statement or ContentValues, and loadFromCursor writes row values back into the container.
 * toModel builds an InvoiceSection from a container, and toForeignKeyContainer reduces a section
 * to its id. The invoice link is stored under the key "invoiceForeignKeyContainer" as a nested
 * container with an "invoiceNumber" entry, while the table column is
 * invoiceForeignKeyContainer_invoiceNumber.
 */
package it.cynobex.selfcare.model.ui.invoice;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.a;
import com.raizlabs.android.dbflow.f.b.b;
import com.raizlabs.android.dbflow.f.b.d;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;

public final class InvoiceSection_Container extends d<InvoiceSection> {
  /**
   * The five columnMap entries list the container keys and the value type each one holds. The link
   * key maps to the nested container class rather than String, because loadFromCursor stores a
   * container under it.
   */
  public InvoiceSection_Container(com.raizlabs.android.dbflow.config.d holder,
      c databaseDefinition) {
    super(databaseDefinition);


    columnMap.put("id", String.class);

    columnMap.put("code", String.class);

    columnMap.put("description", String.class);

    columnMap.put("subtotalAmount", String.class);

    columnMap.put("invoiceForeignKeyContainer", com.raizlabs.android.dbflow.f.b.b.class);
  }

  @Override
  public final Class<InvoiceSection> getModelClass() {
    return InvoiceSection.class;
  }

  @Override
  public final String getTableName() {
    return "`InvoiceSection`";
  }

  @Override
  public final void bindToInsertStatement(f statement, com.raizlabs.android.dbflow.f.b.c<InvoiceSection, ?> container, int start) {
    String id = container.f("id");
    if (id != null) {
      statement.a(1 + start, id);
    } else {
      statement.a(1 + start);
    }


    String code = container.f("code");
    if (code != null) {
      statement.a(2 + start, code);
    } else {
      statement.a(2 + start);
    }


    String description = container.f("description");
    if (description != null) {
      statement.a(3 + start, description);
    } else {
      statement.a(3 + start);
    }


    String subtotalAmount = container.f("subtotalAmount");
    if (subtotalAmount != null) {
      statement.a(4 + start, subtotalAmount);
    } else {
      statement.a(4 + start);
    }


    // The link is fetched from the "invoiceForeignKeyContainer" key together with Invoice.class. A
    // null result and a null invoiceNumber both take the one-argument branch at 5+start.
    com.raizlabs.android.dbflow.f.b.c foreignKeyContainer = container.a(container.a("invoiceForeignKeyContainer"), Invoice.class);
    if (foreignKeyContainer != null) {
      String invoiceNumber = foreignKeyContainer.f("invoiceNumber");
      if (invoiceNumber != null) {
        statement.a(5 + start, invoiceNumber);
      } else {
        statement.a(5 + start);
      }
    } else {
      statement.a(5 + start);
    }
  }

  @Override
  public final void bindToStatement(f statement, com.raizlabs.android.dbflow.f.b.c<InvoiceSection, ?> container) {
    bindToInsertStatement(statement, container, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<InvoiceSection, ?> container) {
    bindToInsertValues(values, container);
  }

  /**
   * As in the adapter, every column key is written, with putNull wherever the container has no
   * value.
   */
  public final void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<InvoiceSection, ?> container) {
    String id = container.f("id");
    if (id != null) {
      values.put(InvoiceSection_Table.id.e(), id);
    } else {
      values.putNull(InvoiceSection_Table.id.e());
    }


    String code = container.f("code");
    if (code != null) {
      values.put(InvoiceSection_Table.code.e(), code);
    } else {
      values.putNull(InvoiceSection_Table.code.e());
    }


    String description = container.f("description");
    if (description != null) {
      values.put(InvoiceSection_Table.description.e(), description);
    } else {
      values.putNull(InvoiceSection_Table.description.e());
    }


    String subtotalAmount = container.f("subtotalAmount");
    if (subtotalAmount != null) {
      values.put(InvoiceSection_Table.subtotalAmount.e(), subtotalAmount);
    } else {
      values.putNull(InvoiceSection_Table.subtotalAmount.e());
    }


    com.raizlabs.android.dbflow.f.b.c foreignKeyContainer = container.a(container.a("invoiceForeignKeyContainer"), Invoice.class);
    if (foreignKeyContainer != null) {
      String invoiceNumber = foreignKeyContainer.f("invoiceNumber");
      if (invoiceNumber != null) {
        values.put(InvoiceSection_Table.invoiceForeignKeyContainer_invoiceNumber.e(), invoiceNumber);
      } else {
        values.putNull(InvoiceSection_Table.invoiceForeignKeyContainer_invoiceNumber.e());
      }
    } else {
      values.putNull("`invoiceForeignKeyContainer_invoiceNumber`");
    }
  }

  @Override
  public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<InvoiceSection, ?> container) {
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      container.a("id", cursor.getString(index_id));
    } else {
      container.b("id");
    }

    int index_code = cursor.getColumnIndex("code");
    if (index_code != -1 && !cursor.isNull(index_code)) {
      container.a("code", cursor.getString(index_code));
    } else {
      container.b("code");
    }

    int index_description = cursor.getColumnIndex("description");
    if (index_description != -1 && !cursor.isNull(index_description)) {
      container.a("description", cursor.getString(index_description));
    } else {
      container.b("description");
    }

    int index_subtotalAmount = cursor.getColumnIndex("subtotalAmount");
    if (index_subtotalAmount != -1 && !cursor.isNull(index_subtotalAmount)) {
      container.a("subtotalAmount", cursor.getString(index_subtotalAmount));
    } else {
      container.b("subtotalAmount");
    }

    // A present invoice number is wrapped in a new container for Invoice and stored under
    // "invoiceForeignKeyContainer", not under the column name. For example, a row whose column
    // holds "A1" yields a nested container whose "invoiceNumber" entry is "A1".
    int index_invoiceForeignKeyContainer_invoiceNumber = cursor.getColumnIndex("invoiceForeignKeyContainer_invoiceNumber");
    if (index_invoiceForeignKeyContainer_invoiceNumber != -1 && !cursor.isNull(index_invoiceForeignKeyContainer_invoiceNumber)) {
      com.raizlabs.android.dbflow.f.b.b foreignKeyContainer = new com.raizlabs.android.dbflow.f.b.b(Invoice.class);
      foreignKeyContainer.a("invoiceNumber", cursor.getString(index_invoiceForeignKeyContainer_invoiceNumber));
      container.a("invoiceForeignKeyContainer", foreignKeyContainer);
    } else {
      container.b("invoiceForeignKeyContainer");
    }
  }

  @Override
  public final b<InvoiceSection> toForeignKeyContainer(InvoiceSection model) {
    b<InvoiceSection> container = new b<InvoiceSection>(InvoiceSection.class);

    container.a(InvoiceSection_Table.id, model.id);

    return container;
  }

  @Override
  public final InvoiceSection toModel(com.raizlabs.android.dbflow.f.b.c<InvoiceSection, ?> container) {
    InvoiceSection model = new InvoiceSection();

    model.id = container.f("id");

    model.setCode(container.f("code"));

    model.setDescription(container.f("description"));

    model.setSubtotalAmount(container.f("subtotalAmount"));

    a foreignKeyContainer = container.a(container.a("invoiceForeignKeyContainer"), Invoice.class);
    if (foreignKeyContainer != null) {
      model.invoiceForeignKeyContainer = new b<Invoice>(foreignKeyContainer);
    }

    return model;
  }

  @Override
  public final e getPrimaryConditionClause(com.raizlabs.android.dbflow.f.b.c<InvoiceSection, ?> container) {
    e clause = e.h();
    clause.a(((com.raizlabs.android.dbflow.e.a.a.d) InvoiceSection_Table.id).a((Object) container.f("id")));
    return clause;
  }

  @Override
  public final boolean exists(com.raizlabs.android.dbflow.f.b.c<InvoiceSection, ?> container, g wrapper) {
    return new o(
    k.a()).a(InvoiceSection.class).a(getPrimaryConditionClause(container)).a(wrapper) > 0;
  }
}
