/*
 * Shows the latest news. onCreateView inflates the layout and binds the container and list, and
 * onServiceBound shows progress and asks the service for the news. The callback hides the progress
 * and stops if the fragment no longer has an activity. Otherwise it either shows the host's
 * default empty state or hands the list to populateList, which builds a NewsAdapter over it and
 * attaches the click listener. Tapping an item opens its URL as mp4 video, indexing the same
 * newsItems list the adapter was given.
 */
package it.cynobex.selfcare.ui.news;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.errors.ServiceException;
import it.cynobex.selfcare.model.ui.news.NewsContent;
import it.cynobex.selfcare.model.ui.news.RestResultNewsContents;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.BaseFragment;

import java.util.List;

/**
 * Ultime news.
 */
public class NewsFragment extends BaseFragment {

    @Bind(R.id.news_container)
    LinearLayout container;

    @Bind(R.id.news_listview)
    ListView newsListView;

    private NewsContent selectedNews;
    private List<NewsContent> newsItems;

    /**
     * The position indexes newsItems, the same list the adapter displays, so the tapped row and
     * the chosen item match.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            selectedNews = newsItems.get(position);
            Intent videoFromUrl = new Intent(Intent.ACTION_VIEW,Uri.parse(selectedNews.getNewsUrl()));
            // setDataAndType replaces the data set by the constructor and adds the video/mp4 type,
            // so the intent resolves to apps that handle that type.
            videoFromUrl.setDataAndType(Uri.parse(selectedNews.getNewsUrl()),"video/mp4");
            startActivity(videoFromUrl);
        }
    };

    /**
     * Esamina la lista dei risultati della lista delle novita'
     *
     * @param result la lista di news mandato dal service
     */
    private void showNews(RestResultNewsContents result) {
        // Passes straight through to populateList without further checks.
        populateList(result);
    }

    /**
     * Esegue il populate della lista con gli elementi news.
     *
     * @param result la lista di news mandato dal service
     */
    private void populateList(RestResultNewsContents result) {
        // A null or empty list leaves the ListView without an adapter; the service callback
        // already shows the empty state in that case before this is reached.
        if (result.getData() != null && result.getData().size() != 0) {
            this.newsItems = result.getData();
            NewsAdapter adapter = new NewsAdapter(getActivity(), newsItems);
            newsListView.setAdapter(adapter);
            newsListView.setOnItemClickListener(itemClickListener);
        }
    }

    /**
     * Ritorna un nuovo Fragment di NewsFragment
     *
     * @return il nuovo fragment
     */
    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        // An empty arguments bundle is attached, so getArguments returns non-null for this
        // fragment.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onServiceBound(MainService mainService) {
        super.onServiceBound(mainService);

        showProgress();
        service.fetchNews(new ResultCallback() {
            @Override
            public void onResult(Object data, Object result, Exception ex, Object obj1) {
                hideProgress();
                // The screen was left while the request ran.
                if (getActivity() == null) {
                    return;
                }

                // A ServiceException still counts as a response when a result object came with it,
                // so its data is shown or the empty state appears. Any other exception, or a
                // missing result, goes to the empty state.
                if (result != null && (ex == null || ex instanceof ServiceException)) {
                    RestResultNewsContents results = (RestResultNewsContents) result;
                    if (results.getData() == null || results.getData().size() == 0) {
                        getBaseActivity().showEmptyState(BaseActivity.EmptyStateType.Default);
                    } else {
                        showNews(results);
                    }

                } else {
                    getBaseActivity().showEmptyState(BaseActivity.EmptyStateType.Default);
                }
            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // Binding to the inflated view fills container and newsListView, which populateList later
        // uses to attach the adapter.
        ButterKnife.bind(this, view);
        return view;
    }

}
