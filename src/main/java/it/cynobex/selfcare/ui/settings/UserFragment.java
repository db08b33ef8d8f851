/*
 * Shows the signed-in user's initials and full name, plus two lists of their contracts
 * (subscriptions and prepaid smart cards), taken from the login data held by the bound service.
 * onServiceBound drives the steps in a fixed order. splitMenus sorts the smart card menus into the
 * two lists and showUserName fills the header. Each setup method then builds its list or hides its
 * section when it is empty, and finally the container is shown. The logout button hands off to the
 * hosting BaseActivity.
 */
package it.cynobex.selfcare.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.IUserType;
import it.cynobex.selfcare.model.ui.login.LoginData;
import it.cynobex.selfcare.model.ui.smartcard.SmartcardMenu;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.BaseFragment;
import it.cynobex.selfcare.ui.DateContractAdapter;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.ui.datecontracts.InfoRow;

import java.util.ArrayList;
import java.util.List;

public class UserFragment extends BaseFragment
{

    @Bind(R.id.user_initials_text_view)
    CustomTextView userInitialsTextView;

    @Bind(R.id.user_first_and_second_name_text_view)
    CustomTextView userFirstAndSecondNameTextView;

    @Bind(R.id.user_subscription_list_view)
    ListView subscriptionListView;

    @Bind(R.id.user_prepaid_list_view)
    ListView prepaidListView;

    @Bind(R.id.user_subscription_container)
    LinearLayout subscriptionContainer;
    @Bind(R.id.user_prepaid_container)
    LinearLayout prepaidContainer;

    @Bind(R.id.user_container)
    LinearLayout container;

    private List<SmartcardMenu> prepaidMenus;
    private List<SmartcardMenu> subscriptionMenus;

    /**
     * Sorts by menu code: a code that passes isSubscriberContract goes to subscriptions even if it
     * would also pass isPrepaidContract, and codes matching neither are dropped. Each call starts
     * from new lists, so repeated binds don't accumulate entries.
     */
    private void splitMenus(LoginData loginData)
    {
        subscriptionMenus = new ArrayList<>();
        prepaidMenus = new ArrayList<>();
        for (SmartcardMenu smartcardMenu : loginData.getSmartcardMenus())
        {
            if(IUserType.UserType.isSubscriberContract(smartcardMenu.getMenuCode()))
            {
                subscriptionMenus.add(smartcardMenu);
            }
            else if(IUserType.UserType.isPrepaidContract(smartcardMenu.getMenuCode()))
            {
                prepaidMenus.add(smartcardMenu);
            }
        }
    }

    /**
     * Initials are the upper-cased first letters of first and last name, e.g. "anna" and "bianchi"
     * give "AB" and the full name "anna bianchi". An empty name adds no letter, so "anna" and ""
     * give "A".
     */
    private void showUserName(LoginData loginData)
    {
        StringBuilder initials = new StringBuilder();
        String firstNameLetter = loginData.getFirstName().length() > 0 ? loginData.getFirstName().substring(0, 1).toUpperCase() : "";
        String lastNameLetter = loginData.getLastName().length() > 0 ? loginData.getLastName().substring(0, 1).toUpperCase() : "";
        initials.append(firstNameLetter);
        initials.append(lastNameLetter);
        userInitialsTextView.setText(initials.toString());

        StringBuilder fullName = new StringBuilder();
        fullName.append(loginData.getFirstName());
        fullName.append(" ");
        fullName.append(loginData.getLastName());
        userFirstAndSecondNameTextView.setText(fullName);
    }

    private void setupSubscriptionList()
    {
        // With no subscriptions the whole section is hidden and the list gets no adapter.
        if(subscriptionMenus.size() == 0)
        {
            subscriptionContainer.setVisibility(View.GONE);
            return;
        }

        List<InfoRow> rows = new ArrayList<>();
        for (SmartcardMenu smartcardMenu : subscriptionMenus)
        {
            String user = getString(R.string.user_subscription_item);
            String subType = smartcardMenu.getContractType();
            // Each row title is the subscription label, a space and the contract type; the
            // contract id is passed as the row's second value.
            rows.add(new InfoRow(user + " " + subType, smartcardMenu.getContractId(), false));
        }

        DateContractAdapter adapter = new DateContractAdapter(getActivity(), R.layout.listrow_generic, rows, false);
        subscriptionListView.setAdapter(adapter);

        // set listview fixed height
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) subscriptionListView.getLayoutParams();
        // The height is fixed at row height times row count, e.g. 2 contracts at 56 px give 112
        // px.
        int rowHeight = (int) getResources().getDimension(R.dimen.content_data_item_height);
        int listViewHeight = rowHeight * rows.size();
        params.height = listViewHeight;
    }

    /**
     * Logs out through the host only when it is a BaseActivity; with any other host, or none, the
     * tap does nothing.
     */
    @OnClick(R.id.user_logout_button)
    public void logoutButton(View view)
    {
        if (getActivity() instanceof BaseActivity)
        {
            ((BaseActivity) getActivity()).logout();
        }
    }

    private void setupPrepaidList()
    {
        if(prepaidMenus.size() == 0)
        {
            prepaidContainer.setVisibility(View.GONE);
            return;
        }

        List<InfoRow> rows = new ArrayList<>();
        for (SmartcardMenu smartcardMenu : prepaidMenus)
        {
            String user = getString(R.string.user_smart_card_item);
            // Prepaid rows use only the smart card label as title, with the smart card id as the
            // second value.
            rows.add(new InfoRow(user + "", smartcardMenu.getSmartcardId(), false));
        }

        DateContractAdapter adapter = new DateContractAdapter(getActivity(), R.layout.listrow_generic, rows, false);
        prepaidListView.setAdapter(adapter);

        // set listview fixed height
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) prepaidListView.getLayoutParams();
        // Same fixed-height rule as the subscription list.
        int rowHeight = (int) getResources().getDimension(R.dimen.content_data_item_height);
        int listViewHeight = rowHeight * rows.size();
        params.height = listViewHeight;
    }




    // ---- Constructor ----
    public UserFragment()
    {
    }

    public static UserFragment newInstance()
    {
        UserFragment fragment = new UserFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onServiceBound(MainService service)
    {
        super.onServiceBound(service);
        // Reads the service through this.service, not the parameter, after super.onServiceBound.
        LoginData loginData = this.service.getLoginFactory().getLoginData();
        // splitMenus must run first, because both setup methods read the lists it fills and they
        // are null before it.
        splitMenus(loginData);
        showUserName(loginData);
        setupSubscriptionList();
        setupPrepaidList();
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflates fragment_user without attaching it and binds its views; nothing is filled until
        // onServiceBound.
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
