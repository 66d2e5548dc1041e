/*
 * Hosts a horizontal ViewPager2 whose pages are fragments registered through addPage, and settles
 * touch conflicts between horizontal paging and a parent that scrolls vertically. Pages are
 * collected in a list. The adapter is built only when a host activity or page attaches through
 * onAttachActivity or onAttachPage, which then installs it on the pager. The inner adapter reads
 * the outer pages list directly, so position i shows the Page instance added i-th.
 */
package cn.galvizo.acg.act.quote.component.klinestory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.LayoutQuoteKsViewPagerBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.sky.libs.page.listener.PageAttachListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 透传Activity或者Page ，确保fragment的attach关系的静态指定。
 */
public class QuoteKsViewPager extends FrameLayout implements PageAttachListener {

    // 由于是跟随另外的页面存在的，所以，需要在activity初始化的的时，写入当前的page，用于内部fragment的动态添加
    private FragmentManager fragmentManager;
    // 容器所挂载的page
    private cn.galvizo.sky.libs.page.Page currentPage = null;
    // 需要记录全量的page，pagerAdapter在初始化位完全确定。然后只能当做静态的存在，才能符合ViewPager的设计方式。
    private List<Page> pages = new ArrayList<>();
    // ViewPager 的title
    private List<CharSequence> titles = new ArrayList<>();
    // ViewPager 的适配
    private QuoteKsFragmentAdapter adapter = null;
    // view层的操作使用 dataBinding
    private LayoutQuoteKsViewPagerBinding binding;

    private ViewPager2 viewPager;

    // 最小有效滑动量化
    private float touchSlop;

    /**
     * Inflates the data-bound layout into this frame and reads the platform touch slop, the
     * distance a finger must move before dispatchTouchEvent treats the gesture as a vertical drag.
     */
    public QuoteKsViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutQuoteKsViewPagerBinding.inflate(LayoutInflater.from(context), this, true);
        viewPager = binding.pager;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Needs adapter to be set. Each attach call builds a new adapter and installs it here,
     * replacing any earlier one.
     */
    private void setupPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onAttachActivity(EMActivity activity) {
        fragmentManager = activity.getSupportManager();
        // With an activity host the fragments belong to the activity, as FragmentStateAdapter's
        // activity constructor arranges.
        adapter = new QuoteKsFragmentAdapter(activity);
        setupPager();
    }

    @Override
    public void onAttachPage(cn.galvizo.sky.libs.page.Page page) {
        currentPage = page;
        fragmentManager = page.getChildFragmentManager();
        // With a page host the fragments become children of that page, as the FragmentStateAdapter
        // fragment constructor arranges.
        adapter = new QuoteKsFragmentAdapter(page);
        setupPager();
    }

    /**
     * 添加一个子页面
     */
    public void addPage(Page page, CharSequence title) {
        // Only appends to both lists and sends no change notification to the adapter. titles stays
        // parallel to pages by index.
        pages.add(page);
        titles.add(title);
    }

    // ACTION_DOWN 时记录的坐标
    float downX, downY;

    /**
     * Runs before the pager sees each event. While a gesture is horizontal or still short, the
     * parent is kept from intercepting so the pager can page; once the gesture turns vertical, the
     * parent may take it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // pages 为空时，没有有效的数据，直接透传处理
        if (Util.isEmpty(pages)) {
            return super.dispatchTouchEvent(ev);
        }
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 记录ev点位
                downX = ev.getRawX();
                downY = ev.getRawY();
                // Claims the gesture at once, so an intercepting parent cannot take the first
                // moves before their direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 判断 横纵 滑动量
                float absDiffX = Math.abs(ev.getRawX() - downX);
                float absDiffY = Math.abs(ev.getRawY() - downY);
                // 纵向量 大于横向量，并且 大于最小有效值时，dispatchTouchEvent返回false，阻断ViewPager的onTouchEvent的正常执行
                if (absDiffY > absDiffX && absDiffY > touchSlop) {
                    // Hands the gesture back to the parent. For example, with a slop of 24 px, a
                    // move of 5 px sideways and 30 px down counts as vertical, while 30 px
                    // sideways and 20 px down stays with the pager.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 释放监听和拦截功能
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                // 释放监听和拦截功能
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Every other event, and every move that is horizontal or short, reaches the pager through
        // the normal dispatch.
        return super.dispatchTouchEvent(ev);
    }


    public ViewPager2 getViewPager2() {
        return viewPager;
    }

    /**
     * ViewPager 的适配
     */
    class QuoteKsFragmentAdapter extends FragmentStateAdapter {

        public QuoteKsFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public QuoteKsFragmentAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }


        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored Page object itself rather than building a new fragment, so each
            // position maps to one fixed instance.
            return pages.get(position);
        }

        @Override
        public int getItemCount() {
            // Reads the live list size, so the count follows whatever pages holds when the pager
            // asks.
            return pages.size();
        }
    }

}
