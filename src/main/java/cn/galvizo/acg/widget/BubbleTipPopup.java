package cn.galvizo.acg.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import com.cpiz.android.bubbleview.BubbleStyle;
import com.cpiz.android.bubbleview.RelativePos;

/**
 * A bubble-shaped tip shown next to a view. The bubble's arrow points at the anchor's centre; the tip can close
 * when touched, when the screen is touched outside it, and after a delay.
 */
public class BubbleTipPopup extends PopupWindow {

    private final View contentView;
    private final BubbleStyle bubbleView;
    private boolean dismissOnTouch;
    private long autoDismissDelay;
    private int enterAnimation;

    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (isShowing()) {
                dismiss();
            }
        }
    };

    public BubbleTipPopup(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.contentView = contentView;
        this.bubbleView = bubbleView;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (dismissOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /** A touch outside the tip closes it. */
    public void setCancelable(boolean cancelable) {
        setOutsideTouchable(cancelable);
        setFocusable(cancelable);
    }

    /** A touch on the tip closes it. */
    public void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    /** Closes the tip this many milliseconds after it is shown; 0 keeps it open. */
    public void setAutoDismissDelay(long delay) {
        this.autoDismissDelay = delay;
    }

    /** The window's show/hide animation style. */
    public void setPopupAnimation(int style) {
        setAnimationStyle(style);
    }

    /** The window's show/hide animation style. */
    public void setPopupStyle(int style) {
        setAnimationStyle(style);
    }

    /** The distance in px that the content slides in from, out of the anchor, as the tip appears. */
    public void setEnterAnimation(int distance) {
        this.enterAnimation = distance;
    }

    /**
     * Shows the tip beside the anchor: pos says where horizontally (centre, before, after, aligned to the start
     * or end) and vertically; the offsets are the gaps to the anchor.
     */
    public void showAt(View anchor, RelativePos pos, int offsetX, int offsetY) {
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int ax = location[0];
        int ay = location[1];
        int aw = anchor.getWidth();
        int ah = anchor.getHeight();

        int x;
        switch (pos.getHorizontalRelate()) {
            case RelativePos.BEFORE:
                x = ax - width - offsetX;
                break;
            case RelativePos.AFTER:
                x = ax + aw + offsetX;
                break;
            case RelativePos.ALIGN_START:
                x = ax + offsetX;
                break;
            case RelativePos.ALIGN_END:
                x = ax + aw - width - offsetX;
                break;
            default:
                x = ax + (aw - width) / 2;
                break;
        }
        int y;
        switch (pos.getVerticalRelate()) {
            case RelativePos.BEFORE:
                y = ay - height - offsetY;
                break;
            case RelativePos.AFTER:
                y = ay + ah + offsetY;
                break;
            case RelativePos.ALIGN_START:
                y = ay + offsetY;
                break;
            case RelativePos.ALIGN_END:
                y = ay + ah - height - offsetY;
                break;
            default:
                y = ay + (ah - height) / 2;
                break;
        }
        int screenWidth = anchor.getRootView().getWidth();
        if (screenWidth > 0) {
            x = Math.max(0, Math.min(x, screenWidth - width));
        }
        if (bubbleView != null) {
            // the arrow sits under the anchor's centre, whatever the bubble was shifted by
            bubbleView.setArrowPosPolicy(BubbleStyle.ArrowPosPolicy.SelfBegin);
            bubbleView.setArrowPosDelta(ax + aw / 2f - x);
        }
        if (isShowing()) {
            update(x, y, -1, -1);
        } else {
            showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, x, y);
        }
        if (enterAnimation != 0) {
            int from = pos.getVerticalRelate() == RelativePos.BEFORE ? enterAnimation : -enterAnimation;
            TranslateAnimation slide = new TranslateAnimation(0, 0, from, 0);
            slide.setDuration(200);
            contentView.startAnimation(slide);
        }
        contentView.removeCallbacks(dismissRunnable);
        if (autoDismissDelay > 0) {
            contentView.postDelayed(dismissRunnable, autoDismissDelay);
        }
    }

    @Override
    public void dismiss() {
        contentView.removeCallbacks(dismissRunnable);
        super.dismiss();
    }
}
