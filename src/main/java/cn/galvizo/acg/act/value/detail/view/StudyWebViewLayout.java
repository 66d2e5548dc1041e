package cn.galvizo.acg.act.value.detail.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.galvizo.acg.widget.WebViewLayout;

/**
 * The web view of a strategy's study material on the strategy detail page.
 */
public class StudyWebViewLayout extends WebViewLayout {

    public StudyWebViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StudyWebViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
