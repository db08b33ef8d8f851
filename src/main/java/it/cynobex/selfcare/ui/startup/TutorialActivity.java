/*
 * Hosts the full-screen TutorialFragment in the tutorial_container view of its layout. It passes
 * along the FROM_SETTINGS extra, false when absent, which decides whether the fragment's skip
 * button opens the dashboard on phones.
 */
package it.cynobex.selfcare.ui.startup;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

public class TutorialActivity extends BaseActivity {

    @Override
    protected int getContainerId() {
        // Same id the fragment transaction in onCreate puts the tutorial into.
        return R.id.tutorial_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);


        TutorialFragment fragment = TutorialFragment.newInstance(getIntent().getBooleanExtra("FROM_SETTINGS", false));

        //Show the tutorial fragment
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.tutorial_container, fragment);
        mFragmentTransaction.commit();

    }

}
