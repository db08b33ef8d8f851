/*
 * Shows InvoicePreview items as label/value rows: one pair per row in the phone layout, two pairs
 * in the tablet layout. The tabletLayout flag given at construction picks the layout to inflate.
 * It also decides whether the second pair of views is looked up and filled, so the flag must stay
 * fixed once rows exist. Child views are cached in a holder kept in each row's tag, and every row
 * is disabled, so the list only displays data.
 */
package it.cynobex.selfcare.ui.invoices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.invoice.InvoicePreview;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

import java.util.List;

public class InvoicePreviewAdapter extends ArrayAdapter<InvoicePreview> {
    /**
     * Read in every getView call; a null value would throw when unboxed.
     */
    private Boolean tabletLayout;

    public InvoicePreviewAdapter(Context context, int resource, List<InvoicePreview> objects, Boolean tabletLayout) {
        super(context, resource, objects);
        this.tabletLayout = tabletLayout;
    }

    private static class InvoicePreviewViewHolder {
        private CustomTextView label1View;
        private CustomTextView label2View;
        private CustomTextView value1View;
        private CustomTextView value2View;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvoicePreviewViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(tabletLayout ? R.layout.listrow_invoice_preview_tablet : R.layout.listrow_invoice_preview, parent, false);

            viewHolder = new InvoicePreviewViewHolder();
            viewHolder.label1View = convertView.findViewById(R.id.invoice_listrow_label_1);
            viewHolder.value1View = convertView.findViewById(R.id.invoice_listrow_value_1);

            // The second pair is looked up only for the tablet layout. On phone these fields stay
            // null, which is why filling them below is guarded by the same flag.
            if (tabletLayout) {
                viewHolder.label2View = convertView.findViewById(R.id.invoice_listrow_label_2);
                viewHolder.value2View = convertView.findViewById(R.id.invoice_listrow_value_2);
            }

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (InvoicePreviewViewHolder)convertView.getTag();
        }

        InvoicePreview invoice = getItem(position);
        if (invoice != null) {
            viewHolder.label1View.setText(invoice.getLabel1());
            viewHolder.value1View.setText(invoice.getValue1());

            if (tabletLayout) {
                viewHolder.label2View.setText(invoice.getLabel2());
                viewHolder.value2View.setText(invoice.getValue2());
            }
        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // No row can be clicked or selected.
        return false;
    }
}
