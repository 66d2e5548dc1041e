/*
 * Binds one list row showing a Cfjn title, with a divider view below it and a click handler on the
 * whole row. The item, position and provider setters each store their value, set one dirty bit
 * (0x2, 0x4, 0x8) and request a rebind. invalidateAll sets 0x10, which every block in
 * executeBindings also tests, so a full rebind refreshes all views. executeBindings takes and
 * clears the bits, reads the title, and checks the next entry in the provider's datas to decide
 * whether the divider shows. It applies theme colours only on a full rebind. Clicks reach the
 * provider's onEvent with the current item and position.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class CfjnItemBindingImpl extends CfjnItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivMore, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View backgroundView;
    // listener
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Dirty bits are 0x1 for the theme field, 0x2 for item, 0x4 for position, 0x8 for the provider
     * and 0x10 for full invalidation. 0x20 and 0x40 are only ever set on the local copy inside
     * executeBindings. The field starts at -1 (all bits set), but the constructor's invalidateAll
     * replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public CfjnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: the root layout at 0, the text view at 1, the
        // divider view at 2 and ivMore at 3. The private constructor then casts these by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CfjnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate the bound views. setRootTag then
        // associates this binding with the root view.
        this.rootLayout.setTag(null);
        this.backgroundView = (android.view.View) bindings[2];
        this.backgroundView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped. That is harmless
                // because every block in executeBindings also fires on 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and executeBindings use, so a
            // bit set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids come from TableConstants. An unrecognised id returns false and nothing is
        // stored.
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            setItem((cn.galvizo.acg.act.jn.pojo.Cfjn) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.provider == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.acg.act.jn.pojo.Cfjn Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // After storing the item and marking 0x2, this notifies observers of property 76 and
        // schedules a rebind. The position and provider setters follow the same order with their
        // own bits.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setListener(@Nullable BindDataProvider Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only when field id 0 is reported and returns true so the base class schedules a
     * rebind. Other field ids are ignored.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        cn.galvizo.acg.act.jn.pojo.Cfjn item = this.item;
        int positionValue = this.position;
        cn.galvizo.bind.BindDataProvider listener = this.listener;
        java.util.List<java.lang.Object> datasValue = null;
        int nextIndex = 0;
        boolean hasMoreItems = false;
        int textColor = 0;
        int dividerColor = 0;
        boolean nextIsCfjn = false;
        boolean itemDividerVisible = false;

        // 0x12 means the item changed or a full rebind is under way. A null item leaves the title
        // null.
        if ((dirtyFlags & 0x12L) != 0) {
            if(item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        // 0x1c means position, provider or a full rebind. Any of these can change which entry
        // follows this row.
        if ((dirtyFlags & 0x1cL) != 0) {
            nextIndex = positionValue + 1;
            if(listener != null) {
                // read listener.datas
                datasValue = listener.datas;
            }
            // With datas of size 5, position 3 gives next index 4 < 5, so true. Position 4 gives 5
            // < 5, so false. A null listener or null datas counts as size 0, which makes this
            // false.
            hasMoreItems = nextIndex < ((datasValue != null) ? (datasValue.size()) : (0));
            if(hasMoreItems) {
                    // 0x40 lets the next-item read run only when that index is below size,
                    // which keeps get() in bounds.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                textColor = Theme.t1;
                dividerColor = Theme.l2;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read listener.datas[position+1] instanceof Cfjn
            nextIsCfjn = ((datasValue != null) ? (datasValue.get(nextIndex)) : (null)) instanceof cn.galvizo.acg.act.jn.pojo.Cfjn;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // the divider shows only while another Cfjn follows
                itemDividerVisible = hasMoreItems ? nextIsCfjn : false;
        }

        // The click listener, divider colour and title colour are set only on a full rebind, since
        // none of them depend on item, position or provider.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.backgroundView.setBackgroundColor(dividerColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleView, textColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.backgroundView.setVisibility(itemDividerVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // item
        cn.galvizo.acg.act.jn.pojo.Cfjn item = this.item;
        // position
        int position = this.position;
        // listener
        cn.galvizo.bind.BindDataProvider listener = this.listener;

        // A null provider makes the click do nothing. Otherwise the provider gets the clicked view
        // along with the item and position held at click time.
        if (listener != null) {
            listener.onEvent(view, item, position);
        }
    }
}
