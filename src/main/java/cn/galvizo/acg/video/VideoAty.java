/*
 * Plays a video or live stream in a player shared through static fields of VideoMan, with a web
 * page below it in portrait. handleIntent reads the launch extras "id", "type" and "float". If the
 * shared player is already playing that id, its view is reattached; otherwise storage permission
 * is requested and VideoRepository fetches the item list, and the first item is played. Player
 * events reach videoCallBack, which drives playState (1 play, 2 pause, 3 ended), the seek bar, the
 * time text and the loading, hint and end overlays. The lifecycle methods detach or pause the
 * player, hold a screen wake lock while resumed, report watched time and decide whether the player
 * stays as a floating window after this screen closes.
 */
package cn.galvizo.acg.video;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.datepicker.DialogHelper;

import app.navigation.SchemeRouter;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.util.VideoMan;
import cn.galvizo.acg.video.pojo.VideoPlayInfo;
import cn.galvizo.acg.widget.WebViewEx;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.video.util.ClickThrottle;
import cn.galvizo.video.permission.PermissionHelper;
import cn.galvizo.video.util.UiTypeUtil;
import cn.galvizo.video.util.VideoFactory;
import cn.galvizo.video.plugin.GeeLive;
import cn.galvizo.video.plugin.GeeVideo;
import cn.galvizo.video.plugin.IVideo;
import cn.galvizo.video.plugin.IVideoCallBack;
import cn.galvizo.video.pojo.VideoAnchor;
import cn.galvizo.video.pojo.VideoObj;
import cn.galvizo.video.widget.CountDownView;
import cn.galvizo.video.widget.TagsView;
import cn.galvizo.video.widget.YMVideoSeekBar;

import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * State is split between instance fields and statics on this class and on VideoMan. The statics
 * outlive any one instance, so a later instance can find the shared player still running and take
 * it over.
 */
@RouterMap
public class VideoAty extends BindingActivityImpl {

    /**
     * Log tag used when handleIntent drops a launch because the click throttle refuses it.
     */
    private String logTag = "videom";
    /**
     * Duration and last position of the current item, in milliseconds. They are public statics so
     * they can be read without an instance, and resetPlayTimes zeroes both in onDestroy.
     */
    public static long totalDuration;
    public static long lastPosition;

    /**
     * Static, so once the user accepts mobile data on the hint overlay, checkNetwork stops
     * prompting for the rest of the process, including in later instances of this screen.
     */
    private static boolean mobileDataAllowed;

    private ImageView playButton;//播放暂停按钮
    private TextView playTimeText;//播放时间

    private YMVideoSeekBar seekBar;//视频控制条

    private RelativeLayout hintLayout;
    private TextView hintText;//直播间提示文字
    private TextView hintButton;//直播间提示按钮

    /**
     * True while the bottom bar is shown. It is changed only by hideControlsTask and
     * showControlsTask, and onVideoClick reads it to choose which of the two to post.
     */
    private boolean controlsVisible = true;

    private LinearLayout loadingLayout;
    private RelativeLayout videoLayout;
    private RelativeLayout endLayout;
    private View controlsView;

    private View bottomLayout;
    private View backView;

    private PowerManager.WakeLock wakeLock;
    /**
     * Caches the last "mm:ss/mm:ss" string, so updateTimeText calls setText only when the shown
     * second changes rather than on every position callback.
     */
    private String lastTimeText = "";

    /**
     * 1-播放，2-暂停，3-重播
     */
    private int playState = 3;

    /**
     * Overlay shown in the paused state (2), together with maskPlayButton, which resumes playback.
     */
    private View screenMask;
    private ImageView maskPlayButton;

    /**
     * Result of the last checkNetwork call. isAllowPlay reads it, and so does loadVideoInfo when
     * deciding whether to show the loading view.
     */
    private boolean networkOk;
    private WebViewEx webView;
    private FrameLayout videoContainer;
    /**
     * Raw "type" extra, defaulting to "0". handleIntent copies it into VideoMan.uiType, which
     * picks the fullscreen-only layout.
     */
    private String videoType;
    private String videoId;
    /**
     * Comes from the "float" extra. On leaving, VideoMan.showFloatVideo is set to hasPlayed &&
     * floatEnabled, so the floating player appears only if playback actually started and the
     * caller allowed it.
     */
    private boolean floatEnabled = true;

    /**
     * True while the current item reports isAdv. onReady hides the controls then, and onVideoClick
     * ignores taps so they cannot be brought back during an ad.
     */
    private boolean isAdvPlaying;
    private CountDownView countDownView;


    private View seekLayout;

    /**
     * Hides the bottom bar and the back view. It is posted after a delay by handleIntent and
     * showControlsTask, and right away by onVideoClick and by state 3.
     */
    private Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            bottomLayout.setVisibility(View.GONE);
            backView.setVisibility(View.GONE);
            controlsVisible = false;
        }
    };

    /**
     * Shows the bottom bar, shows the back view only in landscape because portrait has the title
     * bar's back item, and schedules hideControlsTask 5000 ms later so the controls fade out on
     * their own.
     */
    private Runnable showControlsTask = new Runnable() {
        @Override
        public void run() {
            bottomLayout.setVisibility(View.VISIBLE);
            backView.setVisibility(isPortrait() ? View.GONE : View.VISIBLE);
            controlsVisible = true;
            handler.postDelayed(hideControlsTask, 5000);
        }
    };

    /**
     * Gates handleIntent: when allow() returns false, the launch or new intent is logged and
     * ignored.
     */
    private ClickThrottle clickThrottle = new ClickThrottle(500);
    /**
     * Created during field initialisation on the thread that builds the activity, so every posted
     * runnable touches views on that thread.
     */
    private Handler handler = new Handler();
    private VideoRepository repository;
    /**
     * Last URL loaded into the web view. loadWebUrl compares against it so that switching between
     * items sharing one page does not reload it.
     */
    private String currentUrl = "";

    private VideoObj currentVideoObj;

    /**
     * Highest position in milliseconds reported by onPosition. It only grows, even after seeking
     * backwards.
     */
    public int maxPosition;

    private PermissionHelper permissionHelper;
    /**
     * Set by onPlay or when an already playing player is reattached. Leaving before this is set
     * never offers the floating player.
     */
    private boolean hasPlayed;
    /**
     * Set in onDestroy so a video-info response arriving after destruction is dropped instead of
     * touching released views.
     */
    private boolean isDestroyed;

    /**
     * In portrait the video box spans the screen width at 16:9, for example 1080 px wide gives
     * (int)(1080 * 9 / 16f) = (int)607.5 = 607 px high. In landscape it fills the parent.
     */
    private void updateLayoutSize() {
        ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
        if (isPortrait()) {
            layoutParams.width = getScreenWidth();
            layoutParams.height = (int) (getScreenWidth() * 9 / 16f);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        videoLayout.setLayoutParams(layoutParams);
    }

    /**
     * Back behaviour in the non-fullscreen layout. From landscape it only restores the status bar
     * and forces portrait, and the actual exit happens on the next back press. From portrait it
     * records whether to keep a floating player and then leaves.
     */
    private void exitFullscreenOrFinish() {
        if (!isPortrait()) {
            showStatusBar();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            VideoMan.showFloatVideo = hasPlayed && floatEnabled;
            super.onBackPressedSupport();
        }
    }

    /**
     * Returns true only on Wi-Fi, or on mobile data once the user has accepted it. Otherwise it
     * shows the matching hint overlay, which also pauses a playing video and disables both play
     * buttons.
     */
    private boolean checkNetwork() {
        int networkType = getNetworkType(this);
        if (networkType == -1) {
            showNetworkError();
            return false;
        } else if (networkType == 0 && !mobileDataAllowed) {
            showMobileDataPrompt();
            return false;
        } else {
            return true;
        }
    }

    /**
     * A paused player (state 2) is resumed and anything else is asked to play. With no player only
     * the UI changes. Re-enabling both buttons undoes the disabling done by showNetworkError and
     * showMobileDataPrompt.
     */
    private void resumePlayback() {
        if (VideoMan.iVideo != null) {
            if (playState == 2) {
                VideoMan.iVideo.resume();
            } else {
                VideoMan.iVideo.play();
            }

        }
        playState = 1;
        updatePlayState();

        maskPlayButton.setEnabled(true);
        playButton.setEnabled(true);
    }

    /**
     * Turns milliseconds into zero-padded mm:ss. Minutes are not wrapped into hours: 125000 ms
     * gives period 125, so "02:05", and 3725000 ms gives "62:05".
     */
    private String formatTime(int time) {

        int period = time / 1000;
        int minute = period / 60;
        int second = period % 60;

        StringBuilder minuteStr = minute < 10 ? new StringBuilder().append("0").append(minute) : new StringBuilder().append(minute).append("");
        StringBuilder secondStr = second < 10 ? new StringBuilder().append("0").append(second) : new StringBuilder().append(second).append("");

        return minuteStr + ":" + secondStr;
    }

    /**
     * Keeps titles of up to 10 characters. Longer ones become the first 10 characters plus "...".
     * Null or empty input gives an empty string.
     */
    private String shortenTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        } else if (title.length() <= 10) {
            return title;
        } else {
            return title.substring(0, 10) + "...";
        }
    }

    /**
     * Returns 1 for connected Wi-Fi, 0 for connected mobile and -1 otherwise. Any other connected
     * transport also gives -1, and checkNetwork treats that as offline.
     */
    private int getNetworkType(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return 0;
            }
        }
        return -1;
    }

    /**
     * Page id attached to every analytics record sent from this screen.
     */
    private String getPageId() {
        return PageId.getInstance().Video_Home;
    }

    /**
     * The restart button on the end overlay replays from the start. It makes the video area
     * clickable again, and state 1 hides the end overlay and shows the pause icon.
     */
    private void initEndView() {
        endLayout = findViewById(R.id.rl_training_video_end);
        TextView tvEndRetry = findViewById(R.id.tv_training_video_restart);
        tvEndRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoLayout.setClickable(true);
                VideoMan.iVideo.replay();
                playState = 1;
                updatePlayState();
            }
        });
    }


    /**
     * Items with playType 101 get neither the play button nor the seek bar. Any earlier shared
     * player is destroyed first, and init must run before getVideoView so the container receives
     * the new player's view. Passing the orientation lets the player lay itself out for portrait
     * or landscape.
     */
    private void playVideo(VideoObj obj) {
        playButton.setVisibility(obj.playType == 101 ?
                View.GONE : View.VISIBLE);
        seekLayout.setVisibility(obj.playType == 101 ?
                View.GONE : View.VISIBLE);

        VideoMan.destoryVideo();
        VideoMan.iVideo = VideoFactory.create(obj.videoSource, obj.playType);
        VideoMan.iVideo.init(this);
        videoContainer.addView(VideoMan.getVideoView());
        VideoMan.iVideo.setCallBack(videoCallBack);
        VideoMan.iVideo.onOrientionChange(isPortrait());
    }

    /**
     * The hint overlay serves three messages, and the click handler tells them apart by the button
     * label it currently shows. Taps do nothing while there is still no connection.
     */
    private void initHintView() {
        hintLayout = findViewById(R.id.rl_training_video_hint);
        hintText = findViewById(R.id.tv_training_video_hint);
        hintButton = findViewById(R.id.tv_training_video_hint_btn);
        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hintButton.getText() != null) {
                    if (getNetworkType(VideoAty.this) == -1) {
                        return;
                    }
                    // Label set by showMobileDataPrompt: mobile data is allowed from now on and
                    // playback resumes.
                    if (hintButton.getText().equals("土豪请继续")) {
                        mobileDataAllowed = true;
                        resumePlayback();
                    } else if (hintButton.getText().equals("刷新重试") || hintButton.getText().equals("会场被挤爆啦，稍后再来试试吧~")) {
                        retryPlay();
                    }
                }
            }
        });
    }

    /**
     * Wires the bottom controls and the pause mask. The seek bar's range is in milliseconds,
     * because updateDuration sets its max to the total time and onPosition feeds positions in
     * milliseconds.
     */
    private void initControls() {
        bottomLayout = findViewById(R.id.bottom_layout);
        seekBar = findViewById(R.id.ym_video_seek_bar);
        seekBar.setOnSeekBarChangeListener(new YMVideoSeekBar.OnSeekBarProgressListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek, since programmatic setProgress calls from
                // onPosition pass fromUser false and would otherwise loop back into seekTo.
                if (fromUser && VideoMan.iVideo != null) {
                    if (VideoMan.iVideo != null) {
                        VideoMan.iVideo.seekTo(progress);
                    }
                    playState = 1;
                    updatePlayState();
                }
            }
        });
        // Anchor tags hold their time in seconds and are converted to milliseconds for seekTo, so
        // an anchor at 12.5 s seeks to 12500.
        seekBar.getTagsView().setOnTagClickListner(new TagsView.OnTagClickListener() {
            @Override
            public void onTagClick(VideoAnchor anchor) {
                if (VideoMan.iVideo != null) {
                    VideoMan.iVideo.seekTo((int) (anchor.time * 1000f));
                }
                playState = 1;
                updatePlayState();
            }
        });
        seekLayout = findViewById(R.id.seek_layout);
        playButton = findViewById(R.id.play_button);
        playButton.setImageResource(R.drawable.t_video_play_icon);
        playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (VideoMan.iVideo == null) {
                    return;
                }
                // Cycles the state: ended replays, playing pauses and paused resumes.
                // updatePlayState then swaps the icon and the overlays.
                if (playState == 3) {
                    playState = 1;
                    VideoMan.iVideo.replay();
                } else if (playState == 1) {//正在播放点击变空闲暂停播放
                    playState = 2;
                    VideoMan.iVideo.pause();
                } else if (playState == 2) {//空闲状态点击变播放
                    playState = 1;
                    VideoMan.iVideo.resume();
                }
                updatePlayState();
            }
        });

        //横屏处理
        orientationButton = findViewById(R.id.orientation_change);
        // Only requests the new orientation. The layout and UI changes follow in
        // onConfigurationChanged once the rotation happens.
        orientationButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isPortrait()) {
                    //横屏
                    VideoAty.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    //竖屏
                    VideoAty.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

        playTimeText = findViewById(R.id.play_time);
        loadingLayout = findViewById(R.id.ll_load_view);
        screenMask = findViewById(R.id.screen_mask);
        // Hidden at start. updatePlayState shows it in state 2 and hides it in state 1.
        screenMask.setVisibility(View.GONE);

        maskPlayButton = findViewById(R.id.iv_mask_play);
        // Resumes from the paused mask. This is the only route besides the play button that moves
        // state 2 to 1.
        maskPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoMan.iVideo.resume();
                playState = 1;
                updatePlayState();
            }
        });

        initAnchorView();
    }

    /**
     * Skipped in fullscreen ui types, where the web view is hidden, and when the item's page is
     * already loaded.
     */
    private void loadWebUrl(VideoObj currentVideoObj) {
        if (!UiTypeUtil.isFullscreenType(VideoMan.uiType)
                && !currentUrl.equals(currentVideoObj.webUrl)) {
            currentUrl = currentVideoObj.webUrl;
            webView.loadUrl(currentUrl);
        }
    }

    public int getScreenWidth() {
        DisplayMetrics metric = getResources().getDisplayMetrics();
        return metric.widthPixels;
    }

    /**
     * Taps anywhere on the video area go to onVideoClick to toggle the controls.
     */
    public void initVideoLayout() {
        videoLayout = findViewById(R.id.rl_training_video);
        findViewById(R.id.layout_click_video).setOnClickListener(this::onVideoClick);
    }





    /**
     * Views are looked up before the init helpers that bind them. checkNetwork runs before
     * handleIntent so networkOk is set before loadVideoInfo decides on the loading view. The title
     * bar is fetched only after that, so the early updateOrientationUi call finds titleBar2 null
     * and skips it.
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.cstock_training_video);
        repository = new VideoRepository();
        videoContainer = findViewById(R.id.flVideo);
        webView = findViewById(R.id.webview);
        controlsView = findViewById(R.id.videoCtrl);
        countDownView = findViewById(R.id.count_down);

        initVideoLayout();
        initHintView();
        initControls();
        initWakeLock();
        initEndView();

        if (!isPortrait()) {
            updateOrientationUi(false);
        }
        updateLayoutSize();
        networkOk = checkNetwork();
        handleIntent(getIntent().getExtras());

        setTitleBarId(R.id.titlebar);
        titleBar2 = (TitleBar) getTitleBar();
        ThemeUtil.getTheme();
        titleBar2.setTitle_txt_color(Theme.t5);
        ThemeUtil.getTheme();
        titleBar2.setBackgroundColor(Theme.nav_1);

        backView = findViewById(R.id.ivBack);
        backView.setOnClickListener(this::onBackClick);
        // Landscape has no title bar, so the separate back view is shown only there.
        backView.setVisibility(isPortrait() ? View.GONE : View.VISIBLE);
    }

    private boolean isPortrait() {
        return Util.isScreenPortrait();
    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Finishes directly and leaves VideoMan.showFloatVideo untouched, so onDestroy acts on
     * whatever value it already holds.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Any pending auto-hide is cancelled first, so a hide scheduled earlier cannot fire right
     * after the controls have just been shown.
     */
    private void onVideoClick(View view) {
        if (isAdvPlaying) {
            return;
        }

        handler.removeCallbacks(hideControlsTask);
        if (controlsVisible) {
            handler.post(hideControlsTask);
        } else {
            handler.post(showControlsTask);
        }
    }

    /**
     * Maps playState onto the UI. State 1 clears every overlay, state 2 shows the pause mask, and
     * state 3 hides the controls and shows the end overlay. Both play icons are kept in step.
     */
    private void updatePlayState() {
        switch (playState) {
            case 1:
                hintLayout.setVisibility(View.GONE);
                endLayout.setVisibility(View.GONE);
                playButton.setImageResource(R.drawable.t_video_stop_icon);
                screenMask.setVisibility(View.GONE);
                break;
            case 2:
                playButton.setImageResource(R.drawable.t_video_play_icon);
                screenMask.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (controlsVisible) {
                    handler.post(hideControlsTask);
                }
                endLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Runs from the hint button. The overlay is hidden first, and checkNetwork shows it again if
     * the network still fails. With no player the item info is loaded as well, and resumePlayback
     * then only updates the UI.
     */
    private void retryPlay() {

        hintLayout.setVisibility(View.GONE);

        networkOk = checkNetwork();
        if (networkOk) {
            if (VideoMan.iVideo == null) {
                loadVideoInfo();
            }
            resumePlayback();
        }
    }

    /**
     * Called for the first launch and for each new intent. With a null bundle nothing is loaded,
     * but the controls still get their delayed hide.
     */
    private void handleIntent(Bundle bundle) {
        if (!clickThrottle.allow()) {
            Log.d(logTag, "vidoe ignored,too frequently.");
            return;
        }

        // Controls normally hide after 5 s. A reattached player that is already playing hides them
        // at once.
        long hideControlsDelay = 5 * 1000;
        if (bundle != null) {
            if (bundle.containsKey("id")) {
                videoId = bundle.getString("id");
            }
            // Defaults to "0" when the extra is absent. A present but empty value also ends up as
            // "0" in VideoMan.uiType.
            videoType = "0";
            if (bundle.containsKey("type")) {
                videoType = bundle.getString("type");
            }
            if (bundle.containsKey("float")) {
                String floatValueString = bundle.getString("float");
                try {
                    // parseBoolean gives true only for "true" in any case, so any other value
                    // turns floating off. Any floating player state is cleared while this screen
                    // takes over.
                    floatEnabled = Boolean.parseBoolean(floatValueString);
                    VideoMan.showFloatVideo = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            VideoMan.uiType = TextUtils.isEmpty(videoType) ? "0" : videoType;
            // Reattach case: the shared player is playing and its identity string contains the
            // requested id. The running playback is kept rather than reloaded.
            if (VideoMan.iVideo != null && VideoMan.iVideo.isPlaying
                    && VideoMan.iVideo.currentVideoObj != null
                    && VideoMan.iVideo.currentVideoObj.videoIdentity != null
                    && VideoMan.iVideo.currentVideoObj.videoIdentity.contains(videoId)) {
                // The view is re-added at full size, and any translation left on the shared view
                // is cleared so it sits at the container's origin.
                videoContainer.addView(VideoMan.getVideoView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                VideoMan.getVideoView().setTranslationX(0);
                VideoMan.getVideoView().setTranslationY(0);
                VideoMan.iVideo.setCallBack(videoCallBack);
                loadWebUrl(VideoMan.iVideo.currentVideoObj);
                updateDuration();
                hideControlsDelay = 0;

                playState = 1;
                updatePlayState();
                hasPlayed = true;
            } else {
                // Otherwise any old player is torn down. The item info loads only once storage
                // permission is granted, and a refusal closes the screen.
                VideoMan.destoryVideo();
                permissionHelper = PermissionHelper.with(this)
                        .onGranted(() -> loadVideoInfo())
                        .onDenied(this::finish)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        handler.postDelayed(hideControlsTask, hideControlsDelay);
    }

    /**
     * Clears the fullscreen and no-limits window flags so the status bar returns and the layout
     * stays clear of it.
     */
    private void showStatusBar() {
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attr);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Opens the player with floating allowed.
     */
    public static void start(Context context, String id, String type) {
        startWithFloat(context, id, type, true);
    }

    public static void startWithFloat(Context context, String id, String type, boolean floatValue) {
        Intent intent = new Intent(context, VideoAty.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        // Written as a string because handleIntent reads "float" with getString, which would not
        // return a boolean extra.
        intent.putExtra("float", floatValue ? "true" : "false");
        context.startActivity(intent);
    }

    /**
     * A new intent for the running instance goes through the same handleIntent path, including the
     * throttle.
     */
    @Override
    protected void receiveNewData(Intent intent) {
        super.receiveNewData(intent);
        handleIntent(intent.getExtras());
    }

    /**
     * Listener set on the shared player by playVideo and by the reattach path, and cleared in
     * onDestroy. It holds pauseStart, which onPause and onResume use to accumulate pausedDuration.
     */
    private IVideoCallBack videoCallBack = new IVideoCallBack() {
        // Wall-clock milliseconds of the last player pause. Zero means no pause is open.
        private long pauseStart;

        @Override
        public boolean isAllowPlay() {
            // Playback is refused while the activity is paused, or when the last network check
            // failed and mobile data was never accepted.
            return (networkOk || mobileDataAllowed) && !isPaused;
        }

        @Override
        public void onCaching(boolean isfull) {
            // While caching, the spinner shows and the play button is disabled until the player
            // reports it is done.
            playButton.setEnabled(!isfull);
            if (isfull) {
                loadingLayout.setVisibility(View.VISIBLE);
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(IVideo video, int errorCode) {
            // Error code 12 from either player type shows the overlay with the retry button. Other
            // errors only toast and leave the state as it is.
            if ((video instanceof GeeVideo && errorCode == 12)
                    || (video instanceof GeeLive && errorCode == 12)) {
                showRetryError();
            } else {
                DialogHelper.showToast("加载失败，请重试");
            }
        }

        @Override
        public void onPause() {
            pauseStart = System.currentTimeMillis();
        }

        @Override
        public void onPlay(VideoObj obj) {
            playState = 1;
            hasPlayed = true;
            updatePlayState();
        }

        @Override
        public void onPosition(VideoObj obj, int position) {
            // Positions are milliseconds and move the seek bar, the time text and lastPosition.
            seekBar.setProgress(position);
            currentPosition = position;
            maxPosition = Math.max(position, maxPosition);
            updateTimeText(position);

            if (obj.isAdv) {
                // For ads, the whole seconds left are shown padded to two digits. With a total of
                // 15000 and position 3200, (15000 - 3200) / 1000 = 11 gives "11", and 5 s left
                // gives "05".
                String countDown = String.format(Locale.CHINA, "%02d", (VideoMan.getTotalTime() - position) / 1000);
                countDownView.setCountDown(countDown);
            }
            lastPosition = position;
        }

        @Override
        public void onReady(VideoObj obj, int duration) {
            // onReady fires for each item, so the time watched on the previous item is reported
            // before the counters restart for the new one.
            if (playStartTime != 0) {
                reportPlayTime();
            }
            pausedDuration = 0;
            playStartTime = System.currentTimeMillis();
            loadWebUrl(obj);
            currentVideoObj = obj;
            updateDuration();
            totalDuration = VideoMan.getTotalTime();
            // Ads hide the whole control bar. Normal items restore it, set the title and load the
            // anchor tags into the seek bar.
            if (obj.isAdv) {
                isAdvPlaying = true;
                controlsView.setVisibility(View.GONE);
            } else {
                isAdvPlaying = false;
                controlsView.setVisibility(View.VISIBLE);

                // titleString is read by configureTitleBar when the title bar is built.
                titleString = !TextUtils.isEmpty(obj.videoNameCn) ? obj.videoNameCn : "";
                setupTitleBar();
                seekBar.setData(obj.anchorList);

            }

        }

        @Override
        public void onResume() {
            // Adds the length of the pause that just ended to pausedDuration, then clears
            // pauseStart so a second resume adds nothing.
            if (pauseStart != 0) {
                pausedDuration += System.currentTimeMillis() - pauseStart;
            }
            pauseStart = 0;
        }

        @Override
        public void onStop() {
            // The end of playback switches to the replay state, which shows the end overlay.
            playState = 3;
            updatePlayState();

        }
    };

    /**
     * Mirrors the activity lifecycle: set in onPause and cleared in onResume. It feeds
     * isAllowPlay.
     */
    private boolean isPaused;
    /**
     * Wall-clock start of the current item, set in onReady. Zero until the first item is ready,
     * which makes reportPlayTime a no-op.
     */
    private long playStartTime;
    private long pausedDuration;

    private int currentPosition;
    private TitleBar titleBar2;
    private String titleString = "视频播放";

    /**
     * Reported time is the wall-clock span since playStartTime minus the paused time. Started at
     * 1000000 and reported at 1090000 with 20000 paused, it sends 70000 ms together with the last
     * position.
     */
    private void reportPlayTime() {
        if (playStartTime == 0) {
            return;
        }

        long playTime = (System.currentTimeMillis() - playStartTime - pausedDuration);
        repository.reportPlayRecord(videoId, "" + playStartTime, playTime, currentPosition);
    }

    /**
     * Fetches the item list for videoId. The loading view is shown only when online, since offline
     * the hint overlay already covers the area.
     */
    private void loadVideoInfo() {
        if (networkOk) {
            loadingLayout.setVisibility(View.VISIBLE);
        }

        repository.requestVideoInfo(videoId, new BaseObserver<VideoPlayInfo>() {

            @Override
            public void onNext(VideoPlayInfo info) {

                if (isDestroyed) {
                    return;
                }

                // A missing or empty list cannot be played, so the user is told and the screen
                // closes.
                if (info == null || info.detail == null || info.detail.size() == 0) {
                    DialogHelper.showToast("视频信息加载失败");
                    finish();
                } else {

                    if (VideoMan.iVideo != null) {
                        VideoMan.iVideo.destory();
                    }

                    // The first item starts playing. The full list is handed over only after
                    // playVideo, because playVideo replaces VideoMan.iVideo and an earlier call
                    // would reach the old player.
                    List<VideoObj> list = new ArrayList<>();
                    list.addAll(info.detail);

                    VideoObj obj = info.detail.get(0);
                    loadWebUrl(obj);
                    playVideo(obj);
                    VideoMan.iVideo.setVideoSource(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    /**
     * Zeroes the static duration and position so the next screen does not see stale values.
     */
    private void resetPlayTimes() {
        totalDuration = 0;
        lastPosition = 0;
    }


    /**
     * Fullscreen ui types leave at once, since there is no portrait layout to fall back to. Other
     * types may first leave landscape.
     */
    @Override
    public void onBackPressedSupport() {
        if (UiTypeUtil.isFullscreenType(VideoMan.uiType)) {
            VideoMan.showFloatVideo = hasPlayed && floatEnabled;
            super.onBackPressedSupport();
        } else {
            exitFullscreenOrFinish();
        }
    }

    /**
     * The box size, window flags, title bar and web view all follow the new orientation. The back
     * view is visible only in landscape.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        updateLayoutSize();
        updateOrientationUi(isPortrait());
        backView.setVisibility(isPortrait() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On return with request code 123, the storage permission is requested again through the
        // same helper.
        if (requestCode == 123) {
            permissionHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * The callback is detached so the shared player stops calling into this destroyed screen.
     * Unless a floating player was chosen, the player is closed and the flag is restored to true
     * for the next screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        webView.destroyView();
        isDestroyed = true;

        if (VideoMan.iVideo != null) {
            VideoMan.iVideo.setCallBack(null);
        }

        if (!VideoMan.showFloatVideo) {
            VideoMan.close();
            VideoMan.showFloatVideo = true;
        }

        resetPlayTimes();
    }

    /**
     * With floating on, the player's view is taken out of this screen's container so it can be
     * shown elsewhere, and playback continues. Otherwise playback pauses. Either way watched time
     * is reported, portrait is forced and the wake lock is released.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (VideoMan.iVideo != null) {
            if (VideoMan.iVideo.getVideoView() != null && VideoMan.showFloatVideo) {
                videoContainer.removeView(VideoMan.iVideo.getVideoView());
            } else {
                VideoMan.iVideo.pause();
            }
        }

        webView.onPause();
        reportPlayTime();
        isPaused = true;

        if (UiTypeUtil.isFullscreenType("1")) {
            showStatusBar();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Puts the shared view back if it was removed in onPause. Fullscreen ui types are locked to
     * landscape with the web view, title bar and rotate button hidden. Other types follow the
     * user's rotation. Finally the player resumes in state 1 or is asked to play otherwise.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (VideoMan.getVideoView() != null && videoContainer.indexOfChild(VideoMan.getVideoView()) == -1) {
            videoContainer.removeView(VideoMan.getVideoView());
            videoContainer.addView(VideoMan.getVideoView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        webView.onResume();
        isPaused = false;

        if (UiTypeUtil.isFullscreenType(VideoMan.uiType)) {
            setFullscreen();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            orientationButton.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            titleBar2.setVisibility(View.GONE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Taken only while in the foreground. It is released in onPause.
        if (wakeLock != null) {
            wakeLock.acquire();
        }

        if (VideoMan.iVideo != null) {
            if (playState == 1) {
                VideoMan.iVideo.resume();
            } else {
                VideoMan.iVideo.play();
            }
        }
    }

    /**
     * Hides the status bar for landscape and for fullscreen ui types.
     */
    private void setFullscreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Builds "current/total", for example 65000 and 600000 ms give "01:05/10:00".
     */
    private void updateTimeText(int time) {
        String totalTimeString = formatTime(VideoMan.getTotalTime());
        String currentTimeString = formatTime(time);

        String c = currentTimeString + "/" + totalTimeString;
        if (!c.equals(lastTimeText)) {
            playTimeText.setText(c);
            lastTimeText = c;
        }
    }

    /**
     * Keeps the screen bright during playback. Without reference counting, one release in onPause
     * undoes any number of acquires from repeated onResume calls.
     */
    private void initWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "DemoApp:videoplayer");
        wakeLock.setReferenceCounted(false);
    }

    /**
     * Adds the video id to the page duration record.
     */
    @Override
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);
        AnalysisUtil.addPageRecord(duration, getPageId(), AnalysisUtil.getJsonString(

                "videoid", videoId));
    }

    private ImageView orientationButton;

    /**
     * Disables both play buttons until resumePlayback. A playing video is paused and shown in the
     * paused state, and the button label then routes to retryPlay.
     */
    private void showNetworkError() {
        maskPlayButton.setEnabled(false);
        playButton.setEnabled(false);

        if (VideoMan.iVideo != null && VideoMan.iVideo.isPlaying) {
            screenMask.setVisibility(View.VISIBLE);
            playState = 2;
            playButton.setImageResource(R.drawable.t_video_play_icon);
            VideoMan.iVideo.pause();
        }
        hintText.setText("网络未连接，请检查网络设置");
        hintButton.setText("刷新重试");
        hintLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Same pause and disable steps as the offline case, but the label routes to accepting mobile
     * data.
     */
    private void showMobileDataPrompt() {
        maskPlayButton.setEnabled(false);
        playButton.setEnabled(false);

        if (VideoMan.iVideo != null && VideoMan.iVideo.isPlaying) {
            screenMask.setVisibility(View.VISIBLE);
            playState = 2;
            playButton.setImageResource(R.drawable.t_video_play_icon);
            VideoMan.iVideo.pause();
        }
        hintText.setText("现在没有WIFI，再看要花流量了");
        hintButton.setText("土豪请继续");
        hintLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shown for error code 12. It hides the spinner, and its button label also routes to
     * retryPlay.
     */
    private void showRetryError() {
        hintText.setText("会场被挤爆啦，稍后再来试试吧~");
        hintButton.setText("刷新重试");
        hintLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * A total time of zero or less means the duration is not known yet, so the loading view stays.
     * The seek bar's max is set in milliseconds either way.
     */
    private void updateDuration() {
        int totalTime = VideoMan.getTotalTime();
        if (totalTime > 0) {
            loadingLayout.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        seekBar.setMax(totalTime);
    }

    /**
     * Portrait shows the status bar, web view and title bar. Landscape hides them for a fullscreen
     * video. The rotate icon shows the orientation a tap will switch to.
     */
    private void updateOrientationUi(boolean isPortrait) {
        if (isPortrait) {
            showStatusBar();
            orientationButton.setImageResource(R.drawable.video_play_change_to_land);
        } else {
            setFullscreen();
            orientationButton.setImageResource(R.drawable.video_play_change_to_port);
        }
        if (VideoMan.iVideo != null) {
            VideoMan.iVideo.onOrientionChange(isPortrait);

        }

        webView.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        if (titleBar2 != null) {
            titleBar2.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Item ids 1 back, 2 close, 3 title and 4 search are the ids onTitleBarMenuSelected dispatches
     * on.
     */
    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector c) {
        View backItemView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        final BarItem back = new ViewBarItem(1, backItemView);
        back.setAlign(TitleBar.Align.LEFT);
        c.add(back);


        View closeItemView = LayoutInflater.from(this).inflate(R.layout.view_menu_close, null);
        final BarItem close = new ViewBarItem(2, closeItemView);
        close.setAlign(TitleBar.Align.LEFT);
        c.add(close);

        final BarItem titleItem = new TextBarItem(3, titleString);
        titleItem.setAlign(TitleBar.Align.CENTER);
        c.add(titleItem);
        // Once laid out, if the title is wider than the bar minus four px80 gaps, it is cut to 10
        // characters. The listener then removes itself so the shortened title is not processed
        // again.
        titleBar2.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom) {
                try {
                    TextView tvTitle = (TextView) titleItem.getView();
                    if (v.getWidth() == 0 || tvTitle.getText().length() == 0 || tvTitle.getWidth() == 0) {
                        return;
                    }
                    int gap = ResUtil.getRDimensionPixelSize(R.dimen.px80) * 4;
                    if (tvTitle.getWidth() > (titleBar2.getWidth() - gap)) {
                        tvTitle.setText(shortenTitle(tvTitle.getText().toString()));
                        titleBar2.removeOnLayoutChangeListener(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        View searchItemView = LayoutInflater.from(this).inflate(R.layout.view_search, null);
        BarItem searchItem = new ViewBarItem(4, searchItemView);
        searchItem.setAlign(TitleBar.Align.RIGHT);
        c.add(searchItem);

        return true;
    }

    /**
     * Back goes through onBackPressedSupport. Close drops the floating player and finishes. Search
     * keeps it only if playback had started and floating is allowed.
     */
    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        if (item.getId() == 1) {
            onBackPressedSupport();
        } else if (item.getId() == 2) {
            AnalysisUtil.addEventRecord(EventId.getInstance().Video_CloseBtn, getPageId(),
                    AnalysisUtil.getJsonString("videoid", videoId));
            VideoMan.showFloatVideo = false;
            finish();
        } else if (item.getId() == 4) {
            AnalysisUtil.addEventRecord(EventId.getInstance().Video_SearchBtn, getPageId(),
                    AnalysisUtil.getJsonString("videoid", videoId));
            VideoMan.showFloatVideo = hasPlayed && floatEnabled;
            SchemeRouter.openUrl("ycstock://search");
        }
        super.onTitleBarMenuSelected(item);
    }


    /**
     * Exposes the repository so the base activity can track its page requests.
     */
    @Override
    public List<PageRequestHost> getRequestHosts() {
        return Arrays.asList(repository);
    }

    private void initAnchorView() {
    }
}
