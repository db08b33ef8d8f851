/*
 * Lets the user register a smart-card contract by entering a contract id and a tax code and
 * submitting them to the service. The activity adds AddCardFragment only once the service is
 * bound, because the fragment reads the service's login data while building its view. Three
 * boolean intent extras pick the mode: INTENT_KEY_FROM_LOGIN and INTENT_KEY_ADD_CONTRACT prefill a
 * known tax code, while INTENT_KEY_WITHOUT_CF locks the contract id of the entry at the service's
 * selected index. A successful submit, cancel and close each finish this screen, in some modes
 * opening SmartCardListActivity first.
 */
package it.cynobex.selfcare.ui.smartcard;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.model.ui.IUserType;
import it.cynobex.selfcare.model.ui.login.LoginData;
import it.cynobex.selfcare.model.ui.smartcard.SmartcardMenu;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.customobjects.views.CustomEditText;

import java.util.List;

public class AddSmartCardActivity extends BaseActivity {

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No fragment is restored: it would read the service before the bind, and the bind adds
        // the fragment again.
        super.onCreate(null);
        setContentView(R.layout.activity_add_smart_card);
        ButterKnife.bind(this);
    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);

        // Each bind replaces the container's content with a new fragment, so one form is shown
        // even if the service binds again.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        AddCardFragment addCardFragment = new AddCardFragment();

        ft.replace(R.id.container_add_smart_card, addCardFragment);
        ft.commit();
    }

    /**
     * Assumes its host is AddSmartCardActivity: it casts getActivity() to reach the service field
     * and reads the host intent's extras to choose its mode.
     */
    public static class AddCardFragment extends Fragment {

        @Bind(R.id.smart_card_add_card_contract_id)
        CustomEditText contractIdEditText;
        @Bind(R.id.smart_card_add_card_tax_code)
        CustomEditText taxCodeEditText;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.fragment_card_add, container, false);
            ButterKnife.bind(this, rootView);
            // Focus goes to the contract field and the soft keyboard is requested, so the user can
            // type at once. SHOW_IMPLICIT is only a hint, and the system may still keep the
            // keyboard hidden.
            contractIdEditText.setFocusableInTouchMode(true);
            contractIdEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(contractIdEditText, InputMethodManager.SHOW_IMPLICIT);

            List<SmartcardMenu> smartcardMenus = ((AddSmartCardActivity) getActivity()).service.getLoginFactory().getLoginData().getSmartcardMenus();
            // With an empty menu list no field is prefilled, whatever the extras say.
            if (smartcardMenus.size() > 0) {
                // The extras are tested in this order and only the first true one counts.
                // FROM_LOGIN and ADD_CONTRACT act the same here: both fill the tax code from the
                // first entry that has one.
                if (getActivity().getIntent().getBooleanExtra("INTENT_KEY_FROM_LOGIN", false)) {
                    for (SmartcardMenu smartcardMenu : smartcardMenus) {
                        if (smartcardMenu.getTaxCode() != null) {
                            taxCodeEditText.setText(smartcardMenu.getTaxCode());
                            break;
                        }
                    }
                } else if (getActivity().getIntent().getBooleanExtra("INTENT_KEY_WITHOUT_CF", false)) {
                    int contractIndex = ((AddSmartCardActivity) getActivity()).service.selectedMenuIndex;
                    // A value of -1 means no entry is selected, and the contract field stays
                    // editable. Any other value must be a valid index into the menu list.
                    if (contractIndex != -1) {

                        SmartcardMenu smartcardMenu = ((AddSmartCardActivity) getActivity()).service.getLoginFactory().getLoginData().getSmartcardMenus().get(contractIndex);

                        contractIdEditText.setText(smartcardMenu.getContractId());
                        // Disabled, so only the tax code can be changed before submitting.
                        contractIdEditText.setEnabled(false);
                    }
                } else if (getActivity().getIntent().getBooleanExtra("INTENT_KEY_ADD_CONTRACT", false)) {
                    for (SmartcardMenu smartcardMenu : smartcardMenus) {
                        if (smartcardMenu.getTaxCode() != null) {
                            taxCodeEditText.setText(smartcardMenu.getTaxCode());
                            break;
                        }
                    }
                }
            }

            return rootView;
        }

        @OnClick(R.id.smart_card_add_card_submit_new_card)
        public void addContractId(View view) {
            // A host that is not a BaseActivity makes the tap do nothing. Both fields are sent as
            // typed, empty strings included, and the progress indicator stays up until the
            // callback runs.
            if (getActivity() instanceof BaseActivity) {
                final BaseActivity baseFragmentActivity = (BaseActivity) getActivity();
                baseFragmentActivity.showProgress();
                baseFragmentActivity.getService().fetchSmartcardMenu(contractIdEditText.getText().toString(),
                        taxCodeEditText.getText().toString(),
                        new ResultCallback() {
                            @Override
                            public void onResult(Object context, Object result, Exception exception, Object requestId) {
                                BaseActivity baseActivity = (BaseActivity) getActivity();
                                // The screen was left while the request ran.
                                if (baseActivity == null) {
                                    return;
                                }
                                baseActivity.hideProgress();
                                // On success the mode decides the next step. From login, the user
                                // goes to the smart-card list. Otherwise the profile becomes
                                // PREPAID and the entry at the service's selected index is
                                // selected before this screen finishes.
                                if (exception == null) {
                                    if (getActivity().getIntent().getBooleanExtra("INTENT_KEY_FROM_LOGIN", false)) {
                                        Intent intent = new Intent(getActivity(), SmartCardListActivity.class);
                                        startActivity(intent);
                                        getActivity().finish();
                                        // Called after finish so the slide animations replace the
                                        // default transition.
                                        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                    } else {
                                        LoginData loginData = ((AddSmartCardActivity) getActivity()).service.getLoginFactory().getLoginData();
                                        loginData.setProfile(IUserType.Profile.PREPAID.getProfile());
                                        ((AddSmartCardActivity) getActivity()).service.selectSmartcard(((AddSmartCardActivity) getActivity()).service.selectedMenuIndex);

                                        getActivity().finish();
                                    }

                                } else {
                                    // On failure the form stays open with its input, so the user
                                    // can correct it and submit again.
                                    baseActivity.showError(exception);
                                }
                            }
                        });
            }
        }

        @OnClick(R.id.smart_card_add_card_cancel)
        public void cancelButton(View view) {
            // In INTENT_KEY_WITHOUT_CF mode, leaving the form sets the login profile to ANONYMOUS
            // and hands the login data to the menu factory's changeUserType before returning.
            if (getActivity().getIntent().getBooleanExtra("INTENT_KEY_WITHOUT_CF", false)) {
                MainService mainService = ((AddSmartCardActivity) getActivity()).service;
                mainService.getLoginFactory().getLoginData().setProfile(IUserType.Profile.ANONYMOUS.getProfile());
                mainService.getMenuFactory().changeUserType(mainService.getLoginFactory().getLoginData(), mainService);
            }
            returnToCaller();
        }

        @OnClick(R.id.activity_smartcard_add_close_button)
        public void close(View view) {
            // Repeats cancelButton step for step, so both buttons behave the same, and a change to
            // one must be copied to the other.
            if (getActivity().getIntent().getBooleanExtra("INTENT_KEY_WITHOUT_CF", false)) {
                MainService mainService = ((AddSmartCardActivity) getActivity()).service;
                mainService.getLoginFactory().getLoginData().setProfile(IUserType.Profile.ANONYMOUS.getProfile());
                mainService.getMenuFactory().changeUserType(mainService.getLoginFactory().getLoginData(), mainService);
            }
            returnToCaller();
        }

        // Coming from login: with a single smartcard, finish with RESULT_OK; otherwise show the smartcard list.
        private void returnToCaller() {
            if (getActivity().getIntent().getBooleanExtra("INTENT_KEY_FROM_LOGIN", false)) {

                LoginData loginData = ((AddSmartCardActivity) getActivity()).service.getLoginFactory().getLoginData();

                // A null menu list does not count as one entry and leads to the list screen. The
                // single-entry path also calls changeUserType before returning RESULT_OK.
                if (loginData.getSmartcardMenus() != null && loginData.getSmartcardMenus().size() == 1) {
                    ((AddSmartCardActivity) getActivity()).service.getMenuFactory().changeUserType(loginData, ((AddSmartCardActivity) getActivity()).service);
                    getActivity().setResult(RESULT_OK);
                    getActivity().finish();
                } else {
                    Intent intent = new Intent(getActivity(), SmartCardListActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            } else {
                getActivity().finish();
            }
        }
    }
}
