/*
 * Hosts the personal-data screen. onCreate inflates the layout, binds views, installs the toolbar
 * as the action bar, sets the title and then calls setupActivity. setupActivity runs the base
 * setup and puts a new DataFragment into the data container, the same id that getContainerId
 * reports. onCreateOptionsMenu returns true without adding any items.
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

public class DataActivity extends BaseActivity {

    @Override
    protected int getContainerId() {
        return R.id.data_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));

        setupActionBar();

        setToolbarTitle(getString(R.string.data_toolbar_title));
        // Runs last in onCreate, so the toolbar and its title are in place before the fragment is
        // attached.
        setupActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    @Override
    protected void setupActivity(){
        super.setupActivity();

        DataFragment fragment = DataFragment.newInstance();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace, not add, removes any fragment already in data_container, so calling
        // setupActivity again swaps the screen rather than stacking a second copy.
        fragmentTransaction.replace(R.id.data_container, fragment);
        fragmentTransaction.commit();
    }
}
