/*
 * Lists the documents of the selected contract, lets the user filter them with the search text,
 * and opens one as a PDF. Once the service is bound, the fragment fetches the documents into
 * loadCallback, which either fills a CommunicationListAdapter or shows the documents empty state.
 * A tap stores the chosen document in selectedCommunication and starts a download through
 * onStoragePermissionGranted. downloadCallback then opens the matching file from the public
 * Downloads folder, so selectedCommunication is state shared between the tap and that callback.
 */
package it.cynobex.selfcare.ui.communication;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.errors.ServiceException;
import it.cynobex.selfcare.model.ui.communication.Communication;
import it.cynobex.selfcare.model.ui.communication.RestResultCommunications;
import it.cynobex.selfcare.model.ui.smartcard.SmartcardMenu;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.BaseFragment;
import it.cynobex.selfcare.ui.customobjects.views.CustomEditText;

import java.io.File;
import java.util.List;

/**
 * The documents of the selected contract, searchable by title; a tap opens the document's PDF.
 */
public class CommunicationListFragment extends BaseFragment {

    private ListView listView;
    /**
     * Stays null until the first load with data; the search watcher checks it, so typing before
     * then does nothing.
     */
    private CommunicationListAdapter adapter;
    /**
     * Set on each tap and read when the download returns, to build the file name; a second tap
     * before then changes which file is opened.
     */
    private Communication selectedCommunication;

    public static CommunicationListFragment newInstance() {
        CommunicationListFragment fragment = new CommunicationListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * A ServiceException carries the cached documents and is shown as a success.
     */
    private ResultCallback loadCallback = new ResultCallback() {
        @Override
        public void onResult(Object sender, Object result, Exception exception, Object data) {
            hideProgress();
            // The screen was left while the request ran.
            if (getActivity() == null) {
                return;
            }
            // A list is shown only when all three hold: there is a result, there is no error or
            // only a ServiceException, and there is at least one document. Any other case, an
            // empty list included, shows the empty state. getData must be non-null here for the
            // size check.
            if (result != null && (exception == null || exception instanceof ServiceException)
                    && ((RestResultCommunications) result).getData().size() != 0) {
                List<Communication> communications = ((RestResultCommunications) result).getData();
                adapter = new CommunicationListAdapter(getActivity(), communications);
                listView.setAdapter(adapter);
            } else {
                getBaseActivity().showEmptyState(BaseActivity.EmptyStateType.Documents);
            }
        }
    };

    private ResultCallback downloadCallback = new ResultCallback() {
        @Override
        public void onResult(Object sender, Object result, Exception error, Object data) {
            hideProgress();
            // The screen was left while the request ran.
            if (getActivity() == null) {
                return;
            }
            // On any error, the error is shown and nothing is opened.
            if (error != null) {
                getBaseActivity().showError(error);
            } else {
                try {
                    File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // The name comes from the document code: for example, code A12 gives
                    // Downloads/A12.pdf, the file the viewer is asked to open.
                    File pdf = new File(folder + "/" + selectedCommunication.getCode() + ".pdf");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(pdf), "application/pdf");
                    // NO_HISTORY drops the viewer from the back stack once the user leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_communication_list, container, false);
        listView = v.findViewById(R.id.communication_list_listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCommunication = (Communication) parent.getItemAtPosition(position);
                // Called directly, so the permission check inside it runs on every tap.
                onStoragePermissionGranted();
            }
        });
        ((CustomEditText) v.findViewById(R.id.document_list_search_edit_text)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                if (adapter != null) {
                    adapter.getFilter().filter(cs.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return v;
    }

    @Override
    public void onServiceBound(MainService s) {
        super.onServiceBound(s);
        // Progress is shown before the request, and loadCallback hides it.
        showProgress();
        service.fetchCommunications(loadCallback);
    }

    /**
     * downloadCommunication hands its arguments to buildCommunicationUrl in order: contract, document,
     * contact, smartcard.
     */
    @Override
    public void onStoragePermissionGranted() {
        // Without storage permission, nothing is downloaded.
        if (checkStoragePermission()) {
            showProgress();
            // The smartcard is the entry at service.selectedMenuIndex in the login data's menu
            // list, so login data must be present and the index must be in range.
            SmartcardMenu card = service.getLoginFactory().getLoginData().getSmartcardMenus().get(service.selectedMenuIndex);
            service.downloadCommunication(selectedCommunication.getContractId(), selectedCommunication.getCode(),
                    service.getLoginFactory().getLoginData().getContactId(), card.getSmartcardId(), downloadCallback);
        }
    }

}
