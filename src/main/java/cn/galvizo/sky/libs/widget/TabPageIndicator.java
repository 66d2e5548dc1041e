package cn.galvizo.sky.libs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of text tabs with a sliding indicator under the selected one, a bottom underline and dividers between the
 * tabs. The tabs come from a {@link ViewPager}'s page titles ({@link #setViewPager}) and follow its page, or from
 * {@link #setTabTitles} with an {@link OnTabClickListener} that switches the content itself.
 */
public class TabPageIndicator extends HorizontalScrollView {

    /** How the tabs share the width and how wide the indicator is. */
    public enum IndicatorMode {
        /** Tabs as wide as their text, sharing the rest of the row equally; the indicator spans the whole tab. */
        MODE_WEIGHT_NOEXPAND_SAME,
        /** Tabs as wide as their text, sharing the rest of the row equally; the indicator spans the tab's text. */
        MODE_WEIGHT_NOEXPAND_NOSAME,
        /** Tabs as wide as their text plus padding, scrolling when they don't fit; the indicator spans the tab. */
        MODE_NOWEIGHT_EXPAND_SAME
    }

    /** The tab layout set by {@link #setTabMode}. */
    public enum TabMode {
        MODE_NOWEIGHT_EXPAND_SAME
    }

    /** Where the selected tab is scrolled to. */
    public enum SelectedMode {
        /** As little as needed to show it. */
        MODE_NORMAL,
        /** To the middle of the row. */
        MODE_MIDDLE
    }

    public interface OnTabClickListener {
        /**
         * @return true to select the tab (and the pager's page), false to refuse the click
         */
        boolean onTabClick(TabPageIndicator indicator, int oldPosition, int newPosition);
    }

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager viewPager;
    private ViewPager2 viewPager2;
    private OnTabClickListener onTabClickListener;
    private IndicatorMode indicatorMode = IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME;
    private SelectedMode selectedMode = SelectedMode.MODE_NORMAL;
    private int tabPadding;

    private int currentTab;
    /** Page offset while the pager is dragged: the indicator slides between currentTab and the next tab. */
    private float pageOffset;
    private boolean transitionAnimation;
    private boolean boldOnSelected;

    private int textColor = Color.DKGRAY;
    private int textColorSelected = Color.RED;
    private float textSize;
    private float textSizeSelected;
    private int indicatorColor = Color.RED;
    private int indicatorHeight;
    private int underlineColor = Color.LTGRAY;
    private int underlineHeight;
    private int dividerColor = Color.TRANSPARENT;
    private int dividerPadding;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (!transitionAnimation) {
                return;
            }
            currentTab = position;
            pageOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            pageOffset = 0;
            selectTab(position);
        }
    };

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density);
        underlineHeight = (int) density;
        dividerPadding = (int) (12 * density);
        tabPadding = (int) (12 * density);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        textSizeSelected = textSize;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        CharSequence[] titles = new CharSequence[count];
        for (int i = 0; i < count; i++) {
            titles[i] = adapter.getPageTitle(i);
        }
        currentTab = pager.getCurrentItem();
        setTabTitles(titles);
    }

    /** Like {@link #setViewPager}, for a {@link ViewPager2}, whose adapter has no titles: they are given. */
    public void bindViewPager2(ViewPager2 pager, CharSequence[] titles) {
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(page2Callback);
        }
        viewPager2 = pager;
        if (pager != null) {
            pager.registerOnPageChangeCallback(page2Callback);
            currentTab = pager.getCurrentItem();
        }
        setTabTitles(titles);
    }

    private final ViewPager2.OnPageChangeCallback page2Callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            pageListener.onPageSelected(position);
        }
    };

    public void setTabTitles(CharSequence[] titles) {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setOnClickListener(v -> onTabClicked(position));
            LinearLayout.LayoutParams lp;
            if (indicatorMode == IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME) {
                tab.setPadding(tabPadding, 0, tabPadding, 0);
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            } else {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            }
            tabsContainer.addView(tab, lp);
        }
        if (currentTab >= titles.length) {
            currentTab = 0;
        }
        updateTabStyles();
    }

    private void onTabClicked(int position) {
        int old = currentTab;
        if (onTabClickListener != null && !onTabClickListener.onTabClick(this, old, position)) {
            return;
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(position);
        }
        selectTab(position);
    }

    /** Selects the tab (without telling the pager or the listener). */
    public void selectTab(int position) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        currentTab = position;
        pageOffset = 0;
        updateTabStyles();
        scrollToTab(position);
        invalidate();
    }

    /** Selects the tab and the pager's page. */
    public void setCurrentTab(int position) {
        if (viewPager != null && position >= 0 && position < tabsContainer.getChildCount()) {
            viewPager.setCurrentItem(position);
        }
        if (viewPager2 != null && position >= 0 && position < tabsContainer.getChildCount()) {
            viewPager2.setCurrentItem(position);
        }
        selectTab(position);
    }

    /** Used as a page indicator: count untitled tabs, the one at selected marked. */
    public void update(int count, int selected) {
        if (tabsContainer.getChildCount() != count) {
            setTabTitles(new CharSequence[count]);
        }
        selectTab(selected);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    private void scrollToTab(int position) {
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        int x;
        if (selectedMode == SelectedMode.MODE_MIDDLE) {
            x = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
        } else if (tab.getLeft() < getScrollX()) {
            x = tab.getLeft();
        } else if (tab.getRight() > getScrollX() + getWidth()) {
            x = tab.getRight() - getWidth();
        } else {
            return;
        }
        smoothScrollTo(Math.max(0, x), 0);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textColorSelected : textColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? textSizeSelected : textSize);
            tab.setTypeface(null, selected && boldOnSelected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (isInEditMode() || count == 0) {
            return;
        }
        int height = getHeight();
        // underline across the whole row
        paint.setColor(underlineColor);
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        // dividers between the tabs
        paint.setColor(dividerColor);
        for (int i = 0; i < count - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawRect(tab.getRight(), dividerPadding, tab.getRight() + 1, height - dividerPadding, paint);
        }
        // indicator under the current tab, sliding toward the next one while the pager is dragged
        float[] bounds = indicatorBounds(currentTab);
        if (pageOffset > 0f && currentTab < count - 1) {
            float[] next = indicatorBounds(currentTab + 1);
            bounds[0] += (next[0] - bounds[0]) * pageOffset;
            bounds[1] += (next[1] - bounds[1]) * pageOffset;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(bounds[0], height - indicatorHeight, bounds[1], height, paint);
    }

    private float[] indicatorBounds(int position) {
        TextView tab = (TextView) tabsContainer.getChildAt(position);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (indicatorMode == IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME) {
            float textWidth = tab.getPaint().measureText(tab.getText().toString());
            float center = (left + right) / 2f;
            left = center - textWidth / 2f;
            right = center + textWidth / 2f;
        }
        return new float[]{left, right};
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
    }

    public void setIndicatorMode(IndicatorMode mode) {
        indicatorMode = mode;
        invalidate();
    }

    public void setIndicatorSelectedMode(SelectedMode mode) {
        selectedMode = mode;
    }

    /** Tabs as wide as their text plus {@code padding} on each side. */
    public void setTabMode(TabMode mode, int padding) {
        indicatorMode = IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME;
        tabPadding = padding;
    }

    public void setIndicatorTransitionAnimation(boolean animation) {
        transitionAnimation = animation;
    }

    public void setTabTextBoldOnSelected(boolean bold) {
        boldOnSelected = bold;
        updateTabStyles();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabStyles();
    }

    public void setTextColorSelected(int color) {
        textColorSelected = color;
        updateTabStyles();
    }

    /** @param size in pixels */
    public void setTextSize(int size) {
        textSize = size;
        updateTabStyles();
    }

    /** @param size in pixels */
    public void setTextSizeSelected(int size) {
        textSizeSelected = size;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    public void setUnderlineColor(int color) {
        underlineColor = color;
        invalidate();
    }

    public void setUnderlineHeight(int height) {
        underlineHeight = height;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }
}
