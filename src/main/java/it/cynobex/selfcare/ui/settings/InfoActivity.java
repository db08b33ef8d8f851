/*
 * Shows a screen with a toolbar and the app version. onCreate sets the activity_info layout, binds
 * appVersion, installs the toolbar as the action bar with the info title, then writes the version
 * text.
 */
package it.cynobex.selfcare.ui.settings;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import butterknife.Bind;
import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

public class InfoActivity extends BaseActivity
{

    @Override
    protected int getContainerId() 
    {
        // No container id is reported for this screen.
        return 0;
    }

    @Bind(R.id.info_app_version)
    CustomTextView appVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info);
        // Binding must follow setContentView so that info_app_version exists when appVersion is
        // set below.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupActionBar();
        setToolbarTitle(getString(R.string.info_toolbar_title));

        // The text is the localized info_version label followed by a fixed " 2.4".
        appVersion.setText(getResources().getString(R.string.info_version) + " 2.4");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return true;
    }
}
