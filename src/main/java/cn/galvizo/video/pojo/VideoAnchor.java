package cn.galvizo.video.pojo;

/**
 * A marked point of a video: its time in seconds and the tag shown there on the seek bar.
 */
public class VideoAnchor {
    public float time;
    public String tag;
}
