/*
 * Downloads a URL to a local file on a background thread and reports the outcome through a
 * ResultCallback. The constructor starts the task at once, and doInBackground passes through
 * downloadFile, which picks the target path, to downloadTo. downloadTo calls fetch, which follows
 * 301, 302 and 303 redirects and attaches the saved session cookie when sendsCookieTo allows it.
 * The body is first written to a "-temp" file and then copied over the target. Failures go into
 * the shared error field, which onDownloadFinished passes to the callback on the main thread.
 */
package it.cynobex.selfcare.download;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.errors.HttpErrorException;
import it.cynobex.selfcare.log.AppLog;
import it.cynobex.selfcare.log.Utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public class FileDownloader extends AsyncTask {

    /**
     * Written on the worker thread and read in onDownloadFinished; null there means success, which
     * includes a target that already existed while overwrite was false.
     */
    Exception error = null;

    Object result = null;
    private String url;
    private String filePath;
    private ResultCallback callback;
    private Context context;
    private String fileName;
    private boolean overwrite;

    static CookieManager cookieManager = new CookieManager();


    /**
     * Saves into the public Downloads directory under fileName, because filePath is left null.
     */
    public FileDownloader(Context context, String url, String fileName, boolean overwrite, ResultCallback callback) {
        this(context, url, fileName, null, overwrite, callback);
    }

    private FileDownloader(Context context, String url, String fileName, String filePath, boolean overwrite, ResultCallback callback) {
        super();
        this.url = url;
        this.filePath = filePath;
        this.context = context;
        this.fileName = fileName;
        this.overwrite = overwrite;
        this.callback = callback;
        // Must stay after the assignments, since the background task reads these fields as soon as
        // it is scheduled.
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    private DownloadResponse fetch(String url) {
        return fetch(url, null);
    }

    private static boolean sendsCookieTo(URL origin, URL target) {
        if (!origin.getHost().equalsIgnoreCase(target.getHost())) {
            return false;
        }
        return !("https".equalsIgnoreCase(origin.getProtocol())
                && !"https".equalsIgnoreCase(target.getProtocol()));
    }

    /**
     * origin stays the first URL through every redirect, so each hop's cookie check compares
     * against where the download began.
     */
    private DownloadResponse fetch(String url, URL origin) {
        InputStream stream = null;

        URL currentUrl = null;
        try {
            currentUrl = new URL(url);
            if (origin == null) {
                origin = currentUrl;
            }

            // The connection may be either HTTP or HTTPS
            HttpsURLConnection https = null;
            HttpURLConnection httpurl = null;

            URLConnection connection = currentUrl.openConnection();

            String saved_cookie = sendsCookieTo(origin, currentUrl) ? CustomApplication.getInstance().getCookie() : null;

            if (connection instanceof HttpsURLConnection) {
                https = (HttpsURLConnection) connection;
                // Read timeout of 100000 ms, that is 100 seconds.
                https.setReadTimeout(100000);
                https.setRequestProperty("cookie", saved_cookie);
                https.setRequestMethod("GET");
                https.connect();
                int result = https.getResponseCode();
                // On any 2xx code the stream is returned open, and downloadTo closes it.
                if (result >= 200 && result <= 299) {
                    stream = https.getInputStream();
                } else if (result == HttpURLConnection.HTTP_MOVED_TEMP
                        || result == HttpURLConnection.HTTP_MOVED_PERM
                        || result == HttpURLConnection.HTTP_SEE_OTHER) {
                    return fetch(new URL(currentUrl, https.getHeaderField("Location")).toString(), origin);
                } else {
                    // A 404, for example, comes back as HttpErrorException(404) with no stream.
                    return new DownloadResponse(null, new HttpErrorException(https.getResponseCode()));
                }
            } else if (connection instanceof HttpURLConnection) {
                httpurl = (HttpURLConnection) connection;
                httpurl.setReadTimeout(100000);
                httpurl.setRequestProperty("cookie", saved_cookie);
                httpurl.setRequestMethod("GET");
                httpurl.connect();
                int result = httpurl.getResponseCode();
                if (result >= 200 && result <= 299) {
                    stream = httpurl.getInputStream();
                } else if (result == HttpURLConnection.HTTP_MOVED_TEMP
                        || result == HttpURLConnection.HTTP_MOVED_PERM
                        || result == HttpURLConnection.HTTP_SEE_OTHER) {
                    return fetch(new URL(currentUrl, httpurl.getHeaderField("Location")).toString(), origin);
                } else {
                    return new DownloadResponse(null, new HttpErrorException(httpurl.getResponseCode()));
                }
            }
        } catch (Exception e) {
            // Any failure, such as a malformed URL or a connect error, is returned rather than
            // thrown.
            return new DownloadResponse(null, e);
        }

        // Also reached for a connection that is neither HTTP nor HTTPS, which leaves both the
        // stream and the exception null.
        return new DownloadResponse(stream, null);
    }

    /**
     * Downloads to filePath, set before the task starts.
     */
    public static void download(Context context, String url, String filePath, boolean overwrite, ResultCallback callback) {
        // The constructor starts the task, so the new instance need not be kept.
        new FileDownloader(context, url, null, filePath, overwrite, callback);
    }

    /**
     * The boolean from downloadTo is dropped, so the outcome reaches the callback only through
     * error.
     */
    protected Void downloadFile(Void... params) {

        if (!Utilities.isNetworkConnected()) {
            error = new ConnectException();
        } else {
            AppLog.logInfo("Pdf Url: " + url);
            // With fileName "a.pdf" the target becomes the Downloads directory path plus "/a.pdf".
            // filePath is used only when no fileName was given.
            if (fileName == null && filePath != null) {
                downloadTo(url, new File(filePath), filePath);
            } else {
                String finalPath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS) + "/" + fileName;
                downloadTo(url, new File(finalPath), finalPath);
            }
        }
        return null;
    }

    /**
     * Runs on the main thread. Only the error slot is filled, so a null error tells the caller the
     * file is in place.
     */
    protected void onDownloadFinished(Void res) {
        callback.onResult(null, null, error, null);

        super.onPostExecute(res);
    }

    /**
     * Holds either an open stream or the exception that stopped fetch.
     */
    private class DownloadResponse {
        private InputStream inputStream;
        private Exception e;

        public DownloadResponse(InputStream inputStream, Exception e) {
            this.inputStream = inputStream;
            this.e = e;
        }

        public InputStream getInputStream() {
            return inputStream;
        }

        public Exception getException() {
            return e;
        }
    }

    /**
     * Returns true when the file was written or was kept because overwrite is false, and false
     * after a failure that is also stored in error.
     */
    public boolean downloadTo(String url, File file, String filePath) {
        InputStream is = null;
        // An existing file that must not be overwritten counts as success
        boolean res = true;
        try {
            if (overwrite || !file.exists()) {
                DownloadResponse response = fetch(url);

                // For "/x/a.pdf" the body first goes to "/x/a.pdf-temp".
                File temp_file = new File(filePath + "-temp");

                is = response.getInputStream();
                if (is != null) {
                    // Writing the whole body to the temp file first means the target is not opened
                    // until the network read has finished.
                    FileOutputStream os = new FileOutputStream(temp_file);
                    int count;
                    byte buffer[] = new byte[1024];
                    // read returns -1 at end of stream, which ends the loop.
                    while ((count = is.read(buffer)) > 0) {
                        os.write(buffer, 0, count);
                    }
                    os.close();
                    is.close();

                    InputStream is_temp = null;
                    try {
                        is_temp = new FileInputStream(temp_file);

                        OutputStream output = new FileOutputStream(file);

                        int temp_count;
                        byte temp_buffer[] = new byte[1024];
                        while ((temp_count = is_temp.read(temp_buffer)) > 0) {
                            output.write(temp_buffer, 0, temp_count);
                        }
                        is_temp.close();
                        output.close();


                    } catch (IOException ex) {
                        AppLog.logDebug("Exception downloading: " + ex + " " + ex.getCause());
                        error = ex;
                        // The partial copy in the target stays, and only the temp file is removed.
                        temp_file.delete();
                        return false;
                    }

                    try {
                        // A failed temp deletion is only logged and does not change the result.
                        boolean file_deleted = temp_file.delete();
                        AppLog.logInfo("Temp file deleted, result " + file_deleted);
                    } catch (Exception ex) {
                        AppLog.logDebug("Exception during deleting temp file: " + ex + " " + ex.getCause());
                    }

                    AppLog.logInfo("Finish downloading!");
                } else {
                    if (response.getException() != null) {
                        error = response.getException();

                        AppLog.logDebug("Exception downloading: " + error + " " + error.getCause());
                    } else {
                        // Stands for the case with no stream and no exception, such as a
                        // connection that is not HTTP.
                        error = new HttpErrorException(HttpURLConnection.HTTP_INTERNAL_ERROR);
                        AppLog.logDebug("Exception downloading: " + error + " " + error.getCause());
                    }
                    res = false;
                }
            }
        } catch (Exception e) {
            // Catches failures of the first copy, which leave the target untouched.
            AppLog.logDebug("Exception downloading: " + e + " " + e.getCause());
            error = e;
            res = false;
        }
        return res;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Bridges the raw AsyncTask signature to downloadFile.
        return downloadFile((Void[])params);
    }

    @Override
    protected void onPostExecute(Object res) {
        // AsyncTask calls this on the main thread once doInBackground returns.
        onDownloadFinished((Void)res);
    }
}
