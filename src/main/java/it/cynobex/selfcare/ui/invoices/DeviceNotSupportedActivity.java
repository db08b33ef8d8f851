/*
 * Only displays the activity_device_not_supported layout and places no fragment, reporting 0 as
 * its container id. InvoiceArchiveFragment opens it when the Android version is KITKAT or older.
 */
package it.cynobex.selfcare.ui.invoices;

import android.os.Bundle;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

public class DeviceNotSupportedActivity extends BaseActivity {
    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_not_supported);
    }
}
