/*
 * Declares one typed property per Notification column, each bound to the Notification class and a
 * column name. These properties supply the column names for the adapter's ContentValues keys, the
 * primary-key clause and the name lookup.
 */
package it.cynobex.selfcare.model.ui.communication;

import com.raizlabs.android.dbflow.d.a;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.c_2;

/**
 * This is generated code. Please do not modify. Used by DBFlow
 */
public final class Notification_Table {
  /**
   * An anonymous subclass with an empty body, so it adds no behavior of its own.
   */
  public static final a.a_2 PROPERTY_CONVERTER =
      new a.a_2() {
      };

  public static final d<String> notificationId =
      new d<String>(Notification.class, "notificationId");

  public static final d<String> title =
      new d<String>(Notification.class, "title");

  public static final d<String> message =
      new d<String>(Notification.class, "message");

  public static final d<String> shortMessage =
      new d<String>(Notification.class, "shortMessage");

  public static final d<Boolean> isRead =
      new d<Boolean>(Notification.class, "isRead");

  public static final d<String> sentDate =
      new d<String>(Notification.class, "sentDate");

  public static final d<String> contactId =
      new d<String>(Notification.class, "contactId");

  /**
   * Builds a new array on each call, in the same order as the INSERT column list.
   */
  public static final b[] getAllColumnProperties() {
    return new b[]{notificationId,title,message,shortMessage,isRead,sentDate,contactId};
  }

  public static com.raizlabs.android.dbflow.e.a.a.a getProperty(String columnName) {
    // The name is first passed through c_2.b, and the result is compared against backtick-quoted
    // names, so each case expects the quoted form. Any other result throws
    // IllegalArgumentException.
    switch (c_2.b(columnName)) {
      case "`notificationId`":{
        return notificationId;
      }
      case "`title`":{
        return title;
      }
      case "`message`":{
        return message;
      }
      case "`shortMessage`":{
        return shortMessage;
      }
      case "`isRead`":{
        return isRead;
      }
      case "`sentDate`":{
        return sentDate;
      }
      case "`contactId`":{
        return contactId;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
