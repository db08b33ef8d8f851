/*
 * Hosts the invoice archive. onCreate sets the layout, binds views, installs the toolbar as the
 * action bar with its title, and only then calls setupActivity, which puts a new
 * InvoiceArchiveFragment into invoice_container. The layout has to be set before setupActivity,
 * because the fragment transaction targets a container inside it.
 */
package it.cynobex.selfcare.ui.invoices;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

public class InvoiceArchiveActivity extends BaseActivity {

    @Override
    protected void setupActivity() {
        super.setupActivity();

        // Every call replaces whatever fragment sits in the container with a fresh one, so a
        // fragment restored on re-creation is also replaced rather than stacked.
        InvoiceArchiveFragment fragment = InvoiceArchiveFragment.newInstance();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.invoice_container, fragment);
        ft.commit();
    }

    @Override
    protected int getContainerId() {
        return R.id.invoice_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invoice_archive);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setupActionBar();
        setToolbarTitle(getString(R.string.invoice_archive_toolbar_title));

        setupActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the options menu be shown, but nothing is added to it.
        return true;
    }
}
