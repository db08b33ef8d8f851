/*
 * Callback that receives a tag, result, error and extra value when a task ends.
 */
package it.cynobex.selfcare.download;

public interface ResultCallback {
	public void onResult(Object tag, Object result, Exception error, Object extra);
}
