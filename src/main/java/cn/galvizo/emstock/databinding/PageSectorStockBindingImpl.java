/*
 * Binds a sector-stock layout of seven views to a SectorStockViewModel and to static Theme values.
 * Setting the view model, or a change in its listLayout, items or tabIndex observables, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the affected values, and re-registers listeners on the current observables. It pushes the
 * results into the list view, the two arrow image views and the themed views. Theme colours and
 * drawables are applied only on a pass carrying bit 0x20, which invalidateAll sets, including the
 * call the constructor makes.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.business.sector.stock.SectorStockAdapter;
import cn.galvizo.acg.act.market.business.sector.stock.SectorStockViewModel;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class PageSectorStockBindingImpl extends PageSectorStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by a binding tag;
        // ll_header_slidetab_content lands at index 6 of the bindings array, which is why the
        // constructor never clears a tag on it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_slidetab_content, 6);
    }
    // views
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;

    public PageSectorStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and collects its 7 bound views into an array indexed
        // by their binding positions, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PageSectorStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can listen to, matching the four
        // cases in onFieldChange; the casts fix which array index becomes which superclass field,
        // so a change to the layout's view order must be matched here.
        super(bindingComponent, root, 4
            , (cn.galvizo.sky.libs.widget.FixedHeaderListview) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding markers that mapBindings used to locate the tagged views.
        this.listView.setTag(null);
        this.slideTabLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass; every mask tested in executeBindings includes 0x20, so that
        // pass evaluates all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits, but 0x20 alone still
                // reaches every block in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; this returns false only once a pass has
            // cleared the flags and nothing has changed since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 172 is the one setViewModel announces; any other id returns false, and an object that
        // is not a SectorStockViewModel fails the cast with ClassCastException.
        if (172 == variableId) {
            setViewModel((SectorStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SectorStockViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x32, 0x34 and 0x38 masks, so a new view model re-reads
            // listLayout, items and tabIndex but not the Theme values; a null view model passes
            // null to both list bindings and leaves both arrow views VISIBLE.
            mDirtyFlags |= 0x10L;
        }
        // requestRebind only schedules executeBindings; nothing is applied to the views during
        // this call.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 listLayout, 2 items, 3 tabIndex,
        // with 0 for the theme field; any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeStockHeader((ObservableField<SectorStockAdapter>) object, fieldId);
            case 2 :
                return onChangeListMoreItems((ObservableArrayList<ListMoreItem>) object, fieldId);
            case 3 :
                return onChangeTabState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> ObservableField, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when set, marks the
        // bit; a change under any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockHeader(ObservableField<SectorStockAdapter> ObservableField, int fieldId) {
        // Bit 0x2 falls only inside mask 0x32, so replacing the adapter held in listLayout reruns
        // just the adapter read and bindListAdapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListMoreItems(ObservableArrayList<ListMoreItem> ObservableArrayList, int fieldId) {
        // Edits to an ObservableArrayList also arrive with fieldId 0; bit 0x4 matches only mask
        // 0x34, which re-registers items and calls bindListData again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabState(ObservableInt ObservableInt, int fieldId) {
        // Bit 0x8 matches only mask 0x38, so a new tab index recomputes both arrow visibilities
        // without touching the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model or tabIndex is null, this index stays 0, which leaves both arrows
        // visible.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex0 = 0;
        cn.galvizo.acg.act.market.business.sector.stock.SectorStockViewModel viewModel = mViewModel;
        cn.galvizo.acg.act.market.business.sector.stock.SectorStockAdapter viewModelListLayoutGet = null;
        androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.market.listmore.ListMoreItem> viewModelItems = null;
        androidx.databinding.ObservableField<cn.galvizo.acg.act.market.business.sector.stock.SectorStockAdapter> viewModelListLayout = null;
        androidx.databinding.ObservableInt viewModelTabIndex = null;
        android.graphics.drawable.Drawable rightLiveVarAndroidIdImgListmoreHeaderArrowRightAndThemeUtil = null;
        android.graphics.drawable.Drawable leftLiveVarAndroidIdImgListmoreHeaderArrowLeftAndThemeUtil = null;
        int viewModelTabState1ViewINVISIBLEViewVISIBLE = 0;
        int jvmBoxedBackgroundLevel2 = 0;
        int jvmBoxedTextLevel3 = 0;
        int viewModelTabState2ViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelTabState1Boolean = false;
        boolean viewModelTabState2Boolean = false;

        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listLayout
                    viewModelListLayout = viewModel.listLayout;
                }
                // Runs even for null: it points slot 1's listener at the current listLayout
                // object, or drops it, so an observable from a replaced view model no longer
                // triggers rebinds.
                updateRegistration(1, viewModelListLayout);


                if (viewModelListLayout != null) {
                    // read viewModel.listLayout.get()
                    viewModelListLayoutGet = viewModelListLayout.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(2, viewModelItems);
        }
        // Example: tabIndex 2 makes viewModelTabState2Boolean true, so mboundView3 becomes
        // INVISIBLE and mboundView4 stays VISIBLE; tabIndex 1 is the reverse; any other value
        // shows both.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tabIndex
                    viewModelTabIndex = viewModel.tabIndex;
                }
                updateRegistration(3, viewModelTabIndex);


                if (viewModelTabIndex != null) {
                    // read viewModel.tabIndex.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex0 = viewModelTabIndex.get();
                }


                // read viewModel.tabIndex == 1
                viewModelTabState1Boolean = androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex0 == 1;
                // read viewModel.tabIndex == 2
                viewModelTabState2Boolean = androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex0 == 2;
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelTabState1Boolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelTabState2Boolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read viewModel.tabIndex == 1 ? View.INVISIBLE : View.VISIBLE
                viewModelTabState1ViewINVISIBLEViewVISIBLE = ((viewModelTabState1Boolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                // read viewModel.tabIndex == 2 ? View.INVISIBLE : View.VISIBLE
                viewModelTabState2ViewINVISIBLEViewVISIBLE = ((viewModelTabState2Boolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // These are static field reads and drawable lookups, re-read only on a pass carrying 0x20.
        if ((dirtyFlags & 0x20L) != 0) {


                // read Theme.img_listmore_header_arrow_left
                leftLiveVarAndroidIdImgListmoreHeaderArrowLeftAndThemeUtil = cn.galvizo.acg.util.ThemeUtil.getDrawble(cn.galvizo.acg.helper.theme.Theme.img_listmore_header_arrow_left);

                // read Theme.b2
                jvmBoxedBackgroundLevel2 = cn.galvizo.acg.helper.theme.Theme.b2;

                // read Theme.img_listmore_header_arrow_right
                rightLiveVarAndroidIdImgListmoreHeaderArrowRightAndThemeUtil = cn.galvizo.acg.util.ThemeUtil.getDrawble(cn.galvizo.acg.helper.theme.Theme.img_listmore_header_arrow_right);

                // read Theme.t3
                jvmBoxedTextLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
        }

        // When both the adapter and the items are dirty, the adapter is bound before the data call
        // in the same pass.
        if ((dirtyFlags & 0x32L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindListAdapter(this.listView, viewModelListLayoutGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindListData(this.listView, viewModelItems);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.listView.setLoadMoreLabelColor(jvmBoxedTextLevel3);
            // convertColorToDrawable wraps the b2 colour int in a ColorDrawable so it can serve as
            // a background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.slideTabLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(jvmBoxedBackgroundLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, leftLiveVarAndroidIdImgListmoreHeaderArrowLeftAndThemeUtil);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, rightLiveVarAndroidIdImgListmoreHeaderArrowRightAndThemeUtil);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleView, jvmBoxedTextLevel3);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The left-arrow view hides on tab 2 and the right-arrow view on tab 1; INVISIBLE
            // keeps each view's space in the layout.
            this.mboundView3.setVisibility(viewModelTabState2ViewINVISIBLEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelTabState1ViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): viewModel.listLayout
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.tabIndex
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): Theme values
        flag 6 (0x40L): viewModel.tabIndex == 1 ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): viewModel.tabIndex == 1 ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): viewModel.tabIndex == 2 ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): viewModel.tabIndex == 2 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
