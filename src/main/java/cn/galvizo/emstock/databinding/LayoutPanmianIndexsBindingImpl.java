/*
 * Drives three index charts from a list of observable index states and forwards chart clicks to an
 * index listener. setItems stores the list and sets bit 0x1; executeBindings then, for each chart
 * i, watches the ObservableField at list position i as local field i and pushes its IndexData into
 * that chart, hiding it when no data exists. A change to one watched field sets only that chart's
 * bit, so the next pass redraws just that chart. Dirty flags are read and written only under this
 * object's lock.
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
import android.widget.LinearLayout;

public class LayoutPanmianIndexsBindingImpl extends LayoutPanmianIndexsBinding implements cn.galvizo.emstock.binding.click.ClickHandler.ClickCallback {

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
    private final cn.galvizo.acg.act.main.home.panmian.PanmianIndexFsChart mboundView1;
    @NonNull
    private final cn.galvizo.acg.act.main.home.panmian.PanmianIndexFsChart mboundView2;
    @NonNull
    private final cn.galvizo.acg.act.main.home.panmian.PanmianIndexFsChart mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutPanmianIndexsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout and the three charts, found without an ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPanmianIndexsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched-field slots, one per chart, later filled by updateRegistration.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.galvizo.acg.act.main.home.panmian.PanmianIndexFsChart) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.galvizo.acg.act.main.home.panmian.PanmianIndexFsChart) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.act.main.home.panmian.PanmianIndexFsChart) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners: each chart (source 0-2) opens its index
        this.mboundView1.setOnClickListener(new cn.galvizo.emstock.binding.click.ClickHandler(this, 0));
        this.mboundView2.setOnClickListener(new cn.galvizo.emstock.binding.click.ClickHandler(this, 1));
        this.mboundView3.setOnClickListener(new cn.galvizo.emstock.binding.click.ClickHandler(this, 2));
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first-bind bit 0x4 counts like a new list in executeBindings, so every chart
                // re-registers and redraws; the listener bit is not set, and no pass reads it.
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
        // Only items can be set by ID; the click listener has no case here and is set through its
        // own setter.
        if (BR.items == variableId) {
            setItems((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable Object Items) {
        this.mItems = Items;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-register all three slots, moving each watch to the
            // new list's field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable cn.galvizo.acg.act.main.home.panmian.PanmianLayout.IndexClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings, so this rebind redraws nothing; the
            // new listener applies from the next click, which reads the field then.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // the chart's index (its goods id) goes to the listener; an empty slot or no listener does nothing
        cn.galvizo.acg.act.main.home.panmian.PanmianViewModel.IndexData data = itemAt(sourceId);
        if (mItemClickListener != null && data != null) {
            // data.goods is dereferenced unchecked, so each IndexData reaching a click needs a
            // goods object.
            mItemClickListener.onIndexClick(data.goods.getGoodsId());
        }
    }

    private cn.galvizo.acg.act.main.home.panmian.PanmianViewModel.IndexData itemAt(int index) {
        androidx.databinding.ObservableField<cn.galvizo.acg.act.main.home.panmian.PanmianViewModel.IndexData> field = fieldAt(index);
        return field != null ? field.get() : null;
    }

    @SuppressWarnings("unchecked")
    private androidx.databinding.ObservableField<cn.galvizo.acg.act.main.home.panmian.PanmianViewModel.IndexData> fieldAt(int index) {
        // mItems must be a List or null; any other type throws ClassCastException at this cast.
        java.util.List<?> items = (java.util.List<?>) mItems;
        // The size check turns a short list into null slots: with two items, index 2 yields null
        // and the third chart is hidden instead of reading past the end.
        return items != null && items.size() > index
                ? (androidx.databinding.ObservableField<cn.galvizo.acg.act.main.home.panmian.PanmianViewModel.IndexData>) items.get(index) : null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fields 0-2: the page's three index states; a new minute line redraws its chart
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                // Field 0 sets 0x8, field 1 sets 0x10 and field 2 sets 0x20, the same bits
                // executeBindings tests per chart.
                mDirtyFlags |= 0x8L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags set after this reset, by setters or field changes during the redraw, survive
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.main.home.panmian.PanmianIndexFsChart[] charts = {mboundView1, mboundView2, mboundView3};
        for (int i = 0; i < 3; i++) {
            // 0x5 is items (0x1) or first bind (0x4); 0x8 << i is index state i
            if ((dirtyFlags & (0x5L | (0x8L << i))) != 0) {
                // Re-registration happens only when the list may have changed; a lone change to
                // field 1 (flags 0x10) passes chart 1's test, mask 0x15, but skips this step, so
                // the existing watch stays.
                if ((dirtyFlags & 0x5L) != 0) {
                    // A null field, when the list has fewer than i + 1 entries, leaves slot i
                    // watching nothing.
                    updateRegistration(i, fieldAt(i));
                }
                cn.galvizo.acg.act.main.home.panmian.PanmianViewModel.IndexData data = itemAt(i);
                // INVISIBLE keeps an empty chart's space, so the other charts do not shift.
                charts[i].setVisibility(data != null ? View.VISIBLE : View.INVISIBLE);
                charts[i].setData(data);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
        flag 3-5 (0x8L-0x20L): items[0-2]
    flag mapping end*/
    //end
}
