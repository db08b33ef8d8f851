/*
 * Gives DBFlow a second way to persist Notification, working from a container that holds column
 * values under column-name strings instead of a typed model. The constructor records each column's
 * Java type. The bind methods take values out by name and write them at the same positions and
 * keys as Notification_Adapter. loadFromCursor fills the container from a row, and toModel turns a
 * container back into a Notification. Column names are plain string literals throughout, so a
 * renamed column must be changed in every method here as well as in Notification_Table.
 */
package it.cynobex.selfcare.model.ui.communication;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.d;
import com.raizlabs.android.dbflow.f.c.f;

public final class Notification_Container extends d<Notification> {

  /**
   * Records the seven column names with their Java types. isRead is the only Boolean entry,
   * matching the one field that the bind and load methods convert. The holder argument is not
   * used.
   */
  public Notification_Container(com.raizlabs.android.dbflow.config.d holder, c databaseDefinition) {
    super(databaseDefinition);
    columnMap.put("notificationId", String.class);
    columnMap.put("title", String.class);
    columnMap.put("message", String.class);
    columnMap.put("shortMessage", String.class);
    columnMap.put("isRead", Boolean.class);
    columnMap.put("sentDate", String.class);
    columnMap.put("contactId", String.class);
  }

  /**
   * Only notificationId goes into the foreign-key container, since it is the sole primary-key
   * column.
   */
  @Override
  public final com.raizlabs.android.dbflow.f.b.b<Notification> toForeignKeyContainer(Notification model) {
    com.raizlabs.android.dbflow.f.b.b foreignKeyContainer = new com.raizlabs.android.dbflow.f.b.b<Notification>(Notification.class);
    foreignKeyContainer.a(Notification_Table.notificationId, model.getNotificationId());
    return foreignKeyContainer;
  }

  /**
   * Positions run from start+1 to start+7 in the adapter's INSERT column order. A null value takes
   * the one-argument call so that every position is still filled.
   */
  @Override
  public final void bindToInsertStatement(f sqLiteStatement, com.raizlabs.android.dbflow.f.b.c<Notification, ?> model, int start) {
    String notificationId = model.f("notificationId");
    if (notificationId != null) {
      sqLiteStatement.a(start + 1, notificationId);
    } else {
      sqLiteStatement.a(start + 1);
    }
    String title = model.f("title");
    if (title != null) {
      sqLiteStatement.a(start + 2, title);
    } else {
      sqLiteStatement.a(start + 2);
    }
    String message = model.f("message");
    if (message != null) {
      sqLiteStatement.a(start + 3, message);
    } else {
      sqLiteStatement.a(start + 3);
    }
    String shortMessage = model.f("shortMessage");
    if (shortMessage != null) {
      sqLiteStatement.a(start + 4, shortMessage);
    } else {
      sqLiteStatement.a(start + 4);
    }
    // isRead is taken with e rather than f, passed to getDBValue and cast to Integer for the
    // INTEGER column. The null test that follows applies to the converted result.
    Integer isRead = (Integer) g.d(Boolean.class).getDBValue(model.e("isRead"));
    if (isRead != null) {
      sqLiteStatement.a(start + 5, isRead);
    } else {
      sqLiteStatement.a(start + 5);
    }
    String sentDate = model.f("sentDate");
    if (sentDate != null) {
      sqLiteStatement.a(start + 6, sentDate);
    } else {
      sqLiteStatement.a(start + 6);
    }
    String contactId = model.f("contactId");
    if (contactId != null) {
      sqLiteStatement.a(start + 7, contactId);
    } else {
      sqLiteStatement.a(start + 7);
    }
  }

  /**
   * Uses the same values and null handling as the statement binding, stored under the column names
   * taken from Notification_Table.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.f.b.c<Notification, ?> model) {
    String notificationId = model.f("notificationId");
    if (notificationId != null) {
      values.put(Notification_Table.notificationId.e(), notificationId);
    } else {
      values.putNull(Notification_Table.notificationId.e());
    }
    String title = model.f("title");
    if (title != null) {
      values.put(Notification_Table.title.e(), title);
    } else {
      values.putNull(Notification_Table.title.e());
    }
    String message = model.f("message");
    if (message != null) {
      values.put(Notification_Table.message.e(), message);
    } else {
      values.putNull(Notification_Table.message.e());
    }
    String shortMessage = model.f("shortMessage");
    if (shortMessage != null) {
      values.put(Notification_Table.shortMessage.e(), shortMessage);
    } else {
      values.putNull(Notification_Table.shortMessage.e());
    }
    Integer isRead = (Integer) g.d(Boolean.class).getDBValue(model.e("isRead"));
    if (isRead != null) {
      values.put(Notification_Table.isRead.e(), isRead);
    } else {
      values.putNull(Notification_Table.isRead.e());
    }
    String sentDate = model.f("sentDate");
    if (sentDate != null) {
      values.put(Notification_Table.sentDate.e(), sentDate);
    } else {
      values.putNull(Notification_Table.sentDate.e());
    }
    String contactId = model.f("contactId");
    if (contactId != null) {
      values.put(Notification_Table.contactId.e(), contactId);
    } else {
      values.putNull(Notification_Table.contactId.e());
    }
  }

  /**
   * Offset 0 places the seven values at positions 1 to 7, one for each placeholder in the INSERT.
   */
  @Override
  public final void bindToStatement(f sqLiteStatement, com.raizlabs.android.dbflow.f.b.c<Notification, ?> model) {
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.f.b.c<Notification, ?> model) {
    bindToInsertValues(contentValues, model);
  }

  /**
   * Reports true when the query built from the primary-key clause yields a number above zero, so
   * only the container's notificationId value decides the result.
   */
  @Override
  public final boolean exists(com.raizlabs.android.dbflow.f.b.c<Notification, ?> model, com.raizlabs.android.dbflow.f.c.g wrapper) {
    return new o(k.a())
    .a(Notification.class)
    .a(getPrimaryConditionClause(model))
    .a(wrapper) > 0;
  }

  /**
   * The clause uses the notificationId value looked up by its column name in the container.
   */
  @Override
  public final e getPrimaryConditionClause(com.raizlabs.android.dbflow.f.b.c<Notification, ?> model) {
    e clause = e.h();
    clause.a(Notification_Table.notificationId.a(model.f("notificationId")));
    return clause;
  }

  @Override
  public final Class<Notification> getModelClass() {
    return Notification.class;
  }

  @Override
  public final String getTableName() {
    return "`Notification`";
  }

  /**
   * Columns are located by name. For an absent column (index -1) or a SQL NULL, the code calls b
   * with that column's name; a present value is passed to a together with the name. isRead is read
   * as an int and turned into a Boolean through getModelValue before it is stored.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.f.b.c<Notification, ?> model) {
    int index_notificationId= cursor.getColumnIndex("notificationId");
    if (index_notificationId != -1 && !cursor.isNull(index_notificationId)) {
      model.a("notificationId", cursor.getString(index_notificationId));
    } else {
      model.b("notificationId");
    }
    int index_title= cursor.getColumnIndex("title");
    if (index_title != -1 && !cursor.isNull(index_title)) {
      model.a("title", cursor.getString(index_title));
    } else {
      model.b("title");
    }
    int index_message= cursor.getColumnIndex("message");
    if (index_message != -1 && !cursor.isNull(index_message)) {
      model.a("message", cursor.getString(index_message));
    } else {
      model.b("message");
    }
    int index_shortMessage= cursor.getColumnIndex("shortMessage");
    if (index_shortMessage != -1 && !cursor.isNull(index_shortMessage)) {
      model.a("shortMessage", cursor.getString(index_shortMessage));
    } else {
      model.b("shortMessage");
    }
    int index_isRead= cursor.getColumnIndex("isRead");
    if (index_isRead != -1 && !cursor.isNull(index_isRead)) {
      model.a("isRead", (Boolean) g.d(Boolean.class).getModelValue(cursor.getInt(index_isRead)));
    } else {
      model.b("isRead");
    }
    int index_sentDate= cursor.getColumnIndex("sentDate");
    if (index_sentDate != -1 && !cursor.isNull(index_sentDate)) {
      model.a("sentDate", cursor.getString(index_sentDate));
    } else {
      model.b("sentDate");
    }
    int index_contactId= cursor.getColumnIndex("contactId");
    if (index_contactId != -1 && !cursor.isNull(index_contactId)) {
      model.a("contactId", cursor.getString(index_contactId));
    } else {
      model.b("contactId");
    }
  }

  /**
   * Builds a new Notification on every call and copies each column by name. isRead goes through e
   * and the String columns through f, in line with the types recorded in the constructor.
   */
  @Override
  public final Notification toModel(com.raizlabs.android.dbflow.f.b.c<Notification, ?> container) {
    Notification model = new Notification();
    model.setNotificationId(container.f("notificationId"));
    model.setTitle(container.f("title"));
    model.setMessage(container.f("message"));
    model.setShortMessage(container.f("shortMessage"));
    model.setIsRead(container.e("isRead"));
    model.setSentDate(container.f("sentDate"));
    model.setContactId(container.f("contactId"));
    return model;
  }
}
