/*
 * Draws a five-day intraday chart with price and average lines, a volume column strip and five
 * date labels, filled from MinuteDataModel loads. setGoods must run before initViews, because
 * initViews reads the goods' exchange to size every layer from the trade info. onPageResume and
 * onRefresh call requestData, and a successful load reaches onTrendDataLoaded. That method draws
 * the earlier days from history once, then uses fillTrendLines to append or replace today's points
 * before it recomputes the axis ranges. The view model's firstTime and lastTime carry state
 * between loads, so later loads only touch the tail of the chart, and a touch on the price line
 * drives an aim cursor that any PositionEvent hides.
 */
package cn.galvizo.acg.act.quote;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;

import app.logging.Logger;
import app.net.request.Envelope;

import cn.galvizo.acg.data.QuoteChartType;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.Event;
import cn.galvizo.acg.helper.event.PositionEvent;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.FontUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.QuoteTradeUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.PageMinute5DayBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.chart.AimView;
import cn.galvizo.sky.libs.chart.ChartView;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.sky.libs.chart.layers.container.ChartLayer;
import cn.galvizo.sky.libs.chart.layers.container.ContainerLayer;
import cn.galvizo.sky.libs.chart.layers.container.GroupLayerOverlap_count3;
import cn.galvizo.sky.libs.chart.layers.entity.AxisLabelLayer;
import cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer;
import cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer;
import cn.galvizo.sky.libs.chart.layers.entity.ColumnarLayer;
import cn.galvizo.sky.libs.chart.layers.entity.LineLayer;
import cn.galvizo.sky.libs.chart.layers.entity.TouchAxisValueLayer;
import cn.galvizo.ycstock.R;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import nano.TrendLineResponse;

public class CN5DayMinutePage extends BindingPageImpl implements QuoteChartType {
    /**
     * Serves two purposes: it is the day multiplier when sizing the chart (totalPoints =
     * POINT_SPACE * pointsPerDay), and it is the bucket width that fillTrendLines divides minute
     * offsets by.
     */
    private static final int POINT_SPACE = 5;
    private Goods goods;
    private ChartView chartView = null;
    private AimView aimView = null;
    /**
     * Visible point count of both the price line and the volume bars. For example, a minuteCount
     * of 240 gives pointsPerDay 48 and totalPoints 240.
     */
    private int totalPoints;
    // 一天的点数
    private int pointsPerDay;
    // 主价格图
    private TouchAxisValueLayer priceLayer = null;
    /**
     * Series 0 holds the average line and series 1 holds the price line, and the aim and
     * volume-colour code read series 1.
     */
    private LineLayer priceSeries = null;
    private AxisValueLayer percentAxis = null;
    // 指标
    private ColumnarLayer volumeSeries = null;
    private ContainerLayer volumeContainer;
    /**
     * Left axis of the volume strip, with its labels hidden, used only to place the volume aim
     * label.
     */
    private TouchAxisValueLayer volumeLayer;
    /**
     * Right axis of the volume strip, ranged from 0 to the largest volume after each load.
     */
    private AxisValueLayer volumeAxis;
    // 日期坐标
    private AxisLabelLayer timeAxis = null;
    // 订阅更新
    private Disposable subscription;
    /**
     * Beijing-time trade info for the goods, giving the minute count used for sizing and the zone
     * data used to format aim times.
     */
    private QuoteTradeUtil.TradeInfo tradeInfo;
    // 分时指标类型
    private int minuteIndType;

    private PageMinute5DayBinding binding;

    /**
     * Created in initViews, so an earlier setAutoRefresh only stores the flag, which is then
     * copied in there.
     */
    private MinuteDataModel viewModel;

    //是否自动刷新
    private boolean autoRefresh;

    /**
     * Raw screen point of the current touch-down, cleared once a drag direction has been decided
     * or the touch ends.
     */
    private PointF touchDownPoint;
    private boolean isDragging = false;

    /**
     * Receives the values under the aim cursor and a call when the cursor hides, and may be null.
     */
    private MinuteInfoListener minuteListener;

    // Set by the first load, so a resume loads the chart only once.
    private boolean dataLoaded;

    // Set after an empty-data retry, cleared when data arrives.
    private boolean emptyRetried;

    /**
     * Disposes the PositionEvent subscription so that no hideAim call arrives after teardown.
     */
    @Override
    public void onPageDestroy() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onPageDestroy();
    }

    /**
     * Hong Kong goods reload on every resume, while other goods load only once, and only while the
     * page is visible. goods must already be set, since it is dereferenced here.
     */
    @Override
    public void onPageResume() {
        super.onPageResume();
        if (DataUtils.isHK(goods.exchange, goods.category)) {
            onRefresh();
        } else if (isSupportVisible() && !dataLoaded) {
            loadPageData();
        }
    }

    /**
     * Before initViews, viewModel is still null and the flag is only applied when the model is
     * created.
     */
    public void setAutoRefresh(boolean refresh) {
        autoRefresh = refresh;
        if (viewModel != null) {
            viewModel.autoRefresh.set(refresh);
        }
    }

    /**
     * 设置标的
     */
    public void setGoods(Goods goods) {
        // A null argument is ignored and the previously set goods stay in place.
        if (goods == null) {
            return;
        }
        this.goods = goods;
    }

    public void setMinuteListener(MinuteInfoListener listener) {
        this.minuteListener = listener;
    }

    @Override
    protected void onInitData() {
        // Binds the layout to the view model, including its loading and autoRefresh fields.
        binding.setViewModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {

        // The view model is the only request host this page reports.
        List<PageRequestHost> ret = new ArrayList<>(1);
        ret.add(viewModel);
        return ret;
    }

    /**
     * Goes straight to requestData and leaves dataLoaded untouched, so a later non-HK resume still
     * performs its one load.
     */
    @Override
    public void onRefresh() {
        requestData();
    }

    @Override
    protected void onInitView() {

    }

    @Override
    public void initViews() {

        // Every view reference below comes from this binding, so it has to be inflated first.
        binding = (PageMinute5DayBinding) inflateBinding(R.layout.page_minute_5_day);

        // 获取交易时间信息
        tradeInfo = QuoteTradeUtil.getTradeInfoBeijing(goods.exchange, goods.category);

        // Integer division drops any remainder; for example, a minuteCount of 242 gives 48 points
        // per day.
        pointsPerDay = tradeInfo.minuteCount / 5;
        totalPoints = POINT_SPACE * pointsPerDay;

        viewModel = new MinuteDataModel();
        viewModel.setGoods(goods);
        viewModel.autoRefresh.set(autoRefresh);

        // Decides whether the volume strip is added to the chart and whether updateAimInfo shows a
        // volume label.
        minuteIndType = GoodsUtil.getMinuteIndType(goods.exchange, goods.category);
        // 图像
        chartView = binding.chartView;
        aimView = binding.aimView;
        aimView.setColor(getTheme().c8);

        aimView.setIsShowHLine(true);
        aimView.setIsShowVLine(true);
        // The right-axis label (R.id.right_y) shows whenever updateAimInfo places it.

        // 百分比轴
        percentAxis = new AxisValueLayer();
        // Position 0 places this percent axis on the right of the price group.
        percentAxis.setPosition(0);
        percentAxis.setColor(getTheme().t2);
        percentAxis.setCount(3);
        percentAxis.setRange(0f, 0f);
        percentAxis.setAlign(Paint.Align.RIGHT);
        percentAxis.setSampleText("-99.99%");
        percentAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        percentAxis.setPadding(0f, 5f, 10f, 5f);

        // Of the three labels, the first takes theme colour c1, the third takes c3, and the middle
        // one takes t2.
        percentAxis.setColorProvider(new ChartLayer.ColorProvider() {

            @Override
            public void applyColor(Paint paint, int index) {
                switch (index) {
                    case 0:
                        paint.setColor(getTheme().c1);
                        break;
                    case 2:
                        paint.setColor(getTheme().c3);
                        break;
                    default:
                        paint.setColor(getTheme().t2);
                        break;
                }
            }
        });

        percentAxis.setFormatter(new AxisValueLayer.ValueFormatter() {
            @Override
            public String format(float value) {
                // The values are the change ratios that onTrendDataLoaded sets as ±percentMax.
                return DataUtils.formatFloat2Percent(value);
            }
        });

        // 价格轴
        priceLayer = new TouchAxisValueLayer();
        priceLayer.setColor(getTheme().t2);
        priceLayer.setCount(3);
        percentAxis.setPosition(0);
        priceLayer.setRange(0f, 0f);
        priceLayer.setAlign(Paint.Align.LEFT);
        priceLayer.setSampleText("99999.99");
        priceLayer.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        priceLayer.setPadding(10f, 5f, 0f, 5f);

        priceLayer.setColorProvider(new ChartLayer.ColorProvider() {
            @Override
            public void applyColor(Paint paint, int index) {
                switch (index) {
                    case 0:
                        paint.setColor(getTheme().c1);
                        break;
                    case 2:
                        paint.setColor(getTheme().c3);
                        break;
                    default:
                        paint.setColor(getTheme().t2);
                        break;
                }
            }
        });

        priceLayer.setFormatter(new AxisValueLayer.ValueFormatter() {
            @Override
            public String format(float value) {
                // fillTrendLines stores prices divided by 10000, so the axis value is scaled back
                // before formatPrice; for example, 12.34 is passed as "123400.0".
                return DataUtils.formatPrice(String.valueOf(value * 10000f), goods.exchange, goods.category);
            }
        });


        // 价格线
        priceSeries = new LineLayer();
        priceSeries.setPadding(0f, 10f, 0f, 1f);
        priceSeries.setShowBorder(true);
        priceSeries.setLineColor(getTheme().l2);
        priceSeries.setBorderSides(29);
        priceSeries.setShowBorder(false);
        priceSeries.setGridDashed(true);
        priceSeries.setGridColor(getTheme().l3);
        priceSeries.setShowGrid(true);
        priceSeries.setPosition(1);
        priceSeries.setHorizontalGridCount(3);
        priceSeries.setVerticalGridCount(4);
        // 点数
        priceSeries.setVisibleCount(totalPoints);
        // 平均分时线
        LineLayer.LineStyle priceAvgStyle = new LineLayer.LineStyle(ResUtil.getRColor(R.color.line_average), ResUtil.dip2px(1.0F));
        priceSeries.setSeries(0, new LineLayer.LineSeries(1, priceAvgStyle));

        // 分时线
        LineLayer.LineStyle priceStyle = new LineLayer.LineStyle(getTheme().line_minute, ResUtil.dip2px(1.0F))
                .setGradientColors(0x214690ef, 0x00ffffff)
        ;
        priceSeries.setSeries(1, new LineLayer.LineSeries(2, priceStyle));

        // Groups the left price axis, the line and the right percent axis into one row, with its
        // weight taken from a resource.
        GroupLayerOverlap_count3 overlapPrice = new GroupLayerOverlap_count3();
        overlapPrice.setLeftAxis(priceLayer);
        overlapPrice.setMainLayer(priceSeries);
        overlapPrice.setRightAxis(percentAxis);
        overlapPrice.setWeight(ResUtil.getRInteger(R.integer.quote_minute_line_weight2));
        chartView.addLayer(overlapPrice);

        // 横轴
        timeAxis = new AxisLabelLayer();
        timeAxis.setColor(getTheme().t2);
        timeAxis.setEqualSpacing(true);
        // 5日占位
        for (int i = 0; i < 5; i++) {
            timeAxis.addLabel("");
        }
        timeAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        timeAxis.setPadding(0f, 4f, 0f, 4f);
        timeAxis.setShowBorder(false);
        timeAxis.setPosition(1);
        timeAxis.setLineColor(getTheme().l2);
        timeAxis.setMinHeight(ResUtil.dip2px(15.4F));
        chartView.addLayer(timeAxis);

        // 指标
        volumeSeries = new ColumnarLayer();
        volumeSeries.setVisibleCount(totalPoints);
        volumeSeries.setBarWidth(ResUtil.dip2px(1.0F));
        // Bars with zero volume are painted with colour value 0. Other bars compare their price
        // point with the previous point, or with preClose for index 0. A result of 0 from
        // getColorByPrice becomes 1 before getColorByZD maps it to a theme colour.
        volumeSeries.setColorProvider(new ChartLayer.ColorProvider() {
            @Override
            public void applyColor(Paint paint, int index) {
                int colorIndex = 0;
                if (volumeSeries.getAtom(index).mClose != 0) {
                    // 与之前的对比
                    float price = priceSeries.getPoint(1, index).value;
                    float preValue = index > 0 ? priceSeries.getPoint(1, index - 1).value : viewModel.preClose;
                    int colorType = FontUtils.getColorByPrice(preValue, price);
                    colorIndex = colorType != 0 ? colorType : 1;
                    colorIndex = ColorUtils.getColorByZD(getTheme(), String.valueOf(colorIndex));
                }

                paint.setColor(colorIndex);
            }
        });

        volumeLayer = new TouchAxisValueLayer();
        volumeLayer.setColor(getTheme().t2);
        volumeLayer.setCount(2);
        volumeLayer.setRange(0f, 0f);
        volumeLayer.setAlign(Paint.Align.LEFT);
        volumeLayer.setPadding(10f, 5f, 0f, 5f);
        volumeLayer.setSampleText("99999.99");
        volumeLayer.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        // The labels are hidden, so the fixed caption returned below is never drawn on the axis
        // itself.
        volumeLayer.setShowLabels(false);
        volumeLayer.setFormatter(new AxisValueLayer.ValueFormatter() {
            @Override
            public String format(float value) {
                return "成交量";
            }
        });

        volumeAxis = new AxisValueLayer();
        volumeAxis.setPosition(0);
        volumeAxis.setColor(getTheme().t2);
        volumeAxis.setCount(3);
        volumeAxis.setRange(0f, 0f);
        volumeAxis.setShowLabels(false);
        volumeAxis.setAlign(Paint.Align.RIGHT);
        volumeAxis.setSampleText("99999.99");
        volumeAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        // keepInside is enabled, and the formatter below returns empty text, so this axis only
        // supplies a range.
        volumeAxis.setKeepInside(true);
        volumeAxis.setPadding(0f, 5f, 10f, 5f);

        volumeAxis.setFormatter(new AxisValueLayer.ValueFormatter() {
            @Override
            public String format(float value) {
                return "";
            }
        });
        // 指标容器
        volumeContainer = new ContainerLayer();
        volumeContainer.setPadding(0f, 3f, 0f, 1f);
        volumeContainer.addLayer(volumeSeries);
        volumeContainer.setShowBorder(false);
        volumeContainer.setShowGrid(false);
        volumeContainer.setShowBorder(true);
        volumeContainer.setHorizontalGridCount(1);
        volumeContainer.setVerticalGridCount(4);
        volumeContainer.setLineColor(getTheme().l2);
        volumeContainer.setPosition(1);

        volumeContainer.setBorderSides(29);

        GroupLayerOverlap_count3 overlapColumn = new GroupLayerOverlap_count3();
        overlapColumn.setLeftAxis(volumeLayer);
        overlapColumn.setMainLayer(volumeContainer);
        overlapColumn.setRightAxis(volumeAxis);
        overlapColumn.setWeight(ResUtil.getRInteger(R.integer.quote_minute_ind_weight));
        // The volume row is added only when minuteIndType is not 2, and updateAimInfo checks the
        // same condition before showing the volume label.
        if (minuteIndType != 2) {
            chartView.addLayer(overlapColumn);
        }

        // 价格系列点击、滑动
        priceSeries.setTouchListener(new ChartLayer.TouchListener() {
            @Override
            public boolean onLongPress(int index, MotionEvent e) {
                return false;
            }

            @Override
            public boolean onPress(int index, MotionEvent e) {
                // A press toggles the aim: it hides a shown cursor, or shows one at the pressed
                // index.
                if (aimView.isAimShown()) {
                    hideAim();
                } else {
                    // A negative index shows nothing.
                    if (index >= 0) {
                        showAimAt(index);
                    }
                }
                return true;
            }
        });

        // The first movement of more than 20 px decides the gesture. Horizontal movement starts a
        // drag that moves the aim, while vertical movement hands the touch back to the parent.
        // Clearing touchDownPoint keeps that decision fixed until the next onDown.
        priceSeries.setDragListener(new ChartLayer.DragListener() {
            @Override
            public boolean onMove(int index, MotionEvent event) {
                if (touchDownPoint != null && !isDragging) {
                    float xMoveDistance = Math.abs(event.getRawX() - touchDownPoint.x);
                    float yMoveDistance = Math.abs(event.getRawY() - touchDownPoint.y);
                    // 打印滑动路径
                    Logger.debug("MP Drag", "touch move:" + event.getX() + "," + event.getY());
                    if (xMoveDistance > yMoveDistance && xMoveDistance > 20) {
                        // x轴位移大于Y轴位移，且大于20则x轴优先
                        touchDownPoint = null;
                        isDragging = true;
                        showAimAt(index);
                    }
                    if (yMoveDistance > xMoveDistance && yMoveDistance > 20) {
                        // Y轴位移大于X轴位移，且大于20，Y轴优先
                        isDragging = false;
                        setParentTouchIntercept(false);
                        touchDownPoint = null;
                    }
                }
                // Once a horizontal drag has started, each move updates the aim at the new index.
                if (isDragging) {
                    updateAimInfo(index);
                }
                // Always returns false.
                return false;
            }

            public boolean onScroll(int index, MotionEvent event) {
                return false;
            }

            @Override
            public boolean onUp(MotionEvent event) {
                // Resets the drag state and lets the parent intercept touches again.
                touchDownPoint = null;
                isDragging = false;
                setParentTouchIntercept(false);
                return false;
            }

            public boolean onFling(int index, MotionEvent event) {
                return false;
            }

            @Override
            public boolean onDown(MotionEvent event) {
                // Stops the parent from stealing the touch until the drag direction is known, and
                // records the raw start point.
                setParentTouchIntercept(true);
                touchDownPoint = new PointF(event.getRawX(), event.getRawY());
                return false;
            }
        });


        binding.arrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final EMActivity activity = getEMActivity();
                // Orientation toggling is only available when the page sits inside QuoteHomeAct;
                // any other activity ignores the click.
                if(activity instanceof QuoteHomeAct){
                    ((QuoteHomeAct)activity).toggleOrientation();
                }
            }
        });

        // Subscribes at the end of setup, once aimView exists for hideAim to use.
        subscribeRefresh();

    }

    private void loadPageData() {
        // The flag is set before the request, so even a failed first load is not repeated by
        // onPageResume.
        dataLoaded = true;
        requestData();
    }

    /**
     * 请求数据
     */
    private void requestData() {

        // markLoading only raises the loading state while no point of today has been written yet.
        markLoading();
        viewModel.load(new Observer<Envelope>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                stopLoading();
                // Any reply clears the retry flag, including one with a nonzero code.
                emptyRetried = false;

                // A nonzero code draws nothing and only ends the loading state.
                if (envelope.code == 0) {
                    //  success
                    MinuteDataModel.TrendDataResponse payload = (MinuteDataModel.TrendDataResponse) envelope.payload;
                    onTrendDataLoaded(payload);
                }

            }

            @Override
            public void onError(Throwable e) {
                // On empty data, the model, both series and the five labels are cleared before
                // one more request. Any other error only stops the loading state.
                if (e instanceof MinuteDataModel.EmptyDataException) {
                    viewModel.clear();
                    viewModel.reset();
                    priceSeries.clearPoints();
                    volumeSeries.clearAtoms();

                    for (int i = 0; i < 5; i++) {
                        timeAxis.setLabel(i, "");
                    }
                    // Only one retry is made per run of empty replies: a second EmptyDataException
                    // in a row just stops loading.
                    if (!emptyRetried) {
                        emptyRetried = true;
                        requestData();
                    } else {
                        stopLoading();
                    }
                } else {
                    stopLoading();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void onTrendDataLoaded(MinuteDataModel.TrendDataResponse payload) {
        final TrendLineResponse.TrendLine_Response.TrendLine[] history = payload.history;

        // 历史有没有数据
        boolean hasHistory = history != null && history.length > 0;
        // 重新开始，
        if (viewModel.lastTime <= 0 && hasHistory) {
            // While lastTime is zero or below, whatever is already drawn is dropped so that the
            // history can be redrawn from the start.
            priceSeries.clearPoints();
            volumeSeries.clearAtoms();
        }
        // 是否有历史数据
        if (hasHistory && priceSeries.getSize() == 0) {
            // 第一次显示历史数据
            dayCount = payload.history.length;
            pointIndex = 0;
            viewModel.partial = false;
            for (int i = 0; i < dayCount; i++) {
                TrendLineResponse.TrendLine_Response.TrendLine line = payload.history[i];
                fillTrendLines(line, false);
                timeAxis.setLabel(i, DateUtils.formatInfoDate(line.getTradeDate() + "", DateUtils.mFormatDay,
                        DateUtils.mFormatDayY_M_D_TRENDDATE));
                // 填充数据
                pointIndex += (pointsPerDay);
                // A divider is placed after the last slot of each day; with 48 points per day, the
                // dividers fall at 47, 95, and so on. fillTrendLines caps a non-empty day at
                // pointsPerDay points and pads shorter ones with NaN so that this spacing holds.
                priceSeries.addDivider(pointIndex - 1);
            }
        }

        // 填充最新一天历史数据
        timeAxis.setLabel(dayCount, DateUtils.formatInfoDate(payload.latest.getTradeDate() + "", DateUtils.mFormatDay,
                DateUtils.mFormatDayY_M_D_TRENDDATE));

        // 首次加入跳空
        if (viewModel.firstTime == 0) {
            // firstTime is fixed once, from the first point of today, while lastTime is still 0.
            // It is the base for fillTrendLines' bucket arithmetic.
            TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint[] points = payload.latest.trendLines;
            if (points.length > 0 && viewModel.lastTime == 0) {
                // 第一次跳空，基准为第一天时间
                viewModel.firstTime = points[0].getTime();
            }
        }

        // Appends today's points, or replaces the last point when this is a refresh within the
        // same bucket.
        fillTrendLines(payload.latest, true);

        // 数据填充完毕后，填充坐标轴范围
        float percentMax = 0.1f;
        float priceMax = 0;
        float priceMin = 0;
        // 坐标轴
        float[] range = priceSeries.computeRange();
        if (range != null) {
            float high = range[1];
            float low = range[0];
            // 判断是否涨跌幅度相等
            if (low == viewModel.preClose && high == viewModel.preClose) {
                priceMax = viewModel.preClose * 1.1f;
                priceMin = viewModel.preClose * 0.9f;
            } else {
                // The range is made symmetric about preClose using the larger distance. For
                // example, with preClose 10, high 10.5 and low 9.8, the larger distance is 0.5,
                // the price range is 10.5 to 9.5, and percentMax is 0.5 / 10 = 0.05.
                float max = Math.abs(high - viewModel.preClose);
                float min = Math.abs(low - viewModel.preClose);
                max = max > min ? max : min;

                priceMax = viewModel.preClose + max;
                priceMin = viewModel.preClose - max;
                // 计算预留百分比
                BigDecimal data = new BigDecimal(max);
                // The ratio is rounded half-up to four decimals, and it falls back to 0.1 when
                // preClose is not positive.
                percentMax = viewModel.preClose > 0 ? data.divide(
                        // 转换基数为当前昨收
                        new BigDecimal(viewModel.preClose), 4, BigDecimal.ROUND_HALF_UP)
                        .floatValue() : 0.1f;
            }
        }

        // The maximum comes first in each setRange call, and the price axis and the line share one
        // range so that their labels and points line up.
        priceLayer.setRange(priceMax, priceMin);
        percentAxis.setRange(percentMax, -percentMax);
        priceSeries.setRange(priceMax, priceMin);

        // 指标数据更新完毕后，更新指标范围
        volumeSeries.computeRange();
        volumeAxis.setRange(volumeSeries.getMaxValue(), 0f);

        chartView.refresh();
        chartView.postInvalidate();
    }

    private void stopLoading() {
        viewModel.loading.set(false);
    }

    private void markLoading() {
        // A lastTime above 0 means the chart already shows today, so periodic reloads do not flash
        // the loading state.
        if (viewModel.lastTime <= 0) {
            viewModel.loading.set(true);
        }
    }

    /**
     * 订阅事件，收到后隐藏瞄准线
     */
    private void subscribeRefresh() {
        // Disposes any earlier subscription so that repeated calls do not stack listeners, and the
        // stream is also bound to fragment DESTROY.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        EventBus.getInstance().toObservable(PositionEvent.class)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Event>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is kept so that onPageDestroy can release it.
                        subscription = d;
                    }

                    @Override
                    public void onNext(Event event) {
                        // Every PositionEvent hides the aim, whatever its content.
                        hideAim();
                    }
                });
    }

    private void showAimAt(int index) {
        // Marks the aim shown before updateAimInfo draws its labels.
        aimView.setAimShown(true);
        updateAimInfo(index);
    }


    private float getClosePriceAt(int index) {
        float preClose = 0;
        // The reference close for a point is chosen by the day segment that priceSeries reports
        // for its index. Segments beyond the closes list use fallbackClose; for example, with four
        // closes, segment 4 takes the fallback.
        int position = priceSeries.getSegmentIndex(index);
        if (position > viewModel.closes.size() - 1) {
            preClose = viewModel.fallbackClose;
        } else {
            preClose = viewModel.closes.get(position);
        }
        return preClose;
    }

    private String buildVolumeText(int index) {
        // Volume is truncated to a long and wrapped in a font tag coloured with theme t2, for
        // Html.fromHtml in updateAimInfo.
        long value = (long) (volumeSeries.getAtom(index).mClose);
        String tmp = "成交量：" + DataUtils.formatVolume(value, goods.exchange, goods.category);
        tmp = String.format("<font color=\"%s\">%s</font>", getTheme().t2, tmp);

        return tmp;
    }

    /**
     * Reads price series 1, average series 0 and the day's reference close at the index, then
     * places the price, volume and time labels and reports the values to minuteListener.
     */
    private void updateAimInfo(int index) {

        // 股价数据
        PointF pos = priceSeries.getPointPosition(1, index);
        LineLayer.LinePoint priceValue = priceSeries.getPoint(1, index);

        float curPrice = 0;
        float rate = 0;
        float average = 0;
        String tmp;

        if (priceValue != null) {
            curPrice = priceValue.value;
            // NaN points, which are padding or days with a zero close, return before anything
            // moves, so the aim stays at the previous point.
            if (Float.isNaN(curPrice)) {
                return;
            }
            // Converts back to the raw unit of 1/10000 before formatting.
            tmp = String.valueOf(curPrice * 10000);

            tmp = DataUtils.formatPrice(tmp, goods.exchange, goods.category);
        } else {
            tmp = "-";
        }

        LineLayer.LinePoint averageValue = priceSeries.getPoint(0, index);
        if (averageValue != null) {
            average = averageValue.value;
        }


        //  股价
        float prePrice = getClosePriceAt(index);

        aimView.setAimPointf(pos);
        aimView.showLabel(R.id.left_y, 0, -1, priceLayer.getPopupY(ResUtil.dip2px(13.5F), pos.y), -1,
                -1, ColorUtils.getZDPColor(FontUtils.getColorByPrice(prePrice, curPrice)), tmp);

        float zdy = 0;
        int textColor = getTheme().t1;
        // Change and rate are computed only when the reference close is positive; otherwise the
        // listener receives 0 for both.
        if (prePrice > 0) {
            zdy = curPrice - prePrice;
            rate = DataUtils.calZDFPercent(zdy, prePrice);
            tmp = DataUtils.formatFloat2Percent(rate);
            textColor = ColorUtils.getZDPColor(FontUtils.getColorByZDF(rate));

        }

        // 指标
        if (minuteIndType != 2) {
            aimView.showIndLabel(R.id.left_5minute_vol_y, 0, -1,
                    volumeLayer.getPopupY(-1.0F, volumeLayer.getTopY()) + 9, -1, -1,
                    Html.fromHtml(buildVolumeText(index)));
        }


        LineLayer.LinePoint time = priceSeries.getPoint(1, index);
        String strTime = "--:--";
        if (time != null) {
            // The tag holds the raw time given to addPoint in fillTrendLines. Padding points have
            // no time, but the NaN check above has already returned for them.
            int t = (Integer) time.tag;
            if (tradeInfo != null) {
                strTime = String.valueOf(t);
                // The time is shifted for the trade zone and DST, then "00" is appended as the
                // seconds digits before H:M formatting.
                strTime = QuoteTradeUtil.fixTimeZoneShiftDST(strTime, tradeInfo.timeZone, tradeInfo.timeShift, tradeInfo.DST);
                strTime = DateUtils.formatTimeH_M(strTime + "00");

            } else {
                strTime = DateUtils.formatTimeH_M(t + "00");
            }
        }

        // The time label is placed on the axis beneath the cursor's x position.
        Point labelPos = timeAxis.locatePopup(ResUtil.dip2px(38.5F), pos.x);
        aimView.showLabel(R.id.bottom_x, labelPos.x, -1, labelPos.y, -1,
                -1, getTheme().t5, strTime);
        aimView.postInvalidate();

        if (minuteListener != null) {
            ColumnarAtom vAtom = volumeSeries.getAtom(index);
            long vValue = vAtom != null ? (long) vAtom.mClose : 0;
            // Prices, change, rate and average are sent as ints scaled by 10000, so 10.5 is sent
            // as "105000", and volume is sent as a plain long.
            minuteListener.onInfo(
                    strTime, String.valueOf((int) (curPrice * 10000)), String.valueOf((int) (zdy * 10000)),
                    String.valueOf((int) (rate * 10000)), String.valueOf((int) (average * 10000)), String.valueOf(vValue),
                    String.valueOf((int) (prePrice * 10000))
            );
        }


    }

    private void hideAim() {
        // Hides the cursor and tells the listener that the info should be cleared.
        aimView.setAimShown(false);
        if (minuteListener != null) {
            minuteListener.onHide();
        }
        aimView.postInvalidate();
    }

    private void setParentTouchIntercept(boolean intercept) {
        // Only runs when the root view has a parent; true blocks the parent from intercepting the
        // current touch stream.
        if (getRootView() != null && getRootView().getParent() != null) {
            getRootView().getParent().requestDisallowInterceptTouchEvent(intercept);
        }
    }

    // 分拣数据
    int dayCount;
    int pointIndex;

    /**
     * History days (today false) are appended, with NaN for days whose close price is 0, and
     * padded to pointsPerDay. For today, the first point of a refresh replaces the last point or
     * drops the batch, the rest are appended, and lastTime follows the last time written.
     */
    private void fillTrendLines(TrendLineResponse.TrendLine_Response.TrendLine line, boolean today) {

        int length = line.trendLines.length;
        if (length <= 0) {
            return;
        }
        // 每天最多取一天的点数
        if (length > pointsPerDay) {
            length = pointsPerDay;
        }

        // 填充串数据
        for (int index = 0; index < length; index++) {
            TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint point = line.trendLines[index];
            // Prices arrive in units of 1/10000 and are stored as plain values.
            float price = point.getPrice() / 10000.0f;
            float avg = point.getAverage() / 10000.0f;
            int time = point.getTime();
            long amount = point.getAmount();
            long volume = point.getVolume();

            // Stops filling once the series holds more than totalPoints points.
            if (priceSeries.getSize() > totalPoints) {
                break;
            }

            if (!today) {
                // if close price is zero, set price as nan
                price = line.getClosePrice() == 0 ? Float.NaN : price;
                priceSeries.addPoint(1, new LineLayer.LinePoint(price, time));
                avg = line.getClosePrice() == 0 ? Float.NaN : avg;
                priceSeries.addPoint(0, new LineLayer.LinePoint(avg, time));

                volumeSeries.addAtom(new ColumnarAtom(volume));
            } else {
                // The first point of a refresh is matched to lastTime's bucket. With firstTime 930
                // and lastTime 933, time 934 gives (934-930-1)/5 = 0, which matches (933-930-1)/5
                // = 0, so the point replaces the last one. Time 936 gives 1, so the whole batch is
                // dropped and lastTime is left unchanged.
                if (viewModel.lastTime > 0 && index == 0) {
                    // 每5分钟一个点，计算公式：(当前时间 - 基准数 - 1) / 时间间隔 获得点数，
                    // 与上次的点数不同则丢弃，相同则替换最后一个点
                    if ((time - viewModel.firstTime - 1) / POINT_SPACE
                            != (viewModel.lastTime - viewModel.firstTime - 1) / POINT_SPACE) {
                        Logger.debug("垃圾数据 " + time + " | " + viewModel.firstTime + " ===== " + viewModel.lastTime);
                        return;
                    }
                    priceSeries.replaceLast(1, new LineLayer.LinePoint(price, time));
                    priceSeries.replaceLast(0, new LineLayer.LinePoint(avg, time));
                    volumeSeries.replaceLast(new ColumnarAtom(volume));
                } else {
                    priceSeries.addPoint(1, new LineLayer.LinePoint(price, time));
                    priceSeries.addPoint(0, new LineLayer.LinePoint(avg, time));
                    volumeSeries.addAtom(new ColumnarAtom(volume));
                }
            }

            // Only today's points move lastTime, which markLoading and the next refresh depend on.
            if (today) {
                viewModel.lastTime = time;
            }
        }

        // A short history day is padded so that the next day starts after its divider; for
        // example, 40 points out of 48 get 8 NaN points with zero-volume bars.
        if (!today && length < pointsPerDay) {
            Logger.debug("五日数据不全~~:" + length + "," + pointsPerDay);
            // 填充空数据
            for (int i = 0; i < pointsPerDay - length; i++) {
                priceSeries.addPoint(1, new LineLayer.LinePoint(Float.NaN));
                priceSeries.addPoint(0, new LineLayer.LinePoint(Float.NaN));
                volumeSeries.addAtom(new ColumnarAtom(0.0F));
            }
        }

    }
}
