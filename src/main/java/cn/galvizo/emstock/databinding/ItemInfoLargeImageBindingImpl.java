/*
 * Binds a news entity to a list row with a title, a large image, three small text views and an
 * included tags layout, and recolours the row from the shared theme. setNewsItem and theme changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and reapplies only the views whose inputs changed. Bit 0x1 marks a theme
 * change, 0x2 a new news item and 0x4 a full refresh, while 0x8 and 0x10 are added during the pass
 * to choose the title colour. The included tags binding is invalidated, given the news and rebound
 * together with this one.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.info.news.NewsItemEntity;
import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemInfoLargeImageBindingImpl extends ItemInfoLargeImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending change bits, guarded by synchronized(this); the all-ones start value is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final SimpleDraweeView imageView;
    @NonNull
    private final RelativeLayout imageContainer;
    @Nullable
    private final IncludeNewsTagsBinding tagsBinding;
    @NonNull
    private final TextView sourceView;

    static {
        // Eight binding slots: slot 3, the image container, holds the include_news_tags layout,
        // and its binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, new String[] {"include_news_tags"}, new int[] {7}, new int[] {R.layout.include_news_tags});
        sViewsWithIds = null;
    }

    public ItemInfoLargeImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an eight-element array indexed by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInfoLargeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Slots 0 to 3 and 6 are this class's own views, and slots 4 and 5 go to the base class as
        // headlineText and timeText; setTag(null) clears the tag that mapBindings used to find
        // each view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.imageView = (SimpleDraweeView) bindings[2];
        this.imageView.setTag(null);
        this.imageContainer = (RelativeLayout) bindings[3];
        this.imageContainer.setTag(null);
        this.tagsBinding = (IncludeNewsTagsBinding) bindings[7];
        // Registering the included binding as contained ties it to this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.tagsBinding);
        this.sourceView = (TextView) bindings[6];
        this.sourceView.setTag(null);
        this.headlineText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view and to register the theme observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x4 alone passes every mask tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        tagsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or the included tags binding still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tagsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 99 is handled; any other id returns false so the caller knows the value
        // was not applied.
        if (99 == variableId) {
            setNewsItem((NewsItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe on the same lifecycle.
        tagsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the theme observable registered in executeBindings, and the constructor
        // declared a count of 1, so no other id is expected.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> theme, int fieldId) {
        // Field id 0 means the whole observable changed; only then is 0x1 set and true returned,
        // which makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setNewsItem(@Nullable NewsItemEntity newsItem) {
        this.newsItem = newsItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The views are not touched here; they change only when the scheduled executeBindings
        // reads bit 0x2.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textLevel3 = 0;
        String newsTitle = null;
        News theNews = null;
        String createdTime = null;
        int textLevel1 = 0;
        long publishTime = 0;
        int textLevel2 = 0;
        int selectorListItem = 0;
        String strViewCount = null;
        android.graphics.drawable.Drawable rootLayoutAndroidBackgroundDrawable = null;
        NewsItemEntity newsItem = this.newsItem;
        String news_largeImag = null;
        boolean isRead = false;
        int failureImage = 0;
        int placeholder = 0;

        // 0x7: theme, news item or full rebind, 0x5: theme resources, 0x8/0x10: title colour
        // unread/read
        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves theNews null and isRead false, so the title and image are set
                // to null and the formatters receive null and 0.
                if (newsItem != null) {
                    // read from newsItem
                    theNews = newsItem.getNews();
                    // read newsItem.isChecked()
                    isRead = newsItem.isChecked();
                }


                // Picks the title colour to load: read rows get 0x10 (Theme.t2) and unread rows
                // get 0x8 (Theme.t1).
                if((dirtyFlags & 0x7L) != 0) {
                    if(isRead) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }



                if (theNews != null) {
                    // read news.getPublishTime()
                    publishTime = theNews.getPublishTime();
                    // read news.getTitle()
                    newsTitle = theNews.getTitle();
                    // read news.getLargeImage()
                    news_largeImag = theNews.getLargeImage();
                }


                // read InfoUtils.formatViewCount(theNews)
                strViewCount = cn.galvizo.acg.util.InfoUtils.formatViewCount(theNews);
                // read InfoUtils.formatDate(publishTime)
                createdTime = cn.galvizo.acg.util.InfoUtils.formatDate(publishTime);
        }
        // Runs on a theme change or a full refresh but not when only the item changed (0x2 & 0x5
        // is 0), so the background and placeholder are not reloaded for each item.
        if ((dirtyFlags & 0x5L) != 0) {
                // Observes the current theme as local field 0, so later theme changes reach
                // onThemeChanged.
                updateRegistration(0, cn.galvizo.acg.util.ThemeUtil.currentTheme);


                // read Theme.t3
                textLevel3 = Theme.t3;
                // read Theme.selector_list_item
                selectorListItem = Theme.selector_list_item;
                // read Theme.img_info_no_image_large
                placeholder = Theme.img_info_no_image_large;
                failureImage = Theme.img_load_failed_wide;
                // read ThemeUtil.getDrawble(selectorListItem)
                rootLayoutAndroidBackgroundDrawable = cn.galvizo.acg.util.ThemeUtil.getDrawble(selectorListItem);
        }
        if ((dirtyFlags & 0x10L) != 0) {



                // read Theme.t2
                textLevel2 = Theme.t2;
        }
        if ((dirtyFlags & 0x8L) != 0) {



                // read Theme.t1
                textLevel1 = Theme.t1;
        }

        // Example: flags 0x2 with an unread item add 0x8, so textLevel1 is Theme.t1; a read item
        // adds 0x10 instead, and the next line swaps in Theme.t2.
        textLevel1 = ((dirtyFlags & 0x7L) == 0) ? 0 : textLevel1;
        textLevel1 = isRead ? textLevel2 : textLevel1;

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidBackgroundDrawable);
            cn.galvizo.acg.share.binding.BindingAdapters.bindPlaceholderImage(this.imageView, placeholder);
            cn.galvizo.acg.share.binding.BindingAdapters.bindFailureImage(this.imageView, failureImage);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.sourceView, textLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.headlineText, textLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.timeText, textLevel3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleView, textLevel1);
        }
        // Text, image and tags follow the item or a full refresh; a theme-only pass (0x1) leaves
        // them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsTitle);
            cn.galvizo.acg.share.binding.BindingAdapters.bindImageUri(this.imageView, news_largeImag);
            this.tagsBinding.setNews(theNews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineText, createdTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, strViewCount);
        }
        // Runs the tags binding's pending work now, after setNews, so the tags update in the same
        // pass.
        executeBindingsOn(tagsBinding);
    }
}
