/*
 * Supplies rows for an Android list of communications and narrows them by a typed query. The
 * constructor points both the full list and the shown list at the same list from the caller. The
 * nested filter builds a new list from the full one, and on publish it swaps the shown list and
 * asks the view to redraw. Count, item and row lookups all read the shown list, so positions refer
 * to the current filtered view. Each row reuses a holder of three text views.
 */
package it.cynobex.selfcare.ui.communication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.communication.Communication;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.log.Utilities;

import java.util.ArrayList;
import java.util.List;

public class CommunicationListAdapter extends BaseAdapter implements Filterable {
    private Context context;
    private LayoutInflater inflater;

    
    /**
     * This is the unfiltered source. The filter scans it every time, so an earlier query never
     * narrows a later one.
     */
    List<Communication> allCommunications;
    /**
     * getCount, getItem and getView all read this list, and publishResults replaces it as a whole.
     */
    List<Communication> communications = new ArrayList<Communication>();

    private CommunicationFilter filter = new CommunicationFilter();

    private static class CommunicationViewHolder {
        private CustomTextView title;
        private CustomTextView subtitle;
        private CustomTextView date;
    }


    private class CommunicationFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence filter) {
            // The query and each title are both lowercased, so matching ignores case. For example,
            // the query "Bill" matches the title "Your BILL is ready".
            filter = filter.toString().toLowerCase();
            FilterResults result = new FilterResults();

            final List<Communication> list = allCommunications;

            int count = list.size();
            final ArrayList<Communication> filteredList = new ArrayList<Communication>(count);
            Communication communication;

            for (int i = 0; i < count; i++) {
                communication = list.get(i);
                // A communication with a null title is left out of every result.
                if (communication.getTitle()!=null && communication.getTitle().toLowerCase().contains(filter)) {
                    filteredList.add(communication);
                }
            }

            result.values = filteredList;
            result.count = filteredList.size();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence filter, FilterResults results) {
        	// Only the reference is replaced, so allCommunications stays whole for the next query.
        	communications = (ArrayList<Communication>) results.values;
            notifyDataSetChanged();
        }
    }

    public CommunicationListAdapter(Context context, List<Communication> allCommunications) {
        this.allCommunications = allCommunications;
        this.communications = allCommunications;

        this.inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @Override
    public int getCount() {
        return communications.size();
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public Object getItem(int position) {
        return communications.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the shown list, so the same item gets a different id once the
        // filter changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	CommunicationViewHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listrow_communication_list, null);
            holder = new CommunicationViewHolder();
            holder.title = convertView.findViewById(R.id.listrow_document_title);
            holder.subtitle = convertView.findViewById(R.id.listrow_document_subtitle);
            holder.date = convertView.findViewById(R.id.listrow_document_date);
            

            // The holder is stored on the row, so a recycled view skips the three findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (CommunicationViewHolder) convertView.getTag();
        }
        Communication c = communications.get(position);
        if (c != null) {
            // Null fields clear the text, so a recycled row keeps nothing from a previous item.
            if (c.getTitle()!=null) {
                holder.title.setText(c.getTitle());
            } else {
                holder.title.setText("");
            }
            if (c.getMessage()!=null) {
                holder.subtitle.setText(c.getMessage());
            } else {
                holder.subtitle.setText("");
            }
            if (c.getSentDate()!=null) {
                // The date is formatted with the short-with-year pattern taken from string
                // resources.
                holder.date.setText(Utilities.formatServerDate(c.getSentDate(), context.getResources().getString(R.string.date_formatter_short_with_year)));
            } else {
                holder.date.setText("");
            }

        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

}
