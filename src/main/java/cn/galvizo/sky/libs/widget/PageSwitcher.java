/*
 * Keeps Page fragments and their titles in two parallel lists and serves them to the pager through
 * an inner FragmentPagerAdapter, which exists only once a fragment manager arrives through
 * onAttachActivity or onAttachPage. Pages added before that are picked up when the adapter is set,
 * and pages added afterwards trigger notifyDataSetChanged. The switchable flag gates touch
 * handling, and the one-argument setCurrentItem follows the animation flag.
 */
package cn.galvizo.sky.libs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.sky.libs.page.listener.PageAttachListener;

/**
 * A pager of pages, one tab each (BusinessPage, NewsHomePage, MultiStockActivity ...). Pages are added with their
 * titles (which a {@link TabPageIndicator} shows); the screen that holds the switcher hands over its fragment
 * manager through {@link EMActivity#applyPageConfig} or {@link Page#applyCallback}, before or after the pages are
 * added.
 */
public class PageSwitcher extends ViewPager implements PageAttachListener {

    private final List<Page> pages = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();
    private PageAdapter adapter;
    /** Whether a swipe turns the page; when false only setCurrentItem does. */
    private boolean switchable = true;
    /** Whether setCurrentItem scrolls smoothly to the page. */
    private boolean animation = false;

    public PageSwitcher(@NonNull Context context) {
        super(context);
    }

    public PageSwitcher(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachActivity(EMActivity activity) {
        attach(activity.getSupportManager());
    }

    @Override
    public void onAttachPage(Page page) {
        attach(page.getChildFragmentManager());
    }

    /**
     * Each call builds a new adapter on the given manager and replaces the previous one. The
     * offscreen limit equals the page count, at least 1, so every added page stays within the
     * range the pager keeps alive.
     */
    private void attach(FragmentManager fm) {
        adapter = new PageAdapter(fm);
        setOffscreenPageLimit(Math.max(1, pages.size()));
        setAdapter(adapter);
    }

    public void addPage(Page page, CharSequence title) {
        pages.add(page);
        // titles grows in step with pages, so getPageTitle(position) names the page at the same
        // index.
        titles.add(title);
        // Before attach there is no adapter, so the page is only stored until then.
        if (adapter != null) {
            setOffscreenPageLimit(Math.max(1, pages.size()));
            adapter.notifyDataSetChanged();
        }
    }

    public int getPageCount() {
        return pages.size();
    }

    public Page getPageAt(int index) {
        return index >= 0 && index < pages.size() ? pages.get(index) : null;
    }

    public Page getPage(int index) {
        return getPageAt(index);
    }

    /**
     * Null when no page has been added.
     */
    public Page getCurrentPage() {
        return getPageAt(getCurrentItem());
    }

    public void setSwitchable(boolean switchable) {
        this.switchable = switchable;
    }

    public void setIsAnimation(boolean animation) {
        this.animation = animation;
    }

    public void setOnPageSwitchListener(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    @Override
    public void setCurrentItem(int item) {
        // Only the one-argument form is redirected; callers that pass their own smoothScroll flag
        // bypass animation.
        super.setCurrentItem(item, animation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When switching is off, the && skips super entirely, so ViewPager never sees the drag and
        // the touch is left to children and parents.
        return switchable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return switchable && super.onTouchEvent(ev);
    }

    private class PageAdapter extends FragmentPagerAdapter {

        PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the stored Page instance itself; position is always below getCount here.
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
