package cn.galvizo.acg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.List;

import cn.galvizo.sky.libs.widget.banner.Banner;
import cn.galvizo.sky.libs.widget.banner.listener.OnBannerClickListener;

/**
 * The banner with the settings the ad headers use: the indicator's style and place, the time each picture stays,
 * the title colour, and a whole new list of pictures at once.
 */
public class BannerEx extends Banner {

    /** No indicator. */
    public static final int NOT_INDICATOR = 0;
    /** The picture's number as the indicator. */
    public static final int NUM_INDICATOR = 1;

    public static final int LEFT = 5;
    public static final int RIGHT = 6;
    public static final int CENTER = 7;

    public BannerEx(Context context) {
        super(context);
    }

    public BannerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerStyle(int style) {
        getNumberView().setVisibility(style == NOT_INDICATOR ? GONE : VISIBLE);
    }

    public void setIndicatorGravity(int gravity) {
        int horizontal;
        switch (gravity) {
            case LEFT:
                horizontal = Gravity.START;
                break;
            case CENTER:
                horizontal = Gravity.CENTER_HORIZONTAL;
                break;
            default:
                horizontal = Gravity.END;
                break;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getNumberView().getLayoutParams();
        lp.gravity = Gravity.BOTTOM | horizontal;
        getNumberView().setLayoutParams(lp);
    }

    /** How long each picture stays, in milliseconds. */
    public void setDelayTime(int delay) {
        setInterval(delay);
    }

    public void setTitle_textcolor(int color) {
        getTitleView().setTextColor(color);
    }

    /** Shows these pictures from the first one and turns them. */
    public void update(List<String> images) {
        setImages(images);
        start();
    }

    public void setOnBannerListener(OnBannerClickListener listener) {
        setOnBannerClickListener(listener);
    }

    public void startAutoPlay() {
        resume();
    }

    public void stopAutoPlay() {
        pause();
    }
}
