/*
 * Hosts the last-invoice screen. onCreate sets the layout and toolbar, then setupActivity places a
 * new LastInvoiceFragment into the invoice container.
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

public class LastInvoiceActivity extends BaseActivity {
    @Override
    protected void setupActivity() {
        super.setupActivity();

        LastInvoiceFragment fragment = LastInvoiceFragment.newInstance();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace swaps out any fragment already in the container, so the container holds one
        // invoice fragment.
        transaction.replace(R.id.invoice_container  , fragment);
        transaction.commit();
    }

    @Override
    protected int getContainerId() {
        // The same container that setupActivity fills, reported to the base class.
        return R.id.invoice_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_invoice);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setupActionBar();
        setToolbarTitle(getString(R.string.invoice_last_toolbar_title));
        setupActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items added shows no menu entries.
        return true;
    }
}
