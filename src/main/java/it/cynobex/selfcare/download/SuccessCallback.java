/*
 * Callback for a successful outcome, with a tag, result and extra value but no error.
 */
package it.cynobex.selfcare.download;

public interface SuccessCallback {
    public void onSuccess(Object tag, Object result, Object extra);
}
