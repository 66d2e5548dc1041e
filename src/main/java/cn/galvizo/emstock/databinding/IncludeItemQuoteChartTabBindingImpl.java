/*
 * Binds one tab of a tab bar: a title, an image taken from tabItem.tabValueMap, a dot icon,
 * previous and next arrow images, and an indicator line, all driven by a TabBarViewModel and this
 * tab's index. Setters and observable callbacks each OR one bit into mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits, recomputes only the values whose
 * inputs changed, and applies them to views guarded by the same bit masks. It re-registers the
 * view model's observable fields on each pass, so later changes to them start another pass. A
 * click on the root view goes, with the tab index, to the listener held in tabData.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.extendedtabbar.TabBarViewModel;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class IncludeItemQuoteChartTabBindingImpl extends IncludeItemQuoteChartTabBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // layout_content is found by its id and placed at slot 7 of the 8-slot bindings array that
        // mapBindings fills; every other view is resolved from its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final cn.galvizo.acg.widget.extendedtabbar.IndicatorLineView mboundView6;
    /**
     * Built once in the constructor, but attached to the root view only in the full-invalidation
     * step of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    // tabItem.tabValueMap
    private boolean onMapChanged1(androidx.databinding.ObservableArrayMap<Integer, Integer> ObservableArrayMap, int fieldId) {
        // Field id 0 means the whole observable changed, which sets bit 0x1 so the 0xd01 branch
        // re-reads the mapped image value; any other field id is ignored and returns false, as in
        // the handlers below.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onThemeChanged1(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onCurrentIndexChanged1(androidx.databinding.ObservableInt Observable, int fieldId) {
        // Receives local field 3, which executeBindings registers to tabItem.selectedIndex; bit
        // 0x8 reruns the selection branch that sets the typeface, title colour, selected state and
        // indicator visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onExpandedChanged1(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        // Receives local field 1, registered to the per-tab visible flag; bit 0x2 reruns only the
        // dot icon visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onMaxWidthChanged1(androidx.databinding.ObservableInt Observable, int fieldId) {
        // Receives local field 6, registered to tabItem.indicatorWidth; bit 0x40 reapplies only
        // the indicator's maximum width.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onSelectedIndexChanged1(androidx.databinding.ObservableInt Observable, int fieldId) {
        // Receives local field 2, registered to tabItem.scrollOffset; bit 0x4 reruns the enabled
        // branch, which recomputes both arrows and reads scrollOffset again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onTabIndexChanged1(androidx.databinding.ObservableInt Observable, int fieldId) {
        // Receives local field 5, registered to tabItem.pendingIndex; bit 0x20 recomputes only the
        // previous arrow's rotation.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
                }
            }
        }
        return false;
    }

    public IncludeItemQuoteChartTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 8-slot array from binding tags plus
        // the id table in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeItemQuoteChartTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, ids 0 to 6, that onFieldChange dispatches;
        // slots 2, 3, 5 and 7 become the next arrow, previous arrow, dot icon and content layout
        // held by the base class.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Each binding tag is cleared once its view has been stored in a field.
        this.nextArrow.setTag(null);
        this.prevArrow.setTag(null);
        this.dotIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (cn.galvizo.acg.widget.extendedtabbar.IndicatorLineView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0x800 alone, so the first
        // pass runs every branch whose mask contains 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested against the stored bits contains
                // 0x800, so the next pass recomputes and reapplies all values, including the theme
                // icons and click listener.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each number is the variable id that the matching setter passes to notifyPropertyChanged;
        // an unknown id leaves the state unchanged and returns false.
        if (152 == variableId) {
            setTabTitle((String) variable);
        }
        else if (111 == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else if (40 == variableId) {
            setTabData((cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar.OnTabClickListener) variable);
        }
        else if (172 == variableId) {
            setTabItem((cn.galvizo.acg.widget.extendedtabbar.TabBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id that executeBindings registers through updateRegistration to
        // its handler; ids outside 0 to 6 return false.
        switch (localFieldId) {
            case 0 :
                return onMapChanged1((androidx.databinding.ObservableArrayMap<Integer, Integer>) object, fieldId);
            case 1 :
                return onExpandedChanged1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSelectedIndexChanged1((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onCurrentIndexChanged1((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onThemeChanged1((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 5 :
                return onTabIndexChanged1((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onMaxWidthChanged1((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void setTabTitle(@Nullable String TabTitle) {
        this.mTabTitle = TabTitle;
        synchronized(this) {
            // Bit 0x80 is tested only by the title text mask 0x880, so a new title touches no
            // other view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(int TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            // Bit 0x100 is in every tabItem-dependent mask except 0xc40, since each per-tab lookup
            // takes tabIndex.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setTabData(@Nullable cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar.OnTabClickListener TabData) {
        this.mTabData = TabData;
        synchronized(this) {
            // Bit 0x200 is in no mask of executeBindings; the click callback reads mTabData itself
            // when a click happens, so no view needs rebinding for it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTabItem(@Nullable cn.galvizo.acg.widget.extendedtabbar.TabBarViewModel TabItem) {
        this.mTabItem = TabItem;
        synchronized(this) {
            // Bit 0x400 reruns every tabItem branch, which re-registers the new model's
            // observables under the same local ids.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabTitle = mTabTitle;
        int tabIndex = mTabIndex;
        TabBarViewModel tabItem = mTabItem;

        int imgQuoteZhishuUp;
        int imgQuoteKlineMoreIcon;
        int indicatorColor;
        // Theme resource ids are read only on full invalidation; other passes leave them 0 and
        // also skip the block that applies them.
        if ((dirtyFlags & 0x800L) != 0) {
            imgQuoteZhishuUp = Theme.img_quote_zhishu_up;
            imgQuoteKlineMoreIcon = Theme.img_quote_kline_more_icon;
            indicatorColor = Theme.c5;
        } else {
            imgQuoteZhishuUp = 0;
            imgQuoteKlineMoreIcon = 0;
            indicatorColor = 0;
        }

        int dotIconVisibility;
        boolean tabEnabled;
        int indicatorWidth;
        int tabVisibility;
        Typeface titleTypeface;
        int prevArrowRotation;
        boolean tabSelected;
        int mappedValue;
        boolean hasMappedValue;
        int indicatorVisibility;
        // 0xd6f is the union of the model-dependent masks below; when none of its bits is set the
        // values fall back to defaults that are never applied, since each view update is guarded
        // by the same mask as its value.
        if ((dirtyFlags & 0xd6fL) != 0) {
            if ((dirtyFlags & 0xd01L) != 0) {
                // read tabItem.tabValueMap
                ObservableArrayMap<Integer, Integer> tabValueMap = tabItem != null ? tabItem.tabValueMap : null;
                // Registering under local id 0 makes later changes to this map call onMapChanged1
                // and set bit 0x1.
                updateRegistration(0, tabValueMap);
                // read tabItem.getMappedValue(tabItem.tabValueMap, tabIndex)
                mappedValue = tabItem != null ? tabItem.getMappedValue(tabValueMap, tabIndex) : 0;
                // A mapped value of 0 counts as no image, and false is then passed to
                // bindGoneUnless for the image view.
                hasMappedValue = mappedValue != 0;
            } else {
                mappedValue = 0;
                hasMappedValue = false;
            }
            // Starts INVISIBLE and becomes VISIBLE only when the selection branch finds this tab
            // selected.
            indicatorVisibility = View.INVISIBLE;
            if ((dirtyFlags & 0xd02L) != 0) {
                // read tabItem.getTabVisibleFlag(tabIndex)
                ObservableBoolean tabVisibleFlag = tabItem != null ? tabItem.getTabVisibleFlag(tabIndex) : null;
                updateRegistration(1, tabVisibleFlag);
                boolean visibleFlag = tabVisibleFlag != null && tabVisibleFlag.get();
                // Bits above 0x800 exist only in this local copy and record which case each branch
                // took.
                dirtyFlags |= visibleFlag ? 0x8000L : 0x4000L;
                // A null model or null flag yields INVISIBLE, as does a flag holding false.
                dotIconVisibility = visibleFlag ? View.VISIBLE : View.INVISIBLE;
            } else {
                dotIconVisibility = 0;
            }
            if ((dirtyFlags & 0xd04L) != 0) {
                // read tabItem.isTabEnabled(tabIndex)
                tabEnabled = tabItem != null && tabItem.isTabEnabled(tabIndex);
                if (tabEnabled) {
                    // 0x2000 and 0x8000000 are set only for an enabled tab and are the bits the
                    // scrollOffset block tests, so scrollOffset is read and registered only for
                    // enabled tabs; 0x1000 and 0x4000000 mark the disabled case.
                    dirtyFlags |= 0x2000L | 0x8000000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x4000000L;
                }
            } else {
                tabEnabled = false;
            }
            if ((dirtyFlags & 0xd08L) != 0) {
                // read tabItem.selectedIndex
                ObservableInt selectedIndex = tabItem != null ? tabItem.selectedIndex : null;
                updateRegistration(3, selectedIndex);
                // read tabItem.selectedIndex.get() == tabIndex
                tabSelected = (selectedIndex != null ? selectedIndex.get() : 0) == tabIndex;
                if (tabSelected) {
                    // 0x20000000 or 0x10000000 later picks the selected or normal title colour.
                    dirtyFlags |= 0x80000L | 0x2000000L | 0x20000000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x1000000L | 0x10000000L;
                }
                if (tabSelected) {
                    indicatorVisibility = View.VISIBLE;
                }
                titleTypeface = tabSelected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.DEFAULT;
            } else {
                tabSelected = false;
                titleTypeface = null;
                indicatorVisibility = 0;
            }
            if ((dirtyFlags & 0xd20L) != 0) {
                // read tabItem.pendingIndex
                ObservableInt pendingIndex = tabItem != null ? tabItem.pendingIndex : null;
                updateRegistration(5, pendingIndex);
                // read tabItem.pendingIndex.get() == tabIndex
                boolean pending = (pendingIndex != null ? pendingIndex.get() : 0) == tabIndex;
                dirtyFlags |= pending ? 0x800000L : 0x400000L;
                prevArrowRotation = pending ? 180 : 0;
            } else {
                prevArrowRotation = 0;
            }
            // Its mask lacks 0x100 because the indicator width does not depend on tabIndex.
            if ((dirtyFlags & 0xc40L) != 0) {
                // read tabItem.indicatorWidth
                ObservableInt indicatorWidthField = tabItem != null ? tabItem.indicatorWidth : null;
                updateRegistration(6, indicatorWidthField);
                indicatorWidth = indicatorWidthField != null ? indicatorWidthField.get() : 0;
            } else {
                indicatorWidth = 0;
            }
            // getTabVisibility is backed by no registered observable here, so it is re-read only
            // when tabItem or tabIndex is set or on full invalidation.
            if ((dirtyFlags & 0xd00L) != 0 && tabItem != null) {
                // read tabItem.getTabVisibility(tabIndex)
                tabVisibility = tabItem.getTabVisibility(tabIndex);
            } else {
                tabVisibility = 0;
            }
        } else {
            tabSelected = false;
            prevArrowRotation = 0;
            titleTypeface = null;
            tabVisibility = 0;
            indicatorVisibility = 0;
            dotIconVisibility = 0;
            mappedValue = 0;
            hasMappedValue = false;
            indicatorWidth = 0;
            tabEnabled = false;
        }

        boolean showNextArrow;
        boolean showPrevArrow;
        // Entered only when the enabled branch ran and found the tab enabled.
        if ((dirtyFlags & 0x8002000L) != 0) {
            // read tabItem.scrollOffset
            ObservableInt scrollOffset = tabItem != null ? tabItem.scrollOffset : null;
            updateRegistration(2, scrollOffset);
            int offset = scrollOffset != null ? scrollOffset.get() : 0;
            // Offset 0 shows only the next arrow, offset 1 only the previous arrow, and any other
            // offset neither.
            showNextArrow = (dirtyFlags & 0x2000L) != 0 && offset == 0;
            showPrevArrow = (dirtyFlags & 0x8000000L) != 0 && offset == 1;
        } else {
            showPrevArrow = false;
            showNextArrow = false;
        }
        // Each colour is read only when its case bit was set by the selection branch.
        int selectedTitleColor = (dirtyFlags & 0x20000000L) != 0 ? Theme.c8 : 0;
        int normalTitleColor = (dirtyFlags & 0x10000000L) != 0 ? Theme.t1 : 0;

        int nextArrowVisibility;
        int prevArrowVisibility;
        if ((dirtyFlags & 0xd04L) != 0) {
            // arrows are only shown for an enabled tab
            if (!tabEnabled) {
                showNextArrow = false;
                showPrevArrow = false;
            }
            dirtyFlags |= showNextArrow ? 0x20000L : 0x10000L;
            dirtyFlags |= showPrevArrow ? 0x200000L : 0x100000L;
            // Hidden arrows use GONE rather than INVISIBLE, so they give up their layout space.
            nextArrowVisibility = showNextArrow ? View.VISIBLE : View.GONE;
            prevArrowVisibility = showPrevArrow ? View.VISIBLE : View.GONE;
        } else {
            prevArrowVisibility = 0;
            nextArrowVisibility = 0;
        }

        // Held in a local so the colour choice and the selection view updates test the same bits.
        long selectionFlags = dirtyFlags & 0xd08L;
        int titleColor;
        if (selectionFlags != 0) {
            titleColor = tabSelected ? selectedTitleColor : normalTitleColor;
        } else {
            titleColor = 0;
        }

        if ((dirtyFlags & 0xd04L) != 0) {
            this.nextArrow.setVisibility(nextArrowVisibility);
            this.prevArrow.setVisibility(prevArrowVisibility);
        }
        // The arrow images, root click listener and indicator drawing are applied only here, so
        // they change only after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            BindingAdapters.bindScaledImageResource(this.nextArrow, imgQuoteKlineMoreIcon, null);
            BindingAdapters.bindScaledImageResource(this.prevArrow, imgQuoteZhishuUp, null);
            this.mboundView0.setOnClickListener(mCallback5);
            Drawables.e(this.mboundView6, 0, indicatorColor, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.mboundView6.getResources().getDimension(R.dimen.px3), 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
        // View.setRotation exists from API level 11, so older builds skip the rotation.
        if ((dirtyFlags & 0xd20L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.prevArrow.setRotation(prevArrowRotation);
        }
        if ((dirtyFlags & 0xd02L) != 0) {
            this.dotIcon.setVisibility(dotIconVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.mboundView0.setVisibility(tabVisibility);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // Only the title bit or full invalidation reaches this, so model changes never reset
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tabTitle);
        }
        if (selectionFlags != 0) {
            BindAdapters.bindTextColor(this.mboundView1, titleColor);
            // titleTypeface is null only when the selection branch was skipped, and then this
            // block does not run.
            this.mboundView1.setTypeface(titleTypeface);
            BindingAdapters.bindSelected(this.mboundView4, tabSelected);
            this.mboundView6.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 0xd01L) != 0) {
            // Visibility is set before the image; a value of 0 hides the view and binds resource 0
            // to it.
            BindingAdapters.bindGoneUnless(this.mboundView4, hasMappedValue);
            BindingAdapters.bindScaledImageResource(this.mboundView4, mappedValue, null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.mboundView6.setMaxWidth(indicatorWidth);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener and index are read at click time, so a listener set after the last pass
        // still receives the click.
        cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar.OnTabClickListener callbackTabData = mTabData;
        int callbackTabIndex = mTabIndex;
        boolean callbackTabItemIsNotEmpty = false;



        // With no listener the click is dropped; sourceId is not consulted because this class
        // builds a single click callback, with id 1.
        callbackTabItemIsNotEmpty = (callbackTabData) != (null);
        if (callbackTabItemIsNotEmpty) {



            callbackTabData.onTabClick(callbackArg_0, callbackTabIndex);
        }
    }
}
