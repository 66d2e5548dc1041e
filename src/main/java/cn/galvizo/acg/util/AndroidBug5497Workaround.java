/*
 * Keeps one view sized to the part of the window that the soft keyboard leaves visible. assistView
 * attaches a global-layout listener, and on each layout pass possiblyResizeView compares the
 * visible frame's height with the last one it acted on. Only when that height changes does it set
 * the view's layout height and ask for a new layout; the two int fields carry this state between
 * passes.
 */
package cn.galvizo.acg.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * In a full-screen window adjustResize does not shrink the content when the soft keyboard opens
 * (Android issue 5497). This sizes one view to the part of the window that the keyboard leaves visible.
 */
public class AndroidBug5497Workaround {

    private final View view;
    private int usableHeightPrevious;
    /**
     * -1 means the height from the params has not been captured yet; it is read on the first pass
     * that finds layout params.
     */
    private int originalHeight = -1;

    private AndroidBug5497Workaround(View view) {
        this.view = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeView();
            }
        });
    }

    public static void assistView(View view) {
        if (view != null) {
            new AndroidBug5497Workaround(view);
        }
    }

    private void possiblyResizeView() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        if (originalHeight == -1) {
            originalHeight = params.height;
        }
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // usableHeightPrevious starts at 0, so the first pass with a real visible frame always
        // goes on to size the view.
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int rootHeight = view.getRootView().getHeight();
        int keyboardHeight = rootHeight - r.bottom;
        // The keyboard counts as open only when it hides over a quarter of the root: root 2000 and
        // visible bottom 1200 give 800 > 500, so the view is cut to end at the visible bottom.
        if (keyboardHeight > rootHeight / 4) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            params.height = Math.max(0, r.bottom - location[1]);
        } else {
            params.height = originalHeight;
        }
        view.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }
}
