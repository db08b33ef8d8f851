/*
 * Shows a payment page in a web view. It reads a token and a payment channel from the launching
 * intent's extras and sends them as a POST body to the API root. The page may run JavaScript and
 * open windows. Every callback in the web view client only calls super, so loading and errors
 * follow the default WebView behaviour.
 */
package it.cynobex.selfcare.ui.invoices;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.log.ApiUrls;
import it.cynobex.selfcare.ui.BaseActivity;

public class InvoiceArchivePaymentActivity extends BaseActivity {

    @Bind(R.id.invoice_archive_payment_webview)
    WebView webview;

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_archive_payment);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setupActionBar();
        setToolbarTitle(getString(R.string.invoice_archive_payment_title));

        // The launching screen must put both values in the extras under these keys, PAYMENT_TOKEN
        // and PAYMENT_CHANNEL.
        String token = getIntent().getExtras().getString("PAYMENT_TOKEN");
        String channel = getIntent().getExtras().getString("PAYMENT_CHANNEL");

        webview.setWebViewClient(new WebViewClient() {


            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view,url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

            }
        });

        // JavaScript and automatic window opening are enabled before the load, so the payment
        // page's scripts can run from its first response.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Example: channel CC and token abc123 give the body channel=CC&token=abc123. The values
        // are inserted as they are.
        String postData = "channel=" + channel + "&token=" + token;
        // postUrl sends these bytes, encoded with the platform default charset by getBytes(), as
        // the body of a POST to the API root.
        webview.postUrl(ApiUrls.getApiRoot(), postData.getBytes());

    }

}
