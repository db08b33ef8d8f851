/*
 * Backs a notification list that can switch between normal display and multi-select, and that can
 * be narrowed by a search over title and message. The full list and the displayed list start as
 * the same list, and the nested filter replaces only the displayed one. Each row shows the title,
 * a shortened message, the sent date and a read marker whose colors follow the read state. getView
 * reads the choice mode of the ListView passed as parent to decide whether a checkbox or the read
 * marker shows. It also reads the check state from that ListView by position.
 */
package it.cynobex.selfcare.ui.communication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.communication.Notification;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.log.Utilities;

import java.util.ArrayList;
import java.util.List;

public class NotificationListAdapter extends BaseAdapter implements Filterable {
    private Context context;
    private LayoutInflater inflater;

    /**
     * This is the unfiltered source. Every filter pass scans it, and it is never replaced after
     * construction.
     */
    List<Notification> allNotifications;
    /**
     * Count, item and row lookups read this list. It holds the latest filter result, or the full
     * list before any filtering.
     */
    List<Notification> displayedNotifications = new ArrayList<Notification>();

    private NotificationFilter filter = new NotificationFilter();

    private static class NotificationViewHolder {
        private CustomTextView title;
        private CustomTextView message;
        private CustomTextView sentDate;
        private ImageView readIcon;
        private CheckBox checkBox;
        private LinearLayout readContainer;
    }

    private class NotificationFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence filter) {
            // Lowercasing the query and both fields makes the match ignore case. For example,
            // "invoice" matches a message containing "Invoice ready".
            filter = filter.toString().toLowerCase();
            FilterResults result = new FilterResults();

            final List<Notification> list = allNotifications;

            int count = list.size();
            final ArrayList<Notification> filteredList = new ArrayList<Notification>(count);
            Notification notification;

            for (int i = 0; i < count; i++) {
                notification = list.get(i);
                // Matching is a case-insensitive substring test on either field.
                if ((notification.getTitle() != null && notification.getTitle().toLowerCase().contains(filter)) || (notification.getMessage() != null && notification.getMessage().toLowerCase().contains(filter))) {
                    filteredList.add(notification);
                }
            }

            result.values = filteredList;
            result.count = filteredList.size();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence filter, FilterResults results) {
            // Swapping the reference leaves allNotifications untouched, and notifyDataSetChanged
            // makes the ListView ask for rows again.
            displayedNotifications = (ArrayList<Notification>) results.values;
            notifyDataSetChanged();
        }
    }

    public NotificationListAdapter(Context context, List<Notification> pAllNotifications) {
        allNotifications = pAllNotifications;
        // Both fields start out as the same list, so until the first filter runs every
        // notification shows.
        displayedNotifications = pAllNotifications;
        inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @Override
    public int getCount() {
        return displayedNotifications.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public Object getItem(int position) {
        return displayedNotifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the displayed list, so they shift whenever a filter result is
        // published.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotificationViewHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listrow_notification_list, null);
            holder = new NotificationViewHolder();
            holder.title = convertView.findViewById(R.id.listrow_notification_title);
            holder.sentDate = convertView.findViewById(R.id.listrow_notification_sent_date);
            holder.message = convertView.findViewById(R.id.listrow_notification_message);
            holder.readIcon = convertView.findViewById(R.id.listrow_notification_read);
            holder.checkBox = convertView.findViewById(R.id.listrow_notification_checkbox);
            holder.readContainer = convertView.findViewById(R.id.listrow_notification_read_container);
            // The holder rides on the row's tag, so a recycled view reuses its six looked-up
            // children.
            convertView.setTag(holder);
        } else {
            holder = (NotificationViewHolder) convertView.getTag();
        }
        Notification currentNotification = displayedNotifications.get(position);
        if (currentNotification != null) {
            if (currentNotification.getTitle() != null) {
                holder.title.setText(currentNotification.getTitle());
            } else {
                holder.title.setText("");
            }
            if (currentNotification.getMessage() != null) {
                // The full message is checked for null, but the short form is what gets shown.
                holder.message.setText(currentNotification.getShortMessage());
            } else {
                holder.message.setText("");
            }
            if (currentNotification.getSentDate() != null) {
                // The sent date uses the short-with-hours pattern from string resources.
                holder.sentDate.setText(Utilities.formatServerDate(currentNotification.getSentDate(), context.getString(R.string.date_formatter_short_with_hours)));
            } else {
                holder.sentDate.setText("");
            }
            if (currentNotification.getIsRead() != null) {
                // Read notifications get the disabled colors and hide the unread icon. Unread ones
                // get the enabled colors and show the icon.
                if (currentNotification.getIsRead()) {
                    holder.title.setTextColor(context.getResources().getColor(R.color.notification_list_row_title_disabled));
                    holder.message.setTextColor(context.getResources().getColor(R.color.notification_list_row_message_disabled));
                    holder.readIcon.setVisibility(View.INVISIBLE);
                } else {
                    holder.title.setTextColor(context.getResources().getColor(R.color.notification_list_row_title_enabled));
                    holder.message.setTextColor(context.getResources().getColor(R.color.notification_list_row_message_enabled));
                    holder.readIcon.setVisibility(View.VISIBLE);
                }
            }
        }
        // The parent must be the ListView this adapter is attached to. Any other parent type fails
        // the cast.
        ListView notificationListVisual = (ListView) parent;
        // In either multiple-choice mode the checkbox takes the place of the read marker
        // container. In any other mode the marker shows and the checkbox is gone.
        if (notificationListVisual.getChoiceMode() == ListView.CHOICE_MODE_MULTIPLE || notificationListVisual.getChoiceMode() == ListView.CHOICE_MODE_MULTIPLE_MODAL) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.readContainer.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.readContainer.setVisibility(View.VISIBLE);
        }
        // Positions refer to the displayed, filtered list; the checks are cleared when the filter
        // changes.
        holder.checkBox.setChecked(notificationListVisual.isItemChecked(position));

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

}
