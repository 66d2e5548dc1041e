/*
 * Draws a horizontal and a vertical line through one point, and keeps text labels stored by view
 * id. Both appear only while aimShown is true. setAimPointf stores the point, and setAimShown
 * toggles the labels and redraws. showLabel and showIndLabel go through place, which finds or
 * creates the label for an id, docks it with gravity and margins, and gives it the current
 * visibility. The line paint's colour also becomes the border colour of value labels.
 */
package cn.galvizo.sky.libs.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 图表上的瞄准层：显示时在瞄准点画横竖两条线，并在指定位置显示数值标签（按 id 建立的文字框）。
 * 标签位置的参数为 -1 时表示不用该边：left/right 定横向停靠，top/bottom 定纵向停靠。
 */
public class AimView extends FrameLayout {
    /**
     * A single paint both strokes the aim lines and supplies the border colour of value labels.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<TextView> labels = new SparseArray<>();
    /**
     * Starts false, so labels created before setAimShown(true) stay GONE and onDraw draws nothing.
     */
    private boolean aimShown;
    private boolean showHLine = true;
    private boolean showVLine = true;
    /**
     * Held as a copy; null means there is nothing to aim at, and onDraw returns early.
     */
    private PointF aimPoint;
    /**
     * Stays -1 until setAimIndex receives a non-negative index.
     */
    private int aimScreenPos = -1;

    public AimView(Context context) {
        this(context, null);
    }

    public AimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default; without this call, the aim lines would never be
        // drawn.
        setWillNotDraw(false);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setIsShowHLine(boolean show) {
        this.showHLine = show;
    }

    public void setIsShowVLine(boolean show) {
        this.showVLine = show;
    }

    public boolean isAimShown() {
        return aimShown;
    }

    /** 显示或收起瞄准线与所有标签 */
    public void setAimShown(boolean shown) {
        this.aimShown = shown;
        // Every label that has been placed so far is shown or hidden together with the lines.
        for (int i = 0; i < labels.size(); i++) {
            labels.valueAt(i).setVisibility(shown ? VISIBLE : GONE);
        }
        invalidate();
    }

    public void setAimPointf(PointF point) {
        // The point is copied, so the caller can reuse its PointF. The new point is drawn on the
        // next invalidate, for example from setAimShown.
        this.aimPoint = point == null ? null : new PointF(point.x, point.y);
    }

    /** 瞄准第 index 个屏幕位置；index 为负时保持不变。layer 为所瞄准的图层，可为 null */
    public void setAimIndex(Object layer, int index) {
        // Negative indices are ignored; the layer argument is not used.
        if (index >= 0) {
            this.aimScreenPos = index;
        }
    }

    public int getAimScreenPos() {
        return aimScreenPos;
    }

    /** 在给定位置显示带颜色的文字标签 */
    public void showLabel(int id, int left, int right, int top, int bottom, int width, int color,
            String text) {
        // The border colour is taken from the paint now, so setColor must come before this call to
        // affect it.
        TextView label = place(id, left, right, top, bottom, width);
        // 数值标签带框：边框为瞄准线的颜色
        ((GradientDrawable) label.getBackground()).setStroke(1, paint.getColor());
        label.setTextColor(color);
        label.setText(text);
    }

    /** 在给定位置显示指标说明；text 为 HTML（如 &lt;font color=...&gt;） */
    public void showIndLabel(int id, int left, int right, int top, int bottom, int width, String text) {
        // The HTML string is turned into styled text, and its font colours are kept in the label.
        showIndLabel(id, left, right, top, bottom, width, Html.fromHtml(text));
    }

    /** 在给定位置显示指标说明（文字颜色不变） */
    public void showIndLabel(int id, int left, int right, int top, int bottom, int width,
            CharSequence text) {
        // The text colour is not touched here, so a reused label keeps the colour set by an
        // earlier call.
        TextView label = place(id, left, right, top, bottom, width);
        label.setText(text);
    }

    private TextView place(int id, int left, int right, int top, int bottom, int width) {
        // Labels are cached by id, so later calls for the same id move and refill the same
        // TextView.
        TextView label = labels.get(id);
        // A TextView with this id that is already inside this view is adopted and cached, not
        // created anew, and it keeps its own background.
        if (label == null && findViewById(id) instanceof TextView) {
            // 布局里放在本视图中的同 id 标签（如基差的数值气泡）就用它，带它自己的底
            label = findViewById(id);
            labels.put(id, label);
        }
        if (label == null) {
            label = new TextView(getContext());
            label.setId(id);
            // Newly made labels use 10sp text with 2dp of horizontal padding.
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                    getResources().getDisplayMetrics());
            label.setPadding(pad, 0, pad, 0);
            // 白底：标签盖住其下的线与坐标文字（如指标名）
            GradientDrawable box = new GradientDrawable();
            box.setColor(Color.WHITE);
            label.setBackground(box);
            labels.put(id, label);
            addView(label);
        }
        // A negative width means wrap the text; any other value is a fixed width in pixels.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                width >= 0 ? width : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A negative value means that edge is unused. For example, left=-1, right=12, top=5,
        // bottom=-1 gives RIGHT|TOP with a 12px right margin and a 5px top margin. If both left
        // and right are set, LEFT wins, though rightMargin is still applied.
        int h = left >= 0 ? Gravity.LEFT : (right >= 0 ? Gravity.RIGHT : Gravity.LEFT);
        int v = top >= 0 ? Gravity.TOP : (bottom >= 0 ? Gravity.BOTTOM : Gravity.TOP);
        lp.gravity = h | v;
        // Negative values are clamped to 0, so an unused edge adds no margin.
        lp.leftMargin = Math.max(0, left);
        lp.rightMargin = Math.max(0, right);
        lp.topMargin = Math.max(0, top);
        lp.bottomMargin = Math.max(0, bottom);
        label.setLayoutParams(lp);
        // Labels follow the current aim state, so placing one while the aim is hidden does not
        // reveal it.
        label.setVisibility(aimShown ? VISIBLE : GONE);
        return label;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn while hidden or before a point has been set.
        if (!aimShown || aimPoint == null) {
            return;
        }
        if (showHLine) {
            canvas.drawLine(0, aimPoint.y, getWidth(), aimPoint.y, paint);
        }
        if (showVLine) {
            canvas.drawLine(aimPoint.x, 0, aimPoint.x, getHeight(), paint);
        }
    }
}
