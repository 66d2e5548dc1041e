/*
 * Draws the intraday eye-stare chart: a price trend line, an inflow line drawn from zero, and tag
 * markers over the trend points, with value axes on both sides. Data comes in through
 * subscribeData or setData, which clears every layer, reads the previous close from the goods,
 * adds trend and flow points, matches tags to trend points by time, and rescales. refreshScale
 * centres the price range on the previous close and pads the flow range, and it also runs on every
 * chart size change. The tag text provider and click listener read the tags list by index, so that
 * list must stay in step with the tag points.
 */
package cn.galvizo.acg.act.main.home.eye;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.navigation.SchemeRouter;
import app.net.request.Envelope;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.home.EyeStareResponse;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.QuoteTradeUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.chart.tag.TagClickListener;
import cn.galvizo.acg.widget.chart.tag.TagLabel;
import cn.galvizo.acg.widget.chart.tag.TagLayer;
import cn.galvizo.acg.widget.chart.tag.TagTextProvider;
import cn.galvizo.emstock.databinding.LayoutEyeStareBinding;
import cn.galvizo.sky.libs.chart.ChartView;
import cn.galvizo.sky.libs.chart.layers.container.ChartLayer;
import cn.galvizo.sky.libs.chart.layers.container.ContainerLayer;
import cn.galvizo.sky.libs.chart.layers.container.GroupLayerOverlap_count3;
import cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer;
import cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer;
import cn.galvizo.sky.libs.chart.layers.entity.LineLayer;
import cn.galvizo.sky.libs.chart.layers.entity.PointLayer;
import cn.galvizo.sky.libs.chart.layers.entity.TouchAxisValueLayer;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import nano.IndexTrendResponse;

/**
 * @功能描述: 鹰眼盯盘布局
 */

public class EyeStareLayout extends FrameLayout {

    /**
     * Points per trading day; 240 until setupCharts asks QuoteTradeUtil, and it caps the trend,
     * flow and tag layers.
     */
    private int tradeMinuteCount = 240;

    /**
     * Stays 0 until a goods value parses; refreshScale skips the price range while it is 0.
     */
    private float prevClose = 0;

    private LayoutEyeStareBinding binding;

    //主容器
    private ContainerLayer chartContainer;

    //左侧坐标
    private TouchAxisValueLayer leftAxisLayer;
    //右侧坐标
    private AxisValueLayer rightAxisLayer;

    //趋势layer
    private LineLayer trendLayer;

    //流入流出layer
    private LineLayer flowLayer;


    //标签
    private TagLayer tagLayer;
    /**
     * Holds only the tags that matched a trend point, in point order; the label provider and click
     * listener index into it.
     */
    private List<EyeStareResponse.HqTag> tags = new ArrayList<>();//标签对应的数据对象

    //点尺寸
    private static final float pointSize = ResUtil.dip2px(2);

    /**
     * Created in initView and bound to the layout before the charts are built.
     */
    private EyeViewModel viewModel;

    public EyeStareLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EyeStareLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * setupCharts adds layers to binding.chart, so inflation and binding must come first.
     */
    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_eye_stare, this, true);


        //ViewModel
        viewModel = new EyeViewModel();
        binding.setModel(viewModel);


        setupCharts();
    }

    /**
     * 实例化各个图表组件并设置相关属性
     */
    private void setupCharts() {
        // Every per-day cap below reads this value, so it has to be set before the layers are
        // configured.
        tradeMinuteCount = QuoteTradeUtil.getTradeInfoBeijing(0, 1L).minuteCount;

        rightAxisLayer = new AxisValueLayer();
        rightAxisLayer.setBackgroundColor(Color.TRANSPARENT);
        rightAxisLayer.setColor(ThemeUtil.getTheme().t2);
        rightAxisLayer.setAlignMode(3);
        // Starts at 0..0; refreshScale fills in the real range once data or a size change arrives.
        rightAxisLayer.setValueRange(0, 0);
        rightAxisLayer.setAlign(Paint.Align.RIGHT);
        rightAxisLayer.setSampleText("-99.99%");
        rightAxisLayer.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        rightAxisLayer.setPadding(0, 5, 10, 5);
        rightAxisLayer.setColorProvider(new ChartLayer.ColorProvider() {
            @Override
            public void applyColor(Paint paint, int position) {
                paint.setColor(ThemeUtil.getTheme().t3);
            }
        });
        // Trend prices are stored divided by 10000, so the label multiplies back before
        // formatting; a value of 12.34 is passed as the string for 123400.0.
        rightAxisLayer.setFormatter(new AxisValueLayer.ValueFormatter() {
            @Override
            public String format(float value) {
                return DataUtils.formatPrice(String.valueOf(value * 10000), 0, 0);
            }
        });

        leftAxisLayer = new TouchAxisValueLayer();
        leftAxisLayer.setColor(ThemeUtil.getTheme().t2);
        leftAxisLayer.setAlignMode(3);
        leftAxisLayer.setBackgroundColor(Color.TRANSPARENT);
        leftAxisLayer.setValueRange(0, 0);
        leftAxisLayer.setAlign(Paint.Align.LEFT);
        leftAxisLayer.setSampleText("99999.99");
        leftAxisLayer.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
        leftAxisLayer.setPadding(10, 5, 0, 5);
        leftAxisLayer.setColorProvider(new ChartLayer.ColorProvider() {
            @Override
            public void applyColor(Paint paint, int key) {
                if (key == 0) {
                    paint.setColor(ThemeUtil.getTheme().c1);
                } else if (key == 2) {
                    paint.setColor(ThemeUtil.getTheme().c3);
                } else {
                    paint.setColor(ThemeUtil.getTheme().t2);

                }
            }
        });
        leftAxisLayer.setFormatter(new AxisValueLayer.ValueFormatter() {
            @Override
            public String format(float value) {
                return "";
            }
        });

        trendLayer = new LineLayer();
        trendLayer.setVisibleCount(tradeMinuteCount);
        LineLayer.LineStyle style1 = new LineLayer.LineStyle(ThemeUtil.getTheme().c5, ResUtil.dip2px(1))
                .setFill(true);
        // The trend uses series key 1; applyTrendColors, fillTagPoints and addTrendData all look
        // up that same key.
        trendLayer.setSeries(1, new LineLayer.LineSeries(1, style1));
        // Must follow setSeries, otherwise the null checks in applyTrendColors skip the gradient.
        applyTrendColors();//渐变

        // 资金流向
        flowLayer = new LineLayer();
        flowLayer.setVisibleCount(tradeMinuteCount);
        flowLayer.setPadding(0, 0, 1, 0);
        // The inflow line is filled towards zero and a zero line is drawn, so inflow above and
        // below zero reads against that line.
        flowLayer.setFillToZero(true);
        flowLayer.setDrawZeroLine(true);
        LineLayer.LineStyle flowStyle = new LineLayer.LineStyle(0xFFEBA400, ResUtil.dip2px(1));
        flowLayer.setSeries(0, new LineLayer.LineSeries(0, flowStyle));

        //标签
        tagLayer = new TagLayer();
        // Same cap as the trend, since fillTagPoints adds one tag point per trend point.
        tagLayer.setMaxCount(tradeMinuteCount);
        tagLayer.setTagRows(1 + 1);
        tagLayer.setTagTextSize(ResUtil.getRDimension(R.dimen.px33));
        tagLayer.setOffsetProvider(new TagLayer.TagOffsetProvider() {
            @Override
            public int getOffset(RectF csRect) {
                // Tags are lifted by the combined top offsets of the trend and flow layers so they
                // sit clear of both.
                return trendLayer.getTopOffset(csRect) + flowLayer.getTopOffset(csRect);
            }
        });
        tagLayer.setPointStyleListener(new PointLayer.PointStyleListener() {
            @Override
            public void applyStyle(PointLayer.PointStyle style, int index) {
                style.color = ThemeUtil.getTheme().c1;
                style.fillColor = ThemeUtil.getTheme().c1_10;
            }
        });
        tagLayer.setTagTextProvider(new TagTextProvider() {
            @Override
            public TagLabel getLabel(int index) {

                // Indices beyond the matched tags give null, so such a position gets no label.
                if (tags.size() > 0 && index < tags.size()) {
                    EyeStareResponse.HqTag tag = tags.get(index);
                    TagLabel label = new TagLabel();

                    // Text is set only when the tag has a block; it is padded with a space on each
                    // side.
                    if (tag.block != null) {
                        label.text = " " + tag.block.name + " ";
                    }

                    // Colour 1 and 2 use the matching theme colour for text and border with its 10
                    // variant as background; any other value gets t1 text on a transparent
                    // background.
                    switch (tag.color) {
                        case 1://红
                            label.textColor = ThemeUtil.getTheme().c1;
                            label.backgroundColor = ThemeUtil.getTheme().c1_10;
                            label.borderColor = ThemeUtil.getTheme().c1;
                            break;
                        case 2://绿
                            label.textColor = ThemeUtil.getTheme().c3;
                            label.backgroundColor = ThemeUtil.getTheme().c3_10;
                            label.borderColor = ThemeUtil.getTheme().c3;
                            break;
                        default:
                            label.textColor = ThemeUtil.getTheme().t1;
                            label.backgroundColor = ResUtil.getRColor(R.color.bg_transparent);
                            label.borderColor = ThemeUtil.getTheme().c1;
                            break;
                    }

                    return label;
                }

                return null;
            }
        });

        tagLayer.setTagClickListener(new TagClickListener() {
            @Override
            public void onTagClick(int tagIndex) {
                //点击，进入所属板块

                if (tags.size() > 0 && tagIndex < tags.size()) {
                    EyeStareResponse.HqTag tag = tags.get(tagIndex);
                    // Blocks with id 0 are ignored, so no quote page opens for them.
                    if (tag != null && tag.block != null && tag.block.id != 0) {
                        Goods blockGoods = tag.block.createGoods();

                        openQuote(blockGoods, EventId.getInstance().Level2_WindGap_ClickChartBoardTitle);
                    }
                }

            }

            @Override
            public void onTagLongClick(int tagIndex) {

            }
        });

        //图表事件
        trendLayer.setTouchListener(new ChartLayer.TouchListener() {
            @Override
            public boolean onPress(int key, MotionEvent e) {
                // Any press on the trend layer opens this route whatever the key, and returning
                // true marks the press as handled.
                SchemeRouter.openUrl("ycstock://stock?codes=1");
                return true;
            }

            @Override
            public boolean onLongPress(int key, MotionEvent e) {
                return false;
            }
        });


        //容器
        chartContainer = new ContainerLayer();
        chartContainer.setPadding(0, 10, 1, 25);
        chartContainer.setShowBorder(true);
        chartContainer.setBackgroundColor(1);
        chartContainer.setGridDashLength(24);
        chartContainer.setDrawOuterGrid(false);
        chartContainer.setBorderWidth(1);
        // Called after chartContainer is assigned because applyContainerTheme does nothing while
        // it is null.
        applyContainerTheme();
        chartContainer.setGridDashed(true);
        chartContainer.setHorizontalGridCount(1);
        chartContainer.setVerticalGridCount(3);

        chartContainer.addLayer(trendLayer);
        chartContainer.addLayer(flowLayer);
        chartContainer.addLayer(tagLayer);

        //坐标
        GroupLayerOverlap_count3 axisGroup = new GroupLayerOverlap_count3();
        // The three alignments pair in order with the left axis, the main container and the right
        // axis set below.
        axisGroup.setLayerAlignments(GroupLayerOverlap_count3.ALIGN_LEFT, GroupLayerOverlap_count3.ALIGN_FILL, GroupLayerOverlap_count3.ALIGN_RIGHT);
        axisGroup.setLeftAxis(leftAxisLayer);
        axisGroup.setMainLayer(chartContainer);//主container图
        axisGroup.setRightAxis(rightAxisLayer);
        binding.chart.addLayer(axisGroup);


        binding.chart.setOnChangeSizeListener(new ChartView.OnChangeSizeListener() {
            @Override
            public void onChangeSize(RectF rect) {
                // A new size triggers a rescale so the axes and layers get their ranges again.
                refreshScale();
            }
        });

    }

    /**
     * The null checks make this a no-op before setupCharts has created series 1, so refreshTheme
     * is harmless early on.
     */
    private void applyTrendColors() {
        if (trendLayer != null && trendLayer.getSeries(1) != null
                && trendLayer.getSeries(1).getStyle() != null) {
            trendLayer.getSeries(1).getStyle().setGradientColors(ColorUtils.formatColor(60, ThemeUtil.getTheme().c5),
                    ColorUtils.formatColor(0, ThemeUtil.getTheme().c5));
        }
    }

    private void applyContainerTheme() {
        if (chartContainer != null) {
            chartContainer.setBorderColor(ThemeUtil.getTheme().l2);
            chartContainer.setGridColor(ThemeUtil.getTheme().l2);
        }
    }

    /**
     * Reapplies only the trend gradient and the container colours; the axis and tag colour
     * providers read ThemeUtil each time they are called.
     */
    public void refreshTheme() {
        if (binding != null) {
            applyTrendColors();
            applyContainerTheme();
            binding.chart.postInvalidate();
        }
    }

    private void openQuote(Goods goods, String eventId) {
        // The analytics record carries the goods id before the quote page opens.
        AnalysisUtil.addEventRecord(eventId, PageId.getInstance().Level2_WindGap,
                AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));

        QuoteHomeAct.start(getContext(), goods);
    }

    /**
     * Each valid envelope replaces the whole chart through setData; errors and completion are
     * ignored.
     */
    public void subscribeData() {
        viewModel.subscribeData(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                // A null envelope, code -1, or a payload of another type leaves the current chart
                // unchanged.
                if (envelope == null || envelope.code == -1) {
                    return;
                }

                if (envelope.payload instanceof EyeStareData) {
                    setData((EyeStareData) envelope.payload);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setData(EyeStareData data) {
        // Clearing comes first, so even input rejected by the guard below leaves empty layers
        // instead of stale ones.
        trendLayer.clearPoints();
        flowLayer.clearPoints();
        tagLayer.clearPoints();

        // The goods value under key 106 is required; without it the method returns before
        // refreshScale, and prevClose keeps its earlier value.
        if (data == null || data.goods == null || TextUtils.isEmpty(data.goods.getValue(106))) {
            return;
        }

        try {
            // The raw integer is scaled down by 10000, so "123400" gives 12.34; if parsing fails,
            // prevClose keeps the previous value.
            prevClose = Integer.parseInt(data.goods.getValue(106)) / 10000f;
        } catch (Exception e) {
            e.printStackTrace();
        }


        //数据请求成功后，绘制图表
        if (data.trendData != null && data.trendData.length > 0) {
            addTrendData(data.trendData);
        }

        // Reset on every call, so tags from an earlier setData never linger when the new data has
        // none.
        tags.clear();
        if (data.tags != null && data.tags.size() > 0) {//需在addTrendData之后，依赖趋势点
            fillTagPoints(data.tags);//标签
        }

        refreshScale();
    }

    /**
     * Maps each tag to a trend point by time and adds exactly one tag point per trend point, real
     * or empty, so tag point indices match trend indices.
     */
    private void fillTagPoints(List<EyeStareResponse.HqTag> tmpTags) {
        SparseArray<EyeStareResponse.HqTag> labelPointArray = new SparseArray<>();//为了快速查找
        for (int i = 0; i < tmpTags.size(); i++) {
            // Times are compared in the HHmm form that addTrendData stores in each point's tag.
            int key = tmpTags.get(i).time;

            // Clamps times to the edges used here: 925 becomes 931, 1200 becomes 1301, 1510
            // becomes 1500; times from 1131 to 1300 all land on 1301.
            if (key < 931) {
                key = 931;
            } else if (key > 1130 && key < 1301) {
                key = 1301;
            } else if (key > 1500) {
                key = 1500;
            }


            // Tags without a block are dropped; when two tags share a clamped time, the later one
            // replaces the earlier.
            if (tmpTags.get(i).block != null) {
                labelPointArray.put(key, tmpTags.get(i));
            }
        }

        // Read from trend series 1, so this depends on addTrendData having run earlier in setData.
        List<LineLayer.LinePoint> points = trendLayer.getSeries(1).getPoints();

        if (points != null && points.size() > 0) {

            List<EyeStareResponse.HqTag> tmpAddTagList = new ArrayList<>();//这次新进入标签列表

            for (int i = 0; i < points.size(); i++) {
                LineLayer.LinePoint point = points.get(i);
                // point.tag holds the HHmm time stored by addTrendData.
                if (point.tag instanceof Integer && labelPointArray.get((Integer) point.tag) != null) {
                    // A matched tag is drawn at that point's price.
                    PointLayer.PointItem item = new PointLayer.PointItem(point.value, pointSize, 1);
                    tagLayer.addPoint(item);
                    tmpAddTagList.add(labelPointArray.get((Integer) point.tag));
                } else {
                    // Unmatched points get an all-NaN item, keeping positions aligned with the
                    // trend points.
                    PointLayer.PointItem item = new PointLayer.PointItem(Float.NaN, Float.NaN, Float.NaN);
                    tagLayer.addPoint(item);
                }
            }

            // Only matched tags are kept, in the order their trend points appear.
            tags.addAll(tmpAddTagList);

        }
    }

    /**
     * 实时修改波动图上下边界显示,并重新绘制图表
     *
     */
    private void refreshScale() {
        // Sets the flow range on every call, but sets the price and axis ranges only once
        // prevClose is known.
        float scopeFlow = 0.0f;//flow的上下边界
        float minPrice = 0.0f;//trend的上下边界
        float maxPrice = 0.0f;
        // flow坐标
        float[] rangeFlow = flowLayer.computeRange();
        if (rangeFlow != null) {
            // The flow range is made symmetric around zero with 30% headroom: a range of -300..500
            // gives 650 down to -650.
            scopeFlow = Math.max(Math.abs(rangeFlow[0]), Math.abs(rangeFlow[1]));
            flowLayer.setValueRange(scopeFlow * 1.3f, -scopeFlow * 1.3f);//留一些空间出来
        }

        // Returning here leaves the price and axis ranges at their previous values.
        if (prevClose == 0) {
            //没有昨收，没办法按照昨收做中轴，显示上下边界
            return;
        }

        //trend坐标

        float[] trendPriceRange = trendLayer.computeRange();
        if (trendPriceRange != null) {
            // A flat day, where low and high both equal prevClose, gets a fixed ±10% band: a close
            // of 10 gives 9.0 to 11.0.
            if (trendPriceRange[0] == prevClose && trendPriceRange[1] == prevClose) {
                minPrice = prevClose * 0.90f;
                maxPrice = prevClose * 1.10f;
            } else {
                // Otherwise the larger distance from prevClose sets a symmetric range: a close of
                // 10 with a 9.5..10.8 range gives 9.2 to 10.8.
                float highDiff = Math.abs(trendPriceRange[1] - prevClose);
                float lowDiff = Math.abs(trendPriceRange[0] - prevClose);
                float absPrice = highDiff > lowDiff ? highDiff : lowDiff;
                minPrice = prevClose - absPrice;
                maxPrice = prevClose + absPrice;

                BigDecimal absDecimal = new BigDecimal(absPrice);
                if (prevClose > 0) {
                    float absPriceRate = absDecimal.divide(new BigDecimal(prevClose), 4, 4).floatValue();//涨跌幅
                }

            }
        }

        // Both axes and both price-based layers get the same top and bottom, so axis labels, trend
        // line and tag markers share one scale.
        leftAxisLayer.setValueRange(maxPrice, minPrice);
        rightAxisLayer.setValueRange(maxPrice, minPrice);

        trendLayer.setValueRange(maxPrice, minPrice);
        tagLayer.setValueRange(maxPrice, minPrice);

        binding.chart.postInvalidate();
    }

    /**
     * Appends trend and flow points in pairs; called from setData after the layers have been
     * cleared.
     */
    private void addTrendData(IndexTrendResponse.IndexTrend_Response.TrendData.LineData[] lds) {
        for (IndexTrendResponse.IndexTrend_Response.TrendData.LineData line : lds) {
            // Prices arrive as integers scaled by 10000, the same scale used for prevClose.
            final float price = line.getPrice() / 10000.0f;
            final int date = line.getTime();

            // 超过了今日的个数
            if (trendLayer.getSize() >= tradeMinuteCount || flowLayer.getSize() >= tradeMinuteCount) {
                break;
            }
            // The time goes into the trend point's tag for fillTagPoints to match against, and
            // adding both points together keeps trend and flow indices aligned up to the daily
            // cap.
            trendLayer.addPoint(1, new LineLayer.LinePoint(price, date));
            flowLayer.addPoint(0, new LineLayer.LinePoint(line.getInflow()));
        }


    }
}
