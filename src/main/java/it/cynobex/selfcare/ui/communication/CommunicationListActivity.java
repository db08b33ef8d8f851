/*
 * Screen that hosts the communication list. onCreate sets the layout, toolbar and title, and
 * setupActivity puts a new CommunicationListFragment into communication_list_container.
 */
package it.cynobex.selfcare.ui.communication;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

/**
 * Hosts CommunicationListFragment in communication_list_container under a toolbar.
 */
public class CommunicationListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communication_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupActionBar();
        setToolbarTitle(getString(R.string.communication_list_toolbar_title));
    }

    @Override
    protected void setupActivity() {
        super.setupActivity();

        CommunicationListFragment fragment = CommunicationListFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses replace, not add, so running setupActivity again leaves one list fragment instead
        // of two stacked ones.
        transaction.replace(getContainerId(), fragment);
        transaction.commit();
    }

    @Override
    protected int getContainerId() {
        return R.id.communication_list_container;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
