/*
 * Shows every value of EmojiBuilder.emojiMap as a paged grid of emoji. The constructor inflates
 * the pager layout and splits the map's values into pages of 21. Each page gets its own list
 * adapter inside a ViewPager, and the page indicator is updated whenever a page is selected. When
 * the view's height changes, the height left over after three item rows becomes the grids'
 * vertical spacing. That spacing goes to every page grid already built, and the adapter keeps it
 * for pages built later. A click maps the tapped value back to its map key and reports both to the
 * listener, if one is set.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.util.EmojiBuilder;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.ItemEmojiListBinding;
import cn.galvizo.emstock.databinding.LayoutEmojiGridviewBinding;
import cn.galvizo.emstock.databinding.LayoutEmojiPagerBinding;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmojiPagerLayout extends FrameLayout {

    /**
     * Inflated in initView and attached to this view; it supplies the viewPager and indicator used
     * by the other methods.
     */
    private LayoutEmojiPagerBinding binding;

    /**
     * Built in the constructor, so it already exists when onSizeChanged first pushes a spacing
     * into it.
     */
    private EmojiPagerAdapter pagerAdapter;
    /**
     * Read when a cell is clicked, not when a page is built, so a listener set later still applies
     * to pages already shown.
     */
    private OnEmojiItemClickListener itemClickListener;

    public EmojiPagerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiPagerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated pager layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_emoji_pager, this, true);
        pagerAdapter = createPagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        // The indicator starts at position 0 with the full page count, because onPageSelected does
        // not fire for the first page.
        binding.indicator.setCountAndPosition(pagerAdapter.getCount(), 0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.indicator.setCountAndPosition(pagerAdapter.getCount(), position);
            }
        });
    }

    // 每页21个表情
    private EmojiPagerAdapter createPagerAdapter() {
        List<EmojiListAdapter> pages = new ArrayList<>();

        int itemCount = 0;
        EmojiListAdapter listAdapter;
        for (Map.Entry<String, String> entry : EmojiBuilder.emojiMap.entrySet()) {
            // A page is opened whenever itemCount reaches the next multiple of 21. At 0, 0/21 == 0
            // pages opens page one; at 21, 21/21 == 1 page opens page two. So 22 values give pages
            // of 21 and 1, and an empty map gives no pages and a count of 0.
            if (itemCount / 21 == pages.size()) {
                listAdapter = new EmojiListAdapter(new ArrayList<String>());
                pages.add(listAdapter);
            }
            // The value is appended to the newest page through the live list that getItems
            // returns, so page order follows the map's iteration order.
            pages.get(pages.size() - 1).getItems().add(entry.getValue());
            itemCount++;
        }

        return new EmojiPagerAdapter(pages);
    }

    // 三行表情平分剩余高度
    private int calculateVerticalSpacing(int height) {
        // A zero height, as before the first layout, yields no spacing instead of a value computed
        // from margins alone.
        if (height == 0) {
            return 0;
        }
        int itemHeight = ResUtil.getRDimensionPixelSize(R.dimen.emoji_item_height);
        // LayoutParams here is the inherited FrameLayout.LayoutParams, so the cast holds only
        // while viewPager sits directly in a FrameLayout.
        LayoutParams layoutParams = (LayoutParams) binding.viewPager.getLayoutParams();
        // The space left after three item rows and the pager's vertical margins is split across
        // the two gaps between the rows. For example, a height of 600, an item height of 150 and
        // margins of 20 and 30 give (600 - 450 - 50) / 2 = 50.
        return (height - (itemHeight * 3) - layoutParams.topMargin - layoutParams.bottomMargin) / 2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the height matters to the spacing, so width-only changes are ignored.
        if (h != oldh) {
            pagerAdapter.setVerticalSpacing(calculateVerticalSpacing(h));
        }
    }

    public void setOnEmojiItemClickListener(OnEmojiItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnEmojiItemClickListener {
        /**
         * position is the index within the clicked page, not within the whole map; key is found by
         * reverse lookup from value.
         */
        void onEmojiItemClick(View view, int position, String key, String value);
    }

    private class EmojiPagerAdapter extends PagerAdapter {

        /**
         * Kept so that pages instantiated after a size change start with the current spacing.
         */
        private int verticalSpacing = 0;
        private List<EmojiListAdapter> pages;
        /**
         * Maps a page position to its grid while that page is instantiated, so setVerticalSpacing
         * can reach grids already on screen.
         */
        private Map<Integer, GridView> gridViews;

        public EmojiPagerAdapter(List<EmojiListAdapter> pages) {
            this.pages = pages;
            gridViews = new HashMap<>();
        }

        public void setVerticalSpacing(int spacing) {
            verticalSpacing = spacing;
            for (Map.Entry<Integer, GridView> entry : gridViews.entrySet()) {
                entry.getValue().setVerticalSpacing(spacing);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cache entry is dropped together with the view, so later spacing updates only
            // touch live grids.
            gridViews.remove(position);
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pages != null ? pages.size(): 0;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // attachToRoot is false because the page root is added to the container explicitly
            // below.
            LayoutEmojiGridviewBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_emoji_gridview, container, false);
            binding.gridView.setVerticalSpacing(verticalSpacing);
            EmojiListAdapter adapter = pages.get(position);
            binding.gridView.setAdapter(adapter);
            binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    if (itemClickListener != null) {
                        String value = adapter.getItem(position);
                        // emojiMap's getKey turns the displayed value back into its key before the
                        // listener is called.
                        String key = EmojiBuilder.emojiMap.getKey(value);
                        itemClickListener.onEmojiItemClick(view, position, key, value);
                    }
                }
            });
            // The returned root is both the view added to the pager and the key object, which
            // isViewFromObject compares by identity.
            container.addView(binding.getRoot());
            //缓存
            gridViews.put(position, binding.gridView);
            return binding.getRoot();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private static class EmojiListAdapter extends BaseAdapter {

        private List<String> items;

        public EmojiListAdapter(List<String> items) {
            this.items = items;
        }

        /**
         * Returns the backing list itself, which createPagerAdapter fills after the adapter is
         * built.
         */
        public List<String> getItems() {
            return items;
        }

        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items != null ? items.size(): 0;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A fresh item view is inflated on every call, with its text set to the emoji string
            // at that position.
            ItemEmojiListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_emoji_list, viewGroup, false);
            binding.tvEmoji.setText(items.get(position));
            return binding.getRoot();
        }
    }
}
