/*
 * Lists the waybills of the contract chosen in the service, then shows a shipment's tracking and
 * lets its delivery address be edited. onServiceBound fetches the waybills and keeps them in
 * waybills, so a tap on row n fetches tracking for waybills.get(n). showTracking renders the
 * tracking text, fills the address form and keeps the data in tracking. saveAddress reads that
 * form, sends it with the kept tracking's ids, and on success fetches the same waybill's tracking
 * again, which refills the panel. Each request shows progress and ignores its result when the
 * fragment has no activity.
 */
package it.cynobex.selfcare.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.log.Utilities;
import it.cynobex.selfcare.model.ui.contracts.Address;
import it.cynobex.selfcare.model.ui.support.EventData;
import it.cynobex.selfcare.model.ui.support.MessageData;
import it.cynobex.selfcare.model.ui.support.RestResultMessage;
import it.cynobex.selfcare.model.ui.support.RestResultTracking;
import it.cynobex.selfcare.model.ui.support.RestResultWaybills;
import it.cynobex.selfcare.model.ui.support.TrackingData;
import it.cynobex.selfcare.model.ui.support.WaybillInfo;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shipments of the selected contract. A tap shows one's tracking below the list, where its
 * delivery address can be changed.
 */
public class ShipmentsFragment extends BaseFragment {

    /** Address fields in the order of the form: first and last name, care of, street, zip, town, province. */
    private static final int[] ADDRESS_IDS = {R.id.shipments_first_name, R.id.shipments_last_name, R.id.shipments_care_of,
            R.id.shipments_street, R.id.shipments_zip, R.id.shipments_town, R.id.shipments_province};

    private ListView waybillListView;
    private View trackingView;
    private TextView trackingTextView;
    private View addressFormView;
    /**
     * One EditText per entry of ADDRESS_IDS, at the same index; filled in onCreateView.
     */
    private EditText[] addressEditTexts = new EditText[ADDRESS_IDS.length];

    /**
     * Rows of the list in adapter order, so a row's position indexes this list; null until the
     * first fetch succeeds.
     */
    private List<WaybillInfo> waybills;
    /**
     * The tracking shown last; saveAddress takes its ids and waybill from here.
     */
    private TrackingData tracking;

    public static ShipmentsFragment newInstance() {
        ShipmentsFragment fragment = new ShipmentsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private String getContractId() {
        // The contract comes from the smartcard menu at service.selectedMenuIndex in the login
        // data; with index 1 it is the second menu's contract.
        return service.getLoginFactory().getLoginData().getSmartcardMenus().get(service.selectedMenuIndex).getContractId();
    }

    @Override
    public void onServiceBound(MainService mainService) {
        super.onServiceBound(mainService);

        showProgress();
        service.fetchWaybills(getContractId(), new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {
                hideProgress();
                // The screen was left while the request ran.
                if (getActivity() == null) {
                    return;
                }
                if (exception != null) {
                    showError(exception);
                    return;
                }
                // Kept for the click listener, which maps a tapped position back to its waybill.
                waybills = ((RestResultWaybills) result).getData();
                List<Map<String, String>> rows = new ArrayList<>();
                for (WaybillInfo waybill : waybills) {
                    Map<String, String> row = new HashMap<>();
                    row.put("waybill", waybill.getWaybill());
                    // Each row pairs the waybill code, as label, with its creation date formatted
                    // by the date_formatter pattern, as value.
                    row.put("created", Utilities.formatServerDate(waybill.getCreated(), getString(R.string.date_formatter)));
                    rows.add(row);
                }
                waybillListView.setAdapter(new SimpleAdapter(getActivity(), rows, R.layout.listrow_generic,
                        new String[]{"waybill", "created"}, new int[]{R.id.data_list_row_label, R.id.data_list_row_value}));
            }
        });
    }

    private void fetchTracking(String waybill) {
        showProgress();
        service.fetchTracking(getContractId(), waybill, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {
                hideProgress();
                // The screen was left while the request ran.
                if (getActivity() == null) {
                    return;
                }
                if (exception != null) {
                    showError(exception);
                    return;
                }
                showTracking(((RestResultTracking) result).getData());
            }
        });
    }

    private void showTracking(TrackingData data) {
        tracking = data;
        // The shipments_tracking string is formatted with the waybill, order code, carried code
        // and formatted delivery SLA date as its arguments.
        StringBuilder text = new StringBuilder(getString(R.string.shipments_tracking, data.getWayBill(), data.getOrderCode(),
                data.getCarriedCode(), Utilities.formatServerDate(data.getDeliverySlaDate(), getString(R.string.date_formatter))));
        // Timeline events come right after the header, then the shipments_events heading and the
        // tracking events under it.
        appendEvents(text, data.getTimelineEvents());
        text.append(getString(R.string.shipments_events));
        appendEvents(text, data.getTrackingEvents());
        Address address = data.getLastDestinationAddress();
        text.append(getString(R.string.shipments_address, address.getFirstName(), address.getLastName(), address.getStreet(),
                address.getZip(), address.getTown(), address.getProvince()));
        trackingTextView.setText(text);

        // Values follow the order of ADDRESS_IDS; the care-of slot at index 2 is set empty instead
        // of being taken from the address.
        String[] values = {address.getFirstName(), address.getLastName(), "", address.getStreet(), address.getZip(),
                address.getTown(), address.getProvince()};
        for (int i = 0; i < values.length; i++) {
            addressEditTexts[i].setText(values[i]);
        }
        // The form stays hidden until the change-address button is tapped, also when tracking is
        // redrawn after a save.
        addressFormView.setVisibility(View.GONE);
        trackingView.setVisibility(View.VISIBLE);
    }

    private void appendEvents(StringBuilder text, List<EventData> events) {
        for (EventData event : events) {
            // One line per event: date and time, two spaces, the description, and for a warning
            // the warning message after a colon.
            text.append(Utilities.formatServerDate(event.getDate(), getString(R.string.date_formatter_short_with_hours)))
                    .append("  ").append(event.getDescription());
            if (event.isWarning()) {
                text.append(": ").append(event.getWarningMessage());
            }
            text.append("\n");
        }
    }

    /** Sends the form as the shipment's new delivery address, then shows the tracking again. */
    private void saveAddress() {
        // Form values are read in ADDRESS_IDS order: 0 first name, 1 last name, 2 care of, 3
        // street, 4 zip, 5 town, 6 province.
        String[] values = new String[addressEditTexts.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = addressEditTexts[i].getText().toString();
        }
        showProgress();
        // Uses the ssm id and order code of the tracking shown last, so tracking must be set; the
        // values are passed as first name, last name, zip, care of, street, town, province, that
        // is indexes 0, 1, 4, 2, 3, 5, 6.
        service.updateProfile(tracking.getSsmId(), tracking.getOrderCode(), values[0], values[1], values[4], values[2], values[3], values[5], values[6], new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {
                hideProgress();
                // The screen was left while the request ran.
                if (getActivity() == null) {
                    return;
                }
                if (exception != null) {
                    showError(exception);
                    return;
                }
                MessageData message = ((RestResultMessage) result).getData();
                getBaseActivity().showMessage(message.getTitle(), message.getMessage());
                // Fetching the same waybill again redraws the panel from a fresh response and
                // hides the form, as showTracking does.
                fetchTracking(tracking.getWayBill());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shipments, container, false);
        waybillListView = view.findViewById(R.id.shipments_list);
        trackingView = view.findViewById(R.id.shipments_tracking_panel);
        trackingTextView = view.findViewById(R.id.shipments_tracking);
        addressFormView = view.findViewById(R.id.shipments_address_form);
        for (int i = 0; i < ADDRESS_IDS.length; i++) {
            addressEditTexts[i] = view.findViewById(ADDRESS_IDS[i]);
        }

        waybillListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                // The position indexes waybills, the list the adapter rows were built from.
                fetchTracking(waybills.get(position).getWaybill());
            }
        });
        view.findViewById(R.id.shipments_change_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reveals the form, already filled by showTracking; nothing is sent until
                // save.
                addressFormView.setVisibility(View.VISIBLE);
            }
        });
        view.findViewById(R.id.shipments_save_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAddress();
            }
        });
        return view;
    }
}
