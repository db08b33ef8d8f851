/*
 * Maps InvoiceSection objects to and from the `InvoiceSection` table. The bind methods copy the
 * five column values (id, code, description, subtotalAmount and the linked invoice number) into an
 * insert statement or a ContentValues map, and loadFromCursor copies them back from a query row.
 * getPrimaryConditionClause picks out a row by id alone, and exists uses that condition. The save,
 * update, insert and delete overrides first apply the same operation to each of the section's
 * items, then hand the section itself to the superclass.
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

public final class InvoiceSection_Adapter extends i<InvoiceSection> {
  public InvoiceSection_Adapter(d holder, c databaseDefinition) {
    super(databaseDefinition);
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
  public final a getProperty(String propName) {
    return InvoiceSection_Table.getProperty(propName);
  }

  @Override
  public final void bindToInsertStatement(f statement, InvoiceSection model, int start) {
    if (model.id != null) {
      statement.a(1 + start, model.id);
    } else {
      statement.a(1 + start);
    }

    if (model.getCode() != null) {
      statement.a(2 + start, model.getCode());
    } else {
      statement.a(2 + start);
    }

    if (model.getDescription() != null) {
      statement.a(3 + start, model.getDescription());
    } else {
      statement.a(3 + start);
    }

    if (model.getSubtotalAmount() != null) {
      statement.a(4 + start, model.getSubtotalAmount());
    } else {
      statement.a(4 + start);
    }

    // The invoice link is read from the nested container's "invoiceNumber" entry. A missing
    // container and a missing number both take the same one-argument branch at position 5+start.
    if (model.invoiceForeignKeyContainer != null) {
      if (model.invoiceForeignKeyContainer.f("invoiceNumber") != null) {
        statement.a(5 + start, model.invoiceForeignKeyContainer.f("invoiceNumber"));
      } else {
        statement.a(5 + start);
      }
    } else {
      statement.a(5 + start);
    }
  }

  @Override
  public final void bindToStatement(f statement, InvoiceSection model) {
    // Reuses the insert binding with offset 0, so a statement built from getCompiledStatementQuery
    // gets its values at placeholders 1 through 5.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, InvoiceSection model) {
    bindToInsertValues(contentValues, model);
  }

  /**
   * All five column keys are written on every call, with putNull for absent values. The resulting
   * ContentValues therefore always names every column instead of leaving out the null ones.
   */
  public final void bindToInsertValues(ContentValues values, InvoiceSection model) {
    if (model.id != null) {
      values.put(InvoiceSection_Table.id.e(), model.id);
    } else {
      values.putNull(InvoiceSection_Table.id.e());
    }

    if (model.getCode() != null) {
      values.put(InvoiceSection_Table.code.e(), model.getCode());
    } else {
      values.putNull(InvoiceSection_Table.code.e());
    }

    if (model.getDescription() != null) {
      values.put(InvoiceSection_Table.description.e(), model.getDescription());
    } else {
      values.putNull(InvoiceSection_Table.description.e());
    }

    if (model.getSubtotalAmount() != null) {
      values.put(InvoiceSection_Table.subtotalAmount.e(), model.getSubtotalAmount());
    } else {
      values.putNull(InvoiceSection_Table.subtotalAmount.e());
    }

    // A linked container without an invoice number and a missing container both end with the
    // foreign-key column written as null.
    if (model.invoiceForeignKeyContainer != null) {
      if (model.invoiceForeignKeyContainer.f("invoiceNumber") != null) {
        values.put(InvoiceSection_Table.invoiceForeignKeyContainer_invoiceNumber.e(), model.invoiceForeignKeyContainer.f("invoiceNumber"));
      } else {
        values.putNull(InvoiceSection_Table.invoiceForeignKeyContainer_invoiceNumber.e());
      }
    } else {
      values.putNull("`invoiceForeignKeyContainer_invoiceNumber`");
    }
  }

  /**
   * Each column is looked up by name. getColumnIndex returns -1 when the cursor lacks the column,
   * and both that case and an SQL NULL set the field to null. So for these four columns, a
   * projection that omits one still overwrites the model's earlier value.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, InvoiceSection model) {
    int columnIndex = cursor.getColumnIndex("id");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.id = cursor.getString(columnIndex);
    } else {
      model.id = null;
    }

    columnIndex = cursor.getColumnIndex("code");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setCode(cursor.getString(columnIndex));
    } else {
      model.setCode(null);
    }

    columnIndex = cursor.getColumnIndex("description");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setDescription(cursor.getString(columnIndex));
    } else {
      model.setDescription(null);
    }

    columnIndex = cursor.getColumnIndex("subtotalAmount");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setSubtotalAmount(cursor.getString(columnIndex));
    } else {
      model.setSubtotalAmount(null);
    }

    // Unlike the four columns above, a missing or null invoice number leaves
    // invoiceForeignKeyContainer as it was. Only a present value replaces it, with a new container
    // for Invoice that holds that number.
    columnIndex = cursor.getColumnIndex("invoiceForeignKeyContainer_invoiceNumber");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      com.raizlabs.android.dbflow.f.b.b foreignKeyContainer = new com.raizlabs.android.dbflow.f.b.b(Invoice.class);
      foreignKeyContainer.a("invoiceNumber", cursor.getString(columnIndex));
      model.invoiceForeignKeyContainer = foreignKeyContainer;
    } 

    model.getItems();
  }

  @Override
  public final boolean exists(InvoiceSection model, g wrapper) {
    return new o(
    k.a()).a(InvoiceSection .class).a(getPrimaryConditionClause(model)).a(wrapper) > 0;
  }

  @Override
  public final e getPrimaryConditionClause(InvoiceSection model) {
    e clause = e.h();
    clause.a(((com.raizlabs.android.dbflow.e.a.a.d) InvoiceSection_Table.id).a((Object) model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `InvoiceSection`(`id` TEXT,`code` TEXT,`description` TEXT,`subtotalAmount` TEXT,`invoiceForeignKeyContainer_invoiceNumber` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`invoiceForeignKeyContainer_invoiceNumber`) REFERENCES "+ com.raizlabs.android.dbflow.config.g.a(Invoice.class) + "(`invoiceNumber`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `InvoiceSection`(`id`,`code`,`description`,`subtotalAmount`,`invoiceForeignKeyContainer_invoiceNumber`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `InvoiceSection`(`id`,`code`,`description`,`subtotalAmount`,`invoiceForeignKeyContainer_invoiceNumber`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final b[] getAllColumnProperties() {
    return InvoiceSection_Table.getAllColumnProperties();
  }

  @Override
  public final void delete(InvoiceSection model) {
    if(model.getItems() != null) {
      for(h item : model.getItems()) {
        item.delete();
      }
    }
    model.items=null;
    super.delete(model);
  }

  @Override
  public final void save(InvoiceSection model) {
    if(model.getItems() != null) {
      for(h item : model.getItems()) {
        item.save();
      }
    }
    super.save(model);
  }

  @Override
  public final void update(InvoiceSection model) {
    if(model.getItems() != null) {
      for(h item : model.getItems()) {
        item.update();
      }
    }
    super.update(model);
  }

  @Override
  public final void insert(InvoiceSection model) {
    if(model.getItems() != null) {
      for(h item : model.getItems()) {
        item.insert();
      }
    }
    super.insert(model);
  }

  @Override
  public final InvoiceSection newInstance() {
    return new InvoiceSection();
  }
}
