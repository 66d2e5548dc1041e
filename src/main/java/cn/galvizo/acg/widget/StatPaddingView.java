package cn.galvizo.acg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.galvizo.acg.util.Util;

/**
 * A blank strip as tall as the status bar, put at the top of a full-screen page so that its content starts
 * below the status bar.
 */
public class StatPaddingView extends View {

    public StatPaddingView(Context context) {
        super(context);
    }

    public StatPaddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), Util.getStatusBarHeight());
    }
}
