/*
 * Draws a stock candlestick chart inside one custom View as an ordered stack of layer renderers:
 * an MA caption strip, the price pane with candles and overlays, a time-axis strip, an optional
 * sub-indicator pane and an indicator pane. The axis, chart, time and grid layers share one
 * CoordinateSpec, and gesture callbacks apply the same offset and scale to the three chart layers,
 * so all panes stay aligned candle for candle. layoutRects turns the view size into pane
 * rectangles. setData then uses those rectangles and KlineData to rebuild every element list
 * through KIndElementCreator, so a layout with a positive width has to come first. Taps and long
 * presses are mapped to a candle index through the first KlineElement in the price pane. That
 * index drives the crosshair, the caption values, the key-day (kStory) selection and the listener
 * callbacks. setIsKStory switches kStory mode and the crosshair opposite each other.
 */
package cn.galvizo.acg.act.quote.xt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import app.chart.format.TimeFormatter;
import app.chart.layer.GridOverlay;
import app.chart.layer.SpannableTextLayer;
import app.chart.layer.TextLayer;
import app.chart.layer.TimeAxisLabels;

import cn.galvizo.acg.act.multistock.kline.KlineData;
import cn.galvizo.acg.act.quote.xt.y.BandFillDrawer;
import cn.galvizo.acg.act.quote.xt.y.LineSeriesDrawer;
import cn.galvizo.acg.act.quote.xt.y.PriceMarkerDrawer;
import cn.galvizo.acg.act.quote.xt.y.TradeSignalDrawer;
import cn.galvizo.acg.act.quote.xt.kline.ArrayConcatUtil;
import cn.galvizo.acg.act.quote.xt.kline.KLineDataModel;
import cn.galvizo.acg.act.quote.xt.kline.KLineSelection;
import cn.galvizo.acg.act.quote.xt.kline.SmoothScroller;
import cn.galvizo.acg.act.quote.xt.kline.SwipeStateTracker;
import cn.galvizo.acg.act.quote.xt.kline.VolumeMaFormatter;
import cn.galvizo.acg.act.quote.xt.overlay.EventTipLayer;
import cn.galvizo.acg.act.quote.xt.overlay.KStoryLayer;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryKeyDays;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.CollectionUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.KIndElementCreator;
import cn.galvizo.acg.util.QuoteUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.acg.widget.chart.signal.BusinessPoint;
import cn.galvizo.ycstock.R;

import chart.BaseChartView;
import chart.CoordinateSpec;
import chart.element.ChartElement;
import chart.series.FsSeries;
import chart.element.KlineElement;
import chart.layer.AxisLayer;
import chart.render.BaseRenderer;
import chart.layer.ChartView2;
import chart.layer.CrossLayer;
import chart.util.ChartDrawUtils;
import chart.data.ColorValue;
import chart.data.ColoredValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A View that owns every layer itself and sends all touch input through a BaseChartView helper.
 * Layers are drawn in list order, and no child views are involved.
 */
public class KLineView extends View {
    /**
     * Pixel sizes resolved once, when the class is initialised. xAxisLayerHeight is the height of
     * the time-axis strip and px30Size the height of each caption strip in layoutRects.
     */
    public static final int xAxisLayerHeight = ResUtil.getRDimensionPixelSize(R.dimen.quote_xaxislayer_h);
    public static final int px30Size = ResUtil.getRDimensionPixelSize(R.dimen.px30);
    public static final int dip4Padding = ResUtil.dip2px(4f);
    public static final int dip2Padding = ResUtil.dip2px(2f);

    /**
     * Mutable dip amounts that are converted when initChart or setData reads them. A change
     * therefore only reaches views created, or data set, afterwards.
     */
    public static int labelPaddingDip = 5;
    public static int labelMarginDip = 5;
    public static int layerMarginDip = 8;
    public static int lineWidthDip = 2;
    public static int layerPaddingDip = 8;

    private GridOverlay barLayer;
    /**
     * Index 0 is the grid under the sub-indicator pane and index 1 the grid under the indicator
     * pane, as bound in layoutRects.
     */
    private GridOverlay[] subBarLayers = new GridOverlay[2];
    private AxisLayer priceAxisLayer;
    private SpannableTextLayer maTextLayer;
    private AxisLayer indVolYAxisLayer;
    private ChartView2 subIndLayer;
    private SpannableTextLayer subIndTextLayer;
    private TextLayer subIndUnsupportedNotice;
    // 主图叠加
    private ChartView2 klineLayer;
    private AxisLayer indYAxisLayer;
    private ChartView2 indLayer;
    private SpannableTextLayer indTextLayer;
    private TextLayer indUnsupportedNotice;

    private TimeAxisLabels kDateTimeLayer;
    private KStoryLayer kStoryLayer;
    private EventTipLayer eventTipLayer;
    private CrossLayer crossLayer;
    /**
     * Last value passed to setClData. setData hands it to the element builder only while
     * showClData is true.
     */
    private PriceMarkerDrawer.LabelInfo clData;

    /**
     * Ordered by z-order through addLayer. onDraw paints the entries in list order, so later
     * entries cover earlier ones.
     */
    private List<BaseRenderer> layers = new ArrayList<>();
    /**
     * Optional selection model. It gets the shared CoordinateSpec, the candles, and select/reset
     * calls from the crosshair code, and its scroll state is notified after every frame.
     */
    private KLineSelection crossProvider;
    private SwipeStateTracker scrollController;
    /**
     * Shared by the axis, chart, time and grid layers, so item width, scale and offset changes
     * reach every pane together.
     */
    private CoordinateSpec kCoorSpec;
    private BaseChartView gestureHelper;

    /**
     * Indicator names by pane: key 1 is the indicator pane (indLayer) and key 2 the sub-indicator
     * pane (subIndLayer). Formatters and caption code read it at call time, so setInd takes effect
     * without rebuilding layers.
     */
    private SparseArray<String> indNames = new SparseArray<>();
    private ScrollOffsetListener posChangeListener;
    private KLineLayoutListener layoutListener;
    private PriceMarkerDrawer clIndicator;
    private boolean showSubInd;
    /**
     * These flags are only read when setData builds elements, so changing them shows nothing until
     * the next setData.
     */
    private boolean showMinMax;
    private boolean showQk;
    private boolean showLthyIndBg = false;
    private boolean kStoryMode;
    private IndLayerTextClickListener indLayerTextClickListener;
    private KLineDataModel kStoryProvider;
    private Goods goods;
    private int period;
    /**
     * Set to false when the user taps the CL label. From then on setData builds without clData
     * until a caller sets it back.
     */
    public boolean showClData = true;

    /**
     * Recomputed by layoutRects. They stay null until the first layout with a positive measured
     * width, which is why setData returns before that.
     */
    private RectF priceRect, volumeRect, indRect, indTextRect, subIndRect, subIndTextRect, totalRect;
    private boolean showBs = true;

    private TradeSignalDrawer simulateBsIndicator;

    /**
     * Kept so that each signal drawer created by setData receives the same signals again.
     */
    private HashMap<Long, List<BusinessPoint>> simulateBsItems;

    /**
     * Chooses the formatter by indicator name: 成交量 uses the volume formatter, 成交额 the amount
     * formatter, and every other name the price formatter. With no goods set it returns an empty
     * string.
     */
    private String formatIndicatorValue(String indicatorName, float value) {
        if (goods == null) {
            return "";
        }
        if ("成交量".equals(indicatorName)) {
            return QuoteUtil.formatFocusVolume(value, goods.exchange, goods.category);
        } else if ("成交额".equals(indicatorName)) {
            return QuoteUtil.formatFocusAmount(value);
        } else {
            return QuoteUtil.formatFocusPrice(value, goods.exchange, goods.category);
        }
    }

    public KLineView(Context context, @Nullable AttributeSet attrs) {
        // Key 1 is seeded with 成交量 before initChart, so the indicator caption and axis have a name
        // before setInd runs.
        super(context, attrs);
        indNames.put(1, "成交量");
        initChart();
    }

    public KLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indNames.put(1, "成交量");
        initChart();
    }

    private void initChart() {
        // These become candle item widths: 5dp at the start, 1dp minimum, 20dp maximum, and a gap
        // of twice the minimum (2dp).
        float minHeight = ChartDrawUtils.dp2px(getContext(), 1f);
        float maxHeight = ChartDrawUtils.dp2px(getContext(), 5f);
        // Starting scale taken from the screen width: a 1080 px wide screen gives 1080 / 400 =
        // 2.7.
        float defaultVisible = (float) DataModule.SCREEN_WIDTH / 400f;

        kCoorSpec = new CoordinateSpec()
                .setItemWidth(maxHeight)
                .setMaxItemWidth(ChartDrawUtils.dp2px(getContext(), 20))
                .setScale(defaultVisible)
                .setMinItemWidth(minHeight)
                .setItemGap(2 * minHeight)
                .setMinScale(1);

        // On API 16 and older the view is switched to a software layer.
        if (Build.VERSION.SDK_INT <= 16) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // Tracks swipe state on the shared CoordinateSpec. setGoods resets it, scrollLayers
        // updates it, and every offset change is reported to it.
        scrollController = new SwipeStateTracker(kCoorSpec);

        gestureHelper = new BaseChartView(this);
        gestureHelper.setCoordinateSpec(kCoorSpec);
        // Gesture callbacks translate raw touch input into candle indexes, offsets and scale for
        // the chart layers.
        gestureHelper.setGestureCallback(new BaseChartView.GestureCallback() {
            @Override
            public void onDown(MotionEvent event) {
            }

            @Override
            public void onLongPress(float x, float y) {
                Log.v("tag", "onLongPress" + x + "," + y);
                // Does nothing until setData has filled the price pane.
                if (CollectionUtils.isEmpty(klineLayer.getElements())) {
                    return;
                }
                float[] pt = new float[]{x, y};
                // Hit-testing always goes through the first KlineElement, so x positions map to
                // candle indexes the same way in every pane.
                KlineElement elemLargeBargin = findBsLayer();
                if (elemLargeBargin == null) {
                    return;
                }

                int pos = elemLargeBargin.getIndexAt(pt);
                // A negative index means the press is not over a candle.
                if (pos < 0) {
                    return;
                }
                // The listener receives the candle index under the finger.
                if (posChangeListener != null) {
                    posChangeListener.onOffset(pos);
                }
                // The crosshair follows the finger only when the cross layer is visible.
                // setIsKStory hides it in kStory mode, and there the key-day selection below
                // follows instead.
                if (crossLayer.isVisible()) {
                    showCross(pos, new float[]{pt[0], y});
                }
                if (kStoryLayer != null && kStoryLayer.isVisible()) {
                    selectKStoryDay(pos);
                }
                // When the finger is near an edge, checkEdgeScroll starts stepping scrolls that
                // invalidate on their own, so a redraw is only requested here when no edge scroll
                // is running.
                if (!checkEdgeScroll(x)) {
                    invalidate();
                }
            }

            @Override
            protected void onTouchEnd(MotionEvent e) {
                super.onTouchEnd(e);
                // Lifting the finger ends any edge scroll that a long press started.
                edgeScroller.stopScroll(true);
            }

            @Override
            public void onScale(float scale) {
                // The gesture helper supplies an absolute scale, which goes straight to the
                // layers. The public onScale below multiplies instead.
                scrollLayers(scale);
            }

            @Override
            public void onScroll(int offset) {
                // A pan first clears the crosshair, so no stale cross stays at an old x while the
                // candles move.
                setCrossIndex(-1);
                setScrollOffset(offset);
                Log.v("tag", "onScroll" + offset);
            }

            @Override
            public void onSingleTap(MotionEvent event) {
                // Taps are tested in a fixed order: the CL label, then the sub-indicator caption,
                // then the indicator caption, and only then the candles. handleClTouch always
                // returns false, so a tap that closes the label still goes on to the later checks.
                if (handleClTouch(event)) {
                    return;
                }

                if (handleSubIndTextTouch(event)) {
                    return;
                }
                if (handleIndTextTouch(event)) {
                    return;
                }

                float[] pt = new float[]{event.getX(), event.getY()};
                KlineElement elemLargeBargin = findBsLayer();
                if (elemLargeBargin == null) {
                    return;
                }

                int pos = elemLargeBargin.getIndexAt(pt);
                // In kStory mode a tap selects a key-day marker or a candle and never toggles the
                // crosshair.
                if (kStoryLayer != null && kStoryLayer.isVisible()) {
                    if (handleKStoryTouch(event)) {
                        return;
                    }
                    if (pos >= 0) {
                        selectKStoryDay(pos);
                    }
                    invalidate();
                    return;
                }

                if (crossLayer.isVisible()) {
                    // A tap shows the cross when none is shown and hides it when one is, so taps
                    // toggle the cross.
                    if (crossIndex == -1) {
                        showCross(pos, new float[]{pt[0], event.getY()});
                    } else {
                        setCrossIndex(-1);
                    }
                }
                invalidate();
            }
        });

        // The grid layers are registered before any other layer. addLayer, not call order alone,
        // decides where each layer ends up in the draw list.
        initBarLayers();

        // 均线标签
        maTextLayer = new SpannableTextLayer(getContext());
        maTextLayer.setName("maTextLayer");
        // The first colour is for the leading "MA" header entry. The theme's MA line colours
        // follow, one per moving-average value.
        maTextLayer.setColors(ArrayConcatUtil.concatInts(new int[]{ThemeUtil.getTheme().t1}, ThemeUtil.getTheme().line_ma));
        maTextLayer.setPaddingRight(ChartDrawUtils.dp2px(getContext(), 3));
        maTextLayer.setTextSize(ChartDrawUtils.dp2px(getContext(), 10));
        addLayer(maTextLayer);

        priceAxisLayer = new AxisLayer(getContext()).setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
        // The price axis sits on the left, and layoutRects gives it a strip from the left inset to
        // axisLabelWidth.
        priceAxisLayer.setFlags(ChartDrawUtils.LEFT);
        priceAxisLayer.setGroup("kprice");
        // The lambda reads goods at label time, so setGoods changes the labels without rebuilding
        // the axis.
        priceAxisLayer.setLabelFormatter(value -> formatPriceLabel(value));
        priceAxisLayer.setColorProvider(value -> ThemeUtil.getTheme().t2);
        priceAxisLayer.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        priceAxisLayer.setCoordinateSpec(kCoorSpec);
        priceAxisLayer.setPaddingTop(ResUtil.dip2px(labelPaddingDip));
        priceAxisLayer.setPaddingBottom(ResUtil.dip2px(labelPaddingDip));
        priceAxisLayer.setPaddingRight(ResUtil.dip2px(labelMarginDip));

        // Holds the candle element and the main-chart overlays. setData replaces its element list
        // on every call.
        klineLayer = new ChartView2(getContext()).setDrawBorder(false);
        klineLayer.setCoordinateSpec(kCoorSpec);
        klineLayer.setName("klayer");
        klineLayer.setPaddingLeft(ResUtil.dip2px(layerPaddingDip));
        klineLayer.setPaddingTop(ResUtil.dip2px(layerMarginDip));
        klineLayer.setPaddingBottom(ResUtil.dip2px(layerMarginDip));

        addLayer(klineLayer);
        addLayer(priceAxisLayer);

        // 副图
        indVolYAxisLayer = new AxisLayer(getContext()).setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
        indVolYAxisLayer.setName("indVolYAxisLayer");
        // Two labels and no edge labels, so only interior values are printed on this narrow pane.
        indVolYAxisLayer.setGroup("groupind_sub");
        indVolYAxisLayer.setLabelCount(2);
        indVolYAxisLayer.setShowEdgeLabels(false);
        indVolYAxisLayer.setFlags(ChartDrawUtils.RIGHT);
        indVolYAxisLayer.setCoordinateSpec(kCoorSpec);
        // Sub-pane labels use the key-2 name, so a volume or amount sub-indicator gets the
        // matching formatter.
        indVolYAxisLayer.setLabelFormatter(value -> formatSubIndLabel(value));
        indVolYAxisLayer.setColorProvider(value -> ThemeUtil.getTheme().t3);
        indVolYAxisLayer.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        indVolYAxisLayer.setPaddingTop(ResUtil.dip2px(labelPaddingDip));
        indVolYAxisLayer.setPaddingBottom(ResUtil.dip2px(labelPaddingDip));
        indVolYAxisLayer.setPaddingLeft(ResUtil.dip2px(labelMarginDip));

        subIndLayer = new ChartView2(getContext()).setDrawBorder(false);
        subIndLayer.setCoordinateSpec(kCoorSpec);
        subIndLayer.setPaddingLeft(ResUtil.dip2px(layerPaddingDip));
        subIndLayer.setPaddingTop(ResUtil.dip2px(layerMarginDip));
        subIndLayer.setPaddingBottom(ResUtil.dip2px(lineWidthDip));

        subIndTextLayer = new SpannableTextLayer(getContext());
        subIndTextLayer.setName("indVolTextLayer");
        subIndTextLayer.setAlignMode(2);
        subIndTextLayer.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));

        subIndUnsupportedNotice = new TextLayer(getContext());
        subIndUnsupportedNotice.setName("indUnSupportNotice");
        subIndUnsupportedNotice.setDrawFlags(4352);
        subIndUnsupportedNotice.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3));
        subIndUnsupportedNotice.setColor(ThemeUtil.getTheme().t2);
        subIndUnsupportedNotice.setText(ResUtil.getRString(R.string.nonsupport_ind));
        // Hidden until setIndNotice shows it for a pane whose indicator is not supported.
        subIndUnsupportedNotice.setVisible(false);

        // The pane, its axis, its caption and its notice are registered together. setShowSubInd
        // and setIsKStory toggle them as a group.
        addLayer(subIndLayer);
        addLayer(indVolYAxisLayer);
        addLayer(subIndTextLayer);
        addLayer(subIndUnsupportedNotice);

        indYAxisLayer = new AxisLayer(getContext()).setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
        indYAxisLayer.setName("indYAxisLayer");
        indYAxisLayer.setGroup("groupind");
        indYAxisLayer.setLabelCount(2);
        indYAxisLayer.setShowEdgeLabels(false);
        indYAxisLayer.setFlags(ChartDrawUtils.RIGHT);
        indYAxisLayer.setCoordinateSpec(kCoorSpec);
        // Indicator-pane labels use the key-1 name.
        indYAxisLayer.setLabelFormatter(value -> formatIndLabel(value));
        indYAxisLayer.setColorProvider(value -> ThemeUtil.getTheme().t3);
        indYAxisLayer.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        indYAxisLayer.setPaddingTop(ResUtil.dip2px(labelPaddingDip));
        indYAxisLayer.setPaddingBottom(ResUtil.dip2px(labelPaddingDip));
        indYAxisLayer.setPaddingLeft(ResUtil.dip2px(labelMarginDip));

        indLayer = new ChartView2(getContext()).setDrawBorder(false);
        indLayer.setCoordinateSpec(kCoorSpec);
        indLayer.setPaddingLeft(ResUtil.dip2px(layerPaddingDip));
        indLayer.setPaddingTop(ResUtil.dip2px(layerMarginDip));
        indLayer.setPaddingBottom(ResUtil.dip2px(lineWidthDip));

        indTextLayer = new SpannableTextLayer(getContext());
        indTextLayer.setName("indTextLayer");
        indTextLayer.setAlignMode(2);
        indTextLayer.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));

        indUnsupportedNotice = new TextLayer(getContext());
        indUnsupportedNotice.setName("indUnSupportNotice");
        indUnsupportedNotice.setDrawFlags(4352);
        indUnsupportedNotice.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3));
        indUnsupportedNotice.setColor(ThemeUtil.getTheme().t2);
        indUnsupportedNotice.setText(ResUtil.getRString(R.string.nonsupport_ind));
        indUnsupportedNotice.setVisible(false);

        addLayer(indLayer);
        addLayer(indYAxisLayer);
        addLayer(indTextLayer);
        addLayer(indUnsupportedNotice);

        // 其它
        kDateTimeLayer = new TimeAxisLabels(getContext());
        kDateTimeLayer.setCoordinateSpec(kCoorSpec);
        kDateTimeLayer.setTextSize(ChartDrawUtils.dp2px(getContext(), 11));
        addLayer(kDateTimeLayer);

        kStoryLayer = new KStoryLayer(getContext());
        // Hidden until setIsKStory(true) turns kStory mode on.
        kStoryLayer.setVisible(false);
        kStoryLayer.setName("kStory");
        kStoryLayer.setPaddingLeft(ResUtil.dip2px(layerPaddingDip));
        kStoryLayer.setPaddingTop(ResUtil.dip2px(layerMarginDip));
        kStoryLayer.setPaddingBottom(ResUtil.dip2px(layerMarginDip));

        addLayer(kStoryLayer);

        eventTipLayer = new EventTipLayer(getContext());
        eventTipLayer.setTipTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
        eventTipLayer.tipTextSize = ResUtil.getRDimensionPixelSize(R.dimen.txt_s1);
        eventTipLayer.tipBackgroundColor = ThemeUtil.getTheme().b1;
        eventTipLayer.tipBorderColor = ThemeUtil.getTheme().c1;
        eventTipLayer.borderWidth = ResUtil.getRDimensionPixelSize(R.dimen.px2);
        eventTipLayer.tipTextColor = ThemeUtil.getTheme().t1;
        eventTipLayer.highlightColor = ThemeUtil.getTheme().c1;
        // Order 9 places this layer after every registered layer with a lower order, so its tips
        // draw over them.
        eventTipLayer.setZOrder(9);
        addLayer(eventTipLayer);

        // Crosshair colours, label sizes and typeface are taken from the theme when the view is
        // built. layoutRects later supplies its bounds and the price band.
        crossLayer = new CrossLayer(getContext());
        crossLayer.setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
        crossLayer.horizontalLineColor = ThemeUtil.getTheme().c8;
        crossLayer.verticalLineColor = ThemeUtil.getTheme().c8;
        crossLayer.pointColor = ThemeUtil.getTheme().c8;
        crossLayer.labelTextColor = ThemeUtil.getTheme().t5;
        crossLayer.labelTextSize = ResUtil.getRDimensionPixelSize(R.dimen.txt_s2);
        crossLayer.labelBgColor = ThemeUtil.getTheme().b1;
        crossLayer.priceLabelColor = ThemeUtil.getTheme().t1;
        crossLayer.timeLabelColor = ThemeUtil.getTheme().t1;
        crossLayer.timeLabelTextSize = ResUtil.getRDimensionPixelSize(R.dimen.txt_s2);
        addLayer(crossLayer);
    }

    private void initBarLayers() {

        barLayer = new GridOverlay(getContext());
        // Grid lines are created with align mode 1 and sized by setBounds from layoutRects.
        barLayer.setAlignMode(1);
        barLayer.setCoordinateSpec(kCoorSpec);
        for (int i = 0; i < subBarLayers.length; i++) {
            subBarLayers[i] = new GridOverlay(getContext());
            subBarLayers[i].setAlignMode(1);
            subBarLayers[i].setCoordinateSpec(kCoorSpec);
        }

        List<GridOverlay.OverlayGridLine> rows = new ArrayList<>();
        // Five horizontal lines for the price pane. Index 0 and 4 (the edges) use style 1, width
        // 1; index 2 (the middle) uses style 2, width 2; indexes 1 and 3 keep style 2, width 1.
        for (int i = 0; i < 5; i++) {
            int style = 2;
            int width = 1;

            if (i == 0 || i == 4) {
                // 上下两端
                style = 1;
                width = 1;
            } else if (i == 2) {
                style = 2;
                width = 2;
            }

            rows.add(new GridOverlay.OverlayGridLine(style, ThemeUtil.getTheme().l2, width));
        }
        barLayer.setRowLines(rows);

        List<GridOverlay.OverlayGridLine> columns = new ArrayList<>();
        // Two vertical lines, identical for the price grid and each sub-pane grid.
        for (int i = 0; i < 2; i++) {
            columns.add(new GridOverlay.OverlayGridLine(1, ThemeUtil.getTheme().l2, 1));
        }
        barLayer.setColumnLines(columns);

        // 副图
        for (int j = 0; j < subBarLayers.length; j++) {
            // 3行
            List<GridOverlay.OverlayGridLine> rowsInd = new ArrayList<>();
            // Three horizontal lines for each sub pane: the top and bottom use style 1, the middle
            // uses style 2, all with width 1.
            for (int i = 0; i < 3; i++) {
                int style = 1;
                int width = 1;

                if (i == 0 || i == 2) {
                    // 上下两端
                    style = 1;
                    width = 1;
                } else if (i == 1) {
                    style = 2;
                    width = 1;
                }

                rowsInd.add(new GridOverlay.OverlayGridLine(style, ThemeUtil.getTheme().l2, width));
            }

            List<GridOverlay.OverlayGridLine> columnsInd = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                columnsInd.add(new GridOverlay.OverlayGridLine(1, ThemeUtil.getTheme().l2, 1));
            }
            subBarLayers[j].setColumnLines(columnsInd);
            subBarLayers[j].setRowLines(rowsInd);
        }

        addLayer(barLayer);
        addLayer(subBarLayers[0]);
        addLayer(subBarLayers[1]);
    }

    private String formatPriceLabel(float value) {
        // Reads goods directly, so it expects setGoods to have run before the axis draws labels.
        return DataUtils.formatPrice((double) value, goods.exchange, goods.category);
    }

    // 副图Y轴格式化
    private String formatSubIndLabel(float value) {
        // Key 2 is the sub-indicator pane.
        return formatIndicatorValue(indNames.get(2), value);
    }

    private String formatIndLabel(float value) {
        return formatIndicatorValue(indNames.get(1), value);
    }

    private String formatPriceText(float value) {
        // Given to KIndElementCreator in setData so that element labels use the same price format
        // as the axis.
        return DataUtils.formatPrice((double) value, goods.exchange, goods.category);
    }

    // 自上而下：均线文字、主图、时间轴、副图、指标
    private void layoutRects() {
        // Before the first measure there is no size to split, so the rectangles keep their old
        // values (null at first).
        if (getMeasuredWidth() <= 0) {
            return;
        }

        // The axis label strip is 44dp widened by 20%. At a density of 3, that is 132 * 1.2 = 158
        // px.
        int axisLabelWidth = (int) (ChartDrawUtils.dp2px(getContext(), 44f) * 1.2f);

        // Insets of 4dp on the sides and 2dp at the top and bottom. Every pane lies inside this
        // box.
        int left = dip4Padding, top = dip2Padding;
        int right = getMeasuredWidth() - left;
        int bottom = getMeasuredHeight() - top;
        int height = bottom - top;
        // The lower panes are drawn when the sub-indicator is shown or kStory mode is on.
        boolean expanded = showSubInd || kStoryMode;

        float textTop = top;
        float priceTop = px30Size + textTop;
        // What is left after one caption strip and the time axis is split by fraction. The
        // fractions add up to 1 in both modes (0.8 + 0.2 and 0.68 + 0.16 + 0.16), so the panes
        // fill the height exactly.
        int chartHeight = height - px30Size - xAxisLayerHeight;
        // Example: with chartHeight 930, the price pane is 744 px normally and 632.4 px when
        // expanded. The sub and indicator panes then get 148.8 px each, against 0 and 186 px
        // normally.
        float priceBottom = chartHeight * (expanded ? 0.68f : 0.8f) + priceTop;
        float timeAxisBottom = xAxisLayerHeight + priceBottom;
        // When not expanded, the sub-indicator pane has zero height and the indicator pane starts
        // right below the time axis.
        float subIndBottom = expanded ? chartHeight * 0.16f + timeAxisBottom : timeAxisBottom;
        // Each caption strip is px30Size tall and sits at the top of its pane.
        float subIndTextBottom = expanded ? px30Size + timeAxisBottom : timeAxisBottom;
        float indBottom = (expanded ? chartHeight * 0.16f : chartHeight * 0.2f) + subIndBottom;
        float indTextBottom = px30Size + subIndBottom;

        // The MA caption strip above the price pane.
        totalRect = new RectF(left, textTop, right, priceTop);
        priceRect = new RectF(left, priceTop, right, priceBottom);
        volumeRect = new RectF(left, priceBottom, right, timeAxisBottom);
        subIndRect = new RectF(left, timeAxisBottom, right, subIndBottom);
        subIndTextRect = new RectF(left, timeAxisBottom, right, subIndTextBottom);

        if (kStoryMode) {
            // In kStory mode the indicator pane takes the sub-indicator pane's place directly
            // under the time axis. setIsKStory hides the sub-pane layers.
            indRect = new RectF(subIndRect);
            indTextRect = new RectF(subIndTextRect);
        } else {
            indRect = new RectF(left, subIndBottom, right, indBottom);
            indTextRect = new RectF(left, subIndBottom, right, indTextBottom);
        }

        barLayer.setBounds(priceRect.left, priceRect.top, priceRect.right, priceRect.bottom);
        subBarLayers[0].setBounds(subIndRect.left, subIndRect.top, subIndRect.right, subIndRect.bottom);
        subBarLayers[1].setBounds(indRect.left, indRect.top, indRect.right, indRect.bottom);
        maTextLayer.setBounds(totalRect.left, totalRect.top, totalRect.right, totalRect.bottom);
        // The third argument is an absolute right edge, so this axis covers the left part of the
        // price pane up to x = axisLabelWidth.
        priceAxisLayer.setBounds(priceRect.left, priceRect.top, axisLabelWidth, priceRect.bottom);
        klineLayer.setBounds(priceRect.left, priceRect.top, priceRect.right, priceRect.bottom);
        kStoryLayer.setBounds(priceRect.left, priceRect.top, priceRect.right, priceRect.bottom);
        kDateTimeLayer.setBounds(volumeRect.left, volumeRect.top, volumeRect.right, volumeRect.bottom);
        subIndTextLayer.setBounds(subIndTextRect.left, subIndTextRect.top, subIndTextRect.right, subIndTextRect.bottom);
        // The right-hand axes take the last axisLabelWidth pixels of their pane.
        indVolYAxisLayer.setBounds(subIndRect.right - axisLabelWidth, subIndRect.top, subIndRect.right, subIndRect.bottom);
        subIndLayer.setBounds(subIndRect.left, subIndRect.top, subIndRect.right, subIndRect.bottom);
        subIndUnsupportedNotice.setBounds(subIndRect.left, subIndRect.top, subIndRect.right, subIndRect.bottom);
        indTextLayer.setBounds(indTextRect.left, indTextRect.top, indTextRect.right, indTextRect.bottom);
        indYAxisLayer.setBounds(indRect.right - axisLabelWidth, indRect.top, indRect.right, indRect.bottom);
        indLayer.setBounds(indRect.left, indRect.top, indRect.right, indRect.bottom);
        indUnsupportedNotice.setBounds(indRect.left, indRect.top, indRect.right, indRect.bottom);

        // The crosshair spans from the top of the price pane to the bottom of the indicator pane.
        // Its price and time limits are passed separately.
        crossLayer.setBounds(left, priceTop, right, indBottom);
        crossLayer.priceBottom = priceBottom;
        crossLayer.timeAxisBottom = timeAxisBottom;
        eventTipLayer.setBounds(priceRect.left, priceRect.bottom, right, indRect.bottom);
        eventTipLayer.setBounds(volumeRect);

        // The price pane inside its padding, widened by 1 px at each end. showCross only updates
        // the price label while the touch y lies in this band.
        crossLayer.priceRange = new float[]{priceRect.top + klineLayer.getPaddingTop() - 1, priceRect.bottom - klineLayer.getPaddingBottom() + 1};

        // The listener receives the inset content box, not the pane rectangles.
        if (layoutListener != null) {
            layoutListener.onLayoutChanged(left, top, right, bottom);
        }
    }

    private void updateIndText(int index) {
        // -1 means no selection. It becomes Integer.MAX_VALUE, which fillIndText shows as the bare
        // indicator name.
        if (index == -1) {
            // 当前显示最后一个有效数据 索引为int最大值
            index = Integer.MAX_VALUE;
        }
        // 副图
        fillIndText(subIndLayer, subIndTextLayer, indNames.get(2), index);
        // 指标
        fillIndText(indLayer, indTextLayer, indNames.get(1), index);
    }

    /**
     * The parameters shadow the fields of the same names, so one method fills either pane's
     * caption. With pos set to Integer.MAX_VALUE only the name is shown. Otherwise the caption
     * lists name: value for each element at pos, and an index past an element's end uses its last
     * item.
     */
    private void fillIndText(ChartView2 indLayer, SpannableTextLayer indTextLayer, String indName, int pos) {
        if (pos == Integer.MAX_VALUE) {
            indTextLayer.setSpanIds(new int[]{ThemeUtil.getTheme().b2});
            indTextLayer.setColors(new int[]{ThemeUtil.getTheme().t2});
            indTextLayer.setLabels(new String[]{indName});
            indTextLayer.setValues(new String[]{""});
            return;
        }
        List<ChartElement> subIndTextLayer = indLayer.getElements();
        int count = subIndTextLayer.size();
        // An empty pane leaves the previous caption unchanged.
        if (count <= 0) {
            return;
        }
        String[] values = new String[count];
        int[] colors = new int[count];
        String[] labels = new String[count];
        // Counts FsSeries entries only, so the n-th line series gets the n-th indicator colour
        // whatever other elements lie between them.
        int kline_pos = 0;

        for (int i = 0; i < count; i++) {
            ChartElement layer = subIndTextLayer.get(i);

            // Candle, line-series-drawer and band-fill elements, and elements without data, add no
            // caption entry. Their slots in the arrays stay null.
            if (layer instanceof KlineElement
                    || layer instanceof LineSeriesDrawer
                    || layer instanceof BandFillDrawer
                    || layer.data.size() == 0) {
                continue;
            }

            Object item;
            // Example: pos 250 on a series with 200 items reads item 199.
            if (pos < layer.data.size()) {
                item = layer.getData(pos);
            } else {
                item = layer.getData(layer.data.size() - 1);
            }

            if (item == null) {
                continue;
            }

            // 取出item中的值
            float dataValue = 0f;
            // The caption value is taken from the end value of a coloured bar, the close of a
            // candle, or a plain number. Any other item type leaves 0.
            if (item instanceof Float) {
                dataValue = (float) item;
            } else if (item instanceof ColoredValue) {
                dataValue = ((ColoredValue) item).end;
            } else if (item instanceof KlineElement.KlineBar) {
                dataValue = ((KlineElement.KlineBar) item).close;
            } else if (item instanceof ColorValue) {
                dataValue = ((ColorValue) item).value;
            }

            // NaN, for example in the warm-up part of a moving average, prints only a colon with a
            // blank value.
            if (!Float.isNaN(dataValue)) {
                values[i] = ":" + formatIndicatorValue(indName, dataValue);
            } else {
                values[i] = ": ";
            }

            if (!TextUtils.isEmpty(layer.getName())) {
                labels[i] = layer.getName();
            } else {
                labels[i] = "";
            }

            labels[i] = VolumeMaFormatter.formatVolumeMa(indName, labels[i]);
            colors[i] = ThemeUtil.getTheme().t1;

            // Line series are coloured by their position among FsSeries. Other elements ask the
            // theme with Integer.MAX_VALUE as position and keep t1 when the theme returns
            // Integer.MIN_VALUE.
            if (layer instanceof FsSeries) {
                colors[i] = ThemeUtil.getTheme().getIndColor(indName, labels[i], kline_pos);
                kline_pos++;
            } else {
                int lineCorlor = ThemeUtil.getTheme().getIndColor(indName, labels[i], Integer.MAX_VALUE);
                if (lineCorlor != Integer.MIN_VALUE) {
                    colors[i] = lineCorlor;
                }
            }
        }

        // A header entry with the indicator name in t2 and an empty value is put in front of the
        // element entries.
        indTextLayer.setSpanIds(new int[]{ThemeUtil.getTheme().b2});
        indTextLayer.setColors(ArrayConcatUtil.concatInts(new int[]{ThemeUtil.getTheme().t2}, colors));
        indTextLayer.setLabels(ArrayConcatUtil.concatStrings(new String[]{indName}, labels));
        indTextLayer.setValues(ArrayConcatUtil.concatStrings(new String[]{""}, values));
    }

    private void updateMaText(int pos) {
        // Integer.MIN_VALUE resets the caption to the bare "MA" header. -1 is turned into the last
        // value of every series.
        if (pos == Integer.MIN_VALUE) {
            maTextLayer.setLabels(new String[]{"MA"});
            maTextLayer.setValues(new String[]{""});
            return;
        }
        if (pos == -1) {
            // 当前显示最后一个有效数据 索引为int最大值
            pos = Integer.MAX_VALUE;
        }

        // 主图
        List<ChartElement> indLayerArr = new ArrayList<>();
        // Only the line series in the price pane add moving-average values. Candles and other
        // overlays are skipped.
        for (int i = 0; i < klineLayer.getElements().size(); i++) {
            if (klineLayer.getElements().get(i) instanceof FsSeries) {
                indLayerArr.add(klineLayer.getElements().get(i));
            }
        }

        int count = indLayerArr.size();
        if (count <= 0) {
            return;
        }
        String[] values = new String[count];
        // The labels are the entries of the integer array stored under "MA" in UserSetting.indMap,
        // printed as text in the same order as the series.
        int[] colors = UserSetting.indMap.get("MA");
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            ChartElement layer = indLayerArr.get(i);

            // A series without data ends the update early, and the caption keeps its previous
            // text.
            if (layer.data.size() == 0) {
                return;
            }

            Object item;
            if (pos < layer.data.size()) {
                item = layer.data.get(pos);
            } else {
                item = layer.data.get(layer.data.size() - 1);
            }

            // Items that are not Float leave null in both arrays. Values print with two decimals
            // in Locale.CHINA.
            if (item != null && item instanceof Float) {
                if (!Float.isNaN((Float) item)) {
                    values[i] = ":" + String.format(Locale.CHINA, "%.2f", (float) item);
                } else {
                    values[i] = ": ";
                }

                if (colors.length > i) {
                    labels[i] = colors[i] + "";
                }
            }
        }

        maTextLayer.setLabels(ArrayConcatUtil.concatStrings(new String[]{"MA"}, labels));
        maTextLayer.setValues(ArrayConcatUtil.concatStrings(new String[]{""}, values));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Invisible layers are skipped. Visible ones draw in the order that addLayer set.
        for (BaseRenderer layer : layers) {
            if (layer.isVisible()) {
                layer.draw(canvas);
            }
        }
        // This runs after every frame; nothing is notified while crossProvider is not set.
        if (crossProvider != null) {
            crossProvider.scrollState.notifyChange();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The pane rectangles are rebuilt only when the frame actually changed.
        if (changed) {
            layoutRects();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the whole gesture stream (down, moves, up) coming to this view,
        // where the helper turns it into the callbacks above.
        gestureHelper.onTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // The per-frame scroll callback is forwarded to the gesture helper.
        gestureHelper.computeScroll();
    }

    /**
     * Scans from the end of the list, skipping order -1, and stops at the first layer whose order
     * is not higher than the new one. Example: orders [0, 0, 9] plus a new 0 gives index 2 at the
     * 9 and then 1 at the last 0, so the new layer is inserted at 1. A new 9 added to [0, 0] stops
     * at once and is appended. With equal orders, [A] plus B gives [B, A].
     */
    public KLineView addLayer(BaseRenderer layer) {
        // 需要查找插入的位置，越大越靠后
        int index = layers.size();
        int zIndex = layer.getZOrder();
        for (int i = layers.size() - 1; i >= 0; i--) {
            if (layers.get(i).getZOrder() == -1) {
                continue;
            }

            if (zIndex <= layers.get(i).getZOrder()) {
                index = i;
            }
            if (zIndex >= layers.get(i).getZOrder()) {
                break;
            }
        }
        layers.add(index, layer);
        return this;
    }

    private boolean handleClTouch(MotionEvent event) {
        if (clIndicator == null) {
            return false;
        }
        // Closing the CL label clears its data at once and sets showClData to false, so the next
        // setData leaves it out.
        if (clIndicator.getLabelRect().contains(event.getX(), event.getY())) {
            //处理关闭事件
            showClData = false;
            clIndicator.data.clear();
            invalidate();
        }
        return false;
    }

    /**
     * The hit area is the caption's bounds grown by 15dp above and below, with the right edge
     * moved to the measured text width plus 15dp. Example: text 120 px wide at density 3 gives a
     * right edge at x = 165. The listener gets 1 for the indicator pane.
     */
    private boolean handleIndTextTouch(MotionEvent event) {
        if (indLayerTextClickListener != null && indTextLayer.isVisible()) {
            RectF rectF = indTextLayer.getBounds();
            RectF indTextRectV = new RectF(rectF);
            int padding = ChartDrawUtils.dp2px(getContext(), 15);
            indTextRectV.top -= padding;
            indTextRectV.bottom += padding;
            indTextRectV.right = indTextLayer.getTextWidth() + padding;
            if (indTextRectV.contains(event.getX(), event.getY())) {
                indLayerTextClickListener.onIndTextClick(1);
                return true;
            }
        }
        return false;
    }

    // 缩放
    private void scrollLayers(float scale) {
        // The same x scale goes to all three chart panes, and the crosshair point is dropped
        // because its pixel position no longer matches a candle.
        scrollController.update();
        crossLayer.setCrossPoint(null);
        klineLayer.setScaleX(scale);
        indLayer.setScaleX(scale);
        subIndLayer.setScaleX(scale);
        invalidate();
    }

    private void setScrollOffset(int offset) {
        // One offset moves all three chart panes, so their candles line up. The swipe tracker sees
        // each new offset.
        klineLayer.setOffset(offset);
        indLayer.setOffset(offset);
        subIndLayer.setOffset(offset);
        scrollController.onDrag(offset);
    }

    /**
     * Animates toward a translation nMove items further left, within [kCoorSpec.minOffset, 0].
     * Example: translate -500, item width 10, scale 2, nMove 5 gives a target of -600. With
     * minOffset -550 it becomes -550, and the scroller moves -50 px over 250 ms.
     */
    private void animateScrollBack(int nMove) {
        float xTranslate = gestureHelper.getTranslateX();
        float maxTranslate = 0f;

        float moved = Math.min(xTranslate - nMove * kCoorSpec.getItemWidth() * kCoorSpec.scale, maxTranslate);
        moved = Math.max(moved, kCoorSpec.minOffset);

        gestureHelper.scroller.startScroll((int) xTranslate, 0, (int) (moved - xTranslate), 0, 250);
    }

    /**
     * Same target as animateScrollBack, truncated to int and applied at once to both the layers
     * and the gesture helper. The helper's translation therefore agrees with the layers for the
     * next drag.
     */
    private void scrollByDelta(int delta) {
        float xTranslate = gestureHelper.getTranslateX();
        int maxTranslate = 0;
        int minTranslate = (int) kCoorSpec.minOffset;

        int moved = (int) (xTranslate - delta * kCoorSpec.getItemWidth() * kCoorSpec.scale);
        moved = Math.min(moved, maxTranslate);
        moved = Math.max(moved, minTranslate);

        setScrollOffset(moved);
        gestureHelper.setTranslateX(moved);
    }

    /**
     * Each step moves the chart by the delta in items and redraws. checkEdgeScroll starts it and
     * onTouchEnd stops it.
     */
    private SmoothScroller edgeScroller = new SmoothScroller() {
        @Override
        public void onScrollStep(int delta) {
            scrollByDelta(delta);
            invalidate();
        }
    };

    /**
     * Returns true when the touch is in an edge zone. Left of the price pane the scroller starts
     * with direction 1; within half an item width of the right edge it starts with -1. Anywhere
     * else any running edge scroll stops. Already running scrolls are not restarted.
     */
    public boolean checkEdgeScroll(float xTouch) {
        boolean edge = true;
        if (xTouch < klineLayer.getBounds().left) {
            if (!edgeScroller.isScrolling()) {
                edgeScroller.startScroll(1f);
            }
        } else if (xTouch > klineLayer.getBounds().right - kCoorSpec.getItemWidth() * kCoorSpec.scale / 2) {
            if (!edgeScroller.isScrolling()) {
                edgeScroller.startScroll(-1f);
            }
        } else {
            edgeScroller.stopScroll(true);
            edge = false;
        }
        return edge;
    }

    // 索引不在可视范围内时，平移到中间
    public void scrollToIndex(int index, boolean animate) {
        int leftBound = kCoorSpec.getStartIndex();
        int rightBound = kCoorSpec.getEndIndex();

        if (index < leftBound || index > rightBound) {
            int centerIndex = (leftBound + rightBound) / 2;
            int nMove = centerIndex - index;
            if (animate) {
                animateScrollBack(nMove);
            } else {
                scrollCrossBy(nMove);
            }
        }
    }

    public void scrollCrossBy(int nMove) {
        // The cross keeps pointing at the same candle by moving its index by -nMove, and stays
        // inside the new visible window. It is redrawn at the last stored touch point.
        scrollByDelta(nMove);
        if (crossIndex != -1) {
            crossIndex -= nMove;
            crossIndex = Math.max(crossIndex, kCoorSpec.getStartIndex());
            crossIndex = Math.min(crossIndex, kCoorSpec.getEndIndex());
            klineLayer.refresh();
            if (crossLayer.isVisible()) {
                showCross(crossIndex, touchPoint);
            }
        }
        invalidate();
    }

    /**
     * Fires on every change of selectedTime but only acts while the provider's isFull flag is set,
     * and clears that flag so the same load is handled once. The first atom whose mTime equals the
     * selected time is scrolled into view and selected; with no match the cross is hidden.
     */
    private Observable.OnPropertyChangedCallback kStoryPropertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (kStoryLayer == null || !kStoryLayer.isVisible() || kStoryProvider == null) {
                return;
            }

            if (kStoryProvider.isFull) {
                kStoryProvider.isFull = false;
                if (kStoryProvider.selectedTime.get() != -1) {
                    int selectTime = (int) kStoryProvider.selectedTime.get();
                    boolean isFind = false;
                    for (int i = 0; i < kStoryProvider.getAtoms().size(); i++) {
                        if (selectTime == kStoryProvider.getAtoms().get(i).mTime) {
                            scrollToIndex(i, true);
                            selectKStoryDay(i);
                            isFind = true;
                            break;
                        }
                    }
                    if (!isFind) {
                        hideCross();
                    }
                    invalidate();
                }
            }
        }
    };

    // 重置平移位置
    public void resetPosition() {
        // Translation and all three pane offsets go back to 0 together, and the kStory selection
        // moves to the last day.
        gestureHelper.setTranslateX(0);
        klineLayer.setOffset(0);
        indLayer.setOffset(0);
        subIndLayer.setOffset(0);
        resetKStorySelection();
    }

    public void resetKStorySelection() {
        if (kStoryLayer != null) {
            kStoryLayer.selectLast();
        }
    }

    /**
     * Type 1 is the indicator pane and 2 the sub-indicator pane. Any other type does nothing. The
     * pane's caption is cleared before the notice is shown or hidden.
     */
    public void setIndNotice(int type, boolean isShow, String notice) {
        TextLayer indNoticeLayer = null;
        SpannableTextLayer indNameTextLayer = null;
        if (1 == type) {
            indNoticeLayer = indUnsupportedNotice;
            indNameTextLayer = indTextLayer;
        } else if (2 == type) {
            indNoticeLayer = subIndUnsupportedNotice;
            indNameTextLayer = subIndTextLayer;
        }
        if (indNameTextLayer != null) {
            indNameTextLayer.clear();
        }
        if (indNoticeLayer != null) {
            indNoticeLayer.setVisible(isShow);
            indNoticeLayer.setText(notice);
        }
    }

    public KLineView setLayoutListener(KLineLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
        return this;
    }

    public void setCrossIndex(int index) {
        // With no touch point, the crosshair's y ends up at 0 and the price label keeps its last
        // text.
        showCross(index, null);
    }

    /**
     * Candle index under the crosshair, or -1 when none is shown. The tap toggle and scrollCrossBy
     * depend on -1 meaning "no cross".
     */
    private int crossIndex = -1;
    /**
     * Last touch position given to showCross, reused by scrollCrossBy to redraw the cross after a
     * scroll.
     */
    private float[] touchPoint;

    public void showCross(int index, float[] touchPointTmp) {
        // While the cross layer is hidden, any call clears the cross state and resets the
        // selection model, whatever the index.
        if (!crossLayer.isVisible()) {
            crossIndex = -1;
            crossLayer.setCrossPoint(null);
            if (crossProvider != null) {
                crossProvider.reset();
            }
            return;
        } else {
            // The event tip, MA caption and indicator captions follow the cross index before the
            // cross itself is placed.
            touchPoint = touchPointTmp;
            crossIndex = index;
            eventTipLayer.setSelectedIndex(index);
            updateMaText(index);
            updateIndText(index);
        }

        if (index == -1) {
            crossLayer.setCrossPoint(null);
            if (crossProvider != null) {
                crossProvider.reset();
            }
        } else {
            // Without a candle element there is nothing to place the cross on, so only the
            // captions have been updated.
            KlineElement elemLargeBargin = findBsLayer();
            if (elemLargeBargin == null) {
                return;
            }

            float touchY = 0;
            if (touchPoint != null) {
                touchY = touchPoint[1];
                float priceY = elemLargeBargin.pixelToValue(0, touchY)[1];
                float[] lineY = crossLayer.priceRange;
                // The price label changes only while the touch lies inside the price band. Touches
                // over the lower panes keep the last price text.
                if (touchY <= lineY[1] && touchY >= lineY[0]) {
                    crossLayer.setPriceText(DataUtils.formatPrice(priceY, goods.exchange, goods.category));
                }
            }

            // The cross x snaps to the candle's pixel position; y follows the finger.
            crossLayer.setCrossPoint(new float[]{
                    elemLargeBargin.indexToPixel(index)[0],
                    touchY
            });

            KlineElement.KlineBar itemK = elemLargeBargin.getData(index);
            if (itemK != null) {
                crossLayer.setTimeText(TimeFormatter.formatTime(goods, period, "" + itemK.time));
            }

            if (crossProvider != null) {
                crossProvider.select(index);
            }
        }
    }

    /**
     * Returns the first KlineElement in the price pane, or null before setData has added one.
     * Every hit-test and cross placement depends on it.
     */
    private KlineElement findBsLayer() {
        for (ChartElement layer : klineLayer.getElements()) {
            if (layer instanceof KlineElement) {
                return (KlineElement) layer;
            }
        }
        return null;
    }

    public void hideCross() {
        // Integer.MAX_VALUE clears the key-day selection without using -1. setData treats that
        // value as "no selection".
        if (kStoryMode && kStoryLayer.isVisible()) {
            kStoryLayer.setSelectedIndex(Integer.MAX_VALUE);
        }
        eventTipLayer.setSelectedIndex(-1);
        updateMaText(Integer.MIN_VALUE);
        updateIndText(-1);
    }

    /**
     * Outside kStory mode, or with the story layer hidden, the selection and provider data are
     * cleared and the captions are left unchanged.
     */
    public void selectKStoryDay(int pos) {
        if (kStoryMode && kStoryLayer.isVisible()) {
            eventTipLayer.setSelectedIndex(pos);
            kStoryLayer.setSelectedIndex(pos);
            if (kStoryProvider != null) {
                kStoryProvider.selectIndex(pos);
            }
        } else {
            kStoryLayer.setSelectedIndex(-1);
            if (kStoryProvider != null) {
                kStoryProvider.clearData();
            }
            return;
        }
        updateMaText(pos);
        updateIndText(pos);
    }

    private boolean handleKStoryTouch(MotionEvent event) {
        if (kStoryLayer.isVisible()) {
            KlineElement elemLargeBargin = findBsLayer();
            if (elemLargeBargin == null) {
                return false;
            }

            // The x value from pixelToValue is truncated to a candle index, and hitKeyAt decides
            // whether a key-day marker at that index was tapped.
            float[] pt = elemLargeBargin.pixelToValue(event.getX(), event.getY());
            if (kStoryLayer.hitKeyAt((int) pt[0], event.getX(), event.getY())) {
                selectKStoryDay((int) pt[0]);
                invalidate();
                if (kStoryProvider != null) {
                    kStoryProvider.selectIndex((int) pt[0]);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same hit area as handleIndTextTouch, but it also requires the sub pane to be shown and
     * reports 2.
     */
    private boolean handleSubIndTextTouch(MotionEvent event) {
        if (indLayerTextClickListener != null && subIndTextLayer.isVisible()) {
            RectF rectF = subIndTextLayer.getBounds();
            RectF indTextRectV = new RectF(rectF);
            int padding = ChartDrawUtils.dp2px(getContext(), 15);
            indTextRectV.top -= padding;
            indTextRectV.bottom += padding;
            indTextRectV.right = subIndTextLayer.getTextWidth() + padding;
            if (indTextRectV.contains(event.getX(), event.getY()) && showSubInd) {
                indLayerTextClickListener.onIndTextClick(2);
                return true;
            }
        }
        return false;
    }

    /**
     * ***********************************************************  set/get   *****************************************************
     */

    private HashMap<Integer, KStoryKeyDays.KeyStoryItem> kStoryItems;

    // 关键日数据更新
    public void setKStoryData(Map<Integer, KStoryKeyDays.KeyStoryItem> data) {
        // One map is reused: it is cleared and refilled with the entries given, so later changes
        // to the caller's map do not reach the layer. null just empties it.
        if (kStoryItems == null) {
            kStoryItems = new HashMap<>();
        }
        kStoryItems.clear();
        if (data != null) {
            kStoryItems.putAll(data);
        }

        if (kStoryLayer != null) {
            kStoryLayer.setStoryItems(kStoryItems);
        }
    }

    /**
     * Rebuilds every element list from the given candles. It returns early on null data and before
     * the first measure, because the builder needs the pane rectangles from layoutRects.
     */
    public void setData(KlineData klineData) {
        if (klineData == null) {
            return;
        }
        if (getMeasuredWidth() <= 0) {
            return;
        }
        // The builder takes all display flags as they are now, so setters such as setShowMinMax
        // take effect here.
        KIndElementCreator indElementCreator = new KIndElementCreator(getContext())
                .setLayerRect(priceRect, indRect, subIndRect, volumeRect)
                .setkCoorSpec(kCoorSpec)
                .setKIndData(klineData)
                .setShowBs(this.showBs)
                .setBsMask(period, goods)
                .setShowSubInd(showSubInd)
                .setCurrentInd(indNames)
                .setPriceFormatter(value -> formatPriceText(value))
                .setShowMinMax(showMinMax)
                .setShowQk(showQk)
                .setClData(showClData ? clData : null)
                .setShowSimulateBS(UserSetting.mnccStatus == 1)
                .setShowLthyIndBg(showLthyIndBg)
                .build();

        String currentInd = indNames.get(1);
        // These two indicator names get align mode 0 and only a left-padding reset. All others get
        // left, top and bottom padding reset. Either way the bounds are set again after the
        // padding change.
        if ("深跌".equals(currentInd) || "强势区间".equals(currentInd)) {
            indLayer.setAlignMode(0);
            indLayer.setPaddingLeft(ResUtil.dip2px(layerPaddingDip));
            indLayer.setBounds(indRect.left, indRect.top, indRect.right, indRect.bottom);
        } else {
            indLayer.setPaddingLeft(ResUtil.dip2px(layerPaddingDip));
            indLayer.setPaddingTop(ResUtil.dip2px(layerMarginDip));
            indLayer.setPaddingBottom(ResUtil.dip2px(lineWidthDip));
            indLayer.setBounds(indRect.left, indRect.top, indRect.right, indRect.bottom);
        }

        String currentSubInd = indNames.get(2);
        if ("深跌".equals(currentSubInd) || "强势区间".equals(currentSubInd)) {
            subIndLayer.setAlignMode(0);
            subIndLayer.setPaddingLeft(ResUtil.dip2px(layerPaddingDip));
            subIndLayer.setBounds(subIndRect.left, subIndRect.top, subIndRect.right, subIndRect.bottom);
        } else {
            subIndLayer.setPaddingLeft(ResUtil.dip2px(layerPaddingDip));
            subIndLayer.setPaddingTop(ResUtil.dip2px(layerMarginDip));
            subIndLayer.setPaddingBottom(ResUtil.dip2px(lineWidthDip));
            subIndLayer.setBounds(subIndRect.left, subIndRect.top, subIndRect.right, subIndRect.bottom);
        }

        // The CL and simulated-signal drawers come from the new build. Stored signals are
        // reapplied to the new drawer right away.
        clIndicator = indElementCreator.getElementCL();
        simulateBsIndicator = indElementCreator.getElementSimulateBS();
        setElementSimulateBSData(simulateBsItems);
        // Clearing before adding means each setData fully replaces the pane contents.
        klineLayer.getElements().clear();
        klineLayer.addElements(indElementCreator.lstElemK);
        // The story layer uses the new candle element's coordinates and matrix, so its markers
        // match the candles just built.
        if (kStoryMode && kStoryLayer != null && kStoryLayer.isVisible()) {
            kStoryLayer.setCoordinateSpec(indElementCreator.getElemKline().coordinate);
            kStoryLayer.setMatrix(indElementCreator.getElemKline().matrix);
            kStoryLayer.setAtoms(klineData.candles);
            kStoryLayer.setStoryItems(kStoryItems);
            kStoryLayer.setBounds(priceRect, indRect);
        }
        indLayer.getElements().clear();
        indLayer.addElements(indElementCreator.lstElemInd);
        subIndLayer.getElements().clear();
        subIndLayer.addElements(indElementCreator.lstElemSubInd);
        kDateTimeLayer.setAtoms(klineData.candles);

        if (crossProvider != null) {
            crossProvider.setAtoms(klineData.candles);
        }

        if (kStoryMode && kStoryLayer != null && kStoryLayer.isVisible()) {
            if (kStoryProvider != null) {
                kStoryProvider.setAtoms(klineData.candles);
            }
        }

        // Chooses the index the captions should show. In kStory mode it is the selected day, which
        // is set to the last day on first use; a missing selection or Integer.MAX_VALUE becomes
        // -1. With the crosshair visible, the cross index is used instead.
        int crossPos = -1;
        if (kStoryMode && kStoryLayer != null && kStoryLayer.isVisible()) {
            crossPos = kStoryLayer.getSelectedIndex();
            if (crossPos < 0) {
                // 未初始化选中
                resetKStorySelection();
                crossPos = kStoryLayer.getSelectedIndex();
            }
            if (crossPos >= 0 && crossPos != Integer.MAX_VALUE) {
                selectKStoryDay(crossPos);
            } else {
                crossPos = -1;
            }
        }
        if (crossLayer != null && crossLayer.isVisible()) {
            crossPos = crossIndex;
        }
        updateMaText(crossPos);
        updateIndText(crossPos);

        // The event tips are rebound to the new candle element's mapping and the chosen index.
        eventTipLayer.setCoordinateSpec(indElementCreator.getElemKline().coordinate);
        eventTipLayer.setMatrix(indElementCreator.getElemKline().matrix);
        eventTipLayer.setSelectedIndex(crossPos);
        eventTipLayer.setAtoms(klineData.candles);
        // An empty candle list sets everything up but does not request a redraw.
        if (!CollectionUtils.isEmpty(klineData.candles)) {
            invalidate();
        }
    }

    /**
     * Stored for the next setData. If a CL drawer already exists, its data is replaced by this
     * single entry at once.
     */
    public void setClData(PriceMarkerDrawer.LabelInfo data) {
        this.clData = data;
        if (clIndicator != null) {
            clIndicator.data.clear();
            clIndicator.data.add(clData);
        }
    }

    public void setCrossProvider(KLineSelection crossProvider) {
        this.crossProvider = crossProvider;
        if (crossProvider != null) {
            // The shared CoordinateSpec is passed to the model's scroll state, which onDraw then
            // notifies after every frame.
            crossProvider.scrollState.set(kCoorSpec);
        }
    }

    public void setElementSimulateBSData(HashMap<Long, List<BusinessPoint>> simulateBsItems) {
        // Stored for the drawer that setData will create, and passed to the current drawer if one
        // exists.
        this.simulateBsItems = simulateBsItems;
        if (simulateBsIndicator != null) {
            simulateBsIndicator.setSignals(this.simulateBsItems);
        }
    }

    public void setGoods(Goods goods) {
        // null is ignored and the previous goods stay. A new instrument resets the swipe state.
        if (goods == null) {
            return;
        }

        this.goods = goods;
        kDateTimeLayer.setGoods(goods);
        scrollController.reset();
    }

    public void setInd(SparseArray<String> indNames) {
        // The given map itself is stored, not a copy, so later edits by the caller change the
        // names this view formats with.
        this.indNames = indNames;
        //indicator name
        indTextLayer.setColors(ArrayConcatUtil.concatInts(new int[]{ResUtil.getRColor(R.color.sp19)}, ThemeUtil.getTheme().line_ind));
        subIndTextLayer.setColors(ArrayConcatUtil.concatInts(new int[]{ResUtil.getRColor(R.color.sp19)}, ThemeUtil.getTheme().line_ind));
    }

    public void setIndLayerTextClickListener(IndLayerTextClickListener indLayerTextClickListener) {
        this.indLayerTextClickListener = indLayerTextClickListener;
    }

    public void setIsKStory(boolean isKStory) {
        // kStory mode and the crosshair are always switched opposite each other. Turning kStory on
        // hides every sub-pane layer; turning it off does not show them again, which is left to
        // setShowSubInd. The rectangles are recomputed because the pane split changes.
        this.kStoryMode = isKStory;
        kStoryLayer.setVisible(isKStory);
        crossLayer.setVisible(!kStoryMode);
        if (isKStory) {
            subIndLayer.setVisible(false);
            subIndTextLayer.setVisible(false);
            subIndUnsupportedNotice.setVisible(false);
            indVolYAxisLayer.setVisible(false);
            subBarLayers[0].setVisible(false);
        }
        layoutRects();
    }

    public void setKStoryProvider(KLineDataModel kStoryProvider) {
        // Removing the callback before adding it keeps the provider from holding it twice when the
        // same provider is set again.
        this.kStoryProvider = kStoryProvider;
        kStoryProvider.selectedTime.removeOnPropertyChangedCallback(kStoryPropertyCallback);
        this.kStoryProvider.selectedTime.addOnPropertyChangedCallback(kStoryPropertyCallback);
    }

    public void setOnPosChangeListener(ScrollOffsetListener listener) {
        this.posChangeListener = listener;
    }

    public void setPeriod(int period) {
        this.period = period;
        kDateTimeLayer.setType(period);
    }

    public void setScrollChangeListener(SwipeStateTracker.SwipeListener listener) {
        scrollController.setListener(listener);
    }

    public void setShowBs(boolean showBs) {
        // Applied to the current candle element now and stored for the next build.
        this.showBs = showBs;
        KlineElement elemLargeBargin = findBsLayer();
        if (elemLargeBargin != null) {
            elemLargeBargin.showBs = showBs;
        }
    }

    public void setShowFhspLayer(boolean showJs) {
        eventTipLayer.setVisible(showJs);
    }

    public void setShowLthyIndBg(boolean showLthyIndBg) {
        this.showLthyIndBg = showLthyIndBg;
    }

    public void setShowMinMax(boolean showMinMax) {
        this.showMinMax = showMinMax;
    }

    public void setShowQk(boolean showQk) {
        this.showQk = showQk;
    }

    public void setShowSubInd(boolean showSubInd) {
        // The rectangles are recomputed first, because this flag changes the pane split, and then
        // the sub-pane layers are shown or hidden as a group.
        this.showSubInd = showSubInd;
        layoutRects();
        subIndLayer.setVisible(this.showSubInd);
        subIndTextLayer.setVisible(this.showSubInd);
        indVolYAxisLayer.setVisible(this.showSubInd);
        subIndUnsupportedNotice.setVisible(this.showSubInd);
        subBarLayers[0].setVisible(this.showSubInd);
    }

    /**
     * Multiplies the current scale by a clamped factor and scales the translation by the same
     * factor. Example: scale 2, factor 1.5 and translate -300 become scale 3 and translate -450.
     */
    public void onScale(float scale) {
        float xScaleFactor = gestureHelper.getScaleX();
        scale = gestureHelper.clampScale(scale);
        xScaleFactor *= scale;
        scrollLayers(xScaleFactor);
        gestureHelper.setScaleX(xScaleFactor);
        gestureHelper.setTranslateX(gestureHelper.getTranslateX() * scale);
    }

    public BaseChartView getGestureHelper() {
        return gestureHelper;
    }

    public ChartView2 getIndLayer() {
        return indLayer;
    }

    public SpannableTextLayer getIndTextLayer() {
        return indTextLayer;
    }

    public ChartView2 getSubIndLayer() {
        return subIndLayer;
    }

    public SpannableTextLayer getSubIndTextLayer() {
        return subIndTextLayer;
    }

    public TimeAxisLabels getkDateTimeLayer() {
        return kDateTimeLayer;
    }

    /**
     * ***********************************************************  inner interface   *****************************************************
     */


    public interface IndLayerTextClickListener {
        /**
         * indType is 1 for the indicator pane caption and 2 for the sub-indicator pane caption.
         */
        void onIndTextClick(int indType);
    }

    public interface KLineLayoutListener {
        /**
         * Receives the inset content box computed in layoutRects: 4dp in from the sides and 2dp
         * from the top and bottom.
         */
        void onLayoutChanged(int left, int top, int right, int bottom);
    }
}
