/*
 * Jackson binds one news item from JSON: the keys imageId, insertDate, orderPriority, title and
 * url fill the news-prefixed fields, and any other key is skipped because of ignoreUnknown.
 */
package it.cynobex.selfcare.model.ui.news;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.cynobex.selfcare.model.Model;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewsContent extends Model {
    /**
     * The annotation on the field renames the whole property, so the getter and setter also map to
     * imageId.
     */
    @JsonProperty("imageId")
    private String newsImageId;
    /**
     * Kept as the raw string from the JSON; nothing here parses it as a date.
     */
    @JsonProperty("insertDate")
    private String newsInsertDate;
    /**
     * A primitive int, so a missing orderPriority key leaves it 0 rather than null.
     */
    @JsonProperty("orderPriority")
    private int newsOrderPriority;
    @JsonProperty("title")
    private String newsTitle;
    @JsonProperty("url")
    private String newsUrl;

    public String getNewsImageId() {
        return newsImageId;
    }

    public String getNewsInsertDate() {
        return newsInsertDate;
    }

    public int getNewsOrderPriority() {
        return newsOrderPriority;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsImageId(String newsImageId) {
        this.newsImageId = newsImageId;
    }

    public void setNewsInsertDate(String newsInsertDate) {
        this.newsInsertDate = newsInsertDate;
    }

    public void setNewsOrderPriority(int newsOrderPriority) {
        this.newsOrderPriority = newsOrderPriority;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }
}
