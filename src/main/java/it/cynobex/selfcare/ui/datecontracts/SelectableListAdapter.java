/*
 * Shows a list of strings, one per row, in the selectable contract row layout, with an optional
 * check image controlled by one flag shared by all rows. ArrayAdapter supplies the items; getView
 * inflates a row only when no recycled view is offered and keeps the row's two child views in a
 * holder stored as the view's tag, so reused rows skip the lookups.
 */
package it.cynobex.selfcare.ui.datecontracts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

import java.util.List;

public class SelectableListAdapter extends ArrayAdapter<String>
{
    /**
     * Single switch for every row's check image; getView reads it on each call, so a change
     * affects rows bound afterwards.
     */
    private Boolean indicatorVisible;

    public SelectableListAdapter(Context context, int resource, List<String> objects, Boolean indicatorVisible)
    {
        super(context, resource, objects);
        setIndicatorVisible(indicatorVisible);
    }

    public Boolean getIndicatorVisible()
    {
        return this.indicatorVisible;
    }

    public void setIndicatorVisible(Boolean indicatorVisible)
    {
        this.indicatorVisible = indicatorVisible;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        // A recycled row already carries its holder in its tag, set below when the row was first
        // inflated.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.listrow_selectable_contract, parent, false);
            viewHolder.valueView = convertView.findViewById(R.id.contract_list_row_value);
            viewHolder.checkView = convertView.findViewById(R.id.contract_list_row_image);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String row = getItem(position);

        if(row != null)
        {
            viewHolder.valueView.setText(row);
            // This only turns the image on; when the flag is false, the image's visibility is left
            // as it was.
            if(getIndicatorVisible())
            {
                viewHolder.checkView.setVisibility(View.VISIBLE);
            }
        }

        // Return the completed view to render on screen
        return convertView;
    }

    // View lookup cache
    private static class ViewHolder {
        private CustomTextView valueView;
        private ImageView checkView;
    }
}
