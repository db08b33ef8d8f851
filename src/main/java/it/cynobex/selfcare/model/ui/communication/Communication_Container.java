/*
 * Does the same mapping as the model adapter, but for a container keyed by column name strings
 * instead of a Communication object. The constructor fills columnMap with a String type for each
 * column. Binding, cursor loading and the primary-key clause all use the literal names "code",
 * "title", "message", "sentDate" and "contractId". toModel and toForeignKeyContainer convert
 * between a container and a Communication. Renaming a column means changing these literals, the
 * columnMap keys and the Communication_Table properties together.
 */
package it.cynobex.selfcare.model.ui.communication;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.d;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.c.g;

public final class Communication_Container extends d<Communication> {
  /**
   * Creates the container adapter for the {@code Communication} table.
   *
   * @param holder not used by this adapter.
   * @param databaseDefinition passed on to the base adapter.
   */
  public Communication_Container(com.raizlabs.android.dbflow.config.d holder,
      c databaseDefinition) {
    super(databaseDefinition);
    // value type of each column
    columnMap.put("code", String.class);
    columnMap.put("title", String.class);
    columnMap.put("message", String.class);
    columnMap.put("sentDate", String.class);
    columnMap.put("contractId", String.class);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      com.raizlabs.android.dbflow.f.b.c<Communication, ?> tableModelContainer) {
    // Content values for any write reuse the insert binding, so all five columns, including code,
    // are written.
    bindToInsertValues(contentValues, tableModelContainer);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      com.raizlabs.android.dbflow.f.b.c<Communication, ?> tableModelContainer) {
    String code = tableModelContainer.f("code");
    // A null value is written as an explicit NULL, so the column is overwritten instead of left
    // unchanged.
    if (code != null) {
      contentValues.put(Communication_Table.code.e(), code);
    } else {
      contentValues.putNull(Communication_Table.code.e());
    }
    String title = tableModelContainer.f("title");
    if (title != null) {
      contentValues.put(Communication_Table.title.e(), title);
    } else {
      contentValues.putNull(Communication_Table.title.e());
    }
    String message = tableModelContainer.f("message");
    if (message != null) {
      contentValues.put(Communication_Table.message.e(), message);
    } else {
      contentValues.putNull(Communication_Table.message.e());
    }
    String sentDate = tableModelContainer.f("sentDate");
    if (sentDate != null) {
      contentValues.put(Communication_Table.sentDate.e(), sentDate);
    } else {
      contentValues.putNull(Communication_Table.sentDate.e());
    }
    String contractId = tableModelContainer.f("contractId");
    if (contractId != null) {
      contentValues.put(Communication_Table.contractId.e(), contractId);
    } else {
      contentValues.putNull(Communication_Table.contractId.e());
    }
  }

  @Override
  public final void bindToStatement(f databaseStatement,
      com.raizlabs.android.dbflow.f.b.c<Communication, ?> tableModelContainer) {
    // Start 0 puts the five values at parameters 1 to 5, in the insert query's column order.
    bindToInsertStatement(databaseStatement, tableModelContainer, 0);
  }

  @Override
  public final void bindToInsertStatement(f databaseStatement,
      com.raizlabs.android.dbflow.f.b.c<Communication, ?> tableModelContainer, int start) {
    // Offsets start+1 to start+5 must stay in the same order as the adapter's insert query, code
    // first and contractId last.
    String code = tableModelContainer.f("code");
    if (code != null) {
      databaseStatement.a(start + 1, code);
    } else {
      databaseStatement.a(start + 1);
    }
    String title = tableModelContainer.f("title");
    if (title != null) {
      databaseStatement.a(start + 2, title);
    } else {
      databaseStatement.a(start + 2);
    }
    String message = tableModelContainer.f("message");
    if (message != null) {
      databaseStatement.a(start + 3, message);
    } else {
      databaseStatement.a(start + 3);
    }
    String sentDate = tableModelContainer.f("sentDate");
    if (sentDate != null) {
      databaseStatement.a(start + 4, sentDate);
    } else {
      databaseStatement.a(start + 4);
    }
    String contractId = tableModelContainer.f("contractId");
    if (contractId != null) {
      databaseStatement.a(start + 5, contractId);
    } else {
      databaseStatement.a(start + 5);
    }
  }

  @Override
  public final boolean exists(
      com.raizlabs.android.dbflow.f.b.c<Communication, ?> tableModelContainer,
      g wrapper) {
    // counts the rows matching this container's primary key
    return new o(k.a())
    .a(Communication.class).a(getPrimaryConditionClause(tableModelContainer)).a(wrapper) > 0L;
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
  public final Communication toModel(com.raizlabs.android.dbflow.f.b.c<Communication, ?> tableModelContainer) {
    // Each call builds a new Communication and copies the five columns by name. The container
    // itself is not changed.
    Communication communication = new Communication();
     communication.setCode(tableModelContainer.f("code"));
     communication.setTitle(tableModelContainer.f("title"));
     communication.setMessage(tableModelContainer.f("message"));
     communication.setSentDate(tableModelContainer.f("sentDate"));
     communication.setContractId(tableModelContainer.f("contractId"));
    return communication;
  }

  @Override
  public final com.raizlabs.android.dbflow.f.b.b<Communication> toForeignKeyContainer(Communication model) {
    // Only code is put in, because code is the table's whole primary key and is enough to refer to
    // the row.
    com.raizlabs.android.dbflow.f.b.b<Communication> foreignKeyContainer= new com.raizlabs.android.dbflow.f.b.b<>(Communication.class);
    foreignKeyContainer.a(Communication_Table.code, model.getCode());
    return foreignKeyContainer;
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      com.raizlabs.android.dbflow.f.b.c<Communication, ?> tableModelContainer) {
    // A column absent from the cursor (index -1) or holding SQL NULL takes the second branch and
    // is never read with getString. The same pattern repeats for each column.
    int index_code = cursor.getColumnIndex("code");
    if(index_code != -1 && !cursor.isNull(index_code))
    tableModelContainer.a("code",cursor.getString(index_code));
    else
    tableModelContainer.b("code");
    int index_title = cursor.getColumnIndex("title");
    if(index_title != -1 && !cursor.isNull(index_title))
    tableModelContainer.a("title",cursor.getString(index_title));
    else
    tableModelContainer.b("title");
    int index_message = cursor.getColumnIndex("message");
    if(index_message != -1 && !cursor.isNull(index_message))
    tableModelContainer.a("message",cursor.getString(index_message));
    else
    tableModelContainer.b("message");
    int index_sentDate = cursor.getColumnIndex("sentDate");
    if(index_sentDate != -1 && !cursor.isNull(index_sentDate))
    tableModelContainer.a("sentDate",cursor.getString(index_sentDate));
    else
    tableModelContainer.b("sentDate");
    int index_contractId = cursor.getColumnIndex("contractId");
    if(index_contractId != -1 && !cursor.isNull(index_contractId))
    tableModelContainer.a("contractId",cursor.getString(index_contractId));
    else
    tableModelContainer.b("contractId");
  }

  @Override
  public final e getPrimaryConditionClause(
      com.raizlabs.android.dbflow.f.b.c<Communication, ?> tableModelContainer) {
    e clause = e.h();
    // The clause uses only code, matching the primary key in the table's creation query and the
    // model adapter's clause.
    clause.a(((com.raizlabs.android.dbflow.e.a.a.d) Communication_Table.code).a((Object) tableModelContainer.f("code")));
    return clause;
  }
}
