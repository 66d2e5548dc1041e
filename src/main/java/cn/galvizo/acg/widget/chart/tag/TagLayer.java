/*
 * Extends PointLayer so that each point whose value is not NaN gets a bordered text box above it,
 * linked to the point by a vertical line when the box is higher than the point. Tags are numbered
 * in the order of those points, and the same index k is used to ask TagTextProvider for a label
 * and to report taps to TagClickListener. draw records each tag's box in tagRects, and onClick and
 * onLongPress hit-test only those boxes. Taps therefore match what was last drawn, and they find
 * nothing before the first draw.
 */
package cn.galvizo.acg.widget.chart.tag;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import cn.galvizo.sky.libs.chart.layers.entity.PointLayer;

/**
 * 标签图层：值不是 NaN 的点画成圆点，点的上方画一个带边框的文字标签，用竖线连到点上。
 * 标签画在点之上。第 k 个这样的点对应第 k 个标签；标签轮流排在 tagRows 行里，免得相邻的叠在一起。
 * 各行从图层顶端向下排，offsetProvider 给出再往下移的像素。
 */
public class TagLayer extends PointLayer {

    /**
     * Receives the parent rect, or the layer's own bounds when there is no parent, and returns how
     * many extra pixels the tag rows move down.
     */
    public interface TagOffsetProvider {
        int getOffset(RectF csRect);
    }

    private int tagRows = 1;
    private float tagTextSize = 24f;
    private TagOffsetProvider offsetProvider;
    private TagTextProvider tagTextProvider;
    private TagClickListener tagClickListener;
    /** 上次画出的各标签的区域，下标即标签序号 */
    private final List<RectF> tagRects = new ArrayList<>();

    /** 横轴固定按 count 个位置排，点在位置中心（同分时线） */
    public void setMaxCount(int count) {
        // Fixes the axis to count slots with each point centred in its slot, so x positions do not
        // depend on how many points there are.
        setFixedCount(true);
        setSlotCentred(true);
        setVisibleCount(count);
    }

    public void setTagRows(int tagRows) {
        // Clamped to at least 1, which also keeps tagIndex % tagRows in draw from dividing by
        // zero.
        this.tagRows = Math.max(1, tagRows);
    }

    public void setTagTextSize(float tagTextSize) {
        this.tagTextSize = tagTextSize;
    }

    public void setOffsetProvider(TagOffsetProvider offsetProvider) {
        this.offsetProvider = offsetProvider;
    }

    public void setTagTextProvider(TagTextProvider tagTextProvider) {
        this.tagTextProvider = tagTextProvider;
    }

    public void setTagClickListener(TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        super.draw(canvas);
        // Cleared on every draw, so the indexes in tagRects always match this frame's tag
        // numbering.
        tagRects.clear();
        Paint paint = getPaint();
        paint.setTextSize(tagTextSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // Rows are 1.5 text heights apart: a text height of 28 gives rows 42 px apart, leaving a
        // gap below each 32 px box.
        float rowHeight = textHeight * 1.5f;
        RectF parent = getParentRect();
        float baseTop = top + paddingTop;
        if (offsetProvider != null) {
            baseTop += offsetProvider.getOffset(parent != null ? parent : new RectF(left, top, right, bottom));
        }
        int tagIndex = 0;
        for (int i = 0; i < points.size(); i++) {
            PointItem item = points.get(i);
            // Null and NaN points take no tag index, so tag numbering skips them.
            if (item == null || Float.isNaN(item.value)) {
                continue;
            }
            PointF p = getPointAt(i);
            TagLabel label = tagTextProvider != null ? tagTextProvider.getLabel(tagIndex) : null;
            RectF box = null;
            // Without a point position, label or text, box stays null but tagIndex still advances,
            // so the tags after it keep their numbers.
            if (p != null && label != null && label.text != null) {
                float w = paint.measureText(label.text) + 8;
                // Tags take turns through the rows: with tagRows 2, tags 0, 2 and 4 go in the top
                // row and tags 1 and 3 go one rowHeight lower.
                float boxTop = baseTop + (tagIndex % tagRows) * rowHeight;
                // Centred on the point, then pushed inside the padded bounds. Math.max is applied
                // last, so a box wider than the space is aligned to the left edge.
                float boxLeft = Math.max(left + paddingLeft, Math.min(p.x - w / 2, right - paddingRight - w));
                box = new RectF(boxLeft, boxTop, boxLeft + w, boxTop + textHeight + 4);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);
                paint.setColor(label.borderColor);
                // The connector is drawn only when the box ends above the point; a point inside or
                // above the box gets none.
                if (box.bottom < p.y) {
                    canvas.drawLine(p.x, box.bottom, p.x, p.y, paint);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(label.backgroundColor);
                canvas.drawRect(box, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(label.borderColor);
                canvas.drawRect(box, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(label.textColor);
                // The baseline top + 2 - ascent puts the text 2 px below the box top; the box's
                // extra 4 px height leaves 2 px under the descent as well.
                canvas.drawText(label.text, box.left + 4, box.top + 2 - fm.ascent, paint);
            }
            tagRects.add(box);
            tagIndex++;
        }
    }

    private int hitTag(MotionEvent event) {
        // Searches from the last tag back, so when boxes overlap, the one drawn later (on top)
        // gets the tap.
        for (int i = tagRects.size() - 1; i >= 0; i--) {
            RectF r = tagRects.get(i);
            if (r != null && r.contains(event.getX(), event.getY())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onClick(MotionEvent event) {
        int index = hitTag(event);
        // Taps that miss every tag, or arrive with no listener set, go on to PointLayer.
        if (index >= 0 && tagClickListener != null) {
            tagClickListener.onTagClick(index);
            return true;
        }
        return super.onClick(event);
    }

    @Override
    public boolean onLongPress(MotionEvent event) {
        int index = hitTag(event);
        if (index >= 0 && tagClickListener != null) {
            tagClickListener.onTagLongClick(index);
            return true;
        }
        return super.onLongPress(event);
    }
}
