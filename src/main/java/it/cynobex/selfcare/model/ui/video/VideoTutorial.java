/*
 * Plain value object, not parsed from JSON: a drawable resource id shown as a placeholder, the
 * video address and its title, all final and set once in the constructor.
 */
package it.cynobex.selfcare.model.ui.video;

/**
 * A tutorial video: its placeholder image, address and title.
 */
public class VideoTutorial {
    private final int imageResId;
    private final String videoUrl;
    private final String title;

    public VideoTutorial(int imageResId, String videoUrl, String title) {
        this.imageResId = imageResId;
        this.videoUrl = videoUrl;
        this.title = title;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTitle() {
        return title;
    }
}
