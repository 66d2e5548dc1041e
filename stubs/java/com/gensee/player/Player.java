// Stand-in for the Gensee video SDK (com.gensee, not served by any registry): plays nothing; reports its states to the listeners as callers expect.
package com.gensee.player;

import android.content.Context;

import com.gensee.entity.InitParam;
import com.gensee.view.GSVideoViewEx;

/**
 * Joins a live room without a server: the room is the param's number, else its live id. With a
 * domain and a room the join reports JOIN_OK, else JOIN_CONNECT_FAILED; leave reports LEAVE_NORMAL.
 * Muting audio and video stands for pausing; nothing is received.
 */
public class Player {
    public static final int JOIN_OK = 6;
    public static final int JOIN_CONNECT_FAILED = 8;
    /** The room's viewer licences are used up. */
    public static final int JOIN_LICENSE = 12;
    public static final int LEAVE_NORMAL = 0;

    private GSVideoViewEx view;
    private OnPlayListener listener;
    private boolean joined;
    private boolean audioMuted;
    private boolean videoMuted;

    public void setGSVideoView(GSVideoViewEx view) {
        this.view = view;
    }

    public void join(Context context, InitParam param, OnPlayListener listener) {
        this.listener = listener;
        if (listener == null) {
            return;
        }
        String room = param == null ? null
                : param.getNumber() != null && param.getNumber().length() > 0 ? param.getNumber() : param.getLiveId();
        if (param == null || param.getDomain() == null || param.getDomain().length() == 0
                || room == null || room.length() == 0) {
            listener.onJoin(JOIN_CONNECT_FAILED);
            return;
        }
        joined = true;
        listener.onJoin(JOIN_OK);
    }

    public boolean audioSet(boolean mute) {
        audioMuted = mute;
        return joined;
    }

    public boolean videoSet(boolean mute) {
        videoMuted = mute;
        return joined;
    }

    public void leave() {
        OnPlayListener l = listener;
        if (joined) {
            joined = false;
            if (l != null) {
                l.onLeave(LEAVE_NORMAL);
            }
        }
    }

    public void release(Context context) {
        joined = false;
        listener = null;
        view = null;
    }
}
