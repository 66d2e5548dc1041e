/*
 * Stacks a zoomable image view under an optional border overlay and exposes the image and its
 * clipped area. setType builds both child views and sets the clip area, so it must run before any
 * method that reaches zoomImageView. Type 0 gives a square, screen-wide clip with the border;
 * other types use the area below the status bar and title bar with no border.
 */
package cn.galvizo.acg.helper.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

/**
 * 功   能 : This is a layout which contains a rectangle border and zoom image view
 */
public class ClipImageLayout extends RelativeLayout {

    private ClipZoomImageView zoomImageView;
    private ClipImageBorderView borderView;

    /**
     * Converted from dp in the constructor, where a starting value of 0 stays 0;
     * setHorizontalPadding stores its argument without conversion.
     */
    private int horizontalPadding = 0;
    private Bitmap imageBitmap;
    private Context context;

    /**
     * The clipping itself is done by the zoom view.
     */
    public Bitmap getClippedBitmap() {
        return zoomImageView.clip();
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    /**
     * Keeps the original bitmap so getImageBitmap returns it unclipped, which the non-square crop
     * types save.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.imageBitmap = bitmap;
        zoomImageView.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable) {
        zoomImageView.setImageDrawable(drawable);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalPadding,
                getResources().getDisplayMetrics());
    }

    public void setType(int type) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        int imageWidth = DataModule.SCREEN_WIDTH;
        // Default clip height is the screen height minus the status bar and the title bar.
        int imageHeight = DataModule.SCREEN_HEIGHT - Util.getStatusBarHeight() - ResUtil.getRDimensionPixelSize(R.dimen.len_H_titlebar);

        // Type 0 makes the clip area a square of screen width, e.g. 1080 by 1080, and adds the
        // border view; other types add no border view.
        if (type == 0) {
            imageWidth = DataModule.SCREEN_WIDTH;
            borderView = new ClipImageBorderView(context);
            borderView.setClipSize(imageWidth, imageWidth);
            addView(borderView, lp);


            imageHeight = imageWidth;
        }
        // Created once and inserted at index 0 so it sits below the border view; a later call
        // keeps the first clip area.
        if (zoomImageView == null) {
            zoomImageView = new ClipZoomImageView(context);
            zoomImageView.setClipArea(imageWidth, imageHeight);
            addView(zoomImageView, 0, lp);
        }
    }
}
