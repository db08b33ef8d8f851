/*
 * Manages the customer's support requests through the bound service. onServiceBound calls
 * fetchIncidents, which loads state names and then the requests, keeps them in incidents and lists
 * each subject with its state. A row tap fetches that request and showIncident opens the panel on
 * its messages, while the new button loads the request types into the spinner and opens the panel
 * empty. The send button reads opened: null sends a new request with the chosen type and the
 * selected smartcard's contract and smartcard ids, otherwise a reply to the opened request. Both
 * send paths use incidentCallback(true), which shows the returned request and reloads the list.
 */
package it.cynobex.selfcare.ui.support;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.log.Utilities;
import it.cynobex.selfcare.model.ui.smartcard.SmartcardMenu;
import it.cynobex.selfcare.model.ui.support.KeyValuePair;
import it.cynobex.selfcare.model.ui.support.RestResultIncident;
import it.cynobex.selfcare.model.ui.support.RestResultIncidents;
import it.cynobex.selfcare.model.ui.support.RestResultKeyValuePair;
import it.cynobex.selfcare.model.ui.support.RightnowIncident;
import it.cynobex.selfcare.model.ui.support.RightnowThread;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The customer's requests with their states. Below the list, one panel either writes a new request
 * or shows a request's messages and takes a reply.
 */
public class WriteUsListActivity extends BaseActivity {

    private ListView incidentListView;
    private View detailView;
    private TextView threadTextView;
    private Spinner categorySpinner;
    private EditText subjectEditText;
    private EditText messageEditText;

    /**
     * Requests in list order; a row's position indexes this list. Null until the first list fetch
     * succeeds.
     */
    private List<RightnowIncident> incidents;
    /**
     * Request types in spinner order, so the spinner's selected position picks the key to send.
     */
    private List<KeyValuePair> types;
    /** The request shown in the panel; null while a new one is written. */
    private RightnowIncident opened;

    /** Shows the request a call answers with; after a new request or a reply the list is fetched again. */
    private ResultCallback incidentCallback(final boolean sent) {
        // Used for opening, creating and replying: sent is false only for the row tap, which needs
        // no list reload.
        return new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {
                hideProgress();
                if (exception != null) {
                    showError(exception);
                    return;
                }
                // The response is the request itself, so after a send the panel switches to that
                // request and opened is no longer null; a later send is then a reply.
                showIncident(((RestResultIncident) result).getData());
                if (sent) {
                    // Reloads so the list reflects the request just written or answered.
                    fetchIncidents();
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_us_list);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setupActionBar();
        setToolbarTitle(getString(R.string.contacts_write_us));

        incidentListView = (ListView) findViewById(R.id.write_us_list);
        detailView = findViewById(R.id.write_us_detail);
        threadTextView = (TextView) findViewById(R.id.write_us_thread);
        categorySpinner = (Spinner) findViewById(R.id.write_us_category);
        subjectEditText = (EditText) findViewById(R.id.write_us_subject);
        messageEditText = (EditText) findViewById(R.id.write_us_message);

        incidentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                showProgress();
                // The id is sent as a string; with false the callback only shows the request.
                service.fetchIncident(String.valueOf(incidents.get(position).getIncidentId()), incidentCallback(false));
            }
        });
        findViewById(R.id.write_us_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                service.fetchIncidentTypes(new ResultCallback() {
                    @Override
                    public void onResult(Object context, Object result, Exception exception, Object requestId) {
                        hideProgress();
                        if (exception != null) {
                            showError(exception);
                            return;
                        }
                        // Kept so the send button maps the spinner position back to a type key.
                        types = ((RestResultKeyValuePair) result).getData();
                        List<String> names = new ArrayList<>();
                        for (KeyValuePair type : types) {
                            // The spinner shows each type's value; the key stays in types.
                            names.add(type.getValue());
                        }
                        categorySpinner.setAdapter(new ArrayAdapter<>(WriteUsListActivity.this, android.R.layout.simple_spinner_dropdown_item, names));
                        // Subject is cleared here and the message in showIncident; null opens the
                        // panel as a new-request form.
                        subjectEditText.setText("");
                        showIncident(null);
                    }
                });
            }
        });
        findViewById(R.id.write_us_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                // opened decides the kind of send: null after the new button, a request after a
                // row tap or an earlier send.
                if (opened == null) {
                    // Contract and smartcard ids come from the smartcard menu at
                    // service.selectedMenuIndex in the login data.
                    SmartcardMenu menu = service.getLoginFactory().getLoginData().getSmartcardMenus().get(service.selectedMenuIndex);
                    // Needs types, filled by the new button's callback; the chosen type's key is
                    // sent with subject and message.
                    service.sendIncident(types.get(categorySpinner.getSelectedItemPosition()).getKey(), subjectEditText.getText().toString(),
                            messageEditText.getText().toString(), menu.getContractId(), menu.getSmartcardId(), incidentCallback(true));
                } else {
                    service.sendIncidentMessage(String.valueOf(opened.getIncidentId()), messageEditText.getText().toString(), incidentCallback(true));
                }
            }
        });
    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);
        // The list is loaded once the service is bound, since every request goes through it.
        fetchIncidents();
    }

    /** Fetches the states first, so that each request shows its state's name. */
    private void fetchIncidents() {
        showProgress();
        service.fetchIncidentStates(new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {
                // Maps a state key to its name; it stays empty when the states request fails, and
                // the requests are fetched anyway.
                final Map<Integer, String> states = new HashMap<>();
                if (exception == null) {
                    for (KeyValuePair state : ((RestResultKeyValuePair) result).getData()) {
                        states.put(state.getKey(), state.getValue());
                    }
                }
                // Progress stays on across both calls and is hidden only in this inner callback.
                service.fetchIncidents(new ResultCallback() {
                    @Override
                    public void onResult(Object context, Object result, Exception exception, Object requestId) {
                        hideProgress();
                        if (exception != null) {
                            showError(exception);
                            return;
                        }
                        incidents = ((RestResultIncidents) result).getData();
                        List<Map<String, String>> rows = new ArrayList<>();
                        for (RightnowIncident incident : incidents) {
                            Map<String, String> row = new HashMap<>();
                            row.put("subject", incident.getSubject());
                            // A status id missing from states gives a null value, which
                            // SimpleAdapter shows as an empty state.
                            row.put("state", states.get(incident.getStatusId()));
                            rows.add(row);
                        }
                        incidentListView.setAdapter(new SimpleAdapter(WriteUsListActivity.this, rows, R.layout.listrow_generic,
                                new String[]{"subject", "state"}, new int[]{R.id.data_list_row_label, R.id.data_list_row_value}));
                    }
                });
            }
        });
    }

    /** Opens the panel on a request's messages, or on the new-request form when incident is null. */
    private void showIncident(RightnowIncident incident) {
        // opened is set before the views change and always matches which half of the panel is
        // visible.
        opened = incident;
        if (incident != null) {
            StringBuilder text = new StringBuilder(incident.getSubject());
            for (RightnowThread thread : incident.getThreads()) {
                // Each thread adds a blank line, the author or the write_us_me string when there
                // is no account name, a comma, date and time, then the text on its own line.
                text.append("\n\n").append(thread.getAccountName() != null ? thread.getAccountName() : getString(R.string.write_us_me))
                        .append(", ").append(Utilities.formatServerDate(thread.getCreated(), getString(R.string.date_formatter_short_with_hours)))
                        .append("\n").append(thread.getText());
            }
            threadTextView.setText(text);
        }
        // The thread text shows only for a request, spinner and subject only for a new one; the
        // message field is cleared in both cases.
        threadTextView.setVisibility(incident != null ? View.VISIBLE : View.GONE);
        categorySpinner.setVisibility(incident == null ? View.VISIBLE : View.GONE);
        subjectEditText.setVisibility(incident == null ? View.VISIBLE : View.GONE);
        messageEditText.setText("");
        detailView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContainerId() {
        return R.id.write_us_container;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
