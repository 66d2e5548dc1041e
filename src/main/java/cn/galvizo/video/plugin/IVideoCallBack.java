package cn.galvizo.video.plugin;

import cn.galvizo.video.pojo.VideoObj;

/**
 * What a player plugin reports to its screen. isAllowPlay is asked before each start (for example
 * the mobile-data confirmation); the rest report the player's states.
 */
public interface IVideoCallBack {
    boolean isAllowPlay();

    void onCaching(boolean isfull);

    void onError(IVideo video, int errorCode);

    void onPause();

    void onPlay(VideoObj obj);

    void onPosition(VideoObj obj, int position);

    void onReady(VideoObj obj, int duration);

    void onResume();

    void onStop();
}
