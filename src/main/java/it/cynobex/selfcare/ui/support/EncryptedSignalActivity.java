/*
 * Hosts the encrypted-signal screen. onCreate sets the layout, toolbar and title, and
 * setupActivity places a new EncryptedSignalFragment into content_encrypted_container, replacing
 * whatever fragment was there.
 */
package it.cynobex.selfcare.ui.support;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

public class EncryptedSignalActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encrypted_signal);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupActionBar();
        setToolbarTitle(getString(R.string.encrypted_signal_toolbar_title));

    }

    @Override
    protected void setupActivity() {
        super.setupActivity();

        EncryptedSignalFragment fragment = EncryptedSignalFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(getContainerId(), fragment);
        transaction.commit();

    }

    /**
     * This id must match the container view in activity_encrypted_signal, because setupActivity
     * replaces the fragment into it.
     */
    @Override
    protected int getContainerId() {
        return R.id.content_encrypted_container;
    }

    /**
     * Returning true with no items added shows an empty options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
