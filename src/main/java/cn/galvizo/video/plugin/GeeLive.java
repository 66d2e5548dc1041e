/*
 * Joins a Gensee live room for the first source it is given and turns the SDK's asynchronous
 * player events into IVideoCallBack calls. init must run first: it builds the video view and the
 * Player, and every other method does nothing while player is null. setVideoSource or play starts
 * a join. The SDK's onJoin and onLeave arrive through listener, are posted to handler, and there
 * update joined, joining and isPlaying before reporting to callBack. destory tears down the view
 * and the player; after that, late events still clear the flags but report nothing.
 */
package cn.galvizo.video.plugin;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.galvizo.video.VideoDrawables;
import cn.galvizo.video.pojo.VideoObj;

import com.gensee.common.GenseeConfig;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.gensee.view.GSVideoViewEx;

import java.util.List;

/**
 * Plays a live broadcast: joins the Gensee live room of the first source. A live stream has no
 * length and no seeking; pausing mutes audio and video, and leaving the room ends playback.
 * A failed join reports its result code as the error (12: the room is full).
 */
public class GeeLive extends IVideo {
    private GSVideoViewEx surfaceView;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds this
     * object; SDK events are replayed there, so the flags and callBack are touched on that one
     * thread.
     */
    private Handler handler = new Handler();
    private Player player;
    /**
     * joining covers the time from player.join until onJoin; joined holds from a successful onJoin
     * until onLeave, replay or destory. play() refuses while either is set, so only one join is
     * ever in flight.
     */
    private boolean joined;
    private boolean joining;

    @Override
    public void init(Context context) {
        super.init(context);
        surfaceView = new GSVideoViewEx(context.getApplicationContext());
        GenseeConfig.initDrawable(context.getApplicationContext(), VideoDrawables.drawables);
        player = new Player();
        player.setGSVideoView(surfaceView);
    }

    @Override
    public void setVideoSource(List<VideoObj> sources) {
        super.setVideoSource(sources);
        // The old source's room is left before the new one is joined, whether that join has
        // finished or is still pending.
        if (player != null && (joined || joining)) {
            player.leave();
        }
        joined = false;
        joining = false;
        currentSourceIndex = 0;
        if (sources != null && !sources.isEmpty()) {
            // Post-increment: source 0 is taken and currentSourceIndex becomes 1; only this first
            // source is joined.
            currentVideoObj = sources.get(currentSourceIndex++);
            play();
        }
    }

    @Override
    public void play() {
        if (player == null || currentVideoObj == null || joined || joining) {
            return;
        }
        // A refusal leaves joining false, so a later play() or resume() may try again.
        if (callBack != null && !callBack.isAllowPlay()) {
            return;
        }
        joining = true;
        if (callBack != null) {
            callBack.onCaching(true);
        }
        player.join(context.getApplicationContext(), initParam(currentVideoObj), listener);
    }

    @Override
    public void replay() {
        // While a join is still pending, joining stays true, so the play() below returns and no
        // second join starts.
        if (player != null && joined) {
            player.leave();
        }
        joined = false;
        play();
    }

    @Override
    public void pause() {
        if (player == null || !joined) {
            return;
        }
        // The room is kept and only audio and video are muted, so resume() can unmute without
        // joining again.
        player.audioSet(true);
        player.videoSet(true);
        isPlaying = false;
        if (callBack != null) {
            callBack.onPause();
        }
    }

    @Override
    public void resume() {
        if (player == null) {
            return;
        }
        // Not in a room (never joined, left, or still joining): resume falls back to play(), which
        // itself ignores a pending join.
        if (!joined) {
            play();
            return;
        }
        player.setGSVideoView(surfaceView);
        player.audioSet(false);
        player.videoSet(false);
        isPlaying = true;
        if (callBack != null) {
            callBack.onResume();
        }
    }

    @Override
    public void seekTo(int position) {
        // a live stream cannot seek
    }

    @Override
    public View getVideoView() {
        return surfaceView;
    }

    @Override
    public void onOrientionChange(boolean isPortrait) {
        if (surfaceView != null) {
            surfaceView.requestLayout();
        }
    }

    @Override
    public void destory() {
        if (player != null) {
            if (surfaceView != null) {
                // The view is detached from its parent, and the player's reference to it is
                // cleared, before leave and release. player is then null, which makes later posted
                // events skip their callbacks.
                ViewGroup parent = (ViewGroup) surfaceView.getParent();
                if (parent != null) {
                    parent.removeView(surfaceView);
                }
                surfaceView = null;
            }
            player.setGSVideoView(null);
            player.leave();
            player.release(context.getApplicationContext());
            player = null;
        }
        joined = false;
        joining = false;
        isPlaying = false;
    }

    private InitParam initParam(VideoObj obj) {
        InitParam param = new InitParam();
        param.setDomain(obj.domain);
        if (!TextUtils.isEmpty(obj.playId)) {
            param.setNumber(obj.playId);
        }
        if (!TextUtils.isEmpty(obj.liveId)) {
            param.setLiveId(obj.liveId);
        }
        if (!TextUtils.isEmpty(obj.userToken)) {
            param.setK(obj.userToken);
        }
        if (!TextUtils.isEmpty(obj.userId)) {
            // userId must be numeric here; otherwise Long.valueOf throws NumberFormatException,
            // and it propagates out of play().
            param.setUserId(Long.valueOf(obj.userId));
        }
        param.setLoginAccount(obj.loginName);
        param.setLoginPwd(obj.loginPassword);
        param.setJoinPwd(obj.videoPwd);
        param.setNickName(obj.videoUserName);
        param.setServiceType(ServiceType.ST_CASTLINE);
        return param;
    }

    private final OnPlayListener listener = new OnPlayListener() {
        @Override
        public void onJoin(final int result) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Cleared before the null check, so a join that completes after destory still
                    // leaves the flag reset.
                    joining = false;
                    if (player == null) {
                        return;
                    }
                    if (callBack != null) {
                        callBack.onCaching(false);
                    }
                    if (result == Player.JOIN_OK) {
                        joined = true;
                        // A live stream has no length, so both the total and the reported duration
                        // are 0.
                        totalTime = 0;
                        isPlaying = true;
                        if (callBack != null) {
                            callBack.onReady(currentVideoObj, 0);
                            callBack.onPlay(currentVideoObj);
                        }
                    } else if (callBack != null) {
                        callBack.onError(GeeLive.this, result);
                    }
                }
            });
        }

        @Override
        public void onLeave(int reason) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    joined = false;
                    isPlaying = false;
                    if (player == null) {
                        return;
                    }
                    if (callBack != null) {
                        callBack.onStop();
                    }
                }
            });
        }

        @Override
        public void onCaching(final boolean caching) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        callBack.onCaching(caching);
                    }
                }
            });
        }

        @Override
        public void onErrMsg(String msg) {
            // These messages are only logged; callBack hears nothing of them.
            Log.v("videom", "live error " + msg);
        }
    };
}
