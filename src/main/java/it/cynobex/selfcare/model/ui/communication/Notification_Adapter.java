/*
 * Maps the Notification model to the `Notification` table for DBFlow. The bind methods write the
 * seven fields in one fixed order, either as numbered statement parameters or as ContentValues
 * keyed by the column names in Notification_Table, and loadFromCursor reads them back by name. The
 * column order shared by getCreationQuery, the INSERT strings and positions start+1 to start+7
 * ties these methods together, so a field that is added or moved must be changed in all of them.
 * Row identity rests on notificationId alone.
 */
package it.cynobex.selfcare.model.ui.communication;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c;
import com.raizlabs.android.dbflow.config.d;
import com.raizlabs.android.dbflow.config.g;
import com.raizlabs.android.dbflow.e.a.a.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.e;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.c.f;
import com.raizlabs.android.dbflow.f.i;

/**
 * THis is generated code. Please do not modify. Used by DBFlow
 */
public final class Notification_Adapter extends i<Notification> {


  /**
   * The holder argument is not kept; only the database definition reaches the superclass.
   */
  public Notification_Adapter(d holder, c databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final a getProperty(String columnName) {
    // Delegates to the table's name switch, so a column name that the switch does not list ends in
    // an IllegalArgumentException.
    return Notification_Table.getProperty(columnName);
  }

  /**
   * Parameters are numbered from start+1, so with start 0 notificationId lands at 1 and contactId
   * at 7, matching the column list in getInsertStatementQuery. A null value takes the one-argument
   * call, so every position is still filled.
   */
  @Override
  public final void bindToInsertStatement(f sqLiteStatement, Notification model, int start) {
    if (model.getNotificationId() != null) {
      sqLiteStatement.a(start + 1, model.getNotificationId());
    } else {
      sqLiteStatement.a(start + 1);
    }
    if (model.getTitle() != null) {
      sqLiteStatement.a(start + 2, model.getTitle());
    } else {
      sqLiteStatement.a(start + 2);
    }
    if (model.getMessage() != null) {
      sqLiteStatement.a(start + 3, model.getMessage());
    } else {
      sqLiteStatement.a(start + 3);
    }
    if (model.getShortMessage() != null) {
      sqLiteStatement.a(start + 4, model.getShortMessage());
    } else {
      sqLiteStatement.a(start + 4);
    }
    // isRead is the only field that is not written as is: a non-null Boolean goes through
    // getDBValue and is cast to Integer for the INTEGER column, while a null Boolean stays null
    // and takes the one-argument branch.
    Integer isRead = model.getIsRead() != null ? (Integer) g.d(Boolean.class).getDBValue(model.getIsRead()) : null;
    if (isRead != null) {
      sqLiteStatement.a(start + 5, isRead);
    } else {
      sqLiteStatement.a(start + 5);
    }
    if (model.getSentDate() != null) {
      sqLiteStatement.a(start + 6, model.getSentDate());
    } else {
      sqLiteStatement.a(start + 6);
    }
    if (model.getContactId() != null) {
      sqLiteStatement.a(start + 7, model.getContactId());
    } else {
      sqLiteStatement.a(start + 7);
    }
  }

  /**
   * Applies the same fields and null handling as the statement binding, but keyed by column name,
   * so the order of the puts does not matter here.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Notification model) {
    if (model.getNotificationId() != null) {
      values.put(Notification_Table.notificationId.e(), model.getNotificationId());
    } else {
      values.putNull(Notification_Table.notificationId.e());
    }
    if (model.getTitle() != null) {
      values.put(Notification_Table.title.e(), model.getTitle());
    } else {
      values.putNull(Notification_Table.title.e());
    }
    if (model.getMessage() != null) {
      values.put(Notification_Table.message.e(), model.getMessage());
    } else {
      values.putNull(Notification_Table.message.e());
    }
    if (model.getShortMessage() != null) {
      values.put(Notification_Table.shortMessage.e(), model.getShortMessage());
    } else {
      values.putNull(Notification_Table.shortMessage.e());
    }
    Integer isRead = model.getIsRead() != null ? (Integer) g.d(Boolean.class).getDBValue(model.getIsRead()) : null;
    if (isRead != null) {
      values.put(Notification_Table.isRead.e(), isRead);
    } else {
      values.putNull(Notification_Table.isRead.e());
    }
    if (model.getSentDate() != null) {
      values.put(Notification_Table.sentDate.e(), model.getSentDate());
    } else {
      values.putNull(Notification_Table.sentDate.e());
    }
    if (model.getContactId() != null) {
      values.put(Notification_Table.contactId.e(), model.getContactId());
    } else {
      values.putNull(Notification_Table.contactId.e());
    }
  }

  @Override
  public final void bindToStatement(f sqLiteStatement, Notification model) {
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Notification model) {
    bindToInsertValues(contentValues, model);
  }

  /**
   * Reports true when the query built from the model class and the primary-key clause yields a
   * number above zero, so only notificationId decides the answer.
   */
  @Override
  public final boolean exists(Notification model, com.raizlabs.android.dbflow.f.c.g databaseWrapper) {
    return new o(k.a())
    .a(Notification.class)
    .a(getPrimaryConditionClause(model))
    .a(databaseWrapper) > 0;
  }

  /**
   * The clause is keyed solely on notificationId, the single PRIMARY KEY column in
   * getCreationQuery, and the value is passed along even when it is null.
   */
  @Override
  public final e getPrimaryConditionClause(Notification model) {
    e clause = e.h();
    clause.a(Notification_Table.notificationId.a(model.getNotificationId()));
    return clause;
  }

  @Override
  public final b[] getAllColumnProperties() {
    return Notification_Table.getAllColumnProperties();
  }

  @Override
  public final String getTableName() {
    return "`Notification`";
  }

  @Override
  public final Notification newInstance() {
    return new Notification();
  }

  /**
   * Each column is found by name, so the cursor's column order does not matter. When a column is
   * absent (getColumnIndex returns -1) or holds SQL NULL, the setter gets null, so a reused model
   * keeps no value from an earlier row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Notification model) {
    int index_NotificationId= cursor.getColumnIndex("notificationId");
    if (index_NotificationId != -1 && !cursor.isNull(index_NotificationId)) {
      //noinspection ConstantConditions
      model.setNotificationId(cursor.getString(index_NotificationId));
    } else {
      model.setNotificationId(null);
    }
    int index_Title= cursor.getColumnIndex("title");
    if (index_Title != -1 && !cursor.isNull(index_Title)) {
      //noinspection ConstantConditions
      model.setTitle(cursor.getString(index_Title));
    } else {
      model.setTitle(null);
    }
    int index_Message= cursor.getColumnIndex("message");
    if (index_Message != -1 && !cursor.isNull(index_Message)) {
      //noinspection ConstantConditions
      model.setMessage(cursor.getString(index_Message));
    } else {
      model.setMessage(null);
    }
    int index_ShortMessage= cursor.getColumnIndex("shortMessage");
    if (index_ShortMessage != -1 && !cursor.isNull(index_ShortMessage)) {
      //noinspection ConstantConditions
      model.setShortMessage(cursor.getString(index_ShortMessage));
    } else {
      model.setShortMessage(null);
    }
    int index_IsRead= cursor.getColumnIndex("isRead");
    // isRead is read as an int and turned back into a Boolean through getModelValue, which
    // reverses the conversion used when binding.
    if (index_IsRead != -1 && !cursor.isNull(index_IsRead)) {
      //noinspection ConstantConditions
      model.setIsRead((Boolean) g.d(Boolean.class).getModelValue(cursor.getInt(index_IsRead)));
    } else {
      model.setIsRead(null);
    }
    int index_SentDate= cursor.getColumnIndex("sentDate");
    if (index_SentDate != -1 && !cursor.isNull(index_SentDate)) {
      //noinspection ConstantConditions
      model.setSentDate(cursor.getString(index_SentDate));
    } else {
      model.setSentDate(null);
    }
    int index_ContactId= cursor.getColumnIndex("contactId");
    if (index_ContactId != -1 && !cursor.isNull(index_ContactId)) {
      //noinspection ConstantConditions
      model.setContactId(cursor.getString(index_ContactId));
    } else {
      model.setContactId(null);
    }
  }

  /**
   * notificationId is the primary key and isRead is the only INTEGER column. IF NOT EXISTS lets
   * this run against a database that already has the table.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Notification`(`notificationId` TEXT,`title` TEXT,`message` TEXT,`shortMessage` TEXT,`isRead` INTEGER,`sentDate` TEXT,`contactId` TEXT, PRIMARY KEY(`notificationId`));";
  }

  /**
   * This column list must stay in the same order as bindToInsertStatement, because parameters are
   * matched by position. getCompiledStatementQuery returns the identical string.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Notification`(`notificationId`,`title`,`message`,`shortMessage`,`isRead`,`sentDate`,`contactId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Notification`(`notificationId`,`title`,`message`,`shortMessage`,`isRead`,`sentDate`,`contactId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final Class<Notification> getModelClass() {
    return Notification.class;
  }
}
