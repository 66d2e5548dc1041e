/*
 * Binds a news entity to an image-less list row: title, tip text, date, view count and an included
 * tags layout. setNewsItem records bit 0x2, invalidateAll 0x4 and onThemeChanged 0x1, and each
 * leads to a rebind. executeBindings takes and clears the bits under the lock, then refreshes the
 * title, tags, date and view count when 0x2 or 0x4 is set. The background and the three secondary
 * text colours are set only when 0x4 is set. The title colour depends on whether the item is
 * checked.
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

public class ItemInfoNewsNormalBindingImpl extends ItemInfoNewsNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending change bits, guarded by synchronized(this); invalidateAll in the constructor
     * replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final RelativeLayout contentContainer;
    @Nullable
    private final IncludeNewsTagsBinding tagsBinding;
    @NonNull
    private final TextView tipView;

    static {
        // Seven slots: the tags layout is included inside slot 2, the content container, and its
        // binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[] {"include_news_tags"}, new int[] {6}, new int[] {R.layout.include_news_tags});
        sViewsWithIds = null;
    }

    public ItemInfoNewsNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInfoNewsNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Slots 0 to 2 and 5 are this class's own views, and slots 3 and 4 go to the base class as
        // dateView and viewCountView; each tag cleared here was the marker mapBindings used to
        // find the view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentContainer = (RelativeLayout) bindings[2];
        this.contentContainer.setTag(null);
        this.tagsBinding = (IncludeNewsTagsBinding) bindings[6];
        setContainedBinding(this.tagsBinding);
        this.tipView = (TextView) bindings[5];
        this.tipView.setTag(null);
        this.dateView.setTag(null);
        this.viewCountView.setTag(null);
        setRootTag(root);
        // The first pass runs as a full refresh, so every view is filled before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because 0x4 passes both masks tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        tagsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while this binding or the tags binding still has dirty bits.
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
        // Only variable id 99 is handled; any other id returns false.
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
        // Only a whole-object change (field id 0) sets 0x1, and returning true makes the framework
        // request a rebind.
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
        // The views change only in the scheduled executeBindings, which reads bit 0x2.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under one lock keeps bits set mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String strViewCount = null;
        String createdTime = null;
        int textLevel2 = 0;
        News theNews = null;
        String newsTitle = null;
        int textLevel3 = 0;
        int textLevel1 = 0;
        long publishTime = 0;
        NewsItemEntity newsItem = this.newsItem;
        boolean isCheck = false;
        int selectorListItem = 0;

        // 0x6: news item or full rebind, 0x4: theme resources, 0x8/0x10: title colour unread/read
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves theNews null and isCheck false, so the title becomes null and
                // the formatters receive null and 0.
                if (newsItem != null) {
                    // read from newsItem
                    theNews = newsItem.getNews();
                    // read newsItem.isChecked()
                    isCheck = newsItem.isChecked();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    // A checked item adds 0x10, which loads Theme.t2, and an unchecked one adds
                    // 0x8, which loads Theme.t1.
                    if(isCheck) {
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
                }


                // read InfoUtils.formatViewCount(theNews)
                strViewCount = cn.galvizo.acg.util.InfoUtils.formatViewCount(theNews);
                // read InfoUtils.formatDate(publishTime)
                createdTime = cn.galvizo.acg.util.InfoUtils.formatDate(publishTime);
        }
        // Theme values are read only on a full refresh, because 0x4 is the only bit this mask
        // accepts.
        if ((dirtyFlags & 0x4L) != 0) {



                // read Theme.selector_list_item
                selectorListItem = Theme.selector_list_item;
                // read Theme.t3
                textLevel3 = Theme.t3;
        }
        if ((dirtyFlags & 0x10L) != 0) {



                // read Theme.t2
                textLevel2 = Theme.t2;
        }
        if ((dirtyFlags & 0x8L) != 0) {



                // read Theme.t1
                textLevel1 = Theme.t1;
        }

        // Example: flags 0x2 with an unchecked item add 0x8, so the title gets Theme.t1; a checked
        // item adds 0x10, and the next line picks Theme.t2.
        textLevel1 = ((dirtyFlags & 0x6L) == 0) ? 0 : textLevel1;
        textLevel1 = isCheck ? textLevel2 : textLevel1;

        if ((dirtyFlags & 0x4L) != 0) {

            // The selector value from the theme is passed straight to setBackgroundResource as a
            // resource id.
            this.rootLayout.setBackgroundResource(selectorListItem);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tipView, textLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.dateView, textLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.viewCountView, textLevel3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleView, textLevel1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsTitle);
            this.tagsBinding.setNews(theNews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, createdTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, strViewCount);
        }
        // The tags binding runs its pending work after setNews, within the same pass.
        executeBindingsOn(tagsBinding);
    }
}
