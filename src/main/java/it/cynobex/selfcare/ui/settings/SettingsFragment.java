/*
 * Builds the settings screen as two fixed-height lists: a settings list (user, notifications,
 * tutorial) and an info list (info, privacy, cookies), both drawn by DateContractAdapter with the
 * listrow_generic row layout. onCreateView inflates and binds the views, but the lists are filled
 * and the container shown only in onServiceBound. Taps are routed by row position. The settings
 * listener opens UserActivity, the system app details page or the tutorial. The info listener
 * opens InfoActivity, or the privacy and cookies pages in whatever app views them.
 */
package it.cynobex.selfcare.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.log.ApiUrls;
import it.cynobex.selfcare.model.ui.IUserType;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseFragment;
import it.cynobex.selfcare.ui.DateContractAdapter;
import it.cynobex.selfcare.ui.datecontracts.InfoRow;
import it.cynobex.selfcare.ui.startup.TutorialActivity;
import it.cynobex.selfcare.ui.startup.TutorialPopoverActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends BaseFragment
{

    @Bind(R.id.settings_list_view)
    ListView settingsListView;

    @Bind(R.id.settings_info_list_view)
    ListView infoListView;

    @Bind(R.id.settings_container)
    LinearLayout container;

    //<editor-fold desc="Settings">
    private AdapterView.OnItemClickListener settingsClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
        {
            // Row 0 (the user row) is ignored for GUEST and ANONYMOUS users; when service is still
            // null the check is skipped and UserActivity opens as it would for any user.
            if(position == 0 && service != null && (service.getCurrentUser().getUserType() == IUserType.UserType.GUEST ||
                    service.getCurrentUser().getUserType() == IUserType.UserType.ANONYMOUS))
            {
                return;
            }

            // UserActivity is the fallback, so row 0 and any position the switch does not handle
            // start it.
            Class<?> targetActivity = UserActivity.class;
            switch (position)
            {
                case 1:
                    // Row 1 leaves through openAppDetails and returns, so no intent is built
                    // below.
                    openAppDetails();
                    return;
                case 2:
                    // Row 2 picks the tutorial variant from the is_tablet resource: the popover
                    // activity on tablets, the full-screen one otherwise.
                    targetActivity = getResources().getBoolean(R.bool.is_tablet) ? TutorialPopoverActivity.class : TutorialActivity.class;
                    break;
            }

            Intent startIntent = new Intent(getActivity(), targetActivity);
            if(position == 2) startIntent.putExtra("FROM_SETTINGS", true);
            startActivity(startIntent);
        }
    };

    /**
     * Opens the system settings page for packageName. The intent form depends on the API level,
     * because the details action only exists from API 9.
     */
    public static void openAppSettings(final Context context, final String packageName) {
        final Intent intent = new Intent();
        final int apiLevel = Build.VERSION.SDK_INT;
        // Example: on API 9 or later the intent carries the URI package:<packageName>. On API 8
        // the package name goes in the "pkg" extra, and on older levels in the ApplicationPkgName
        // extra, with the intent addressed directly to the InstalledAppDetails class.
        if      (apiLevel >= Build.VERSION_CODES.GINGERBREAD) {  // 2.3 and above
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            final Uri uri = Uri.fromParts("package", packageName, null);
            intent.setData(uri);
        } else {                  // below 2.3
            final String appPkgName = (apiLevel == Build.VERSION_CODES.FROYO ? "pkg" : "com.android.settings.ApplicationPkgName");
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra(appPkgName, packageName);
        }
        context.startActivity(intent);
    }

    /**
     * Fills the settings list; the row order must match the positions handled by
     * settingsClickListener (0 user, 1 notifications, 2 tutorial).
     */
    private void setupSettingsList()
    {
        List<InfoRow> rows = new ArrayList<>();
        rows.add(new InfoRow(getString(R.string.settings_user), null, R.mipmap.icon_android_settings_user_color, true));
        rows.add(new InfoRow(getString(R.string.settings_notifications), null, R.mipmap.icon_android_setting_notification_color, true));

        rows.add(new InfoRow(getString(R.string.settings_tutorial_app), null, R.mipmap.icon_android_settings_tutorial_color, true));

        DateContractAdapter adapter = new DateContractAdapter(getActivity(), R.layout.listrow_generic, rows, false);
        settingsListView.setAdapter(adapter);
        settingsListView.setOnItemClickListener(settingsClickListener);

        // set listview fixed height
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) settingsListView.getLayoutParams();
        // The height is fixed at one content_data_item_height per row, e.g. 3 rows at 56 px give
        // 168 px; getDimension returns pixels and the int cast drops any fraction.
        int rowHeight = (int) getResources().getDimension(R.dimen.content_data_item_height);
        int listViewHeight = rowHeight * rows.size();
        params.height = listViewHeight;
    }
    //</editor-fold>

    //<editor-fold desc="Info">
    private AdapterView.OnItemClickListener infoClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
        {
            Class<?> targetActivity = UserActivity.class;
            // Case 0 has no break: it sets InfoActivity and falls through into default, which
            // starts it, while any other unlisted position starts UserActivity from default.
            switch (position)
            {
                case 0:
                    targetActivity = InfoActivity.class;
                default:
                    Intent startIntent = new Intent(getActivity(), targetActivity);
                    startActivity(startIntent);
                    break;
                case 1:
                    openPrivacyPage();
                    break;
                case 2:
                    openCookiesPage();
                    break;
            }
        }
    };

    /**
     * Fills the info list in the order info, privacy, cookies, matching positions 0, 1 and 2 in
     * infoClickListener; these rows use the InfoRow constructor without an icon.
     */
    private void setupInfoList()
    {
        List<InfoRow> rows = new ArrayList<>();
        rows.add(new InfoRow(getString(R.string.settings_info), null, true));
        rows.add(new InfoRow(getString(R.string.settings_privacy), null, true));
        rows.add(new InfoRow(getString(R.string.settings_cookies), null, true));

        DateContractAdapter adapter = new DateContractAdapter(getActivity(), R.layout.listrow_generic, rows, false);
        infoListView.setAdapter(adapter);
        infoListView.setOnItemClickListener(infoClickListener);

        // set listview fixed height
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) infoListView.getLayoutParams();
        // Same fixed-height rule as the settings list: row height times the three rows.
        int rowHeight = (int) getResources().getDimension(R.dimen.content_data_item_height);
        int listViewHeight = rowHeight * rows.size();
        params.height = listViewHeight;
    }
    //</editor-fold>

    private void openAppDetails()
    {
        // The package name comes from the application instance, so the system page shown is this
        // app's own details screen.
        String packageName = CustomApplication.getInstance().getPackageName();
        openAppSettings(getActivity(), packageName);
    }
    
    private void openPrivacyPage()
    {
        // Opens the address from ApiUrls.getPrivacyPageUrl with ACTION_VIEW, which is handled by
        // whatever app claims it.
        Intent startIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrls.getPrivacyPageUrl()));
        startActivity(startIntent);
    }
    private void openCookiesPage()
    {
        // Same as the privacy page, using ApiUrls.getCookiesPageUrl.
        Intent startIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrls.getCookiesPageUrl()));
        startActivity(startIntent);
    }

    // ---- Constructor ----
    public SettingsFragment()
    {
    }

    public static SettingsFragment newInstance()
    {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both lists are filled here, after super.onServiceBound, and the click check on row 0 reads
     * service. The views must already be bound by onCreateView. The container becomes visible only
     * after both lists are set up.
     */
    @Override
    public void onServiceBound(MainService service)
    {
        super.onServiceBound(service);
        setupSettingsList();
        setupInfoList();
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates fragment_settings without attaching it and binds the annotated fields to it; the
     * lists stay empty until onServiceBound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
