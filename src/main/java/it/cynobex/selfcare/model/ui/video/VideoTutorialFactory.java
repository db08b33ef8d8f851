/*
 * Builds the fixed list of video tutorials, pairing each placeholder image resource with a remote
 * video address and a caption read from string resources.
 */
package it.cynobex.selfcare.model.ui.video;

import android.content.Context;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.IFactory;

import java.util.ArrayList;
import java.util.List;

public class VideoTutorialFactory implements IFactory
{
    /**
     * Nothing is cached here: each call to getVideoTutorials builds a new list.
     */
    @Override
    public void clearCache()
    {

    }

    /**
     * Returns a new list of three entries in the order they are added; the context is used only to
     * look up the caption strings.
     */
    public List<VideoTutorial> getVideoTutorials(Context context)
    {
        List<VideoTutorial> videoTutorials = new ArrayList<>();
        videoTutorials.add(new VideoTutorial(R.mipmap.video_03_placeholder, "http://video.example/tpwmv/dtt/2017/C_54_video_3307_listaVideo_item_0_videoBinary.mp4", context.getResources().getString(R.string.tutorial_video_1)));
        videoTutorials.add(new VideoTutorial(R.mipmap.video_01_placeholder, "http://video.example/tpwmv/dtt/2016/C_54_video_2998_listaVideo_item_0_videoBinary.mp4", context.getResources().getString(R.string.tutorial_video_2)));
        videoTutorials.add(new VideoTutorial(R.mipmap.video_02_placeholder, "http://video.example/tpwmv/dtt/2016/C_54_video_2999_listaVideo_item_0_videoBinary.mp4", context.getResources().getString(R.string.tutorial_video_3)));
        return videoTutorials;
    }
}
