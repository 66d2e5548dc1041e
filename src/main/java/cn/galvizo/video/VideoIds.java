package cn.galvizo.video;

import cn.galvizo.ycstock.R;

/** View ids inside the video widgets' own layouts. */
public final class VideoIds {
    public static final int tv_count_down = R.id.tv_count_down;
    public static final int tags_view = R.id.tags_view;
    public static final int anchor_seek_bar = R.id.anchor_seek_bar;

    private VideoIds() {
    }
}
