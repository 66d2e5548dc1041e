/*
 * Draws a chart made of stacked renderer layers: a left value axis, a right percent axis for the
 * "groupfs" group, bottom session time labels, a grid, and any layers added later. All of these
 * share one CoordinateSpec. initLayers builds the layers, onLayout assigns their bounds when the
 * view changes, and onDraw draws them in list order. onTouchEvent offers each event to touchLayers
 * in turn. Only layers passed through addLayer are sorted by z-order, receive touches and get
 * init().
 */
package cn.galvizo.comm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chart.layer.GridChart;
import app.chart.layer.SessionLabels;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.hvscroll.DpUtil;

import chart.CoordinateSpec;
import chart.layer.AxisLayer;
import chart.render.BaseRenderer;
import chart.util.ChartDrawUtils;

import java.util.ArrayList;
import java.util.List;

public class CoorChartView extends View {

	private SessionLabels yAxisLayer;
	private AxisLayer yAxisLayer2;
	private AxisLayer groupFsLayer;
	private GridChart gridLayer;

	/**
	 * Layers are drawn in list order, so later entries paint over earlier ones; touchLayers holds
	 * only the layers added through addLayer.
	 */
	List<BaseRenderer> layers = new ArrayList<>();
	List<BaseRenderer> touchLayers = new ArrayList<>();

	//各图层共用的数据
	private CoordinateSpec dataSource = new CoordinateSpec();


	public CoorChartView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initLayers();
	}

	public CoorChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initLayers();
	}


	private void initLayers() {
		// Uses software rendering on API level 16 and below.
		if (Build.VERSION.SDK_INT <=  Build.VERSION_CODES.JELLY_BEAN){
			//= 16
			setLayerType(LAYER_TYPE_SOFTWARE, null);
		}



		yAxisLayer2 = new AxisLayer(getContext());
		yAxisLayer2.setFlags(ChartDrawUtils.LEFT);
		yAxisLayer2.setZOrder(2);
		yAxisLayer2.colors = new int[]{Theme.contentLevel1, Theme.textLevel3, Theme.contentLevel3};
		layers.add(yAxisLayer2);
		yAxisLayer2.setCoordinateSpec(dataSource);
		yAxisLayer2.setLabelCount(10);

		yAxisLayer = new SessionLabels(getContext());
		yAxisLayer.setCoordinateSpec(dataSource);
		// Four slots, with the two middle labels left empty.
		yAxisLayer.setLabels(new String[] { "9:30", "", "", "15:00" });
		yAxisLayer.setColor(Theme.textLevel3);
		layers.add(yAxisLayer);

		gridLayer = new GridChart(getContext());
		gridLayer.setRowLines(getHLines());
		gridLayer.setColumnLines(getVLines());

		// Going through addLayer places the grid by z-order, gives it the shared spec, calls init
		// and lets it receive touches.
		addLayer(gridLayer);


		groupFsLayer = new AxisLayer(getContext());
		groupFsLayer.setZOrder(1);
		layers.add(groupFsLayer);
		groupFsLayer.setCoordinateSpec(dataSource);
		groupFsLayer.setGroup("groupfs");
		groupFsLayer.setLabelFormatter(this::formatGroupPercent);
		groupFsLayer.setColorProvider(this::groupColor);
		groupFsLayer.setLabelCount(3);

		// Must run after all three axis fields exist, because it dereferences each of them.
		updateTextSizes();

	}

	private String formatGroupPercent(float yValue){
		float[] range = dataSource.getRange("groupfs");
		// The reference is the midpoint of the group's range; with a range of [9, 11], pre is 10,
		// and a yValue of 10.5 gives "5.00%". A midpoint of 0 gives Infinity or NaN.
		float pre = (range[0]+range[1])/2;
		float value = (yValue - pre)/pre;
		return String.format("%.2f%%", value * 100);
	}

	private int groupColor(float yValue){
		float[] range = dataSource.getRange("groupfs");
		float pre = (range[0]+range[1])/2;
		// Compares against the same midpoint used by formatGroupPercent, so a label's color agrees
		// with the sign of its percent.
		if (yValue > pre){
			return Theme.contentLevel1;
		}else if (yValue < pre){
			return Theme.contentLevel3;
		}else {
			return Theme.textLevel3;
		}
	}

	@NonNull
	private List<GridChart.GridLine> getHLines() {
		List<GridChart.GridLine> lines = new ArrayList<>();
		lines.add(new GridChart.GridLine(1, Theme.lineLevel2, 1));
		lines.add(new GridChart.GridLine(2, Theme.lineLevel2, 1));
		lines.add(new GridChart.GridLine(1, Theme.lineLevel2, 1));
		return lines;
	}

	@NonNull
	private List<GridChart.GridLine> getVLines() {
		List<GridChart.GridLine> lines = new ArrayList<>();
		lines.add(new GridChart.GridLine(1, Theme.lineLevel2, 1));
		lines.add(new GridChart.GridLine(1, Theme.lineLevel2, 1));
		lines.add(new GridChart.GridLine(1, Theme.lineLevel2, 1));
		return lines;
	}

	private void layoutLayers() {
		int top = 2;
		int bottom = getMeasuredHeight() - 1;
		int lineWidth = DpUtil.dpToPx(getContext(), 1);
		int right = getMeasuredWidth();
		int textHeight = DpUtil.dpToPx(getContext(), 16);
		int AxisWidth = DpUtil.dpToPx(getContext(), 44);

		// The left axis runs from two line widths to 44dp; the right axis mirrors it, ending one
		// line width short of the edge.
		yAxisLayer2.setBounds(2 * lineWidth, top, AxisWidth, bottom);
		groupFsLayer.setBounds(right-AxisWidth, top, right-lineWidth, bottom);

		// This reserves a bottom strip of textHeight + 2 px; at density 2 with a height of 300,
		// bottom is 299 and the strip starts at 265.
		yAxisLayer.setBounds(lineWidth, bottom - textHeight -2, getMeasuredWidth() - lineWidth, bottom);

		for (BaseRenderer dv : touchLayers) {
			// Touch layers, including the grid, fill the area above the label strip.
			dv.setBounds(1, top, getMeasuredWidth(), bottom - textHeight - 2);
		}

		// That is 2dp + 16dp in pixels, for example 36 px at density 2; both axes inset their
		// labels by this amount at top and bottom.
		int groupPadding = 2 * lineWidth + textHeight;

		groupFsLayer.setPaddingTop(groupPadding);
		groupFsLayer.setPaddingBottom(groupPadding);
		yAxisLayer2.setPaddingTop(groupPadding);
		yAxisLayer2.setPaddingBottom(groupPadding);
	}

	public void addLayer(BaseRenderer layer) {
		int z = layer.getZOrder();
		int i = layers.size();
		// Walks back past layers with a higher z and stops at the first z at or below the new one;
		// a z of -1 is skipped. With z values [2, 1], a new 1 goes to index 1, and a new 0 goes to
		// index 0.
		for (int j = layers.size() - 1; j >= 0; j--) {
			int k = layers.get(j).getZOrder();
			// -1 的图层不参与排序
			if (k != -1) {
				if (z <= k) {
					i = j;
				}

				if (z >= k) {
					break;
				}
			}
		}
		layers.add(i, layer);
		touchLayers.add(layer);

		layer.setCoordinateSpec(dataSource);
		// The spec is attached before init, so init can already read the shared coordinates.
		layer.init();
	}

	public void updateTextSizes() {
		yAxisLayer.setTextSize(DpUtil.dpToPx(getContext(), 13));
		yAxisLayer2.setTextSize(DpUtil.dpToPx(getContext(), 11));
		groupFsLayer.setTextSize(DpUtil.dpToPx(getContext(), 13));
	}

	/**
	 * Returns the left AxisLayer (yAxisLayer2), not the SessionLabels field named yAxisLayer.
	 */
	public AxisLayer getyAxisLayer() {
		return yAxisLayer2;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (BaseRenderer cl : layers) {
			cl.draw(canvas);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Bounds are recomputed only when size or position changes.
		if (changed) {
			layoutLayers();
		}
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The first layer that returns true consumes the event, and later layers never see it.
		for (BaseRenderer cl : touchLayers) {
			if (cl.onTouchEvent(event)) {
				return true;
			}
		}
		return super.onTouchEvent(event);
	}
}
