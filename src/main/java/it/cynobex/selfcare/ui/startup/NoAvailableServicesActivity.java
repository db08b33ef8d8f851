/*
 * Shows a static screen from its layout and nothing else, reporting 0 as container id like the
 * other startup screens that add no fragment.
 */
package it.cynobex.selfcare.ui.startup;

import android.os.Bundle;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

public class NoAvailableServicesActivity extends BaseActivity {

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_available_services);
    }
}
