/*
 * Opens the shipments screen: onCreate builds the layout with a toolbar titled from the support
 * drawer string, and setupActivity, a BaseActivity override, puts a new ShipmentsFragment into the
 * container that getContainerId names.
 */
package it.cynobex.selfcare.ui.support;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

/**
 * Hosts ShipmentsFragment in shipments_container under a toolbar.
 */
public class ShipmentsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipments);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setupActionBar();
        setToolbarTitle(getString(R.string.drawer_section_support_detail_shipments));
    }

    @Override
    protected void setupActivity() {
        super.setupActivity();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replaces any fragment already in shipments_container, the id getContainerId returns.
        transaction.replace(getContainerId(), ShipmentsFragment.newInstance());
        transaction.commit();
    }

    @Override
    protected int getContainerId() {
        return R.id.shipments_container;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items; returning true lets the empty menu show.
        return true;
    }

}
