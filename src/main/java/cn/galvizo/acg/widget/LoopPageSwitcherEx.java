/*
 * Turns a ViewPager into an endless carousel of pageCount fragment pages by giving the adapter
 * pageCount × 5000 positions, starting in the middle and mapping each position back with modulo.
 * Setup runs in order: setPageFactory and setPageCount come first, then onAttachActivity or
 * onAttachPage supplies the FragmentManager and builds or refreshes the adapter, which jumps to
 * real page 0. A reflective swap installs DurationScroller so programmatic scrolls take 800 ms,
 * and a page-change listener reports real positions to OnPageSwitchListener. currentIndex is the
 * shared raw position, set by setPageCount, setCurrentItem and page selection.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.sky.libs.page.listener.PageAttachListener;

import java.lang.reflect.Field;

/**
 * @description : 无限轮播的控件
 *
 *
 * <p>
 * 注意： page的数量 需要从1开始 避免出现空白页现象 即當存在4个页面的時候 那么应该设置 pagecount = 4
 */
public class LoopPageSwitcherEx extends ViewPager implements PageAttachListener {
    //注意!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
    //同时支持Activity和Fragment，甚至是两者混合使用，使用自定义Page的时候，注意使用bindActivity
    //还是bindPage进行绑定，不要绑错
    public interface PageFactory {
        /**
         * Receives the real index, 0 to pageCount − 1, never the looped position.
         */
        Page createPage(int realIndex);
    }



    private PageGalleryAdapter adapter=null;
    private FragmentManager fragmentManager=null;
    private Page parentPage=null;
    private boolean switchable=true;
    private boolean preloadEnabled =false;
    private int pageCount = 0;//真实Page的数据
    private int loopCount = 0;//用于切换Page的数量 为   5000 * pageCount
    /**
     * Each real page repeats this many times, and starting at the middle leaves pageCount × 2500
     * swipes in each direction.
     */
    private final int loopBaseCount=5000;
    /**
     * Raw adapter position, not the real index; getCurrentPage looks up the fragment by it.
     */
    private int currentIndex=0;
    private DurationScroller scroller;

    private boolean autoPlaying = false;
    private int autoPlayInterval = 3000;

    private int initialPageCount=1;

    private PageFactory pageFactory = null;

    public interface OnPageSwitchListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    private OnPageSwitchListener pageSwitchListener = null;

    public LoopPageSwitcherEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    /**
     * Reports loopCount items and builds each through the factory from position modulo realCount,
     * so positions that differ by a multiple of realCount get pages for the same real index.
     */
    public static class PageGalleryAdapter extends FragmentStatePagerAdapter {
        //适用于本公式，模仿了系统Page管理
        private Page parentPage=null;
        private int count = 0;
        private int realCount = 0;
        private PageFactory pageFactory;
        public PageGalleryAdapter(Page page, int realCount,int loopCount, PageFactory factory, FragmentManager fm) {
            super(fm);
            parentPage=page;
            pageFactory = factory;
            count = loopCount;
            this.realCount=realCount;
        }

        /**
         * Only changes the counts; the caller must follow with notifyDataSetChanged, as
         * refreshAdapter does.
         */
        private void updateCounts(int realCount, int loopCount) {
            count = loopCount;
            this.realCount = realCount;
        }

        public int getRealCount() {
            return realCount;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // After the base class removes the fragment, the parent link is cleared so the
            // destroyed page no longer refers to the parent page.
            super.destroyItem(container, position, object);
            if (object instanceof Page) {
                ((Page) object).setParentPage(null);
            }
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Fragment getItem(int position) {
            if (pageFactory == null) {
                throw new IllegalArgumentException("you should call setPageFactory first!");
            }
            int realIndex = position % getRealCount();
            Page page = pageFactory.createPage(realIndex);
            //设置父类Page
            if(parentPage!=null){
                page.setParentPage(parentPage);
            }
            return page;
        }
    }


    /**
     * Ignores the duration ViewPager passes and uses its own for every scroll, 800 ms unless
     * setDuration changes it.
     */
    public static class DurationScroller extends Scroller {
        private int duration = 800;

        DurationScroller(Context context) {
            super(context);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
           super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
           super.startScroll(startX, startY, dx, dy, duration);
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }

    private void initScroller() {
        // Replaces ViewPager's private mScroller by reflection; if the field can't be found or
        // set, the exception is swallowed and the default scroller stays.
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            scroller = new DurationScroller(getContext());
            scroller.setDuration(800);
            mField.set(this, scroller);
        } catch (Exception e) {
        }

        // Runs whether or not the scroller swap worked.
        initPageListener();
    }

    private boolean userDragging = false;//用户拖动标识（手动滑动标识）

    private void initPageListener() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageSwitchListener != null) {
                    // Positions are reduced with pageCount so listeners only ever see real
                    // indices.
                    pageSwitchListener.onPageScrolled(toRealPosition(position, pageCount), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    userDragging = true;
                }
                if (pageSwitchListener != null) {
                    pageSwitchListener.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The raw position is stored so getCurrentPage can find the fragment on screen.
                currentIndex = position;
                if (pageSwitchListener != null) {
                    pageSwitchListener.onPageSelected(toRealPosition(position, pageCount));
                }
            }
        });
    }


    private void refreshAdapter() {
        // Keeps 3 pages on each side alive when preload is on; otherwise ViewPager's default limit
        // applies.
        if(preloadEnabled) {
            setOffscreenPageLimit(3);
        }

        // This only narrows: a pager already marked not switchable stays so, and a switchable one
        // turns off when there is just one page.
        if(isSwitchable())
        {
            setSwitchable(pageCount > 1);
        }

        if (adapter == null) {
            // The adapter keeps the parent page and factory given here; later calls update only
            // the counts, so setPageFactory must come before the first attach.
            adapter = new PageGalleryAdapter(parentPage, pageCount, loopCount, pageFactory, fragmentManager);
            setAdapter(adapter);
        } else {
            adapter.updateCounts(pageCount, loopCount);
            adapter.notifyDataSetChanged();
        }

        // Goes through the override, which jumps to the middle of the loop at real page 0.
        setCurrentItem(0);
    }


    /**
     * A negative position or a count of 0 or less gives 0. Example: 10005 with 4 pages gives 1.
     */
    public static int toRealPosition(int position, int realCount) {
        if (position < 0) {
            return 0;
        }

        if (realCount <= 0) {
            return 0;
        }

        return position % realCount;
    }

    @Override
    public void onAttachActivity(EMActivity activity) {
        // Takes the fragment manager from the activity, leaves parentPage as it is, then builds or
        // refreshes the adapter.
        this.fragmentManager = activity.getSupportManager();
        refreshAdapter();
    }

    @Override
    public void onAttachPage(Page page) {
        // The child fragment manager nests the pages inside the parent page, and the parent is
        // passed to each page the adapter creates.
        this.parentPage=page;
        this.fragmentManager = page.getChildFragmentManager();
        refreshAdapter();
    }


    public int getAutoPlayInterval() {
        return autoPlayInterval;
    }

    /**
     * instantiateItem returns the fragment already held for currentIndex or has the adapter create
     * it; adapter is null until an attach call, so one must come first.
     */
    public Page getCurrentPage() {
        Fragment fragment = ((Fragment) adapter.instantiateItem(this, currentIndex));
        return fragment instanceof Page ? (Page) fragment : null;
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean isSwitchable() {
        return switchable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When not switchable, the gesture is neither intercepted nor consumed, so children get it
        // and the pager does not scroll.
        if (!isSwitchable()) {
            return false;
        }

        // Exceptions from the base handling are caught and the event is reported as not handled.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSwitchable()) {
            return false;
        }

        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
        }

        return false;
    }


    public void setAutoPlayInterval(int autoPlayInterval) {
        this.autoPlayInterval = autoPlayInterval;
    }


    /**
     * Treats page as a real index and adds it to the middle of the loop. Example: 4 pages give a
     * base of 4 × 5000 / 2 = 10000, so page 2 becomes position 10002, which maps back to 2 because
     * the base is a multiple of pageCount.
     */
    @Override
    public void setCurrentItem(int page) {
        // A single page has one position, so it is always 0.
        if (loopCount == 1) {
            currentIndex = 0;
        } else {
            int baseIndex=pageCount * loopBaseCount / 2;
            currentIndex = baseIndex + page;
        }
        super.setCurrentItem(currentIndex);
    }

    public void setOnPageSwitchListener(OnPageSwitchListener listener) {
        pageSwitchListener = listener;
    }

    /**
     * Counts of 0 or less are ignored and keep the old state; a new count reaches the adapter only
     * at the next attach call's refreshAdapter.
     */
    public void setPageCount(int pageCount) {
        if(pageCount<=0){
            return;
        }

        this.pageCount = pageCount;

        if (pageCount == 1) {
            loopCount = 1;
            currentIndex = 0;
        } else {
            // Example: 4 pages give loopCount 20000 and currentIndex 10000.
            loopCount = pageCount * loopBaseCount;
            currentIndex = loopCount / 2;
        }
    }

    public void setPageFactory(PageFactory pageFactory) {
        this.pageFactory = pageFactory;
    }

    /**
     * Read only in refreshAdapter, so it must be set before attaching.
     */
    public void setPreload(boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
    }

    public void setSwitchable(boolean switchable) {
        this.switchable = switchable;
    }
}
