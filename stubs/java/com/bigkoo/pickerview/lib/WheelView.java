// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written from this project's callers.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the centre row is the selected one. Dragging moves the rows and
 * lets go on the nearest row; a tap above or below the centre moves one row.
 */
public class WheelView extends View {
    /** Told when the selected row changes. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 7;

    private final List<String> items = new ArrayList<>();
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private float lineSpacingMultiplier = 2f;
    private String label = "";
    private int currentItem;
    /** Pixels the rows are dragged away from the current item (positive = dragged down). */
    private float dragOffset;
    private float lastY;
    private float downY;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOut.setTextAlign(Paint.Align.CENTER);
        setTextSize(18 * density);
        paintCenter.setColor(0xff2a2a2a);
        paintOut.setColor(0xffa8a8a8);
        paintDivider.setColor(0xffd5d5d5);
        paintDivider.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOut.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setTextSize(float px) {
        paintCenter.setTextSize(px);
        paintOut.setTextSize(px * 0.9f);
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        paintCenter.setTypeface(typeface);
        paintOut.setTypeface(typeface);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<?> newItems) {
        items.clear();
        if (newItems != null) {
            for (Object item : newItems) {
                items.add(String.valueOf(item));
            }
        }
        currentItem = items.isEmpty() ? 0 : Math.min(currentItem, items.size() - 1);
        dragOffset = 0;
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        if (items.isEmpty()) {
            currentItem = 0;
        } else {
            currentItem = Math.max(0, Math.min(index, items.size() - 1));
        }
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        int range = VISIBLE_ITEMS / 2 + 1;
        for (int i = -range; i <= range; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float rowCenter = centerY + i * itemHeight + dragOffset;
            boolean center = Math.abs(rowCenter - centerY) < itemHeight / 2;
            Paint paint = center ? paintCenter : paintOut;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2;
            // Every row gets the label appended here; the library's isCenterLabel(true) shows it
            // only on the centre row, and the library draws the rows on a curved wheel rather than
            // flat.
            canvas.drawText(items.get(index) + label, centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downY = lastY;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Here a drag stops at the list's ends and a release has no fling; the library's
                // wheel keeps scrolling by inertia and wraps round when cyclic, which this stub
                // never does.
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Keep the rows within the list's ends.
                float max = currentItem * itemHeight;
                float min = -(items.size() - 1 - currentItem) * itemHeight;
                dragOffset = Math.max(min, Math.min(max, dragOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int moved;
                // On release this stub jumps straight to the new row, and a tap moves just one
                // row; the library animates the settle and scrolls a tap to the row that was
                // tapped.
                if (Math.abs(event.getY() - downY) < itemHeight / 4) {
                    // A tap: one row towards the tapped side.
                    float fromCenter = event.getY() - getHeight() / 2f;
                    moved = Math.abs(fromCenter) < itemHeight / 2 ? 0 : (fromCenter > 0 ? 1 : -1);
                } else {
                    moved = -Math.round(dragOffset / itemHeight);
                }
                int old = currentItem;
                setCurrentItem(currentItem + moved);
                if (old != currentItem && listener != null) {
                    listener.onItemSelected(currentItem);
                }
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

}
