package cn.galvizo.video.pojo;

import java.util.List;

/**
 * One playable source of a course video as the play-detail response lists it: how to reach it
 * (domain, playId or liveId, viewer credentials), what to show beside it (web page, anchors) and
 * where the viewer left off.
 */
public class VideoObj {
    /** Which player plays it; VideoFactory picks the plugin from it and playType. */
    public int videoSource;
    /** 101 is a live broadcast: no play button and no seek bar. */
    public int playType;
    /** An advert played before the course; it shows no title or anchors. */
    public boolean isAdv;
    public String videoNameCn;
    /** Ids the video is known by; a request for any of them resumes this one. */
    public String videoIdentity;
    public String webUrl;
    public List<VideoAnchor> anchorList;
    /** Milliseconds already watched; playback resumes there unless it is near the end. */
    public int currentProgress;

    public String domain;
    public String playId;
    public String liveId;
    public String userId;
    public String userToken;
    public String loginName;
    public String loginPassword;
    public String videoPwd;
    public String videoUserName;
}
