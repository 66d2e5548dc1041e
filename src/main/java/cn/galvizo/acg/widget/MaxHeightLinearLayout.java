package cn.galvizo.acg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.galvizo.emstock.R;

public class MaxHeightLinearLayout extends LinearLayout
{
    private int maxHeight = 0;

    public MaxHeightLinearLayout(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MaxHeightLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        if (null != attrs)
        {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearLayout);

            // The max height is read as a pixel size. The default of 0 leaves the height uncapped.
            maxHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightLinearLayout_layoutMaxHeight,maxHeight);

            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(maxHeight<=0){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }else{
            int hh= MeasureSpec.getSize(heightMeasureSpec);
            // When the parent offers more than maxHeight, the layout may take at most maxHeight
            // and wraps children that need less. For example, a max of 300 with 500 offered gives
            // at most 300. Specs within the limit pass through unchanged.
            if(hh>maxHeight){
                heightMeasureSpec=MeasureSpec.makeMeasureSpec(maxHeight,MeasureSpec.AT_MOST);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }else{
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
