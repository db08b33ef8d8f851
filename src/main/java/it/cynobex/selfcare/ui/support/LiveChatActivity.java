/*
 * Asks the bound service for the live chat status and shows it in two text views. onCreate sets
 * the layout and toolbar; onServiceBound then calls fetchChatStatus behind a progress indicator.
 * The callback writes an available or unavailable label plus the server's message, or shows the
 * error instead.
 */
package it.cynobex.selfcare.ui.support;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.model.ui.support.RestResultStatus;
import it.cynobex.selfcare.model.ui.support.Status;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;

/**
 * Whether an operator can chat now, with the server's message.
 */
public class LiveChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_chat);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setupActionBar();
        setToolbarTitle(getString(R.string.contacts_live_chat));
    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);

        showProgress();
        service.fetchChatStatus(new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {
                hideProgress();
                // On failure the two text views keep whatever the layout gave them.
                if (exception != null) {
                    showError(exception);
                    return;
                }
                // Boolean.TRUE.equals treats a null availability as unavailable, so only an
                // explicit true selects live_chat_available.
                Status status = ((RestResultStatus) result).getData();
                ((TextView) findViewById(R.id.live_chat_state)).setText(Boolean.TRUE.equals(status.getAvailable())
                        ? R.string.live_chat_available : R.string.live_chat_unavailable);
                ((TextView) findViewById(R.id.live_chat_message)).setText(status.getMessage());
            }
        });
    }

    @Override
    protected int getContainerId() {
        return R.id.live_chat_container;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items; returning true lets the empty menu show.
        return true;
    }

}
