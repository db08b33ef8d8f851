package it.cynobex.selfcare.download;

public interface ServiceCallback {
    /**
     * The path of a newly downloaded home image, or null when there is none, with the exception
     * kept for detail.
     */
    public void onComplete(final String path, Exception e);
}
