/*
 * Runs one REST call, or reads one bundled asset file, on a background thread and hands the parsed
 * result or an error to the caller's callbacks on the main thread. Each constructor stores the
 * request settings and starts the task at once, so building an instance is the call.
 * doInBackground goes through doRequest, which builds a RestTemplate unless the data comes from an
 * asset, then through performRequest, which fills either the result or the error field.
 * onPostExecute then calls deliverResult, which reads those two fields and either reports success
 * or, when a retry was asked for, goes through handleFailure to log in again with the stored
 * credentials.
 */
package it.cynobex.selfcare.download;

import android.content.Context;
import android.os.AsyncTask;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.errors.ForbiddenException;
import it.cynobex.selfcare.errors.HttpErrorException;
import it.cynobex.selfcare.errors.ServerErrorException;
import it.cynobex.selfcare.model.Model;
import it.cynobex.selfcare.model.RestResult;
import it.cynobex.selfcare.model.ui.login.RestResultLogin;
import it.cynobex.selfcare.model.ui.support.MessageData;
import it.cynobex.selfcare.model.ui.support.RestResultMessage;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.log.ApiUrls;
import it.cynobex.selfcare.log.AppLog;
import it.cynobex.selfcare.log.NameValuePair;
import it.cynobex.selfcare.log.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.apache.http.impl.client.DefaultHttpClient;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.ResponseErrorHandler;
import org.springframework.web.client.RestTemplate;

public class RestCallTask extends AsyncTask<Void, Void, Void> {
    private String assetName;
    private HttpMethod method;
    private Model body;
    /**
     * Posted as the request body in FORM_DATA mode; the HTTP method field is not used on that
     * path.
     */
    private MultiValueMap formData;
    /**
     * Picks the branch taken in doRequest, performRequest and handleFailure; each constructor sets
     * it to one fixed value.
     */
    private RequestMode mode;
    private String url;
    /**
     * Jackson maps the response body to this class, so the result is only typed as Object and
     * callers must cast it.
     */
    final Class responseType;
    private SuccessCallback successCallback;
    private ResultCallback callback;
    /**
     * The tag and the extra object are passed back unchanged to every callback, so callers can
     * match a response to its request.
     */
    private Object requestTag;
    private Object requestExtra;
    /**
     * Only the fourth constructor can set this; when it is true, deliverResult sends errors to
     * handleFailure instead of straight to the callback.
     */
    private boolean retryOnFailure = false;
    private Context context;

    public enum RequestMode {
        FORM_DATA,
        X_WWW_FORM_URLENCODED,
        RAW,
        FROM_BUNDLE
    }

    /**
     * Written on the background thread and read in onPostExecute, which AsyncTask runs after
     * doInBackground returns; a non-null error means failure whatever the result holds.
     */
    Exception error;
    Object result;

    /**
     * Builds a RAW request with no body, so only the headers are sent with the given method, and
     * starts it at once. Calling execute on the instance again would make AsyncTask throw
     * IllegalStateException.
     */
    public RestCallTask(String url, HttpMethod method, Class responseType, Object requestTag, ResultCallback callback, SuccessCallback successCallback, Object requestExtra) {
        this.error = null;
        this.result = null;
        this.url = null;
        this.method = null;
        this.responseType = responseType;
        this.body = null;
        this.formData = null;
        this.requestTag = requestTag;
        this.callback = callback;
        this.successCallback = successCallback;
        this.requestExtra = requestExtra;
        this.url = url;
        this.method = method;
        this.mode = RequestMode.RAW;
        AppLog.logInfo("Url: " + url);
        // The thread pool executor lets this call run in parallel with other tasks instead of
        // waiting behind them in the serial queue.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Form-data request that is always sent as a POST in performRequest; failures go straight to
     * the callback because retryOnFailure stays false.
     */
    public RestCallTask(String url, HttpMethod method, Class responseType, MultiValueMap formData, Object requestTag, ResultCallback callback, SuccessCallback successCallback, Object requestExtra) {
        this.error = null;
        this.result = null;
        this.url = url;
        this.method = method;
        this.responseType = responseType;
        this.body = null;
        this.formData = formData;
        this.requestTag = requestTag;
        this.callback = callback;
        this.successCallback = successCallback;
        this.requestExtra = requestExtra;
        this.mode = RequestMode.FORM_DATA;
        AppLog.logInfo("Url: " + url);
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Reads the named file from the app's assets instead of the network, so url and method stay
     * null and the network check in doRequest is skipped.
     */
    public RestCallTask(Context context, String assetName, Class responseType, Object requestTag, ResultCallback callback, SuccessCallback successCallback, Object requestExtra) {
        this.assetName = assetName;
        this.error = null;
        this.result = null;
        this.url = null;
        this.method = null;
        this.responseType = responseType;
        this.body = null;
        this.formData = null;
        this.requestTag = requestTag;
        this.callback = callback;
        this.successCallback = successCallback;
        this.requestExtra = requestExtra;
        this.mode = RequestMode.FROM_BUNDLE;
        this.context = context;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Same as the form-data constructor, but it keeps a Context, used by login() for
     * MainService.getAndroidId, and can retry through login on failure.
     */
    public RestCallTask(Context context, String url, HttpMethod method, Class responseType, MultiValueMap formData, Object requestTag, ResultCallback callback, SuccessCallback successCallback, Object requestExtra, boolean retryOnFailure) {
        this.context = context;
        this.error = null;
        this.result = null;
        this.url = url;
        this.method = method;
        this.responseType = responseType;
        this.body = null;
        this.formData = formData;
        this.requestTag = requestTag;
        this.callback = callback;
        this.successCallback = successCallback;
        this.requestExtra = requestExtra;
        this.mode = RequestMode.FORM_DATA;
        this.retryOnFailure = retryOnFailure;
        AppLog.logInfo("Url: " + url);
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Reached only from deliverResult when retryOnFailure is set. FORM_DATA requests go through
     * login, which reports to the callback itself; other modes report the stored error directly.
     */
    private void handleFailure() {
        if (this.mode == RequestMode.FORM_DATA) {
            login();
            return;
        }
        if (this.callback != null) {
            this.callback.onResult(this.requestTag, null, this.error, this.requestExtra);
        }
    }

    /**
     * Sets both the connect and the read timeout to 60000 ms, that is 60 seconds, and replaces the
     * template's request factory with one backed by an Apache HTTP client.
     */
    private void configureTimeouts(RestTemplate restTemplate) {
        DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
        HttpComponentsClientHttpRequestFactory httpComponentsClientHttpRequestFactory = new HttpComponentsClientHttpRequestFactory(defaultHttpClient);
        httpComponentsClientHttpRequestFactory.setReadTimeout(60000);
        httpComponentsClientHttpRequestFactory.setConnectTimeout(60000);
        restTemplate.setRequestFactory(httpComponentsClientHttpRequestFactory);
    }

    /**
     * Runs on the background thread and reports only through the error and result fields, never by
     * throwing: every failure is caught below and turned into one of HttpErrorException,
     * TimeoutException or ServerErrorException.
     */
    private <T> void performRequest(RestTemplate restTemplate, HttpEntity<?> httpEntity) {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                // The body is only logged, so a serialization failure is printed and the request
                // still goes ahead.
                if (this.body != null) {
                    AppLog.logInfo("Sending: " + objectMapper.writeValueAsString(this.body));
                }
            } catch (JsonGenerationException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (this.mode == RequestMode.FORM_DATA) {
                // The response is read as a raw String so that it can be parsed twice below, first
                // for the forbidden check and then into responseType.
                String response = restTemplate.postForObject(this.url, this.formData, String.class);
                ObjectMapper objectMapper2 = new ObjectMapper();
                try {
                    // Parses the body as a RestResultMessage to spot a forbidden reply: success
                    // false with a data code equal to "403" records a ForbiddenException and
                    // returns before responseType is parsed. Any failure here, such as a body of
                    // another shape or null data, is ignored and parsing continues.
                    RestResultMessage restResultMessage = (RestResultMessage) objectMapper2.readValue(response, new TypeReference<T>() {
                        @Override
                        public Type getType() {
                            return RestResultMessage.class;
                        }
                    });
                    if (!restResultMessage.getSuccess() && restResultMessage.getData().getCode().equals(String.valueOf(HttpStatus.FORBIDDEN.value()))) {
                        this.error = new ForbiddenException(HttpStatus.FORBIDDEN.value());
                        return;
                    }
                } catch (Exception ignored) {
                }
                // A body that does not map to responseType throws into the outer catch, where it
                // becomes the generic ServerErrorException.
                this.result = objectMapper2.readValue(response, new TypeReference<T>() {
                    @Override
                    public Type getType() {
                        return RestCallTask.this.responseType;
                    }
                });
                try {
                    AppLog.logInfo("Json: " + objectMapper2.writeValueAsString(this.result));
                } catch (JsonGenerationException e) {
                    e.printStackTrace();
                } catch (JsonMappingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (this.mode == RequestMode.RAW) {
                ObjectMapper objectMapper3 = new ObjectMapper();
                // Unlike FORM_DATA, this uses the stored method and the header-only entity built
                // in doRequest.
                ResponseEntity exchange = restTemplate.exchange(this.url, this.method, httpEntity, new ParameterizedTypeReference<String>() {
                    @Override
                    public Type getType() {
                        return String.class;
                    }
                });
                try {
                    // Same forbidden check as in the FORM_DATA branch, run on the exchanged body.
                    RestResultMessage restResultMessage = (RestResultMessage) objectMapper3.readValue((String) exchange.getBody(), new TypeReference<T>() {
                        @Override
                        public Type getType() {
                            return RestResultMessage.class;
                        }
                    });
                    if (!restResultMessage.getSuccess() && restResultMessage.getData().getCode().equals(String.valueOf(HttpStatus.FORBIDDEN.value()))) {
                        this.error = new ForbiddenException(HttpStatus.FORBIDDEN.value());
                        return;
                    }
                } catch (Exception ignored) {
                }
                this.result = objectMapper3.readValue((String) exchange.getBody(), new TypeReference<T>() {
                    @Override
                    public Type getType() {
                        return RestCallTask.this.responseType;
                    }
                });
                try {
                    AppLog.logInfo("Json: " + new ObjectMapper().writeValueAsString(this.result));
                } catch (JsonGenerationException e) {
                    e.printStackTrace();
                } catch (JsonMappingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                if (this.mode == RequestMode.FROM_BUNDLE) {
                    // The whole asset is read into one buffer and decoded as UTF-8. Any
                    // IOException goes to the generic ServerErrorException branch.
                    InputStream stream = this.context.getAssets().open(this.assetName);
                    byte[] bytes = new byte[stream.available()];
                    stream.read(bytes);
                    stream.close();
                    String json = new String(bytes, "UTF-8");
                    AppLog.logInfo("Json: " + json);
                    // Asset content gets no forbidden check, but the RestResult success check
                    // after the try still applies to it.
                    this.result = new ObjectMapper().readValue(json, this.responseType);
                }
            }
        } catch (Exception e) {
            // An error that is already recorded is kept rather than replaced by the mapping below.
            if (this.error != null) {
                return;
            }
            AppLog.logInfo("Class: " + e.getClass());
            AppLog.logError("RestCallExecutor.makeRestCall " + e.getMessage(), e);
            // Exceptions are mapped in this order: an HttpClientErrorException keeps its status
            // code; a ResourceAccessException, or any exception caused by a
            // SocketTimeoutException, becomes a TimeoutException; anything else becomes a
            // ServerErrorException with code "1000" and the generic title and description strings.
            if (e instanceof HttpClientErrorException) {
                this.error = new HttpErrorException(((HttpClientErrorException) e).getStatusCode().value());
            } else if ((e instanceof ResourceAccessException) || (e.getCause() instanceof SocketTimeoutException)) {
                this.error = new TimeoutException();
            } else {
                this.error = new ServerErrorException("1000", CustomApplication.getInstance().getResources().getString(R.string.error_generic_title), CustomApplication.getInstance().getResources().getString(R.string.error_generic_description));
            }
        }
        // A request can succeed at the HTTP level and still carry success false in a RestResult,
        // which is turned into a ServerErrorException here.
        if (this.error == null) {
            if ((this.result instanceof RestResult) && !((RestResult) this.result).getSuccess()) {
                try {
                    // getData is found by reflection on the result's runtime class. If it is
                    // missing or does not return MessageData, the exception is swallowed, error
                    // stays null and the result is delivered as a success even though success was
                    // false.
                    MessageData messageData = (MessageData) this.result.getClass().getMethod("getData", null).invoke(this.result);
                    this.error = new ServerErrorException(messageData.getCode(), messageData.getTitle(), messageData.getMessage());
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | ClassCastException | NullPointerException ignored) {
                }
            }
        }
    }

    // Logs in again with the stored credentials and reports the login result to the callback.
    private void login() {
        // If either stored value is empty, no login is tried and the callback gets the original
        // error.
        final String username = Utilities.getStringFromPreferences("KEY_USERNAME_CODE");
        String password = Utilities.getStringFromPreferences("KEY_PASSWORD_CODE");
        if (username.isEmpty() || password.isEmpty()) {
            if (this.callback != null) {
                this.callback.onResult(this.requestTag, null, this.error, this.requestExtra);
                return;
            }
            return;
        }
        MultiValueMap<String, String> parameters = ApiUrls.buildRawParams(new NameValuePair("appId", MainService.getAppId()), new NameValuePair("username", username), new NameValuePair("password", password), new NameValuePair("appVersion", MainService.getAppVersion()), new NameValuePair("random", MainService.getAndroidId(this.context)));
        // Uses the form-data constructor without retry, so a failed login cannot start another
        // login. Its tag and extra are null and it has no success callback.
        new RestCallTask(ApiUrls.getLoginUrl(), HttpMethod.POST, RestResultLogin.class, parameters, null, new ResultCallback() {
            @Override
            public void onResult(Object tag, Object response, Exception exception, Object extra) {
                // When the login succeeds, the username and the current cookie are stored and the
                // login's own arguments are forwarded. The caller therefore receives the
                // RestResultLogin with a null tag and extra, not the response to its first
                // request. When the login fails, the caller gets its original tag, extra and
                // error.
                if (exception == null || response != null) {
                    Utilities.putStringInPreferences("KEY_USERNAME_CODE", username);
                    Utilities.putStringInPreferences("KEY_COOKIE_CODE", CustomApplication.getInstance().getCookie());
                    if (RestCallTask.this.callback != null) {
                        RestCallTask.this.callback.onResult(tag, response, exception, extra);
                    }
                } else if (RestCallTask.this.callback != null) {
                    RestCallTask.this.callback.onResult(RestCallTask.this.requestTag, null, RestCallTask.this.error, RestCallTask.this.requestExtra);
                }
            }
        }, null, null);
    }

    /**
     * Runs on the background thread. An asset read needs no template, so both arguments are null;
     * with no network the call is skipped and a ConnectException becomes the error.
     */
    protected Void doRequest(Void... params) {
        if (this.mode == RequestMode.FROM_BUNDLE) {
            performRequest(null, null);
        } else if (!Utilities.isNetworkConnected()) {
            this.error = new ConnectException();
        } else {
            HttpHeaders headers = Utilities.logHeaders();
            // None of the shown constructors sets body, so in practice the entity carries only the
            // headers from Utilities.logHeaders.
            HttpEntity<Model> httpEntity = this.body == null ? new HttpEntity<>(headers) : new HttpEntity<>(this.body, headers);
            RestTemplate restTemplate = new RestTemplate();
            ArrayList arrayList = new ArrayList();
            // This first Jackson converter is limited to application/json and is appended after
            // the template's default converters.
            arrayList.add(MediaType.APPLICATION_JSON);
            MappingJackson2HttpMessageConverter mappingJackson2HttpMessageConverter = new MappingJackson2HttpMessageConverter();
            mappingJackson2HttpMessageConverter.setSupportedMediaTypes(arrayList);
            restTemplate.getMessageConverters().add(mappingJackson2HttpMessageConverter);
            configureTimeouts(restTemplate);
            List<ClientHttpRequestInterceptor> interceptors = new ArrayList<>();
            // RequestInterceptor is attached to every request made by this template.
            interceptors.add(new RequestInterceptor());
            restTemplate.setInterceptors(interceptors);
            // hasError always returns false, so RestTemplate does not throw on 4xx or 5xx
            // statuses. Error bodies reach performRequest and are judged by their content, for
            // example by the forbidden check and the RestResult success check.
            restTemplate.setErrorHandler(new ResponseErrorHandler() {
                // No status code is treated as an error; the response body is parsed instead.
                @Override
                public boolean hasError(ClientHttpResponse clientHttpResponse) throws IOException {
                    clientHttpResponse.getStatusCode().value();
                    return false;
                }

                @Override
                public void handleError(ClientHttpResponse clientHttpResponse) throws IOException {
                    AppLog.logDebug("Rest call error. Status code: " + clientHttpResponse.getStatusCode());
                    if (clientHttpResponse.getStatusCode().value() == HttpStatus.FORBIDDEN.value()) {
                        RestCallTask.this.error = new ForbiddenException(clientHttpResponse.getStatusCode().value());
                    } else {
                        RestCallTask.this.error = new HttpErrorException(clientHttpResponse.getStatusCode().value());
                    }
                }
            });
            restTemplate.getMessageConverters().add(new MappingJackson2HttpMessageConverter());
            restTemplate.getMessageConverters().add(new StringHttpMessageConverter());
            performRequest(restTemplate, httpEntity);
        }
        return null;
    }

    /**
     * Runs on the main thread. On success, successCallback is called first and then callback, with
     * the same tag, result and extra. On error, successCallback is never called.
     */
    protected void deliverResult(Void unusedResult) {
        if (this.error == null) {
            AppLog.logInfo("On rest call loaded");
            if (this.successCallback != null) {
                this.successCallback.onSuccess(this.requestTag, this.result, this.requestExtra);
            }
            if (this.callback != null) {
                this.callback.onResult(this.requestTag, this.result, null, this.requestExtra);
            }
        } else {
            AppLog.logInfo("On rest call error: " + this.error);
            // A retry happens only for instances built with retryOnFailure set; the others report
            // the error once and finish.
            if (this.retryOnFailure) {
                handleFailure();
            } else {
                if (this.callback != null) {
                    this.callback.onResult(this.requestTag, null, this.error, this.requestExtra);
                }
            }
        }
        super.onPostExecute(unusedResult);
    }

    /**
     * Runs on the pool thread; the work is done in doRequest, which leaves its outcome in the
     * error and result fields instead of returning it.
     */
    @Override
    protected Void doInBackground(Void[] params) {
        return doRequest(params);
    }

    /**
     * AsyncTask calls this on the main thread after doInBackground, and only if the task was not
     * cancelled, so callbacks may touch UI state.
     */
    @Override
    protected void onPostExecute(Void unusedResult) {
        deliverResult(unusedResult);
    }
}
