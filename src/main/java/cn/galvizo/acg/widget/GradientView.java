/*
 * Paints a two-colour linear gradient as the view background, running left to right or top to
 * bottom. Each constructor reads the colours and orientation from attributes and builds the
 * drawable. Each setter rebuilds it, replacing any background set earlier.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.galvizo.emstock.R;

/**
 * 支持线性渐变色的View，暂时只有左-右（LEFT_RIGHT），和上-下（TOP_BOTTOM）两种渐变色方向
 *
 **/

public class GradientView extends View {

    /**
     * -1 as a colour int is 0xFFFFFFFF, which is opaque white, used when the attribute is absent.
     */
    private int startColor = -1;

    private int endColor = -1;

    /**
     * -1 means left to right; any other value means top to bottom.
     */
    private int orientation = -1;

    public GradientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Attributes are read without the theme or a default style, so only values set
            // directly in XML apply.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientView);

            // Orientation is read with getColor, so only its integer value matters.
            startColor = ta.getColor(R.styleable.GradientView_gradientStartColor, -1);
            endColor = ta.getColor(R.styleable.GradientView_gradientEndColor, -1);
            orientation = ta.getColor(R.styleable.GradientView_gradientOrientation, -1);
            ta.recycle();
        }
        init();
    }

    public GradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // defStyleAttr is passed to the superclass but not used when reading these attributes.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientView);

            startColor = ta.getColor(R.styleable.GradientView_gradientStartColor, -1);
            endColor = ta.getColor(R.styleable.GradientView_gradientEndColor, -1);
            orientation = ta.getColor(R.styleable.GradientView_gradientOrientation, -1);
            ta.recycle();
        }
        init();
    }

    private void init() {
        applyGradient();
    }

    private void applyGradient() {
        int[] colors = new int[]{startColor, endColor};
        GradientDrawable.Orientation or = GradientDrawable.Orientation.LEFT_RIGHT;
        // Only -1 keeps the left-to-right direction; every other orientation value flips it to top
        // to bottom.
        if (orientation == -1) {
            or = GradientDrawable.Orientation.LEFT_RIGHT;
        } else {
            or = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        GradientDrawable drawable = new GradientDrawable(or, colors);
        // The new drawable replaces any background applied by the superclass constructor.
        setBackground(drawable);
    }

    public void setGv_endcolor(int color) {
        endColor = color;
        applyGradient();
    }

    public void setGv_orientation(int color) {
        // The argument is an orientation code despite its name; pass -1 for left to right.
        orientation = color;
        applyGradient();
    }

    public void setGv_startcolor(int color) {
        startColor = color;
        applyGradient();
    }
}
