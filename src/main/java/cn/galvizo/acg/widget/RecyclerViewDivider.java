/*
 * Reserves a strip after each item and paints it in one colour. getItemOffsets adds dividerHeight
 * below the child (HORIZONTAL) or to its right (VERTICAL), and onDraw fills that same strip,
 * following the child's margin and translation so the strip moves with item animations. Views in
 * the static skip set get neither the space nor the paint.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Lines between a list's items. {@link LinearLayoutManager#HORIZONTAL} draws a horizontal line of the given
 * thickness under each item (a vertical list); {@link LinearLayoutManager#VERTICAL} draws a vertical line right of
 * each item. Views marked with {@link #excludeView} or {@link #skipDivider} (headers, empty views) get none.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    /**
     * The set is static, so a view marked once is skipped by every instance of this decoration.
     * Its weak keys keep the set from holding marked views alive.
     */
    private static final Set<View> SKIPPED = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Any other value is rejected here, so the else branches below can treat everything that
        // is not HORIZONTAL as VERTICAL.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("orientation: " + orientation);
        }
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /** No line is drawn for this view. */
    public static void excludeView(View view) {
        if (view != null) {
            SKIPPED.add(view);
        }
    }

    /** No line is drawn for this view. */
    public static void skipDivider(View view) {
        excludeView(view);
    }

    private static boolean skips(View view) {
        return SKIPPED.contains(view);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (skips(view)) {
            // Skipped views also lose the gap, so no empty strip is left where no line is drawn.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (skips(child)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The line spans the list's padded width, not only the child's width.
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // For example, a child bottom of 200, a bottom margin of 8 and a translationY of
                // -10.4 give a top of 200 + 8 - 10 = 198, so the line stays under an item while it
                // animates.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + dividerHeight, paint);
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                // This mirrors the horizontal case: the strip starts just past the child's right
                // margin and follows its translationX.
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, top, left + dividerHeight, bottom, paint);
            }
        }
    }
}
