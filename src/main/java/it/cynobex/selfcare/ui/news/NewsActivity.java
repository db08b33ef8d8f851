/*
 * Hosts the news list. onCreate sets the layout, installs the toolbar as the action bar with the
 * news title, and then setupActivity places a new NewsFragment in news_container.
 * onCreateOptionsMenu returns true without inflating anything, so the options menu stays empty.
 */
package it.cynobex.selfcare.ui.news;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.BaseActivity;

/**
 * Responsabile della gestione delle ultime news
 */
public class NewsActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news);

        ButterKnife.bind(this);

        //Custom Toolbar
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        // The toolbar must be the support action bar before setupActionBar and setToolbarTitle
        // configure it.
        setSupportActionBar(toolbar);
        setupActionBar();
        setToolbarTitle(getString(R.string.news_toolbar_title));
        setupActivity();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void setupActivity() {
        super.setupActivity();
        // replace swaps out any fragment already in the container, and the transaction is not
        // added to the back stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.news_container, NewsFragment.newInstance()).commit();
    }

    @Override
    protected int getContainerId() {
        return R.id.news_container;
    }
}
