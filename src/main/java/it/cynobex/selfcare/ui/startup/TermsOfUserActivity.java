/*
 * Shows the terms-of-use screen with a link button that opens a web page and, unless the
 * FROM_SETTINGS extra is true, an accept button. Accepting stores the termsOfUseAccepted flag that
 * SplashActivity reads to choose between the dashboard and this screen at startup. It then sends
 * tablets to the home dashboard with a tutorial flag and phones to TutorialActivity, finishing
 * this screen in both cases.
 */
package it.cynobex.selfcare.ui.startup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.menu.SectionNode;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.ui.dashboard.DashboardActivity;

public class TermsOfUserActivity extends BaseActivity{

    private void acceptTerms(){
        SharedPreferences.Editor editor = CustomApplication.getInstance().getSharedPreferences(CustomApplication.PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean("termsOfUseAccepted", true);
        // commit() writes synchronously, so the flag is stored before the next activity starts and
        // before this one finishes.
        editor.commit();
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_user);

        CustomTextView buttonLink = (CustomTextView) findViewById(R.id.activity_terms_of_use_button_link);
        buttonLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with an http URI hands the page to whatever app handles web links on
                // the device.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.pay-tv.example/Privacy/articolo/informativa-ai-sensi-del-dlgs-n1962003_2138.html"));
                startActivity(intent);
            }
        });

        Button buttonAccept = (Button) findViewById(R.id.activity_terms_of_use_button_accept);
        // Opened from settings, the terms are only shown for reading: the accept button is hidden
        // and gets no listener, so this screen never writes the flag in that case.
        if(getIntent().getExtras()!= null && getIntent().getExtras().getBoolean("FROM_SETTINGS", false))
            buttonAccept.setVisibility(View.GONE);
        else {
            buttonAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    acceptTerms();
                    // is_tablet is a boolean resource, so its value follows the device
                    // configuration rather than any runtime check.
                    Boolean isTablet = getBaseContext().getResources().getBoolean(R.bool.is_tablet);
                    Intent intent = null;
                    if (isTablet){
                        intent = new Intent(TermsOfUserActivity.this, DashboardActivity.class);
                        intent.putExtra("KEY_DASHBOARD_TYPE", SectionNode.SectionNodeType.HOME);
                        // Tablets skip TutorialActivity and pass KEY_SHOW_TUTORIAL to the
                        // dashboard instead; phones see the tutorial first.
                        intent.putExtra("KEY_SHOW_TUTORIAL", true);
                    }
                    else
                        intent = new Intent(TermsOfUserActivity.this,TutorialActivity.class);
                    startActivity(intent);
                    TermsOfUserActivity.this.finish();
                }
            });
        }
    }
}
