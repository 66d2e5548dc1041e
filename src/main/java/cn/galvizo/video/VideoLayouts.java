package cn.galvizo.video;

import cn.galvizo.ycstock.R;

/** Layouts that the video widgets inflate into themselves. */
public final class VideoLayouts {
    public static final int count_down_view = R.layout.count_down_view;
    public static final int ym_video_seek_bar = R.layout.ym_video_seek_bar;

    private VideoLayouts() {
    }
}
