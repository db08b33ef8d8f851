/*
 * Binds a list of InvoiceArchive items to rows inflated from listrow_invoice_archive, one row per
 * item. getView inflates a row only when no recycled view is offered, caches its six child views
 * in a holder stored as the view's tag, and on reuse reads that holder back so the lookups are
 * skipped. It then copies number, amount, period and end date into the text views, picks a status
 * icon from the status string, and dims the download icon for items that cannot be downloaded.
 */
package it.cynobex.selfcare.ui.invoices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.invoice.InvoiceArchive;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

import java.util.List;

public class InvoiceArchiveAdapter extends ArrayAdapter<InvoiceArchive> {

    public InvoiceArchiveAdapter(Context context, int resource, List<InvoiceArchive> objects) {
        super(context, resource, objects);
    }

    /**
     * Holds one row's child views; created once per inflated row and kept in the row's tag.
     */
    private static class InvoiceArchiveViewHolder {
        private CustomTextView numberView;
        private CustomTextView amountView;
        private CustomTextView periodView;
        private CustomTextView endDateView;

        private ImageView statusIcon;
        private ImageView downloadIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvoiceArchiveViewHolder viewHolder;

        // Get the data item for this position
        InvoiceArchive invoice = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.listrow_invoice_archive, parent, false);
            viewHolder = new InvoiceArchiveViewHolder();

            viewHolder.numberView = convertView.findViewById(R.id.listrow_invoice_archive_number);
            viewHolder.amountView = convertView.findViewById(R.id.listrow_invoice_archive_amount);
            viewHolder.periodView = convertView.findViewById(R.id.listrow_invoice_archive_period);
            viewHolder.endDateView = convertView.findViewById(R.id.listrow_invoice_archive_end_date);
            viewHolder.statusIcon = convertView.findViewById(R.id.listrow_invoice_status_icon);
            viewHolder.downloadIcon = convertView.findViewById(R.id.listrow_invoice_download_pdf_icon);

            convertView.setTag(viewHolder);
        } else {
            // The tag set in the inflate branch above is read back here, so a recycled row reuses
            // the holder made when it was first inflated.
            viewHolder = (InvoiceArchiveViewHolder)convertView.getTag();
        }

        // A null item leaves a recycled row showing whatever it displayed before.
        if (invoice != null) {
            viewHolder.numberView.setText(invoice.getNumber());
            viewHolder.amountView.setText(invoice.getAmount());
            viewHolder.periodView.setText(invoice.getPeriod());
            viewHolder.endDateView.setText(invoice.getEndDate());

            // Matching is exact and case-sensitive; an unknown status falls to default and keeps
            // the icon the row already had. A null status throws NullPointerException from the
            // switch.
            switch (invoice.getStatus()) {
                case "pending":
                    viewHolder.statusIcon.setImageResource(R.mipmap.icon_dasaldare);
                    break;
                case "expired":
                    viewHolder.statusIcon.setImageResource(R.mipmap.icon_nonsaldato);
                    break;
                case "paid":
                    viewHolder.statusIcon.setImageResource(R.mipmap.icon_saldato);
                    break;
                default:
                    break;
            }

            // Both branches set alpha so a dimmed recycled row is restored. For example, a
            // non-downloadable item gets 40 / 100f = 0.4, and a downloadable one gets 1.0.
            if (!invoice.getDownloadable()) {
                viewHolder.downloadIcon.setAlpha(40 / 100f);
            } else {
                viewHolder.downloadIcon.setAlpha(100 / 100f);
            }
        }


        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * Every row can be clicked or selected.
     */
    @Override
    public boolean isEnabled(int position) {
        return true;
    }
}
