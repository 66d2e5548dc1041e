/*
 * Abstract base for player backends: it keeps the context, the callback, the source list, the
 * index of the next source and the public playback state, while subclasses implement the controls.
 * init must run before a subclass uses context, and setVideoSource here only stores the list.
 */
package cn.galvizo.video.plugin;

import android.content.Context;
import android.view.View;

import cn.galvizo.video.pojo.VideoObj;

import java.util.List;

public abstract class IVideo {
    public VideoObj currentVideoObj;
    public int totalTime;
    public boolean isPlaying;
    protected Context context;
    protected IVideoCallBack callBack;
    protected int currentSourceIndex;
    protected List<VideoObj> sources;

    public void init(Context context) {
        this.context = context;
    }

    public void setCallBack(IVideoCallBack callBack) {
        this.callBack = callBack;
    }

    public void setVideoSource(List<VideoObj> sources) {
        this.sources = sources;
    }

    public abstract void play();

    public abstract void destory();

    public abstract void replay();

    public abstract void pause();

    public abstract void seekTo(int position);

    public abstract View getVideoView();

    public abstract void onOrientionChange(boolean isPortrait);

    public abstract void resume();
}
