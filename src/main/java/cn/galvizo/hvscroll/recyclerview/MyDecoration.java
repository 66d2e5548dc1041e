/*
 * Draws list dividers with the theme's listDivider drawable and reserves room for them. For
 * HORIZONTAL lists, each attached child gets a full-height strip of the drawable's intrinsic width
 * on its right. Otherwise, each attached child except the last gets a 0.65dp line below it that
 * spans the padded width. getItemOffsets and onDraw both branch on the orientation that
 * setOrientation checked.
 */
package cn.galvizo.hvscroll.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyDecoration extends RecyclerView.ItemDecoration {

    /**
     * Holds one attribute, so index 0 of the TypedArray read in the constructor is listDivider.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    // 列表项的方向：水平或者是垂直方向
    private int orientation;

    private Drawable divider; // 绘制的图像，分割线的图像
    private Context context;

    /**
     * 默认分割线取自系统主题
     *
     * @param context
     * @param orientation 列表方向
     */
    public MyDecoration(Context context, int orientation) {
        this.context = context;
        // 通过读取系统的主题来获取默认的分割线
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // 得到TypeArray里面的第一个子项
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public int dpToPx(float dp) {
        // Truncates rather than rounds: 0.65 dp at density 3 is 1.95 px, giving 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 设置列表的方向
     *
     * @param orientation
     */
    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager constants pass; the constructor calls this too, so a
        // bad value fails construction.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL)
            throw new IllegalArgumentException("invalid orientation");
        this.orientation = orientation;
    }

    /**
     * 绘制水平方向的分割线
     *
     * @param item
     * @param parent
     * @param state
     */
    public void drawVerticalDivider(Canvas item, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        // getChildCount counts only attached children, so only items currently laid out get
        // dividers.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // 计算分割线的起始位置
            int left = child.getRight() + layoutParams.rightMargin;
            // 计算分割线的右边位置，通过分割线的宽度来计算
            int right = left + divider.getIntrinsicWidth();
            // 绘制分割线
            divider.setBounds(left, top, right, bottom);
            divider.draw(item);
        }
    }

    /**
     * 绘制垂直方向的分割线
     *
     * @param item
     * @param parent
     * @param state
     */
    public void drawHorizontalDivider(Canvas item, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Stops one short, so the last attached child gets no line below it.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The line starts just past the child's bottom margin, inside the gap that
            // getItemOffsets added.
            int top = child.getBottom() + layoutParams.bottomMargin;
            // Uses the same dpToPx(0.65f) height reserved in getItemOffsets, so the line fills
            // that gap.
            int bottom = top + dpToPx(0.65f);
            divider.setBounds(left, top, right, bottom);
            divider.draw(item);
        }
    }

    public MyDecoration setDivider(Drawable divider) {
        // Returns this for chaining; the new drawable serves both offsets and drawing.
        this.divider = divider;
        return this;
    }

    /**
     * 设置条目的偏移量，即为绘制divider的区域范围
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves the divider's intrinsic width to the right of each item for HORIZONTAL, and
        // the drawn 0.65dp thickness below it otherwise.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else {
            // 将item有设置为分割线的高度
            outRect.set(0, 0, 0, dpToPx(0.65f));
        }

    }

    /**
     * 绘制itemView的分割线
     *
     * @param c
     * @param parent
     * @param state
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // ItemDecoration.onDraw runs before the item views are drawn.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            drawVerticalDivider(c, parent, state);
        } else {
            drawHorizontalDivider(c, parent, state);
        }
    }
}
