/*
 * Builds the wide version of one invoice section as a LinearLayout that inflates its own content.
 * The header shows the section name, a total label and the subtotal in euro. Below it comes one
 * row per item with description, period, quantity, amount and VAT code. The constructor does all
 * the work in order: it inflates the section layout into itself, binds the views, turns each item
 * into display strings with "-" for missing values, and finally inflates one row per item into the
 * inner linear layout.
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
import it.cynobex.selfcare.log.Utilities;
import it.cynobex.selfcare.model.ui.invoice.InvoiceSection;
import it.cynobex.selfcare.model.ui.invoice.InvoiceSectionItem;
import it.cynobex.selfcare.model.ui.invoice.InvoiceSectionLandscape;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceSectionLandscapeLinearLayout extends LinearLayout {

    // Declare Views
    @Bind(R.id.invoice_section_name)
    CustomTextView nameTV;

    @Bind(R.id.invoice_section_total)
    CustomTextView totalAmount;

    @Bind(R.id.invoice_section_amount_value)
    CustomTextView totalValueAmount;

    @Bind(R.id.invoice_section_list_view)
    ListView listView;

    @Bind(R.id.invoice_section_linear_layout)
    LinearLayout linearLayout;

    /**
     * The section, its description and its item list must be non-null, because setupView reads
     * them directly.
     */
    public InvoiceSectionLandscapeLinearLayout(Context context, InvoiceSection section) {
        super(context);
        this.setupView(section);

    }

    /**
     * helper method to setup the view
     */
    private void setupView(InvoiceSection section) {
        // Inflate the view
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, this view becomes the parent of the inflated layout, so
        // ButterKnife can then find the ids under this.
        layoutInflater.inflate(R.layout.invoice_section, this, true);
        ButterKnife.bind(this, this);

        // Set section name
        nameTV.setText(section.getDescription());
        // Example: the description "Services" gives the total label followed by " SERVICES".
        totalAmount.setText(getResources().getString(R.string.invoice_detail_total_label) +" "+ section.getDescription().toUpperCase());
        // The string form of the subtotal gets " €" appended.
        totalValueAmount.setText(section.getSubtotalAmount()+" €");

        if (section.getItems() != null && section.getItems().size() == 0){
        }

        List<InvoiceSectionLandscape> sectionRowsList = new ArrayList<>();
        // All items are first converted to strings, and addLandscapeRows then adds them in a
        // single pass.
        for (InvoiceSectionItem item : section.getItems()) {
            String description = "-";
            if (item.getDescription() != null && !item.getDescription().isEmpty())
                description = item.getDescription();

            String amount = "-";
            if (item.getAmount() != null)
                amount = item.getAmount()+" €";

            String startDate = "-";
            if (item.getStartDate() != null && !item.getStartDate().isEmpty()) {
                // Server dates are reformatted with the pattern from the date_formatter resource.
                startDate = Utilities.formatServerDate(item.getStartDate(), getResources().getString(R.string.date_formatter));
            }

            // The period joins start and end with a dash. Both dates give "start-end", no end date
            // gives "start-", and neither date gives "--".
            String endDate = startDate + "-";
            if (item.getEndDate() != null && !item.getEndDate().isEmpty())
                endDate += Utilities.formatServerDate(item.getEndDate(), getResources().getString(R.string.date_formatter));

            String quantity = "-";
            if (item.getQuantity() != null)
                quantity = String.valueOf(item.getQuantity());

            String vatCode = "-";
            if (item.getVatCode() != null)
                vatCode = String.valueOf(item.getVatCode());



            sectionRowsList.add(new InvoiceSectionLandscape(description, endDate, quantity, amount, vatCode));
        }

        addLandscapeRows(layoutInflater, sectionRowsList);

    }

    private void addLandscapeRows(LayoutInflater inflater, List<InvoiceSectionLandscape> sectionRowsList) {
        for (InvoiceSectionLandscape row: sectionRowsList){
            // Inflating with a null parent leaves the row without layout params, so addView
            // supplies them explicitly.
            View rowLayout = inflater.inflate(R.layout.listrow_invoice_detail, null);
            ((CustomTextView) rowLayout.findViewById(R.id.invoice_detail_landscape_subscription)).setText(row.getSubscription());
            ((CustomTextView) rowLayout.findViewById(R.id.invoice_detail_landscape_period)).setText(row.getPeriod());
            ((CustomTextView) rowLayout.findViewById(R.id.invoice_detail_landscape_quantity)).setText(row.getQuantity());
            ((CustomTextView) rowLayout.findViewById(R.id.invoice_detail_landscape_amount)).setText(row.getAmount());
            ((CustomTextView) rowLayout.findViewById(R.id.invoice_detail_landscape_vat)).setText(row.getVat());


            // Each row is inserted at index 0, so rows appear in reverse item order: items A, B, C
            // display as C, B, A.
            linearLayout.addView(rowLayout, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
