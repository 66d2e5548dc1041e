/*
 * Resizes an activity's content view by hand when the soft keyboard opens, for windows where
 * adjustResize does not shrink it. assistActivity attaches an instance to the first child of
 * android.R.id.content. From then on, each global layout pass measures the visible display frame,
 * and when the frame height has changed it sets the child's layout height and requests a new
 * layout. It has to be called after the content view is set, because the constructor reads that
 * child and casts its layout params to FrameLayout.LayoutParams.
 */
package cn.galvizo.acg.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.util.AppInfo;

/**
 * 安卓全面屏通过adjustResize属性无法弹起软键盘
 */

public class FixBugOfFullScreenAdjustResize {

    /**
     * The last visible height that was acted on; it starts at 0, so the first measurement with a
     * non-zero height applies a height.
     */
    private int usableHeightPrevious = 0;
    private View mChildOfContent;
    private FrameLayout.LayoutParams frameLayoutParams;

    private FixBugOfFullScreenAdjustResize(Activity activity){
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // The observer holds the listener and, through it, this instance, which is why
        // assistActivity can discard the object it creates.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                                ViewTreeObserver.OnGlobalLayoutListener() {
                                                                                    public void onGlobalLayout() {
                                                                                        possiblyResizeChildOfContent();
                                                                                    }
                                                                                });
        frameLayoutParams = (FrameLayout.LayoutParams)
                mChildOfContent.getLayoutParams();
    }

    public static void assistActivity(Activity activity){
        new FixBugOfFullScreenAdjustResize(activity);
    }

    private int computeUsableHeight(){
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // A frame starting at 0 means content is drawn under the status bar, so the status bar
        // height is used as the top and the usable height excludes it.
        if (r.top == 0) {
            r.top = Util.getStatusBarHeight();
        }
        return (r.bottom - r.top);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard, heightDifference;
            if (AppInfo.isStatusBarTranslucent()) {
                usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            } else {
                usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight() - Util.getStatusBarHeight();
            }
            heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A shrink of more than a quarter of the full height counts as the keyboard being
            // open. Example: full height 2000, visible 1200, so the difference of 800 exceeds 500
            // and the height becomes 1200, plus the status bar height when it is translucent. A
            // shrink of 100 leaves the height at 2000.
            if (heightDifference > (usableHeightSansKeyboard/4)){
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + (AppInfo.isStatusBarTranslucent() ?Util.getStatusBarHeight():0);
            }else{
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Recording the height makes the next pass skip work when nothing has changed, even
            // though requestLayout itself triggers another global layout.
            usableHeightPrevious = usableHeightNow;
        }
    }

}
