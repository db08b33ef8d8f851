/*
 * Hosts the subscription screen. onCreate inflates the layout, binds views, installs the toolbar
 * and sets the title. setupActivity runs the base setup and then puts a new SubscriptionFragment
 * into the subscription container that getContainerId reports. Unlike DataActivity, onCreate here
 * does not call setupActivity itself, so the fragment appears only when setupActivity is invoked.
 */
package it.cynobex.selfcare.ui.datecontracts;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

public class SubscriptionActivity extends BaseActivity{

    @Override
    protected int getContainerId() {
        return R.id.subscription_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));

        setupActionBar();

        setToolbarTitle(getString(R.string.subscription_toolbar_title));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void setupActivity(){
        super.setupActivity();

        SubscriptionFragment fragment = SubscriptionFragment.newInstance();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.subscription_container, fragment);
        // replace removes any fragment already in subscription_container, so repeated setup calls
        // leave one SubscriptionFragment.
        fragmentTransaction.commit();
    }
}
