/*
 * Plots one index's intraday minute prices inside a rounded card, with a title row showing the
 * name and a change-percent badge, and a dashed line across the middle. setData fills the FsSeries
 * and sets a price range centered on the previous close, and updateBounds, run from onLayout when
 * the size changes, places the card and the chart area. draw then paints the dashed line, the card
 * fill, the chart and finally the label. The CoordinateSpec shared with ChartView2 is sized in
 * init to the number of trading minutes.
 */
package cn.galvizo.acg.act.main.home.panmian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.QuoteTradeUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.ycstock.R;

import chart.CoordinateSpec;
import chart.series.FsSeries;
import chart.layer.ChartView2;
import chart.util.ChartDrawUtils;

public class PanmianIndexFsChart extends View {

    /**
     * TITLE_HEIGHT is the band reserved above the chart for the label, and ROW_HEIGHT is the
     * height of the change-percent badge inside it.
     */
    public static final int TITLE_HEIGHT = ResUtil.getRDimensionPixelSize(R.dimen.px40);
    public static final int ROW_HEIGHT = ResUtil.getRDimensionPixelSize(R.dimen.px25);

    //图表区域的 top margin
    public static final int PADDING = ResUtil.getRDimensionPixelSize(R.dimen.px10);

    public static final int BOTTOM_MARGIN = ResUtil.getRDimensionPixelSize(R.dimen.px2);

    private CoordinateSpec klineModel = new CoordinateSpec();
    private ChartView2 chart;
    private FsSeries fsSeries;
    private Goods goods;

    private RectF contentRect = new RectF();

    private RectF labelRect = new RectF();
    /**
     * Both are 1dp: inset shrinks the card on every side, and lineWidth sets the width of the
     * price line.
     */
    private int inset, lineWidth;

    private Paint dashPaint = new Paint();
    private Path dashPath = new Path();

    private Paint textPaint = new Paint();

    public PanmianIndexFsChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Draws the name left-aligned in the title band, 10px in from the left and 10px short of the
     * band's bottom. The badge is as wide as the text plus 8px but no narrower than px65; it sits
     * at the right of the band's bottom row, then moves 10px left and 3px down.
     */
    private void drawLabel(Canvas canvas) {

        if (goods == null) return;

        labelRect.set(contentRect.left + 10, contentRect.top, contentRect.right, contentRect.top + TITLE_HEIGHT - 10);
        textPaint.setStrokeWidth(0);
        textPaint.setColor(ThemeUtil.getTheme().t1);
        textPaint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s4));
        ChartDrawUtils.drawText(canvas, goods.getName(), textPaint, labelRect, 16, false);

        textPaint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3));
        String zdf = DataUtils.formatZDF(goods, 85);
        float zdfw = textPaint.measureText(zdf);
        zdfw = Math.max(zdfw + 8, ResUtil.getRDimensionPixelSize(R.dimen.px65));
        labelRect.set(labelRect.right - zdfw, labelRect.bottom - ROW_HEIGHT, labelRect.right, labelRect.bottom);
        labelRect.offset(-10, 3);
        textPaint.setColor(ColorUtils.getZDFBgColorB2_C1_C3(ThemeUtil.getTheme(), goods, 85));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawRect(labelRect, textPaint);

        textPaint.setColor(ThemeUtil.getTheme().t5);
        ChartDrawUtils.drawText(canvas, zdf, textPaint, labelRect, 4352, false);


    }

    /**
     * Every branch yields theme c5, so the line color is the same whatever fields 107 and 84 hold.
     */
    private int getTrendColor(Goods goods) {
        int color;
        if (goods == null) {
            color = ThemeUtil.getTheme().c5;
        } else {
            if ("1".equals(goods.getValue(107))) {
                color = ThemeUtil.getTheme().c5;
            } else {

                String data = goods.getValue(84);
                if (TextUtils.isEmpty(data)) {
                    color = ThemeUtil.getTheme().c5;
                } else {
                    double v = DataUtils.convertToDouble(data);
                    if (v > 0) {
                        color = ThemeUtil.getTheme().c5;
                    } else if (v == 0) {
                        color = ThemeUtil.getTheme().c5;
                    } else {
                        color = ThemeUtil.getTheme().c5;
                    }
                }
            }
        }
        return color;
    }

    /**
     * The first stop is always formatColor(60, c5). The second stop is formatColor(0, c5) when
     * field 84 parses as non-zero, and 0 when goods is null, when field 107 is "1" or when field
     * 84 is empty or zero.
     */
    private int[] getGradientColors(Goods goods) {
        if (goods == null) {
            return new int[]{ColorUtils.formatColor(60, ThemeUtil.getTheme().c5), 0};
        } else {
            if ("1".equals(goods.getValue(107))) {
                return new int[]{ColorUtils.formatColor(60, ThemeUtil.getTheme().c5), 0};
            } else {
                String data = goods.getValue(84);
                if (TextUtils.isEmpty(data)) {
                    return new int[]{ColorUtils.formatColor(60, ThemeUtil.getTheme().c5), 0};
                } else {
                    double v = DataUtils.convertToDouble(data);
                    if (v > 0) {
                        return new int[]{ColorUtils.formatColor(60, ThemeUtil.getTheme().c5), ColorUtils.formatColor(0, ThemeUtil.getTheme().c5)};
                    } else if (v == 0) {
                        return new int[]{ColorUtils.formatColor(60, ThemeUtil.getTheme().c5), 0};
                    } else {
                        return new int[]{ColorUtils.formatColor(60, ThemeUtil.getTheme().c5), ColorUtils.formatColor(0, ThemeUtil.getTheme().c5)};
                    }
                }
            }
        }
    }

    private void init(Context context) {
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 8, 10, 8}, 1));
        lineWidth = ChartDrawUtils.dp2px(context, 1);
        dashPaint.setStrokeWidth(lineWidth);

        textPaint.setAntiAlias(true);
        textPaint.setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
        klineModel.setVisibleCount(getMaxVisableCount());
        inset = ChartDrawUtils.dp2px(context, 1);

        chart = new ChartView2(context);
        chart.setCoordinateSpec(klineModel);
        fsSeries = new FsSeries(context).setLineWidth(lineWidth);

        chart.addElement(fsSeries);
    }


    /**
     * Falls back to 240 points when QuoteTradeUtil gives no trade info for these arguments.
     */
    private int getMaxVisableCount() {
        int count = 240;

        QuoteTradeUtil.TradeInfo info = QuoteTradeUtil.getTradeInfoBeijing(0, 2L);
        if (info != null) count = info.minuteCount;
        return count;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (contentRect.isEmpty()) return;


        dashPaint.setColor(ThemeUtil.getTheme().l2);

        // The path effect and stroke are set again on each draw, and the 1px stroke here overrides
        // the 1dp stroke set in init.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 8, 10, 8}, 1));
        dashPaint.setStrokeWidth(1);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPath.reset();
        // The line sits at about the middle of the chart area, where yclose falls because setData
        // makes the range symmetric around it. For example, with a content height of 200, a title
        // of 40, padding of 10 and a margin of 2 (all in px), y is 124.
        dashPath.moveTo(contentRect.left, (contentRect.height() + TITLE_HEIGHT + PADDING - BOTTOM_MARGIN) / 2.0f);
        dashPath.lineTo(contentRect.right, (contentRect.height() + TITLE_HEIGHT + PADDING - BOTTOM_MARGIN) / 2.0f);

        canvas.drawPath(dashPath, dashPaint);


        textPaint.setStrokeWidth(1);
        textPaint.setColor(ColorUtils.formatColor(4, ThemeUtil.getTheme().c5));
        textPaint.setStyle(Paint.Style.FILL);
        // The card fill is painted after the dashed line, so it covers the line wherever they
        // overlap.
        canvas.drawRoundRect(contentRect, 5, 5, textPaint);

        textPaint.setStyle(Paint.Style.STROKE);

        // Colors are worked out again on each draw, so a theme change shows without calling
        // setData again.
        if (fsSeries != null && goods != null) {
            fsSeries.color = getTrendColor(goods);
            fsSeries.gradientColors = getGradientColors(goods);
        }
        chart.draw(canvas);

        drawLabel(canvas);
    }

    /**
     * contentRect is in local coordinates, shrunk by inset on every side. The chart gets the part
     * below the title and padding and above BOTTOM_MARGIN.
     */
    public void updateBounds(int l, int t, int r, int b) {
        contentRect.set(0, 0, r - l, b - t);
        contentRect.inset(inset, inset);

        RectF chartRect = new RectF(contentRect);
        chartRect.top = chartRect.top + TITLE_HEIGHT + PADDING;
        chartRect.bottom = chartRect.bottom - BOTTOM_MARGIN;

        chart.setBounds(chartRect);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Bounds are only recomputed when the size changes; callers can also call updateBounds
        // directly.
        if (changed) {
            updateBounds(l, t, r, b);
        }

    }

    /**
     * A null argument is ignored, but data.goods must not be null because it is read straight
     * away. Prices and the previous close from field 106 are fixed-point values divided by 10000.
     * Zero prices become null gaps, and deta is the largest distance from yclose among non-zero
     * prices. For example, with yclose 3000 and prices 3010 and 2985, deta is 15 and the range is
     * 2985 to 3015.
     */
    public void setData(PanmianViewModel.IndexData data) {
        if (data == null) return;
        goods = data.goods;

        float yclose = DataUtils.convertToFloat(data.goods.getValue(106)) / 10000;

        // The cached path is cleared along with the data, so no segments from the previous data
        // remain.
        fsSeries.data.clear();
        fsSeries.clearPath();
        float deta = 0;
        for (int i = 0; i < data.minuteLines.size(); i++) {
            float price = data.minuteLines.get(i).getPrice() / 10000.0f;

            if (price != 0) deta = Math.max(Math.abs(price - yclose), deta);

            fsSeries.data.add(price != 0 ? Float.valueOf(price) : null);
        }

        // If every price is zero or the list is empty, deta becomes 1, which avoids an empty
        // range; a yclose of 3000 then gives 2999 to 3001.
        deta = deta == 0 ? 1 : deta;

        float min = yclose - deta;
        float max = yclose + deta;

        fsSeries.setRange(new float[]{min, max});
        fsSeries.color = getTrendColor(goods);
        fsSeries.gradientColors = getGradientColors(goods);


        // The chart refreshes before the redraw is posted, so the next draw uses the new series.
        chart.refresh();
        postInvalidate();

    }

    public PanmianIndexFsChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
