/*
 * Hosts the contacts screen. onCreate sets the layout, toolbar and title, and setupActivity places
 * a new ContactsFragment into the contacts_container view, replacing any fragment already there.
 */
package it.cynobex.selfcare.ui.support;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

public class ContactsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupActionBar();
        setToolbarTitle(getString(R.string.contacts_toolbar_title));


    }

    @Override
    protected void setupActivity() {
        super.setupActivity();

        ContactsFragment fragment = ContactsFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace uses getContainerId, so renaming the container in the layout means updating
        // getContainerId too.
        transaction.replace(getContainerId(), fragment);
        transaction.commit();

    }

    @Override
    protected int getContainerId() {
        return R.id.contacts_container;
    }

    /**
     * Returning true without adding items shows an empty options menu, so the toolbar has no
     * actions.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
