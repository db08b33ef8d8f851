/*
 * Hosts a section screen: once the service is bound, it places a DashboardFragment for the section
 * type taken from the launching intent. For INVOICES it also places an invoice preview in a second
 * container. It observes the menu factory, rebuilds the dashboard fragment whenever that factory
 * notifies, and stops observing in onDestroy.
 */
package it.cynobex.selfcare.ui.dashboard;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.menu.SectionNode;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.invoices.InvoicePreviewFragment;

import java.util.Observable;
import java.util.Observer;

public class SectionActivity extends BaseActivity implements Observer {

    private SectionNode.SectionNodeType sectionType;

    @Bind(R.id.dashboard_container)
    FrameLayout fragmentLayout;

    @Bind(R.id.dashboard_second_container)
    FrameLayout secondFragmentLayout;

    /**
     * Runs on the menu factory's notifications. Clearing the container's views and then replacing
     * the fragment rebuilds the pager and header from the changed menu.
     */
    @Override
    public void update(Observable observable, Object o) {
        fragmentLayout.removeAllViews();
        showDashboardFragment();
    }

    private void showDashboardFragment() {
        DashboardFragment dashboardFragment = DashboardFragment.newInstance(this.sectionType);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.dashboard_container, dashboardFragment);
        // commitAllowingStateLoss lets the swap proceed even after state has been saved, at the
        // price of the change not being restored later.
        transaction.commitAllowingStateLoss();
        if (this.sectionType == SectionNode.SectionNodeType.INVOICES)
            showInvoicePreview();
    }

    private void showInvoicePreview() {
        // The second container is made visible only here, and the preview receives the is_tablet
        // resource flag.
        secondFragmentLayout.setVisibility(View.VISIBLE);
        InvoicePreviewFragment previewFragment = InvoicePreviewFragment
                .newInstance(getResources().getBoolean(R.bool.is_tablet));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.dashboard_second_container, previewFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);

        // The first fragment is placed only after the service is bound, and only then does the
        // activity register for menu changes.
        showDashboardFragment();

        this.service.getMenuFactory().addObserver(this);

    }

    @Override
    protected void setupActivity() {
        super.setupActivity();
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section);
        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        this.setupActionBar();
        // The type must arrive in the extras under KEY_DASHBOARD_TYPE, the same key
        // DashboardFragment uses for its arguments.
        this.sectionType = (SectionNode.SectionNodeType)getIntent().getExtras().get("KEY_DASHBOARD_TYPE");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        service.getMenuFactory().deleteObserver(this);
    }

    /**
     * Both overrides skip super, so the activity writes nothing into the saved state bundles.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }
}
