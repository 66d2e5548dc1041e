/*
 * Draws a small rounded marker over the seek bar for each anchor, after the bar itself is drawn.
 * Each anchor's time is scaled by 1000 into the bar's progress units and mapped linearly onto the
 * track width between the paddings. Marker color and width come from XML attributes, and the
 * height comes from a dimension resource.
 */
package cn.galvizo.video.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.SeekBar;

import cn.galvizo.video.VideoDimens;
import cn.galvizo.video.VideoStyleables;
import cn.galvizo.video.pojo.VideoAnchor;

import java.util.List;

public class AnchorSeekBar extends SeekBar {
    private List<VideoAnchor> anchors;
    private float indicatorWidth;
    private float indicatorHeight;
    private Paint paint = new Paint();
    private RectF rect;

    public AnchorSeekBar(Context context,
                  AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        rect = new RectF();
        indicatorHeight = getResources().getDimension(VideoDimens.anchor_height);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, VideoStyleables.AnchorSeekBar);

            if (a != null) {
                int color = a.getColor(VideoStyleables.AnchorSeekBar_anchorColor, Color.WHITE);
                paint.setColor(color);

                // Without the attribute the marker is 8 pixels wide, because getDimension returns
                // its default value unchanged.
                indicatorWidth = a.getDimension(VideoStyleables.AnchorSeekBar_anchorWidth, 8);

                a.recycle();
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (anchors != null && anchors.size() > 0) {
            int range = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
            int max = this.getMax();
            // Centers every marker vertically in the view.
            float top = (this.getHeight() - indicatorHeight) / 2;
            for (VideoAnchor anchor : anchors) {
                // Example: time 30, max 120000 and a 600 px track give 30 * 1000 * 600 / 120000 =
                // 150 px from the left padding. The marker's left edge sits at the anchor; it is
                // not centered on it.
                rect.left = anchor.time * 1000f * range / max + this.getPaddingLeft();
                rect.top = top;
                rect.right = rect.left + indicatorWidth;
                rect.bottom = rect.top + indicatorHeight;
                canvas.drawRoundRect(rect, 2, 2, paint);
            }
        }
    }

    /**
     * Only stores the list, so the markers change on the next redraw.
     */
    public void setData(List<VideoAnchor> anchors) {
        this.anchors = anchors;
    }
}
