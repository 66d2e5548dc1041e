package cn.galvizo.video;

import cn.galvizo.ycstock.R;

/**
 * Drawables that the video module takes from the app: the anchor tag's arrow and background in
 * TagsView, and the set handed to the Gensee player's config.
 */
public final class VideoDrawables {

    public static int tag_arrow = R.drawable.img_value_more_arrow;

    public static int tag_background = R.drawable.shape_video_tag;

    /** Play and pause icons for the Gensee player's own controls. */
    public static int[] drawables = {R.drawable.t_video_play_icon, R.drawable.t_video_stop_icon};

    private VideoDrawables() {
    }
}
