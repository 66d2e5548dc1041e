/*
 * A horizontal RecyclerView of dots that mirrors a ViewPager's page count and current page. On
 * first attach it binds to the pager given by setViewPager, or else the first one found under its
 * parent. It listens for adapter swaps and data changes, rebuilds the dots through setCount, and
 * highlights the dot for each selected page. For an AutoPageAdapter the dot count comes from its
 * items, not getCount, so a looping pager reporting 1000 pages still shows one dot per item.
 */
package cn.galvizo.widget.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.galvizo.bind.RecyclerViewBindAdapter;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;
import cn.galvizo.widget.vp.AutoPageAdapter;
import cn.galvizo.ycstock.R;

public class Indicator extends RecyclerView {
    /**
     * Drawable pair handed to each new NavItem; setIndicatorDrawable only affects dots built by
     * later setCount calls.
     */
    private int[] indicatorDrawables = {R.drawable.sp_indicator_normal, R.drawable.sp_indicator_highlight};
    private RecyclerViewBindAdapter bindAdapter;
    /**
     * Returns layoutRes at call time, so a setLayout made before items are shown still applies.
     */
    public BindDataProvider dataAdapter = new BindDataProvider(){
        @Override
        public int getLayout(int viewType, Object data) {
            return layoutRes;
        }
    };
    private int layoutRes = R.layout.indicator_item;
    private ViewPager viewPager;
    private boolean bound;
    /**
     * Rebuilds the dots when the pager's current adapter reports a data change;
     * onPagerAdapterChanged moves it from the old adapter to the new one.
     */
    private final DataSetObserver pagerObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            setCount(viewPager.getAdapter());
        }
    };

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapter();
    }

    public Indicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAdapter();
    }

    /**
     * Depth-first search of the group's descendants in child order, returning the first ViewPager
     * met, or null.
     */
    private ViewPager findViewPager(ViewGroup group){
        for(int i = 0 ; i < group.getChildCount() ; i++)
        {
            View v = group.getChildAt(i);
            if(v instanceof ViewPager)
                return (ViewPager) v;
            if(v instanceof  ViewGroup) {
                ViewPager viewpager = findViewPager((ViewGroup) v);
                if (viewpager != null)
                    return viewpager;
            }
        }
        return null;
    }


    private void initAdapter() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(llm);
        bindAdapter = new RecyclerViewBindAdapter(getContext());
        bindAdapter.setProvider(dataAdapter);
        setAdapter(bindAdapter);
    }


    private void bindViewPager() {
        // Unless setViewPager supplied one, the parent's subtree must contain a ViewPager here,
        // because the result is used right away.
        if(viewPager == null)
            viewPager = findViewPager((ViewGroup) this.getParent());
        // Added before the current adapter is read, so later adapter swaps also re-register the
        // observer and recount.
        viewPager.addOnAdapterChangeListener((viewPager1, old, newAdapter) -> {
            onPagerAdapterChanged(viewPager1 , old , newAdapter);
        });

        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if(pagerAdapter != null)
        {
            setCount(pagerAdapter.getCount());
            pagerAdapter.registerDataSetObserver(pagerObserver);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(dataAdapter.datas.size() == 0)
                    return ;
                // Pager positions wrap by the dot count, e.g. page 7 with 3 dots selects dot 1.
                setCurrentItem( position % dataAdapter.datas.size() );
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    // adapter 发生变化
    private void onPagerAdapterChanged(ViewPager viewPager1, PagerAdapter old, PagerAdapter newAdapter) {
        // Moving the observer keeps only the pager's current adapter observed.
        if(old != null)
            old.unregisterDataSetObserver(pagerObserver);
        if(newAdapter != null)
            newAdapter.registerDataSetObserver(pagerObserver);
        setCount( newAdapter);
    }

    // 重新设置 位置个数
    private void setCount(PagerAdapter pagerAdapter) {
        if(pagerAdapter != null)
        {
            if(pagerAdapter instanceof AutoPageAdapter) {
                setCount(((AutoPageAdapter)pagerAdapter).items.size());
            }
            else {
                setCount(pagerAdapter.getCount());
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding happens only once, using the pager from setViewPager if one was given before
        // attach.
        if(bound)
            return ;
        bound = true;

        bindViewPager();
    }

    public void setCurrentItem(int current)
    {
        // Marks the chosen dot, then refreshes the list so the highlight is redrawn.
        NavItem.select(dataAdapter , current);
        dataAdapter.notifyDataChanged();

    }

    public void setIndicatorDrawable(int[] indicatorDrawables)
    {
        this.indicatorDrawables = indicatorDrawables;
    }

    public void setLayout(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setViewPager(ViewPager viewPager)
    {
        this.viewPager =  viewPager;
    }

    public void setCount(int count)
    {
        // A zero count leaves the old dots and visibility as they were; a single page hides the
        // indicator, two or more show it.
        if(count == 0)
            return ;
        setVisibility( count <= 1? View.GONE : View.VISIBLE);

        dataAdapter.datas.clear();
        // Fresh items drop any previous selection, so the selection is taken again from the pager
        // below.
        for(int i = 0; i < count ; i ++)
        {
            dataAdapter.datas.add( new NavItem(null, indicatorDrawables, null, 0, false));
        }
        dataAdapter.notifyDataChanged();

        // viewPager must already be set here, so setCount runs after binding or setViewPager; e.g.
        // current page 5 with 4 dots selects dot 1.
        setCurrentItem( viewPager.getCurrentItem() % dataAdapter.datas.size());
    }
}
