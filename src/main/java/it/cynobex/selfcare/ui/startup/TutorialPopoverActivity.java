/*
 * Shows the same TutorialFragment inside the activity_tutorial_popover layout, passing along the
 * FROM_SETTINGS extra. Back is ignored unless that extra is true, so when opened without it the
 * popover can only be left through the fragment's skip or close button, which finishes this
 * activity.
 */
package it.cynobex.selfcare.ui.startup;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

public class TutorialPopoverActivity extends BaseActivity {

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // A missing extra reads as false, so back does nothing by default.
        if(getIntent().getBooleanExtra("FROM_SETTINGS", false)){
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_popover);

        TutorialFragment fragment = TutorialFragment.newInstance(getIntent().getBooleanExtra("FROM_SETTINGS", false));

        //Show the tutorial static popover fragment
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.tutorial_container, fragment);
        mFragmentTransaction.commit();

    }

}
