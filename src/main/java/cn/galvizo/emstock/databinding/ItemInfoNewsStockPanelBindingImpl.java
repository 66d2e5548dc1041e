/*
 * Binds one news row that pairs a news item with a stock quote: the goods name and formatted
 * change, the news title, time and view count, a themed background and an included tag strip.
 * Setting panelItem, or a change in a watched observable, ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings later takes the flags out under the lock and writes only the views
 * whose inputs match the set bits. Bit 0x1 is the shared theme field, 0x2 the goods name field,
 * 0x4 panelItem and 0x8 a full refresh, while 0x10 and 0x20 are set within a pass to pick the
 * unchecked or checked title colour.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.info.news.NewsItemEntity;
import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

public class ItemInfoNewsStockPanelBindingImpl extends ItemInfoNewsStockPanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the view in slot 5 (tagsLayout) holds an include_news_tags layout
        // whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(5, 
            new String[] {"include_news_tags"},
            new int[] {10},
            new int[] {cn.galvizo.ycstock.R.layout.include_news_tags});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView4;
    @Nullable
    private final IncludeNewsTagsBinding mboundView10;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemInfoNewsStockPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the eleven-entry array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInfoNewsStockPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields: slot 0 for the theme and slot 1 for the goods
        // name, matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings has already used the layout's binding tags to find these views, so each
        // bound view is reset to a null tag here.
        this.tagsLayout.setTag(null);
        this.frameView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.DigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView10 = (IncludeNewsTagsBinding) bindings[10];
        // Links the included tags binding as a child of this one; its values are pushed from
        // executeBindings.
        setContainedBinding(this.mboundView10);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.timeText.setTag(null);
        this.viewCountText.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the first pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, since every mask tested in
                // executeBindings includes it, so this one bit forces every view to be written.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the tag strip.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // flushes it through executeBindingsOn.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 99 is accepted and it maps to panelItem; any other id returns false and changes
        // nothing.
        if (99 == variableId) {
            setPanelItem((NewsItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPanelItem(@Nullable NewsItemEntity PanelItem) {
        this.panelItem = PanelItem;
        synchronized(this) {
            // Marks only the panelItem bit; a null item is allowed and clears the texts on the
            // next pass, because executeBindings then keeps its null and zero defaults.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's panelItem property are told first; requestRebind then
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included tags binding follows the same lifecycle.
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the registered observable that fired: slot 0 is
        // ThemeUtil.currentTheme and slot 1 the current goods' goodsName field; returning true
        // marks this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onGoodsNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObj, int fieldId) {
        // ObservableField reports a replaced value under field id 0, so only that id sets the
        // theme bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsNameChange(androidx.databinding.ObservableField<java.lang.String> GoodsNameObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsItemEntity panelItem = this.panelItem;
        int selectorListItem = 0;
        News panelItemNews = null;
        boolean panelItemIsChecked = false;
        String panelItemGoodsChangeZDF = null;
        String panelItemGoodsGoodsName = null;
        String panelItemSourceTime = null;
        String panelItemNewsTitle = null;
        String panelItemSourceViewCount = null;

        // 0xf covers the four input bits and the branches below narrow it. Example: only the goods
        // name changed, so dirtyFlags is 0x2; 0x2 & 0xc is zero, so the news fields are skipped,
        // while 0x2 & 0xe is non-zero, so the name is read again and only mboundView3's text is
        // set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (panelItem != null) {
                    // read panelItem.news
                    panelItemNews = panelItem.getNews();
                    // read panelItem.isChecked()
                    panelItemIsChecked = panelItem.isChecked();
                }
                // Records which title colour applies, 0x20 for checked and 0x10 for unchecked;
                // both bits are read below to choose Theme.t2 or Theme.t1.
                if((dirtyFlags & 0xcL) != 0) {
                    if(panelItemIsChecked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // With a null item or null news, the publish time stays 0 and that 0 still goes to
                // InfoUtils.formatDate; formatViewCount also receives the null news.
                long panelItemNewsPublishTime = 0;
                if (panelItemNews != null) {
                    panelItemNewsPublishTime = panelItemNews.getPublishTime();
                    panelItemNewsTitle = panelItemNews.getTitle();
                }
                // read InfoUtils.formatViewCount(panelItem.news)
                panelItemSourceViewCount = InfoUtils.formatViewCount(panelItemNews);
                // read InfoUtils.formatDate(panelItem.news.publishTime)
                panelItemSourceTime = InfoUtils.formatDate(panelItemNewsPublishTime);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                Goods panelItemGoods = null;
                if (panelItem != null) {
                    // read panelItem.goods
                    panelItemGoods = panelItem.getGoods();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    // The change figure is worked out again only for a new item or a full refresh,
                    // not when only the goods name changes.
                    panelItemGoodsChangeZDF = DataUtils.formatZDF(panelItemGoods, 85);
                }
                ObservableField<String> panelItemGoodsGoodsNameField = null;
                if (panelItemGoods != null) {
                    panelItemGoodsGoodsNameField = panelItemGoods.goodsName;
                }
                // Moves the slot 1 listener onto the current goods' name field, or to none when
                // there is no goods, so later name edits arrive through onGoodsNameChange.
                updateRegistration(1, panelItemGoodsGoodsNameField);
                if (panelItemGoodsGoodsNameField != null) {
                    // read panelItem.goods.goodsName
                    panelItemGoodsGoodsName = panelItemGoodsGoodsNameField.get();
                }
            }
        }

        Drawable panelItemBackground = null;
        // Example: a theme switch alone gives dirtyFlags 0x1; of the value blocks only this one
        // matches (0x1 & 0xd), so the background drawable is rebuilt for the new theme and nothing
        // else is written.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Theme> themeUtilCurrentTheme = ThemeUtil.currentTheme;
            // Registering again on each matching pass keeps slot 0 tied to ThemeUtil.currentTheme;
            // a null field passes a null theme to getBackground.
            updateRegistration(0, themeUtilCurrentTheme);
            Theme themeUtilCurrentThemeGet = themeUtilCurrentTheme != null ? themeUtilCurrentTheme.get() : null;
            if (panelItem != null) {
                // read panelItem.background
                panelItemBackground = panelItem.getBackground(themeUtilCurrentThemeGet);
            }
        }

        int themeT3 = 0;
        int themeT5 = 0;
        // Theme.t3, Theme.t5 and Theme.selector_list_item are static values, read only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            themeT3 = Theme.t3;
            themeT5 = Theme.t5;
            selectorListItem = Theme.selector_list_item;
        }
        // Both candidate colours come from the per-pass bits and isChecked then picks one; when
        // neither bit is set, both are 0 and so is the title colour.
        int panelItemIsCheckedThemeT2 = ((dirtyFlags & 0x20L) != 0) ? Theme.t2 : 0;
        int panelItemIsCheckedThemeT1 = ((dirtyFlags & 0x10L) != 0) ? Theme.t1 : 0;
        int panelItemTitleColor = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            panelItemTitleColor = panelItemIsChecked ? panelItemIsCheckedThemeT2 : panelItemIsCheckedThemeT1;
        }

        // Row selectors and fixed text colours are applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.frameView.setBackgroundResource(selectorListItem);
            this.mboundView0.setBackgroundResource(selectorListItem);
            BindAdapters.bindTextColor(this.mboundView3, themeT5);
            BindAdapters.bindTextColor(this.mboundView4, themeT5);
            BindAdapters.bindTextColor(this.mboundView9, themeT3);
            BindAdapters.bindTextColor(this.timeText, themeT3);
            BindAdapters.bindTextColor(this.viewCountText, themeT3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, panelItemBackground);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, panelItemGoodsGoodsName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, panelItemGoodsChangeZDF);
            // Hands the news to the included tags binding, whose own views are written when
            // executeBindingsOn runs at the end of this pass.
            this.mboundView10.setNews(panelItemNews);
            BindAdapters.bindTextColor(this.mboundView6, panelItemTitleColor);
            TextViewBindingAdapter.setText(this.mboundView6, panelItemNewsTitle);
            TextViewBindingAdapter.setText(this.timeText, panelItemSourceTime);
            TextViewBindingAdapter.setText(this.viewCountText, panelItemSourceViewCount);
        }

        // Runs on every pass, flushing whatever the child has pending even when nothing here was
        // dirty.
        executeBindingsOn(mboundView10);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
