/*
 * Shows a row or column of small dot views, one drawn with the selected drawable and width.
 * Construction reads styled attributes, then fills each size still unset with 5 dp and each
 * drawable still zero with the theme's indicator drawables. setCountAndPosition rebuilds every
 * dot. The drawable setters store a resource and, once dots exist, post a rebuild with the stored
 * count and position.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.R;

public class CircleIndicator extends LinearLayout {

    /**
     * Dot count from the last rebuild; at zero or less the drawable setters only store their
     * value.
     */
    private int count;
    /**
     * Sizes use -1 for "not set"; applyDefaults turns any negative one into 5 dp.
     */
    private int itemSpacing = -1;
    private int unselectedSize = -1;
    private int selectedSize = -1;
    private int indicatorSize = -1;
    private int selectedDrawable;
    private int unselectedDrawable;
    /**
     * Kept for rebuilds after drawable changes; it is -1 until setCountAndPosition runs.
     */
    private int currentPosition;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedDrawable = ThemeUtil.getTheme().indicator_selected_radius;
        unselectedDrawable = ThemeUtil.getTheme().indicator_unselected_radius;
        currentPosition = -1;
        // Assigned before init so these values remain when attrs is null and loadAttributes
        // returns early.
        init(context, attrs);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        selectedDrawable = ThemeUtil.getTheme().indicator_selected_radius;
        unselectedDrawable = ThemeUtil.getTheme().indicator_unselected_radius;
        currentPosition = -1;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        loadAttributes(context, attrs);
        applyDefaults(context);
    }

    private void applyDefaults(Context context) {
        unselectedSize = unselectedSize < 0 ? dp2px(5) : unselectedSize;
        indicatorSize = indicatorSize < 0 ? dp2px(5) : indicatorSize;
        itemSpacing = itemSpacing < 0 ? dp2px(5) : itemSpacing;
        selectedSize = selectedSize < 0 ? dp2px(5) : selectedSize;
        selectedDrawable = selectedDrawable == 0 ? ThemeUtil.getTheme().indicator_selected_radius : selectedDrawable;
        unselectedDrawable = unselectedDrawable == 0 ? ThemeUtil.getTheme().indicator_unselected_radius : unselectedDrawable;
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator);
        unselectedSize = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_width, -1);
        // With only ci_width given, the selected width copies it; with neither given, both stay -1
        // and later become 5 dp.
        selectedSize = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_width_selected, unselectedSize);
        indicatorSize = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_height, -1);
        itemSpacing = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_margin, -1);
        selectedDrawable = typedArray.getResourceId(R.styleable.CircleIndicator_ci_drawable, ThemeUtil.getTheme().indicator_selected_radius);
        unselectedDrawable = typedArray.getResourceId(R.styleable.CircleIndicator_ci_drawable_unselected, ThemeUtil.getTheme().indicator_unselected_radius);

        // Only the value 1 gives a vertical column; any other or missing value gives a row.
        if (typedArray.getInt(R.styleable.CircleIndicator_ci_orientation, -1) == 1) {
            super.setOrientation(VERTICAL);
        } else {
            super.setOrientation(HORIZONTAL);
        }

        int gravity = typedArray.getInt(R.styleable.CircleIndicator_ci_gravity, -1);
        if (gravity < 0) {
            gravity = Gravity.CENTER;
        }
        super.setGravity(gravity);
        typedArray.recycle();
    }

    /**
     * Each call drops all children and recreates count dots; a position outside 0 to count-1
     * leaves every dot unselected.
     */
    private void createIndicators(int count, int position) {
        this.count = count;
        removeAllViews();
        if (count <= 0) {
            return;
        }
        int orientation = getOrientation();
        for (int i = 0; i < count; i++) {
            if (position == i) {
                addIndicatorView(orientation, selectedDrawable, selectedSize);
            } else {
                addIndicatorView(orientation, unselectedDrawable, unselectedSize);
            }
        }
    }

    private void addIndicatorView(int orientation, @DrawableRes int backgroundDrawableId, int width) {
        View indicator = new View(getContext());
        indicator.setBackgroundResource(backgroundDrawableId);
        // addView with a width and height creates LinearLayout params, so the cast below holds.
        addView(indicator, width, indicatorSize);
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        if (orientation == HORIZONTAL) {
            // Half the spacing per side puts neighbours a full spacing apart: 10 px gives 5 px on
            // each side, so dots sit 10 px apart with 5 px at each outer end.
            params.leftMargin = itemSpacing / 2;
            params.rightMargin = itemSpacing / 2;
        } else {
            params.topMargin = itemSpacing / 2;
            params.bottomMargin = itemSpacing / 2;
        }
        indicator.setLayoutParams(params);
    }

    /**
     * Both refresh methods rebuild all dots from the stored count and position, so whichever
     * drawable field changed is used.
     */
    private void refreshSelected() {
        setCountAndPosition(count, currentPosition);
    }

    private void refreshUnselected() {
        setCountAndPosition(count, currentPosition);
    }

    public int dp2px(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 5 dp at density 2.75 is 13.75 +
        // 0.5 = 14.25, cast to 14.
        return (int) (dp * scale + 0.5f);
    }

    public int getCount() {
        return count;
    }

    public void setCountAndPosition(int count, int position) {
        this.currentPosition = position;
        createIndicators(count, position);
    }

    public void setCi_drawable(@DrawableRes int selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
        if (count <= 0) {
            return;
        }
        // Posted to the view's queue, so the rebuild runs after this call returns.
        post(() -> refreshSelected());
    }

    public void setCi_drawable_unselected(@DrawableRes int unselectedDrawable) {
        this.unselectedDrawable = unselectedDrawable;
        if (count <= 0) {
            return;
        }
        post(() -> refreshUnselected());
    }
}
