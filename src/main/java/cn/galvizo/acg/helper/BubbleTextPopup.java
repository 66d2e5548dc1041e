/*
 * Builds a text tooltip bubble from an inflated layout and shows it as a BubbleTipPopup anchored
 * to a view. The constructor sets the theme fill colour, 1.2x line spacing, touch and cancel
 * dismissal, and 3 dp offsets. Every setter returns this so calls can be chained before
 * show(view), which uses the position and offsets current at that moment.
 */
package cn.galvizo.acg.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.BubbleTipPopup;
import cn.galvizo.emstock.databinding.ViewBubbleTextviewBinding;
import cn.galvizo.ycstock.R;

import com.cpiz.android.bubbleview.BubbleTextView;
import com.cpiz.android.bubbleview.RelativePos;

public class BubbleTextPopup {

    private BubbleTextView bubbleText;
    private BubbleTipPopup popup;

    private RelativePos position = new RelativePos(0, 2);

    private int offsetX;
    private int offsetY;

    public BubbleTextPopup(Context context) {
        ViewBubbleTextviewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bubble_textview, null, false);
        bubbleText = viewBinding.bubbleText;
        bubbleText.setLineSpacing(0, 1.2f);
        // The return value is discarded; the call comes before the static
        // Theme.backgroundAltLevel6 is read on the next line.
        ThemeUtil.getTheme();
        bubbleText.setFillColor(Theme.backgroundAltLevel6);
        // The whole inflated root is the popup content, and bubbleText is passed separately as the
        // bubble view.
        popup = new BubbleTipPopup(viewBinding.getRoot(), bubbleText);
        popup.setDismissOnTouch(true);
        popup.setCancelable(true);

        offsetX = ResUtil.dip2px(3.0F);
        offsetY = ResUtil.dip2px(3.0F);
    }

    public BubbleTextPopup setOffset(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
        return this;
    }

    public BubbleTextPopup setAutoDismissDelay(long delay) {
        if (popup != null) {
            popup.setAutoDismissDelay(delay);
        }
        return this;
    }

    public BubbleTextPopup setCancelable(boolean cancelable) {
        popup.setCancelable(cancelable);
        return this;
    }

    public BubbleTextPopup setFillColor(int color) {
        bubbleText.setFillColor(color);
        return this;
    }

    public BubbleTextPopup setRelativeAlignment(int alignment) {
        // Changes the current RelativePos object in place, so a later setPosition call replaces
        // the object and discards this setting.
        position.f(alignment);
        return this;
    }

    public BubbleTextPopup setAnimationStyle(int style) {
        popup.setPopupStyle(style);
        return this;
    }

    public BubbleTextPopup setEnterAnimation(int animation) {
        popup.setEnterAnimation(animation);
        return this;
    }

    /**
     * Replaces the RelativePos object, so call this before setRelativeAlignment or
     * setArrowAlignment or their effect is lost.
     */
    public BubbleTextPopup setPosition(RelativePos pos) {
        this.position = pos;
        return this;
    }

    public BubbleTextPopup setText(CharSequence charSequence) {
        // Null or empty text leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(charSequence)) {
            bubbleText.setText(charSequence);
        }
        return this;
    }

    public BubbleTextPopup setText(String text) {
        // Same rule as the CharSequence overload: a null or empty String keeps the old text.
        if (!TextUtils.isEmpty(text)) {
            bubbleText.setText(text);
        }
        return this;
    }

    public BubbleTextPopup setLineSpacing(float extra, float multiplier) {
        bubbleText.setLineSpacing(extra, multiplier);
        return this;
    }

    public BubbleTextPopup setPadding(int padding) {
        // Relative padding is used, so the horizontal values act as start and end and swap sides
        // in right-to-left layouts.
        bubbleText.setPaddingRelative(padding, padding, padding, padding);
        return this;
    }

    public BubbleTextPopup setPaddingRect(int left, int top, int right, int bottom) {
        // The left and right arguments are applied as start and end, so they swap sides in
        // right-to-left layouts.
        bubbleText.setPaddingRelative(left, top, right, bottom);
        return this;
    }

    public BubbleTextPopup setTextSize(float size) {
        // The size is taken in raw pixels, not sp, so dp or sp values must be converted first.
        bubbleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public BubbleTextPopup setArrowAlignment(int alignment) {
        // Like setRelativeAlignment, this changes the current position object in place, and a
        // later setPosition discards it.
        position.g(alignment);
        return this;
    }

    public BubbleTextPopup show(View view) {
        popup.showAt(view, position, offsetX, offsetY);
        return this;
    }

}
