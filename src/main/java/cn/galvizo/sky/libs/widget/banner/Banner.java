package cn.galvizo.sky.libs.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cn.galvizo.sky.libs.widget.banner.creator.ItemCreator;
import cn.galvizo.sky.libs.widget.banner.listener.OnBannerClickListener;

/**
 * A row of pictures that turns by itself (the news list's header), with the current picture's title and its
 * number at the bottom. The pictures are image URLs; a tap is told to an {@link OnBannerClickListener} with the
 * picture's index.
 */
public class Banner extends FrameLayout {

    private long interval = 4000;

    private final ViewPager pager;
    private final TextView titleView;
    private final TextView numberView;
    private final List<String> images = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();
    private List<String> imageSource;
    private List<? extends CharSequence> titleSource;
    private final ItemCreator<ImageView> itemCreator = new ImageItemCreator();
    private OnBannerClickListener onBannerClickListener;

    /** start() was called and stop() was not. */
    private boolean started;
    /** The page holding the banner is hidden. */
    private boolean paused;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            scheduleTurn();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine();
        titleView.setBackgroundColor(0x66000000);
        titleView.setPadding(padding, padding / 2, padding * 5, padding / 2);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        numberView = new TextView(context);
        numberView.setTextColor(Color.WHITE);
        numberView.setPadding(padding, padding / 2, padding, padding / 2);
        addView(numberView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCaption(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // a finger on the pictures holds the turning; letting go starts the interval over
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    removeCallbacks(turn);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    scheduleTurn();
                }
            }
        });
    }

    /** The pictures' URLs; read again by each {@link #start()}. */
    public Banner setImages(List<String> images) {
        this.imageSource = images;
        return this;
    }

    /** The pictures' titles, by index; read again by each {@link #start()}. */
    public Banner setTitles(List<? extends CharSequence> titles) {
        this.titleSource = titles;
        return this;
    }

    /** How long each picture stays, in milliseconds. */
    protected void setInterval(long interval) {
        this.interval = interval;
        scheduleTurn();
    }

    /** The caption line holding the current picture's title. */
    protected TextView getTitleView() {
        return titleView;
    }

    /** The line holding the current picture's number. */
    protected TextView getNumberView() {
        return numberView;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.onBannerClickListener = listener;
    }

    /** Shows the current pictures from the first one and turns them. */
    public void start() {
        images.clear();
        if (imageSource != null) {
            images.addAll(imageSource);
        }
        titles.clear();
        if (titleSource != null) {
            titles.addAll(titleSource);
        }
        pager.setAdapter(new BannerAdapter());
        showCaption(0);
        started = true;
        scheduleTurn();
    }

    /** Stops turning until the next {@link #start()}. */
    public void stop() {
        started = false;
        removeCallbacks(turn);
    }

    /** The page holding the banner is hidden: no turning meanwhile. */
    public void pause() {
        paused = true;
        removeCallbacks(turn);
    }

    /** The page holding the banner is shown again. */
    public void resume() {
        paused = false;
        scheduleTurn();
    }

    /**
     * The list holding the banner stopped scrolling. A ViewPager that was scrolled out of a list and back can be
     * left between two pages; it is set back onto its page and turns on.
     */
    public void onScrollIdle() {
        if (pager.getAdapter() != null && images.size() > 0) {
            pager.setCurrentItem(pager.getCurrentItem(), false);
        }
        scheduleTurn();
    }

    private void scheduleTurn() {
        removeCallbacks(turn);
        if (started && !paused && images.size() > 1) {
            postDelayed(turn, interval);
        }
    }

    private void showCaption(int position) {
        titleView.setText(position < titles.size() ? titles.get(position) : null);
        titleView.setVisibility(titles.isEmpty() ? GONE : VISIBLE);
        numberView.setText(images.isEmpty() ? null : (position + 1) + "/" + images.size());
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTurn();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView item = itemCreator.createItem(container.getContext());
            itemCreator.bindItem(container.getContext(), images.get(position), item);
            item.setOnClickListener(v -> {
                if (onBannerClickListener != null) {
                    onBannerClickListener.onBannerClick(position);
                }
            });
            container.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return item;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** A picture filling its page, loaded from its URL. */
    private static class ImageItemCreator implements ItemCreator<ImageView> {

        @Override
        public ImageView createItem(Context context) {
            ImageView view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return view;
        }

        @Override
        public void bindItem(Context context, Object dataItem, ImageView itemView) {
            Glide.with(context).load(String.valueOf(dataItem)).into(itemView);
        }
    }
}
