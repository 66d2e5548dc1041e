/*
 * Fills one timeline roll row from a NewsRollItem: hour and minute labels, an optional small
 * image, a title line shown only when there is a subtitle, and a title-and-summary text, all
 * coloured from the current theme. Inputs mark bits in mDirtyFlags: 0x1 for a change of
 * ThemeUtil.currentTheme, 0x2 for a new item and 0x4 for a full refresh. executeBindings takes and
 * clears the bits, works out values only for the blocks whose mask matches and then writes the
 * matching views, so a theme change alone redoes just the title text and the colours.
 */
package cn.galvizo.emstock.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.info.news.roll.NewsRollItem;
import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

public class ItemInfoRollBindingImpl extends ItemInfoRollBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ll_content view has no binding tag, so it is found by its id and placed in slot 7,
        // which becomes container.
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.ll_content, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView6;

    public ItemInfoRollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInfoRollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, tracks the theme; container is not given a null tag
        // below because it was found by id.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces all the work, since every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 99 maps to newsItem; other ids return false and leave the binding unchanged.
        if (99 == variableId) {
            setNewsItem((NewsRollItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable NewsRollItem NewsItem) {
        this.newsItem = NewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObj, int fieldId) {
        // A replaced ObservableField value arrives as field id 0; only that sets the theme bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock makes changes made during this pass
            // schedule a new pass rather than vanish.
            mDirtyFlags = 0;
        }
        NewsRollItem newsItem = this.newsItem;
        String newsItemTitle = null;
        String newsItemTagText = null;
        int newsItemNewsSubTitleVisibility = 0;
        int newsItemNewsSmallImageVisibility = 0;
        String newsItemTitleAndSummary = null;
        String newsItemSmallImage = null;
        CharSequence newsItemBuildTitleWithIcon = null;
        int newsItemTitleColor = 0;

        // The theme listener is registered before any item check, so later theme changes reach
        // onThemeChange even while newsItem is null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Theme> themeUtilCurrentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, themeUtilCurrentTheme);
            if ((dirtyFlags & 0x6L) != 0) {
                News newsItemNews = null;
                String newsItemTag = null;
                String newsItemNewsSubTitle = null;
                if (newsItem != null) {
                    // read newsItem.hour
                    newsItemTitle = newsItem.getHour();
                    // read newsItem.news
                    newsItemNews = newsItem.getNews();
                    // read newsItem.minute
                    newsItemTag = newsItem.getMinute();
                    newsItemTitleAndSummary = newsItem.getTitleAndSummary();
                }
                if (newsItemNews != null) {
                    // read newsItem.news.smallImage
                    newsItemSmallImage = newsItemNews.getSmallImage();
                    // read newsItem.news.subTitle
                    newsItemNewsSubTitle = newsItemNews.getSubTitle();
                }
                // A null minute yields the text ": null" through string concatenation, not an
                // empty label.
                newsItemTagText = ": " + newsItemTag;
                // TextUtils.isEmpty treats null and "" alike, so an item with no news hides both
                // the image and titleText.
                boolean newsItemSmallImageEmpty = TextUtils.isEmpty(newsItemSmallImage);
                boolean newsItemNewsSubTitleEmpty = TextUtils.isEmpty(newsItemNewsSubTitle);
                if((dirtyFlags & 0x6L) != 0) {
                    if(newsItemSmallImageEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(newsItemNewsSubTitleEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read TextUtils.isEmpty(newsItem.news.smallImage) ? View.GONE : View.VISIBLE
                newsItemNewsSmallImageVisibility = ((newsItemSmallImageEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(newsItem.news.subTitle) ? View.GONE : View.VISIBLE
                newsItemNewsSubTitleVisibility = ((newsItemNewsSubTitleEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            Theme themeUtilCurrentThemeGet = null;
            if (themeUtilCurrentTheme != null) {
                themeUtilCurrentThemeGet = themeUtilCurrentTheme.get();
            }
            // Title text and colour depend on both the item and the theme, so any input bit
            // recomputes them; with a null item they stay null and 0.
            if (newsItem != null) {
                // read newsItem.buildTitleWithIcon(Theme.current)
                newsItemBuildTitleWithIcon = newsItem.buildTitleWithIcon(themeUtilCurrentThemeGet);
                // read newsItem.getTitleColor(Theme.current)
                newsItemTitleColor = newsItem.getTitleColor(themeUtilCurrentThemeGet);
            }
        }

        int themeImgInfoNoImage = 0;
        int themeT1 = 0;
        int themeImgLoadFailed1 = 0;
        int themeL2 = 0;
        // These theme resources are static values, read only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            themeImgInfoNoImage = Theme.img_info_no_image;
            themeT1 = Theme.t1;
            themeL2 = Theme.l2;
            themeImgLoadFailed1 = Theme.img_load_failed_1;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setVisibility(newsItemNewsSmallImageVisibility);
            // Visibility is set first, then the image address goes to
            // BindingAdapters.bindImageUri, which receives null when the item has no news.
            BindingAdapters.bindImageUri(this.imageView, newsItemSmallImage);
            TextViewBindingAdapter.setText(this.mboundView1, newsItemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, newsItemTagText);
            this.titleText.setVisibility(newsItemNewsSubTitleVisibility);
            TextViewBindingAdapter.setText(this.timeText, newsItemTitleAndSummary);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindPlaceholderImage(this.imageView, themeImgInfoNoImage);
            BindingAdapters.bindFailureImage(this.imageView, themeImgLoadFailed1);
            BindAdapters.bindTextColor(this.mboundView1, themeT1);
            BindAdapters.bindTextColor(this.mboundView2, themeT1);
            // The divider view gets the Theme.l2 colour, wrapped as a drawable so it can serve as
            // a background.
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(themeL2));
            // Line limits stay fixed: 2 for titleText and 6 for timeText, set only on a full
            // refresh.
            this.titleText.setMaxLines(2);
            this.timeText.setMaxLines(6);
        }
        // Example: a theme switch alone gives 0x1, so this block runs but the 0x6 and 0x4 blocks
        // do not, and the image, labels and visibility keep their earlier values.
        if ((dirtyFlags & 0x7L) != 0) {
            BindAdapters.bindTextColor(this.titleText, newsItemTitleColor);
            TextViewBindingAdapter.setText(this.titleText, newsItemBuildTitleWithIcon);
            BindAdapters.bindTextColor(this.timeText, newsItemTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
