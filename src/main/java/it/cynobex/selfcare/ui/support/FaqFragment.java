/*
 * Loads the FAQ from the bound service and shows it as a two-level expandable list. Once
 * onServiceBound runs, fetchFaqs is called behind a progress indicator, and the callback flattens
 * each product's categories into one group per category. Each group is titled with the category
 * name over the product name, and its children are that category's question and answer pairs. row
 * builds the title/text maps that SimpleExpandableListAdapter reads, and faqListView, set in
 * onCreateView, receives the adapter when the result arrives.
 */
package it.cynobex.selfcare.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.model.ui.faq.Faq;
import it.cynobex.selfcare.model.ui.faq.FaqCategory;
import it.cynobex.selfcare.model.ui.faq.FaqProduct;
import it.cynobex.selfcare.model.ui.faq.ResultFaqs;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The FAQ of every product: each category opens on its questions with their answers.
 */
public class FaqFragment extends BaseFragment {

    private ExpandableListView faqListView;

    public static FaqFragment newInstance() {
        FaqFragment fragment = new FaqFragment();
        // An empty argument bundle, since the fragment takes no parameters.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onServiceBound(MainService mainService) {
        super.onServiceBound(mainService);

        showProgress();
        service.fetchFaqs(new ResultCallback() {
            @Override
            public void onResult(Object data, Object result, Exception ex, Object obj1) {
                // Progress is hidden before any other check, so it also closes on error or when
                // the screen is gone.
                hideProgress();
                // The screen was left while the request ran.
                if (getActivity() == null) {
                    return;
                }
                if (ex != null) {
                    showError(ex);
                    return;
                }
                // Groups and child lists are filled in step, so questions.get(i) always holds the
                // items of categories.get(i); two products with 3 and 1 categories give 4 groups.
                List<Map<String, String>> categories = new ArrayList<>();
                List<List<Map<String, String>>> questions = new ArrayList<>();
                for (FaqProduct product : ((ResultFaqs) result).getData()) {
                    for (FaqCategory category : product.getCategories()) {
                        categories.add(row(category.getName(), product.getProduct()));
                        List<Map<String, String>> items = new ArrayList<>();
                        for (Faq faq : category.getItems()) {
                            items.add(row(faq.getQuestion(), faq.getAnswer()));
                        }
                        questions.add(items);
                    }
                }
                // Both levels use the same keys and the two text views of the platform's two-line
                // layouts: title goes to text1, text goes to text2.
                String[] from = {"title", "text"};
                int[] to = {android.R.id.text1, android.R.id.text2};
                faqListView.setAdapter(new SimpleExpandableListAdapter(getActivity(), categories, android.R.layout.simple_expandable_list_item_2,
                        from, to, questions, android.R.layout.simple_list_item_2, from, to));
            }
        });
    }

    private static Map<String, String> row(String title, String text) {
        Map<String, String> row = new HashMap<>();
        row.put("title", title);
        row.put("text", text);
        return row;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        faqListView = view.findViewById(R.id.faq_list);
        return view;
    }
}
