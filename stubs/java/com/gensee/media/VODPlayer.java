// Stand-in for the Gensee video SDK (com.gensee, not served by any registry): plays nothing; reports its states to the listeners as callers expect.
package com.gensee.media;

import com.gensee.view.GSVideoViewEx;

import java.util.Collections;

/**
 * Plays nothing: play reports an initialised recording and its start; its length (ms) is what the
 * recording id carries after "?length=" (as the local server hands its lessons out), else 0. Pause,
 * resume, seek and stop report the matching states to the listener given to play.
 */
public class VODPlayer extends GSOLPlayer {
    private GSVideoViewEx view;
    private OnOLPlayListener listener;
    private int position;
    private boolean playing;

    public void setGSVideoView(GSVideoViewEx view) {
        this.view = view;
    }

    public boolean play(String vodId, OnOLPlayListener listener, String recordId, boolean isAutoPlay) {
        this.listener = listener;
        if (listener == null) {
            return false;
        }
        if (vodId == null || vodId.length() == 0) {
            listener.onError(15);
            return false;
        }
        position = 0;
        playing = true;
        int q = vodId.indexOf("?length=");
        listener.onInit(0, view != null, q < 0 ? 0 : Integer.parseInt(vodId.substring(q + 8)), Collections.emptyList());
        listener.onVideoStart();
        return true;
    }

    public void pause() {
        if (listener != null && playing) {
            playing = false;
            listener.onPlayPause();
        }
    }

    public void resume() {
        if (listener != null && !playing) {
            playing = true;
            listener.onPlayResume();
        }
    }

    public void seekTo(int position) {
        this.position = Math.max(0, position);
        if (listener != null) {
            listener.onSeek(this.position);
            listener.onPosition(this.position);
        }
    }

    public void stop() {
        OnOLPlayListener l = listener;
        playing = false;
        if (l != null) {
            l.onPlayStop();
        }
    }

    public void release() {
        playing = false;
        listener = null;
        view = null;
    }
}
