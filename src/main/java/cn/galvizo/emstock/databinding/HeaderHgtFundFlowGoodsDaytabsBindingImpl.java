/*
 * Binds a header layout to a FundFlowGoodsViewModel: a frame root with a linear row, an icon,
 * three text views, a tips view and an included tab strip. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits, pushes only the affected values into the views, and then runs the included tab binding.
 * The view model's mode picks the column labels, and its flag drives the icon. invalidateAll must
 * leave bit 0x20 set so that the first pass fills every view, including the theme colours, which
 * are read only on that bit.
 */
package cn.galvizo.emstock.databinding;

import cn.galvizo.acg.act.market.business.hk.north_south_fund.FundFlowGoodsViewModel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class HeaderHgtFundFlowGoodsDaytabsBindingImpl extends HeaderHgtFundFlowGoodsDaytabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has eight slots. Slot 7 holds the tab layout included inside view 1,
        // so mapBindings creates a child binding for it rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_hgt_fund_header_tabs"},
            new int[] {7},
            new int[] {R.layout.include_hgt_fund_header_tabs});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HeaderHgtFundFlowGoodsDaytabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eight-slot array, which the
        // private constructor then casts into named fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderHgtFundFlowGoodsDaytabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots, matching the three cases handled
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (IncludeHgtFundHeaderTabsBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (cn.galvizo.acg.widget.AutoShrinkTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Each setTag(null) clears the marker tag that mapBindings used to find that view.
        this.icon.setTag(null);
        // Registers the tab strip as a child binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.tabs);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.tips.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches tabs and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with only the
                // invalidate bit. Every mask in executeBindings (0x2c, 0x28, 0x20) contains 0x20,
                // so one pass still refreshes all views.
                mDirtyFlags = 0x20L;
        }
        tabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean header still reports pending work while the included tab strip has any.
        if (tabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 175 and 23 are generated variable ids. Any other id returns false, so the caller knows
        // this binding did not take the variable.
        if (175 == variableId) {
            setFundFlow((cn.galvizo.acg.act.market.business.hk.north_south_fund.FundFlowGoodsViewModel) variable);
        }
        else if (23 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFundFlow(@Nullable cn.galvizo.acg.act.market.business.hk.north_south_fund.FundFlowGoodsViewModel FundFlow) {
        this.mFundFlow = FundFlow;
        synchronized(this) {
            // Bit 0x8 meets masks 0x2c and 0x28 but not 0x20, so a new view model refreshes the
            // icon, tabs and labels and leaves the theme colours as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included tab binding is given the same owner.
        tabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; slot 2 is the view model's flag,
        // registered in executeBindings. Returning true tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeTabs((IncludeHgtFundHeaderTabsBinding) object, fieldId);
            case 2 :
                return onChangeFundFlowFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // fieldId 0 means the whole observed object changed, which is what an ObservableBoolean
        // reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabs(IncludeHgtFundHeaderTabsBinding Tabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFundFlowFlag(androidx.databinding.ObservableBoolean FundFlowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 meets mask 0x2c but not 0x28, so a flipped flag re-runs only the
                    // icon visibility and not the tabs or labels.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits
            // and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.market.business.hk.north_south_fund.FundFlowGoodsViewModel fundFlow = mFundFlow;
        androidx.databinding.ObservableBoolean fundFlowFlag = null;
        int fundFlowMode = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFundFlowFlagGet = false;
        boolean fundFlowModeEquals5 = false;
        int fundFlowThemeTextLevel3 = 0;
        int fundFlowThemeLineLevel2 = 0;
        java.lang.String fundFlowModeEquals5Text = null;
        java.lang.String fundFlowModeEquals3Text = null;
        boolean fundFlowModeEquals3 = false;

        if ((dirtyFlags & 0x2cL) != 0) {
            if (fundFlow != null) {
                // read FundFlow.flag
                fundFlowFlag = fundFlow.flag;
            }
            // Re-registers slot 2 on the current flag object each pass, so a replaced view model's
            // old flag stops driving this header. With a null view model the slot is cleared and
            // the icon value stays false.
            updateRegistration(2, fundFlowFlag);
            if (fundFlowFlag != null) {
                androidxDatabindingViewDataBindingSafeUnboxFundFlowFlagGet = fundFlowFlag.get();
            }
            // With a null view model the mode stays 0, so both comparisons are false and each text
            // view gets the second label of its ternary. With mode 3, textSecond gets the first
            // label of the lower ternary and textThird the second label of the upper one.
            if((dirtyFlags & 0x28L) != 0) {
                if(fundFlow != null) {
                    // read FundFlow.mode
                    fundFlowMode = fundFlow.mode;
                }


                    // read FundFlow.mode == 5
                    fundFlowModeEquals5 = (fundFlowMode) == (5);
                    // read FundFlow.mode == 3
                    fundFlowModeEquals3 = (fundFlowMode) == (3);
                if((dirtyFlags & 0x28L) != 0) {
                    if(fundFlowModeEquals5) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(fundFlowModeEquals3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read FundFlow.mode == 5 ? weighted stocks : added ratio / total ratio
                fundFlowModeEquals5Text = ((fundFlowModeEquals5) ? ("\u6743\u91cd\u4e2a\u80a1") : ("\u65b0\u589e\u5360\u6bd4/\u603b\u5360\u6bd4"));
                // read FundFlow.mode == 3 ? net sell amount : net buy amount
                fundFlowModeEquals3Text = ((fundFlowModeEquals3) ? ("\u51c0\u5356\u989d") : ("\u51c0\u4e70\u989d"));
            }
        }
        // Theme colours are static fields, read only when bit 0x20 is set, that is after
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {



                // read Theme.t3
                fundFlowThemeTextLevel3 = Theme.t3;
                // read Theme.l2
                fundFlowThemeLineLevel2 = Theme.l2;
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.icon, androidxDatabindingViewDataBindingSafeUnboxFundFlowFlagGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The tab strip gets the same view model; its own bindings then run at the end through
            // executeBindingsOn.
            this.tabs.setViewModel(fundFlow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, fundFlowModeEquals3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, fundFlowModeEquals5Text);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textFirst, fundFlowThemeTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textSecond, fundFlowThemeTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textThird, fundFlowThemeTextLevel3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tips, androidx.databinding.adapters.Converters.convertColorToDrawable(fundFlowThemeLineLevel2));
        }
        // Runs the child's pending bindings now, after setViewModel above, so the tabs show the
        // new model in this same pass.
        executeBindingsOn(tabs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): Tabs
        flag 2 (0x4L): FundFlow.flag
        flag 3 (0x8L): FundFlow
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): FundFlow.mode != 3
        flag 7 (0x80L): FundFlow.mode == 3
        flag 8 (0x100L): FundFlow.mode != 5
        flag 9 (0x200L): FundFlow.mode == 5
    flag mapping end*/

    @Override
    public void setViewModel(@Nullable FundFlowGoodsViewModel viewModel) {
        // The page sets the view model under this name; the bindings above read it as FundFlow.
        this.mViewModel = viewModel;
        // setFundFlow does the dirty marking and rebind request for this path as well.
        setFundFlow(viewModel);
    }

}
