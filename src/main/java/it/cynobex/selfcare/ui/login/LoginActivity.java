/*
 * Drives the login screen. onCreate inflates the layout and binds the views. onServiceBound checks
 * the remember-me box by default and pre-fills saved credentials. The login click validates the
 * fields, then passes them with the checkbox state to the inherited service. The shared
 * loginCallback hides the progress indicator and sends the user to adding a smart card, to the
 * smart card list, or back to the caller with RESULT_OK. The register and forgotten-password links
 * open web pages with ACTION_VIEW, and close just finishes.
 */
package it.cynobex.selfcare.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.log.Utilities;
import it.cynobex.selfcare.model.ui.login.LoginData;
import it.cynobex.selfcare.model.ui.login.RestResultLogin;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.customobjects.views.CustomEditText;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.ui.smartcard.AddSmartCardActivity;
import it.cynobex.selfcare.ui.smartcard.SmartCardListActivity;

/**
 * Activity responsabile della gestione del login utente.
 */
public class LoginActivity extends BaseActivity {

    @Bind(R.id.login_username)
    CustomEditText loginET;

    @Bind(R.id.login_password)
    CustomEditText passwordET;

    @Bind(R.id.login_remember_me)
    CheckBox rememberMeCB;

    @Bind(R.id.login_password_forgotten)
    CustomTextView forgotPassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        // Binding must follow setContentView, because the generated binder finds each view in the
        // layout just inflated and fails on any missing required id.
        ButterKnife.bind(this);
    }

    /**
     * Controlla che i campi siano piena; se no lancia errore a video e ritorna falso.
     *
     * @return vero se validazione riuscita.
     */
    private boolean validateInput() {
        String username = loginET.getText().toString();
        String password = passwordET.getText().toString();

        // Spaces are stripped only from the username, so a username of "  " counts as empty and
        // shows the dialog, while a password made only of spaces passes. Only the space character
        // is removed, not tabs or newlines.
        if (username.replace(" ", "").length() == 0 || password.length() == 0) {
            showErrorDialog(getString(R.string.login_error_empty_fields_title),
                    getString(R.string.login_error_empty_fields_description));

            return false;
        }

        return true;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    public void onServiceBound(MainService mainService) {
        super.onServiceBound(mainService);

        // The box is checked before the listener is attached, so this initial state does not
        // trigger the colour change and its first colour comes from the layout.
        rememberMeCB.setChecked(true);
        rememberMeCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked)
                    compoundButton.setTextColor(getResources().getColor(R.color.login_text));
                else
                    compoundButton.setTextColor(getResources().getColor(R.color.login_hint));
            }
        });

        String username = Utilities.getStringFromPreferences("KEY_USERNAME_CODE");
        String password = Utilities.getStringFromPreferences("KEY_PASSWORD_CODE");

        // Fields are filled only when both saved values are present and non-empty; a saved
        // username without a password leaves both fields as they were.
        if (username != null && !username.isEmpty() && password != null && !password.isEmpty()) {
            loginET.setText(username);
            passwordET.setText(password);
        }
    }

    /**
     * Callback di ritorno dell'operazione di Login.
     */
    private ResultCallback loginCallback = new ResultCallback() {
        @Override
        public void onResult(Object data, Object result, Exception ex, Object obj1) {
            // Progress is hidden before branching, so it goes away on success and on error alike.
            hideProgress();

            if (result != null && ex == null) {


                // Verifica se deve mostrare il popup di aggiunta smartcard.
                RestResultLogin resultLogin = (RestResultLogin) result;

                LoginData loginData = resultLogin.getData();
                // The add-contract popup takes precedence over the smart card checks. The flag
                // extra tells AddSmartCardActivity it was opened from login, and this screen
                // finishes so it is not left underneath.
                if (loginData.isShowPopupAddContract()) {
                    Intent intent = new Intent(LoginActivity.this, AddSmartCardActivity.class);
                    intent.putExtra("INTENT_KEY_FROM_LOGIN", true);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                }
                // Piu' smartcard e nessuna selezionata: mostra la lista.
                else if (loginData.getSmartcardMenus() != null && loginData.getSmartcardMenus().size() > 1
                        && service.selectedMenuIndex < 0) {

                    // The list is reached only with two or more smart card menus and no menu
                    // selected yet. For example, 3 menus with selectedMenuIndex -1 land here,
                    // while 1 menu, or a selected index of 0, falls to the branch below.
                    Intent intent = new Intent(LoginActivity.this, SmartCardListActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                else {
                    // The user type change is made before RESULT_OK is set and the activity
                    // finishes, so it is already done when the caller receives the result.
                    service.getMenuFactory().changeUserType(loginData, service);
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            } else {
                // Reached when no result came back or when an exception was passed along with it.
                showError(ex);
            }
        }
    };

    /**
     * OnClick di login - prova il login.
     *
     * @param view view
     */
    @OnClick(R.id.login_access)
    public void login(View view) {
        // Nothing is sent when validation fails; otherwise the progress shown here is hidden by
        // loginCallback once the service answers.
        if (validateInput()) {
            showProgress();
            service.loginAfterRegistration(loginET.getText().toString(),
                    passwordET.getText().toString(),
                    rememberMeCB.isChecked(),
                    loginCallback);
        }
    }

    /**
     * OnClick di registrati - apre la pagina web di registrazione.
     *
     * @param view view
     */
    @OnClick(R.id.login_register)
    public void register(View view) {
        // Opens the registration page with ACTION_VIEW and leaves the login screen in place
        // underneath.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://selfcare.example/registrati.html")));
    }

    @OnClick(R.id.login_password_forgotten)
    public void forgot(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://selfcare.example/invioAiuto.html")));
    }

    @OnClick(R.id.activity_login_close_button)
    public void close(View view) {
        // Finishes without setting a result, so the caller receives RESULT_CANCELED, the default,
        // rather than RESULT_OK.
        finish();
    }

}
