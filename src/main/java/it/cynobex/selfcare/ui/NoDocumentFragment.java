/*
 * Empty-state fragment that inflates fragment_no_document and puts the text from its arguments
 * into no_document_text.
 */
package it.cynobex.selfcare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

/**
 * Empty state: shows the text passed under KEY_TEXT.
 */
public class NoDocumentFragment extends BaseFragment {

    public static final String KEY_TEXT = "KEY_TEXT";

    /**
     * The arguments start as an empty bundle, and the caller must put KEY_TEXT into getArguments()
     * before the view is created; otherwise getCharSequence returns null and the text view gets
     * null.
     */
    public static NoDocumentFragment newInstance() {
        NoDocumentFragment fragment = new NoDocumentFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_document, container, false);
        ((CustomTextView) view.findViewById(R.id.no_document_text)).setText(getArguments().getCharSequence(KEY_TEXT));
        return view;
    }
}
