/*
 * Drives a header with a title and three tabs from a FundFlowGoodsViewModel: its state int picks
 * the selected tab, titleValue fills the title and labels fills the tab texts. Setters, observable
 * changes and a theme change each set bits in mDirtyFlags and request a rebind. executeBindings
 * takes the bits under the lock, derives extra branch bits that say which theme colors are needed,
 * then updates only the views those bits touch. The selected tab gets Theme.c5 text and outline on
 * a transparent fill, and the others get Theme.t2 text on a Theme.b6 fill. Tab clicks go through
 * ClickHandler ids 1 to 3 and reach the select listener as index 0 to 2.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.market.business.hk.north_south_fund.FundFlowGoodsViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.ValueCallback2;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class IncludeHgtFundHeaderTabsBindingImpl extends IncludeHgtFundHeaderTabsBinding implements ClickHandler.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;
    @Nullable
    private static final SparseIntArray sViewIds =
        null;
    // views
    @NonNull
    private final RelativeLayout mRoot;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 state, 0x2 titleValue, 0x4 theme, 0x8 viewModel, 0x10 selectListener, 0x20 full
     * invalidate. Bits from 0x40 to 0x800000 live only in executeBindings' local copy. Starting at
     * -1 keeps hasPendingBindings true until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public IncludeHgtFundHeaderTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped out of the root: bindings[0] the RelativeLayout, [1] titleText,
        // [2] tabFirst, [3] tabSecond and [4] tabThird, as the super call below shows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewIds));
    }

    private IncludeHgtFundHeaderTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives the three registration slots used in executeBindings: state,
        // titleValue and the current theme.
        super(bindingComponent, root, 3, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tabThird.setTag(null);
        this.tabSecond.setTag(null);
        this.titleText.setTag(null);
        this.tabFirst.setTag(null);
        setRootTag(root);
        // The ids passed here come back as sourceId in _internalCallbackOnClick; the listeners are
        // attached to the tabs only under the 0x20 bit.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Leaves only 0x20 set, which is inside every mask in executeBindings, so the first rebind
        // attaches the listeners and draws all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
                synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public void invalidateAll() {
                synchronized (this) {
            // Replaces the pending bits with 0x20; since 0x20 is in every executeBindings mask,
            // all views and listeners are rebound.
            mDirtyFlags = 0x20L;
        }
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 is the state,
        // 1 is titleValue, 2 is ThemeUtil.currentTheme.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((ObservableInt) observable, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) observable, fieldId);
            case 2 :
                return onThemeChanged((ObservableField<Theme>) observable, fieldId);
        }
        return false;
    }
    /**
     * Each of the three change handlers reacts only to field id 0, sets its own bit and returns
     * true so a rebind is scheduled; any other field id is ignored.
     */
    private boolean onStateChanged(ObservableInt viewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> ThemeUtil, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 175 sets the view model and 151 the select listener; any other id returns false and
            // changes nothing.
            if (175 == variableId) {
                setViewModel((FundFlowGoodsViewModel) variable);
            }
            else if (151 == variableId) {
                setSelectListener((ValueCallback2) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Marks only 0x10, which no mask in executeBindings tests, so setting the listener redraws
     * nothing; the click callbacks read mSelectListener at click time instead.
     */
    @Override
    public void setSelectListener(@Nullable ValueCallback2<Integer> SelectListener) {
        this.mSelectListener = SelectListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    /**
     * Marks 0x8, which sits in every view-model mask (0x2f, 0x2d, 0x29, 0x2a, 0x28), so a new view
     * model refreshes state, title and labels and moves the registrations to its observables.
     */
    @Override
    public void setViewModel(@Nullable FundFlowGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change that arrives during the rebind
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; a null view model leaves state 0, so the first tab shows as
        // selected, with null title and labels.
        FundFlowGoodsViewModel viewModel = mViewModel;
        boolean viewModelStateZero = false;
        boolean viewModelStateOne = false;
        boolean viewModelStateTwo = false;
        String viewModelTitleGet = null;
        String viewModelLabelsZero = null;
        String viewModelLabelsOne = null;
        String viewModelLabelsTwo = null;

        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x2d is state, theme, viewModel or invalidate: both the tab text colors and the
            // backgrounds need the state, and a theme change enters here because the backgrounds
            // depend on it.
            if ((dirtyFlags & 0x2dL) != 0) {
                ObservableInt viewModelState = null;
                int viewModelStateGet = 0;

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // Registering even a null observable moves slot 0 off any previous view model's
                // state, so an old model no longer triggers rebinds.
                updateRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }

                // Exactly one of the three flags is true for state 0, 1 or 2; any other value
                // leaves all three false, so every tab gets the unselected colors.
                viewModelStateZero = (viewModelStateGet) == (0);
                viewModelStateTwo = (viewModelStateGet) == (2);
                viewModelStateOne = (viewModelStateGet) == (1);

                // mark which branch values of the tab colors are needed
                if((dirtyFlags & 0x2dL) != 0) {
                    // For state 1 this pass sets 0x40 and 0x400000 here, 0x100 next, 0x400,
                    // 0x10000 and 0x1000 for tab three, then 0x8000, 0x80000 and 0x200000 for tab
                    // two; these later make t2, transparent, b6 and c5 all be read.
                    if(viewModelStateZero) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // 0x29 omits the theme bit 0x4, so these text-color branch bits are set only for
                // state, viewModel or invalidate.
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelStateZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x2dL) != 0) {
                    if(viewModelStateTwo) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelStateTwo) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelStateOne) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x2dL) != 0) {
                    if(viewModelStateOne) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // 0x2a covers titleValue, viewModel and invalidate; slot 1 is re-registered on the
            // current model's titleValue.
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> ViewModelTitle = null;

                if (viewModel != null) {
                    // read viewModel.titleValue
                    ViewModelTitle = viewModel.titleValue;
                }
                updateRegistration(1, ViewModelTitle);

                if (ViewModelTitle != null) {
                    // read viewModel.titleValue.get()
                    viewModelTitleGet = ViewModelTitle.get();
                }
            }
            // labels is a plain array, not an observable, so it is read only when the view model
            // is set or everything is invalidated; edits to its contents show up only after one of
            // those.
            if ((dirtyFlags & 0x28L) != 0) {
                String[] viewModelLabels = null;

                if (viewModel != null) {
                    // read viewModel.labels
                    viewModelLabels = viewModel.labels;
                }
                if (viewModelLabels != null) {
                    // getFromArray returns null for an index outside the array, so a labels array
                    // shorter than three leaves the later tabs' text null.
                    viewModelLabelsZero = ViewDataBinding.getFromArray(viewModelLabels, 0);
                    viewModelLabelsTwo = ViewDataBinding.getFromArray(viewModelLabels, 2);
                    viewModelLabelsOne = ViewDataBinding.getFromArray(viewModelLabels, 1);
                }
            }
        }

        int titleTextColor = 0;
        int themeT2 = 0;
        int themeTransparent = 0;
        int themeB6 = 0;
        int themeC5 = 0;
        // The title color is fixed to Theme.t3 and set only on full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            titleTextColor = Theme.t3;
        }
        // 0x5100 holds the three unselected-text bits (0x100, 0x1000, 0x4000), so t2 is read only
        // when some tab's text is unselected.
        if ((dirtyFlags & 0x5100L) != 0) {
            themeT2 = Theme.t2;
        }
        // Only transparent comes from the observable ThemeUtil.currentTheme. Registering it here lets a theme
        // change (0x4, inside 0x2d) rebind the backgrounds. If ThemeUtil.currentTheme or its value is null,
        // transparent stays 0.
        if ((dirtyFlags & 0xa50840L) != 0) {
            // 0xa50840 gathers the six branch bits whose color is transparent: the outline of each
            // unselected tab and the fill of the selected one. Every 0x2d pass sets at least one
            // of them, so slot 2 stays registered.
            ObservableField<Theme> themeUtilT = ThemeUtil.currentTheme;
            Theme themeUtilTGet = null;
            updateRegistration(2, themeUtilT);

            if (themeUtilT != null) {
                // read ThemeUtil.currentTheme.get()
                themeUtilTGet = themeUtilT.get();
            }
            if (themeUtilTGet != null) {
                // read ThemeUtil.currentTheme.get().transparent
                themeTransparent = themeUtilTGet.transparent;
            }
        }
        // 0x500400 holds the three unselected-fill bits (0x400000, 0x100000, 0x400); b6 becomes
        // the fill of each unselected tab.
        if ((dirtyFlags & 0x500400L) != 0) {
            themeB6 = Theme.b6;
        }
        // 0xaa280 holds the six selected bits for text and outline (0x80, 0x200, 0x2000, 0x8000,
        // 0x20000, 0x80000); c5 marks the selected tab.
        if ((dirtyFlags & 0xaa280L) != 0) {
            themeC5 = Theme.c5;
        }

        int tabFirstFillColor = 0;
        int tabFirstStrokeColor = 0;
        int tabSecondFillColor = 0;
        int tabSecondStrokeColor = 0;
        int tabThirdFillColor = 0;
        int tabThirdStrokeColor = 0;
        // For state 2, tabThird gets a transparent fill with a c5 outline, while tabFirst and
        // tabSecond get a b6 fill with a transparent outline.
        if ((dirtyFlags & 0x2dL) != 0) {
            tabFirstStrokeColor = viewModelStateZero ? themeC5 : themeTransparent;
            tabThirdFillColor = viewModelStateTwo ? themeTransparent : themeB6;
            tabThirdStrokeColor = viewModelStateTwo ? themeC5 : themeTransparent;
            tabSecondStrokeColor = viewModelStateOne ? themeC5 : themeTransparent;
            tabSecondFillColor = viewModelStateOne ? themeTransparent : themeB6;
            tabFirstFillColor = viewModelStateZero ? themeTransparent : themeB6;
        }

        int tabFirstTextColor = 0;
        int tabSecondTextColor = 0;
        int tabThirdTextColor = 0;
        // The selected tab's text is c5 and the others t2; with state 0, tabFirst is c5 and
        // tabSecond and tabThird are t2.
        if ((dirtyFlags & 0x29L) != 0) {
            tabFirstTextColor = viewModelStateZero ? themeC5 : themeT2;
            tabSecondTextColor = viewModelStateOne ? themeC5 : themeT2;
            tabThirdTextColor = viewModelStateTwo ? themeC5 : themeT2;
        }

        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            // bindTextBold receives whether each tab is the selected one.
            BindAdapters.bindTextColor(this.tabThird, tabThirdTextColor);
            BindingAdapters.bindTextBold(this.tabThird, viewModelStateTwo);
            BindAdapters.bindTextColor(this.tabSecond, tabSecondTextColor);
            BindingAdapters.bindTextBold(this.tabSecond, viewModelStateOne);
            BindAdapters.bindTextColor(this.tabFirst, tabFirstTextColor);
            BindingAdapters.bindTextBold(this.tabFirst, viewModelStateZero);
        }
        // labels[0], [1] and [2] go to tabFirst, tabSecond and tabThird.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tabThird, viewModelLabelsTwo);
            TextViewBindingAdapter.setText(this.tabSecond, viewModelLabelsOne);
            TextViewBindingAdapter.setText(this.tabFirst, viewModelLabelsZero);
        }
        // Click listeners and the title color are set only on full invalidate, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tabThird.setOnClickListener(mCallback3);
            this.tabSecond.setOnClickListener(mCallback2);
            BindAdapters.bindTextColor(this.titleText, titleTextColor);
            this.tabFirst.setOnClickListener(mCallback1);
        }
        // Each tab background gets its fill and stroke colors from above and the R.dimen.px4
        // dimension, with every other argument zero or null; all three are redone when the state,
        // theme or view model changes.
        if ((dirtyFlags & 0x2dL) != 0) {
            Drawables.setViewBackground(this.tabThird, 0, tabThirdFillColor, tabThirdStrokeColor, 0.0F, 1, 0.0F, 0.0F, 0.0F, tabThird.getResources().getDimension(R.dimen.px4), 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
            Drawables.setViewBackground(this.tabSecond, 0, tabSecondFillColor, tabSecondStrokeColor, 0.0F, 1, 0.0F, 0.0F, 0.0F, tabSecond.getResources().getDimension(R.dimen.px4), 0.0F, 0.0F,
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
            Drawables.setViewBackground(this.tabFirst, 0, tabFirstFillColor, tabFirstStrokeColor, 0.0F, 1, 0.0F, 0.0F, 0.0F, tabFirst.getResources().getDimension(R.dimen.px4),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
        // The title text follows titleValue; a null view model or null titleValue sets null text.
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }

    // tab clicks report the index of the clicked tab to the select listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // selectListener != null
        boolean selectListenerJavaLangObjectNull1 = false;
        // selectListener
        ValueCallback2<Integer> selectListener1 = null;
        // selectListener != null
        boolean selectListenerJavaLangObjectNull2 = false;
        // selectListener
        ValueCallback2<Integer> selectListener2 = null;
        // selectListener != null
        boolean selectListenerJavaLangObjectNull3 = false;
        // selectListener
        ValueCallback2<Integer> selectListener3 = null;

        // sourceId is the id given to ClickHandler in the constructor, 1 for tabFirst, 2 for
        // tabSecond and 3 for tabThird, each reported as sourceId minus one; any other id does
        // nothing.
        switch(sourceId) {
            case 3: {
                // The listener is re-read on each click, so one set after binding takes effect
                // without a rebind; a null listener makes the click do nothing.
                selectListener1 = mSelectListener;
                selectListenerJavaLangObjectNull1 = (selectListener1) != (null);
                if (selectListenerJavaLangObjectNull1) {
                    selectListener1.accept(2);
                }
                break;
            }
            case 2: {
                selectListener2 = mSelectListener;
                selectListenerJavaLangObjectNull2 = (selectListener2) != (null);
                if (selectListenerJavaLangObjectNull2) {
                    selectListener2.accept(1);
                }
                break;
            }
            case 1: {
                selectListener3 = mSelectListener;
                selectListenerJavaLangObjectNull3 = (selectListener3) != (null);
                if (selectListenerJavaLangObjectNull3) {
                    selectListener3.accept(0);
                }
                break;
            }
        }
    }
}
