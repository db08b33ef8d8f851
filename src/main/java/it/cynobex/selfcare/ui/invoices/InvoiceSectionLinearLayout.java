/*
 * Builds the narrow version of one invoice section: the section name above one label/value row per
 * item. The constructor inflates the shared section layout into itself and binds the views. It
 * then converts each item into an InfoRow pair, with "-" for missing parts, and inflates one row
 * per pair into the inner linear layout.
 */
package it.cynobex.selfcare.ui.invoices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.invoice.InvoiceSection;
import it.cynobex.selfcare.model.ui.invoice.InvoiceSectionItem;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.ui.datecontracts.InfoRow;

import java.util.ArrayList;
import java.util.List;

public class InvoiceSectionLinearLayout extends LinearLayout {

    // Declare Views
    @Bind(R.id.invoice_section_name)
    CustomTextView nameTV;

    @Bind(R.id.invoice_section_list_view)
    ListView listView;

    @Bind(R.id.invoice_section_linear_layout)
    LinearLayout linearLayout;

    public InvoiceSectionLinearLayout(Context context, InvoiceSection section) {
        super(context);
        this.setupView(section);

    }

    /**
     * helper method to setup the view
     */
    private void setupView(InvoiceSection section) {

        // Inflate the view
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated layout becomes children of this view, which is what
        // the following bind searches.
        layoutInflater.inflate(R.layout.invoice_section, this, true);
        ButterKnife.bind(this, this);

        // Set section name
        nameTV.setText(section.getDescription());

        if (section.getItems() != null && section.getItems().size() == 0){
        }

        List<InfoRow> sectionRowsList = new ArrayList<>();
        for (InvoiceSectionItem item : section.getItems()) {
            String description = "-";
            // Example: "canone" is shown as "CANONE". A null or empty description stays "-".
            if (item.getDescription() != null && !item.getDescription().isEmpty())
                description = item.getDescription().toUpperCase();

            String amount = "-";
            // A null amount shows "-". Otherwise its string form gets " €" appended.
            if (item.getAmount() != null)
                amount = item.getAmount()+" €";

            sectionRowsList.add(new InfoRow(description, amount));
        }

        addSectionRows(layoutInflater, sectionRowsList);

    }

    private void addSectionRows(LayoutInflater inflater, List<InfoRow> sectionRowsList) {
        for (InfoRow row: sectionRowsList){
            View rowLayout = inflater.inflate(R.layout.listrow_invoice_section, null);
            ((CustomTextView) rowLayout.findViewById(R.id.data_list_row_label)).setText(row.getTitle());
            ((CustomTextView) rowLayout.findViewById(R.id.data_list_row_value)).setText(row.getValue());
            // Inserting at index 0 reverses the order: the last item appears at the top.
            linearLayout.addView(rowLayout, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
