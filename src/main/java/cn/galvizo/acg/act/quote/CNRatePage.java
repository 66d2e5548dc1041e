/*
 * Draws a line chart of one security's ratio or net-value series, with a value axis on the right,
 * a start/end date axis below and tabs for 1, 3, 6 or 12 months. onInitView creates the binding,
 * the QuotePageHandler and the chart layers. A tab change goes through changeRange, which clears
 * the layers, stores the new period on the handler and calls loadData. On a zero response code,
 * renderChart turns the rows in rateData into points and date labels. It then calls
 * updateUnitLabel, which picks the title, the sign and the static DataUtils method that the
 * value-axis formatter invokes for the current QuoteHomeAct.chartType.
 */
package cn.galvizo.acg.act.quote;

import android.graphics.Paint;
import android.text.Html;
import android.widget.RadioGroup;

import app.net.request.Envelope;

import cn.galvizo.acg.data.QuoteChartType;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.PageRateCnBinding;
import cn.galvizo.sky.libs.chart.ChartView;
import cn.galvizo.sky.libs.chart.layers.container.ChartLayer;
import cn.galvizo.sky.libs.chart.layers.container.GroupLayerOverlap_count3;
import cn.galvizo.sky.libs.chart.layers.entity.AxisLabelLayer;
import cn.galvizo.sky.libs.chart.layers.entity.PointLayer;
import cn.galvizo.sky.libs.chart.layers.entity.TouchAxisValueLayer;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSONArray;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 折价率页面
 */
public class CNRatePage extends BindingPageImpl implements QuoteChartType {
    /**
     * Range values in months; changeRange compares them with viewModel.period and stores them
     * there.
     */
    public static int month1Range = 1;
    public static int month3Range = 3;
    public static int month6Range = 6;
    public static int month12Range = 12;

    /**
     * Starts at 240 for the first setVisibleCount in onInitView, and renderChart overwrites it
     * with the row count. Because it is static, that overwrite is seen by every instance.
     */
    private static int pointCount = 60 * 4;

    private PageRateCnBinding binding;
    private QuotePageHandler viewModel;

    private Goods goods;
    private boolean highlighted;

    private ChartView chartView = null;
    private TouchAxisValueLayer valueAxis = null;
    private PointLayer minuteLayer;
    private AxisLabelLayer dateAxis = null;
    /**
     * One-String-argument static DataUtils method, chosen by updateUnitLabel and called
     * reflectively by the value-axis formatter; while null, the axis shows the raw float text.
     */
    private Method formatMethod;
    /**
     * Only stored by setQuoteType and returned by getQuoteType; the title and column choice switch
     * on QuoteHomeAct.chartType instead.
     */
    private int quoteType = -1000;
    /**
     * Multiplies every plotted value. It is -1 only for code -1000, which reads the same column as
     * -1001, so that series is drawn negated.
     */
    private int signFactor = 1;

    /**
     * Every step is null-checked because resetTab can call this before onInitView has built the
     * layers and the handler.
     */
    private void clearLayers() {
        if (minuteLayer != null) {
            minuteLayer.clearPoints();
        }
        if (dateAxis != null) {
            dateAxis.clearLabels();
        }
        if (viewModel != null) {
            viewModel.clearData();
        }
    }

    private void hideLoading() {
        viewModel.loading.set(false);
    }

    /**
     * The spinner is raised only when nothing has loaded yet. It is cleared on either onNext or
     * onError, but the chart is redrawn only when the envelope code is 0.
     */
    private void loadData() {
        markLoadingIfEmpty();
        viewModel.requestData(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Envelope value) {
                hideLoading();
                if (value.code == 0) {
                    renderChart();
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void markLoadingIfEmpty() {
        if (viewModel.loadedCount <= 0) {
            viewModel.loading.set(true);
        }
    }

    /**
     * Chart codes outside -1000..-1004 leave the title, signFactor and formatMethod as they were,
     * as does a failed getDeclaredMethod lookup.
     */
    private void updateUnitLabel() {
        if (binding == null) {
            return;
        }
        switch (QuoteHomeAct.chartType) {
            case -1000:// 折价率
                binding.titleView.setText("折价率(%)");
                signFactor = -1;
                try {
                    formatMethod = DataUtils.class.getDeclaredMethod("formatValueRatio", String.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                break;
            case -1001:// 溢价率
                binding.titleView.setText("溢价率(%)");
                signFactor = 1;
                try {
                    formatMethod = DataUtils.class.getDeclaredMethod("formatValueRatio", String.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                break;
            case -1002:// 净值
                signFactor = 1;
                String title = "净值";
                // The daily change needs the last row and the one before it, so with fewer than
                // two rows the title is plain 净值.
                if (viewModel != null && viewModel.rateData != null && viewModel.rateData.size() >= 2) {
                    JSONArray dataArray = viewModel.rateData.getJSONArray(viewModel.rateData.size() - 1);
                    String date = DateUtils.formatDateM_D(dataArray.getString(0), "-");
                    int netValueDK = dataArray.getIntValue(1);
                    String netValue = DataUtils.formatValueDivide10000("" + netValueDK);
                    int preNetValueDK = viewModel.rateData.getJSONArray(viewModel.rateData.size() - 2).getIntValue(1);
                    // Rounds half up at the fourth decimal before truncating. For example, 10250
                    // after 10000 gives 250/10000 = 0.025, plus 0.00005 gives 0.02505, times 10000
                    // gives 250.5, cast to 250. A previous value of 0 makes the float division
                    // infinite or NaN, which the int cast turns into Integer.MAX_VALUE,
                    // Integer.MIN_VALUE or 0.
                    String zf = "" + (int) (10000 * ((float) (netValueDK - preNetValueDK) / preNetValueDK + 0.00005f));// 涨幅
                    String zdf = DataUtils.formatZDF(zf);// 涨跌幅
                    // The color comes from the sign of zf under the current theme and is applied
                    // when Html.fromHtml parses the string below.
                    title = String.format("%s 单位净值 %s 日涨幅 <font color=\"%s\">%s</font>", date, netValue,
                            ColorUtils.getRGBHexStringColorByZD(ThemeUtil.getTheme(), zf), zdf);
                }
                binding.titleView.setText(Html.fromHtml(title));
                try {
                    formatMethod = DataUtils.class.getDeclaredMethod("formatValueDivide10000", String.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                break;
            case -1003:// 税前收益率
                signFactor = 1;
                binding.titleView.setText("税前收益率(%)");
                try {
                    formatMethod = DataUtils.class.getDeclaredMethod("formatValueRatio", String.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                break;
            case -1004:// 转股溢价率
                signFactor = 1;
                binding.titleView.setText("转股溢价率(%)");
                try {
                    formatMethod = DataUtils.class.getDeclaredMethod("formatValueRatio", String.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Selecting the period already in use does nothing. Old points are cleared before loading, so
     * the previous range is never shown under the new tab.
     */
    private void changeRange(int pd) {
        if (pd == viewModel.period) {
            return;
        }

        clearLayers();

        // Point markers are drawn only for the two short ranges; any other value changes just the
        // period.
        if (pd == month1Range || pd == month3Range) {
            if (minuteLayer != null) {
                minuteLayer.setShowPoints(true);
            }
        } else if (pd == month6Range || pd == month12Range) {
            if (minuteLayer != null) {
                minuteLayer.setShowPoints(false);
            }
        }

        viewModel.period = pd;

        loadData();
    }

    public int getQuoteType() {
        return this.quoteType;
    }

    /**
     * Needs minuteLayer, dateAxis, valueAxis and chartView from onInitView and a non-null
     * rateData, and rebuilds the chart from scratch on every call.
     */
    public void renderChart() {
        JSONArray data = viewModel.rateData;
        int dataSize = data.size();

        minuteLayer.clearPoints();
        dateAxis.clearLabels();

        // The visible count equals the row count, so the whole series fits the width with no
        // scrolling window.
        pointCount = dataSize;
        minuteLayer.setVisibleCount(pointCount);

        if (dataSize >= 1) {
            // 数据开始绘制
            int column = QuoteHomeAct.chartType == -1000 || QuoteHomeAct.chartType == -1001 ? 2 : 1;
            for (int id = 0; id < dataSize; id++) {
                JSONArray row = data.getJSONArray(id);
                float close = row.getIntValue(column);
                PointLayer.PointItem pointItem = new PointLayer.PointItem(close * signFactor);
                minuteLayer.addPoint(pointItem);
            }

            // axis x
            String xtml = "" + data.getJSONArray(0).getIntValue(0);
            String startDate = DateUtils.formatDateM_D(xtml, null);
            xtml = "" + data.getJSONArray(dataSize - 1).getIntValue(0);
            String endDate = DateUtils.formatDateM_D(xtml, null);
            dateAxis.addLabel(startDate);
            dateAxis.addLabel(endDate);

            //调整Y轴最大最小值
            float maxmin[] = minuteLayer.computeRange();
            if (maxmin != null) {
                minuteLayer.setValueRange(maxmin[1], maxmin[0]);
                valueAxis.setValueRange(maxmin[1], maxmin[0]);
            }
        }

        chartView.refresh();
        chartView.postInvalidate();

        // Runs after the points are built because the net-value title reads the last two rows of
        // the fresh rateData.
        updateUnitLabel();
    }

    // 重置为默认状态
    public void resetTab() {
        // binding is null until onInitView, so the tab can only be reset after the view exists.
        if (binding != null) {
            binding.rbMonth3.setChecked(true);
        }

        clearLayers();
    }


    /**
     * A null goods is ignored. The value reaches the handler only in onInitView, so it must be set
     * before the view is created to take effect.
     */
    public void setGoods(Goods goods) {
        if (goods == null) {
            return;
        }
        this.goods = goods;
    }

    /**
     * 设置界面是否高亮显示
     */
    public void setHighlighted(boolean highlighted) {
        // Kept in a field so onInitView can copy it to a handler that does not exist yet.
        this.highlighted = highlighted;
        if (viewModel != null) {
            viewModel.highlighted.set(highlighted);
        }
    }

    @Override
    public void onPageResume() {
        super.onPageResume();

        // Refreshes only while visible and not already refreshing, so resuming a hidden or busy
        // page starts nothing.
        if (!isSupportVisible()) {
            return;
        }

        if (refreshing) {
            return;
        }

        startDefaultRefresh();
    }

    /**
     * 设置折价率界面的股票类型
     */
    public void setQuoteType(int quoteType) {
        // The title refreshes here, but its content follows QuoteHomeAct.chartType rather than the
        // value just stored.
        this.quoteType = quoteType;
        updateUnitLabel();
    }

    @Override
    protected void onInitData() {
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> tasks = new ArrayList<>(1);
        // The handler is the page's single request task.
        tasks.add(viewModel);
        return tasks;
    }

    @Override
    public void onRefresh() {
        // Data already held is kept; a refresh loads only when rateData is null or empty.
        if (viewModel.rateData == null || viewModel.rateData.size() == 0) {
            loadData();
        }
    }

    @Override
    protected void onInitView() {
        binding = (PageRateCnBinding) inflateBinding(R.layout.page_rate_cn);
        viewModel = new QuotePageHandler();
        viewModel.setGoods(this.goods);
        viewModel.highlighted.set(this.highlighted);
        // onInitData runs before this method, so the binding gets its model here.
        binding.setQuote(viewModel);

        chartView = binding.chartView;
        // Runs before the value axis is built, so formatMethod is set before the axis formats its
        // first label.
        updateUnitLabel();

        if (chartView != null) {
            // 初始化价格轴
            valueAxis = new TouchAxisValueLayer();
            valueAxis.setColor(getTheme().textLevel2);
            valueAxis.setCount(5);
            valueAxis.setBorderWidth(0);
            valueAxis.setValueRange(0, 0);
            valueAxis.setAlign(android.graphics.Paint.Align.LEFT);
            valueAxis.setSampleText("99999.99");
            valueAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
            valueAxis.setPadding(10, 5, 0, 5);
            valueAxis.setColorProvider(new ChartLayer.ColorProvider() {
                @Override
                public void applyColor(android.graphics.Paint Paint, int segmentID) {
                }
            });
            // The float is turned into text such as "350.0" and passed to the chosen static method
            // with a null receiver. If the call throws, the raw text is shown instead.
            valueAxis.setFormatter((float value) -> {
                String valStr = value + "";
                String formatV = valStr;
                if (formatMethod != null) {
                    try {
                        formatV = (String) formatMethod.invoke(null, valStr);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
                return formatV;
            });

            // 初始化分时图
            minuteLayer = new PointLayer();
            minuteLayer.setVisibleCount(pointCount);
            minuteLayer.setPadding(3, 20, 3, 20);
            minuteLayer.setShowBorder(true);
            minuteLayer.setBorderColor(getTheme().lineLevel2);
            minuteLayer.setBorderWidth(1);
            minuteLayer.setFillAlpha(0x1d);
            minuteLayer.setShowGrid(false);
            minuteLayer.setFillEnabled(true);
            minuteLayer.setDrawLine(true);
            minuteLayer.setPointRadius(6);

            minuteLayer.setColor(getTheme().line_minute);
            minuteLayer.setLineWidth(ResUtil.dip2px(1.0F));
            minuteLayer.setLeftSpace(3);
            minuteLayer.setRightSpace(3);

            // Every segment is painted as a filled shape in the theme's minute-line color.
            minuteLayer.setColorProvider(new ChartLayer.ColorProvider() {
                @Override
                public void applyColor(Paint paint, int segmentID) {
                    paint.setColor(getTheme().line_minute);
                    paint.setStyle(Paint.Style.FILL);
                }
            });

            // The value axis and the point line share one group of weight 1, and the date axis is
            // added as a separate layer after it.
            GroupLayerOverlap_count3 layerGroup = new GroupLayerOverlap_count3();
            layerGroup.setRightAxis(valueAxis);
            layerGroup.setMainLayer(minuteLayer);
            layerGroup.setWeight(1);
            chartView.addLayer(layerGroup);

            // 时间轴
            dateAxis = new AxisLabelLayer();
            dateAxis.setColor(getTheme().textLevel2);
            dateAxis.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
            dateAxis.setPadding(10, 4, 10, 4);
            dateAxis.setShowBorder(false);
            dateAxis.setBorderWidth(1);
            dateAxis.setBorderColor(getTheme().lineLevel2);
            dateAxis.setMinHeight(ResUtil.dip2px(15.4f));

            chartView.addLayer(dateAxis);

            chartView.refresh();
        }

        binding.segmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab id maps to its month range, and any other id is ignored.
                switch (checkedId) {
                    case R.id.tab_1month:
                        changeRange(month1Range);
                        break;
                    case R.id.tab_3month:
                        changeRange(month3Range);
                        break;
                    case R.id.tab_6month:
                        changeRange(month6Range);
                        break;
                    case R.id.tab_12month:
                        changeRange(month12Range);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onLazyInit() {
    }
}
