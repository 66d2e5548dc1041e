/*
 * Binds one row of a landscape indicator popup: a LinearLayout root plus a name TextView whose
 * text, colour and size come from a GroupInd list, an ObservableInt count and the shared
 * ThemeUtil.scaleRate. Each setter stores its variable, sets that variable's bit in mDirtyFlags
 * and requests a rebind. Observables registered under local ids 0 to 3 reach the same bits through
 * onFieldChange. executeBindings takes and clears the flags under the lock, works out each value
 * only when one of its input bits is set, and then applies the values to the views. Every list
 * lookup and the colour call use the selected position, which is unboxed to 0 when null.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.quote.ind.GroupInd;
import cn.galvizo.acg.act.quote.ind.QuoteLandIndsPop;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;

public class ItemPopLandIndsBindingImpl extends ItemPopLandIndsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the divider id to slot 2, so mapBindings stores that view at bindings[2] for the
        // constructor to hand to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPopLandIndsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views from root. The 4 passed to super below is the
        // number of observable slots, for local ids 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPopLandIndsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (View) bindings[2]
            , (AutoShrinkTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-rebind bit. Each mask tested in executeBindings (0x41,
                // 0x6e, 0x62, 0x64, 0x68) contains it, so this one bit makes every view rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, including the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (155 == variableId) {
            setPosition((Integer) variable);
        }
        else if (111 == variableId) {
            setSelectedPosition((Integer) variable);
        }
        else if (164 == variableId) {
            setCount((ObservableInt) variable);
        }
        else if (165 == variableId) {
            setCheckStates((ObservableArrayList<Boolean>) variable);
        }
        else if (163 == variableId) {
            setGroupInds((ObservableArrayList<GroupInd>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int position) {
        // Only stores the value. It sets no dirty bit and requests no rebind, so this call alone
        // updates no view.
        this.mPosition = position;
    }
    @Override
    public void setSelectedPosition(@Nullable Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            // Bit 0x20 is part of the colour (0x62), visibility (0x64) and name (0x68) masks,
            // because all three read from the list at the selected position. The scale mask 0x41
            // leaves it out.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable ObservableInt Count) {
        // Moves the change listener from the previous ObservableInt to this one under local id 1.
        // Later count changes then arrive at onIndexChanged and set the same bit 0x2; a null
        // argument leaves nothing registered.
        updateRegistration(1, Count);
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setCheckStates(@Nullable ObservableArrayList<Boolean> CheckStates) {
        // Local id 2 and bit 0x4 drive only the visibility step, which reads the check state at
        // the selected position.
        updateRegistration(2, CheckStates);
        this.mCheckStates = CheckStates;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setGroupInds(@Nullable ObservableArrayList<GroupInd> GroupInds) {
        // Local id 3 and bit 0x8 drive only the name text.
        updateRegistration(3, GroupInds);
        this.mGroupInds = GroupInds;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the scale registered in
        // executeBindings, 1 for the count, 2 for the check states, 3 for the group list. A true
        // result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onScaleChanged((ObservableFloat) object, fieldId);
            case 1 :
                return onIndexChanged((ObservableInt) object, fieldId);
            case 2 :
                return onSelectedListChanged((ObservableArrayList<Boolean>) object, fieldId);
            case 3 :
                return onGroupIndsChanged((ObservableArrayList<GroupInd>) object, fieldId);
        }
        return false;
    }
    private boolean onScaleChanged(ObservableFloat Scale, int fieldId) {
        // Field id 0 is the whole-object change signal. Any other property id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onIndexChanged(ObservableInt Index, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onSelectedListChanged(ObservableArrayList<Boolean> SelectedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onGroupIndsChanged(ObservableArrayList<GroupInd> GroupInds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer selectedPosition = mSelectedPosition;
        ObservableInt count = mCount;
        ObservableArrayList<Boolean> checkStates = mCheckStates;
        ArrayList groupInds = mGroupInds;
        float nameTextViewResourcesDimension = 0.0F;
        boolean checkStatesGetSelectedPosition = false;
        // The size is recomputed when the scale changed (0x1) or on a full rebind (0x40). For
        // example, a scale of 1.2 times a txt_s7 dimension of 24px gives 28.8px. A null scaleRate
        // leaves the factor at 0, which binds a size of 0.
        long scaleFlags = 0x41L & dirtyFlags;
        if (scaleFlags != 0L) {
            ObservableFloat themeUtilScaleRate = ThemeUtil.scaleRate;
            // Registering here, on each pass, follows whatever object ThemeUtil.scaleRate holds at
            // that moment.
            updateRegistration(0, themeUtilScaleRate);
            if (themeUtilScaleRate != null) {
                nameTextViewResourcesDimension = themeUtilScaleRate.get();
            }
            nameTextViewResourcesDimension *= nameTextView.getResources().getDimension(R.dimen.txt_s7);
        }
        int position;
        if ((0x6eL & dirtyFlags) != 0L) {
            // safeUnbox turns a null selected position into 0, so the first entry of each list is
            // read.
            position = ViewDataBinding.safeUnbox(selectedPosition);
        } else {
            position = 0;
        }
        long colorFlags = 0x62L & dirtyFlags;
        // The colour comes from QuoteLandIndsPop.getIndColor and is only recomputed when the count
        // (0x2), the selected position (0x20) or a full rebind set a bit.
        int nameTextViewColor = colorFlags != 0L ? QuoteLandIndsPop.getIndColor(count, position) : 0;
        String groupIndName = null;
        long checkFlags = 0x64L & dirtyFlags;
        if (checkFlags != 0L) {
            // getFromList returns null for a null list or an out-of-range index, and safeUnbox
            // turns that null into false. With 3 check states and a position of 5, the value is
            // false.
            checkStatesGetSelectedPosition = ViewDataBinding.safeUnbox(checkStates != null ? ViewDataBinding.getFromList(checkStates, position) : null);
        }
        long nameFlags = dirtyFlags & 0x68L;
        if (nameFlags != 0L) {
            GroupInd groupInd;
            if (groupInds != null) {
                // This get has no bounds check, so a position outside the group list throws
                // IndexOutOfBoundsException. A null list or a null entry leaves the name null
                // instead.
                groupInd = (GroupInd) groupInds.get(position);
            } else {
                groupInd = null;
            }
            if (groupInd != null) {
                groupIndName = groupInd.getName();
            }
        }
        if (checkFlags != 0L) {
            // Hands the root layout and the check state for the selected position to
            // BindingAdapters.bindGoneUnless.
            BindingAdapters.bindGoneUnless(this.mboundView0, checkStatesGetSelectedPosition);
        }
        if (nameFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameTextView, groupIndName);
        }
        if (colorFlags != 0L) {
            BindAdapters.bindTextColor(this.nameTextView, nameTextViewColor);
        }
        if (scaleFlags != 0L) {
            TextViewBindingAdapter.setTextSize(this.nameTextView, nameTextViewResourcesDimension);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
