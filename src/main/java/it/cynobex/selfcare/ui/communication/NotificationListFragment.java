/*
 * Shows the user's notifications, loaded through the bound MainService, and lets the user search
 * them, open one, or select several to delete or mark read or unread. Loading starts when the
 * service binds, on pull-to-refresh, and when the detail screen returns OK. loadCallback either
 * shows the empty state or builds a fresh adapter and keeps the result in notifications. A long
 * press turns on modal multi-choice mode, with this fragment as listener, and reveals the action
 * buttons. The delete and mark callbacks leave that mode, rebuild the adapter from the stored
 * result and reload.
 */
package it.cynobex.selfcare.ui.communication;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.errors.ServiceException;
import it.cynobex.selfcare.model.ui.communication.Notification;
import it.cynobex.selfcare.model.ui.communication.RestResultNotifications;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.BaseFragment;
import it.cynobex.selfcare.ui.customobjects.views.CustomEditText;
import it.cynobex.selfcare.log.AppLog;
import it.cynobex.selfcare.log.Utilities;

import java.util.ArrayList;
import java.util.List;

public class NotificationListFragment extends BaseFragment implements AbsListView.MultiChoiceModeListener {

    @Bind(R.id.notification_list_listview)
    ListView notificationListView;

    @Bind(R.id.document_list_search_edit_text)
    CustomEditText searchEditText;

    @Bind(R.id.dashboard_header_image)
    ImageView headerImage;

    @Bind(R.id.notification_list_action_buttons)
    LinearLayout layoutActions;

    @Bind(R.id.notification_list_flag)
    ImageView flagIV;

    @Bind(R.id.notification_list_listview_swipeContainer)
    SwipeRefreshLayout swipeContainer;

    /**
     * Holds the action mode from its creation until onDestroyActionMode clears it.
     */
    private ActionMode actionMode;
    /**
     * This is the last non-empty result shown. Exiting selection mode rebuilds the adapter from
     * it, and it stays null until such a load arrives.
     */
    private RestResultNotifications notifications;

    private AdapterView.OnItemLongClickListener longClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
            AppLog.logInfo("OnItemLongClickListener");
            // Selection mode is turned on only here, so it begins only with a long press.
            notificationListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
            notificationListView.setMultiChoiceModeListener(NotificationListFragment.this);
            notificationListView.setItemChecked(position, true);
            layoutActions.setVisibility(View.VISIBLE);
            ((NotificationListAdapter) notificationListView.getAdapter()).notifyDataSetChanged();
            // Returning true consumes the long press, so no ordinary item click follows it.
            return true;
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            AppLog.logInfo("OnItemClickListener");
            if (notificationListView.getChoiceMode() == ListView.CHOICE_MODE_MULTIPLE) {
                notificationListView.setItemChecked(position, true);
            } else {
                Intent intent = new Intent(getActivity(), NotificationDetailActivity.class);
                // getItemAtPosition reads the adapter's displayed list, so the position maps to
                // the filtered item.
                Notification selectedNotification = (Notification) parent.getItemAtPosition(position);
                intent.putExtra("KEY_NOTIFICATION_ID", selectedNotification.getNotificationId());
                // onActivityResult matches request code 200 to reload the list.
                startActivityForResult(intent, 200);
            }
        }
    };

    public static NotificationListFragment newInstance() {
        NotificationListFragment f = new NotificationListFragment();
        Bundle b = new Bundle();
        f.setArguments(b);
        return f;
    }

    private ResultCallback loadCallback = new ResultCallback() {

        @Override
        public void onResult(Object baseService, Object result, Exception exception, Object data) {
            // Progress is hidden before the activity check, so it is cleared even when the screen
            // is gone.
            hideProgress();
            // The screen was left while the request ran.
            if (getActivity() == null) {
                return;
            }
            swipeContainer.setRefreshing(false);
            // A ServiceException still lets a non-null result through. Any other exception, or a
            // null result, shows the empty state.
            if (result != null && (exception == null || exception instanceof ServiceException)) {
                RestResultNotifications results = (RestResultNotifications) result;
                if (results.getData().size() == 0) {
                    getBaseActivity().showEmptyState(BaseActivity.EmptyStateType.Notification);
                } else {
                    // Only a non-empty result replaces the adapter and the stored notifications.
                    showNotifications(results);
                }
            } else {
                getBaseActivity().showEmptyState(BaseActivity.EmptyStateType.Notification);
            }
        }

    };

    private TextWatcher searchWatcher;

    private ResultCallback markCallback = new ResultCallback() {

        @Override
        public void onResult(Object baseService, Object result, Exception exception, Object data) {
            // The screen was left while the request ran.
            if (getActivity() == null) {
                return;
            }
            // Leaving selection mode first makes the rebuilt rows draw with the read marker, not
            // checkboxes. The reload then brings fresh read states, and loadCallback hides the
            // progress.
            notificationListView.setChoiceMode(ListView.CHOICE_MODE_NONE);
            setupAdapter(notifications);
            Utilities.collapseView(layoutActions);
            service.fetchNotifications(loadCallback);
        }

    };

    private ResultCallback deleteCallback = new ResultCallback() {

        @Override
        public void onResult(Object baseService, Object result, Exception exception, Object data) {
            hideProgress();
            // The screen was left while the request ran.
            if (getActivity() == null) {
                return;
            }
            // Deletion also leaves selection mode and collapses the action buttons before a reload
            // replaces the list.
            notificationListView.setChoiceMode(ListView.CHOICE_MODE_NONE);
            setupAdapter(notifications);
            Utilities.collapseView(layoutActions);
            service.fetchNotifications(loadCallback);
        }

    };

    private void showNotifications(RestResultNotifications pResultNotifications) {
        setupAdapter(pResultNotifications);
        notifications = pResultNotifications;
    }

    private void setupAdapter(RestResultNotifications pResultNotifications) {
        // With no data, the current adapter, its listeners and the search watcher all stay in
        // place.
        if (pResultNotifications.getData() == null || pResultNotifications.getData().size() == 0) {
            return;
        }
        // The adapter is final, so the watcher created below filters exactly this instance.
        final NotificationListAdapter adapter = new NotificationListAdapter(getActivity(), pResultNotifications.getData());
        notificationListView.setAdapter(adapter);
        notificationListView.setOnItemLongClickListener(longClickListener);
        notificationListView.setOnItemClickListener(itemClickListener);

        // The previous adapter's watcher is replaced, so one keystroke filters only this adapter.
        searchEditText.removeTextChangedListener(searchWatcher);
        searchWatcher = new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                notificationListView.clearChoices();
                // Filtering runs in the background, and the result is published to the adapter
                // later.
                adapter.getFilter().filter(cs.toString());
            }
        };
        searchEditText.addTextChangedListener(searchWatcher);
    }

    @Override
    public void onServiceBound(MainService s) {
        super.onServiceBound(s);
        showProgress();
        // The first load waits for binding, because every fetch goes through the service.
        service.fetchNotifications(loadCallback);
    }

    @OnClick(R.id.notification_list_delete)
    public void delete() {
        // The checked keys are positions in the current filtered list, and getItemAtPosition maps
        // each one back to its notification. Entries can hold false, so valueAt is tested before a
        // key is used.
        SparseBooleanArray checked = notificationListView.getCheckedItemPositions();
        List<String> notificationIds = new ArrayList<String>();
        for (int i = 0; i < checked.size(); i++) {
            if (checked.valueAt(i)) {
                notificationIds.add(((Notification) notificationListView.getItemAtPosition(checked.keyAt(i))).getNotificationId());
            }
        }
        // When nothing is checked, no request is sent and no progress is shown.
        if (notificationIds.size() != 0) {
            showProgress();
            service.deleteNotifications(notificationIds, deleteCallback);
        }
    }

    @OnClick(R.id.notification_list_flag)
    public void flag() {
        // The order of this array sets the position passed to onClick below.
        CharSequence[] items = {getResources().getString(R.string.notification_choice_read),
                getResources().getString(R.string.notification_choice_unread),};
        AlertDialog.Builder choiceDialog = new AlertDialog.Builder(getActivity());
        choiceDialog.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int position) {
                // Selections are read when the choice is tapped, not when the dialog opened.
                SparseBooleanArray checked = notificationListView.getCheckedItemPositions();
                List<String> notificationIds = new ArrayList<String>();
                for (int i = 0; i < checked.size(); i++) {
                    if (checked.valueAt(i)) {
                        notificationIds.add(((Notification) notificationListView.getItemAtPosition(checked.keyAt(i))).getNotificationId());
                    }
                }
                if (notificationIds.size() != 0) {
                    showProgress();
                    // Item 0 is the "read" choice. Any other index marks the notifications as
                    // unread.
                    if (position == 0) {
                        service.markNotificationsAsRead(notificationIds, markCallback);
                    } else {
                        service.markNotificationsAsUnread(notificationIds, markCallback);
                    }
                }
            }
        });
        choiceDialog.show();
    }

    public NotificationListFragment() {
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Returning false leaves menu item clicks unhandled here.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 200 from the detail screen with an OK result triggers a reload.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            showProgress();
            service.fetchNotifications(loadCallback);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {

        MenuInflater inflater = getActivity().getMenuInflater();
        // The context menu resource is inflated into the action mode's menu.
        inflater.inflate(R.menu.context, menu);
        mode.setTitle(R.string.notification_list_action_title);
        actionMode = mode;
        // The status bar color change and the action button expansion run only on Lollipop and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            Utilities.expandView(layoutActions, (int) getResources().getDimension(R.dimen.notification_list_action_buttons));
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notification_list, container, false);
        // bind must run before swipeContainer is touched, because it fills the @Bind fields.
        ButterKnife.bind(this, v);

        // Setup refresh listener which triggers new data loading
        swipeContainer.setColorSchemeResources(android.R.color.holo_orange_light, android.R.color.holo_orange_dark,
                android.R.color.holo_red_light, android.R.color.holo_red_dark);

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // When the service is not yet bound, a pull does not start a fetch.
                if (service != null) {
                    service.fetchNotifications(loadCallback);
                }
            }
        });
        return v;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // If another path has already set CHOICE_MODE_NONE, this rebuild is skipped. Otherwise,
        // for example when the user dismisses the action mode, this restores the plain list.
        if (notificationListView.getChoiceMode() != ListView.CHOICE_MODE_NONE) {
            notificationListView.setChoiceMode(ListView.CHOICE_MODE_NONE);
            setupAdapter(notifications);
            Utilities.collapseView(layoutActions);
        }
        actionMode = null;
    }

    /**
     * Each check toggle redraws the rows, so the checkboxes match the ListView's checked
     * positions.
     */
    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        ((NotificationListAdapter) notificationListView.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false reports that the action mode menu was not changed.
        return false;
    }

}
