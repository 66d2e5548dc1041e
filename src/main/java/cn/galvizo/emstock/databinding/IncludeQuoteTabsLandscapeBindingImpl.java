/*
 * Binds the landscape quote tab area: a QuoteChartTabBar, a text built from the showDetail flag,
 * an image rotated by showSummary, views shown or hidden by showChart and showIndicator, and theme
 * colors. setViewModel and the observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-reads and re-registers only the observables whose
 * own bit or the model bit is set, and then writes only the affected views. Theme colors and
 * images are applied only on a full rebind from invalidateAll.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.quote.landscape.LandscapeViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class IncludeQuoteTabsLandscapeBindingImpl extends IncludeQuoteTabsLandscapeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the view with id layout_zhibiao to slot 9, so mapBindings returns it even though no
        // expression binds it; it is handed to the base constructor.
        sViewsWithIds.put(R.id.layout_zhibiao, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.view.View mboundView8;

    public IncludeQuoteTabsLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: 0 is the root ConstraintLayout, 6 the QuoteChartTabBar and 9 the
        // LinearLayout, and the rest are the TextViews, ImageViews, FrameLayouts and plain View
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteTabsLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one per observable id handled in onFieldChange (0 to 4).
        super(bindingComponent, root, 5
            , (cn.galvizo.acg.act.quote.component.QuoteChartTabBar) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.tabBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.indAnchor.setTag(null);
        this.bottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is contained in every mask executeBindings tests (0x40, 0x7e, 0x62,
                // 0x64, 0x68, 0x70), so it refreshes the theme styling and all four flag-driven
                // views.
                mDirtyFlags = 0x40L;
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
        // Only id 172 is accepted; a wrong object type for it fails at the cast with
        // ClassCastException.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.quote.landscape.LandscapeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.quote.landscape.LandscapeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in each of the masks 0x62, 0x64, 0x68 and 0x70, so a new model makes
            // all four of its observables be read and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 4 match the updateRegistration calls in executeBindings for showDetail,
        // showSummary, showChart and showIndicator; id 0 is the theme field.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeChosenStockHomeBackground((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelShowDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowSummary((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowChart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeChosenStockHomeBackground(ObservableField<Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDetail(androidx.databinding.ObservableBoolean ViewModelShowDetail, int fieldId) {
        // As in the other handlers, only field id 0, the whole-value notification that
        // ObservableBoolean.set sends, marks a bit; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSummary(androidx.databinding.ObservableBoolean ViewModelShowSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChart(androidx.databinding.ObservableBoolean ViewModelShowChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIndicator(androidx.databinding.ObservableBoolean ViewModelShowIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a flag flipped during this pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LandscapeViewModel viewModel = mViewModel;
        int themeImgIndShadow;
        int themeTextLevel1;
        int themeBackgroundLevel1;
        int themeBackgroundLevel3;
        int themeImgQuoteZhishuUp;
        int themeLineLevel2;
        // Theme values are read only on a full rebind; otherwise they stay 0 and go unused,
        // because the theme writes below check the same bit.
        if ((dirtyFlags & 0x40L) != 0) {
            themeImgIndShadow = Theme.img_ind_shadow;
            themeTextLevel1 = Theme.t1;
            themeBackgroundLevel1 = Theme.b1;
            themeBackgroundLevel3 = Theme.b3;
            themeImgQuoteZhishuUp = Theme.img_quote_zhishu_up;
            themeLineLevel2 = Theme.l2;
        }
        else {
            themeImgIndShadow = 0;
            themeTextLevel1 = 0;
            themeBackgroundLevel1 = 0;
            themeBackgroundLevel3 = 0;
            themeImgQuoteZhishuUp = 0;
            themeLineLevel2 = 0;
        }
        java.lang.String viewModelShowDetailText;
        boolean viewModelShowIndicator;
        boolean viewModelShowChart;
        int viewModelShowSummaryRotation;
        // 0x7e covers the four flag bits, the model bit 0x20 and the full-rebind bit 0x40; if none
        // is set, every flag-driven value stays at its default.
        if ((dirtyFlags & 0x7eL) != 0) {
            // 0x62 means showDetail (0x2) changed, a new model was set, or a full rebind is due.
            long showDetailFlags = dirtyFlags & 0x62L;
            if (showDetailFlags != 0) {
                ObservableBoolean viewModelShowDetail;
                if (viewModel != null) {
                    viewModelShowDetail = viewModel.showDetail;
                }
                else {
                    viewModelShowDetail = null;
                }
                // Registering the current showDetail as local field 1 routes its later changes to
                // onChangeViewModelShowDetail; with a null model the value is read as false.
                updateRegistration(1, viewModelShowDetail);
                boolean showDetail;
                if (viewModelShowDetail != null) {
                    showDetail = viewModelShowDetail.get();
                }
                else {
                    showDetail = false;
                }
                if (showDetailFlags != 0) {
                    dirtyFlags |= showDetail ? 0x400L : 0x200L;
                }
                // Example: showDetail true yields ">>" followed by the R.string.chouma_chou text;
                // false or a null model yields "<<" followed by the same text.
                viewModelShowDetailText = (showDetail ? ">>" : "<<") + mboundView2.getResources().getString(R.string.chouma_chou);
            }
            else {
                viewModelShowDetailText = null;
            }
            // 0x64 means showSummary (0x4) changed, a new model or a full rebind; the result only
            // sets the rotation of the image in slot 5.
            long showSummaryFlags = dirtyFlags & 0x64L;
            if (showSummaryFlags != 0) {
                ObservableBoolean viewModelShowSummary;
                if (viewModel != null) {
                    viewModelShowSummary = viewModel.showSummary;
                }
                else {
                    viewModelShowSummary = null;
                }
                updateRegistration(2, viewModelShowSummary);
                boolean showSummary;
                if (viewModelShowSummary != null) {
                    showSummary = viewModelShowSummary.get();
                }
                else {
                    showSummary = false;
                }
                if (showSummaryFlags != 0) {
                    dirtyFlags |= showSummary ? 0x100L : 0x80L;
                }
                // Example: showSummary true turns the image 180 degrees; false or no model leaves
                // it at 0.
                viewModelShowSummaryRotation = showSummary ? 180 : 0;
            }
            else {
                viewModelShowSummaryRotation = 0;
            }
            // 0x68 means showChart (0x8) changed, a new model or a full rebind; showChart is
            // registered as local field 3.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean viewModelShowChartField;
                if (viewModel != null) {
                    viewModelShowChartField = viewModel.showChart;
                }
                else {
                    viewModelShowChartField = null;
                }
                updateRegistration(3, viewModelShowChartField);
                if (viewModelShowChartField != null) {
                    viewModelShowChart = viewModelShowChartField.get();
                }
                else {
                    viewModelShowChart = false;
                }
            }
            else {
                viewModelShowChart = false;
            }
            // 0x70 means showIndicator (0x10) changed, a new model or a full rebind; showIndicator
            // is registered as local field 4.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean viewModelShowIndicatorField;
                if (viewModel != null) {
                    viewModelShowIndicatorField = viewModel.showIndicator;
                }
                else {
                    viewModelShowIndicatorField = null;
                }
                updateRegistration(4, viewModelShowIndicatorField);
                if (viewModelShowIndicatorField != null) {
                    viewModelShowIndicator = viewModelShowIndicatorField.get();
                }
                else {
                    viewModelShowIndicator = false;
                }
            }
            else {
                viewModelShowIndicator = false;
            }
        }
        else {
            // These defaults are never written to views, since each view update below is guarded
            // by a mask that also guards its computation above.
            viewModelShowChart = false;
            viewModelShowDetailText = null;
            viewModelShowIndicator = false;
            viewModelShowSummaryRotation = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Full-rebind styling: tabBar and the root use Theme.b3, indAnchor and bottomContainer
            // use Theme.b1, and the View in slot 8 uses Theme.l2.
            ViewBindingAdapter.setBackground(tabBar, Converters.convertColorToDrawable(themeBackgroundLevel3));
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(themeBackgroundLevel3));
            BindAdapters.bindTextColor(mboundView4, themeTextLevel1);
            BindingAdapters.bindScaledImageResource(mboundView5, themeImgQuoteZhishuUp, null);
            mboundView7.setBackgroundResource(themeImgIndShadow);
            ViewBindingAdapter.setBackground(mboundView8, Converters.convertColorToDrawable(themeLineLevel2));
            ViewBindingAdapter.setBackground(indAnchor, Converters.convertColorToDrawable(themeBackgroundLevel1));
            ViewBindingAdapter.setBackground(bottomContainer, Converters.convertColorToDrawable(themeBackgroundLevel1));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(mboundView2, viewModelShowDetailText);
        }
        // View.setRotation exists only from API 11, so the rotation is skipped on older build SDK
        // levels.
        if ((dirtyFlags & 0x64L) != 0 && getBuildSdkInt() >= 11) {
            mboundView5.setRotation(viewModelShowSummaryRotation);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The image in slot 7 and indAnchor both follow showChart through
            // BindingAdapters.bindInvisibleUnless.
            BindingAdapters.bindInvisibleUnless(mboundView7, viewModelShowChart);
            BindingAdapters.bindInvisibleUnless(indAnchor, viewModelShowChart);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // bottomContainer follows showIndicator through BindingAdapters.bindGoneUnless.
            BindingAdapters.bindGoneUnless(bottomContainer, viewModelShowIndicator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
