/*
 * A View that draws a colored ring, with a value or message label above the ring's center and a
 * name below it, all filled from one capital-flow item. setData copies the fields, picks the ring
 * and value color, and schedules a redraw. onLayout records the view size in bounds, and draw does
 * nothing until that size is non-empty.
 */
package cn.galvizo.acg.act.main.home.panmian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import chart.util.ChartDrawUtils;

import nano.MixHomeExResponse;

public class LableCircle extends View {

    /**
     * Pixel sizes read from dimension resources once, when the class loads.
     */
    public static final int RADIUS = ResUtil.getRDimensionPixelSize(R.dimen.px64);
    public static final int LABEL_WIDTH = ResUtil.getRDimensionPixelSize(R.dimen.px108);
    public static final int LABEL_HEIGHT = ResUtil.getRDimensionPixelSize(R.dimen.px32);

    private RectF bounds = new RectF();
    private String name = "";
    private String value = "";
    /**
     * Ring and value color, which stays at theme t3 until setData picks another.
     */
    private int color = ThemeUtil.getTheme().t3;
    /**
     * Taken from the item's url; null until setData is given a non-null item.
     */
    private String route;
    private String message = "";

    private RectF textRect = new RectF();

    private Paint paint;

    public LableCircle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));


    }

    public LableCircle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (bounds.isEmpty()) return;
        paint.setStrokeWidth(7);
        paint.setColor(color);

        paint.setStyle(Paint.Style.STROKE);
        // With stroke 7 centered on the circle line, the ring's outer edge reaches 3.5px past
        // RADIUS, so it ends 1.5px above the view's bottom.
        float y = bounds.bottom - RADIUS - 5;
        canvas.drawCircle(bounds.centerX(), y, RADIUS, paint);

        paint.setStrokeWidth(0);
        paint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s5));

        // The upper box is LABEL_WIDTH wide, centered horizontally and ends at the ring's center;
        // a non-empty message is shown in place of the value.
        textRect.set(bounds.centerX() - LABEL_WIDTH / 2, y - LABEL_HEIGHT, bounds.centerX() + LABEL_WIDTH / 2, y);
        ChartDrawUtils.drawText(canvas, Util.isNotEmpty(message) ? message : value, paint, textRect, 4352, true);

        paint.setColor(ThemeUtil.getTheme().t1);
        paint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3));

        // The name uses the same width but sits in the box just below the center, drawn in theme
        // t1 at the larger text size.
        textRect.set(bounds.centerX() - LABEL_WIDTH / 2, y, bounds.centerX() + LABEL_WIDTH / 2, y + LABEL_HEIGHT);
        ChartDrawUtils.drawText(canvas, name, paint, textRect, 4352, true);

    }

    public String getName() {
        return name;
    }

    public String getRoute() {
        return route;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Bounds are kept in local coordinates starting at 0,0, since the canvas in draw is
        // already translated to the view.
        bounds.set(0, 0, r - l, b - t);
    }

    public void setData(MixHomeExResponse.MixHomeEx_Response.NetCapitalFlow cf) {
        // A null item keeps the previous text and color but still triggers a redraw.
        if (cf != null) {
            value = Util.isEmpty(cf.getVal()) ? "" : cf.getVal();
            message = cf.getMsg();
            // A code of -1 gives c3, 0 gives t3, 1 gives c1, and 2 or any other code gives sp6.
            switch (cf.getColor()) {
                case -1:
                    color = ThemeUtil.getTheme().c3;
                    break;
                case 0:
                    color = ThemeUtil.getTheme().t3;
                    break;
                case 1:
                    color = ThemeUtil.getTheme().c1;
                    break;
                case 2:
                    color = ResUtil.getRColor(R.color.sp6);
                    break;
                default:
                    color = ResUtil.getRColor(R.color.sp6);
                    break;
            }

            name = Util.isEmpty(cf.getName()) ? "" : cf.getName();
            route = cf.getUrl();
        }


        postInvalidate();
    }
}
