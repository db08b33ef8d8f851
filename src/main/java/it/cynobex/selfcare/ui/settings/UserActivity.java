/*
 * Hosts a UserFragment under a toolbar titled with user_toolbar_title. onCreate sets the
 * activity_user layout and the toolbar, then calls setupActivity, which places a new UserFragment
 * in user_container.
 */
package it.cynobex.selfcare.ui.settings;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

public class UserActivity extends BaseActivity
{

    @Override
    protected void setupActivity()
    {
        super.setupActivity();

        UserFragment fragment = UserFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in user_container, so recreating the activity
        // leaves one UserFragment rather than adding a second.
        fragmentTransaction.replace(R.id.user_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected int getContainerId()
    {
        return R.id.user_container;
    }

    //<editor-fold desc="Android Lifecycle">
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupActionBar();
        setToolbarTitle(getString(R.string.user_toolbar_title));

        // This must come after setContentView, because the transaction targets user_container in
        // that layout.
        setupActivity();
    }
    //</editor-fold>

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true without inflating anything shows an empty options menu.
        return true;
    }

}
