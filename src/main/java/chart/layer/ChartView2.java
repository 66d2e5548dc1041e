package chart.layer;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

import chart.CoordinateSpec;
import chart.render.BaseRenderer;
import chart.series.ChartLayer;

/**
 * 画一组数据序列的区域：按坐标规格计算可见数据的范围（同组的序列共用一个范围），算出各序列的映射后画出。
 */
public class ChartView2 extends BaseRenderer {
    private final List<ChartLayer<?>> series = new ArrayList<>();

    public ChartView2(Context context) {
        super(context);
    }

    public void addSeries(ChartLayer<?> layer) {
        series.add(layer);
    }

    public List<ChartLayer<?>> getSeries() {
        return series;
    }

    /** 数据变了：重算范围和映射 */
    public void notifyDataChanged() {
        if (coordinateSpec == null) {
            coordinateSpec = new CoordinateSpec();
        }
        int count = 0;
        for (ChartLayer<?> s : series) {
            count = Math.max(count, s.data.size());
        }
        if (coordinateSpec.count < count) {
            coordinateSpec.count = count;
        }
        int start = coordinateSpec.getStartIndex();
        int end = start + coordinateSpec.getSlotCount();
        coordinateSpec.clearRanges();
        for (ChartLayer<?> s : series) {
            float[] mm = s.getRange() != null ? s.getRange() : s.calculateMinMax(start, end);
            if (mm != null && s.getGroup() != null) {
                coordinateSpec.unionRange(s.getGroup(), mm[0], mm[1]);
            }
        }
        for (ChartLayer<?> s : series) {
            float[] mm = s.getGroup() != null ? coordinateSpec.getRange(s.getGroup())
                    : (s.getRange() != null ? s.getRange() : s.calculateMinMax(start, end));
            if (mm == null) {
                mm = new float[]{0f, 0f};
            }
            s.updateTransform(bounds, coordinateSpec, mm[0], mm[1]);
        }
    }

    @Override
    protected void onBoundsChanged(android.graphics.RectF bounds) {
        notifyDataChanged();
    }

    @Override
    public void drawContent(Canvas canvas) {
        canvas.save();
        canvas.clipRect(bounds);
        for (ChartLayer<?> s : series) {
            s.draw(canvas, coordinateSpec, bounds);
        }
        canvas.restore();
    }
}
