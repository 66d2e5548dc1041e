package cn.galvizo.video.util;

import cn.galvizo.video.plugin.GeeLive;
import cn.galvizo.video.plugin.GeeVideo;
import cn.galvizo.video.plugin.IVideo;

/**
 * Picks the player plugin for a source. Every source is played through Gensee; a live broadcast
 * (playType 101) joins the live room, anything else plays the recording.
 */
public class VideoFactory {
    public static final int PLAY_TYPE_LIVE = 101;

    public static IVideo create(int videoSource, int playType) {
        if (playType == PLAY_TYPE_LIVE) {
            return new GeeLive();
        }
        return new GeeVideo();
    }
}
