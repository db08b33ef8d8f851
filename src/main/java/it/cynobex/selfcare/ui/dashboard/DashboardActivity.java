package it.cynobex.selfcare.ui.dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.model.ui.communication.RestResultCount;
import it.cynobex.selfcare.model.ui.menu.BaseNode;
import it.cynobex.selfcare.model.ui.menu.RowNode;
import it.cynobex.selfcare.model.ui.menu.SectionNode;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.ui.news.NewsActivity;
import it.cynobex.selfcare.ui.settings.SettingsFragment;
import it.cynobex.selfcare.ui.startup.TutorialPopoverActivity;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Home screen: the HOME dashboard, the navigation drawer over the menu sections and the toolbar
 * bell. It survives the kill broadcast and goes back home when the service asks it to.
 */
public class DashboardActivity extends BaseActivity implements Observer {

    /**
     * Request code of the tutorial popover; the drawer rows' activities are started with it too.
     */
    public static final int REQUEST_CODE_TUTORIAL = 100;

    private DrawerLayout drawerLayout;
    private ExpandableListView drawerList;
    private DrawerAdapter drawerAdapter;
    /**
     * Set by update() while the dashboard is not resumed; showHome clears it once the home is
     * rebuilt.
     */
    private boolean menuChanged;
    /**
     * Null while unknown (not fetched, failed, or not logged in); the bell then keeps its plain
     * title.
     */
    private Integer unreadCount;

    private ResultCallback unreadCountCallback = new ResultCallback() {
        @Override
        public void onResult(Object sender, Object result, Exception error, Object data) {
            // Errors are ignored: the count stays null and the bell shows no number.
            if (error == null && result != null) {
                unreadCount = ((RestResultCount) result).getData();
                invalidateOptionsMenu();
            }
        }
    };

    private BroadcastReceiver moveToHomeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // showHome does nothing until the service is bound.
            showHome();
            if (intent.getBooleanExtra("KEY_SHOW_LOGIN_ACTIVITY", false)) {
                openLogin();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolbarTitle(getString(R.string.header_section_home));

        drawerLayout = (DrawerLayout) findViewById(R.id.dashboard_drawer_layout);
        // Ties the drawer to the toolbar's navigation button; syncState makes the indicator match
        // the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        drawerList = (ExpandableListView) findViewById(R.id.dashboard_drawer_list);
        drawerList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false lets the list expand or collapse the section's rows.
                return openSection(groupPosition);
            }
        });
        drawerList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                openRow(groupPosition, childPosition);
                return true;
            }
        });

        // Registered for the whole life of the activity and unregistered in onDestroy, so the
        // broadcast is handled even while the dashboard is in the background.
        registerReceiver(moveToHomeReceiver, new IntentFilter("BROADCAST_MOVE_DASHBOARD_TO_HOME"));

        if (getIntent().getBooleanExtra("KEY_SHOW_TUTORIAL", false)) {
            startActivityForResult(new Intent(this, TutorialPopoverActivity.class), REQUEST_CODE_TUTORIAL);
        }
    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);
        // The adapter reads its sections from the service, so it can only exist once bound. It
        // must be set before showHome, which notifies it.
        drawerAdapter = new DrawerAdapter();
        drawerList.setAdapter(drawerAdapter);
        showHome();
        // Observed only from here; onDestroy removes the observer when the service is bound.
        service.getMenuFactory().addObserver(this);
        // Gives the install its appId, or registers it for push when it already has one.
        service.registerApp(null);
        // Opened from a push notification: show the notifications.
        if (service.isOpenedFromNotification()) {
            // Cleared first, so a later bind does not open the notifications again.
            service.setOpenedFromNotification(false);
            openNotifications();
        }
    }

    private void refreshUnreadCount() {
        // Cleared before the request, so a stale number is never shown while the new one loads.
        unreadCount = null;
        if (service.getLoginFactory().getLoginData() != null) {
            service.fetchUnreadCount(unreadCountCallback);
        }
        // Rebuilds the menu at once with the cleared count; the callback rebuilds it again when
        // the count arrives.
        invalidateOptionsMenu();
    }

    /**
     * The menu changed (login, card, logout): the home is rebuilt at once, or when the dashboard
     * shows again.
     */
    @Override
    public void update(Observable observable, Object o) {
        menuChanged = true;
        if (resumed) {
            showHome();
        }
    }

    @Override
    protected void onResume() {
        // showHome refreshes the count itself, hence the else. Before the bind, onServiceBound
        // does both.
        super.onResume();
        if (menuChanged) {
            showHome();
        } else if (service != null) {
            refreshUnreadCount();
        }
    }

    private void showHome() {
        // Returns before clearing menuChanged, so a pending rebuild is not lost; onServiceBound
        // shows the home anyway.
        if (service == null) {
            return;
        }
        menuChanged = false;
        refreshUnreadCount();
        showSection(SectionNode.SectionNodeType.HOME.getPosition(), getString(R.string.header_section_home),
                DashboardFragment.newInstance(SectionNode.SectionNodeType.HOME));
    }

    /** Selects the drawer's section and shows its fragment in the container. */
    private void showSection(int groupPosition, String title, Fragment fragment) {
        service.getMenuFactory().setNodeSelected(groupPosition, -1);
        drawerAdapter.notifyDataSetChanged();
        setToolbarTitle(title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(getContainerId(), fragment);
        // showHome can run from the broadcast or the observer after the state is saved. A plain
        // commit would throw there; this one may lose the transaction on restore instead.
        transaction.commitAllowingStateLoss();
        drawerLayout.closeDrawers();
    }

    /**
     * Sections without rows act at once; a section with rows opens and closes its rows.
     */
    private boolean openSection(int groupPosition) {
        SectionNode section = (SectionNode) service.getMenuFactory().getNavigationViewSections().get(groupPosition);
        switch (section.getType()) {
            case HOME:
                showHome();
                return true;
            case NEWS:
                startActivity(new Intent(this, NewsActivity.class));
                drawerLayout.closeDrawers();
                return true;
            case SETTINGS:
                showSection(groupPosition, section.getTitle(), SettingsFragment.newInstance());
                return true;
            case EXIT:
                drawerLayout.closeDrawers();
                logout();
                return true;
            default:
                // Sections with rows: false lets the list toggle them.
                return false;
        }
    }

    /**
     * The same rule as the grid: a row opens only for the user types it is active for, and a
     * guest is sent to login otherwise.
     */
    private void openRow(int groupPosition, int childPosition) {
        SectionNode section = (SectionNode) service.getMenuFactory().getNavigationViewSections().get(groupPosition);
        RowNode row = (RowNode) section.getRows().get(childPosition);
        // The drawer closes even when the row does not open.
        drawerLayout.closeDrawers();
        // Registered users without access to the row get no feedback; only a guest is sent to
        // login.
        if (!row.getActive().contains(service.getCurrentUser().getUserType())) {
            if (isGuestUser()) {
                openLogin();
            }
            return;
        }
        service.getMenuFactory().setNodeSelected(groupPosition, childPosition);
        service.getMenuFactory().setCurrentNode(row);
        drawerAdapter.notifyDataSetChanged();
        startActivityForResult(new Intent(this, row.getIntentClass()), REQUEST_CODE_TUTORIAL);
    }

    @Override
    protected int getContainerId() {
        return R.id.dashboard_container;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard, menu);
        MenuItem bell = menu.findItem(R.id.action_notifications);
        // Shown only for a positive count, e.g. 3 gives "<title> (3)"; null or 0 leaves the title
        // from the menu resource.
        if (unreadCount != null && unreadCount > 0) {
            bell.setTitle(getString(R.string.notification_list_toolbar_title) + " (" + unreadCount + ")");
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(moveToHomeReceiver);
        // Never bound means never observed.
        if (service != null) {
            service.getMenuFactory().deleteObserver(this);
        }
        super.onDestroy();
    }

    /**
     * Sections with their nav icon (the selected one told apart) and, under them, their rows.
     */
    private class DrawerAdapter extends BaseExpandableListAdapter {

        private List<BaseNode> sections() {
            return service.getMenuFactory().getNavigationViewSections();
        }

        private List<BaseNode> rows(int groupPosition) {
            return ((SectionNode) sections().get(groupPosition)).getRows();
        }

        @Override
        public int getGroupCount() {
            return sections().size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A section without rows has no children. getChild is then never asked for them.
            return rows(groupPosition) == null ? 0 : rows(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return sections().get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return rows(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            // The ids are plain positions, which shift when the menu changes.
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            BaseNode node = sections().get(groupPosition);
            int icon = node.getSelected() ? node.getImage().getIcNavSelected() : node.getImage().getIcNav();
            return bindRow(convertView, parent, node, icon);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Icon 0 marks a row without an icon.
            return bindRow(convertView, parent, rows(groupPosition).get(childPosition), 0);
        }

        private View bindRow(View row, ViewGroup parent, BaseNode node, int icon) {
            // Sections and rows share one layout, so a recycled view of either kind fits.
            if (row == null) {
                row = LayoutInflater.from(DashboardActivity.this).inflate(R.layout.listrow_drawer, parent, false);
            }
            ImageView iconView = row.findViewById(R.id.listrow_drawer_icon);
            // INVISIBLE, not GONE, so row titles keep the same indent as section titles. The state
            // is set on every bind because views are recycled.
            iconView.setVisibility(icon == 0 ? View.INVISIBLE : View.VISIBLE);
            if (icon != 0) {
                iconView.setImageResource(icon);
            }
            CustomTextView title = row.findViewById(R.id.listrow_drawer_title);
            title.setText(node.getTitle());
            return row;
        }
    }
}
