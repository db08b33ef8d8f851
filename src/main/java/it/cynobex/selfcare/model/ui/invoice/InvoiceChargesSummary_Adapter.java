/*
 * Maps InvoiceChargesSummary objects to and from the `InvoiceChargesSummary` table, whose six
 * columns run id, totalDueAmount, totalAmount, creditAmount, installmentAmount, dunning. Writes go
 * either through a prepared statement, binding each field to its placeholder position, or through
 * ContentValues keyed by column name; reads take each field from a cursor by column name. The
 * primary key is id alone, so existence checks match on that field.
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
import com.raizlabs.android.dbflow.f.i;

public final class InvoiceChargesSummary_Adapter extends i<InvoiceChargesSummary> {
  public InvoiceChargesSummary_Adapter(d holder, c databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<InvoiceChargesSummary> getModelClass() {
    return InvoiceChargesSummary.class;
  }

  @Override
  public final String getTableName() {
    return "`InvoiceChargesSummary`";
  }

  @Override
  public final InvoiceChargesSummary newInstance() {
    return new InvoiceChargesSummary();
  }

  @Override
  public final b[] getAllColumnProperties() {
    return InvoiceChargesSummary_Table.getAllColumnProperties();
  }

  @Override
  public final a getProperty(String columnName) {
    return InvoiceChargesSummary_Table.getProperty(columnName);
  }

  @Override
  public final void bindToInsertStatement(f statement, InvoiceChargesSummary model,
      int start) {
    if (model.getId() != null) {
      statement.a(1 + start, model.getId());
    } else {
      statement.a(1 + start);
    }
    if (model.getTotalDueAmount() != null) {
      statement.a(2 + start, model.getTotalDueAmount());
    } else {
      statement.a(2 + start);
    }
    if (model.getTotalAmount() != null) {
      statement.a(3 + start, model.getTotalAmount());
    } else {
      statement.a(3 + start);
    }
    if (model.getCreditAmount() != null) {
      statement.a(4 + start, model.getCreditAmount());
    } else {
      statement.a(4 + start);
    }
    if (model.getInstallmentAmount() != null) {
      statement.a(5 + start, model.getInstallmentAmount());
    } else {
      statement.a(5 + start);
    }
    if (model.getDunning() != null) {
      statement.a(6 + start, model.getDunning());
    } else {
      statement.a(6 + start);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, InvoiceChargesSummary model) {
    if (model.getId() != null) {
      values.put(InvoiceChargesSummary_Table.id.e(), model.getId());
    } else {
      values.putNull(InvoiceChargesSummary_Table.id.e());
    }
    if (model.getTotalDueAmount() != null) {
      values.put(InvoiceChargesSummary_Table.totalDueAmount.e(), model.getTotalDueAmount());
    } else {
      values.putNull(InvoiceChargesSummary_Table.totalDueAmount.e());
    }
    if (model.getTotalAmount() != null) {
      values.put(InvoiceChargesSummary_Table.totalAmount.e(), model.getTotalAmount());
    } else {
      values.putNull(InvoiceChargesSummary_Table.totalAmount.e());
    }
    if (model.getCreditAmount() != null) {
      values.put(InvoiceChargesSummary_Table.creditAmount.e(), model.getCreditAmount());
    } else {
      values.putNull(InvoiceChargesSummary_Table.creditAmount.e());
    }
    if (model.getInstallmentAmount() != null) {
      values.put(InvoiceChargesSummary_Table.installmentAmount.e(), model.getInstallmentAmount());
    } else {
      values.putNull(InvoiceChargesSummary_Table.installmentAmount.e());
    }
    if (model.getDunning() != null) {
      values.put(InvoiceChargesSummary_Table.dunning.e(), model.getDunning());
    } else {
      values.putNull(InvoiceChargesSummary_Table.dunning.e());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, InvoiceChargesSummary model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(f statement, InvoiceChargesSummary model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(InvoiceChargesSummary model, g wrapper) {
    return new o(k.a()).a(InvoiceChargesSummary.class).a(getPrimaryConditionClause(model)).a(wrapper) > 0;
  }

  @Override
  public final e getPrimaryConditionClause(InvoiceChargesSummary model) {
    e clause = e.h();
    clause.a(((com.raizlabs.android.dbflow.e.a.a.d) InvoiceChargesSummary_Table.id).a((Object) model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `InvoiceChargesSummary`(`id`,`totalDueAmount`,`totalAmount`,`creditAmount`,`installmentAmount`,`dunning`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `InvoiceChargesSummary`(`id` TEXT,`totalDueAmount` REAL,`totalAmount` REAL,`creditAmount` REAL,`installmentAmount` REAL,`dunning` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `InvoiceChargesSummary`(`id`,`totalDueAmount`,`totalAmount`,`creditAmount`,`installmentAmount`,`dunning`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, InvoiceChargesSummary model) {
    int indexId = cursor.getColumnIndex("id");
    if (indexId != -1 && !cursor.isNull(indexId)) {
      model.setId(cursor.getString(indexId));
    } else {
      model.setId(null);
    }
    int indexTotalDueAmount = cursor.getColumnIndex("totalDueAmount");
    if (indexTotalDueAmount != -1 && !cursor.isNull(indexTotalDueAmount)) {
      model.setTotalDueAmount(cursor.getDouble(indexTotalDueAmount));
    } else {
      model.setTotalDueAmount(null);
    }
    int indexTotalAmount = cursor.getColumnIndex("totalAmount");
    if (indexTotalAmount != -1 && !cursor.isNull(indexTotalAmount)) {
      model.setTotalAmount(cursor.getDouble(indexTotalAmount));
    } else {
      model.setTotalAmount(null);
    }
    int indexCreditAmount = cursor.getColumnIndex("creditAmount");
    if (indexCreditAmount != -1 && !cursor.isNull(indexCreditAmount)) {
      model.setCreditAmount(cursor.getDouble(indexCreditAmount));
    } else {
      model.setCreditAmount(null);
    }
    int indexInstallmentAmount = cursor.getColumnIndex("installmentAmount");
    if (indexInstallmentAmount != -1 && !cursor.isNull(indexInstallmentAmount)) {
      model.setInstallmentAmount(cursor.getDouble(indexInstallmentAmount));
    } else {
      model.setInstallmentAmount(null);
    }
    int indexDunning = cursor.getColumnIndex("dunning");
    if (indexDunning != -1 && !cursor.isNull(indexDunning)) {
      model.setDunning(cursor.getString(indexDunning));
    } else {
      model.setDunning(null);
    }
  }
}
