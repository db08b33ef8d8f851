/*
 * Hosts the activations screen. onCreate sets the layout, installs the toolbar as action bar and
 * sets its title. The setupActivity override puts a new ActivationsFragment into the activations
 * container, the same id that getContainerId reports to the base class.
 */
package it.cynobex.selfcare.ui.support;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

public class ActivationsActivity extends BaseActivity {


    @Override
    protected int getContainerId() {
        return R.id.activations_container;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activations);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setupActionBar();
        setToolbarTitle(getString(R.string.activation_toolbar_title));

    }

    @Override
    protected void setupActivity() {
        super.setupActivity();
        ActivationsFragment fragment = ActivationsFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so running setup again leaves one
        // fragment instead of stacking them.
        fragmentTransaction.replace(R.id.activations_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without adding items means the menu is allowed but stays empty.
        return true;
    }


}
