/*
 * Fills one filter-list row: a CheckBox inside a LinearLayout shows the tag's name and is ticked
 * from the tag's ObservableBoolean isChecked. Setters record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the view properties they select. The binding also watches item.isChecked as local
 * field 0, so a change to that observable sets bit 0x8 and refreshes the tick without a new
 * setItem. The position value is stored, but no view reads it.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;
import cn.galvizo.acg.data.protocol.webapi.fivestar.FiveStarTagModel;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemWxybFilterListBindingImpl extends ItemWxybFilterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckBox mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // a tap on the row's box writes its tick back into item.isChecked
            FiveStarTagModel item = mItem;
            // With no item bound, or an item without an isChecked observable, a tap changes only
            // the box itself.
            if (item != null && item.isChecked != null) {
                item.isChecked.set(mboundView1.isChecked());
            }
        }
    };

    public ItemWxybFilterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the layout: index 0 is the root LinearLayout and index 1 is
        // the CheckBox. There are no includes and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWxybFilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-bind bit, and it is inside every mask tested in executeBindings
                // (0xe, 0x6 and 0x4). A full rebind therefore sets the tick and the label and also
                // installs the checked-change listener.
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
        if (BR.position == variableId) {
            setPosition((Object) variable);
        }
        else if (BR.item == variableId) {
            setItem((FiveStarTagModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Object Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setItem(@Nullable FiveStarTagModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 feeds both the tick and the label in executeBindings. Position's bit 0x1 is
            // in neither mask, so setPosition on its own changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsChecked(ObservableBoolean ItemIsChecked, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean sends when set, marks the
        // tick dirty; any other field id is ignored.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Reading and zeroing the flags inside the lock means a setter called during this pass
            // sets its bit afresh and queues another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FiveStarTagModel item = mItem;
        ObservableBoolean itemIsChecked = null;
        boolean itemIsCheckedGet = false;
        String itemTagName = null;

        // 0xe covers first bind, item and item.isChecked. Example: after setItem alone the flags
        // are 0x2, so 0x2 & 0xe selects this branch, and 0x2 & 0x6 also reads tagName.
        if ((dirtyFlags & 0xeL) != 0) {
            if (item != null) {
                itemIsChecked = item.isChecked;
            }
            // Ties local field 0 to the current item's observable, so later changes to it reach
            // onFieldChange.
            updateRegistration(0, itemIsChecked);
            if (itemIsChecked != null) {
                itemIsCheckedGet = itemIsChecked.get();
            }
            // The label is read only for an item change or the first bind. A tick change alone
            // (0x8) skips it here, and the text is not rewritten below.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                itemTagName = item.tagName;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemIsCheckedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTagName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed on the first bind only: no plain change listener, just the inverse
            // listener declared above.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isChecked
    flag mapping end*/
    //end
}
