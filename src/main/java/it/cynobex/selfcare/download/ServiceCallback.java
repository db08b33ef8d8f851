package it.cynobex.selfcare.download;

public interface ServiceCallback {
    /**
     * The message is meant to be shown, with the exception kept for detail.
     */
    public void onComplete(final String path, Exception e);
}
