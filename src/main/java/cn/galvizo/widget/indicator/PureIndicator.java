/*
 * A horizontal RecyclerView of dots with no pager link: callers set the count and the selected dot
 * themselves. setCount rebuilds one NavItem per dot and selects the first. setCurrentItem marks a
 * dot and refreshes the list.
 */
package cn.galvizo.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.bind.RecyclerViewBindAdapter;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;
import cn.galvizo.ycstock.R;

public class PureIndicator extends RecyclerView {
    private int[] indicatorDrawables = {R.drawable.sp_indicator_normal, R.drawable.sp_indicator_highlight};
    private RecyclerViewBindAdapter bindAdapter;
    public BindDataProvider dataAdapter = new BindDataProvider() {
        @Override
        public int getLayout(int viewType, Object data) {
            return R.layout.indicator_item;
        }
    };

    public PureIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapter();
    }

    public PureIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(llm);
        bindAdapter = new RecyclerViewBindAdapter(getContext());
        bindAdapter.setProvider(dataAdapter);
        setAdapter(bindAdapter);
    }

    private int[] getIndicatorDrawables() {
        return indicatorDrawables;
    }

    public void setCount(int count) {
        dataAdapter.datas.clear();
        // The lambda reads indicatorDrawables each time it runs rather than capturing the array
        // current at this call.
        NavItem.IconGetter getter = () -> {
            return getIndicatorDrawables();
        };
        // A zero or negative count leaves the list empty; setCurrentItem(0) still runs and
        // refreshes it.
        for (int i = 0; i < count; i++) {
            NavItem navItem = new NavItem(null, indicatorDrawables, null, 0, false);
            dataAdapter.datas.add(navItem.icon(getter));
        }
        // Also does the notify for the rebuilt list, so no separate refresh is needed.
        setCurrentItem(0);
    }

    public void setCurrentItem(int current) {
        NavItem.select(dataAdapter, current);
        dataAdapter.notifyDataChanged();
    }

    public void setIndicatorDrawable(int[] indicatorDrawables) {
        this.indicatorDrawables = indicatorDrawables;
    }

}
