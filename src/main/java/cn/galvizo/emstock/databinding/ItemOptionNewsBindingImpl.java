/*
 * Binds one news list row: the news title and formatted publish time, the goods' code and name,
 * and theme colours go onto the row's views. Setting the item, or a change in the goods'
 * observable code or name field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks match. Bit 0x10 marks a
 * full rebind and is the only bit that applies the backgrounds and fixed text colours, while the
 * item's checked state picks timeView's colour.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOptionNewsBindingImpl extends ItemOptionNewsBinding {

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
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.TextView mDateView;

    public ItemOptionNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 views located by their binding tags; because
        // sViewsWithIds is null, no view is looked up by resource id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOptionNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three cases of onFieldChange. The
        // views at indices 1 to 5 go to the base class, whose fields container, titleView,
        // summaryView, timeView and divider are used below.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (cn.galvizo.acg.widget.AutoShrinkTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Each bound view's binding tag is cleared once the view has been located, so the layout's
        // tag does not stay on it.
        this.container.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mDateView = (android.widget.TextView) bindings[6];
        this.mDateView.setTag(null);
        this.titleView.setTag(null);
        this.summaryView.setTag(null);
        this.timeView.setTag(null);
        this.divider.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then sets bit 0x10 and
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (99 == variableId) {
            setNewsItem((cn.galvizo.acg.act.info.news.NewsItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItem(@Nullable cn.galvizo.acg.act.info.news.NewsItemEntity NewsItem) {
        // Bit 0x8 makes the next pass reread the item's news, checked state and goods. Listeners
        // of property 99 are notified before the rebind is scheduled.
        this.mNewsItem = NewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Field id 0 is the whole-value notification an ObservableField sends on set(); other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsCode(androidx.databinding.ObservableField<java.lang.String> GoodsCode, int fieldId) {
        // Bit 0x2 makes the next pass reread goodsCode into titleView (mask 0x1a).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsName(androidx.databinding.ObservableField<java.lang.String> GoodsName, int fieldId) {
        // Bit 0x4 makes the next pass reread goodsName into summaryView (mask 0x1c).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A change that arrives while binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.info.news.NewsItemEntity newsItem = mNewsItem;
        java.lang.String goodsCode = null;
        java.lang.String date = null;
        cn.galvizo.acg.data.protocol.webapi.info.News news = null;
        java.lang.String goodsName = null;
        cn.galvizo.acg.share.model.Goods goods = null;
        boolean newsItemChecked = false;
        java.lang.String newsItemGetNewsTitle = null;

        // 0x1e covers goods code, goods name, item and full rebind, so a theme-only bit (0x1)
        // skips every data read.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null item, news stays null and checked stays false.
                if (newsItem != null) {
                    // read newsItem.getNews()
                    news = newsItem.getNews();
                    // read newsItem.isChecked()
                    newsItemChecked = newsItem.isChecked();
                }
                // The outcome is recorded in the local snapshot, 0x40 for checked and 0x20 for
                // unchecked; the colour choice further down tests these bits.
                if(newsItemChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // With no news, the publish time stays 0, formatDate receives 0, and the title
                // stays null.
                long newsGetPublishTime = 0L;
                if (news != null) {
                    // read newsItem.getNews().getPublishTime()
                    newsGetPublishTime = news.getPublishTime();
                    // read newsItem.getNews().getTitle()
                    newsItemGetNewsTitle = news.getTitle();
                }

                // read InfoUtils.formatDate(newsItem.getNews().getPublishTime())
                date = cn.galvizo.acg.util.InfoUtils.formatDate(newsGetPublishTime);
            }

            // Goods are read for any bit in 0x1e so that both goods fields below can be
            // re-registered.
            if (newsItem != null) {
                // read newsItem.getGoods()
                goods = newsItem.getGoods();
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> goodsGoodsCode = (goods != null) ? goods.goodsCode : null;
                // updateRegistration moves slot 1 to the goodsCode field of the current goods and
                // drops the listener on any earlier field. If goods or the field is null, the slot
                // is cleared and the code is null.
                updateRegistration(1, goodsGoodsCode);
                // read newsItem.getGoods().goodsCode
                goodsCode = (goodsGoodsCode != null) ? goodsGoodsCode.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> goodsGoodsName = (goods != null) ? goods.goodsName : null;
                // Same step for slot 2 and goodsName, taken when 0x4, 0x8 or 0x10 is set.
                updateRegistration(2, goodsGoodsName);
                // read newsItem.getGoods().goodsName
                goodsName = (goodsGoodsName != null) ? goodsGoodsName.get() : null;
            }
        }

        int textColor1 = 0;
        int textColor3 = 0;
        int lineColor2 = 0;
        int listItemSelector = 0;
        android.graphics.drawable.Drawable listItemBackground = null;

        // Theme colours and the list selector are read only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            textColor1 = cn.galvizo.acg.helper.theme.Theme.t1;
            textColor3 = cn.galvizo.acg.helper.theme.Theme.t3;
            lineColor2 = cn.galvizo.acg.helper.theme.Theme.l2;
            listItemSelector = cn.galvizo.acg.helper.theme.Theme.selector_list_item;
            // read cn.galvizo.acg.util.ThemeUtil.getDrawble(cn.galvizo.acg.helper.theme.Theme.selector_list_item)
            listItemBackground = cn.galvizo.acg.util.ThemeUtil.getDrawble(listItemSelector);
        }

        // a checked item shows its title in t2, otherwise in t1
        int checkedColor = ((dirtyFlags & 0x40L) != 0) ? cn.galvizo.acg.helper.theme.Theme.t2 : 0;
        // Example: on a full rebind of an unchecked item, bits 0x10 and 0x20 are set, so
        // uncheckedColor is Theme.t1 and timeViewColor takes it. Whenever 0x10 is set,
        // uncheckedColor is t1 either way, and that is the colour summaryView receives.
        int uncheckedColor = ((dirtyFlags & 0x20L) != 0) ? cn.galvizo.acg.helper.theme.Theme.t1 : textColor1;
        // Outside 0x18 the value stays 0, and it is never applied because timeView's colour is
        // written only in the 0x18 block.
        int timeViewColor = ((dirtyFlags & 0x18L) != 0) ? ((newsItemChecked) ? (checkedColor) : (uncheckedColor)) : 0;

        if ((dirtyFlags & 0x10L) != 0) {
            // Both containers receive the list item selector: container as a resource id,
            // mContainer as the drawable ThemeUtil returned. The divider gets a ColorDrawable
            // built from l2.
            this.container.setBackgroundResource(listItemSelector);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mContainer, listItemBackground);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mDateView, textColor3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleView, textColor3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.summaryView, uncheckedColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor2));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Written when the item changed or on a full rebind. mDateView shows the formatted
            // date, and timeView shows the news title in the colour chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDateView, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, newsItemGetNewsTitle);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.timeView, timeViewColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // titleView is rewritten on a code change, an item change or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, goodsCode);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, goodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): newsItem.getGoods().goodsCode
        flag 2 (0x4L): newsItem.getGoods().goodsName
        flag 3 (0x8L): newsItem
        flag 4 (0x10L): null
        flag 5 (0x20L): newsItem.isChecked() false
        flag 6 (0x40L): newsItem.isChecked() true
    flag mapping end*/
}
