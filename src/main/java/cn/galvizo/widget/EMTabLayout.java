/*
 * Turns a RecyclerView into a tab strip that draws a rounded underline under the selected tab's
 * text. Once linked to a ViewPager, it stretches and shrinks that underline between tabs as pages
 * are dragged. The underline spans indicatorLeft to indicatorRight: the page listener sets both
 * during a swipe, and the scroll listener shifts them by each scroll delta and recomputes them
 * when scrolling stops. onDraw paints the line between them. selectedPosition moves only when a
 * page scroll settles at offset 0, and scrollToTab needs a LinearLayoutManager.
 */
package cn.galvizo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.ycstock.R;

/**
 * 1，能和 RecyclerView.Adapter 配合使用
 */

public class EMTabLayout extends RecyclerView {

    private float indicatorHeight = ResUtil.getRDimensionPixelSize(R.dimen.px6);

    /**
     * -1 means the underline has not been placed yet; the selected tab's first layout fills in
     * both values.
     */
    public float indicatorLeft = -1;
    public float indicatorRight = -1;
    /**
     * When positive, this value replaces the measured text width in every indicator calculation.
     */
    private float indicatorLength = -1;
    private Paint paint = new Paint();

    public EMTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initScrollListener();
    }

    public EMTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initScrollListener();
    }

    private int selectedPosition;

    private void scrollToTab(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Example: with tabs 2 to 5 fully visible, position 7 scrolls so tab 4 comes first,
        // leaving tabs 4 to 7 shown. Position 2 scrolls so tab 1 comes first, keeping one
        // neighbour in view.
        int firstVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition();
        int visibleCount = lastVisiblePos - firstVisiblePos + 1;
        if (position <= firstVisiblePos) {
            layoutManager.scrollToPositionWithOffset(Math.max(position - 1, 0), 0);
        } else if (position > lastVisiblePos) {
            layoutManager.scrollToPositionWithOffset(position - visibleCount + 1, 0);
        }
    }

    /**
     * 递归，找出第一个TextView
     */
    private TextView findTextView(View view) {
        // The search is depth first, so the first TextView in child order wins.
        if (view instanceof TextView) {
            return (TextView) view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView textView = findTextView(((ViewGroup) view).getChildAt(i));

                if (textView != null) {
                    return textView;
                }
            }
        } else {
            return null;
        }

        return null;
    }

    /**
     * For two neighbouring tabs, this is the distance from the first tab's text start to the
     * second tab's text end, which is the longest the stretched underline gets. A null view adds
     * nothing.
     */
    private float computeIndicatorOffset(View v1, View v2) {
        int offset = 0;
        if (v2 != null) {
            offset = (int) (offset + (v2.getMeasuredWidth() - computeTextInset(v2)));
        }
        if (v1 != null) {
            offset = (int) (offset + (v1.getMeasuredWidth() - computeTextInset(v1)));
        }
        return offset;
    }

    /**
     * Half of the space the text leaves free, so the underline is centered: a 200 px tab with 120
     * px of text gives 40, spanning 40 to 160.
     */
    private float computeTextInset(View view) {
        TextView textView = findTextView(view);
        if (textView == null) {
            return 0;
        }
        float inset = view.getMeasuredWidth() - measureTextWidth(textView);
        return inset / 2;
    }

    private float measureTextWidth(View tabView) {
        // The fixed length also applies to null views, which would otherwise measure 0.
        if(indicatorLength > 0){
            return indicatorLength;
        }

        TextView textView = findTextView(tabView);

        return textView == null ? 0 : textView.getPaint().measureText(textView.getText().toString());
    }

    private void initScrollListener() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputing at rest corrects any drift from the per-frame shifts.
                if (newState == SCROLL_STATE_IDLE) {
                    updateIndicator();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the underline on its tab while the strip scrolls.
                indicatorLeft -= dx;
                indicatorRight -= dx;
            }
        });
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);

        final int childPosition = getChildAdapterPosition(child);

        // Only the selected tab gets a one-shot listener. That listener removes itself on the
        // first layout and places the underline only if it has never been placed.
        if (childPosition == selectedPosition) {
            child.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    child.removeOnLayoutChangeListener(this);

                    if (indicatorLeft == -1) {
                        updateIndicator();
                    }
                }
            });
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setAntiAlias(true);
        paint.setStrokeWidth(indicatorHeight);
        paint.setColor(Theme.c5);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // The line sits one stroke height above the bottom, and the round cap extends each end by
        // half the stroke width.
        canvas.drawLine(indicatorLeft, getMeasuredHeight() - indicatorHeight, indicatorRight, getMeasuredHeight() - indicatorHeight, paint);
    }

    public void updateIndicator() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();

        // Does nothing while the selected tab is off screen.
        View tabView = layoutManager.findViewByPosition(selectedPosition);

        if (tabView == null) {
            return;
        }

        float tabInset = computeTextInset(tabView);

        indicatorLeft = tabView.getLeft() + tabInset;
        indicatorRight = tabView.getRight() - tabInset;
    }

    /**
     * 设置指示器的长度
     */
    public void setIndLength(float length) {
        this.indicatorLength = length;
    }

    /**
     * 设置指示器的高度
     */
    public void setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("tabmm", "position: " + position);
                Log.d("tabmm", "positionOffset: " + positionOffset);
                Log.d("tabmm", "positionOffsetPixels: " + positionOffsetPixels);

                // position is the left page of the pair on screen, and positionOffset is the
                // fraction of the way toward position + 1. The selected page equals position while
                // moving toward the next page, and equals position + 1 while moving back.
                int tmpSelectedPosition = selectedPosition;

                View selectView = getLayoutManager().findViewByPosition(selectedPosition);

                // Views that are off screen come back null.
                View nextSelectView = getLayoutManager().findViewByPosition((tmpSelectedPosition == position) ? position + 1 : position);

                View curView = getLayoutManager().findViewByPosition(position);

                if (curView == null) {
                    return;
                }

                //两个tab相连时指示器的最大长度
                float totalTail = computeIndicatorOffset(selectView, nextSelectView);
                float nextTabWidth = measureTextWidth(nextSelectView);

                // Only a settled page commits the new selection.
                if (positionOffset == 0) {
                    selectedPosition = position;

                    indicatorLeft = curView.getLeft() + computeTextInset(curView);
                    indicatorRight = curView.getRight() - computeTextInset(curView);
                } else if (positionOffset < 0.5) {
                    //小于0.5，向左滑，小于0.5，向右滑
                    View target = tmpSelectedPosition == position ? selectView : nextSelectView;
                    // In the first half, the left edge stays at the left tab's text start. The
                    // width grows with sin(offset * PI) from that tab's text width toward
                    // totalTail, which it reaches at 0.5. For example, text 100 and totalTail 300
                    // give a width of about 241 at offset 0.25.
                    indicatorLeft = target.getLeft() + computeTextInset(target);

                    float sinTabWidth;
                    //向右滑
                    if (tmpSelectedPosition != position) {
                        sinTabWidth = (float) (measureTextWidth(nextSelectView) + (totalTail - measureTextWidth(nextSelectView)) * Math.sin(positionOffset * Math.PI));

                    }
                    //向左滑
                    else {
                        sinTabWidth = (float) (measureTextWidth(selectView) + (totalTail - measureTextWidth(selectView)) * Math.sin(positionOffset * Math.PI));
                    }

                    indicatorRight = indicatorLeft + sinTabWidth;
                } else {
                    //大于0.5，向左滑，大于0.5，向右滑
                    if (tmpSelectedPosition == position) {
                        if (nextSelectView == null) {
                            return;
                        }
                        indicatorRight = nextSelectView.getRight() - computeTextInset(nextSelectView);
                    }

                    // In the second half, the right edge stays at the right tab's text end, and
                    // the width shrinks back to that tab's text width as the offset nears 1.
                    float baseWidth = tmpSelectedPosition == position ? nextTabWidth : measureTextWidth(selectView);
                    float sinTabWidth = (float) (baseWidth + (totalTail - baseWidth) * Math.sin(positionOffset * Math.PI));
                    indicatorLeft = ((int) (indicatorRight - sinTabWidth));
                }

                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // Only scrolls the strip; the selection itself changes in onPageScrolled.
                scrollToTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
