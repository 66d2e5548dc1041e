/*
 * Sets up, from the constructor, a pull-to-refresh layout with an InfoNewsPtrHeaderView header,
 * pulling up turned off and horizontal movement turned on. setPullMode maps its flag to z, passing
 * 0 for true and 1 for false.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jingchen.pulltorefresh.PullToRefreshLayout;

/**
 * 资讯下拉刷新
 */
public class InfoPtrLayout extends PullToRefreshLayout {

    public InfoPtrLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupHeader();
    }

    private void setupHeader() {
        // 设置自定义下拉刷新控件
        InfoNewsPtrHeaderView header = new InfoNewsPtrHeaderView(getContext());
        setCustomHeaderView(header);
        setPullUpEnable(false);
        setMoveForHorizontal(true);
    }

    public void setPullMode(boolean fenzu) {
        if (fenzu) {
            z(0);
        } else {
            z(1);
        }
    }
}
