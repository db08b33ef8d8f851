/*
 * Renders each smart-card entry as a list row showing its contract id and smartcard id. The
 * colours depend on whether the entry is selected, and the icon on that and on whether its
 * contract type is POL. Rows are recycled: a ViewHolder stored in the row's tag keeps the child
 * views found once. getView rewrites every text, colour and icon on each call, so nothing from an
 * entry shown earlier in that row carries over.
 */
package it.cynobex.selfcare.ui.smartcard;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.smartcard.SmartcardMenu;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

import java.util.List;

public class SmartcardListAdapter extends ArrayAdapter<SmartcardMenu> {

    public SmartcardListAdapter(Context context, int resource, List<SmartcardMenu> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A new row is inflated and its six child views are looked up once; recycled rows get them
        // back from the tag.
        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.listrow_smartcard, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.rowLayout = convertView.findViewById(R.id.smart_card_list_row_layout);
            viewHolder.icon = convertView.findViewById(R.id.smart_card_list_row_image);
            viewHolder.contractTitle = convertView.findViewById(R.id.smart_card_list_row_contract_title);
            viewHolder.contractValue = convertView.findViewById(R.id.smart_card_list_row_contract_value);
            viewHolder.smartcardTitle = convertView.findViewById(R.id.smart_card_list_row_smartcard_title);
            viewHolder.smartcardValue = convertView.findViewById(R.id.smart_card_list_row_smartcard_value);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // getItem reads from the list given to the constructor; the list screen passes the login
        // data's menu list.
        final SmartcardMenu smartcardMenu = getItem(position);

        // With a null item the row keeps whatever the recycled view showed before.
        if (smartcardMenu != null) {

            viewHolder.contractTitle.setText(R.string.smart_card_dtt);
            // The dash is set first and replaced only when an id exists, so a null contract id
            // shows "-" rather than the previous row's value.
            viewHolder.contractValue.setText("-");
            if (smartcardMenu.getContractId() != null) {
                viewHolder.contractValue.setText(smartcardMenu.getContractId());
            }
            viewHolder.smartcardTitle.setText(R.string.smart_card_prepaid);
            viewHolder.smartcardValue.setText("-");
            if (smartcardMenu.getSmartcardId() != null) {
                viewHolder.smartcardValue.setText(smartcardMenu.getSmartcardId());
            }

            // Both branches set the background and all four text colours, because a recycled row
            // may come from an entry in the other state.
            if (smartcardMenu.getSelected()) {
                viewHolder.rowLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));

                viewHolder.contractTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                viewHolder.contractValue.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                viewHolder.smartcardTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                viewHolder.smartcardValue.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                viewHolder.rowLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

                viewHolder.contractTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.smart_card_list_text_color));
                viewHolder.contractValue.setTextColor(ContextCompat.getColor(getContext(), R.color.smart_card_list_value_color));
                viewHolder.smartcardTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.smart_card_list_text_color));
                viewHolder.smartcardValue.setTextColor(ContextCompat.getColor(getContext(), R.color.smart_card_list_value_color));
            }

            // The match ignores case, so "pol" also gets the POL icon. A null or other type falls
            // to the card icon: white on a selected row, grey otherwise.
            if (smartcardMenu.getContractType() != null && smartcardMenu.getContractType().equalsIgnoreCase("POL")) {
                if (smartcardMenu.getSelected()) {
                    viewHolder.icon.setImageResource(R.mipmap.icon_pol_white);
                } else {
                    viewHolder.icon.setImageResource(R.mipmap.icon_pol_grey);
                }
            } else {
                if (smartcardMenu.getSelected()) {
                    viewHolder.icon.setImageResource(R.mipmap.icon_card_white);
                } else {
                    viewHolder.icon.setImageResource(R.mipmap.icon_card_grey);
                }
            }
        }
        return convertView;
    }

    /**
     * Holds the child views found when a row is first inflated; it is stored in the row's tag.
     */
    private static class ViewHolder {

        private LinearLayout rowLayout;
        private ImageView icon;
        private CustomTextView contractTitle;
        private CustomTextView contractValue;
        private CustomTextView smartcardTitle;
        private CustomTextView smartcardValue;
    }
}
