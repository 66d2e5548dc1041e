package chart.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import chart.CoordinateSpec;

/**
 * 图表的一个绘制层：在 bounds 矩形中画内容。draw 依次调用 onDraw，onDraw 缺省先画内容再画标签。
 */
public abstract class BaseRenderer {
    protected final Context context;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF bounds = new RectF();
    protected CoordinateSpec coordinateSpec;
    protected boolean visible = true;
    protected int zOrder;

    public BaseRenderer(Context context) {
        this.context = context;
    }

    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        onDraw(canvas);
    }

    protected void onDraw(Canvas canvas) {
        drawContent(canvas);
        drawLabels(canvas);
    }

    public void drawContent(Canvas canvas) {
    }

    public void drawLabels(Canvas canvas) {
    }

    public void setBounds(RectF bounds) {
        this.bounds.set(bounds);
        onBoundsChanged(this.bounds);
    }

    public void layout(float left, float top, float right, float bottom) {
        setBounds(new RectF(left, top, right, bottom));
    }

    protected void onBoundsChanged(RectF bounds) {
    }

    public RectF getBounds() {
        return bounds;
    }

    public void setCoordinateSpec(CoordinateSpec coordinateSpec) {
        this.coordinateSpec = coordinateSpec;
    }

    public CoordinateSpec getCoordinateSpec() {
        return coordinateSpec;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getZOrder() {
        return zOrder;
    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }
}
