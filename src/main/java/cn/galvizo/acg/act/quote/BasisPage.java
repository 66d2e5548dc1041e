/*
 * Shows a two-pane basis chart for one goods item. The upper pane draws futures and index values
 * as point lines over a row of columns, with value axes on both sides. The lower pane shows either
 * colour-coded volume bars or a holding line, chosen by a saved indicator index. initViews builds
 * every layer and must run after setGoods, because it reads the goods' exchange and category;
 * applyBasisData then fills the layers from an eight-element payload fetched in requestBasisData
 * and sets their value ranges. Touches on the column layer drive a crosshair: a down enables
 * tracking, a long press starts aiming, moves redraw the date label, value bubble and indicator
 * text, and lifting the finger hides them.
 */
package cn.galvizo.acg.act.quote;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;

import app.net.request.Envelope;

import cn.galvizo.acg.act.quote.ind.IndicatorConfig;
import cn.galvizo.acg.data.QuoteChartType;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.QuoteTradeUtil;
import cn.galvizo.acg.util.QuoteUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageBasisBinding;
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
import cn.galvizo.sky.libs.chart.layers.entity.PointLayer;
import cn.galvizo.sky.libs.chart.layers.entity.TouchAxisValueLayer;

import com.cpiz.android.bubbleview.BubbleStyle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the chart layers, the crosshair flags and the selected lower-pane indicator as fields
 * shared by the touch callbacks, the data callback and the indicator switch; every layer field
 * stays null until initViews creates it.
 */
public class BasisPage extends BindingPageImpl implements QuoteChartType {
    //是否可以响应图表的事件，禁止特殊情况禁用手势
    private boolean touchActive = false;
    //十字fu光灯在拖拽中
    private boolean dragging = false;
    /**
     * Content width from the last size callback, used only to derive columnWidth.
     */
    private int chartWidth;
    /**
     * Static, so all instances share it: each layer that sets a visible count shows 20 positions,
     * and the width is divided by it when columnWidth is recomputed.
     */
    private static int barCount = 20;
    /**
     * Starts as 10dp in pixels; the size listener in initViews replaces it once the chart reports
     * its content rectangle.
     */
    private float columnWidth = ResUtil.dip2px(10);

    private ChartView chartView;
    private AimView aimView;
    private ContainerLayer mainGroup;
    private AxisLabelLayer xAxisLayer;

    /**
     * Left axis of the upper pane; its labels are range values multiplied by 10000 and
     * price-formatted.
     */
    private TouchAxisValueLayer leftAxisLayer;
    /**
     * Right axis of the upper pane, given a range symmetric about zero in applyBasisData.
     */
    private AxisValueLayer rightAxisLayer;

    /**
     * Columns of the upper pane; they receive the touch events, and their count decides whether
     * loading is shown and whether onRefresh requests data.
     */
    private ColumnarLayer columnLayer;

    private PointLayer indexLayer;  //  基差--指数
    private PointLayer futuresLayer;  //  基差--期货

    private ColumnarLayer colorBarLayer; //底部的价量柱状图层

    /**
     * Lower-pane line series, visible only when basisIndex is 1.
     */
    private LineLayer holdingLayer;
    /**
     * Lower-pane container for holdingLayer and colorBarLayer; its range follows whichever of the
     * two is visible.
     */
    private ContainerLayer priceGroup;

    /**
     * Lower-pane left axis; its formatter prints the indicator name in place of a number.
     */
    private TouchAxisValueLayer indLeftAxisLayer;
    private AxisValueLayer indRightAxisLayer;

    /**
     * Picks the landscape or portrait page id for analytics and is copied into the view model.
     */
    private boolean landscape;
    /**
     * Set from GoodsUtil in initViews; 0 forces the volume bars at start, and 1 lets a press on
     * the bars toggle the indicator.
     */
    private int basisIndType = 0;
    // 商品信息
    private Goods goods;
    /**
     * Trading-session info for the goods, used to turn a column time into the crosshair date
     * label.
     */
    private QuoteTradeUtil.TradeInfo tradeInfo;
    // 指标提示
    private int basisIndex;

    /**
     * Display name of the lower-pane indicator, looked up in IndicatorConfig.futuresVolumeNames by
     * basisIndex.
     */
    private String basisIndName = "";
    private PageBasisBinding binding;
    /**
     * Created in initViews; it carries the loading and landscape flags, holdingUnit and the basis
     * request.
     */
    private BasisViewModel viewModel;

    /**
     * 分时指标点击切换
     */
    private void switchBasisIndex(int index) {
        // An index of 0 or 1 selects directly; any other value, such as the -1 passed by a press
        // on the bars, toggles so that 0 becomes 1 and 1 becomes 0.
        if (index >= 0 && index <= 1) {
            basisIndex = index;
        } else {
            if (basisIndex < 1) {
                basisIndex++;
            } else {
                basisIndex = 0;
            }
        }
        // Saved under the same key initViews reads, so the next page opens on this choice.
        Util.getDBHelper().putInt("curBasisIndPos", basisIndex);
        basisIndName = IndicatorConfig.futuresVolumeNames[basisIndex];
        // The switch is recorded as an analytics event tagged with the landscape or portrait page
        // id and the indicator name.
        String pageName = landscape ? PageId.getInstance().Goods_Landscape : PageId.getInstance().Goods_Portrait;
        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_SwitchMinuteInd, pageName, AnalysisUtil.getJsonString("name", basisIndName));

        // Only the shown layer's range is recomputed, and the lower pane and its right axis take
        // that max and min, so the axis matches the visible series.
        if (basisIndex == 0) {
            colorBarLayer.setVisible(true);
            holdingLayer.setVisible(false);

            colorBarLayer.computeRange();
            priceGroup.setRange(colorBarLayer.getMaxValue(), colorBarLayer.getMinValue());
            indRightAxisLayer.setRange(colorBarLayer.getMaxValue(), colorBarLayer.getMinValue());
            // Lays the chart out again with the new ranges, then schedules a redraw.
            chartView.refresh();
            chartView.postInvalidate();
        } else {
            colorBarLayer.setVisible(false);
            holdingLayer.setVisible(true);

            holdingLayer.computeRange();

            priceGroup.setRange(holdingLayer.getMaxValue(), holdingLayer.getMinValue());
            indRightAxisLayer.setRange(holdingLayer.getMaxValue(), holdingLayer.getMinValue());
            chartView.refresh();
            chartView.postInvalidate();

        }
    }

    /**
     * Builds the HTML line shown over the lower pane at the crosshair index. With the volume bars
     * selected it is one coloured name:volume entry taken from the bar's close value. Otherwise it
     * starts with the indicator name in the t2 colour and adds a name:price entry for each
     * qualifying series, coloured by the series' slot in line_ind.
     */
    private String buildIndicatorText(int index) {
        String str = "";
        if (basisIndex == 0) {
            String name = IndicatorConfig.futuresVolumeNames[0];
            float value = colorBarLayer.getAtom(index).mClose;
            name += ":" + QuoteUtil.formatFocusVolume(value, goods.exchange, goods.category);
            str = String.format("<font color=\"%s\">%s</font>", getTheme().line_ind[0], name);
        } else {
            int count = holdingLayer.getSeriesCount();
            // With no series the line stays empty instead of showing a bare label.
            if (count == 0) return "";

            String label = String.format("<font color=\"%s\">%s</font>", getTheme().t2, basisIndName);
            label += "&nbsp&nbsp";
            str = label;

            // Series without a name, or with fewer than index + 1 points, are skipped, so the text
            // never reads past a series' end.
            for (int arc = 0; arc < count; arc++) {
                LineLayer.LineSeries lineSeries = holdingLayer.getSeries(arc);
                if (!TextUtils.isEmpty(lineSeries.getName())
                        && index < lineSeries.getPoints().size()) {

                    String name = lineSeries.getName() + ":";
                    float value = lineSeries.getPoints().get(index).value;
                    name += QuoteUtil.formatFocusPrice(value, goods.exchange, goods.category);
                    str += String.format("<font color=\"%s\">%s</font>", getTheme().line_ind[arc], name);
                    str += "&nbsp&nbsp";
                }
            }
        }
        return str;
    }

    private void stopLoading() {
        viewModel.loading.set(false);
    }

    /**
     * Sets dragging before drawing, so onAimMove follows the finger from here on.
     */
    private void startAiming(int index, MotionEvent event) {
        dragging = true;
        aimView.setAimShown(true);
        showAimAt(index);
    }

    /**
     * Returns false unless a down has set touchActive and a long press has set dragging; showAimAt
     * itself also returns false.
     */
    private boolean onAimMove(int index, MotionEvent event) {
        if (!touchActive) return false;
        if (dragging) {
            return showAimAt(index);
        }
        return false;
    }

    /**
     * Clears both flags, so a later move without a new down and long press does nothing.
     */
    private void stopAiming() {
        touchActive = false;
        dragging = false;
        aimView.setAimShown(false);
        aimView.postInvalidate();
    }

    /**
     * Shows the loading flag only when no columns are loaded yet, then asks the view model for
     * basis data.
     */
    private void requestBasisData() {
        showLoadingIfEmpty();
        viewModel.requestBasis(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                stopLoading();
                // Only a zero code applies the payload, which must be the eight-element array
                // applyBasisData expects; any other code, or an error, only clears the loading
                // flag.
                if (envelope.code == 0) {
                    Object[] os = (Object[]) envelope.payload;
                    applyBasisData(os);
                }
            }

            @Override
            public void onError(Throwable e) {
                stopLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Passing true asks the parent not to intercept the following touch events; nothing happens
     * while the page has no root view or the root has no parent.
     */
    private void setParentTouchIntercept(boolean intercept) {
        if (getRootView() == null || getRootView().getParent() == null) return;
        getRootView().getParent().requestDisallowInterceptTouchEvent(intercept);
    }

    /**
     * Data already shown stays on screen during later loads, without the loading flag.
     */
    private void showLoadingIfEmpty() {
        if (columnLayer.getCount() <= 0) {
            viewModel.loading.set(true);
        }
    }

    /**
     * Puts the crosshair on the column at index and draws three labels: the date under the x axis,
     * a value bubble above the index point, and the indicator text at the top of the lower pane.
     * Always returns false.
     */
    private boolean showAimAt(int index) {
        PointF center = columnLayer.indexToPoint(index);
        aimView.setAimPointf(center);

        // The column time is converted with the goods' trade info and formatted as yyyy/MM/dd.
        String time = QuoteTradeUtil.fixTimeToBeijing(String.valueOf(columnLayer.getAtom(index).mTime), false, "yyyy/MM/dd",
                tradeInfo);
        // The date popup is 59dp wide and is placed by the x axis around the crosshair x.
        Point p = xAxisLayer.locatePopup(ResUtil.dip2px(59), center.x);
        aimView.showLabel(cn.galvizo.ycstock.R.id.bottom_x,
                p.x, -1, p.y, -1, -1, getTheme().t5, time);


        // The bubble is anchored on the index series' point, not on the column.
        PointF topItem = indexLayer.getPointAt(index);

        // The bubble box is 39dp wide; dX is half that width, so x first centres the box on the
        // crosshair.
        int widthDp = 39;
        int heightDp = 44;
        float dX = ResUtil.dip2px(widthDp) / 2;
        float dY = ResUtil.dip2px(heightDp);
        RectF fittingRect = mainGroup.getContentRect();
        int x = (int) (center.x - dX);
        // topY is 44dp plus 24 px above the index point.
        int topY = (int) (topItem.y - dY - 24);
        // 气泡超出左右边界时贴边，并偏移箭头位置
        int deltaX = 0;
        // Example at 3x density (39dp = 117px, dX = 58.5): center.x = 20 gives x = -38, so deltaX
        // = 20 and x = 0, which puts the arrow 20px from the bubble's start, over the crosshair.
        // With a 1000px-wide content rect, center.x = 980 gives x = 921, and 921 + 117 = 1038 >
        // 1000, so deltaX = 96 and x = 883; 883 + 96 = 979.
        if (x < 0) {
            deltaX = (int) (x + dX);
            x = 0;
        } else if (x + ResUtil.dip2px(widthDp) > fittingRect.right - fittingRect.left) {
            deltaX = (int) (dX + (x + ResUtil.dip2px(widthDp) - (fittingRect.right - fittingRect.left)));
            x = (int) (fittingRect.right - fittingRect.left - ResUtil.dip2px(widthDp));
        }

        // When the box is clamped, the arrow is offset from the bubble's own start; otherwise it
        // points at the target's centre.
        if (deltaX != 0) {
            binding.bubbleView.setArrowPosPolicy(BubbleStyle.ArrowPosPolicy.SelfBegin);
            binding.bubbleView.setArrowPosDelta(deltaX);
        } else {
            binding.bubbleView.setArrowPosPolicy(BubbleStyle.ArrowPosPolicy.TargetCenter);
        }
        // The value bubble is the aim view's label at bubble_index, placed at (x, topY) below.


        float atomFutures = futuresLayer.getItem(index).value;
        // Bubble lines, top to bottom: the futures value, the index value, and index minus
        // futures, each formatted with mDecimalFormat1.
        float atomIndex = indexLayer.getItem(index).value;
        String buyPrice = String.format("<font color=\"#eb333b\">%s</font><br/><font color=\"#0b9bff\">%s</font><br/><font color=\"#646464\">%s</font>",
                DataUtils.mDecimalFormat1.format(atomFutures),
                DataUtils.mDecimalFormat1.format(atomIndex),
                DataUtils.mDecimalFormat1.format((atomIndex - atomFutures)));
        aimView.showIndLabel(cn.galvizo.ycstock.R.id.bubble_index,
                x, -1,
                topY
                , -1,
                -1, Html.fromHtml(buyPrice));

        // The indicator text sits 9px below the popup position the lower pane's left axis gives
        // for its top.
        aimView.showIndLabel(cn.galvizo.ycstock.R.id.left_basis_ind_y, 0, -1, indLeftAxisLayer.getPopupY(-1, indLeftAxisLayer.getTopY()) + 9, -1,
                -1, Html.fromHtml(buildIndicatorText(index)));
        aimView.postInvalidate();
        return false;
    }


    @Override
    public void onPagePause() {
        // Clears the loading flag so it does not stay shown while the page is paused.
        stopLoading();
        super.onPagePause();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Restarts the default refresh only when the page is visible and no refresh is running.
        if (isSupportVisible() && !refreshing) {
            startDefaultRefresh();
        }
    }



    /**
     * 基差数据
     */
    public void applyBasisData(Object[] os) {
        // Payload layout: [0] Float centre of the upper range, [1] int half-height of that range,
        // [2] index points, [3] futures points, [4] upper-pane columns, [5] holding points, [6]
        // colour-coded bars, [7] int half-range of the right axis. An array of any other length is
        // ignored.
        if(os == null || os.length != 8)
            return;
        float valueRange = (Float) os[0];
        int basisRange = (int)os[1];
        List indexPoints = (List) os[2];
        List futuresPoints = (List) os[3];
        List<ColumnarAtom> basisHolders = (List<ColumnarAtom>) os[4];
        List holdPoints = (List)os[5];
        List<ColumnarAtom> upDownColums = (List<ColumnarAtom>) os[6];
        int basisColumue = (int)os[7];

        // Each layer is cleared before new data is added, so a reload replaces data instead of
        // appending it.
        int basisHolderSize = basisHolders.size();
        futuresLayer.clearPoints();
        futuresLayer.addPoints(0, futuresPoints);
        indexLayer.clearPoints();
        indexLayer.addPoints(0, indexPoints);
        columnLayer.clearAtoms();
        columnLayer.addAtoms(basisHolders);

        holdingLayer.clearPoints();
        // Holding line: colour l4, 1dp wide, named 持仓量 in slot 0; setSeries replaces whatever
        // series held that slot.
        LineLayer.LineStyle style = new LineLayer.LineStyle(ResUtil.getRColor(cn.galvizo.ycstock.R.color.l4), ResUtil.dip2px(1));
        LineLayer.LineSeries series = new LineLayer.LineSeries("持仓量", 0, style);
        series.getPoints().addAll(holdPoints);
        holdingLayer.setSeries(0, series);

        colorBarLayer.clearAtoms();
        colorBarLayer.addAtoms(upDownColums);

        xAxisLayer.clearLabels();
        // With no columns the layers and x labels are emptied, but no ranges are set, so the
        // previous ranges stay in place.
        if (basisHolderSize >= 1) {
            // Only the first and last column dates, as month/day, label the x axis.
            String startStr = DateUtils.formatDateM_D(basisHolders.get(0).mTime + "", null);
            String endStr = DateUtils.formatDateM_D(basisHolders.get(basisHolderSize - 1).mTime + "", null);
            xAxisLayer.addLabel(startStr);
            xAxisLayer.addLabel(endStr);


            /**期指连线 和 指数连线  */
            float mainColunuMax = valueRange+basisRange;
            // All upper-pane layers and the left axis share one range, valueRange ± basisRange;
            // for example, 3.5 and 2 give max 5.5 and min 1.5.
            float mainColunuMin = valueRange-basisRange;
            mainGroup.setRange(mainColunuMax,mainColunuMin);
            futuresLayer.setRange(mainColunuMax , mainColunuMin);
            indexLayer.setRange(mainColunuMax ,mainColunuMin);
            columnLayer.setRange(mainColunuMax , mainColunuMin);
            leftAxisLayer.setRange(mainColunuMax,mainColunuMin);
            // The right axis range is symmetric about zero: basisColumue 500 with holdingUnit 100
            // runs from 5 to -5, and the float divisor keeps any fraction.
            float divit = viewModel.holdingUnit;
            rightAxisLayer.setRange(basisColumue /divit, -basisColumue /divit);

            // Element 1 of the computed range is passed as the upper bound and element 0 as the
            // lower, matching the (max, min) order of every other setRange call; when it is null
            // the lower pane keeps its old range.
            float[] indexRang = priceGroup.computeRange();
            if (indexRang != null) {
                colorBarLayer.setRange(indexRang[1], indexRang[0]);
                holdingLayer.setRange(indexRang[1], indexRang[0]);
                priceGroup.setRange(indexRang[1], indexRang[0]);

                indRightAxisLayer.setRange(indexRang[1], indexRang[0]);
            }
        }
        chartView.refresh();
        chartView.postInvalidate();
    }

    public void setGoods(Goods goods) {
        // A null goods is ignored, which leaves the previous goods and trade info in place.
        if (goods == null) return;
        this.goods = goods;
        this.tradeInfo = QuoteTradeUtil.getTradeInfoLocal(goods.exchange, goods.category);
    }

    public void setLandscape(boolean is) {
        this.landscape = is;
        // The view model exists only after initViews, which also copies this field into it, so
        // either call order ends with the same flag.
        if (viewModel != null) {
            viewModel.landscape.set(is);
        }
    }


    @Override
    protected void onInitData() {
        binding.setViewModel(viewModel);
    }


    @Override
    public List<PageRequestHost> getRequestTasks() {
        // The list holds just the view model, which exists only after initViews.
        List<PageRequestHost> lists = new ArrayList(1);
        lists.add(viewModel);
        return lists;
    }

    @Override
    public void onRefresh() {
        // Requests data only while no columns are loaded, so once data is shown a refresh leaves
        // it unchanged.
        if (columnLayer.getCount() == 0) {
            requestBasisData();
        }
    }


    @Override
    protected void onInitView() {

    }

    @Override
    public void initViews() {
        // Builds the whole chart in this order: binding and view model, the crosshair view, the
        // upper pane with its axes, the x axis, the lower pane with its axes, and finally the
        // indicator selection, which needs the lower-pane layers to exist.
        binding = (PageBasisBinding) inflateBinding(cn.galvizo.ycstock.R.layout.page_basis);
        binding.bubbleView.setFillColor(getTheme().b3_80);
        viewModel = new BasisViewModel();
        viewModel.setGoods(goods);
        viewModel.landscape.set(landscape);
        // Reads goods.exchange and goods.category, so setGoods must already have been called with
        // a goods.
        basisIndType = GoodsUtil.getBasisIndType(goods.exchange, goods.category);


        chartView = binding.chartView;
        aimView = binding.aimView;
        aimView.setColor(getTheme().c8);
        aimView.setIsShowHLine(false);
        aimView.setIsShowVLine(true);
        // Restores the indicator saved by switchBasisIndex, defaulting to 0.
        basisIndex = Util.getDBHelper().getInt("curBasisIndPos", 0);
        basisIndName = IndicatorConfig.futuresVolumeNames[basisIndex];
        if (chartView != null) {
            // Recomputes the bar width on a size change: a 1020px width gives (1020 - 20) / 20 =
            // 50 in int division, and 50 × 0.52 gives 26px columns. The point layers get half a
            // bar more padding than the column layer's 10px.
            chartView.setOnChangeSizeListener(new ChartView.OnChangeSizeListener() {
                @Override
                public void onChangeSize(RectF rect) {
                    if (rect != null) {
                        chartWidth = (int) (rect.right - rect.left);
                        columnWidth = (int) ((chartWidth - 20) / barCount * 0.52f);
                        columnLayer.setBarWidth(columnWidth);
                        colorBarLayer.setBarWidth(columnWidth);
                        indexLayer.setPadding((columnWidth / 2F) + 10, 0, (columnWidth / 2F) + 10, 0);
                        futuresLayer.setPadding((columnWidth / 2F) + 10, 0, (columnWidth / 2F) + 10, 0);
                    }
                }
            });
            leftAxisLayer = new TouchAxisValueLayer();
            leftAxisLayer.setColor(getTheme().t3);
            leftAxisLayer.setCount(3);
            leftAxisLayer.setBorderWidth(0);
            leftAxisLayer.setRange(0, 0);//设置为初始值
            leftAxisLayer.setAlign(Paint.Align.LEFT);
            leftAxisLayer.setSampleText("99999.99");
            leftAxisLayer.setTextSize(ResUtil.getRDimensionPixelSize(cn.galvizo.ycstock.R.dimen.txt_s2));
            leftAxisLayer.setPadding(10, 5, 0, 5);
            leftAxisLayer.setColorProvider(new ChartLayer.ColorProvider() {
                @Override
                public void applyColor(Paint paint, int index) {

                }
            });
            leftAxisLayer.setFormatter(new AxisValueLayer.ValueFormatter() {
                @Override
                public String format(float value) {
                    // Axis values are multiplied by 10000 before price formatting for the goods'
                    // exchange and category.
                    return DataUtils.formatPrice(String.valueOf(value * 10000), goods.exchange, goods.category);
                }
            });

            rightAxisLayer = new AxisValueLayer();
            rightAxisLayer.setBorderWidth(0);
            rightAxisLayer.setColor(getTheme().t3);
            rightAxisLayer.setCount(3);
            rightAxisLayer.setRange(0, 0);
            rightAxisLayer.setAlign(Paint.Align.RIGHT);
            rightAxisLayer.setSampleText("99999.99");
            rightAxisLayer.setTextSize(ResUtil.getRDimensionPixelSize(cn.galvizo.ycstock.R.dimen.txt_s2));
            rightAxisLayer.setPadding(0, 5, 10, 5);
            rightAxisLayer.setColorProvider(new ChartLayer.ColorProvider() {
                @Override
                public void applyColor(Paint paint, int index) {
                    // Label 0 takes c1, label 2 takes c3, and any other label takes t3.
                    if (index == 0)
                        paint.setColor(getTheme().c1);
                    else if (index == 2)
                        paint.setColor(getTheme().c3);
                    else
                        paint.setColor(getTheme().t3);
                }
            });
            rightAxisLayer.setFormatter(new AxisValueLayer.ValueFormatter() {
                @Override
                public String format(float value) {
                    return DataUtils.mDecimalFormat.format(value);
                }
            });

            columnLayer = new ColumnarLayer();
            columnLayer.setFixedCount(true);
            columnLayer.setPadding(10, 0, 10, 0);
            columnLayer.setTouchEnabled(true);
            columnLayer.setVisibleCount(barCount);
            columnLayer.setBarWidth(columnWidth);
            columnLayer.setColorProvider(new ChartLayer.ColorProvider() {
                @Override
                public void applyColor(Paint paint, int index) {
                    paint.setColor(getTheme().b5);
                }
            });
            // Touch sequence: onDown enables tracking, onLongPress starts the crosshair, onMove
            // follows it, and onUp hides it and gives interception back to the parent; every
            // handler returns false.
            columnLayer.setTouchListener(new ChartLayer.TouchListener() {
                @Override
                public boolean onLongPress(int index, MotionEvent event) {
                    startAiming(index, event);
                    // While aiming, the parent may not intercept touches, so a drag keeps moving
                    // the crosshair; onUp gives interception back.
                    setParentTouchIntercept(true);
                    return false;
                }

                @Override
                public boolean onMove(int index, MotionEvent event) {
                    return onAimMove(index, event);
                }

                @Override
                public boolean onUp(MotionEvent event) {
                    stopAiming();
                    setParentTouchIntercept(false);
                    return false;
                }

                @Override
                public boolean onDown(MotionEvent event) {
                    // Cleared again only by stopAiming, so onAimMove depends on a down coming
                    // first.
                    touchActive = true;
                    return false;
                }

                @Override
                public boolean onPress(int index, MotionEvent event) {
                    return false;
                }
            });

            // The index and futures layers are set up the same way and differ only in colour; each
            // draws filled points of radius 6 joined by a 1dp line.
            indexLayer = new PointLayer();
            indexLayer.setFixedCount(true);
            indexLayer.setPadding(10, 0, 10, 0);
            indexLayer.setVisibleCount(barCount);
            indexLayer.setDrawLine(true);
            indexLayer.setPointRadius(6);
            indexLayer.setColor(ResUtil.getRColor(cn.galvizo.ycstock.R.color.line_basis_index));
            indexLayer.setLineWidth(ResUtil.dip2px(1));
            indexLayer.setColorProvider(new ChartLayer.ColorProvider() {
                @Override
                public void applyColor(Paint paint, int index) {
                    paint.setColor(ResUtil.getRColor(cn.galvizo.ycstock.R.color.line_basis_index));
                    paint.setStyle(Paint.Style.FILL);
                }
            });

            futuresLayer = new PointLayer();
            futuresLayer.setFixedCount(true);
            futuresLayer.setPadding(10, 0, 10, 0);
            futuresLayer.setVisibleCount(barCount);
            futuresLayer.setDrawLine(true);
            futuresLayer.setPointRadius(6);
            futuresLayer.setColor(ResUtil.getRColor(cn.galvizo.ycstock.R.color.line_basis_gzqh));
            futuresLayer.setLineWidth(ResUtil.dip2px(1));
            futuresLayer.setColorProvider(new ChartLayer.ColorProvider() {
                @Override
                public void applyColor(Paint paint, int index) {
                    paint.setColor(ResUtil.getRColor(cn.galvizo.ycstock.R.color.line_basis_gzqh));
                    paint.setStyle(Paint.Style.FILL);
                }
            });

            // Upper pane: the columns and both point lines share this container and its range.
            mainGroup = new ContainerLayer();

            mainGroup.setPadding(0, 20, 0, 20);
            mainGroup.setShowBorder(true);
            mainGroup.setBorderWidth(1);
            mainGroup.setBorderColor(getTheme().l2);
            mainGroup.setBorderSides(29);

            mainGroup.setShowGrid(false);
            mainGroup.setHorizontalGridCount(2);
            mainGroup.setGridColor(getTheme().l3);
            mainGroup.setShowVerticalGrid(false);
            mainGroup.setLayoutMode(1);
            mainGroup.setGravity(3);
            mainGroup.addLayer(columnLayer);
            mainGroup.addLayer(futuresLayer); //基差-期指
            mainGroup.addLayer(indexLayer);   // 基差-指数
            // Wraps the upper pane between its left and right axes; its weight comes from a
            // resource integer.
            GroupLayerOverlap_count3 group1 = new GroupLayerOverlap_count3();
            group1.setLeftAxis(leftAxisLayer);
            group1.setMainLayer(mainGroup);
            group1.setRightAxis(rightAxisLayer);
            group1.setWeight(ResUtil.getRInteger(cn.galvizo.ycstock.R.integer.quote_minute_line_weight2));
            chartView.addLayer(group1);


            xAxisLayer = new AxisLabelLayer();
            xAxisLayer.setColor(getTheme().t3);
            xAxisLayer.setTextSize(ResUtil.getRDimensionPixelSize(cn.galvizo.ycstock.R.dimen.txt_s2));
            xAxisLayer.setPadding(10, 4, 10, 4);
            xAxisLayer.setShowBorder(false);
            xAxisLayer.setBorderWidth(1);
            xAxisLayer.setBorderColor(getTheme().l2);
            xAxisLayer.setMinHeight(ResUtil.getRDimensionPixelSize(cn.galvizo.ycstock.R.dimen.quote_xaxislayer_h));
            chartView.addLayer(xAxisLayer);


            // Lower-pane left axis: the formatter ignores the value and returns basisIndName, so
            // the axis shows the indicator's name.
            indLeftAxisLayer = new TouchAxisValueLayer();
            indLeftAxisLayer.setColor(getTheme().t3);
            indLeftAxisLayer.setCount(2);
            indLeftAxisLayer.setRange(0, 0);//设置为初始值
            indLeftAxisLayer.setAlign(Paint.Align.LEFT);
            indLeftAxisLayer.setPadding(10, 5, 0, 5);
            indLeftAxisLayer.setSampleText("99999.99");
            indLeftAxisLayer.setTextSize(ResUtil.getRDimensionPixelSize(cn.galvizo.ycstock.R.dimen.txt_s2));
            indLeftAxisLayer.setLastVisible(false);
            indLeftAxisLayer.setFormatter(new AxisValueLayer.ValueFormatter() {
                @Override
                public String format(float value) {
                    return basisIndName;
                }
            });

            indRightAxisLayer = new AxisValueLayer();
            indRightAxisLayer.setBorderWidth(0);
            indRightAxisLayer.setColor(getTheme().t3);
            indRightAxisLayer.setCount(3);
            indRightAxisLayer.setRange(0, 0);
            indRightAxisLayer.setLastVisible(false);
            indRightAxisLayer.setAlign(Paint.Align.RIGHT);
            indRightAxisLayer.setSampleText("99999.99");
            indRightAxisLayer.setTextSize(ResUtil.getRDimensionPixelSize(cn.galvizo.ycstock.R.dimen.txt_s2));
            indRightAxisLayer.setAutoStep(true);
            indRightAxisLayer.setPadding(0, 5, 10, 5);
            indRightAxisLayer.setFormatter(new AxisValueLayer.ValueFormatter() {
                @Override
                public String format(float value) {
                    // With the volume bars shown, the right axis has blank labels; with the
                    // holding line it shows prices, multiplied by 10000 like the upper left axis.
                    if (basisIndex == 0) return "";
                    return DataUtils.formatPrice(String.valueOf(value * 10000), goods.exchange, goods.category);
                }
            });

            //动态指标部分
            holdingLayer = new LineLayer();
            // The lower-pane line layer shows the same 20 positions as the upper pane.
            holdingLayer.setVisibleCount(barCount);

            //底部的价量柱状图层
            colorBarLayer = new ColumnarLayer();
            colorBarLayer.setFixedCount(true);
            colorBarLayer.setPadding(10, 3, 10, 0);
            colorBarLayer.setVisibleCount(barCount);
            colorBarLayer.setBarWidth(columnWidth);
            colorBarLayer.setColorProvider(new ChartLayer.ColorProvider() {
                @Override
                public void applyColor(Paint paint, int index) {
                    // The bar's colour tag is read as an int, and 0 is mapped to 1 before
                    // ColorUtils.getZDPColor turns it into the paint colour.
                    int color = DataUtils.convertToInt(colorBarLayer.getAtom(index).mColorTag);
                    if (color == 0)
                        color = 1;
                    paint.setColor(ColorUtils.getZDPColor(color));
                }
            });

            // Lower pane: the holding line and the colour bars share this container, and
            // switchBasisIndex shows one of them and takes its range.
            priceGroup = new ContainerLayer();
            priceGroup.setLayoutMode(1);
            priceGroup.setGravity(3);
            priceGroup.setPadding(0, 3, 0, 0);
            priceGroup.addLayer(holdingLayer);
            priceGroup.addLayer(colorBarLayer);
            priceGroup.setShowGrid(false);
            priceGroup.setShowVerticalGrid(false);
            priceGroup.setShowBorder(true);
            priceGroup.setBorderColor(getTheme().l2);
            priceGroup.setBorderWidth(1);
            priceGroup.setBorderSides(29);


            GroupLayerOverlap_count3 group2 = new GroupLayerOverlap_count3();
            group2.setLeftAxis(indLeftAxisLayer);
            group2.setMainLayer(priceGroup);
            group2.setRightAxis(indRightAxisLayer);
            group2.setWeight(ResUtil.getRInteger(cn.galvizo.ycstock.R.integer.quote_minute_ind_weight));
            chartView.addLayer(group2);


            // Goods of basis type 0 always start on the volume bars; other goods restore the saved
            // index. Either call also records a switch event.
            if (basisIndType == 0 && basisIndex != 0)
                switchBasisIndex(0);
            else
                switchBasisIndex(basisIndex);

            // Only type 1 goods can toggle the indicator: a press on the bars passes -1, which
            // flips basisIndex.
            if (basisIndType == 1)
                colorBarLayer.setTouchListener(new ChartLayer.TouchListener() {
                    @Override
                    public boolean onPress(int index, MotionEvent event) {
                        switchBasisIndex(-1);
                        return true;
                    }

                    @Override
                    public boolean onLongPress(int index, MotionEvent event) {
                        return false;
                    }
                });

            // Lays out all layers once before any data arrives.
            chartView.refresh();
        }
    }

}
