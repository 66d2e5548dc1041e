/*
 * Shows rise and fall counts, two recycler lists and theme colors for a screen driven by a TydpVm.
 * Each of the view model's observables (riseTop, fall, hasData, fallBottom and rise) has its own
 * listener slot and dirty bit. executeBindings recomputes a value when its own bit, the view-model
 * bit 0x40 or the full-refresh bit 0x80 is set. Counts become text, hasData decides whether the
 * nav list is shown, and the two adapters are bound only when the view model is set or everything
 * is refreshed. Colors come from static Theme fields and are written only on a full refresh.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.tianyan.vm.TydpVm;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.ycstock.R;

public class FengkouFragBindingImpl extends FengkouFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no bound expressions; they fill slots 14 to 16 of the
        // 17-slot array.
        sViewsWithIds.put(R.id.fsChart, 14);
        sViewsWithIds.put(R.id.vCenter, 15);
        sViewsWithIds.put(R.id.vp, 16);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final android.view.View accentView;

    // 声明数据更新标志
    private long mDirtyFlags = -1L;

    public FengkouFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FengkouFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of observable listener slots handled by onFieldChange.
        super(bindingComponent, root, 6
            , (cn.galvizo.comm.view.CoorChartView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Slots 1 and 13 are kept as private fields here, and executeBindings only sets their
        // background colors.
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.accentView = (android.view.View) bindings[13];
        this.accentView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.navRecycler.setTag(null);
        this.gridRecycler.setTag(null);
        this.listDivider.setTag(null);
        this.fallText.setTag(null);
        this.fallLabel.setTag(null);
        this.fallBottomText.setTag(null);
        this.fallBottomLabel.setTag(null);
        this.riseText.setTag(null);
        this.riseLabel.setTag(null);
        this.riseTopText.setTag(null);
        this.riseTopLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so it alone refreshes
                // every view.
                mDirtyFlags = 0x80L;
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
        if (172 == variableId) {
            setVm((cn.galvizo.acg.act.tianyan.vm.TydpVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.galvizo.acg.act.tianyan.vm.TydpVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x40 is part of every mask except the color-only 0x80, so a new view model rereads
            // all counts, the visibility and the adapters but leaves the colors.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is vm.riseTop, 1 vm.fall, 3 vm.hasData, 4
        // vm.fallBottom and 5 vm.rise; slot 2 takes a Theme observable field.
        switch (localFieldId) {
            case 0 :
                return onChangeValueZero((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeValueOne((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 3 :
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeValueTwo((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeValueThree((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValueZero(androidx.databinding.ObservableInt ValueZero, int fieldId) {
        // fieldId 0 is the whole-value change sent on set; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueOne(androidx.databinding.ObservableInt ValueOne, int fieldId) {
        // Slot 1 is vm.fall; its bit 0x2 appears only in mask 0xc2, which rewrites fallText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueTwo(androidx.databinding.ObservableInt ValueTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueThree(androidx.databinding.ObservableInt ValueThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TydpVm vm = this.vm;
        int themeB1 = 0;
        int themeL2 = 0;
        int themeT1 = 0;
        int themeB2 = 0;
        int themeC3 = 0;
        int themeC1 = 0;

        // Colors are read only on a full refresh; neither a new view model nor a value change
        // reaches this block.
        if ((dirtyFlags & 0x80L) != 0) {
            themeB1 = Theme.b1;
            themeL2 = Theme.l2;
            themeT1 = Theme.t1;
            themeB2 = Theme.b2;
            themeC3 = Theme.c3;
            themeC1 = Theme.c1;
        }

        java.lang.String StringValueOfVmRiseTop = null;
        java.lang.String StringValueOfVmFall = null;
        java.lang.String StringValueOfVmFallBottom = null;
        java.lang.String StringValueOfVmRise = null;
        BindDataProvider vmNavAdapter = null;
        BindDataProvider vmGoodsAdapter = null;
        int recyclerViewVisibility = 0;

        // 0xc1 combines the riseTop bit 0x1, the view-model bit 0x40 and the full-refresh bit
        // 0x80. Re-registering slot 0 moves the listener to the current view model's riseTop.
        if ((dirtyFlags & 0xc1L) != 0) {

                ObservableInt vmRiseTop = null;
                if (vm != null) {
                    // read vm.riseTop
                    vmRiseTop = vm.getRiseTop();
                }
                updateRegistration(0, vmRiseTop);

                // read String.valueOf(vm.riseTop.get())
                StringValueOfVmRiseTop = java.lang.String.valueOf(vmRiseTop != null ? vmRiseTop.get() : 0);
        }
        // For example, if vm.fall is set to 12, onChangeValueOne raises 0x2. Then 0x2 & 0xc2 is
        // nonzero and every other mask gives zero, so the only change is fallText becoming "12".
        if ((dirtyFlags & 0xc2L) != 0) {

                ObservableInt vmFall = null;
                if (vm != null) {
                    // read vm.fall
                    vmFall = vm.getFall();
                }
                updateRegistration(1, vmFall);

                // read String.valueOf(vm.fall.get())
                StringValueOfVmFall = java.lang.String.valueOf(vmFall != null ? vmFall.get() : 0);
        }
        // The adapters are plain getters with no listener, so they are reread only on a new view
        // model or a full refresh; with a null view model, null adapters reach bindRecyclerView.
        if ((dirtyFlags & 0xc0L) != 0 && vm != null) {
                vmGoodsAdapter = vm.getGoodsAdapter();
                vmNavAdapter = vm.getNavAdapter();
        }
        // A true hasData gives VISIBLE; false, or a missing view model or field, gives GONE.
        if ((dirtyFlags & 0xc8L) != 0) {

                ObservableBoolean vmFlag = null;
                if (vm != null) {
                    // read vm.hasData
                    vmFlag = vm.getHasData();
                }
                updateRegistration(3, vmFlag);

                boolean vmFlagGet = false;
                if (vmFlag != null) {
                    // read vm.hasData.get()
                    vmFlagGet = vmFlag.get();
                }
                dirtyFlags |= vmFlagGet ? 0x200L : 0x100L;

                // read vm.hasData.get() ? View.VISIBLE : View.GONE
                recyclerViewVisibility = vmFlagGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xd0 combines the fallBottom bit 0x10 with 0x40 and 0x80.
        if ((dirtyFlags & 0xd0L) != 0) {

                ObservableInt vmFallBottom = null;
                if (vm != null) {
                    // read vm.fallBottom
                    vmFallBottom = vm.getFallBottom();
                }
                updateRegistration(4, vmFallBottom);

                // read String.valueOf(vm.fallBottom.get())
                StringValueOfVmFallBottom = java.lang.String.valueOf(vmFallBottom != null ? vmFallBottom.get() : 0);
        }
        // 0xe0 combines the rise bit 0x20 with 0x40 and 0x80.
        if ((dirtyFlags & 0xe0L) != 0) {

                ObservableInt vmRise = null;
                if (vm != null) {
                    // read vm.rise
                    vmRise = vm.getRise();
                }
                updateRegistration(5, vmRise);

                // read String.valueOf(vm.rise.get())
                StringValueOfVmRise = java.lang.String.valueOf(vmRise != null ? vmRise.get() : 0);
        }
        // The fall and fallBottom numbers use c3 and the rise and riseTop numbers use c1, while
        // the labels mix c1 and t1.
        if ((dirtyFlags & 0x80L) != 0) {
            this.appBarLayout.setBackgroundColor(themeB1);
            this.accentView.setBackgroundColor(themeL2);
            this.coordinatorLayout.setBackgroundColor(themeB1);
            this.listDivider.setBackgroundColor(themeB2);
            this.fallText.setTextColor(themeC3);
            this.fallLabel.setTextColor(themeC1);
            this.fallBottomText.setTextColor(themeC3);
            this.fallBottomLabel.setTextColor(themeT1);
            this.riseText.setTextColor(themeC1);
            this.riseLabel.setTextColor(themeT1);
            this.riseTopText.setTextColor(themeC1);
            this.riseTopLabel.setTextColor(themeC1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Only navRecycler is hidden by hasData; gridRecycler's visibility is not touched.
            this.navRecycler.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindAdapters.bindRecyclerView(this.navRecycler, vmNavAdapter);
            BindAdapters.bindRecyclerView(this.gridRecycler, vmGoodsAdapter);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.fallText, StringValueOfVmFall);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.fallBottomText, StringValueOfVmFallBottom);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.riseText, StringValueOfVmRise);
        }
        // Each text is written under the same mask it was computed under, so a value is set only
        // when it was freshly read.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.riseTopText, StringValueOfVmRiseTop);
        }
    }
}
