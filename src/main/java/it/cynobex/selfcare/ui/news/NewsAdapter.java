/*
 * Feeds a list of NewsContent items to a ListView. getView reuses a recycled row when given one,
 * keeps its title, date and image views in a ViewHolder stored as the row's tag, and fills them
 * from the item at that position. A missing title or date becomes empty text, and the date uses
 * the short date-with-year pattern. Picasso loads the image from a URL built from the app id and
 * the image id, and a placeholder is shown when there is no image id.
 */
package it.cynobex.selfcare.ui.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.log.Utilities;
import it.cynobex.selfcare.model.ui.news.NewsContent;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.log.ApiUrls;

import java.util.List;

/**
 * Adapter custom per news
 */
public class NewsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The caller's list is held by reference, so getCount and getView read its current contents
     * each time they run.
     */
    List<NewsContent> newsItems;
    private Context context;

    private static class ViewHolder {
        private CustomTextView titleView;
        private CustomTextView dateView;
        private ImageView imageView;
    }

    public NewsAdapter(Context context,List<NewsContent> news) {
        this.newsItems = news;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }


    @Override
    public int getCount() {
        return this.newsItems.size();
    }

    @Override
    public Object getItem(int i) {
        return this.newsItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an item's id changes if items before it are added or
        // removed.
        return i;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {

            // Inflated without a parent, so layout parameters on the row's root element are not
            // applied against the ListView.
            view = inflater.inflate(R.layout.listrow_news, null);
            holder = new ViewHolder();
            holder.titleView = view.findViewById(R.id.listrow_news_title);
            holder.dateView = view.findViewById(R.id.listrow_news_date);
            holder.imageView = view.findViewById(R.id.listrow_news_image);

            // Storing the holder as the tag lets later calls with this recycled row skip the
            // findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        NewsContent newsData = this.newsItems.get(pos);

        // A null item leaves a recycled row showing whatever the previous item put there.
        if (newsData != null) {
            if (newsData.getNewsTitle() != null) {
                holder.titleView.setText(newsData.getNewsTitle());
            } else {
                holder.titleView.setText("");
            }

            if (newsData.getNewsInsertDate() != null)
                holder.dateView.setText( Utilities.formatServerDate(newsData.getNewsInsertDate(),context.getResources().getString(R.string.date_formatter_short_with_year)));
            else
                holder.dateView.setText("");

            if (newsData.getNewsImageId() != null) {
                // Caricamento immagine con placeholder
                Picasso.with(context)
                        .load(ApiUrls.buildImageIdUrl(MainService.getAppId(), newsData.getNewsImageId()))
                        .placeholder(R.mipmap.video_placeholder_1)
                        .into(holder.imageView);
            } else {
                // Setting the placeholder explicitly replaces an image left over from the item a
                // recycled row showed before.
                holder.imageView.setImageResource(R.mipmap.video_placeholder_1);
            }
        }
        return view;
    }
}
