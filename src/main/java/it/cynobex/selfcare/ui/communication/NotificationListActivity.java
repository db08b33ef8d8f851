/*
 * Shows the notification list: onCreate sets the layout and a toolbar action bar titled from
 * resources, and setupActivity, a BaseActivity override, puts a new NotificationListFragment into
 * the container whose id getContainerId returns, so both must name the same view.
 */
package it.cynobex.selfcare.ui.communication;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

/**
 * Hosts NotificationListFragment in notification_list_container under a toolbar.
 */
public class NotificationListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the support action bar before the BaseActivity helpers below run.
        setSupportActionBar(toolbar);
        setupActionBar();
        setToolbarTitle(getString(R.string.notification_list_toolbar_title));
    }

    @Override
    protected void setupActivity() {
        super.setupActivity();

        NotificationListFragment fragment = NotificationListFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace drops any fragment already in the container before this one is added.
        transaction.replace(getContainerId(), fragment);
        transaction.commit();
    }

    @Override
    protected int getContainerId() {
        return R.id.notification_list_container;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items; returning true still lets the empty menu be displayed.
        return true;
    }

}
