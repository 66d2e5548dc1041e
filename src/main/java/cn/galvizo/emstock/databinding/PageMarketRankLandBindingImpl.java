/*
 * Binds a landscape rank selector to an IndexViewModel and highlights one of four states by the
 * model's selectedIndex value. mDirtyFlags uses 0x1 for the current theme observable, 0x2 for
 * selectedIndex, 0x4 for the view model and 0x8 for a full pass. executeBindings also sets higher
 * bits on its local copy to record which side of each colour choice is taken, so it reads only the
 * theme values that side needs. The matching cell gets background level 1 and its label content
 * colour 8, while the others get the current theme's transparent colour and text level 1. Each
 * divider shows only for its own state.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PageMarketRankLandBindingImpl extends PageMarketRankLandBinding {

    /**
     * There are no included layouts; fr_h_scrollrank and iv_land_close are found by id into slots
     * 15 and 16, and the rest by binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.fr_h_scrollrank, 15);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.iv_land_close, 16);
    }
    // views
    @NonNull
    private final android.view.View viewDividerA;
    @NonNull
    private final android.widget.TextView tvRankA;
    @NonNull
    private final android.view.View viewDividerB;
    @NonNull
    private final android.widget.TextView tvRankB;
    @NonNull
    private final android.widget.TextView tvRankC;
    @NonNull
    private final android.view.View viewDividerC;
    @NonNull
    private final android.widget.TextView tvRankD;
    @NonNull
    private final android.view.View viewDividerD;
    @NonNull
    private final android.widget.TextView tvRankE;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 17-slot array, indices 0 to 16, which the private constructor consumes.
     */
    public PageMarketRankLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the count of observable local fields: 0 for ThemeUtil.currentTheme and 1 for
     * selectedIndex. Slot 16 (iv_land_close) is passed as frLeftCell and slot 3 as frCloseButton.
     */
    private PageMarketRankLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Tags are cleared only on views found by tag; the views in slots 15 and 16 came from ids
        // and keep their tags.
        this.constraintRoot.setTag(null);
        this.frFirstCell.setTag(null);
        this.frSecondCell.setTag(null);
        this.frThirdCell.setTag(null);
        this.llRankRoot.setTag(null);
        this.frCloseButton.setTag(null);
        this.viewDividerA = (android.view.View) bindings[10];
        this.viewDividerA.setTag(null);
        this.tvRankA = (android.widget.TextView) bindings[11];
        this.tvRankA.setTag(null);
        this.viewDividerB = (android.view.View) bindings[13];
        this.viewDividerB.setTag(null);
        this.tvRankB = (android.widget.TextView) bindings[14];
        this.tvRankB.setTag(null);
        this.tvRankC = (android.widget.TextView) bindings[2];
        this.tvRankC.setTag(null);
        this.viewDividerC = (android.view.View) bindings[4];
        this.viewDividerC.setTag(null);
        this.tvRankD = (android.widget.TextView) bindings[5];
        this.tvRankD.setTag(null);
        this.viewDividerD = (android.view.View) bindings[7];
        this.viewDividerD.setTag(null);
        this.tvRankE = (android.widget.TextView) bindings[8];
        this.tvRankE.setTag(null);
        setRootTag(root);
        // The first full pass applies every static colour once.
        invalidateAll();
    }

    /**
     * Assigns 0x8, replacing earlier bits because a full pass covers them; there are no included
     * bindings to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only id 172 is accepted; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.land.IndexViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x4 lies inside both the 0xe and 0xf masks, so it re-reads selectedIndex and rebinds
     * texts, dividers and backgrounds, but not the full-pass colours.
     */
    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.land.IndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Local field 0 is the theme observable and 1 is selectedIndex; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelRankState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies only in 0xf, so a theme change refreshes the backgrounds and not the text
     * colours.
     */
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 follows the same 0xe and 0xf paths as setting a new model.
     */
    private boolean onChangeViewModelRankState(androidx.databinding.ObservableInt ViewModelRankState, int fieldId) {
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
        // The mask is copied and cleared under the lock so changes made during the pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.market.land.IndexViewModel viewModel = mViewModel;
        int ThemeBackgroundLevel2 = 0;
        int ThemeBackgroundLevel4 = 0;
        int TextLevel3 = 0;
        int ThemeContentLevel8 = 0;
        boolean viewModelRankStateGetIntEq0 = false;
        boolean viewModelRankStateGetIntEq1 = false;
        boolean viewModelRankStateGetIntEq2 = false;
        boolean viewModelRankStateGetIntEq3 = false;
        int ThemeTransparent = 0;
        int TextLevel1 = 0;
        int ThemeBackgroundLevel1 = 0;
        int textColorEq0 = 0;
        int textColorEq1 = 0;
        int textColorEq2 = 0;
        int textColorEq3 = 0;
        int backgroundEq0 = 0;
        int backgroundEq1 = 0;
        int backgroundEq2 = 0;
        int backgroundEq3 = 0;

        // Full-pass values, used by the static colour block further down.
        if ((dirtyFlags & 0x8L) != 0) {
                ThemeBackgroundLevel2 = cn.galvizo.acg.helper.theme.Theme.b2;
                ThemeBackgroundLevel4 = cn.galvizo.acg.helper.theme.Theme.b4;
                TextLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
                ThemeContentLevel8 = cn.galvizo.acg.helper.theme.Theme.c8;
        }
        // Any of the four low bits re-reads the selected index. With a null model or field the
        // index stays 0, so state 0 counts as selected: frCloseButton gets background level 1,
        // tvRankD gets content colour 8, and viewDividerC stays visible.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read viewModel.rankState
                    androidx.databinding.ObservableInt viewModelRankState = ((viewModel != null) ? viewModel.selectedIndex : null);

                    // Registers the current selectedIndex as local field 1 and replaces any
                    // earlier registration, so after a model swap only the new model's field is
                    // observed.
                    updateRegistration(1, viewModelRankState);
                    int ViewModelRankState = 0;
                    if (viewModelRankState != null) {
                        // read viewModel.rankState.get()
                        ViewModelRankState = viewModelRankState.get();
                    }

                    viewModelRankStateGetIntEq2 = ViewModelRankState == 2;
                    viewModelRankStateGetIntEq0 = ViewModelRankState == 0;
                    viewModelRankStateGetIntEq3 = ViewModelRankState == 3;
                    viewModelRankStateGetIntEq1 = ViewModelRankState == 1;
            // Each state test sets one of two branch bits: those guarded by 0xe steer the text
            // colours, those guarded by 0xf steer the backgrounds. A theme-only pass (0x1) skips
            // the text branches because text colours come from static Theme fields.
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelRankStateGetIntEq2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(viewModelRankStateGetIntEq2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(viewModelRankStateGetIntEq0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelRankStateGetIntEq0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(viewModelRankStateGetIntEq3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelRankStateGetIntEq3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelRankStateGetIntEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(viewModelRankStateGetIntEq1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x15040 is the union of the four 'not matching' background bits, so the current theme is
        // read and observed only when some cell shows the transparent colour. Example: state 3
        // sets 0x80 for its own cell and 0x10000, 0x4000 and 0x1000 for the others, which hits
        // this mask.
        if ((dirtyFlags & 0x15040L) != 0) {

                    // read ThemeUtil.currentTheme
                    androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> currentThemeField = cn.galvizo.acg.util.ThemeUtil.currentTheme;

                    updateRegistration(0, currentThemeField);
                    cn.galvizo.acg.helper.theme.Theme currentTheme = ((currentThemeField != null) ? currentThemeField.get() : null);

                    // A null theme leaves the transparent colour at 0.
                    if (currentTheme != null) {
                        // read ThemeUtil.currentTheme.get().transparent
                        ThemeTransparent = currentTheme.transparent;
                    }
        }
        // 0x40510 collects the four 'not matching' text bits, so text level 1 is read only when
        // some label is unselected.
        if ((dirtyFlags & 0x40510L) != 0) {
                    TextLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
        }
        // 0x2a080 collects the four 'matching' background bits.
        if ((dirtyFlags & 0x2a080L) != 0) {
                    ThemeBackgroundLevel1 = cn.galvizo.acg.helper.theme.Theme.b1;
        }
        // 0x80a20 collects the four 'matching' text bits; c8 may already have been read in the
        // full-pass block above.
        if ((dirtyFlags & 0x80a20L) != 0) {
                    ThemeContentLevel8 = cn.galvizo.acg.helper.theme.Theme.c8;
        }
        // Text colour is content 8 when a label's state matches and text level 1 otherwise.
        if ((dirtyFlags & 0xeL) != 0) {
                textColorEq1 = viewModelRankStateGetIntEq1 ? ThemeContentLevel8 : TextLevel1;
                textColorEq2 = viewModelRankStateGetIntEq2 ? ThemeContentLevel8 : TextLevel1;
                textColorEq3 = viewModelRankStateGetIntEq3 ? ThemeContentLevel8 : TextLevel1;
                textColorEq0 = viewModelRankStateGetIntEq0 ? ThemeContentLevel8 : TextLevel1;
        }
        // Background is level 1 for the matching state and the theme's transparent colour
        // otherwise; the 0xf guard lets a theme change alone refresh it.
        if ((dirtyFlags & 0xfL) != 0) {
                backgroundEq3 = viewModelRankStateGetIntEq3 ? ThemeBackgroundLevel1 : ThemeTransparent;
                backgroundEq1 = viewModelRankStateGetIntEq1 ? ThemeBackgroundLevel1 : ThemeTransparent;
                backgroundEq0 = viewModelRankStateGetIntEq0 ? ThemeBackgroundLevel1 : ThemeTransparent;
                backgroundEq2 = viewModelRankStateGetIntEq2 ? ThemeBackgroundLevel1 : ThemeTransparent;
        }
        // Full pass only: ripple foregrounds on three cells and the close button, the root
        // background, divider colours, and tvRankC's fixed text and background colours.
        if ((dirtyFlags & 0x8L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindForegroundRippleColor(this.frFirstCell, ThemeBackgroundLevel4);
            cn.galvizo.acg.share.binding.BindingAdapters.bindForegroundRippleColor(this.frSecondCell, ThemeBackgroundLevel4);
            cn.galvizo.acg.share.binding.BindingAdapters.bindForegroundRippleColor(this.frThirdCell, ThemeBackgroundLevel4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llRankRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeBackgroundLevel2));
            cn.galvizo.acg.share.binding.BindingAdapters.bindForegroundRippleColor(this.frCloseButton, ThemeBackgroundLevel4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDividerA, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeContentLevel8));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDividerB, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeContentLevel8));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvRankC, TextLevel3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRankC, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeBackgroundLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDividerC, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeContentLevel8));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDividerD, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeContentLevel8));
        }
        // Cell-to-state mapping: frFirstCell follows 3, frSecondCell 1, frThirdCell 2 and
        // frCloseButton 0.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frFirstCell, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundEq3));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frSecondCell, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundEq1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frThirdCell, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundEq2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frCloseButton, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundEq0));
        }
        // Divider and label pairs follow the same states: viewDividerA with tvRankA on 2,
        // viewDividerB with tvRankB on 3, viewDividerC with tvRankD on 0, and viewDividerD with
        // tvRankE on 1. Each divider is gone unless its state is selected.
        if ((dirtyFlags & 0xeL) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.viewDividerA, viewModelRankStateGetIntEq2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvRankA, textColorEq2);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.viewDividerB, viewModelRankStateGetIntEq3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvRankB, textColorEq3);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.viewDividerC, viewModelRankStateGetIntEq0);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvRankD, textColorEq0);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.viewDividerD, viewModelRankStateGetIntEq1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvRankE, textColorEq1);
        }
    }
}
