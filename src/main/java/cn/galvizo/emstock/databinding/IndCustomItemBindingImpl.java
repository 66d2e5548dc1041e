/*
 * Binds one row of the custom-indicator list. The row's label comes from its item, while the check
 * box and the two remove buttons follow a shared list of selected items. Each setter stores its
 * value, sets a dirty bit and asks for a rebind; executeBindings later takes and clears the bits
 * under the lock and writes only the views those bits reach. The selected list is also observed,
 * so adding or removing entries marks it dirty without any setter call. Bit 0x1 forces every view,
 * 0x2 means the item changed and 0x4 means the selection changed.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import cn.galvizo.emstock.BR;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class IndCustomItemBindingImpl extends IndCustomItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these 16 ids
        // fill slots 1 to 16 in the same order the private constructor casts them; a new id needs
        // both a slot here and a cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.deleteButton, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.indItem, 4);
        sViewsWithIds.put(R.id.indName, 5);
        sViewsWithIds.put(R.id.inds, 6);
        sViewsWithIds.put(R.id.itemLayout, 7);
        sViewsWithIds.put(R.id.labelIcon, 8);
        sViewsWithIds.put(R.id.masterOrderButton, 9);
        sViewsWithIds.put(R.id.newStrategyLayout, 10);
        sViewsWithIds.put(R.id.orderButton, 11);
        sViewsWithIds.put(R.id.removeFirstButton, 12);
        sViewsWithIds.put(R.id.removeSecondButton, 13);
        sViewsWithIds.put(R.id.saveButton, 14);
        sViewsWithIds.put(R.id.settingButton, 15);
        sViewsWithIds.put(R.id.tipIcon, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IndCustomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 passed to mapBindings is the array size: the root plus the 16 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IndCustomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; local field id 0 is the selected-items list.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag below then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x1, which passes both masks in executeBindings, so the next
     * pass rewrites every view; the constructor calls this to schedule the first bind and to
     * replace the all-ones start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the 0x1 from invalidateAll included, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted and routed to setItem. Every other id, the selected list's
     * included, gets false, so that list can be set only through setSelectedItems.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cn.galvizo.acg.act.quote.ind.CustomIndItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reaches both the label and the selection views, and BR.item listeners are notified
     * before the rebind is requested.
     */
    public void setItem(@Nullable cn.galvizo.acg.act.quote.ind.CustomIndItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setSelectedItems(@Nullable androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.quote.ind.CustomIndItem> SelectedItems) {
        // Registers the list as observed field 0 first, so later changes to its contents arrive in
        // onFieldChange.
        updateRegistration(0, SelectedItems);
        this.mSelectedItems = SelectedItems;
        synchronized(this) {
            // Bit 0x4 refreshes only the check box and remove buttons; the label keeps its text.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the selected list: a change sets 0x4, and returning true lets the base class
        // schedule a rebind. Any other id returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies so a setter running meanwhile cannot swap a value in the middle of
        // the pass.
        cn.galvizo.acg.act.quote.ind.CustomIndItem item = mItem;
        androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.quote.ind.CustomIndItem> selectedItems = mSelectedItems;
        // Example: after only setSelectedItems the bits are 0x4, and 0x4 & 0x3 is 0, so the label
        // is skipped. A null item also leaves the label as it was.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // showName when set, else indName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indName,
                    cn.galvizo.acg.util.Util.isEmpty(item.showName) ? item.indName : item.showName);
        }
        // Any of the three bits passes 0x7, so these views refresh on every pass. The check box
        // also depends on item, which is why an item change reaches here too.
        if ((dirtyFlags & 0x7L) != 0) {
            this.checkBox.setChecked(cn.galvizo.acg.act.quote.ind.CustomIndAdapter.containsItem(selectedItems, item));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.removeFirstButton,
                    cn.galvizo.acg.act.quote.ind.CustomIndAdapter.getItemName(selectedItems, 0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.removeSecondButton,
                    cn.galvizo.acg.act.quote.ind.CustomIndAdapter.getItemName(selectedItems, 1));
            // A pick takes a finger only while it holds a name: with none held both are gone (no empty line),
            // with one held the empty right pick keeps its place unseen and untouchable
            boolean firstEmpty = cn.galvizo.acg.util.Util.isEmpty(this.removeFirstButton.getText());
            // The text is read back after both setText calls, so those must stay first. If the
            // first name is missing but the second is present, as in "" and "B", the first goes
            // GONE and the second VISIBLE.
            this.removeFirstButton.setVisibility(firstEmpty ? View.GONE : View.VISIBLE);
            this.removeSecondButton.setVisibility(!cn.galvizo.acg.util.Util.isEmpty(this.removeSecondButton.getText())
                    ? View.VISIBLE : firstEmpty ? View.GONE : View.INVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): item
        flag 2 (0x4L): selectedItems
    flag mapping end*/
    //end
}
