/*
 * Shows a single data-bound view for the ViewPager's current page. On first attach it inflates the
 * layout from setLayout and binds the first item of setData's list at position 0. It then finds a
 * nearby ViewPager and rebinds the same view with the selected page's item and position on each
 * selection. setData and setLayout must come before attach, and the list must be non-empty and
 * hold an entry for every page the pager can select.
 */
package cn.galvizo.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class IndicatorLayout extends FrameLayout {
    private ViewPager viewPager;
    private List dataList;
    private int layoutRes;
    private ViewDataBinding binding;

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

    }

    /**
     * Searches this group's subtree, then each ancestor's subtree in turn, so a pager that is a
     * sibling or cousin of this layout is found; returns null once the root is passed.
     */
    private ViewPager findViewPager(ViewGroup group) {
        while (group != null) {
            ViewPager viewpager = findInSubtree(group);
            if (viewpager != null)
                return viewpager;
            // 子视图中未找到时,去父容器中查找
            group = group.getParent() instanceof ViewGroup ? (ViewGroup) group.getParent() : null;
        }
        return null;
    }


    private ViewPager findInSubtree(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof ViewPager)
                return (ViewPager) v;
            if (v instanceof ViewGroup) {
                ViewPager found = findInSubtree((ViewGroup) v);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private void bindPageListener() {
        // The result is used at once, so a ViewPager must exist somewhere around the parent by
        // attach time.
        viewPager = findViewPager((ViewGroup) this.getParent());
        viewPager.addOnAdapterChangeListener((viewPager1, old, newAdapter) -> {
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes the list unwrapped, so for a pager reporting 1000 pages the
                // list needs that many entries.
                binding.setVariable(80, dataList.get(position));
                binding.setVariable(111, position);
                binding.executePendingBindings();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // bindPageListener sets viewPager, so later attaches skip re-inflating and adding
        // listeners a second time.
        if (viewPager != null)
            return;

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutRes, null, false);
        // Clears any children declared in XML so the bound view is the only child.
        removeAllViews();
        addView(binding.getRoot());
        binding.setVariable(80, dataList.get(0));
        binding.setVariable(111, 0);
        binding.executePendingBindings();

        bindPageListener();
    }

    public void setData(List dataList) {
        this.dataList = dataList;
    }

    public void setLayout(int id_bind_layoutRes) {
        layoutRes = id_bind_layoutRes;
    }

}
