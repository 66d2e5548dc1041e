/*
 * Plays a queue of on-demand sources through the Gensee VOD SDK behind the IVideo interface.
 * setVideoSource stores the list and selects the first entry. selectVideo builds an InitParam from
 * that entry and asks a fresh VodSite to resolve it; the site's onVodObject marks the instance
 * ready and calls play. play hands the resolved id to the VODPlayer, whose listener posts each
 * reported event onto handler, where it updates totalTime or isPlaying and forwards it to
 * callBack. When playback stops the next index is selected, and past the end of the list
 * callBack.onStop is posted. init must run before setVideoSource, because selectVideo needs the
 * context set there and play needs the player created there.
 */
package cn.galvizo.video.plugin;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import cn.galvizo.video.VideoDrawables;
import cn.galvizo.video.pojo.VideoObj;

import com.gensee.common.GenseeConfig;
import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.media.GSOLPlayer;
import com.gensee.media.VODPlayer;
import com.gensee.view.GSVideoViewEx;
import com.gensee.vod.VodSite;

import java.util.HashMap;
import java.util.List;

public class GeeVideo extends IVideo {
    private GSVideoViewEx surfaceView;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs this object; SDK callbacks below are re-posted through it before they touch
     * callBack or the shared fields.
     */
    Handler handler = new Handler();
    private VODPlayer player;
    private VodSite vodSite;
    private InitParam initParam;
    /**
     * Holds the id delivered by the last onVodObject; replay plays it again without a new lookup.
     */
    private String vodidOrLocalPath;
    /**
     * True from onVodObject or replay until play actually starts, so repeated play calls between
     * those points do nothing.
     */
    private boolean isReady;
    private SurfaceHolder holder;

    @Override
    public void destory() {
        // Detaching the listener stops a late onVodObject or onVodErr from reaching this instance
        // after teardown.
        if (vodSite != null) {
            vodSite.setVodListener(null);
        }
        if (player != null) {
            // The view is taken out of its parent before the player is released, and afterwards
            // getVideoView returns null.
            if (surfaceView != null) {
                ViewGroup parent = (ViewGroup) surfaceView.getParent();
                if (parent != null) {
                    parent.removeView(surfaceView);
                }
                surfaceView = null;
            }
            player.setGSVideoView(null);
            player.release();
            // With player null, play, pause, resume and seekTo return early, and the posted onInit
            // and onPlayStop runnables do nothing.
            player = null;
        }
    }

    @Override
    public View getVideoView() {
        return surfaceView;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The view is built on the application context, and the player renders into it until pause
        // or destory detaches it.
        surfaceView = new GSVideoViewEx(context.getApplicationContext());
        GenseeConfig.initDrawable(context.getApplicationContext(), VideoDrawables.drawables);
        player = new VODPlayer();
        player.setGSVideoView(surfaceView);

    }

    @Override
    public void onOrientionChange(boolean isPortrait) {
        if (holder != null) {
            holder.setSizeFromLayout();
        }
    }

    @Override
    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
        // The view is detached after pausing and is reattached in resume before the player
        // continues.
        player.setGSVideoView(null);
    }

    @Override
    public void play() {
        Log.v("videom", "try play");
        // Returns unless a resolved id is waiting; this also covers calls made before init and
        // after destory.
        if (player == null || !isReady) {
            return;
        }
        // With no callback set, playback always proceeds. A callback can veto it, and a veto
        // leaves isReady true, so a later play call can still start the same id.
        if (callBack == null || callBack.isAllowPlay()) {
            Log.v("videom", "play");
            // Cleared before starting so the same resolved id plays only once, until replay or the
            // next onVodObject sets it again.
            isReady = false;
            player.play(vodidOrLocalPath, new GSOLPlayer.OnOLPlayListener() {
                @Override
                public void onVideoStart() {

                }

                @Override
                public void onInit(int code, boolean hasVideo, final int length, List<DocInfo> docs) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The player may have been released between the SDK callback and this
                            // runnable.
                            if (player == null) {
                                return;
                            }
                            totalTime = length;
                            if (callBack != null) {
                                // isPlaying changes only when a callback is registered, and
                                // onReady always comes before onPlay.
                                isPlaying = true;
                                callBack.onReady(currentVideoObj, length);
                                callBack.onPlay(currentVideoObj);
                            }
                            // resume from the saved position unless it is within 3s of the end
                            if (currentVideoObj.currentProgress != 0 && length - currentVideoObj.currentProgress > 3000) {
                                // For example, with length 60000 a saved progress of 58000 leaves
                                // a gap of 2000, so no seek happens; a saved progress of 30000
                                // seeks there.
                                player.seekTo(currentVideoObj.currentProgress);
                            }
                        }
                    });
                }

                @Override
                public void onDocInfo(List<DocInfo> docs) {

                }

                @Override
                public void onChat(List<ChatMsg> msgs) {

                }

                @Override
                public void onPosition(final int position) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                // The position is forwarded as reported; nothing here stores it.
                                callBack.onPosition(currentVideoObj, position);
                            }
                        }
                    });
                }

                @Override
                public void onSeek(int position) {

                }

                @Override
                public void onError(final int code) {
                    Log.v("videom", "play() onError" + code);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                // The raw SDK code is passed on unchanged, which is the same path
                                // that VOD resolution errors take.
                                callBack.onError(GeeVideo.this, code);
                            }
                        }
                    });
                }

                @Override
                public void onPageSize(int position, int width, int height) {

                }

                @Override
                public void onPlayResume() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                isPlaying = true;
                                callBack.onResume();
                            }
                        }
                    });
                }

                @Override
                public void onPlayPause() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                isPlaying = false;
                                callBack.onPause();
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
                public void onAudioLevel(int level) {

                }

                @Override
                public void onVideoSize(int position, int width, int height) {

                }

                @Override
                public void onPlayStop() {
                    // This is posted to the handler. The post-increment passes the current
                    // index and then advances it, so the next stop loads the following source.
                    // Past the last source, selectVideo reports onStop.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A release between the stop event and this runnable stops the queue
                            // from advancing.
                            if (player == null) {
                                return;
                            }
                            selectVideo(currentSourceIndex++);
                        }
                    });
                }

                @Override
                public void onChatCensor(String type, String id) {

                }
            }, "", false);
        }
    }

    @Override
    public void replay() {
        // Forcing the flag replays the last resolved id; before any onVodObject, vodidOrLocalPath
        // is still null.
        isReady = true;
        play();
    }

    @Override
    public void resume() {
        if (player == null) {
            return;
        }
        // The view has to be reattached before resume, because pause detached it.
        player.setGSVideoView(surfaceView);
        player.resume();
    }

    @Override
    public void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Override
    public void setVideoSource(List<VideoObj> sources) {
        super.setVideoSource(sources);
        // currentSourceIndex starts at 0, so this selects the first source and leaves the index at
        // 1 for the first onPlayStop. A second call keeps counting from the current index instead
        // of restarting at 0.
        selectVideo(currentSourceIndex++);
    }

    /**
     * A new VodSite is made for each source. The old site's listener is cleared first, so its late
     * results cannot start play or report errors for the newly selected entry.
     */
    private void initVodSite() {
        if (vodSite != null) {
            vodSite.setVodListener(null);
            vodSite = null;
        }
        vodSite = new VodSite(context.getApplicationContext());
        vodSite.setVodListener(new VodSite.OnVodListener() {
            @Override
            public void onVodObject(String vodId) {
                // Set before play, which would otherwise return at its isReady check.
                isReady = true;
                vodidOrLocalPath = vodId;
                play();
            }

            @Override
            public void onVodDetail(VodObject vodObject) {

            }

            @Override
            public void onChatHistory(String vodId, List<ChatMsg> list, int pageIndex, boolean more) {

            }

            @Override
            public void onQaHistory(String vodId, List<QAMsg> list, int pageIndex, boolean more) {

            }

            @Override
            public void onVodErr(final int code) {
                // Errors are logged and reported to the callback. Codes missing from
                // errorMap log the generic message.
                String msg = errorMap.get(code);
                Log.v("videom", TextUtils.isEmpty(msg) ? "未知错误" : msg);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onError(GeeVideo.this, code);
                        }
                    }
                });
            }
        });
    }

    /**
     * Static and shared by all instances. It is used only for the log line in onVodErr, while
     * callers receive the numeric code.
     */
    private static final HashMap<Integer, String> errorMap = new HashMap<>();

    static {
        errorMap.put(-201, "没有调用 getVodObject");
        errorMap.put(14, "点播初始化失败");
        errorMap.put(15, "点播编号不存在或点播不存在");
        errorMap.put(16, "点播密码错误");
        errorMap.put(17, "帐号或帐号密码错误");
        errorMap.put(18, "不支持移动设备");

        errorMap.put(-100, "domain 不正确");
        errorMap.put(-101, "超时");
        errorMap.put(-102, "未知错误");
        errorMap.put(-103, "站点不可用");
        errorMap.put(-104, "无网络");
        errorMap.put(-105, "数据过期");
        errorMap.put(-106, "服务不正确");
        errorMap.put(-107, "参数不正确");

        //第三方
        errorMap.put(-108, "第三方认证失败");
    }

    /**
     * Loads the entry at index, or posts onStop when index is at or past the end of sources, so an
     * empty list stops at once from setVideoSource.
     */
    private void selectVideo(int index) {
        if (index >= sources.size()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        isPlaying = false;
                        callBack.onStop();
                    }
                }
            });
            return;
        }
        // currentVideoObj changes here, so ready, position and play callbacks after this point
        // report the new entry.
        currentVideoObj = sources.get(index);
        initParam = new InitParam();
        initParam.setDomain(currentVideoObj.domain);
        // The optional identifiers are set only when non-empty, whereas the account, password,
        // join password and nickname below are always set, even when null.
        if (!TextUtils.isEmpty(currentVideoObj.playId)) {
            initParam.setNumber(currentVideoObj.playId);
        }
        if (!TextUtils.isEmpty(currentVideoObj.liveId)) {
            initParam.setLiveId(currentVideoObj.liveId);
        }
        if (!TextUtils.isEmpty(currentVideoObj.userToken)) {
            initParam.setK(currentVideoObj.userToken);
        }
        if (!TextUtils.isEmpty(currentVideoObj.userId)) {
            // A userId that is not a decimal number makes Long.valueOf throw
            // NumberFormatException.
            initParam.setUserId(Long.valueOf(currentVideoObj.userId));
        }
        initParam.setLoginAccount(currentVideoObj.loginName);
        initParam.setLoginPwd(currentVideoObj.loginPassword);
        initParam.setJoinPwd(currentVideoObj.videoPwd);
        initParam.setNickName(currentVideoObj.videoUserName);
        initParam.setServiceType(ServiceType.ST_CASTLINE);
        // The site has to exist before getVodObject, and its listener continues the chain through
        // onVodObject to play.
        initVodSite();
        vodSite.getVodObject(initParam);
    }
}
