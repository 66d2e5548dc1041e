/*
 * Draws a two-panel chart for one fixed Goods. The upper panel holds volume bars with buy/sell
 * markers plus moving-average lines, and the lower panel holds colored tag bars computed from
 * those volumes. initView inflates the binding and creates the Goods and a KlineDataLoader, then
 * initCharts builds the layer tree once. loadData fetches kline data, fills the volume and MA
 * layers, and asks the loader for the tag indicator. Every load path ends in hideLoading.
 * visibleCount starts at 0 and is recomputed from the chart width on each size change, after which
 * both panel ranges are refreshed.
 */
package cn.galvizo.acg.act.main.home.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.net.request.Envelope;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.quote.ind.IndSeries;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.chart.layer.VolumeLayer;
import cn.galvizo.emstock.databinding.LayoutTrendJudgementBinding;
import cn.galvizo.sky.libs.chart.ChartView;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.sky.libs.chart.layers.container.ChartLayer;
import cn.galvizo.sky.libs.chart.layers.container.ContainerLayer;
import cn.galvizo.sky.libs.chart.layers.container.GroupLayerOverlap_count3;
import cn.galvizo.sky.libs.chart.layers.entity.AxisValueLayer;
import cn.galvizo.sky.libs.chart.layers.entity.ColumnarLayer;
import cn.galvizo.sky.libs.chart.layers.entity.LineLayer;
import cn.galvizo.sky.libs.chart.layers.entity.TouchAxisValueLayer;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TrendJudgementLayout extends FrameLayout {
    /**
     * Resolved once, when the class loads, and shared by both axes.
     */
    private static final int txtSizeS3 = ResUtil.getRDimensionPixelSize(R.dimen.txt_s3);

    private LayoutTrendJudgementBinding binding;

    private Goods goods;

    //k线基础数据加载
    private KlineDataLoader dataLoader;

    //成交量
    private VolumeLayer volumeLayer;

    /**
     * Holds volumeLayer and maLines, so their visible window and value range are computed together
     * in updateVolumeRange.
     */
    private ContainerLayer volumeContainer;

    /**
     * Right-hand axis of the upper panel. Its range mirrors the volume container's range, but its
     * formatter prints empty labels.
     */
    private TouchAxisValueLayer priceAxis;
    // ma
    private LineLayer maLines;

    //标签
    private ContainerLayer tagContainer;
    //标签数据
    private ColumnarLayer tagBars;
    //柱子默认宽度
    private float barWidth = ResUtil.dip2px(5);

    //view宽度
    private int chartWidth = 0;
    //每个bar宽度
    private float barUnitWidth = ResUtil.dip2px(6);
    //根据视图分配的可显示柱子数
    private int visibleCount = 0;

    public TrendJudgementLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TrendJudgementLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Does nothing while tagContainer is still null. Grid lines and border both take lineLevel2.
     */
    private void applyTagTheme() {
        if (tagContainer != null) {
            tagContainer.setLineColor(ThemeUtil.getTheme().lineLevel2);
            tagContainer.setBorderColor(ThemeUtil.getTheme().lineLevel2);
        }
    }

    /*更新成交量数据*/
    private void updateVolumeBars(List<ColumnarAtom> vlist) {
        // A null or empty list leaves the previous bars in place. Otherwise the bars are replaced
        // as a whole and the layer is told to recompute.
        if (vlist != null && vlist.size() > 0) {
            volumeLayer.clearAtoms();
            volumeLayer.addAtoms(vlist);
            volumeLayer.notifyDataChanged();
        }
    }

    /*更新均线*/
    private void updateMaLines(List<IndSeries> maList) {
        // A null or empty list returns early. Otherwise series i is set at slot i and each of its
        // values is appended as a point.
        if (maList == null || maList.size() == 0) {
            return;
        }
        for (int i = 0; i < maList.size(); i++) {
            // Every series gets the same style, line_ma[1] at 1dp, so all MA lines share one
            // color.
            LineLayer.LineStyle style = new LineLayer.LineStyle(ThemeUtil.getTheme().line_ma[1], ResUtil.dip2px(1));
            maLines.setSeries(i, new LineLayer.LineSeries(maList.get(i).text, i, style));

            for (float v : maList.get(i).values) {
                maLines.addPoint(i, new LineLayer.LinePoint(v));
            }
        }
    }

    /*更新标签柱子数据*/
    private void updateTagBars(List<IndSeries> dataList) {
        // Null or empty input keeps the current tag bars. Otherwise reset clears them before
        // rebuilding.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        tagBars.reset();

        for (int i = 0; i < dataList.size(); i++) {
            IndSeries series = dataList.get(i);
            // Only series with count 3 produce bars. If several match, all their atoms are
            // appended and the last one's title remains.
            if (series.count == 3) {
                tagBars.setTitle(series.text);
                for (int j = 0; j < series.values.size(); j++) {
                    ColumnarAtom columnarAtom;
                    // labels may be shorter than values. Missing or empty tags give a plain
                    // atom, which is drawn in contentLevel1.
                    if (j < series.labels.size() && !TextUtils.isEmpty(series.labels.get(j))) {
                        columnarAtom = new ColumnarAtom(series.values.get(j), series.labels.get(j));
                    } else {
                        columnarAtom = new ColumnarAtom(series.values.get(j));
                    }
                    tagBars.addAtom(columnarAtom);
                }
            }
        }
    }

    /*按成交量计算标签数据*/
    private void loadVolumeTags() {
        // The indicator is computed from the atoms currently in volumeLayer, so this must follow
        // updateVolumeBars. On success the tag bars are rebuilt and aligned with the volume
        // window. hideLoading runs after both success and error.
        dataLoader.calcIndicator("成交量", volumeLayer.getAtoms(), new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                if (envelope.code == 0 && envelope.payload != null) {
                    updateTagBars((List<IndSeries>) envelope.payload);
                    updateTagRange();
                }
                hideLoading();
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

    private void hideLoading() {
        // Redraws first, then cancels the loader's request. Both loadData and loadVolumeTags end
        // here.
        binding.chartView.refresh();
        binding.chartView.postInvalidate();
        dataLoader.cancelRequest();
    }

    /*view初始化*/
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_trend_judgement, this, true);

        // The chart always shows this fixed Goods. A single tap opens the quote screen for it,
        // passing 10000 as the third argument.
        goods = new Goods(300, "沪深300", "000300", 0, 1L);
        binding.chartView.setOnChartSingleTapListener(new ChartView.OnChartSingleTapListener() {
            @Override
            public void onSingleTap() {
                QuoteHomeAct.startWithChart(context, goods, 10000);
            }
        });
        // The loader needs the Goods before any loadData call.
        dataLoader = new KlineDataLoader();
        dataLoader.setGoods(goods);
        initCharts();
    }

    private void initCharts() {
        priceAxis = new TouchAxisValueLayer();
        // The axis has three ticks and a 0..0 range until updateVolumeRange sets one. Its
        // formatter returns empty text, so no numbers are drawn.
        priceAxis.setCount(3);
        priceAxis.setShiftUpward(false);
        priceAxis.setRange(0f, 0f);
        priceAxis.setColor(ThemeUtil.getTheme().textLevel2);
        priceAxis.setAlign(Paint.Align.LEFT);
        priceAxis.setPadding(10, 5, 0, 5);
        priceAxis.setSampleText("99999.99");
        priceAxis.setTextSize(txtSizeS3);
        priceAxis.setFormatter(new AxisValueLayer.ValueFormatter() {
            @Override
            public String format(float value) {
                return "";
            }
        });

        volumeLayer = new VolumeLayer();
        // visibleCount is still 0 here. Later values reach the container layers through
        // updateVolumeRange and updateTagRange, not this layer directly.
        volumeLayer.setVisibleCount(visibleCount);
        volumeLayer.setBarWidth(barWidth);
        volumeLayer.setStrokeWidth(2);
        volumeLayer.setBackgroundColor(ThemeUtil.getTheme().backgroundAltLevel3);
        volumeLayer.setHollowEnabled(false);
        volumeLayer.setBsFlagVisible(true);
        volumeLayer.setTagVisible(false);
        // Buy and sell marker bitmaps are decoded from application resources once for each view
        // instance.
        Bitmap blogo = BitmapFactory.decodeResource(Util.getApplicationContext().getResources(), R.drawable.img_bspoint_b_circle);
        Bitmap slogo = BitmapFactory.decodeResource(Util.getApplicationContext().getResources(), R.drawable.img_bspoint_s_circle);
        volumeLayer.setBsBitmaps(blogo, slogo);

        volumeLayer.setColorProvider(new ChartLayer.ColorProvider() {
            @Override
            public void applyColor(Paint paint, int index) {
                // Runs for each bar while drawing and also rewrites atom state: every drawn atom
                // is marked to show its flag, and bars that close above their open become hollow.
                if (volumeLayer.getCount() > 0 && index < volumeLayer.getCount()) {
                    ColumnarAtom atom = volumeLayer.getAtom(index);
                    atom.mIsShowBSFlag = true;

                    // A flag of -39321 is resolved against the previous atom. At index 0 or 1 it
                    // becomes 0. After another -39321 or after a 0, both atoms become 0. After a
                    // positive flag it becomes 2, and after a negative flag -2. Atoms are changed
                    // in place, so a resolved flag keeps its new value on later draws.
                    if (atom.mBSFlag == -39321) {
                        if (index > 1) {
                            ColumnarAtom atom_pre = volumeLayer.getAtom(index - 1);
                            if (atom_pre.mBSFlag == -39321) {
                                atom_pre.mBSFlag = 0;
                                atom.mBSFlag = 0;
                            } else if (atom_pre.mBSFlag > 0) {
                                atom.mBSFlag = 2;
                            } else if (atom_pre.mBSFlag < 0) {
                                atom.mBSFlag = -2;
                            } else {
                                atom_pre.mBSFlag = 0;
                                atom.mBSFlag = 0;
                            }
                        } else {
                            atom.mBSFlag = 0;
                        }
                    }

                    if (atom.mClose > atom.mOpen) {
                        atom.isHollow = true;
                    }

                    // Positive flags draw in contentLevel1. Zero and negative flags draw in
                    // textAltLevel1.
                    if (atom.mBSFlag > 0) {
                        paint.setColor(ThemeUtil.getTheme().contentLevel1);
                    } else {
                        paint.setColor(ThemeUtil.getTheme().textAltLevel1);
                    }
                }
            }
        });

        volumeLayer.setHighlightEnabled(true);
        volumeLayer.setLabelTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3));
        volumeLayer.setLabelLines(1);
        applyVolumeTheme();
        volumeLayer.setLabelFormatter(new VolumeLayer.LabelFormatter() {
            @Override
            public String format(float value) {
                // Bar values are multiplied by 10000 before formatting, e.g. 1.25 becomes
                // "12500.0" before DataUtils.formatPrice applies the goods' exchange and category.
                return DataUtils.formatPrice(String.valueOf(value * 10000f), goods.exchange, goods.category);
            }
        });

        maLines = new LineLayer();
        maLines.setVisibleCount(visibleCount);
        volumeLayer.setShowLabels(true);

        volumeContainer = new ContainerLayer();
        volumeContainer.setPadding(0, 30f, 0, 30f);
        volumeContainer.setClipEnabled(true);
        volumeContainer.setHorizontalGridCount(1);
        volumeContainer.setLegendVisible(false);
        applyContainerTheme();
        volumeContainer.setShowBorder(false);
        volumeContainer.setLineWidth(1);
        volumeContainer.setShowGrid(true);
        volumeContainer.setDecimalDigits(3);
        volumeContainer.setMinHeight(24);

        volumeContainer.addLayer(volumeLayer);
        volumeContainer.addLayer(maLines);

        // Upper panel: the volume container is the main layer, with priceAxis on its right.
        GroupLayerOverlap_count3 group = new GroupLayerOverlap_count3();
        group.setClipEnabled(false);
        group.setRightAxis(priceAxis);
        group.setMainLayer(volumeContainer);
        //总高度控制
        group.setMinHeight(240);
        binding.chartView.addLayer(group);

        //标签区
        TouchAxisValueLayer tagAxis = new TouchAxisValueLayer();
        tagAxis.setColor(ThemeUtil.getTheme().textLevel2);
        tagAxis.setCount(2);
        tagAxis.setRange(0f, 0f);
        tagAxis.setAlign(Paint.Align.LEFT);
        tagAxis.setPadding(10, 5, 0, 5);
        tagAxis.setSampleText("99999.99");
        tagAxis.setTextSize(txtSizeS3);
        tagAxis.setLastVisible(false);
        tagAxis.setFormatter(new AxisValueLayer.ValueFormatter() {
            @Override
            public String format(float value) {
                return "";
            }
        });

        tagBars = new ColumnarLayer();
        tagBars.setVisibleCount(visibleCount);
        tagBars.setBarWidth(barWidth);
        tagBars.setColorProvider(new ChartLayer.ColorProvider() {
            @Override
            public void applyColor(Paint paint, int index) {
                // A non-empty mColorTag must hold an integer string, which ColorUtils uses as an
                // index into the theme's colors. Atoms without a tag use contentLevel1.
                ColumnarAtom atom = tagBars.getAtom(index);
                int color = ThemeUtil.getTheme().contentLevel1;
                color = !TextUtils.isEmpty(atom.mColorTag) ? ColorUtils.getColorByIndexValue(ThemeUtil.getTheme(), Integer.valueOf(atom.mColorTag)) : color;

                paint.setColor(color);
            }
        });

        tagContainer = new ContainerLayer();
        tagContainer.setPadding(0, 10, 0, 0);
        tagContainer.setLegendVisible(false);
        tagContainer.setClipEnabled(true);
        tagContainer.setHorizontalGridCount(1);
        tagContainer.setShowBorder(false);
        tagContainer.setShowGrid(true);
        tagContainer.setDecimalDigits(1);

        applyTagTheme();
        tagContainer.setMinHeight(8);

        tagContainer.addLayer(tagBars);

        // Lower panel with at least 80 height. It is added to the chart after the volume group.
        GroupLayerOverlap_count3 segTagGroup = new GroupLayerOverlap_count3();
        segTagGroup.setRightAxis(tagAxis);
        segTagGroup.setMainLayer(tagContainer);
        segTagGroup.setMinHeight(80);
        binding.chartView.addLayer(segTagGroup);

        binding.chartView.refresh();
        binding.chartView.postInvalidate();

        binding.chartView.setOnChangeSizeListener(new ChartView.OnChangeSizeListener() {
            @Override
            public void onChangeSize(RectF rf) {
                if (rf != null) {
                    chartWidth = (int) (rf.right - rf.left);
                    // The bar count is the chart width divided by the per-bar unit. For example,
                    // 360px with a 6dp unit at density 2 (12px) gives 30 bars. The int cast drops
                    // any partial bar.
                    visibleCount = (int) (chartWidth / barUnitWidth);

                    refreshCharts();
                }
            }
        });
    }

    /**
     * updateTagRange reads volumeLayer.getStartIndex(), so it runs after the volume container has
     * taken the new visible count.
     */
    private void refreshCharts() {
        updateVolumeRange();
        updateTagRange();

        binding.chartView.refresh();
        binding.chartView.postInvalidate();
    }

    /*计算成交量显示范围*/
    private void updateVolumeRange() {
        volumeContainer.setVisibleCount(visibleCount);
        float[] vrange = volumeContainer.computeRange();
        // A flat range is widened to 0..2x, e.g. 5..5 becomes 0..10. An all-zero range stays 0..0.
        if (vrange[0] == vrange[1]) {
            vrange[1] = vrange[0] * 2;
            vrange[0] = 0;
        }
        volumeContainer.applyRange(vrange);
        // The axis takes its range as maximum first, then minimum.
        priceAxis.setRange(vrange[1], vrange[0]);
    }

    private void updateTagRange() {
        tagContainer.setVisibleCount(visibleCount);

        for (ChartLayer layer : tagContainer.getLayers()) {
            // Each tag layer is scrolled to the volume layer's first visible index, so tag bars
            // line up with the volume bars above them.
            layer.scrollToIndex(volumeLayer.getStartIndex());
        }
        float[] vrange = tagContainer.computeRange();
        tagContainer.applyRange(vrange);
    }


    private void applyVolumeTheme() {
        if (volumeLayer != null) {
            volumeLayer.setTopLabelColor(ThemeUtil.getTheme().textLevel4);
            volumeLayer.setBottomLabelColor(ThemeUtil.getTheme().textLevel4);
            volumeLayer.setPanelColor(ThemeUtil.getTheme().backgroundLevel1);
        }
    }

    private void applyContainerTheme() {
        if (volumeContainer != null) {
            volumeContainer.setLineColor(ThemeUtil.getTheme().lineLevel2);
            volumeContainer.setBorderColor(ThemeUtil.getTheme().lineLevel2);
        }
    }

    /**
     * Reapplies the theme colors set on layers and containers. Colors set only in initCharts, such
     * as the axis text and the volume background, keep their old values. The color providers read
     * the theme on every draw.
     */
    public void onThemeChanged() {
        if (binding != null) {
            applyVolumeTheme();
            applyContainerTheme();
            applyTagTheme();
            binding.chartView.postInvalidate();
        }
    }

    public void loadData() {
        // The payload must be a two-element array: volume atoms, then MA series.
        dataLoader.loadKline(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                boolean hasData = false;

                // The volume range is updated here, while the tag range waits for loadVolumeTags.
                // When bars exist, loadVolumeTags' observer calls hideLoading. Otherwise it runs
                // at the end of this method.
                if (envelope.code == 0 && envelope.payload != null) {
                    Object[] arr = (Object[]) envelope.payload;
                    if (arr != null && arr.length == 2) {
                        updateVolumeBars((List<ColumnarAtom>) arr[0]);
                        updateMaLines((List<IndSeries>) arr[1]);
                        updateVolumeRange();

                        if (volumeLayer.getCount() > 0) {
                            hasData = true;
                            loadVolumeTags();
                        }
                    }
                }

                if (!hasData) {
                    hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load still ends in hideLoading, so the chart redraws and the loader
                // request is cancelled.
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
