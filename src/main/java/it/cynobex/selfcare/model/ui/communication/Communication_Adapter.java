/*
 * Maps Communication objects to rows of the `Communication` table. Writes go through
 * bindToInsertValues for ContentValues, or bindToInsertStatement for positional parameters. Reads
 * go through loadFromCursor, and row identity is a condition on code alone. The column order code,
 * title, message, sentDate, contractId is shared by the creation query, the insert query and the
 * parameter offsets. These three must change together, or values land in the wrong columns.
 */
package it.cynobex.selfcare.model.ui.communication;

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

public final class Communication_Adapter extends i<Communication> {
  /**
   * Creates the adapter for the {@code Communication} table.
   *
   * @param holder not used by this adapter.
   * @param databaseDefinition passed on to the base adapter.
   */
  public Communication_Adapter(d holder, c databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Communication model) {
    // A null field is stored as an explicit NULL rather than left out, so every write sets all
    // five columns.
    if (model.getCode() != null) {
      contentValues.put(Communication_Table.code.e(), model.getCode());
    } else {
      contentValues.putNull(Communication_Table.code.e());
    }

    if (model.getTitle() != null) {
      contentValues.put(Communication_Table.title.e(), model.getTitle());
    } else {
      contentValues.putNull(Communication_Table.title.e());
    }

    if (model.getMessage() != null) {
      contentValues.put(Communication_Table.message.e(), model.getMessage());
    } else {
      contentValues.putNull(Communication_Table.message.e());
    }

    if (model.getSentDate() != null) {
      contentValues.put(Communication_Table.sentDate.e(), model.getSentDate());
    } else {
      contentValues.putNull(Communication_Table.sentDate.e());
    }

    if (model.getContractId() != null) {
      contentValues.put(Communication_Table.contractId.e(), model.getContractId());
    } else {
      contentValues.putNull(Communication_Table.contractId.e());
    }

  }

  @Override
  public final void bindToInsertStatement(f statement, Communication model,
      int start) {
    // Offsets follow the insert query's column order: with start 0, code binds to parameter 1 and
    // contractId to parameter 5. A non-zero start shifts all five by the same amount.
    if (model.getCode() != null) {
      statement.a(start + 1, model.getCode());
    } else {
      statement.a(start + 1);
    }

    if (model.getTitle() != null) {
      statement.a(start + 2, model.getTitle());
    } else {
      statement.a(start + 2);
    }

    if (model.getMessage() != null) {
      statement.a(start + 3, model.getMessage());
    } else {
      statement.a(start + 3);
    }

    if (model.getSentDate() != null) {
      statement.a(start + 4, model.getSentDate());
    } else {
      statement.a(start + 4);
    }

    if (model.getContractId() != null) {
      statement.a(start + 5, model.getContractId());
    } else {
      statement.a(start + 5);
    }

  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Communication model) {
    // Content values for any write reuse the insert binding, so the primary key code is always
    // written too.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToStatement(f statement, Communication model) {
    // Start 0 makes the parameters 1 to 5, matching the five placeholders of the insert query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(Communication model, g wrapper) {
    // counts the rows matching this model's primary key
    return new o(k.a())
    .a(Communication.class).a(getPrimaryConditionClause(model)).a(wrapper) > 0L;
  }

  @Override
  public final Class<Communication> getModelClass() {
    return Communication.class;
  }

  @Override
  public final String getTableName() {
    return "`Communication`";
  }

  @Override
  public final Communication newInstance() {
    return new Communication();
  }

  @Override
  public final b[] getAllColumnProperties() {
    return Communication_Table.getAllColumnProperties();
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Communication model) {
    // getColumnIndex returns -1 when the cursor lacks the column. A missing column and an SQL NULL
    // both set the field to null, so a cursor with fewer columns clears fields instead of keeping
    // earlier values.
    int index_code = cursor.getColumnIndex("code");
    if(index_code != -1 && !cursor.isNull(index_code)) {
      model.setCode(cursor.getString(index_code));
    } else {
      model.setCode(null);
    }
    int index_title = cursor.getColumnIndex("title");
    if(index_title != -1 && !cursor.isNull(index_title)) {
      model.setTitle(cursor.getString(index_title));
    } else {
      model.setTitle(null);
    }
    int index_message = cursor.getColumnIndex("message");
    if(index_message != -1 && !cursor.isNull(index_message)) {
      model.setMessage(cursor.getString(index_message));
    } else {
      model.setMessage(null);
    }
    int index_sentDate = cursor.getColumnIndex("sentDate");
    if(index_sentDate != -1 && !cursor.isNull(index_sentDate)) {
      model.setSentDate(cursor.getString(index_sentDate));
    } else {
      model.setSentDate(null);
    }
    int index_contractId = cursor.getColumnIndex("contractId");
    if(index_contractId != -1 && !cursor.isNull(index_contractId)) {
      model.setContractId(cursor.getString(index_contractId));
    } else {
      model.setContractId(null);
    }
  }

  @Override
  public final a getProperty(String columnName) {
    return Communication_Table.getProperty(columnName);
  }

  @Override
  public final String getCreationQuery() {
    // code is the primary key but has no NOT NULL, and every column is TEXT to match the String
    // fields.
    return "CREATE TABLE IF NOT EXISTS `Communication`(`code` TEXT,`title` TEXT,`message` TEXT,`sentDate` TEXT,`contractId` TEXT, PRIMARY KEY(`code`));" ;
  }

  @Override
public final String getInsertStatementQuery() {
    // Same text as the compiled statement query; the five placeholders pair with offsets start+1
    // to start+5.
    return "INSERT INTO `Communication`(`code`,`title`,`message`,`sentDate`,`contractId`) VALUES (?,?,?,?,?)" ;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Communication`(`code`,`title`,`message`,`sentDate`,`contractId`) VALUES (?,?,?,?,?)" ;
  }

  @Override
  public final e getPrimaryConditionClause(Communication model) {
    // Only code goes into the clause, so two models with the same code are treated as the same row
    // by exists.
    e clause = e.h();
    clause.a(((com.raizlabs.android.dbflow.e.a.a.d) Communication_Table.code).a((Object) model.getCode()));
    return clause;
  }

}
