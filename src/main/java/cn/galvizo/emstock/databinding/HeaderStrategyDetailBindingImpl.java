/*
 * Shows a strategy group's name and summary from a StrategyDetailViewModel in the TextViews
 * mboundView2 and mboundView3, and watches the model's groupInfoField so the texts follow it.
 * Three dirty bits drive each pass: 0x1 when the observed field changes, 0x2 when setDetailModel
 * replaces the model, and 0x4 for a full refresh. executeBindings re-registers the field only for
 * 0x2 or 0x4. It then reads the field's value and falls back to the model's strategyInfo when that
 * value or the field itself is missing.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import android.widget.LinearLayout;

public class HeaderStrategyDetailBindingImpl extends HeaderStrategyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps btn_learn to slot 1; the root is slot 0, and slots 2 and 3 are found without ids,
        // which gives the four slots requested below.
        sViewsWithIds.put(R.id.btn_learn, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HeaderStrategyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderStrategyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 provides one observable slot, id 0, which holds groupInfoField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which falls inside both masks in executeBindings, so the pass
                // re-registers the field and rewrites both texts.
                mDirtyFlags = 0x4L;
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
        // 172 is the same id this class passes to notifyPropertyChanged for detailModel; any other
        // id returns false.
        if (172 == variableId) {
            setDetailModel((cn.galvizo.acg.act.value.detail.StrategyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is groupInfoField: setting 0x1 and returning true requests a rebind that
            // refreshes the texts without re-registering the field.
            case 0 :
                // detailModel.groupInfoField: the loaded group info
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.value.detail.StrategyDetailViewModel detailModel = mDetailModel;
        // 0x7 is groupInfoField (0x1), detailModel (0x2) or first bind (0x4): the group's name and summary
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<cn.galvizo.acg.act.main.home.strategy.pojo.StrategyGroupInfo> groupInfoField =
                    detailModel != null ? detailModel.groupInfoField : null;
            if ((dirtyFlags & 0x6L) != 0) {
                // Re-registering moves the listener to the new model's field, or drops it when the
                // field is null. A bare field change skips this step because the observed field is
                // the same. For example, flags 0x1 give 0x1 & 0x6 == 0, while flags 0x2 give 0x2.
                updateRegistration(0, groupInfoField);
            }
            // Example: a model whose field holds null but whose strategyInfo is set shows
            // strategyInfo's name and summary; with no model at all, both views get null text.
            cn.galvizo.acg.act.main.home.strategy.pojo.StrategyGroupInfo info = groupInfoField != null ? groupInfoField.get() : null;
            if (info == null && detailModel != null) {
                info = detailModel.strategyInfo;
            }
            this.mboundView2.setText(info != null ? info.strategyName : null);
            this.mboundView3.setText(info != null ? info.summary : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailModel.groupInfoField
        flag 1 (0x2L): detailModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end

    @Override
    public void setDetailModel(@androidx.annotation.Nullable cn.galvizo.acg.act.value.detail.StrategyDetailViewModel detailModel) {
        this.mDetailModel = detailModel;
        synchronized(this) {
            // OR keeps any pending 0x1 or 0x4, so both changes are applied in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

}
