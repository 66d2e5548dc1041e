/*
 * Wraps a caller-supplied BubbleFrameLayout in a BubbleTipPopup that closes on touch or cancel.
 * Fluent setters store the offset, animation and anchor position, and show(view) applies them when
 * it is called.
 */
package cn.galvizo.acg.helper;

import android.content.Context;
import android.view.View;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.widget.BubbleTipPopup;

import com.cpiz.android.bubbleview.BubbleFrameLayout;
import com.cpiz.android.bubbleview.RelativePos;

public class BubbleFramePopup {
    private BubbleFrameLayout bubbleLayout;
    private BubbleTipPopup popup;
    private RelativePos anchor = new RelativePos(0, 2);

    private int offsetX;
    private int offsetY;

    public BubbleFramePopup(Context context, BubbleFrameLayout frameLayout) {
        bubbleLayout = frameLayout;
        popup = new BubbleTipPopup(bubbleLayout, bubbleLayout);
        popup.setDismissOnTouch(true);
        popup.setCancelable(true);

        // Default offsets are 3 dp each, converted to pixels; setOffset takes pixel values
        // directly.
        offsetX = ResUtil.dip2px(3.0F);
        offsetY = ResUtil.dip2px(3.0F);
    }

    public BubbleFramePopup dismiss() {
        // Dismisses only when the popup is showing, so callers can invoke this repeatedly or
        // before the first show.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return this;
    }

    public BubbleFramePopup setOffset(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
        return this;
    }

    public BubbleFramePopup setAnimationStyle(int style) {
        popup.setPopupAnimation(style);
        return this;
    }

    public BubbleFramePopup setPosition(RelativePos anchor) {
        this.anchor = anchor;
        return this;
    }

    /**
     * Reads anchor and offsets at call time, so setters called after show affect only the next
     * show.
     */
    public BubbleFramePopup show(View view) {
        popup.showAt(view, anchor, offsetX, offsetY);
        return this;
    }
}
