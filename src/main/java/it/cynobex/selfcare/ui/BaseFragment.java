/*
 * Base fragment that binds to MainService through its own CustomServiceConnection when created
 * inside a BaseActivity and unbinds on destroy, so service is filled asynchronously and may still
 * be null early on. Progress, errors and storage permission are routed to the hosting
 * BaseActivity. A storage request made here goes to the activity with code 201, and the activity
 * passes the answer back through onStoragePermissionGranted to the fragment in its container.
 */
package it.cynobex.selfcare.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.service.CustomServiceConnection;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.service.MainServiceCallback;

public class BaseFragment extends Fragment implements MainServiceCallback
{
    // Service and notification communication
    private CustomServiceConnection serviceConnection;
    protected MainService service = null;
    protected BaseActivity activity;

    /**
     * Starts with an empty arguments bundle so subclasses and callers can add keys without a null
     * check.
     */
    public static BaseFragment newInstance()
    {
        BaseFragment fragment = new BaseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing when the host is not a BaseActivity.
     */
    public void showProgress()
    {
        if (this.getActivity() instanceof BaseActivity)
        {
            ((BaseActivity) this.getActivity()).showProgress();
        }
    }

    @Override
    public void onServiceBound(MainService service)
    {
        this.service = service;
    }

    /**
     * Throws NullPointerException if the host is not a BaseActivity, since getBaseActivity then
     * returns null.
     */
    public void showError(Exception e)
    {
        getBaseActivity().showError(e);
    }

    /**
     * Casts the host without a check and shows the text on the error-colored popup, not the plain
     * message style.
     */
    public void showMessage(String title, String description)
    {
        ((BaseActivity) this.getActivity()).showErrorDialog(title, description);
    }

    public void hideProgress()
    {
        if (this.getActivity() instanceof BaseActivity)
        {
            ((BaseActivity) this.getActivity()).hideProgress();
        }
    }

    /**
     * Null when the fragment is detached or hosted by another activity type.
     */
    public BaseActivity getBaseActivity()
    {
        BaseActivity r = null;
        if (this.getActivity() instanceof BaseActivity)
        {
            r = (BaseActivity) getActivity();
        }
        return r;

    }

    /**
     * Returns true only when read access is already granted; otherwise the host shows the
     * rationale popup or asks for read and write, and the result arrives later through
     * onStoragePermissionGranted.
     */
    public boolean checkStoragePermission()
    {
        boolean hasPermission = false;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getBaseActivity(), Manifest.permission.READ_EXTERNAL_STORAGE))
            {
                getBaseActivity().showErrorDialog(getResources().getString(R.string.error_permission_title), getResources().getString(R.string.error_permission_denied_external_storage));
            } else
            {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 201);
            }
        } else
            hasPermission = true;

        return hasPermission;
    }

    /**
     * Hook called after storage access is granted; the base does nothing and subclasses override
     * it.
     */
    public void onStoragePermissionGranted()
    {

    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The bind happens only inside a BaseActivity; onDestroy unbinds under the same condition,
        // because activity stays null otherwise.
        if (this.getActivity() instanceof BaseActivity)
        {
            activity = (BaseActivity) this.getActivity();
            if (activity != null)
            {
                int flags = Context.BIND_AUTO_CREATE;
                serviceConnection = new CustomServiceConnection(this);
                Intent intent = new Intent(getActivity(), MainService.class);
                activity.bindService(intent, serviceConnection, flags);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        // Balances the bind made in onCreate; skipped when no bind was made.
        if (activity != null)
            activity.unbindService(serviceConnection);
        super.onDestroy();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            // Reacts to the shared storage code 201 the same way the activity does, without
            // reading grantResults.
            case 201:
                onStoragePermissionGranted();
                break;
            default:
                break;
        }
    }
}
