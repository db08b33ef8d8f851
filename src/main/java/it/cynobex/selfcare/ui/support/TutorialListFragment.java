/*
 * Lists the video tutorials the bound service holds and plays one on tap. onCreateView inflates
 * the news layout and its list view, reused here for tutorials. onServiceBound reads the
 * tutorials, keeps them in tutorials, and binds image and title rows plus the click listener. The
 * listener uses the tapped position to index that same list, so rows and tutorials stay aligned.
 */
package it.cynobex.selfcare.ui.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.video.VideoTutorial;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The video tutorials; a tap plays one, as the news videos are played.
 */
public class TutorialListFragment extends BaseFragment {

    private ListView tutorialListView;
    /**
     * Set in onServiceBound before the item listener is attached, so the listener always finds it
     * filled.
     */
    private List<VideoTutorial> tutorials;

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Uri video = Uri.parse(tutorials.get(position).getVideoUrl());
            Intent videoFromUrl = new Intent(Intent.ACTION_VIEW, video);
            // setDataAndType sets the uri again together with an mp4 type, so apps that handle mp4
            // video are offered to open it.
            videoFromUrl.setDataAndType(video, "video/mp4");
            startActivity(videoFromUrl);
        }
    };

    public static TutorialListFragment newInstance() {
        TutorialListFragment fragment = new TutorialListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onServiceBound(MainService mainService) {
        super.onServiceBound(mainService);

        tutorials = service.getVideoTutorials();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (VideoTutorial tutorial : tutorials) {
            Map<String, Object> row = new HashMap<>();
            // SimpleAdapter binds an Integer to the ImageView as a drawable resource id.
            row.put("image", tutorial.getImageResId());
            row.put("title", tutorial.getTitle());
            rows.add(row);
        }
        tutorialListView.setAdapter(new SimpleAdapter(getActivity(), rows, R.layout.listrow_news,
                new String[]{"image", "title"}, new int[]{R.id.listrow_news_image, R.id.listrow_news_title}));
        tutorialListView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        tutorialListView = view.findViewById(R.id.news_listview);
        return view;
    }
}
