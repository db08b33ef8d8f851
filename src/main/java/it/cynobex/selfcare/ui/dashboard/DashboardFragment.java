/*
 * Shows a dashboard page: a header that switches between a login prompt and a greeting with the
 * selected card or contract, above a pager of grid pages whose count comes from the rows of the
 * section passed to newInstance. The section type travels through the fragment arguments and is
 * read in onCreate, and onCreateView binds the views. setupPager and the first full header update
 * wait for onServiceBound because both read the shared MainService. onResume and a successful
 * login result refresh the header again, and tapping the card opens the smartcard list, after a
 * session resume when one is needed.
 */
package it.cynobex.selfcare.ui.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.pageindicator.indicator.RoundCornerIndicaor;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.log.Utilities;
import it.cynobex.selfcare.model.ui.IUserType;
import it.cynobex.selfcare.model.ui.login.LoginData;
import it.cynobex.selfcare.model.ui.menu.BaseNode;
import it.cynobex.selfcare.model.ui.menu.SectionNode;
import it.cynobex.selfcare.model.ui.smartcard.SmartcardMenu;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.BaseFragment;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.ui.gridelement.FragmentGridElement;
import it.cynobex.selfcare.ui.gridelement.SectionPagerAdapter;
import it.cynobex.selfcare.ui.login.LoginActivity;
import it.cynobex.selfcare.ui.smartcard.SmartCardListActivity;

import java.io.File;
import java.util.List;

/**
 * Fragment container for {@link FragmentGridElement} objects.
 * A pager is created and a fragment for each page is displayed.<br/>
 * There will be as many pages as many are the elements to be shown.
 */
public class DashboardFragment extends BaseFragment {

    /**
     * private property used for the ViewPager
     */
    private ViewPager viewPager;
    /**
     * Read from the fragment arguments in onCreate; setupPager and updateHeader dereference it, so
     * a fragment built without newInstance fails there.
     */
    private SectionNode.SectionNodeType sectionType;

    @Bind(R.id.dashboard_header_logged_card)
    CustomTextView cardEt;

    @Bind(R.id.dashboard_header_logged_card_layout)
    LinearLayout loggedCardLayout;

    @Bind(R.id.dashboard_header_logged_username_hello)
    CustomTextView usernameETFirstPart;

    @Bind(R.id.dashboard_header_logged_username)
    CustomTextView usernameETSecondPart;

    @Bind(R.id.icon_sc_card)
    ImageView cardEtImageView;

    @Bind(R.id.fragment_dashboard_header_linear_layout)
    LinearLayout headerLoggedOutLayout;

    @Bind(R.id.fragment_dashboard_header_logged_linear_layout)
    LinearLayout headerLoggedInLayout;

    @Bind(R.id.dashboard_header_logged_card_select)
    ImageView cardIV;

    @Bind(R.id.dashboard_header_image)
    ImageView headerImageView;

    @Bind(R.id.dashboard_header_curve)
    ImageView headerCurve;

    /**
     * indicator instance
     */
    @Bind(R.id.indicator_round_rectangle_dashboard)
    RoundCornerIndicaor indicator;

    /**
     * Returns a new instance of DashboardFragment, ready to be used to display
     * {@link FragmentGridElement} objects.
     *
     * @return a new instance of DashboardFragment
     */
    public static DashboardFragment newInstance(SectionNode.SectionNodeType type) {
        // The type is stored as a Serializable argument under the same key SectionActivity reads
        // from its intent, and fragment arguments survive recreation by the framework.
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putSerializable("KEY_DASHBOARD_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * image for header from the cache file, or the default one
     */
    private void loadHeaderImage() {
        // The file from Utilities.getCacheFile is decoded and shown when it exists. Otherwise the
        // bundled bg_header resource is used.
        File file = Utilities.getCacheFile(getActivity());
        if (file.exists()) {
            Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
            headerImageView.setImageBitmap(bmp);
        } else {
            headerImageView.setImageResource(R.mipmap.bg_header);
        }
    }

    /**
     * Init the pager and the connected indicator (number of pages, container to be shown)
     */
    private void setupPager() {
        // HOME always gets a single page. Every other type counts the rows of its navigation
        // section, found at sectionType.getPosition() in the menu factory's list.
        int sectionCount = 1;
        switch (sectionType) {
            case HOME:
                sectionCount = 1;//for the home page 1 page
                break;
            default:
                List<BaseNode> nodes = ((SectionNode) service.getMenuFactory().getNavigationViewSections()
                        .get(this.sectionType.getPosition())).getRows();
                if (nodes != null && nodes.size() > 0) {
                    // The count is the row count divided by FragmentGridElement.pageSize, cast to
                    // int, then raised by one when that same division, compared again, exceeds it.
                    // A null or empty row list falls back to one page.
                    sectionCount = (int) (nodes.size() / FragmentGridElement.pageSize);
                    if (nodes.size() / FragmentGridElement.pageSize > sectionCount)
                        sectionCount++;
                } else {
                    sectionCount = 1;
                }
                break;
        }

        // The pages are nested in this fragment, hence the child fragment manager. The indicator
        // is tied to the pager with the adapter's count and is shown only for more than one page,
        // with INVISIBLE keeping its layout space.
        SectionPagerAdapter adapter = new SectionPagerAdapter(getChildFragmentManager(), sectionType, sectionCount);
        viewPager.setAdapter(adapter);

        indicator.setViewPager(viewPager, adapter.getCount());
        indicator.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Without a bound service or without login data the login prompt is shown; otherwise the
     * logged-in header is filled. This runs from onResume as well as onServiceBound, which is why
     * a null service is handled here.
     */
    private void updateHeader() {
        if (service == null) {
            headerLoggedOutLayout.setVisibility(View.VISIBLE);
            headerLoggedInLayout.setVisibility(View.GONE);
        } else if (service.getLoginFactory().getLoginData() == null) {
            headerLoggedOutLayout.setVisibility(View.VISIBLE);
            headerLoggedInLayout.setVisibility(View.GONE);
        } else {
            headerLoggedOutLayout.setVisibility(View.GONE);
            headerLoggedInLayout.setVisibility(View.VISIBLE);

            // A missing first name leaves the second part of the greeting empty rather than null.
            String username = "";
            LoginData loginData = service.getLoginFactory().getLoginData();
            if (loginData.getFirstName() != null) {
                username = loginData.getFirstName();
            }
            usernameETFirstPart.setText(getResources().getString(R.string.dashboard_header_hello));
            usernameETSecondPart.setText(username);
            usernameETSecondPart.setVisibility(View.VISIBLE);
            cardIV.setVisibility(View.VISIBLE);

            // With at least one smartcard menu the card row is visible. Outside DashboardActivity
            // the greeting is replaced by the section title, and both the username and cardIV are
            // hidden.
            if (loginData.getSmartcardMenus() != null
                    && loginData.getSmartcardMenus().size() > 0) {
                loggedCardLayout.setVisibility(View.VISIBLE);
                if (getActivity() instanceof DashboardActivity) {
                    usernameETFirstPart.setText(getResources().getString(R.string.dashboard_header_hello));
                    usernameETSecondPart.setText(username);
                    usernameETSecondPart.setVisibility(View.VISIBLE);
                } else {
                    usernameETFirstPart.setText(sectionType.getSectionTitle());
                    usernameETSecondPart.setVisibility(View.GONE);
                    cardIV.setVisibility(View.INVISIBLE);
                }
                // A non-negative selectedMenuIndex picks the shown entry: a contract id wins over
                // a smartcard id and sets the matching icon. When both are null the card text is
                // left as it was. A negative index shows the prompt to select a card.
                if (service.selectedMenuIndex >= 0) {

                    if (loginData.getSmartcardMenus().get(service.selectedMenuIndex).getContractId() != null) {
                        cardEtImageView.setBackgroundResource(R.mipmap.icon_pol_white);
                        cardEt.setText(loginData.getSmartcardMenus().get(service.selectedMenuIndex).getContractId());
                    } else if (loginData.getSmartcardMenus().get(service.selectedMenuIndex).getSmartcardId() != null) {
                        cardEtImageView.setBackgroundResource(R.mipmap.icon_dtt_white);
                        cardEt.setText(loginData.getSmartcardMenus().get(service.selectedMenuIndex).getSmartcardId());
                    }
                } else cardEt.setText(getResources().getString(R.string.header_section_select_card));
            } else {

                // Without smartcard menus, DashboardActivity still shows the card row, while other
                // hosts make it INVISIBLE, which keeps its space, and show the section title.
                if (getActivity() instanceof DashboardActivity) {
                    loggedCardLayout.setVisibility(View.VISIBLE);
                    usernameETFirstPart.setText(getResources().getString(R.string.dashboard_header_hello));
                    usernameETSecondPart.setText(username);
                    usernameETSecondPart.setVisibility(View.VISIBLE);
                } else {
                    loggedCardLayout.setVisibility(View.INVISIBLE);
                    usernameETFirstPart.setText(sectionType.getSectionTitle());
                    usernameETSecondPart.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Result of the session resume started in changeCard; hideProgress runs first, so the progress
     * shown there is cleared on both outcomes. On success, a selected subscriber-contract menu
     * with no tax code sets the stored profile to ANONYMOUS and has the menu factory change the
     * user type before the smartcard list opens. On failure the host is cast to DashboardActivity
     * to open login, and changeCard only starts the resume from a DashboardActivity.
     */
    private ResultCallback serviceCallback = new ResultCallback() {
        @Override
        public void onResult(Object class_tag, Object result, Exception e, Object extra) {
            hideProgress();

            if (result != null && e == null) {
                if (service.selectedMenuIndex != -1) {
                    SmartcardMenu smartcardMenuSelected = service.getLoginFactory().getLoginData().getSmartcardMenus().get(service.selectedMenuIndex);
                    if (IUserType.UserType.isSubscriberContract(smartcardMenuSelected.getMenuCode())
                            && (smartcardMenuSelected.getTaxCode() == null || smartcardMenuSelected.getTaxCode().isEmpty())) {
                        service.getLoginFactory().getLoginData().setProfile(IUserType.UserType.ANONYMOUS.getType());
                        service.getMenuFactory().changeUserType(service.getLoginFactory().getLoginData(), service);
                    }
                }
                openSmartCardList();
            } else {
                ((DashboardActivity)(getActivity())).openLogin();
            }
        }
    };

    private void openSmartCardList() {
        Intent intent = new Intent(getActivity(), SmartCardListActivity.class);
        startActivity(intent);
    }

    /**
     * The pager and the full header need the service, so they are set up here rather than in
     * onCreateView.
     */
    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);
        setupPager();
        updateHeader();
    }

    @OnClick(R.id.dashboard_header_logged_card_layout)
    public void changeCard(View v) {

        // Taps are ignored unless the host is DashboardActivity. When there is no BaseActivity, or
        // no resume is needed, the list opens at once.
        if (getActivity() instanceof DashboardActivity) {
            BaseActivity activity = getBaseActivity();
            // When a session resume starts the callback opens the list later, so only progress is
            // shown now.
            if (activity != null && activity.resumeSessionIfNeeded(serviceCallback))
                showProgress();
            else
                openSmartCardList();
        }
    }

    /**
     * listener for login
     *
     * @param v
     */
    @OnClick(R.id.fragment_dashboard_header_linear_layout)
    void loginLinearLayout(View v) {
        // Request code 1000 is matched in onActivityResult. Only RESULT_OK refreshes the header,
        // so a cancelled login leaves the prompt in place.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                updateHeader();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sectionType = (SectionNode.SectionNodeType) getArguments().get("KEY_DASHBOARD_TYPE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // viewPager is looked up by hand because it has no @Bind field. ButterKnife.bind then
        // fills all the annotated header fields through the generated binder.
        viewPager = rootView.findViewById(R.id.dashboard_viewpager);
        ButterKnife.bind(this, rootView);

        // On tablets the curve is hidden with INVISIBLE, so it still takes its space in the
        // header.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            headerCurve.setVisibility(View.INVISIBLE);
        }
        loadHeaderImage();
        return rootView;

    }

    @Override
    public void onResume() {

        super.onResume();

        // Both run on every resume, so a login state or cache image that changed since the view
        // was created shows up when the fragment returns to the foreground.
        updateHeader();

        loadHeaderImage();
    }
}
