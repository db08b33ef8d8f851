/*
 * Opens the FAQ screen: onCreate builds the layout with a toolbar titled from the support drawer
 * string, and setupActivity, a BaseActivity override, replaces whatever sits in the container from
 * getContainerId with a new FaqFragment.
 */
package it.cynobex.selfcare.ui.support;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

/**
 * Hosts FaqFragment in faq_container under a toolbar.
 */
public class FaqActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setupActionBar();
        setToolbarTitle(getString(R.string.drawer_section_support_detail_faq));
    }

    @Override
    protected void setupActivity() {
        super.setupActivity();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment goes into faq_container, the id getContainerId returns, replacing any
        // fragment there.
        transaction.replace(getContainerId(), FaqFragment.newInstance());
        transaction.commit();
    }

    @Override
    protected int getContainerId() {
        return R.id.faq_container;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are added; returning true lets the empty menu show.
        return true;
    }

}
