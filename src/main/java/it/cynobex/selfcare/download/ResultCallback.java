package it.cynobex.selfcare.download;

public interface ResultCallback {
	/**
	 * FileDownloader passes null for all but error.
	 */
	public void onResult(Object success, Object progress, Exception error, Object data);
}
