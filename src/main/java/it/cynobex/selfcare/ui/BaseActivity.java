/*
 * Base for the app's screens: each instance binds to MainService in onCreate and keeps the service
 * once CustomServiceConnection calls back, registers one receiver that finishes the screen on the
 * kill broadcast and another for notifications, and undoes all three in onDestroy. Binding is
 * asynchronous, so service stays null for a while after onCreate; some helpers check for that and
 * others expect it set. Subclasses supply the fragment container through getContainerId, which the
 * empty-state screen and storage-permission forwarding both use. Shared popup, progress dialog,
 * toolbar and logout helpers sit on top.
 */
package it.cynobex.selfcare.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.devspark.appmsg.AppMsg;

import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.errors.ForbiddenException;
import it.cynobex.selfcare.errors.ServerErrorException;
import it.cynobex.selfcare.log.AppLog;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.model.ui.IUserType;
import it.cynobex.selfcare.notifications.NotificationReceiver;
import it.cynobex.selfcare.notifications.MessageDisplay;
import it.cynobex.selfcare.service.CustomServiceConnection;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.service.MainServiceCallback;
import it.cynobex.selfcare.ui.communication.NotificationListActivity;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.ui.dashboard.DashboardActivity;
import it.cynobex.selfcare.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements MessageDisplay, MainServiceCallback
{
    /**
     * Last dialog created by showProgressDialog; it stays referenced after dismissal, and
     * isShowing then decides whether a new one is made.
     */
    protected ProgressDialog progressDialog = null;
    /**
     * Null until onServiceBound runs after the asynchronous bind started in onCreate.
     */
    protected MainService service;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed = false;

    // Service and notification communication
    private CustomServiceConnection serviceConnection;
    private NotificationReceiver notificationReceiver;

    /**
     * Each value picks the text that showEmptyState puts in the placeholder fragment.
     */
    public enum EmptyStateType
    {
        Default,
        Notification,
        Documents,
        Bills
    }

    public MainService getService()
    {
        return service;
    }

    /**
     * An activity finishes unless the intent carries a boolean extra keyed by its own runtime
     * class name set to false; for example, an intent with no extras finishes every BaseActivity
     * that receives it.
     */
    protected void finishOnKill(Intent intent)
    {
        Boolean finishActivity = intent.getBooleanExtra(getClass().getName(), true);
        if (finishActivity)
        {
            finish();
        }
    }

    public BaseActivity()
    {
        super();
    }

    /**
     * Called by CustomServiceConnection once the bind completes; from here on the service-based
     * helpers can run.
     */
    @Override
    public void onServiceBound(MainService service)
    {
        AppLog.logMessage(getClass().toString(), "Service connected");
        this.service = service;
    }

    /**
     * A null type throws NullPointerException at the switch, since Java cannot switch on a null
     * enum.
     */
    public void showEmptyState(EmptyStateType type)
    {
        String text = "";
        switch(type){
            case Default:
                text = this.getResources().getString(R.string.title_no_default);
                break;
            case Notification:
                text = this.getResources().getString(R.string.title_no_notifications);
                break;
            case Documents:
                text = this.getResources().getString(R.string.title_no_documents);
                break;
            case Bills:
                text = this.getResources().getString(R.string.title_no_invoices);
                break;
        }

        // The chosen text reaches the fragment only through its arguments bundle under KEY_TEXT.
        NoDocumentFragment fragment = NoDocumentFragment.newInstance();

        Bundle bundle = new Bundle();
        bundle.putCharSequence(NoDocumentFragment.KEY_TEXT, text);
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replaces whatever fragment sits in the subclass container; commit is applied later, not
        // at once.
        transaction.replace(getContainerId(), fragment);
        transaction.commit();
    }

    public void setToolbarVisible(Boolean visible)
    {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (visible)
        {
            toolbar.setVisibility(View.INVISIBLE);
        } else
        {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null exception and any type not matched below both end in the generic error popup.
     */
    public void showError(Exception e)
    {

        if (e == null)
        {
            showErrorDialog(getResources().getString(R.string.error_generic_title), getResources().getString(R.string.error_generic_description));
        } else if (e instanceof ForbiddenException)
        {
            // A forbidden error shows no popup; it asks the service to close DashboardActivity and
            // move to home, and it dereferences service, so the bind must have completed.
            List<Class> activitiesToKill = new ArrayList<>();
            activitiesToKill.add(DashboardActivity.class);
            service.sendKillActivitiesBroadcast(activitiesToKill);
            service.broadcastMoveToHome(true);
        } else if (e instanceof ServerErrorException)
        {
            // The server error supplies both the title and the message of the popup.
            ServerErrorException exception = (ServerErrorException) e;
            showErrorDialog(exception.getTitle(), exception.getMessage());
        } else
        {
            showErrorDialog(getResources().getString(R.string.error_generic_title), getResources().getString(R.string.error_generic_description));
        }
    }

    /**
     * Needs a layout with a Toolbar at R.id.toolbar that holds a CustomTextView at
     * R.id.toolbar_title; the title goes into that view, not the Toolbar's own title.
     */
    public void setToolbarTitle(String title)
    {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(this.getResources().getColor(R.color.white));

        CustomTextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
    }

    /**
     * Id of the view that hosts the screen's fragments, used by showEmptyState and
     * onStoragePermissionGranted.
     */
    protected abstract int getContainerId();

    /**
     * Shows a long AppMsg popup on the orange style with the description in the inlayout's
     * description view; unlike showMessageWithColor it wires no remove button.
     */
    @Override
    public void showMessage(String title, String description)
    {
        AppMsg popup = AppMsg.makeText(this, title, new AppMsg.Style(AppMsg.LENGTH_LONG, R.color.mpsc_orange), R.layout.inlayout_message);
        CustomTextView textView = popup.getView().findViewById(R.id.inlayout_description);
        textView.setText(description);

        popup.show();
    }

    /**
     * Same popup as showMessage but with the caller's color resource and a remove button that
     * cancels it early.
     */
    public void showMessageWithColor(String title, String description, int color)
    {
        AppMsg popup = AppMsg.makeText(this, title, new AppMsg.Style(AppMsg.LENGTH_LONG, color), R.layout.inlayout_message);
        CustomTextView textView = popup.getView().findViewById(R.id.inlayout_description);
        textView.setText(description);

        popup.getView().findViewById(R.id.inlayout_remove_button).setOnClickListener(new DismissClickListener(popup));

        popup.show();
    }

    /**
     * Cancels the one popup it was built with when the remove button is tapped.
     */
    static class DismissClickListener implements View.OnClickListener
    {
        private final AppMsg popup;

        DismissClickListener(AppMsg popup)
        {
            this.popup = popup;
        }

        @Override
        public void onClick(View view)
        {
            popup.cancel();
        }
    }

    /**
     * Returns false when the service is not yet bound, so the caller learns nothing was started
     * and the callback will not be invoked from here.
     */
    public boolean resumeSessionIfNeeded(ResultCallback callback)
    {
        if (service != null)
        {
            if (service.resumeSessionIfNeeded(callback))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Hook run from onPostCreate after onCreate has finished; subclasses override it for their
     * setup, the base only logs.
     */
    protected void setupActivity()
    {
        AppLog.logMessage(getClass().toString(), "setupActivity");
    }

    /**
     * Despite its name this shows an AppMsg popup on the error background, not a dialog.
     */
    public void showErrorDialog(String title, String description)
    {
        showMessageWithColor(title, description, R.color.popupErrorBackground);
    }

    public void setupActionBar()
    {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.nav_icon_back_white);
    }

    /**
     * Null title or message is replaced by fixed default texts.
     */
    public void showProgressDialog(String title, String message)
    {
        // A new dialog is created only when none exists or the previous one is no longer showing,
        // so repeated calls do not stack dialogs.
        if (progressDialog == null || (!progressDialog.isShowing()))
        {
            progressDialog = ProgressDialog.show(this, title == null ? "Attendere" : title, message == null ? "Caricamento" : message);
        }
    }

    public void showProgress()
    {
        this.showProgressDialog(null, null);
    }

    /**
     * Any exception from dismiss is swallowed, so a call after the window is no longer attached
     * does not propagate an error.
     */
    public void hideProgress()
    {
        try
        {
            if (this.progressDialog != null)
            {
                progressDialog.dismiss();
            }
        } catch (Exception ignored)
        {
        }
    }

    /**
     * Expects service to be bound; the list opens only when login data exists, otherwise an error
     * popup asks the user to log in.
     */
    protected void openNotifications()
    {
        if (service.getLoginFactory() != null && service.getLoginFactory().getLoginData() != null)
        {
            Intent intent = new Intent(this, NotificationListActivity.class);
            startActivity(intent);
        }
        else
        {
            showErrorDialog(this.getResources().getString(R.string.error_login_needed_title),
                    this.getResources().getString(R.string.error_login_needed_description));
        }
    }

    /**
     * Does nothing before the service is bound; otherwise it logs out, closes DashboardActivity
     * and moves to home, in that order.
     */
    public void logout()
    {
        if (service != null)
        {
            service.logout(null);
            List<Class> activitiesToKill = new ArrayList<>();
            activitiesToKill.add(DashboardActivity.class);
            service.sendKillActivitiesBroadcast(activitiesToKill);
            service.broadcastMoveToHome(false);
        }
    }

    /**
     * False while the service is unbound, even if the user is a guest.
     */
    public boolean isGuestUser()
    {
        return service != null && service.getCurrentUser().getUserType() == IUserType.UserType.GUEST;
    }

    public void openLogin()
    {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Returns true only when read access is already granted; in both other paths it returns false
     * and the caller must wait for onStoragePermissionGranted.
     */
    public boolean checkStoragePermission()
    {
        boolean hasPermission = false;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE))
            {
                showErrorDialog(getResources().getString(R.string.error_permission_title), getResources().getString(R.string.error_permission_denied_external_storage));
            } else
            {
                // Asks for read and write together under request code 201, the same code
                // BaseFragment uses, so the answer lands in onRequestPermissionsResult below.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 201);
            }
        } else
            hasPermission = true;

        return hasPermission;
    }

    /**
     * The answer to a fragment's storage request arrives here; once access is granted it goes on to
     * the fragment in the container, and a refusal ends the request.
     */
    public void onStoragePermissionGranted()
    {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
        // The permission is checked again here because onRequestPermissionsResult does not read
        // grantResults.
        if (fragment instanceof BaseFragment && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        {
            ((BaseFragment) fragment).onStoragePermissionGranted();
        }
    }

    /**
     * Registered in onCreate for the kill broadcast and removed in onDestroy.
     */
    private BroadcastReceiver killReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            finishOnKill(intent);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        AppLog.logMessage(getClass().toString(), "OnCreate");
        AppLog.logMessage(getClass().toString(), "Binding Service");

        // BIND_AUTO_CREATE starts MainService if it is not running, so the bind can succeed on the
        // first screen.
        int flags = Context.BIND_AUTO_CREATE;
        serviceConnection = new CustomServiceConnection(this);
        Intent intent = new Intent(this, MainService.class);
        bindService(intent, serviceConnection, flags);

        // Each BaseActivity listens for this action, so one broadcast reaches every live screen,
        // and finishOnKill decides per screen.
        IntentFilter intentFilter = new IntentFilter("BROADCAST_KILL_EVERY_ACTIVITY");
        registerReceiver(killReceiver, intentFilter);

        notificationReceiver = new NotificationReceiver(this);
        registerReceiver(notificationReceiver, new IntentFilter("it.cynobex.selfcare.NOTIFICATIONS"));

        // Paired with onActivityDestroyed in onDestroy so the application object sees every create
        // matched by a destroy.
        CustomApplication.getInstance().onActivityCreated();
    }

    @Override
    protected void onDestroy()
    {
        AppLog.logMessage(getClass().toString(), "OnDestroy");
        AppLog.logMessage(getClass().toString(), "UnBinding Service");

        // Unbinding and unregistering here balance onCreate; removing a receiver that was never
        // registered would throw IllegalArgumentException.
        unbindService(serviceConnection);
        unregisterReceiver(killReceiver);
        unregisterReceiver(notificationReceiver);

        CustomApplication.getInstance().onActivityDestroyed();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_notifications)
        {
            // Opening notifications needs a bound service with login data, see openNotifications.
            openNotifications();
            return true;

        }
        // The toolbar's up arrow set in setupActionBar closes the screen instead of navigating to
        // a parent.
        if (id == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        CustomApplication.getInstance().onActivityPaused();
        // Cleared after super so resumed is false for any code running once the pause has begun.
        this.resumed = false;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        AppLog.logMessage(getClass().toString(), "onPostCreate");
        // Runs setupActivity only after onCreate and the subclass's own onCreate have finished.
        setupActivity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only request code 201, the storage request, is handled; every other code is ignored.
        switch (requestCode)
        {
            case 201:
                onStoragePermissionGranted();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        CustomApplication.getInstance().onActivityResumed();
        // Set after super so resumed is true only once the screen is resumed.
        this.resumed = true;
    }
}
