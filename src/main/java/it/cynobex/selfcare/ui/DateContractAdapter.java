/*
 * Adapts a list of InfoRow items to rows that show a label, a value, an optional icon and an
 * optional detail arrow, reusing inflated rows through a ViewHolder kept in the view tag. Each
 * bind resets every view's state, since a recycled row keeps what the previous item set. Rows can
 * be clicked only when their item has a detail, and the last row's value can get its own color.
 */
package it.cynobex.selfcare.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.ui.datecontracts.InfoRow;

import java.util.List;

public class DateContractAdapter extends ArrayAdapter<InfoRow>
{
    /**
     * -1 means no special color; any other value is a color resource for the last row's value.
     */
    int lastRowColor = -1;
    int layoutResId = -1;

    /**
     * When whiteLayout is true the fixed white layout is inflated and layoutResourceId is not used
     * for rows.
     */
    public DateContractAdapter(Context context, int layoutResourceId, List<InfoRow> data, boolean whiteLayout)
    {
        super(context, layoutResourceId, data);
        this.layoutResId = layoutResourceId;
        this.whiteLayout = whiteLayout;

    }

    private boolean whiteLayout;

    private static class ViewHolder
    {
        private ImageView icon;
        private CustomTextView label;
        private CustomTextView value;
        private ImageView detailIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        View row = convertView;

        if (row == null)
        {
            // Whichever layout is used must contain all four ids looked up below, or the holder
            // ends up with null views.
            row = LayoutInflater.from(getContext()).inflate((whiteLayout) ? R.layout.listrow_generic_with_custom_white : layoutResId, parent, false);

            holder = new ViewHolder();

            holder.icon = row.findViewById(R.id.data_list_row_image_view);
            holder.label = row.findViewById(R.id.data_list_row_label);
            holder.value = row.findViewById(R.id.data_list_row_value);
            holder.detailIcon = row.findViewById(R.id.data_list_row_image_view_detail);

            row.setTag(holder);
        } else
        {
            // A recycled row already carries its holder, so the views are not looked up again.
            holder = (ViewHolder) row.getTag();
        }

        InfoRow item = getItem(position);
        if (item != null)
        {
            holder.label.setText(item.getTitle());
            holder.value.setText(item.getValue());

            int icon = item.getIconResId();
            // -312 marks a row without icon
            if (icon == -312)
            {
                holder.icon.setVisibility(View.GONE);
            } else
            {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(icon);
            }

            holder.detailIcon.setVisibility(item.hasDetail() ? View.VISIBLE : View.GONE);
        }

        // For example, with five rows the special color applies at position 4 only, and only when
        // lastRowColor is set.
        if (position == getCount() - 1 && lastRowColor != -1)
        {
            holder.value.setTextColor(getContext().getResources().getColor(lastRowColor));
        } else
        {
            // Resetting the color on every other row keeps a recycled former last row from
            // carrying its special color.
            holder.value.setTextColor(getContext().getResources().getColor(R.color.contract_list_row_value));
        }


        return row;
    }

    @Override
    public boolean isEnabled(int position)
    {
        boolean enabled = false;
        InfoRow item = getItem(position);
        if (item != null)
        {
            enabled = item.hasDetail();
        }
        return enabled;
    }
}
