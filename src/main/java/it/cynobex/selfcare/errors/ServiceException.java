/*
 * Checked exception whose message is read from the app's string resources through the application
 * singleton on each getMessage call.
 */
package it.cynobex.selfcare.errors;

import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.R;

public class ServiceException extends Exception {

    @Override
    public String getMessage() {
        return CustomApplication.getInstance().getString(R.string.error_old_data);
    }

}
