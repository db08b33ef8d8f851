/*
 * Holds the session state of a self-care client and wraps its server calls, each sent as an
 * asynchronous RestCallTask or FileDownloader that reports through a callback. The state includes
 * a guest or logged-in user, the login data with its smartcard and contract menu, and factories
 * that serve as in-memory caches. Several fetch methods take the contract id from the selected
 * menu entry. On success they save and cache the fresh models. On a failure other than
 * ForbiddenException they fall back to saved models and deliver them with a new ServiceException.
 * onCreate must run first, and a memory-trim listener flags a hidden UI so resumeSessionIfNeeded
 * can log in silently again.
 */
package it.cynobex.selfcare.service;

import android.app.Service;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.microsoft.windowsazure.notifications.NotificationsManager;
import com.raizlabs.android.dbflow.e.a.a.b;
import com.raizlabs.android.dbflow.e.a.a.d;
import com.raizlabs.android.dbflow.e.a.f;
import com.raizlabs.android.dbflow.e.a.m;
import com.raizlabs.android.dbflow.e.a.n;

import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.RegistrationIntentService;
import it.cynobex.selfcare.NotificationHandler;
import it.cynobex.selfcare.HubConfig;
import it.cynobex.selfcare.errors.ForbiddenException;
import it.cynobex.selfcare.errors.NoDataException;
import it.cynobex.selfcare.errors.ServiceException;
import it.cynobex.selfcare.model.RestResult;
import it.cynobex.selfcare.model.RestResultAppId;
import it.cynobex.selfcare.model.ui.IUserType;
import it.cynobex.selfcare.model.ui.UnreadedCountNotificationFactory;
import it.cynobex.selfcare.model.ui.User;
import it.cynobex.selfcare.model.ui.communication.Communication;
import it.cynobex.selfcare.model.ui.communication.Communication_Table;
import it.cynobex.selfcare.model.ui.communication.Notification;
import it.cynobex.selfcare.model.ui.communication.Notification_Table;
import it.cynobex.selfcare.model.ui.communication.RestResultCommunications;
import it.cynobex.selfcare.model.ui.communication.RestResultCount;
import it.cynobex.selfcare.model.ui.communication.RestResultNotification;
import it.cynobex.selfcare.model.ui.communication.RestResultNotificationDelete;
import it.cynobex.selfcare.model.ui.communication.RestResultNotificationMarkAsRead;
import it.cynobex.selfcare.model.ui.communication.RestResultNotifications;
import it.cynobex.selfcare.model.ui.contracts.Contract;
import it.cynobex.selfcare.model.ui.contracts.ContractsFactory;
import it.cynobex.selfcare.model.ui.contracts.Offert;
import it.cynobex.selfcare.model.ui.contracts.Offert_Table;
import it.cynobex.selfcare.model.ui.contracts.Promo;
import it.cynobex.selfcare.model.ui.contracts.Promo_Table;
import it.cynobex.selfcare.model.ui.contracts.RestResultContract;
import it.cynobex.selfcare.model.ui.faq.FaqFactory;
import it.cynobex.selfcare.model.ui.faq.ResultFaqs;
import it.cynobex.selfcare.model.ui.image.RestResultImageSection;
import it.cynobex.selfcare.model.ui.invoice.Invoice;
import it.cynobex.selfcare.model.ui.invoice.InvoiceFactory;
import it.cynobex.selfcare.model.ui.invoice.InvoiceInfo;
import it.cynobex.selfcare.model.ui.invoice.InvoiceInfo_Table;
import it.cynobex.selfcare.model.ui.invoice.InvoiceSection;
import it.cynobex.selfcare.model.ui.invoice.InvoiceSectionItem;
import it.cynobex.selfcare.model.ui.invoice.InvoiceSectionItem_Table;
import it.cynobex.selfcare.model.ui.invoice.InvoiceSection_Table;
import it.cynobex.selfcare.model.ui.invoice.InvoiceUnpaidInvoice;
import it.cynobex.selfcare.model.ui.invoice.InvoiceUnpaidInvoice_Table;
import it.cynobex.selfcare.model.ui.invoice.Invoice_Table;
import it.cynobex.selfcare.model.ui.invoice.RestResultInvoices;
import it.cynobex.selfcare.model.ui.invoice.RestResultLastInvoice;
import it.cynobex.selfcare.model.ui.invoice.RestResultPayment;
import it.cynobex.selfcare.model.ui.login.LoginFactory;
import it.cynobex.selfcare.model.ui.login.RestResultLogin;
import it.cynobex.selfcare.model.ui.menu.MenuFactory;
import it.cynobex.selfcare.model.ui.news.RestResultNewsContents;
import it.cynobex.selfcare.model.ui.smartcard.RestResultMenu;
import it.cynobex.selfcare.model.ui.smartcard.SmartcardMenu;
import it.cynobex.selfcare.model.ui.smartcard.SmartcardMenu_Table;
import it.cynobex.selfcare.model.ui.support.IncidentStateFactory;
import it.cynobex.selfcare.model.ui.support.IncidentTypeFactory;
import it.cynobex.selfcare.model.ui.support.RestResultIncident;
import it.cynobex.selfcare.model.ui.support.RestResultIncidents;
import it.cynobex.selfcare.model.ui.support.RestResultKeyValuePair;
import it.cynobex.selfcare.model.ui.support.RestResultMessage;
import it.cynobex.selfcare.model.ui.support.RestResultStatus;
import it.cynobex.selfcare.model.ui.support.RestResultTracking;
import it.cynobex.selfcare.model.ui.support.RestResultWaybills;
import it.cynobex.selfcare.model.ui.video.VideoTutorial;
import it.cynobex.selfcare.model.ui.video.VideoTutorialFactory;
import it.cynobex.selfcare.download.FileDownloader;
import it.cynobex.selfcare.download.RestCallTask;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.download.ServiceCallback;
import it.cynobex.selfcare.log.ApiUrls;
import it.cynobex.selfcare.log.AppLog;
import it.cynobex.selfcare.log.NameValuePair;
import it.cynobex.selfcare.log.Utilities;

import java.util.List;

import org.springframework.http.HttpMethod;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Bound clients reach this instance through LocalBinder, so they all share the same user, login
 * data and caches for as long as the service lives.
 */
public class MainService extends Service {

    /**
     * The same binder object is returned by every onBind call. Its getService method hands this
     * running instance to the caller.
     */
    private final IBinder binder = new LocalBinder();

    /**
     * These factories act as in-memory caches, keyed by contract id or holding the last list
     * fetched. onCreate creates them and resetUserState replaces most of them on logout. Anyone
     * adding a factory must decide in both places whether its data survives a logout.
     */
    private ContractsFactory contractsFactory;
    private InvoiceFactory invoiceFactory;
    private LoginFactory loginFactory;
    private MenuFactory menuFactory;
    private FaqFactory faqFactory;
    private VideoTutorialFactory videoTutorialFactory;
    private IncidentTypeFactory incidentTypeFactory;
    private IncidentStateFactory incidentStateFactory;
    private UnreadedCountNotificationFactory unreadCountFactory;

    /**
     * Only written by setOpenedFromNotification and read by isOpenedFromNotification; no code in
     * this class acts on it.
     */
    private boolean openedFromNotification;
    /**
     * Starts as a GUEST user, both in onCreate and after resetUserState. getMenuFactory reads its
     * user type, so it must be non-null before the menu factory is first built.
     */
    private User user;

    /**
     * Created and registered in onCreate only on API level 14 and above. It stays null on older
     * releases, which is why onDestroy checks it before unregistering.
     */
    private MemoryTrimListener memoryListener;

    /**
     * MemoryTrimListener sets this to true when the UI is hidden. The next resumeSessionIfNeeded
     * call clears it, and that is how a return from background is detected.
     */
    private boolean inBackground = false;

    /**
     * Position of the selected entry in the login data's smartcard menu list, with -1 meaning
     * none. selectSmartcard, fetchSmartcardMenu and onLoginSuccess set it. resendEncryptedSignal
     * uses it directly as a list index.
     */
    public Integer selectedMenuIndex = -1;

    /**
     * Static form for callers that have no service instance. The instance getAndroidId further
     * down reads the same secure setting through the base context.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns the text before the first space of the version name. With "2.4" there is no space,
     * so the value is returned unchanged, while a name such as "2.4 beta" would become "2.4".
     * login, loginSilently and registerApp send the result as appVersion.
     */
    public static String getAppVersion() {
        String versionName = "2.4";

        if (versionName.contains(" ")) {
            versionName = versionName.split(" ")[0];
        }

        return versionName;
    }

    /**
     * Returns the installation id that registerApp stores after a successful registration.
     * isAppInstalled treats an empty value under the same key as not registered, and most requests
     * send this value as appId.
     */
    public static String getAppId() {
        return Utilities.getStringFromPreferences("KEY_NEW_APP_INSTALL_CODE_V_27_10_2016");
    }

    /**
     * Called first in onCreate, before any factory is built or any model is read, so the cache
     * database is dropped before anything can use it.
     */
    private void migrateCacheDatabase() {
        int dbCode = 85;
        String appCode = Utilities.getStringFromPreferences("DB_VERSION_CODE");

        // Any stored code other than the string "85" triggers the wipe, and the new code is then
        // saved so later starts keep the database. Example: a stored "84" deletes CacheDatabase.db
        // and stores "85".
        if (!String.valueOf(dbCode).equals(appCode)) {
            deleteDatabase("CacheDatabase.db");

            Utilities.putStringInPreferences("DB_VERSION_CODE", String.valueOf(dbCode));
        }
    }

    /**
     * Built lazily on first use. resetUserState does not replace it, so the tutorials survive a
     * logout.
     */
    private VideoTutorialFactory getVideoTutorialFactory() {
        if (this.videoTutorialFactory == null) {
            this.videoTutorialFactory = new VideoTutorialFactory();
        }

        return this.videoTutorialFactory;
    }

    /**
     * Returns the service to its startup guest state: a fresh GUEST user plus new login, contract,
     * invoice, FAQ, incident-type and unread-count factories, which drops the caches of the
     * previous account. The incident-state and video-tutorial factories are left as they are.
     */
    private void resetUserState() {
        this.user = new User(IUserType.UserType.GUEST);
        this.loginFactory = new LoginFactory();
        this.contractsFactory = new ContractsFactory();
        this.invoiceFactory = new InvoiceFactory();
        this.faqFactory = new FaqFactory();
        this.incidentTypeFactory = new IncidentTypeFactory();
        // Runs after user has been replaced, so the existing menu factory is switched to the new
        // GUEST type. getMenuFactory first creates the factory if none exists yet.
        getMenuFactory().changeUserType(this.user.getUserType());
        this.unreadCountFactory = new UnreadedCountNotificationFactory();
        this.selectedMenuIndex = -1;
    }

    /**
     * Returns true only when Play services report SUCCESS; any other code returns false. The
     * unsupported-device message is logged only when the error is not one the user can resolve.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();

        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (!apiAvailability.isUserResolvableError(resultCode)) {
                AppLog.logMessage("StaggeredGridLayoutManager", "This device is not supported by Google Play Services.");
            }
            return false;
        }
        return true;
    }

    /**
     * Restituisce lo user configurato in memoria chache
     * @return lo user configurato
     */
    public User getCurrentUser() {
        return user;
    }

    /**
     * Sets selected to true on the entry at selectedIndex and false on every other entry, then
     * rebuilds the menu from the login data. Example: with three entries and selectedIndex 1,
     * entries 0 and 2 become false, entry 1 becomes true, and selectedMenuIndex becomes 1. An
     * index outside the list clears every entry and leaves selectedMenuIndex unchanged.
     */
    public void selectSmartcard(int selectedIndex) {

        List<SmartcardMenu> sm = getLoginFactory().getLoginData().getSmartcardMenus();

        for (int i = 0; i < sm.size(); i++) {
            String id;

            // The id used alongside each flag is the contract id when present, otherwise the
            // smartcard id. This matches how fetchSmartcardMenu and onLoginSuccess assign ids in
            // lists with more than one entry.
            if (sm.get(i).getContractId() != null) {

                id = sm.get(i).getContractId();

            } else {

                id = sm.get(i).getSmartcardId();

            }

            if (i == selectedIndex) {

                this.selectedMenuIndex = selectedIndex;
                sm.get(i).setSelected(true);
                n.a(SmartcardMenu.class)
                        .a(SmartcardMenu_Table.selected.a(true))
                        .b(((d) SmartcardMenu_Table.id).a((Object) id)).e();
            } else {
                sm.get(i).setSelected(false);
                n.a(SmartcardMenu.class)
                        .a(SmartcardMenu_Table.selected.a(false))
                        .b(((d) SmartcardMenu_Table.id).a((Object) id)).e();
            }

        }

        // Runs after the loop, so the menu factory sees the final selected flags.
        getMenuFactory().changeUserType(getLoginFactory().getLoginData(),this);

    }

    /**
     * Acts only when a username is stored and the application holds a non-empty cookie; otherwise
     * nothing happens. Local state is reset and the stored username, password and cookie are
     * removed before the request is sent. The app is therefore logged out locally even if the
     * server call fails, and the server's answer is only logged.
     */
    public void logout(final ResultCallback callback) {

        String username = Utilities.getStringFromPreferences("KEY_USERNAME_CODE");
        String appId = getAppId();

            if (!username.isEmpty() && CustomApplication.getInstance().getCookie() != null && !CustomApplication.getInstance().getCookie().isEmpty()) {

                resetUserState();

                Utilities.removeFromPreferences("KEY_USERNAME_CODE");
                Utilities.removeFromPreferences("KEY_PASSWORD_CODE");
                Utilities.removeFromPreferences("KEY_COOKIE_CODE");

                final MultiValueMap<String, String> parameters =  new LinkedMultiValueMap<>();
                parameters.add("username", username);
                // Sends the username captured at the top of the method, because the preference
                // holding it has already been removed by this point.
                parameters.add("appId", appId);

                new RestCallTask(ApiUrls.getLogoutUrl(), HttpMethod.POST, RestResult.class, parameters, null, new ResultCallback() {
                    @Override
                    public void onResult(Object context, Object result, Exception exception, Object requestId) {
                        if (exception == null) {

                            AppLog.logMessage("", "Logout Success");

                        } else {

                            AppLog.logMessage("", "Logout Error");
                        }
                    }
                }, null, null);
        }

    }

    /**
     * Asks the server for the home image URL for this device type and screen density, then
     * downloads the image only when the URL differs from the last one saved. The callback receives
     * (null, null) when the URL is unchanged and (path, null) after a successful download. It
     * receives (null, exception) when the download fails, or when the lookup fails or returns no
     * URL.
     */
    public void loadHomeImage(final ServiceCallback callback) {
        String url = ApiUrls.buildImageUrl(getAppId(),
                "home",
                Utilities.getDeviceType(this),
                Utilities.getDensityQualifier(this));

        new RestCallTask(url, HttpMethod.GET, RestResultImageSection.class, null, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {

                RestResultImageSection res = (RestResultImageSection) result;

                // Any missing piece (an exception, no response, no data, or an empty URL) skips
                // the download and falls through to the failure report at the end.
                if(exception == null && res != null && res.getData() != null && res.getData().getUrl() != null && !res.getData().getUrl().isEmpty()){

                    final String url = res.getData().getUrl();

                    String lastUrl = Utilities.getStringFromPreferences("KEY_LAST_HOME_IMAGE_URL");

                    // A URL equal to the last recorded one, ignoring case, means the cache file
                    // already holds that image, so no download is made.
                    if (lastUrl.equalsIgnoreCase(url)) {
                        // Each onComplete call is wrapped in a try block. An exception thrown by
                        // the callback is only logged, including the one from a null callback,
                        // which resumeSessionIfNeeded passes.
                        try {
                            callback.onComplete(null, null);
                        } catch(Exception e) {
                            AppLog.logDebug(e.toString());
                        }
                        return;
                    }

                    // The target path comes from Utilities.getCacheFilePath and does not depend on
                    // the URL, so every downloaded image goes to the same path.
                    String path = Utilities.getCacheFilePath(MainService.this);
                    FileDownloader.download(MainService.this, url, path, true, new ResultCallback() {
                        @Override
                        public void onResult(Object context, Object result, Exception exception, Object requestId) {
                            String path = null;

                            try {
                                if (exception == null) {
                                    // The URL is recorded only after a successful download, so a
                                    // failed download is retried on the next call.
                                    Utilities.putStringInPreferences("KEY_LAST_HOME_IMAGE_URL", url);
                                    path = Utilities.getCacheFilePath(MainService.this);
                                }

                                callback.onComplete(path, exception);
                            } catch(Exception e) {
                                AppLog.logDebug(e.toString());
                            }
                        }
                    });
                    // This return means the failure report below runs only when the lookup
                    // produced no usable URL.
                    return;
                }

                try {
                    callback.onComplete(null, exception);
                } catch(Exception e) {
                    AppLog.logDebug(e.toString());
                }
            }

        }, null, null);
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Operation types sent as operationType by setCardActivation and moveSmartcard. The server
     * receives the string value, not the enum constant's name.
     */
    public enum ActivationType {
        ACTIVATE_CARD("scActivation"),
        ACTIVATE_CAM("wcamActivation");

        String value;

        ActivationType(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Requests activation for the smartcard of the selected menu entry and forwards the server
     * result and any exception unchanged.
     */
    public void setCardActivation(final ActivationType type, final ResultCallback callback) {
        final MultiValueMap<String, String> parameters =  new LinkedMultiValueMap<>();

        parameters.add("appId", getAppId());

        // Each selected entry adds its own smartcardId value, because MultiValueMap keeps every
        // value added under the same key. With no selected entry the parameter is absent.
        for (SmartcardMenu item : getLoginFactory().getLoginData().getSmartcardMenus()) {
            if (item.getSelected()) {
                parameters.add("smartcardId", item.getSmartcardId());
            }
        }

        parameters.add("operationType", type.getValue());

        new RestCallTask(ApiUrls.getCardActivationUrl(), HttpMethod.POST, RestResultMessage.class, parameters, null, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {
                callback.onResult(context, result, exception, requestId);
            }

        }, null, null);
    }

    /**
     * Uses the same selection rule as setCardActivation. Here the currently selected card is sent
     * as oldSmartcardId and newSmartcardId is sent as smartcardId.
     */
    public void moveSmartcard(final ActivationType type, final String newSmartcardId, final ResultCallback callback) {
        final MultiValueMap<String, String> parameters =  new LinkedMultiValueMap<>();

        parameters.add("appId", getAppId());

        for (SmartcardMenu item : getLoginFactory().getLoginData().getSmartcardMenus()) {
            if (item.getSelected()) {
                parameters.add("oldSmartcardId", item.getSmartcardId());
            }
        }

        parameters.add("operationType", type.getValue());
        parameters.add("smartcardId", newSmartcardId);

        new RestCallTask(ApiUrls.getMoveSmartcardUrl(), HttpMethod.POST, RestResultMessage.class, parameters, null, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {
                callback.onResult(context, result, exception, requestId);
            }

        }, null, null);
    }

    /**
     * incidentCategory goes through String.valueOf, so a null category is sent as the text "null".
     * Both branches forward the result unchanged, and nothing is cached.
     */
    public void sendIncident(final Integer incidentCategory, String incidentSubject, String incidentMessage, String incidentContractId, String incidentSmartcardId, final ResultCallback callback) {
        final MultiValueMap<String, String> parameters =  new LinkedMultiValueMap<>();

        parameters.add("appId", getAppId());

        parameters.add("incidentCategory", String.valueOf(incidentCategory));
        parameters.add("incidentSubject", incidentSubject);
        parameters.add("incidentMessage", incidentMessage);
        parameters.add("incidentContractId", incidentContractId);
        parameters.add("incidentSmartcardId", incidentSmartcardId);

        new RestCallTask(ApiUrls.getSendIncidentUrl(), HttpMethod.POST, RestResultIncident.class, parameters, null, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {

                RestResultIncident res = (RestResultIncident)  result;

                if (exception == null && res != null) {

                    callback.onResult(context, result, exception, requestId);

                } else {

                    callback.onResult(context, result, exception, requestId);

                }


            }

        }, null, null);
    }

    /**
     * Fetches a single notification by id and passes the result through unchanged; nothing is
     * cached or saved.
     */
    public void fetchNotification(String notificationId, final ResultCallback callback) {

        final MultiValueMap<String, String> parameters =  new LinkedMultiValueMap<>();

        parameters.add("notificationId", notificationId);
        parameters.add("appId", getAppId());

        new RestCallTask(ApiUrls.getNotificationUrl(), HttpMethod.POST, RestResultNotification.class, parameters, null, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {

                RestResultNotification res = (RestResultNotification) result;

                if (exception == null && res != null) {

                    callback.onResult(context, result, exception, requestId);

                } else {

                    callback.onResult(context, result, exception, requestId);

                }

            }

        }, null, null);

    }

    /**
     * Reloads the smartcard menu for a contract and tax code. It replaces the menu list in the
     * login data and saves the new entries, keeping the previous selection where an id matches.
     * Login data must already exist, because contactId is read from it before the request.
     */
    public void fetchSmartcardMenu(String contractId, String taxCode, final ResultCallback callback) {
        final MultiValueMap<String, String> parameters =  new LinkedMultiValueMap<>();

        parameters.add("appId", getAppId());
        parameters.add("contactId", getLoginFactory().getLoginData().getContactId());
        parameters.add("contractId", contractId);
        parameters.add("taxCode", taxCode);

        new RestCallTask(ApiUrls.getSmartcardMenuUrl(), HttpMethod.POST, RestResultMenu.class, parameters, null, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {

                RestResultMenu res = (RestResultMenu) result;

                if (exception == null && res != null && res.getData() != null) {

                    // selectId is taken from the SmartcardMenu list obtained here, before the
                    // guarded call below. If several entries are selected, the last one wins; with
                    // none, selectId stays empty.
                    List<SmartcardMenu> list = n.a(new b[0]).a(SmartcardMenu.class).b();

                    String selectId = "";

                    for (SmartcardMenu item : list) {

                        selectId = item.getSelected() ? item.getId() : selectId;

                    }

                    try {

                        // Runs only after selectId has been captured. A NullPointerException here
                        // is logged, and the new entries are still saved afterwards.
                        f.a(SmartcardMenu.class, new m[0]);

                    } catch (NullPointerException ex) {

                        AppLog.logWarning("Error trying to delete SmartCardMenu");

                    }

                    if (res.getData().getSmartcardMenus() != null) {

                        loginFactory.getLoginData().setSmartcardMenus(res.getData().getSmartcardMenus());

                        if (loginFactory.getLoginData().getSmartcardMenus() != null) {

                            // A single entry is always selected at index 0 without any matching,
                            // and its id is not reassigned here.
                            if (loginFactory.getLoginData().getSmartcardMenus().size() == 1) {

                                selectedMenuIndex = 0;
                                loginFactory.getLoginData().getSmartcardMenus().get(0).setSelected(true);

                            } else {

                                int indexSelected = 0;

                                for (SmartcardMenu item : loginFactory.getLoginData().getSmartcardMenus()) {

                                    // Each entry's id becomes its contract id, else its smartcard
                                    // id, so it can be compared with selectId. Example: with
                                    // selectId "C2" and new entries C1, C2, C3, entry C2 is
                                    // selected and selectedMenuIndex becomes 1. If nothing
                                    // matches, every entry is unselected and selectedMenuIndex
                                    // keeps its old value.
                                    if(item.getContractId() != null) {
                                        item.setId(item.getContractId());
                                    } else if (item.getSmartcardId() != null) {
                                        item.setId(item.getSmartcardId());
                                    }

                                    if (item.getId().equalsIgnoreCase(selectId)) {

                                        item.setSelected(true);
                                        selectedMenuIndex = indexSelected;

                                    } else {

                                        item.setSelected(false);

                                    }

                                    indexSelected++;

                                }

                            }

                        }

                        // Saves each new entry with its selection flag, so a later login or menu
                        // reload can recover the selection.
                        for (SmartcardMenu item : loginFactory.getLoginData().getSmartcardMenus()) {
                            item.save();
                        }


                    }

                    // The callback gets the server result on both branches; the branches differ
                    // only in the local updates above.
                    callback.onResult(context, result, exception, requestId);

                } else {

                    callback.onResult(context, result, exception, requestId);

                }

            }

        }, null, null);
    }

    /**
     * Builds the download URL from the app id and the given ids and names the file communicationId
     * followed by ".pdf". The callback goes straight to the downloader.
     */
    public void downloadCommunication(String contractId, String communicationId, String contactId, String smartcardId, ResultCallback callback) {
        String url = ApiUrls.buildCommunicationUrl(getAppId(), contractId, communicationId, contactId, smartcardId);

        new FileDownloader(this, url, communicationId + ".pdf", false, callback);
    }

    /**
     * Some server field names differ from the parameter names: zipCode is sent as zipcode, carOf
     * as careOf, address as street and city as locality. The callback goes straight to the
     * request.
     */
    public void updateProfile(String ssmId, String code, String firstName, String lastName, String zipCode, String carOf, String address, String city, String province, final ResultCallback callback) {
        final MultiValueMap<String, String> parameters =  new LinkedMultiValueMap<>();

        parameters.add("appId", getAppId());

        parameters.add("ssmId", ssmId);
        parameters.add("code", code);
        parameters.add("firstName", firstName);
        parameters.add("lastName", lastName);
        parameters.add("zipcode", zipCode);
        parameters.add("careOf", carOf);
        parameters.add("street", address);
        parameters.add("locality", city);
        parameters.add("province", province);

        new RestCallTask(ApiUrls.getUpdateProfileUrl(), HttpMethod.POST, RestResultMessage.class, parameters, null, callback, null, null);
    }

    /**
     * Registers the installation first when no app id is stored, then logs in. The inner callback
     * ignores the registration result, so login runs even when registration failed, sending
     * whatever app id is stored at that point.
     */
    public void loginAfterRegistration(final String username, final String password, final boolean rememberPassword, final ResultCallback callback) {
        if (!isAppInstalled()) {
            registerApp(new ResultCallback() {
                @Override
                public void onResult(Object context, Object result, Exception exception, Object requestId) {
                    login(username, password, rememberPassword, callback);
                }
            });
        } else {
            login(username, password, rememberPassword, callback);
        }
    }

    /**
     * Adds each listed class's fully qualified name as a boolean extra set to false on the
     * BROADCAST_KILL_EVERY_ACTIVITY intent. An empty list still sends the broadcast, with an empty
     * extras bundle.
     */
    public void sendKillActivitiesBroadcast(List<Class> classes){

        Intent intent = new Intent("BROADCAST_KILL_EVERY_ACTIVITY");
        Bundle extras = new Bundle();

        for (Class classActivity : classes) {

            extras.putBoolean(classActivity.getName(), false);

        }

        intent.putExtras(extras);

        sendBroadcast(intent);
    }

    /**
     * Joins the ids with ";" into the URL: ["7", "9", "12"] becomes "7;9;12", and an empty list
     * gives an empty string. The map handed to the task is empty. The result is passed on
     * unchanged on both branches.
     */
    public void markNotificationsAsRead(List<String> notifications, final ResultCallback callback) {
        LinkedMultiValueMap<String, String> headers =  new LinkedMultiValueMap<>();
        String ids = "";

        for (int i=0; i<notifications.size(); i++) {

            ids += notifications.get(i);

            // The separator is added after every id except the last, so the string never ends with
            // ";".
            if (i != notifications.size()-1)
                ids += ";";
        }

        new RestCallTask(ApiUrls.buildMarkAsReadUrl(getAppId(), ids), HttpMethod.PUT, RestResultNotificationMarkAsRead.class, headers, null, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {

                RestResultNotificationMarkAsRead res = (RestResultNotificationMarkAsRead) result;

                if (exception == null && res != null) {

                    callback.onResult(context, result, exception, requestId);

                } else {

                    callback.onResult(context, result, exception, requestId);

                }

            }

        }, null, null);
    }

    public void setOpenedFromNotification(boolean flag) {
        openedFromNotification = flag;
    }

    /**
     * Restituisce il LoginFactory
     * @return il LoginFactory
     */
    public LoginFactory getLoginFactory(){
        return this.loginFactory;
    }

    /**
     * Fetches the waybills of a contract. The callback goes straight to the request, with no local
     * caching.
     */
    public void fetchWaybills(String contractId, final ResultCallback callack) {

        new RestCallTask(ApiUrls.buildWaybillsUrl(getAppId(), contractId), HttpMethod.GET, RestResultWaybills.class, null, callack, null, null);

    }

    public void fetchTracking(String contractId, String waybillId, final ResultCallback callack) {

        // Same passthrough as fetchWaybills, adding the waybill id to the URL.
        new RestCallTask(ApiUrls.buildTrackingUrl(getAppId(), contractId, waybillId), HttpMethod.GET, RestResultTracking.class, null, callack, null, null);

    }

    /**
     * Same download pattern as downloadCommunication, with the file named after the invoice
     * number.
     */
    public void downloadAttachment(String contractId, String smartcardId, String contactId, String invoiceNumber, ResultCallback callback) {

        String invoiceUrl = ApiUrls.buildInvoiceUrl(getAppId(), contractId, smartcardId, contactId, invoiceNumber);

        new FileDownloader(this, invoiceUrl, invoiceNumber + ".pdf", false, callback);
    }

    /**
     * Sends the credentials together with the app id, app version and Android id. On a result with
     * data it stores the username and the application's current cookie, stores the password only
     * when rememberPassword is true, and then calls onLoginSuccess. On failure or empty data the
     * result is forwarded unchanged and nothing is stored.
     */
    public void login(final String username, final String password, final boolean rememberPassword, final ResultCallback callback) {

        final MultiValueMap<String, String> parameters;

        parameters =  ApiUrls.buildRawParams(
                new NameValuePair("appId", getAppId()),
                new NameValuePair("username", username),
                new NameValuePair("password", password),
                new NameValuePair("appVersion", getAppVersion()),
                new NameValuePair("random", getAndroidId())
        );

        new RestCallTask(ApiUrls.getLoginUrl(), HttpMethod.POST, RestResultLogin.class, parameters, null, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {

                RestResultLogin res = (RestResultLogin) result;

                if (exception == null && res != null && res.getData() != null) {

                    Utilities.putStringInPreferences("KEY_USERNAME_CODE", username);
                    // The cookie is read from the application inside the result handler, after the
                    // request has finished. loginSilently and logout later need it to be
                    // non-empty.
                    Utilities.putStringInPreferences("KEY_COOKIE_CODE", CustomApplication.getInstance().getCookie());
                    if (rememberPassword) {
                        Utilities.putStringInPreferences("KEY_PASSWORD_CODE", password);
                    }

                    onLoginSuccess(context, result, exception, requestId, res, callback);

                } else {

                    callback.onResult(context, result, exception, requestId);

                }

            }

        }, null, null);
    }

    /**
     * Mirror of markNotificationsAsRead that uses the unread URL. The ids are joined the same way
     * and the same response type is parsed.
     */
    public void markNotificationsAsUnread(List<String> notifications, final ResultCallback callback) {
        LinkedMultiValueMap<String, String> headers =  new LinkedMultiValueMap<>();
        String ids = "";

        for (int i=0; i<notifications.size(); i++) {

            ids += notifications.get(i);

            if (i != notifications.size()-1)
                ids += ";";
        }

        new RestCallTask(ApiUrls.buildMarkAsUnreadUrl(getAppId(), ids), HttpMethod.PUT, RestResultNotificationMarkAsRead.class, headers, null, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {

                RestResultNotificationMarkAsRead res = (RestResultNotificationMarkAsRead) result;

                if (exception == null && res != null) {

                    callback.onResult(context, result, exception, requestId);

                } else {

                    callback.onResult(context, result, exception, requestId);

                }

            }

        }, null, null);
    }

    /**
     * The flag is sent under KEY_SHOW_LOGIN_ACTIVITY; receivers of
     * BROADCAST_MOVE_DASHBOARD_TO_HOME decide what it means.
     */
    public void broadcastMoveToHome(boolean forceSilentLogin) {

        Intent loginIntent = new Intent("BROADCAST_MOVE_DASHBOARD_TO_HOME");
        Bundle extras = new Bundle();
        extras.putBoolean("KEY_SHOW_LOGIN_ACTIVITY", forceSilentLogin);
        loginIntent.putExtras(extras);

        sendBroadcast(loginIntent);

    }

    /**
     * Logs in again without a password, using the stored username and the application's cookie.
     * Returns true once the request has started, and false when either value is empty, in which
     * case the callback is never called. A result with data goes through onLoginSuccess like a
     * normal login, but the preferences are not rewritten.
     */
    public boolean loginSilently(final ResultCallback callback) {
        String username = Utilities.getStringFromPreferences("KEY_USERNAME_CODE");
        final MultiValueMap<String, String> parameters;

        if (!username.isEmpty() && CustomApplication.getInstance().getCookie() != null && !CustomApplication.getInstance().getCookie().isEmpty()) {
            parameters =  ApiUrls.buildRawParams(
                    new NameValuePair("appId", getAppId()),
                    new NameValuePair("username", username),
                    new NameValuePair("appVersion", getAppVersion()),
                    new NameValuePair("random", getAndroidId()));

            new RestCallTask(MainService.this, ApiUrls.getSilentLoginUrl(), HttpMethod.POST, RestResultLogin.class, parameters, null, new ResultCallback() {
                @Override
                public void onResult(Object context, Object result, Exception exception, Object requestId) {
                    RestResultLogin res = (RestResultLogin) result;

                    if (exception == null && res != null && res.getData() != null) {
                        onLoginSuccess(context, result, exception, requestId, res, callback);
                    } else {

                        callback.onResult(context, result, exception, requestId);

                    }
                }

            }, null, null, true);

            return true;

        }

        return false;
    }

    /**
     * Incident-type cache. resetUserState replaces it, and fetchIncidentTypes, sendIncidentMessage
     * and fetchIncident fill it.
     */
    public IncidentTypeFactory getIncidentTypeFactory() {
        return this.incidentTypeFactory;
    }

    /**
     * Sends the ids joined with ";" under notificationIds in the POST body, so ["a", "b"] becomes
     * "a;b". The result is forwarded unchanged.
     */
    public void deleteNotifications(List<String> notifications, final ResultCallback callback) {
        final MultiValueMap<String, String> parameters =  new LinkedMultiValueMap<>();

        String ids = "";

        for (int i=0; i<notifications.size(); i++) {

            ids += notifications.get(i);

            if (i != notifications.size()-1)
                ids += ";";
        }

        parameters.add("notificationIds", ids);
        parameters.add("appId", getAppId());

        new RestCallTask(ApiUrls.getDeleteNotificationsUrl(), HttpMethod.POST, RestResultNotificationDelete.class, parameters, null, new ResultCallback() {

            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {

                RestResultNotificationDelete restResultNotification = (RestResultNotificationDelete) result;

                if (exception == null && restResultNotification != null) {

                    callback.onResult(context, result, exception, requestId);

                } else {

                    callback.onResult(context, result, exception, requestId);

                }

            }

        }, null, null);
    }

    /**
     * The incident id and message go both into the URL builder and into the POST body. On success
     * the returned threads are stored in the incident-type factory under incidentId before the
     * callback runs, so a caller reading the factory inside its callback already sees them.
     */
    public void sendIncidentMessage(final String incidentId, String message, final ResultCallback callback) {
        final MultiValueMap<String, String> parameters =  new LinkedMultiValueMap<>();

        parameters.add("appId", getAppId());

        parameters.add("incidentId", String.valueOf(incidentId));
        parameters.add("incidentMessage", message);

        new RestCallTask(ApiUrls.buildIncidentMessageUrl(getAppId(), incidentId, message), HttpMethod.POST, RestResultIncident.class, parameters, null, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {
                if (exception == null && result != null) {
                    RestResultIncident response = (RestResultIncident)  result;

                    incidentTypeFactory.addRightNowThread(incidentId, response.getData().getThreads());
                }

                callback.onResult(context, result, exception, requestId);

            }

        }, null, null);
    }

    /**
     * Same thread caching as sendIncidentMessage, but through a GET for a single incident.
     */
    public void fetchIncident(final String incidentId, final ResultCallback callback) {

        new RestCallTask(ApiUrls.buildIncidentUrl(getAppId(), incidentId), HttpMethod.GET, RestResultIncident.class, null,  new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {
                if (exception == null && result != null) {
                    RestResultIncident response = (RestResultIncident)  result;

                    incidentTypeFactory.addRightNowThread(incidentId, response.getData().getThreads());
                }

                callback.onResult(context, result, exception, requestId);
            }

        }, null, null);
    }

    /**
     * Forwards the news contents without caching them.
     */
    public void fetchNews(final ResultCallback callback) {

       new RestCallTask(ApiUrls.buildNewsUrl(getAppId()), HttpMethod.GET, RestResultNewsContents.class, null, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {
                callback.onResult(context, result, exception, requestId);
            }

        }, null, null);
    }


    public ContractsFactory getContractsFactory(){
        return this.contractsFactory;
    }

    /**
     * Loads the contract of the selected menu entry and serves it from the contracts factory when
     * it is already cached. Without login data or a menu list, the callback gets a NoDataException
     * and no request is made.
     */
    public void fetchContract(final ResultCallback callback) {

        if(getLoginFactory() != null && getLoginFactory().getLoginData() != null && getLoginFactory().getLoginData().getSmartcardMenus() != null) {

            final MultiValueMap<String, String> parameters =  new LinkedMultiValueMap<>();
            String currentContractId = "";

            // Each selected entry adds its own parameters, and the last one decides
            // currentContractId. With none selected, the id stays empty and the request carries
            // only appId.
            for(int i = 0; i < getLoginFactory().getLoginData().getSmartcardMenus().size(); i++) {

                if(getLoginFactory().getLoginData().getSmartcardMenus().get(i).getSelected()){

                    currentContractId = getLoginFactory().getLoginData().getSmartcardMenus().get(i).getContractId();

                    String currentSmartcardId = getLoginFactory().getLoginData().getSmartcardMenus().get(i).getSmartcardId();

                    String currentTaxCode = getLoginFactory().getLoginData().getSmartcardMenus().get(i).getTaxCode();

                    parameters.add("contractId", currentContractId);
                    parameters.add("smartcardId", currentSmartcardId);
                    parameters.add("taxCode", currentTaxCode);

                }
            }

            final String finalCurrentContractId = currentContractId;

            // A cached contract is returned without a network call and paired with a new
            // ServiceException, the same pairing the stored-model fallback below produces. Context
            // and request id are null because no request was made.
            if(getContractsFactory().getRestResultContract(currentContractId) != null){
                callback.onResult(null, getContractsFactory().getRestResultContract(currentContractId), new ServiceException(), null);
            }else{

                parameters.add("appId", getAppId());

                new RestCallTask(ApiUrls.getContractUrl(), HttpMethod.POST, RestResultContract.class, parameters, null, new ResultCallback() {

                    @Override
                    public void onResult(Object context, Object result, Exception exception, Object requestId) {

                        RestResultContract restResultContract = (RestResultContract)  result;
                        AppLog.logInfo("here we are");

                        if (exception == null) {

                            try {

                                // The calls on Offert and Promo, each given this contract id, run
                                // before the new contract is saved. Each catches its own
                                // NullPointerException, so a failure in one stops neither the
                                // other nor the save.
                                f.a(Offert.class, ((d) Offert_Table.contractForeignKeyContainer_contractId).a((Object) finalCurrentContractId));

                            } catch (NullPointerException ex) {

                                AppLog.logWarning("Error trying to delete: " + ex.getMessage());

                            }

                            try {

                                f.a(Promo.class, ((d) Promo_Table.contractForeignKeyContainer_contractId).a((Object) finalCurrentContractId));

                            } catch (NullPointerException ex) {

                                AppLog.logWarning("Error trying to delete: " + ex.getMessage());

                            }

                            // The contract id is set on the data before caching and saving, so
                            // both the cached and the saved contract carry the selected contract
                            // id.
                            restResultContract.getData().setContractId(finalCurrentContractId);
                            contractsFactory.putRestResultContract(finalCurrentContractId, restResultContract);
                            restResultContract.getData().save();

                            callback.onResult(context, result, exception, requestId);

                        } else {

                            // On failure a Contract is obtained through the query chain. A
                            // ForbiddenException, a missing contract, or one with an empty id
                            // forwards the original failure instead.
                            Contract contract = n.a(new b[0]).a(Contract.class).c();

                            if (!(exception instanceof ForbiddenException) && contract != null && contract.getContractId() != null && !contract.getContractId().isEmpty()) {

                                RestResultContract response = new RestResultContract();
                                response.setData(contract);

                                // The fallback contract is also cached under the current id. The
                                // next fetchContract call therefore returns it from the factory
                                // without trying the network again.
                                contractsFactory.putRestResultContract(finalCurrentContractId, response);

                                callback.onResult(context, response, new ServiceException(), requestId);

                            } else {
                                callback.onResult(context, result, exception, requestId);
                            }

                        }

                    }

                }, null, null);
        }

        } else {
            callback.onResult(null, null, new NoDataException(), null);
        }

    }


    /**
     * Sends the voucher redemption and passes the callback straight to the request.
     */
    public void redeemVoucher(String smartcardId, String promo, final ResultCallback callback) {
        final MultiValueMap<String, String> parameters =  new LinkedMultiValueMap<>();

        parameters.add("appId", getAppId());

        parameters.add("smartcardId", smartcardId);
        parameters.add("voucherId", promo);

        new RestCallTask(ApiUrls.getRedeemVoucherUrl(), HttpMethod.POST, RestResultMessage.class, parameters, null, callback, null, null);
    }



    public InvoiceFactory getInvoiceFactory() {
        return this.invoiceFactory;
    }

    /**
     * Loads the invoice list of the selected contract from the server on every call. Login data
     * with a menu list must already be loaded, since it is read here without checks.
     */
    public void fetchInvoices(final ResultCallback callback) {
        final MultiValueMap<String, String> parameters;

        parameters =  new LinkedMultiValueMap<>();
        String currentContractId = "";

        for(int i = 0; i < getLoginFactory().getLoginData().getSmartcardMenus().size(); i++) {

            if(getLoginFactory().getLoginData().getSmartcardMenus().get(i).getSelected()){

               currentContractId = getLoginFactory().getLoginData().getSmartcardMenus().get(i).getContractId();

                // Each selected entry adds a contractId value, and the last one decides the
                // contract used for the cache and for the saved models.
                parameters.add("contractId", currentContractId);

            }
        }

        parameters.add("appId", getAppId());

        final String finalCurrentContractId = currentContractId;

        new RestCallTask(ApiUrls.getInvoicesUrl(), HttpMethod.POST, RestResultInvoices.class, parameters, null, new ResultCallback() {

            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {
                RestResultInvoices restResultInvoices = (RestResultInvoices)  result;

                if (exception == null) {

                    // A successful response with no data gives the callback a null result and a
                    // null exception, without touching saved models or the cache.
                    if (restResultInvoices.getData() == null) {

                        callback.onResult(context, null, exception, requestId);

                    } else {

                        try {

                            // The guarded calls on InvoiceInfo and Promo, given this contract id,
                            // run first. Each returned invoice info is then saved and the whole
                            // response cached by contract id.
                            f.a(InvoiceInfo.class, ((d) InvoiceInfo_Table.contractId).a((Object) finalCurrentContractId));

                        } catch (NullPointerException ex) {

                            AppLog.logWarning("Error trying to delete: " + ex.getMessage());

                        }

                        try {

                            f.a(Promo.class, ((d) Promo_Table.contractForeignKeyContainer_contractId).a((Object) finalCurrentContractId));

                        } catch (NullPointerException ex) {

                            AppLog.logWarning("Error trying to delete: " + ex.getMessage());

                        }

                        for (InvoiceInfo item : restResultInvoices.getData()) {

                            item.save();

                        }

                        invoiceFactory.putRestResultInvoicesInMap(finalCurrentContractId, restResultInvoices);

                        callback.onResult(context, result, exception, requestId);

                    }

                } else {

                    // The fallback uses the InvoiceInfo list obtained with the same contract id
                    // and needs at least one item. fetchCommunications and fetchNotifications, by
                    // contrast, accept an empty list.
                    List<InvoiceInfo> list = n.a(new b[0]).a(InvoiceInfo.class).a(((d) InvoiceInfo_Table.contractId).a((Object) finalCurrentContractId)).b();

                    if (!(exception instanceof ForbiddenException) && list != null && list.size() > 0) {

                        RestResultInvoices response = new RestResultInvoices();
                        response.setData(list);

                        invoiceFactory.putRestResultInvoicesInMap(finalCurrentContractId, response);

                        callback.onResult(context, response, new ServiceException(), requestId);

                    } else {
                        callback.onResult(context, result, exception, requestId);
                    }

                }

            }

        }, null, null);
    }

    /**
     * Sends the payment request for a contract and smartcard and passes the callback straight to
     * the request.
     */
    public void payInvoice(String smartcardId, String contractId, final ResultCallback callback) {
        final MultiValueMap<String, String> parameters =  new LinkedMultiValueMap<>();

        parameters.add("appId", getAppId());

        parameters.add("contractId", contractId);
        parameters.add("smartcardId", smartcardId);

        new RestCallTask(ApiUrls.getPayInvoiceUrl(), HttpMethod.POST, RestResultPayment.class, parameters, null, callback, null, null);
    }

    public FaqFactory getFaqFactory() {
        return this.faqFactory;
    }

    /**
     * Like fetchContract, returns a cached last invoice for the selected contract without a
     * request, paired with a new ServiceException. It needs the same loaded login data as
     * fetchInvoices.
     */
    public void fetchLastInvoice(final ResultCallback callback) {
        MultiValueMap<String, String> parameters = new LinkedMultiValueMap<>();
        String currentContractId = "";

        for(int i = 0; i < getLoginFactory().getLoginData().getSmartcardMenus().size(); i++) {

            if(getLoginFactory().getLoginData().getSmartcardMenus().get(i).getSelected()){

                currentContractId = getLoginFactory().getLoginData().getSmartcardMenus().get(i).getContractId();

                parameters.add("contractId", currentContractId);
            }
        }

        final String finalCurrentContractId = currentContractId;

        if(getInvoiceFactory().getRestResultLastInvoice(currentContractId) != null){
            callback.onResult(null, getInvoiceFactory().getRestResultLastInvoice(currentContractId), new ServiceException(), null);
        }else {

            parameters.add("appId", getAppId());

            new RestCallTask(ApiUrls.getLastInvoiceUrl(), HttpMethod.POST, RestResultLastInvoice.class, parameters, null, new ResultCallback() {

                @Override
                public void onResult(Object context, Object result, Exception exception, Object requestId) {

                    RestResultLastInvoice restResultLastInvoice = (RestResultLastInvoice) result;

                    if (exception == null && restResultLastInvoice != null && restResultLastInvoice.getData() != null) {

                        try {

                            // The three guarded calls on sections, unpaid invoices and section
                            // items use the invoice number surrounded by "%" characters; invoice
                            // number 123 gives "%123%". Each has its own catch, so one failure
                            // does not stop the others.
                            f.a(InvoiceSection.class, ((d) InvoiceSection_Table.id).a("%" + restResultLastInvoice.getData().getInvoiceInfo().getInvoiceNumber() + "%"));

                        } catch (NullPointerException ex) {

                            AppLog.logWarning("Error trying to delete: " + ex.getMessage());

                        }

                        try {

                            f.a(InvoiceUnpaidInvoice.class, ((d) InvoiceUnpaidInvoice_Table.id).a("%" + restResultLastInvoice.getData().getInvoiceInfo().getInvoiceNumber() + "%"));

                        } catch (NullPointerException ex) {

                            AppLog.logWarning("Error trying to delete: " + ex.getMessage());

                        }

                        try {

                            f.a(InvoiceSectionItem.class, ((d) InvoiceSectionItem_Table.invoiceSectionForeignKeyContainer_id).a("%" + restResultLastInvoice.getData().getInvoiceInfo().getInvoiceNumber() + "%"));

                        } catch (NullPointerException ex) {

                            AppLog.logWarning("Error trying to delete: " + ex.getMessage());

                        }

                        // The invoice number is copied up from the nested invoice info, and the
                        // contract id is set, before caching and saving. The fallback below looks
                        // up Invoice by contract id.
                        restResultLastInvoice.getData().setInvoiceNumber(restResultLastInvoice.getData().getInvoiceInfo().getInvoiceNumber());
                        restResultLastInvoice.getData().setContractId(finalCurrentContractId);

                        getInvoiceFactory().putRestResultLastInvoiceInMap(finalCurrentContractId, restResultLastInvoice);

                        restResultLastInvoice.getData().save();

                        callback.onResult(context, result, exception, requestId);

                    } else {

                        // When an Invoice is found for the contract and the failure is not
                        // ForbiddenException, it is cached and delivered with a ServiceException.
                        // Later calls then get it from the cache.
                        Invoice invoice = n.a(new b[0]).a(Invoice.class).a(((d) Invoice_Table.contractId).a((Object) finalCurrentContractId)).c();

                        if (!(exception instanceof ForbiddenException) && invoice != null) {

                            RestResultLastInvoice response = new RestResultLastInvoice();
                            response.setData(invoice);

                            getInvoiceFactory().putRestResultLastInvoiceInMap(finalCurrentContractId, response);

                            callback.onResult(context, response, new ServiceException(), requestId);

                        } else {
                            callback.onResult(context, result, exception, requestId);
                        }

                    }

                }

            }, null, null);
        }

    }

    /**
     * Built lazily from the current user's type, so user must already be set, as onCreate does.
     */
    public MenuFactory getMenuFactory() {
        if (this.menuFactory == null) {
            this.menuFactory = new MenuFactory(this.user.getUserType());
        }

        return this.menuFactory;
    }

    /**
     * Loads the communications of the selected entry. contractId is always sent for a selected
     * entry, while smartcardId and taxCode are sent only when non-empty. No response is cached:
     * success saves the returned items, and failure falls back to previously saved ones.
     */
    public void fetchCommunications(final ResultCallback callback) {
        MultiValueMap<String, String> parameters = new LinkedMultiValueMap<>();
        String currentContractId = "";
        String currentSmartcardId;
        String currentTaxCode;

        for(int i = 0; i < getLoginFactory().getLoginData().getSmartcardMenus().size(); i++) {

            if (getLoginFactory().getLoginData().getSmartcardMenus().get(i).getSelected()) {

                currentContractId = getLoginFactory().getLoginData().getSmartcardMenus().get(i).getContractId();
                parameters.add("contractId", currentContractId);


                currentSmartcardId = getLoginFactory().getLoginData().getSmartcardMenus().get(i).getSmartcardId();

                if (currentSmartcardId != null && !currentSmartcardId.isEmpty()) {

                    parameters.add("smartcardId", currentSmartcardId);
                }

                currentTaxCode = getLoginFactory().getLoginData().getSmartcardMenus().get(i).getTaxCode();

                if (currentTaxCode != null && !currentTaxCode.isEmpty()) {
                    parameters.add("taxCode", currentTaxCode);
                }

            }
        }

        parameters.add("appId", getAppId());

        final String finalCurrentContractId = currentContractId;

        new RestCallTask(ApiUrls.getCommunicationsUrl(), HttpMethod.POST, RestResultCommunications.class, parameters, null, new ResultCallback() {

                @Override
                public void onResult(Object context, Object result, Exception exception, Object requestId) {

                    RestResultCommunications restResultPayment = (RestResultCommunications) result;

                    if (exception == null && restResultPayment != null) {

                        try {

                            f.a(Communication.class, ((d) Communication_Table.contractId).a((Object) finalCurrentContractId));

                        } catch (NullPointerException ex) {

                            AppLog.logWarning("Error trying to delete: " + ex.getMessage());

                        }

                        // Each item is tagged with the contract id before saving, which lets the
                        // fallback find it by contract id.
                        for (Communication item : restResultPayment.getData()) {

                            item.setContractId(finalCurrentContractId);
                            item.save();

                        }

                        callback.onResult(context, result, exception, requestId);

                    } else {

                        List<Communication> list = n.a(new b[0]).a(Communication.class).a(((d) Communication_Table.contractId).a((Object) finalCurrentContractId)).b();

                        // An empty list still passes this check, so a non-forbidden failure with
                        // nothing saved yields an empty result with a ServiceException.
                        if (!(exception instanceof ForbiddenException) && list != null) {

                            RestResultCommunications response = new RestResultCommunications();
                            response.setData(list);

                            callback.onResult(context, response, new ServiceException(), requestId);

                        } else {
                            callback.onResult(context, result, exception, requestId);
                        }

                    }
                }
            }, null, null);

    }

    /**
     * Notifications are keyed by contact id instead of by contract. Without login data or a
     * contact id, the callback gets a NoDataException and no request is made.
     */
    public void fetchNotifications(final ResultCallback callback) {
        if (getLoginFactory() != null && getLoginFactory().getLoginData() != null && getLoginFactory().getLoginData().getContactId() != null) {
            MultiValueMap<String, String> parameters = new LinkedMultiValueMap<>();

            final String currentContactId = getLoginFactory().getLoginData().getContactId();

            parameters.add("contactId", currentContactId);

            parameters.add("appId", getAppId());

            new RestCallTask(ApiUrls.getNotificationsUrl(), HttpMethod.POST, RestResultNotifications.class, parameters, null, new ResultCallback() {

                @Override
                public void onResult(Object context, Object result, Exception exception, Object requestId) {

                    RestResultNotifications restResultNotifications = (RestResultNotifications) result;

                    if (exception == null && restResultNotifications != null) {

                        try {

                            f.a(Notification.class, ((d) Notification_Table.contactId).a((Object) currentContactId));

                        } catch (NullPointerException ex) {

                            AppLog.logWarning("Error trying to delete: " + ex.getMessage());

                        }

                        // Each item gets contactId before saving, so the fallback lookup by
                        // contact id finds it.
                        for (Notification item : restResultNotifications.getData()) {

                            item.setContactId(currentContactId);
                            item.save();

                        }

                        callback.onResult(context, result, exception, requestId);

                    } else {

                        List<Notification> list = n.a(new b[0]).a(Notification.class).a(((d) Notification_Table.contactId).a((Object) currentContactId)).b();

                        if (!(exception instanceof ForbiddenException) && list != null) {

                            RestResultNotifications response = new RestResultNotifications();
                            response.setData(list);

                            callback.onResult(context, response, new ServiceException(), requestId);

                        } else {
                            callback.onResult(context, result, exception, requestId);
                        }

                    }
                }
            }, null, null);
        } else {
            callback.onResult(null, null, new NoDataException(), null);
        }
    }

    public boolean isOpenedFromNotification() {
        return openedFromNotification;
    }

    /**
     * A cached count is delivered at once with a null exception, and the request still runs. The
     * callback can therefore fire twice: first with the cached count, then with the server result.
     * A successful server result replaces the cache.
     */
    public void fetchUnreadCount(final ResultCallback callback) {

        if (unreadCountFactory.getRestResultCount() != null) {

            callback.onResult(null, unreadCountFactory.getRestResultCount(), null, null);

        }

        new RestCallTask(ApiUrls.buildUnreadCountUrl(getAppId(), getLoginFactory().getLoginData().getContactId()), HttpMethod.GET, RestResultCount.class, null, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {

                RestResultCount restResultCount = (RestResultCount) result;

                if (exception == null && restResultCount != null) {

                    unreadCountFactory.setRestResultCount(restResultCount);

                    callback.onResult(context, result, exception, requestId);

                }  else {

                    callback.onResult(context, result, exception, requestId);

                }
            }
        }, null, null);

    }

    /**
     * Tutorials come from the lazily built factory, which is given this service.
     */
    public List<VideoTutorial> getVideoTutorials() {
        return getVideoTutorialFactory().getVideoTutorials(this);
    }

    /**
     * Queries chat availability using the "chat" key and passes the callback straight to the
     * request.
     */
    public void fetchChatStatus(final ResultCallback callback) {
        new RestCallTask(ApiUrls.buildChatStatusUrl(getAppId(), "chat"), HttpMethod.GET, RestResultStatus.class, null, callback, null, null);
    }

    /**
     * Starts RegistrationIntentService with the current app id as the AppID extra, but only when
     * Play services are available.
     */
    public void registerForPush() {
        AppLog.logMessage("StaggeredGridLayoutManager", " Registering with Notification Hubs");

        if (checkPlayServices()) {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            intent.putExtra("AppID", getAppId());
            startService(intent);
        }
    }

    /**
     * When no app id is stored, registers this installation, stores the returned id, and then sets
     * up notification handling and push registration whatever the outcome. When an id is already
     * stored, only the notification setup and push registration run and the callback is not
     * called. loginAfterRegistration calls this method only in the unregistered case.
     */
    public void registerApp(final ResultCallback callback) {
        // the result of this check is not used
        Utilities.getStringFromPreferences("KEY_APP_INSTALL_CODE").equals("KEY_APP_INSTALL_CODE");

        if (isAppInstalled()) {
            NotificationsManager.handleNotifications(this, HubConfig.SENDER_ID, NotificationHandler.class);
            registerForPush();
        }
        else {
            final MultiValueMap<String, String> parameters = new LinkedMultiValueMap<>();

            parameters.add("random", getAndroidId());
            // The device type comes from the is_tablet boolean resource: "tablet" when true,
            // "smartphone" otherwise.
            parameters.add("deviceType", getResources().getBoolean(R.bool.is_tablet) ? "tablet" : "smartphone");
            parameters.add("deviceId", "");
            parameters.add("deviceOs", "gcm");
            parameters.add("appVersion", getAppVersion());

            new RestCallTask(ApiUrls.getRegisterAppUrl(), HttpMethod.POST, RestResultAppId.class, parameters, null, new ResultCallback() {

                @Override
                public void onResult(Object context, Object result, Exception exception, Object requestId) {
                    if (exception == null) {
                        RestResultAppId res = (RestResultAppId) result;

                        // The id is stored only when present, so after a failure isAppInstalled
                        // stays false and a later call registers again.
                        if (res != null && res.getData() != null && res.getData().getAppId() != null) {
                            Utilities.putStringInPreferences("KEY_NEW_APP_INSTALL_CODE_V_27_10_2016", res.getData().getAppId());
                        }
                    }

                    // Runs on success and on failure alike. After a failed first registration no
                    // app id has been stored, and push registration goes ahead without one.
                    NotificationsManager.handleNotifications(MainService.this, HubConfig.SENDER_ID, NotificationHandler.class);
                    registerForPush();

                    // The callback may be null here, so it is checked before use.
                    if (callback != null) {
                        callback.onResult(context, result, exception, requestId);
                    }
                }

            }, null, null);
        }
    }

    /**
     * Loads the FAQs through the RestCallTask form that takes this service and "FAQ.json". The
     * result is stored in the FAQ factory even when it is null or the call failed, replacing any
     * earlier value.
     */
    public void fetchFaqs(final ResultCallback callback) {

        new RestCallTask(this, "FAQ.json", ResultFaqs.class, null, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {

                ResultFaqs restResultFaqs = (ResultFaqs) result;

               faqFactory.setResultFaqs(restResultFaqs);

               callback.onResult(context, result, exception, requestId);

            }

        }, null, null);
    }

    public String getAndroidId() {
        return Settings.Secure.getString(getBaseContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Sends the smartcard of the entry at selectedMenuIndex, so a selection must exist. At the
     * initial value of -1, List.get throws IndexOutOfBoundsException before any request is made.
     */
    public void resendEncryptedSignal(final ResultCallback callback) {
        final MultiValueMap<String, String> parameters =  new LinkedMultiValueMap<>();

        parameters.add("appId", getAppId());
        parameters.add("contactId", getLoginFactory().getLoginData().getContactId());
        parameters.add("smartcardId", getLoginFactory().getLoginData().getSmartcardMenus().get(selectedMenuIndex).getSmartcardId());

        new RestCallTask(ApiUrls.getResendSignalUrl(), HttpMethod.POST, RestResultMessage.class, parameters, null, new ResultCallback() {
            @Override
            public void onResult(Object context, Object result, Exception exception, Object requestId) {
                callback.onResult(context, result, exception, requestId);
            }

        }, null, null);
    }

    /**
     * Fetches the incident list and passes the callback straight to the request.
     */
    public void fetchIncidents(final ResultCallback callback) {

        new RestCallTask(ApiUrls.buildIncidentsUrl(getAppId()), HttpMethod.GET, RestResultIncidents.class, null, callback, null, null);

    }

    /**
     * The app counts as installed when a non-empty app id is stored; registerApp sets that id.
     */
    public boolean isAppInstalled() {
        return !Utilities.getStringFromPreferences("KEY_NEW_APP_INSTALL_CODE_V_27_10_2016").equals("");
    }

    /**
     * Returns the cached incident states without a request when a non-empty list is held.
     * Otherwise it fetches them and caches only a result that has data. This factory is created
     * once in onCreate and is not reset on logout.
     */
    public void fetchIncidentStates(final ResultCallback callback) {

        if (incidentStateFactory.getListIncidentState() != null && incidentStateFactory.getListIncidentState().getData() != null && incidentStateFactory.getListIncidentState().getData().size() > 0) {

            // Delivered with null context and request id, because no request was made.
            callback.onResult(null, incidentStateFactory.getListIncidentState(), null, null);

        } else {

            new RestCallTask(ApiUrls.getIncidentStatusUrl(), HttpMethod.GET, RestResultKeyValuePair.class, null, new ResultCallback() {

                @Override
                public void onResult(Object context, Object result, Exception exception, Object requestId) {

                    RestResultKeyValuePair restResultKeyValuePair = (RestResultKeyValuePair) result;

                    if (exception == null && restResultKeyValuePair != null && restResultKeyValuePair.getData() != null) {

                        incidentStateFactory.setListIncidentState(restResultKeyValuePair);

                        callback.onResult(context, result, exception, requestId);
                    } else {
                        callback.onResult(context, result, exception, requestId);
                    }

                }

            }, null, null);

        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        AppLog.logInfo("MainService onBind");

        return binder;
    }

    @Override
    public void onCreate() {
        // The cache database is migrated before the factories are built. The factories match
        // resetUserState, plus the incident-state factory.
        super.onCreate();

        AppLog.logInfo("MainService Created");

        migrateCacheDatabase();

        user = new User(IUserType.UserType.GUEST);
        loginFactory = new LoginFactory();
        contractsFactory = new ContractsFactory();
        invoiceFactory = new InvoiceFactory();
        faqFactory = new FaqFactory();
        incidentTypeFactory = new IncidentTypeFactory();
        incidentStateFactory = new IncidentStateFactory();
        unreadCountFactory = new UnreadedCountNotificationFactory();

        // A cookie saved by an earlier login is copied into the application, so loginSilently and
        // logout see it after a restart. When nothing is stored, the application cookie is left
        // untouched.
        String cookie = Utilities.getStringFromPreferences("KEY_COOKIE_CODE");
        if (!cookie.isEmpty())
            CustomApplication.getInstance().setCookie(cookie);

        // ComponentCallbacks2 and onTrimMemory exist from API level 14, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            memoryListener = new MemoryTrimListener();
            registerComponentCallbacks(memoryListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AppLog.logInfo("MainService Destroyed");

        // Unregisters only when onCreate actually registered the listener.
        if (memoryListener != null) {
            unregisterComponentCallbacks(memoryListener);
        }

    }

    @Override
    public boolean onUnbind(Intent intent) {
        AppLog.logInfo("MainService onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * Same cache-then-fetch pattern as fetchIncidentStates. This factory, however, is replaced by
     * resetUserState, so the list is fetched again after a logout.
     */
    public void fetchIncidentTypes(final ResultCallback callback) {
        if (incidentTypeFactory.getListIncidentType() != null && incidentTypeFactory.getListIncidentType().getData() != null && incidentTypeFactory.getListIncidentType().getData().size() > 0) {

            callback.onResult(null, incidentTypeFactory.getListIncidentType(), null, null);

        } else {

            new RestCallTask(ApiUrls.getIncidentTypesUrl(), HttpMethod.GET, RestResultKeyValuePair.class, null, new ResultCallback() {

                @Override
                public void onResult(Object context, Object result, Exception exception, Object requestId) {

                    RestResultKeyValuePair restResultKeyValuePair = (RestResultKeyValuePair) result;

                    if (exception == null && restResultKeyValuePair != null && restResultKeyValuePair.getData() != null) {

                        incidentTypeFactory.setListIncidentType(restResultKeyValuePair);

                        callback.onResult(context, result, exception, requestId);
                    } else {
                        callback.onResult(context, result, exception, requestId);
                    }

                }

            }, null, null);

        }
    }

    /**
     * Shared final step of login and loginSilently. It installs the new login data, rebuilds the
     * menu, restores the earlier smartcard selection, saves the new entries, and then calls back
     * with the original server result.
     */
    private void onLoginSuccess(Object context, Object result, Exception exception, Object requestId, RestResultLogin res, ResultCallback callback) {

        // selectId is taken from the SmartcardMenu list obtained here, before the guarded call
        // further down. If several entries are selected the last one wins, and with none selectId
        // stays empty.
        List<SmartcardMenu> list = n.a(new b[0]).a(SmartcardMenu.class).b();
        String selectId = "";

        for (SmartcardMenu item : list) {

            selectId = item.getSelected() ? item.getId() : selectId ;

        }

        loginFactory.setLoginData(res.getData());

        // The menu is rebuilt before the selection flags below are set, so the factory sees the
        // entries as they came from the server.
        getMenuFactory().changeUserType(loginFactory.getLoginData(),this);

        if (loginFactory.getLoginData().getSmartcardMenus() != null) {

            // Same selection rule as fetchSmartcardMenu. A lone entry is selected at index 0;
            // otherwise ids come from the contract or smartcard id and are matched against
            // selectId ignoring case, so "sc-5" matches "SC-5". If none match, all entries are
            // unselected and selectedMenuIndex keeps its old value.
            if (loginFactory.getLoginData().getSmartcardMenus().size() == 1) {

                selectedMenuIndex = 0;
                loginFactory.getLoginData().getSmartcardMenus().get(0).setSelected(true);

            } else {

                int indexSelected = 0;

                for (SmartcardMenu item : loginFactory.getLoginData().getSmartcardMenus()) {

                    if(item.getContractId() != null) {
                        item.setId(item.getContractId());
                    } else if (item.getSmartcardId() != null) {
                        item.setId(item.getSmartcardId());
                    }

                    if (item.getId().equalsIgnoreCase(selectId)) {
                        item.setSelected(true);
                        selectedMenuIndex = indexSelected;
                    } else {
                        item.setSelected(false);
                    }

                    indexSelected++;

                }

            }

        }

        try {

            // Runs after selectId has been used and before the new entries are saved. A
            // NullPointerException is logged and the save still proceeds.
            f.a(SmartcardMenu.class, new m[0]);

        } catch (NullPointerException ex) {

            AppLog.logWarning("Error trying to delete SmartCardMenu");

        }

        if (loginFactory.getLoginData().getSmartcardMenus() != null) {

            for (SmartcardMenu item : loginFactory.getLoginData().getSmartcardMenus()) {

                item.save();

            }

        }

        callback.onResult(context, result, exception, requestId);
    }

    /**
     * Performs a silent login and reloads the home image after the application returns from background.
     *
     * @param callback The ResultCallback to use for the silent login.
     * @return <b>TRUE</b> if the silent login has been started, <b>FALSE</b> otherwise.
     */
    public boolean resumeSessionIfNeeded(ResultCallback callback) {
        // Only the first call after the UI was hidden does anything. The flag is cleared even when
        // no cookie is stored, so later calls return false until the UI is hidden again.
        if (inBackground) {
            inBackground = false;

            String cookie = Utilities.getStringFromPreferences("KEY_COOKIE_CODE");
            if (!cookie.isEmpty()) {
                loginSilently(callback);
                // The home image reload starts right away alongside the silent login, not after
                // it, since both calls are asynchronous.
                loadHomeImage(null);

                return true;
            }
        }

        return false;
    }

    /**
     * Only TRIM_MEMORY_UI_HIDDEN changes any state, by setting inBackground. The other trim
     * levels, onLowMemory and configuration changes do nothing.
     */
    public class MemoryTrimListener implements ComponentCallbacks2 {

        @Override
        public void onTrimMemory(int level) {
            switch (level) {
                case TRIM_MEMORY_RUNNING_MODERATE:
                    break;
                case TRIM_MEMORY_RUNNING_LOW:
                    break;
                case TRIM_MEMORY_RUNNING_CRITICAL:
                    break;
                case TRIM_MEMORY_BACKGROUND:
                    break;
                case TRIM_MEMORY_MODERATE:
                    break;
                case TRIM_MEMORY_COMPLETE:
                    break;
                case TRIM_MEMORY_UI_HIDDEN:
                    inBackground = true;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onLowMemory() {

        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {

        }
    }

    /**
     * getService has package-private access, so only classes in this package can reach the service
     * instance through this binder.
     */
    public class LocalBinder extends Binder {
        MainService getService() {
            return MainService.this;
        }
    }
}
