/*
 * Draws a column chart of the stickDiagram items from a StickData, one column per item, with a
 * value above each bar and a name beneath it, and reports taps on a column by its index. setValues
 * must run after onLayout has recorded the view bounds, because it turns those bounds into the
 * rectangles that onDraw and hitTestBar later read. Items are laid out in reverse, so column i
 * shows values[length - 1 - i], and the listener receives that column index. The intercept and
 * touch handlers claim gestures that start on a column, so a tap can be resolved on release.
 */
package cn.galvizo.acg.act.market.business.ashare.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.galvizo.acg.act.market.business.ashare.pojo.StickData;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.ycstock.R;

import chart.util.ChartDrawUtils;

import nano.UpdownStatisticResponse;

/**
 * @description: 柱形图
 */
public class StickView extends LinearLayout {
    /**
     * Bounds in the parent's coordinates, saved by onLayout. Only their differences are used, as
     * sizes.
     */
    private int layoutRight;
    private int layoutLeft;
    private int layoutTop;
    private int layoutBottom;
    /**
     * Always zero, because onLayout sets layoutTop to t before subtracting it from t.
     */
    private int contentTop;
    private int contentHeight;
    private int barWidth;
    private int barPadding;
    /**
     * Per-column rectangles built by setValues, indexed by column position rather than by item
     * position.
     */
    private RectF[] valueRects;
    private RectF[] barRects;
    private RectF[] nameRects;
    private RectF[] columnRects;
    private Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path barPath = new Path();

    private UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[] values;

    private Context context;
    private StickClickListener stickClickListener;
    private int padding;

    /**
     * When true, onDraw adds a divider along the bottom edge of the bars.
     */
    private boolean needLineBottom;

    public String[] rangeLabels = {"涨停", ">7", "7-5", "5-2", "2-0", "0", "0-2", "2-5", "5-7", "7<", "跌停"};

    public StickView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions(context);
    }

    /**
     * Bar width and text padding are fixed in dp and converted to pixels once here. The text sizes
     * are also fixed here.
     */
    private void initDimensions(Context context) {
        this.context = context;
        barWidth = (int) ChartDrawUtils.dpToPx(context, 20);
        padding = (int) ChartDrawUtils.dpToPx(context, 3);
        valuePaint.setTextSize(ChartDrawUtils.dpToPx(context, 12));
        namePaint.setTextSize(ChartDrawUtils.dpToPx(context, 10));
    }

    /**
     * Column index of the last hit found by hitTestBar, or -1 before any hit. It keeps its old
     * value when a test misses.
     */
    private int selectedIndex = -1;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A down event is intercepted only when it lands on a column. Move and up events are
        // always intercepted, which under ViewGroup rules takes the rest of the gesture from a
        // child that had it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return hitTestBar(event.getX(), event.getY());
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action returns true, so the view keeps receiving the gesture. The up case falls
        // through to the default return after reporting the click.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // The release point is tested again, so a press that ends on another column
                // reports that column, and one released outside every column reports nothing.
                if (hitTestBar(event.getX(), event.getY()) && stickClickListener != null && selectedIndex != -1) {
                    stickClickListener.onStickClick(selectedIndex);
                }
            default:
                return true;
        }
    }

    public void setNeedLineBottom(boolean needLineBottom) {
        this.needLineBottom = needLineBottom;
    }

    public void setStickClickListener(StickClickListener stickClickListener) {
        this.stickClickListener = stickClickListener;
    }

    private boolean hitTestBar(float x, float y) {
        if (columnRects == null) {
            return false;
        }
        for (int i = 0; i < columnRects.length; i++) {
            if (columnRects[i] == null) {
                continue;
            }
            // Strict comparisons leave a point on a column edge unmatched, and the first column
            // containing the point wins.
            if (columnRects[i].left < x && columnRects[i].right > x) {
                if (columnRects[i].top < y && columnRects[i].bottom > y) {
                    selectedIndex = i;
                    return true;
                }
            }
        }
        return false;
    }

    private int[] barColors;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        valuePaint.setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
        namePaint.setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
        // Rebuilt on each draw so theme changes take effect: five c1 columns, one sp7 column in
        // the middle and five c3 columns. The data must hold at most eleven items, since each
        // column reads its colour from this array.
        barColors = new int[]{ThemeUtil.getTheme().c1, ThemeUtil.getTheme().c1,ThemeUtil.getTheme().c1,
                ThemeUtil.getTheme().c1, ThemeUtil.getTheme().c1, ResUtil.getRColor(R.color.sp7),
                ThemeUtil.getTheme().c3, ThemeUtil.getTheme().c3, ThemeUtil.getTheme().c3,
                ThemeUtil.getTheme().c3, ThemeUtil.getTheme().c3};

        // This check also guards barRects, which setValues fills only together with values.
        if (values == null || values.length <= 0) {
            return;
        }
        int length = values.length;
        for (int i = 0; i < length; i++) {
            barPath.reset();
            barPath.addRect(barRects[i], Path.Direction.CCW);
            barPaint.setColor(barColors[i]);
            canvas.drawPath(barPath, barPaint);
            valuePaint.setColor(barColors[i]);
            // Column i shows the item at length - 1 - i, so with eleven items column 0 draws
            // values[10] in the first colour.
            ChartDrawUtils.drawText(canvas, String.valueOf(values[length - 1 - i].getValue()), valuePaint, valueRects[i],
                    4352, true);
            // Names use the theme's t3 whatever the bar colour.
            namePaint.setColor(ThemeUtil.getTheme().t3);
            ChartDrawUtils.drawText(canvas, values[length - 1 - i].getName(), namePaint, nameRects[i],
                    4352, true);
        }
        if (needLineBottom){
            linePaint.setColor(ThemeUtil.getTheme().l2);
            linePaint.setStrokeWidth(2);
            // The line runs from half a bar padding inside each side, along the bottom of the
            // first bar, which all bars share.
            canvas.drawLine(barPadding / 2, barRects[0].bottom - 1, layoutRight - layoutLeft - barPadding / 2, barRects[0].bottom, linePaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Bounds are stored only when the layout changed; other passes keep the earlier values.
        if (changed) {
            layoutTop = t;
            layoutBottom = b;
            contentTop = t - layoutTop;
            layoutLeft = l;
            layoutRight = r;
            contentHeight = b - t;
        }
    }

    /**
     * Nothing changes when stickData is null or its stickDiagram is empty, so the earlier chart
     * stays. This method does not request a redraw.
     */
    public void setValues(StickData stickData) {
        if (stickData == null) {
            return;
        }
        UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[] stickDiagram = stickData.stickDiagram;
        if (stickDiagram != null && stickDiagram.length != 0) {
            values = stickDiagram;
            columnRects = new RectF[values.length];
            valueRects = new RectF[values.length];
            barRects = new RectF[values.length];
            nameRects = new RectF[values.length];
            int layoutWidth = layoutRight - layoutLeft;
            int layoutHeight = contentHeight - contentTop;
            // Example: a width of 990 px with 11 items gives a columnWidth of 90. With a barWidth
            // of 60 px, barPadding is 15 on each side. Integer division drops any remainder of the
            // width.
            final int columnWidth = layoutWidth / values.length;
            barPadding = (columnWidth - barWidth) / 2;
            // Each text row's height is the ascent plus descent of its paint, with padding above
            // and below.
            final float valueFontHeight = Math.abs(valuePaint.ascent()) + Math.abs(valuePaint.descent()) + padding * 2;
            final float valueFontTop = contentTop + valueFontHeight;
            final float nameFontHeight = Math.abs(namePaint.ascent()) + Math.abs(namePaint.descent()) + padding * 2;
            final int length = values.length;
            for (int i = 0; i < length; i++) {
                // Bar height is the item's share of stickData.vol applied to the height left after
                // the value and name rows. Example: contentHeight 200, value row 25 and name row
                // 20, ratio 0.5 give valueTop = 200 - 0.5 * 155 = 122.5.
                final float valueRatio = values[length - 1 - i].getValue() / stickData.vol;
                float valueTop = contentHeight - valueRatio * (layoutHeight - nameFontHeight - valueFontHeight);
                // When the value row would start above the content top, valueTop is moved to
                // valueFontTop, which caps tall bars.
                if (valueTop - valueFontHeight < contentTop) {
                    valueTop = valueFontTop;
                }
                // The hit area covers the whole column height, not just the bar.
                columnRects[i] = new RectF(columnWidth * i, contentTop, columnWidth * i + columnWidth, contentHeight);
                valueRects[i] = new RectF(columnWidth * i, (int) (valueTop - valueFontHeight - nameFontHeight),
                        columnWidth * i + columnWidth, (int) valueTop - nameFontHeight);
                // The bar runs from valueTop shifted up by the name row down to the top of the
                // name row.
                barRects[i] = new RectF(columnWidth * i + barPadding, (int) valueTop - nameFontHeight
                        , columnWidth * i + columnWidth - barPadding, (int) (contentHeight - nameFontHeight));
                nameRects[i] = new RectF(columnWidth * i, (int) (contentHeight - nameFontHeight),
                        columnWidth * i + columnWidth, contentHeight);
            }
        }
    }

    public interface StickClickListener {
        void onStickClick(int index);
    }
}
