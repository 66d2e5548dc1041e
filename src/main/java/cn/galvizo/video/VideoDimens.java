package cn.galvizo.video;

import cn.galvizo.ycstock.R;

/** Dimension resources of the video widgets. */
public final class VideoDimens {
    public static final int anchor_height = R.dimen.anchor_height;
    public static final int tag_width = R.dimen.tag_width;

    private VideoDimens() {
    }
}
