/*
 * Binds a news entity to a list row with a thumbnail, title, source, date, view count and an
 * included tags layout. setNewsItem records bit 0x2, invalidateAll records 0x4 and onThemeChanged
 * records 0x1, and each then leads to a rebind. executeBindings takes and clears those bits under
 * the lock and reads the entity once. It reapplies the item-driven views when 0x2 or 0x4 is set,
 * and the theme colours, placeholder and background only when 0x4 is set. The thumbnail is hidden
 * for item type 0, and the title colour depends on the item's checked state.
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

public class ItemInfoNewsBindingImpl extends ItemInfoNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending change bits, guarded by synchronized(this); the constructor's call to invalidateAll
     * replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final SimpleDraweeView thumbView;
    @NonNull
    private final RelativeLayout contentContainer;
    @Nullable
    private final IncludeNewsTagsBinding tagsBinding;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView sourceView;

    static {
        // Eight slots: the include_news_tags layout sits inside slot 2, the content container, and
        // its binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[] {"include_news_tags"}, new int[] {7}, new int[] {R.layout.include_news_tags});
        sViewsWithIds = null;
    }

    public ItemInfoNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInfoNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Slots 0 to 3 and 6 are this class's own views, and slots 4 and 5 are handed to the base
        // class as dateView and viewCountView; clearing each tag removes the marker mapBindings
        // used to locate it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbView = (SimpleDraweeView) bindings[1];
        this.thumbView.setTag(null);
        this.contentContainer = (RelativeLayout) bindings[2];
        this.contentContainer.setTag(null);
        this.tagsBinding = (IncludeNewsTagsBinding) bindings[7];
        // Makes the tags binding a child of this one, so lifecycle and rebinds reach it.
        setContainedBinding(this.tagsBinding);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.sourceView = (TextView) bindings[6];
        this.sourceView.setTag(null);
        this.dateView.setTag(null);
        this.viewCountView.setTag(null);
        setRootTag(root);
        // The first pass therefore runs as a full refresh and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 and the 0x4 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        tagsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts for both this binding and the included tags binding.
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
        // Only variable id 99 is accepted; other ids return false and leave the item unchanged.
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
        // Keeps the tags binding on the same lifecycle owner as this one.
        tagsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> theme, int fieldId) {
        // Only field id 0, a whole-object change, sets 0x1; returning true asks the framework to
        // rebind.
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
        // Listeners of id 99 are told first, and the views follow only in the scheduled
        // executeBindings.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String strViewCount = null;
        News theNews = null;
        int nEyeLabelVisibility = 0;
        int textLevel2 = 0;
        int selectorListItem = 0;
        int textLevel1 = 0;
        int imageInfoNoImage = 0;
        int textLevel3 = 0;
        String createdTime = null;
        NewsItemEntity newsItem = this.newsItem;
        boolean newsItemIsChecked = false;
        String news_largeImg = null;
        String newsTitle = null;
        long publishTime = 0;
        boolean isCheck = false;
        int failureImage = 0;
        int itemType = 0;

        // 0x6: news item or full rebind, 0x4: theme resources, 0x20/0x40: title colour unread/read
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, theNews stays null, isCheck false and itemType 0, and those
                // defaults flow into every view below.
                if (newsItem != null) {
                    // read from newsItem
                    theNews = newsItem.getNews();
                    // read newsItem.isChecked()
                    isCheck = newsItem.isChecked();
                    itemType = newsItem.getItemType();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    // A checked item adds 0x40 and loads Theme.t2, and an unchecked one adds 0x20
                    // and loads Theme.t1.
                    if(isCheck) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }



                // The thumbnail URI comes from getSmallImage; a null news leaves it null and
                // publishTime 0.
                if (theNews != null) {
                    // read news.getSmallImage()
                    news_largeImg = theNews.getSmallImage();
                    // read news.getPublishTime()
                    publishTime = theNews.getPublishTime();
                    // read news.getTitle()
                    newsTitle = theNews.getTitle();
                }


                // read InfoUtils.formatViewCount(theNews)
                strViewCount = cn.galvizo.acg.util.InfoUtils.formatViewCount(theNews);
                // read itemType == 0
                newsItemIsChecked = (itemType) == (0);
            // These bits follow itemType == 0, held in newsItemIsChecked, not the checked state;
            // the visibility computed below uses the same test.
            if((dirtyFlags & 0x6L) != 0) {
                if(newsItemIsChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read InfoUtils.formatDate(publishTime)
                createdTime = cn.galvizo.acg.util.InfoUtils.formatDate(publishTime);
                // read newsItemIsChecked ? View.GONE : View.VISIBLE
                nEyeLabelVisibility = (newsItemIsChecked) ? (8) : (0);
        }
        // Theme resources are read only on a full refresh, because 0x4 is the only bit this mask
        // accepts.
        if ((dirtyFlags & 0x4L) != 0) {



                // read Theme.img_info_no_image
                imageInfoNoImage = Theme.img_info_no_image;
                // read Theme.t3
                textLevel3 = Theme.t3;
                // read Theme.selector_list_item
                selectorListItem = Theme.selector_list_item;
                // read Theme.img_load_failed_1
                failureImage = Theme.img_load_failed_1;
        }
        if ((dirtyFlags & 0x40L) != 0) {



                // read Theme.t2
                textLevel2 = Theme.t2;
        }
        if ((dirtyFlags & 0x20L) != 0) {



                // read Theme.t1
                textLevel1 = Theme.t1;
        }

        // Example: flags 0x2 with an unchecked item add 0x20, so the title gets Theme.t1; a
        // checked item adds 0x40 and the title gets Theme.t2.
        textLevel1 = ((dirtyFlags & 0x6L) == 0) ? 0 : textLevel1;
        textLevel1 = isCheck ? textLevel2 : textLevel1;

        if ((dirtyFlags & 0x4L) != 0) {

            // The theme's selector value is passed directly to setBackgroundResource as a resource
            // id.
            this.rootLayout.setBackgroundResource(selectorListItem);
            cn.galvizo.acg.share.binding.BindingAdapters.bindPlaceholderImage(this.thumbView, imageInfoNoImage);
            cn.galvizo.acg.share.binding.BindingAdapters.bindFailureImage(this.thumbView, failureImage);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.sourceView, textLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.dateView, textLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.viewCountView, textLevel3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Item type 0 gives 8 (GONE) and hides the thumbnail, and any other type, such as 1,
            // gives 0 (VISIBLE); a null item leaves itemType 0, so the thumbnail is hidden.
            this.thumbView.setVisibility(nEyeLabelVisibility);
            cn.galvizo.acg.share.binding.BindingAdapters.bindImageUri(this.thumbView, news_largeImg);
            this.tagsBinding.setNews(theNews);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleView, textLevel1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, createdTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, strViewCount);
        }
        // Runs the included tags binding's pending work after it received the news in this pass.
        executeBindingsOn(tagsBinding);
    }
}
