/*
 * Binds a news list row to a NewsItemEntity: category name, title and formatted publish time, plus
 * theme colours and backgrounds. setNewsItem marks bit 0x2, and invalidateAll marks 0x4. When
 * either bit is set, executeBindings reads the entity's News and read state and picks the title
 * colour from the read state. Theme colours and backgrounds are applied only on a full refresh.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.InfoUtils;

public class ItemInfoDataBindingImpl extends ItemInfoDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    // Property field
    private long mDirtyFlags = -1;

    public ItemInfoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInfoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the theme. Slots 1 and 3 become categoryText and titleText;
        // slot 0 is the row, slot 2 a plain View given the l2 colour, and slot 4 the publish-time
        // text.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.categoryText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 theme, 0x2 news item, 0x4 full refresh; 0x8 and 0x10 are added during
                // a pass for unread and read.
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
        // Only id 99 (newsItem) belongs to this layout; any other id returns false.
        boolean variableSet = true;
        // BR variable id of newsItem
        if (99 == variableId) {

            setNewsItem((cn.galvizo.acg.act.info.news.NewsItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItem(@Nullable cn.galvizo.acg.act.info.news.NewsItemEntity NewsItem) {
        this.mNewsItem = NewsItem;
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
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        // 0 is BR._all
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
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.info.news.NewsItemEntity newsItem = mNewsItem;
        boolean newsItemRead = false;
        java.lang.String newsItemPublishTimeString = null;
        cn.galvizo.acg.data.protocol.webapi.info.News newsItemB = null;
        java.lang.String newsItemBCategoryName = null;
        long newsItemBPublishTime = 0;
        java.lang.String newsItemBTitle = null;
        int themeT3 = 0;
        int themeL2 = 0;
        int themeSelectorListItem = 0;
        int themeC5 = 0;
        int themeT2 = 0;
        int themeT1 = 0;
        int titleColor = 0;

        // Mask 0x6 means a news item change or a full refresh. With a null item, read is false,
        // every text becomes null, and InfoUtils.formatDate still receives a publish time of 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (newsItem != null) {
                    // read newsItem.getNews()
                    newsItemB = newsItem.getNews();
                    // read newsItem.isRead()
                    newsItemRead = newsItem.isRead();
                }
                // Read state picks which colour is fetched. Example: isRead() true adds 0x10, so
                // themeT2 = Theme.t2 and titleColor = t2; false adds 0x8 and selects t1.
                if (newsItemRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                if (newsItemB != null) {
                    newsItemBCategoryName = newsItemB.getCategoryName();
                    newsItemBPublishTime = newsItemB.getPublishTime();
                    newsItemBTitle = newsItemB.getTitle();
                }

                // read InfoUtils.formatDate(newsItem.getNews().getPublishTime())
                newsItemPublishTimeString = InfoUtils.formatDate(newsItemBPublishTime);
        }
        // Row colours and backgrounds come from the theme only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
                // read theme resources
                themeT3 = Theme.t3;
                themeL2 = Theme.l2;
                themeSelectorListItem = Theme.selector_list_item;
                themeC5 = Theme.c5;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                themeT2 = Theme.t2;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                themeT1 = Theme.t1;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read newsItem.isRead() ? Theme.t2 : Theme.t1
                titleColor = newsItemRead ? themeT2 : themeT1;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.categoryText, themeC5);
            this.categoryText.setBackgroundResource(themeSelectorListItem);
            this.mboundView0.setBackgroundResource(themeSelectorListItem);
            // Converters.convertColorToDrawable wraps the l2 colour in a ColorDrawable so it can
            // be used as a background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(themeL2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView4, themeT3);
        }
        // Texts and the read-dependent title colour are written on a news item change or a full
        // refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, newsItemBCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newsItemPublishTimeString);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleText, titleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsItemBTitle);
        }
    }
}
