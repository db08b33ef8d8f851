/*
 * Shows the user's smart cards and lets them pick one, add one, close the screen or log out. The
 * activity waits for the service bind before adding CardFrontFragment, because the fragment reads
 * login data from the service as soon as its view exists. Tapping a row selects that entry in the
 * service and then finishes the screen. The exception is an entry with a contract id but no tax
 * code, which opens AddSmartCardActivity in its without-tax-code mode. The add button opens
 * AddSmartCardActivity in add-contract mode.
 */
package it.cynobex.selfcare.ui.smartcard;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.smartcard.SmartcardMenu;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

import java.util.List;

public class SmartCardListActivity extends BaseActivity {

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No fragment is restored: it would read the service before the bind, and the bind adds
        // the fragment again.
        super.onCreate(null);
        setContentView(R.layout.activity_smart_card_list);
        ButterKnife.bind(this);
    }

    @Override
    public void onServiceBound(MainService service) {
        // Each bind replaces the container's content with a new fragment, so a second bind does
        // not stack two lists.
        super.onServiceBound(service);

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        CardFrontFragment cardFrontFragment = new CardFrontFragment();

        ft.replace(R.id.container, cardFrontFragment);
        ft.commit();
    }

    public static class CardFrontFragment extends Fragment {

        /**
         * Taken from the host activity in onViewCreated; every later read of login data goes
         * through it.
         */
        private MainService mainService;
        private SmartcardListAdapter adapter;

        @Bind(R.id.smart_card_listview)
        ListView mListView;
        @Bind(R.id.smart_card_container)
        LinearLayout smartCardContainer;
        @Bind(R.id.smart_card_logout_button)
        CustomTextView logout;
        @Bind(R.id.smart_card_add_card)
        CustomTextView addSmartcard;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.fragment_card_list, container, false);
            ButterKnife.bind(this, rootView);

            return rootView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // The fragment is added only in onServiceBound, so by this point the activity has had
            // its service bound.
            mainService = ((SmartCardListActivity) getActivity()).getService();

            if (!mainService.getLoginFactory().getLoginData().isShowAddContract()) {
                // INVISIBLE keeps the button's space in the layout, so the rest of the screen does
                // not shift.
                addSmartcard.setVisibility(View.INVISIBLE);
            }

            logout.setText(getString(R.string.smart_card_logout, mainService.getLoginFactory().getLoginData().getFirstName()));

            loadSmartCards();
        }

        private void loadSmartCards() {
            final List<SmartcardMenu> menus = mainService.getLoginFactory().getLoginData().getSmartcardMenus();
            // With no menus the list gets neither an adapter nor a click listener, so the screen
            // shows an empty list.
            if (menus == null || menus.size() == 0) {
                return;
            }
            adapter = new SmartcardListAdapter(getActivity(), R.layout.listrow_smartcard, menus);
            mListView.setAdapter(adapter);
            // Scrolls to the first entry marked selected. pos counts entries, so for menus [not
            // selected, selected, selected] it stops at 1.
            int pos = 0;
            for (SmartcardMenu menu : menus) {
                if (menu.getSelected()) {
                    mListView.setSelection(pos);
                    break;
                }
                pos++;
            }
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The service selection is made on every tap, before any branch, so it also
                    // holds when the screen simply finishes.
                    mainService.selectSmartcard(position);
                    SmartcardMenu smartcardMenu = menus.get(position);
                    if (smartcardMenu.getContractId() != null) {
                        // A contract id without a tax code opens the add screen with
                        // INTENT_KEY_WITHOUT_CF. There the selected entry's contract id is shown
                        // locked and only the tax code is entered.
                        if (smartcardMenu.getTaxCode() == null) {
                            Intent intent = new Intent(getActivity(), AddSmartCardActivity.class);
                            intent.putExtra("INTENT_KEY_WITHOUT_CF", true);
                            startActivity(intent);
                            getActivity().finish();
                            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        } else {
                            getActivity().finish();
                        }
                    } else {
                        getActivity().finish();
                    }
                }
            });
        }

        @OnClick(R.id.smart_card_add_card)
        public void addCard(View view) {
            // In INTENT_KEY_ADD_CONTRACT mode the add screen prefills the first tax code found in
            // the menus. This list finishes, so it is not returned to.
            Intent intent = new Intent(getActivity(), AddSmartCardActivity.class);
            intent.putExtra("INTENT_KEY_ADD_CONTRACT", true);
            startActivity(intent);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }

        @OnClick(R.id.activity_smartcard_close_button)
        public void close(View view) {
            getActivity().finish();
        }

        @OnClick(R.id.smart_card_logout_button)
        public void logout(View view) {
            // Logout is left to the host activity; with a host of another type the tap does
            // nothing.
            if (getActivity() instanceof BaseActivity) {
                final BaseActivity baseFragmentActivity = (BaseActivity) getActivity();
                baseFragmentActivity.logout();
            }
        }
    }
}
