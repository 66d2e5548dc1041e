package cn.galvizo.acg.act.tianyan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid that does not scroll itself: it is as tall as all its rows, for use inside a list row.
 */
public class NsGridView extends GridView {

    public NsGridView(Context context) {
        super(context);
    }

    public NsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NsGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
