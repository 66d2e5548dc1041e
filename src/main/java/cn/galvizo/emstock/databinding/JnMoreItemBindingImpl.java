/*
 * Fills a row from its JN item and delivers taps on the row to a BindDataProvider. Each setter
 * stores a variable, sets that variable's dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits. It installs the click listener only after invalidateAll and
 * rewrites the texts whenever any bit is set and an item exists. The listener also shapes the
 * yield fields through its sort kind. mCallback1 is a ClickHandler built with this binding as its
 * callback and serves as the row's click listener. _internalCallbackOnClick reads item, position
 * and listener at the moment of the tap.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.galvizo.acg.act.jn.vm.JNListVm;
import cn.galvizo.acg.act.main.pojo.JN;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

/**
 * Binds one strategy of the JinNang list: title, author and company, win rate and drawdown, and the yield of the list's sort (总收益 for 推荐) coloured by its sign; a tap goes to the listener.
 */
public class JnMoreItemBindingImpl extends JnMoreItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. Each id here gets the slot in the bindings array that the
        // private constructor casts, so the slot numbers here and the cast order there must match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.desc_text, 3);
        sViewsWithIds.put(R.id.yield_label, 4);
        sViewsWithIds.put(R.id.yield_text, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public JnMoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slot 0, the root LinearLayout, plus slots 1 to 5 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private JnMoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange can return false
        // every time.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Marks the binding dirty from the moment it is built, so the first executeBindings
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in, which drops any pending item, position or
                // listener bits. Nothing is lost, because 0x8 also falls inside the 0xf text mask,
                // so the next pass rebinds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80, 111 and 113 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, signalling that the variable is not part of this layout. The value for
        // 111 is unboxed, so it must be a non-null Integer, and a value of the wrong type fails
        // its cast.
        if (80 == variableId) {
            setItem((JN) variable);
        } else if (111 == variableId) {
            setPosition((Integer) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers of the property id, then request a rebind. Several setter calls made before the
     * next pass are served by a single executeBindings.
     */
    public void setItem(@Nullable JN Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Changing only the listener still rewrites the yield fields, because the listener supplies
     * the sort kind.
     */
    public void setListener(@Nullable BindDataProvider Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during the pass
            // therefore marks a fresh rebind instead of being wiped out by it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JN item = this.item;
        BindDataProvider listener = this.listener;
        // Bit 0x8 is set only by invalidateAll. mCallback1 is final, so installing it again on
        // every pass would change nothing.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The mask 0xf matches any of the four bits. For example, setListener alone leaves
        // dirtyFlags at 0x4, and 0x4 & 0xf is 0x4, so the texts are rebound with the new sort
        // kind. With a null item the texts are not touched and keep what they last showed.
        if ((dirtyFlags & 0xfL) != 0 && item != null) {
            // instanceof is false for null, so a missing listener, or any listener that is not a
            // MoreAdapter, gives the empty sort kind.
            String sortKind = listener instanceof JNListVm.MoreAdapter ? ((JNListVm.MoreAdapter) listener).getSortKind() : "";
            TextViewBindingAdapter.setText(this.titleText, item.getTitle());
            // String concatenation turns a null author name or company into the literal text null.
            TextViewBindingAdapter.setText(this.nameText, item.getAuthorName() + " | " + item.getAuthorCompany());
            TextViewBindingAdapter.setText(this.descText, item.getDesc());
            TextViewBindingAdapter.setText(this.yieldLabel, item.getYieldLabel(sortKind));
            TextViewBindingAdapter.setText(this.yieldText, item.getYieldStr(sortKind));
            this.yieldText.setTextColor(item.getYieldColor(sortKind));
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        JN item = this.item;
        int position = this.position;
        BindDataProvider listener = this.listener;
        if (listener != null) {
            // position is the last value given to setPosition, or 0 if none was given. item is
            // passed along even when it is null.
            listener.onEvent(callbackArg_0, item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
