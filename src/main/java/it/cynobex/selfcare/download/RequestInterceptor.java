/*
 * Spring RestTemplate interceptor that adds the saved session cookie to each request and then
 * executes it. It scans every Set-Cookie header of the response and stores each one containing
 * "play_session" in any case. A later match overwrites an earlier one. The stored value is the
 * whole header text.
 */
package it.cynobex.selfcare.download;

import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.log.AppLog;

import java.io.IOException;
import java.util.List;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class RequestInterceptor implements ClientHttpRequestInterceptor {

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {

        String saved_cookie = CustomApplication.getInstance().getCookie();
        if (saved_cookie != null)
        {
            AppLog.logInfo("Using saved cookie");
            request.getHeaders().add("Cookie", saved_cookie);
        }

        ClientHttpResponse hr = execution.execute(request, body);
        List<String> cookies = hr.getHeaders().get("Set-Cookie");

        if (cookies != null)
        {
            for (String cookie_login: cookies) {
                // Logged for every Set-Cookie header, including those that are not stored.
                AppLog.logInfo("Saved cookie");
                if (cookie_login.toLowerCase().contains("PLAY_SESSION".toLowerCase())) {
                    CustomApplication.getInstance().setCookie(cookie_login);
                }
            }
        }

        return hr;
    }
}
