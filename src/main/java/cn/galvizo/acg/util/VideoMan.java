/*
 * Shows one shared video player in a floating window that is draggable and resizable, on top of
 * whichever non-VideoAty activity is in the foreground. The constructor registers activity
 * lifecycle callbacks. On resume, the player's view is detached from its old parent and put into
 * the float layout, and the float layout is added to the activity's decor view at the last saved
 * size and at the position saved for the current orientation. On pause, both views are detached
 * again. Size and positions are kept in static fields, so they carry over from one activity to the
 * next until close() tears the player down.
 */
package cn.galvizo.acg.util;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;

import app.logging.Logger;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.video.VideoAty;
import cn.galvizo.emstock.databinding.LayoutFloatVideoBinding;
import cn.galvizo.video.plugin.GeeLive;
import cn.galvizo.video.plugin.IVideo;
import cn.galvizo.video.pojo.VideoObj;
import cn.galvizo.ycstock.R;

/**
 * @Description: 视频管理
 */

public class VideoMan {

    /**
     * Player shared by every activity. The floating window appears only while this is non-null and
     * returns a video view. close() sets it back to null.
     */
    public static IVideo iVideo;
    /**
     * Root of the float layout. It is inflated once and reused across activities until close()
     * clears it.
     */
    public static View floatVideo;
    /**
     * Passed on to VideoAty.start when the floating window is tapped.
     */
    public static String uiType;     //视频ui类型

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. While it is set, the layout listener
     * skips its repositioning so it does not fight the drag.
     */
    private boolean isTouch;
    private View.OnLayoutChangeListener onLayoutChangeListener;

    /**
     * Orientation the layout listener saw last. A mismatch with Util.isScreenPortrait() is how a
     * rotation is detected.
     */
    private boolean isPortrait = true;

    /**
     * Lower bounds that scale() clamps the window to.
     */
    private static final int MIN_W = ResUtil.getRDimensionPixelSize(R.dimen.px212);
    private static final int MIN_H = ResUtil.getRDimensionPixelSize(R.dimen.px120);

    /**
     * Size of a fresh window, 1.4 times the minimum. The ratio INIT_W:INIT_H is also the fixed
     * aspect ratio that scale() keeps.
     */
    private static final int INIT_W = (int) (1.4f * MIN_W);
    private static final int INIT_H = (int) (1.4f * MIN_H);

    /**
     * NaN means no position has been saved yet, in which case the window is centered. Portrait and
     * landscape keep separate pairs, so each orientation remembers its own spot.
     */
    private static float lastTransX = Float.NaN;
    private static float lastTransY = Float.NaN;
    private static float lastTransX_land = Float.NaN;
    private static float lastTransY_land = Float.NaN;

    /**
     * Size last set by scale(). The next onActivityResumed reuses it.
     */
    private static int lastW = INIT_W;
    private static int lastH = INIT_H;

    /**
     * When false, onActivityResumed skips attaching the floating window.
     */
    public static boolean showFloatVideo = true;      //全局变量，控制悬浮视频是否显示


    /**
     * Each construction registers one more set of lifecycle callbacks on the Application.
     */
    public VideoMan(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            // Translation that centers a w×h box in an x×y area. For example, x=1080, y=1920,
            // w=420, h=236 gives (330.0, 842.0).
            private PointF getDefaultTranslateXY(int x, int y, int w, int h) {
                PointF p = new PointF();
                p.x = (x - w) / 2.0f;
                p.y = (y - h) / 2.0f;

                return p;
            }

            private void removeLayoutListener(Activity activity) {
                if (onLayoutChangeListener != null) {
                    activity.getWindow().getDecorView().removeOnLayoutChangeListener(onLayoutChangeListener);

                    onLayoutChangeListener = null;
                }
            }

            // Resizes by the drag delta while keeping the INIT aspect ratio, then stores the
            // result in lastW/lastH. A start size of zero is ignored.
            private void scale(int startW, int startH, int dx, int dy) {
                if (getFloatVideoLayout() == null) {
                    return;
                }
                if (startW == 0 || startH == 0) {
                    return;
                }
                int resW;
                int resH;

                // The axis with the larger absolute movement drives the resize, and ties go to
                // height. For example, startW=400, dx=100, dy=20 gives resW=max(MIN_W,500), and
                // resH=resW*INIT_H/INIT_W, truncated by integer division.
                boolean scaleW = Math.abs(dx) > Math.abs(dy);
                if (scaleW) {
                    resW = Math.max(MIN_W, startW + dx);
                    resH = resW * INIT_H / INIT_W;
                } else {
                    resH = Math.max(MIN_H, startH + dy);
                    resW = resH * INIT_W / INIT_H;
                }

                // Mutates the existing layout params in place. requestLayout() below makes the new
                // size take effect.
                getFloatVideoLayout().getLayoutParams().width = resW;
                getFloatVideoLayout().getLayoutParams().height = resH;

                lastW = resW;
                lastH = resH;

                getFloatVideoLayout().requestLayout();
            }

            // Moves the window and records the position in the slot for the orientation
            // Util.isScreenPortrait() reports right now.
            private void translateLayout(float x, float y) {
                getFloatVideoLayout().setTranslationX(x);
                getFloatVideoLayout().setTranslationY(y);

                if (Util.isScreenPortrait()) {
                    lastTransX = x;
                    lastTransY = y;
                } else {
                    lastTransX_land = x;
                    lastTransY_land = y;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The floating window is only shown outside VideoAty, and only while a player
                // exists.
                if (VideoMan.getVideoView() != null && !(activity instanceof VideoAty)) {
                    if (showFloatVideo) {
                        // A View can have only one parent, so the video view and the float layout
                        // are detached from the previous activity before the addView calls below.
                        // Without this, addView would throw IllegalStateException.
                        removeVideoView();
                        removeFloatVideoLayout();
                        // The field holds at most one listener, which is removed from this
                        // activity's decor view before a new one is added.
                        removeLayoutListener(activity);
                        // Inflates only when no float layout exists. Otherwise the one from an
                        // earlier activity is reused.
                        if (getFloatVideoLayout() == null) {
                            floatVideo = createFloatVideoLayout();
                        }

                        int w = lastW;
                        int h = lastH;

                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(w, h);

                        // Fetches the binding created when createFloatVideoLayout inflated the
                        // view.
                        LayoutFloatVideoBinding floatVideoBinding =
                                DataBindingUtil.getBinding(floatVideo);

                        floatVideoBinding.videoContainer.addView(VideoMan.getVideoView());
                        // The live label is shown only for a GeeLive player that is playing. Any
                        // other case clears it.
                        if (iVideo instanceof GeeLive && iVideo.isPlaying) {
                            floatVideoBinding.setLiveStatus("直播中");
                        } else {
                            floatVideoBinding.setLiveStatus(null);
                        }

                        // The display size is used only for the default, centered position.
                        Point sizePoint = new Point();
                        activity.getWindow().getWindowManager().getDefaultDisplay().getSize(sizePoint);
                        // Restores the saved position for the current orientation. If none is
                        // saved, it falls back to centering.
                        if (Util.isScreenPortrait() && !Float.isNaN(lastTransX) && !Float.isNaN(lastTransY)) {
                            translateLayout(lastTransX, lastTransY);
                        } else if (!Util.isScreenPortrait() && !Float.isNaN(lastTransX_land) && !Float.isNaN(lastTransY_land)) {
                            translateLayout(lastTransX_land, lastTransY_land);
                        } else {
                            PointF p = getDefaultTranslateXY(sizePoint.x, sizePoint.y, w, h);
                            translateLayout(p.x, p.y);
                        }

                        // The close button logs an analytics event with the current video identity
                        // (an empty string if there is none), then tears everything down via
                        // close().
                        Util.singleClick(floatVideoBinding.closeButton, v -> {
                            AnalysisUtil.addEventRecord(
                                    EventId.getInstance().Video_Float_CloseBtn,
                                    PageId.getInstance().Video_Home,
                                    AnalysisUtil.getJsonString(
                                            "videoid",
                                            VideoMan.iVideo != null && VideoMan.iVideo.currentVideoObj != null ?
                                                    VideoMan.iVideo.currentVideoObj.videoIdentity :
                                                    ""));
                            close();
                        });

                        // Runs on each layout of the decor view. It re-applies positions after a
                        // rotation and pulls the window back if it has ended up entirely off
                        // screen.
                        onLayoutChangeListener = new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                if (isTouch) {
                                    return;
                                }
                                if (getFloatVideoLayout() == null) {
                                    return;
                                }

                                // On a rotation, isPortrait is flipped and the position saved for
                                // the new orientation is restored. If none is saved, the window is
                                // centered using the new right and bottom bounds.
                                if (isPortrait != Util.isScreenPortrait()) {
                                    isPortrait = !isPortrait;
                                    if (isPortrait && !Float.isNaN(lastTransX) && !Float.isNaN(lastTransY)) {
                                        translateLayout(lastTransX, lastTransY);
                                    } else if (!isPortrait && !Float.isNaN(lastTransX_land) && !Float.isNaN(lastTransY_land)) {
                                        translateLayout(lastTransX_land, lastTransY_land);
                                    } else {
                                        float x = (right - getFloatVideoLayout().getWidth()) / 2.0f;
                                        float y = (bottom - getFloatVideoLayout().getHeight()) / 2.0f;
                                        translateLayout(x, y);
                                    }
                                }
                                // The window is recentered only when it lies completely outside
                                // 0..right by 0..bottom. For example, with right=1080, width=400
                                // and translationX=-450, -450+400 is less than 0, so x becomes
                                // 340.
                                if (getFloatVideoLayout().getTranslationX() + getFloatVideoLayout().getWidth() < 0 ||
                                        getFloatVideoLayout().getTranslationX() > right ||
                                        getFloatVideoLayout().getTranslationY() + getFloatVideoLayout().getHeight() < 0 ||
                                        getFloatVideoLayout().getTranslationY() > bottom) {
                                    Logger.debug("VideoMan", "out screen");
                                    float x = (right - getFloatVideoLayout().getWidth()) / 2.0f;
                                    float y = (bottom - getFloatVideoLayout().getHeight()) / 2.0f;
                                    translateLayout(x, y);
                                }
                            }
                        };
                        // Registered before the float layout is added, so the listener also sees
                        // the layout pass that adding it triggers.
                        activity.getWindow().getDecorView().addOnLayoutChangeListener(onLayoutChangeListener);

                        ((ViewGroup) activity.getWindow().getDecorView()).addView(getFloatVideoLayout(), params);
                        // A touch in the bottom-right corner resizes. Any other touch drags, and a
                        // touch that barely moves counts as a tap that opens VideoAty.
                        getFloatVideoLayout().setOnTouchListener(new View.OnTouchListener() {

                            // Captured at ACTION_DOWN. Raw screen coordinates are used because
                            // getX()/getY() are relative to the view, and the view itself moves
                            // while it is dragged.
                            float downX;
                            float downY;

                            float downTransX;
                            float downTransY;

                            int startW;
                            int startH;

                            // Side length of the corner hot zone that switches to resize mode.
                            final int dragScaleSize = ResUtil.getRDimensionPixelSize(R.dimen.px50);
                            boolean isScale;

                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_DOWN: {
                                        isTouch = true;
                                        isScale = false;
                                        downX = event.getRawX();
                                        downY = event.getRawY();

                                        downTransX = getFloatVideoLayout().getTranslationX();
                                        downTransY = getFloatVideoLayout().getTranslationY();

                                        startW = v.getWidth();
                                        startH = v.getHeight();

                                        // touching the bottom-right corner starts resizing instead of dragging
                                        if (event.getX() < v.getWidth()
                                                && event.getX() > v.getWidth() - dragScaleSize
                                                && event.getY() < v.getHeight()
                                                && event.getY() > v.getHeight() - dragScaleSize) {
                                            isScale = true;
                                        }
                                    }
                                    break;

                                    case MotionEvent.ACTION_MOVE: {
                                        // Offset from the down point. In resize mode it is a size
                                        // delta; otherwise it is added to the translation captured
                                        // at ACTION_DOWN.
                                        float moveX = event.getRawX() - downX;
                                        float moveY = event.getRawY() - downY;

                                        if (isScale) {
                                            // This break leaves the switch, so no translation
                                            // happens while resizing.
                                            scale(startW, startH, (int) moveX, (int) moveY);
                                            break;
                                        }

                                        float x = downTransX + moveX;
                                        float y = downTransY + moveY;
                                        translateLayout(x, y);
                                    }
                                    break;

                                    case MotionEvent.ACTION_UP:
                                    case MotionEvent.ACTION_CANCEL:
                                        // A tap is when the summed absolute shift of the
                                        // translation stays under 20 px. For example, moves of 8
                                        // and 9 give 17, which counts as a tap. A gesture that
                                        // started as a resize never counts as a tap.
                                        if (!isScale) {
                                            float toX = Math.abs(getFloatVideoLayout().
                                                    getTranslationX() - downTransX);
                                            float toY = Math.abs(getFloatVideoLayout().
                                                    getTranslationY() - downTransY);
                                            if (toX + toY < 20) {
                                                AnalysisUtil.addEventRecord(
                                                        EventId.getInstance().Video_Float_ClickVideo,
                                                        PageId.getInstance().Video_Home,
                                                        AnalysisUtil.getJsonString(
                                                                "videoid",
                                                                VideoMan.iVideo != null && VideoMan.iVideo.currentVideoObj != null ?
                                                                        VideoMan.iVideo.currentVideoObj.videoIdentity :
                                                                        ""));

                                                // VideoAty opens only when there is a current video
                                                // object to pass.
                                                if (VideoMan.iVideo != null && VideoMan.iVideo.currentVideoObj != null) {
                                                    VideoAty.start(activity, iVideo.currentVideoObj.videoIdentity, uiType);
                                                }
                                            }
                                        }

                                        // Clears the flags so the layout listener resumes
                                        // repositioning.
                                        isScale = false;
                                        isTouch = false;
                                        break;
                                }
                                // Returning true consumes every event, so this listener keeps
                                // receiving the later MOVE and UP events of the gesture.
                                return true;
                            }
                        });
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Detaching here leaves both views free for the next resumed activity to attach.
                // The layout listener is removed in every case.
                if (VideoMan.getVideoView() != null && !(activity instanceof VideoAty)) {
                    removeVideoView();
                    removeFloatVideoLayout();
                }
                removeLayoutListener(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Returns 0 when there is no player.
     */
    public static int getTotalTime() {
        return iVideo == null ? 0 : iVideo.totalTime;
    }

    public static View getVideoView() {
        return iVideo == null ? null : iVideo.getVideoView();
    }

    public static void pause() {
        if (iVideo != null) {
            iVideo.pause();
        }
    }

    public static void resume() {
        if (iVideo != null) {
            iVideo.resume();
        }
    }

    /**
     * Detaches both views, pauses and releases the player, then drops both references. After this,
     * onActivityResumed shows nothing, because getVideoView() returns null.
     */
    public static void close() {
        removeVideoView();
        removeFloatVideoLayout();
        if (iVideo != null) {
            iVideo.pause();
            iVideo.destory();
            iVideo = null;
        }
        floatVideo = null;
    }

    /**
     * Detaches the player's view and releases the player. Unlike close(), it keeps the iVideo and
     * floatVideo references.
     */
    public static void destoryVideo() {
        if (iVideo != null && iVideo.getVideoView() != null) {
            ViewParent parent = iVideo.getVideoView().getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(iVideo.getVideoView());
            }
            iVideo.destory();
        }
    }


    /**
     * Inflated with the application context, so the view is not bound to any one activity and can
     * move between them.
     */
    private static View createFloatVideoLayout() {
        LayoutFloatVideoBinding floatVideoBinding =
                LayoutFloatVideoBinding.inflate(LayoutInflater.from(Util.getApplicationContext()));

        return floatVideoBinding.getRoot();
    }

    private static View getFloatVideoLayout() {
        if (floatVideo != null) {
            return floatVideo;
        } else {
            return null;
        }
    }

    /**
     * Also clears the click and touch listeners. onActivityResumed installs a fresh touch listener
     * each time it re-adds the layout.
     */
    private static void removeFloatVideoLayout() {
        if (getFloatVideoLayout() != null) {
            ViewGroup floatLayout = (ViewGroup) getFloatVideoLayout().getParent();
            if (floatLayout != null) {
                floatLayout.removeView(getFloatVideoLayout());
            }
            getFloatVideoLayout().setOnClickListener(null);
            getFloatVideoLayout().setOnTouchListener(null);
        }
    }

    /**
     * Detaches the player's view from whatever container holds it. Nothing happens when there is
     * no view or no parent.
     */
    private static void removeVideoView() {
        if (getVideoView() != null) {
            ViewGroup videoParent = (ViewGroup) getVideoView().getParent();
            if (videoParent != null) {
                videoParent.removeView(getVideoView());
            }
        }
    }
}
