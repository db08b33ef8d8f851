package it.cynobex.selfcare;

/**
 * Names of the files the app keeps in its cache directory.
 */
public class CacheConstants {

    /** The home header image, as downloaded from the server or copied from bg_header. */
    public static final String CACHE_FILE_NAME = "home_header.jpg";
}
