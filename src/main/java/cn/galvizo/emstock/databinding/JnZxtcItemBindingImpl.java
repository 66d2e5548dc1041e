/*
 * Fills a row from a ZXTC record and its nested JN, and passes taps on the row to a
 * BindDataProvider. The setters mark dirty bits and request a rebind. executeBindings rewrites the
 * views only when the item changed or after invalidateAll, because position and listener matter
 * only when a tap arrives. Several view names do not describe what they show: priceText holds the
 * record's time, changeText the total yield, ratioText the description, volumeText the style name
 * and valueText the remaining count. mCallback1, a ClickHandler built with this binding as its
 * callback and source id 1, is the root's click listener.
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
import cn.galvizo.acg.act.main.pojo.JN;
import cn.galvizo.acg.act.main.pojo.ZXTC;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

/**
 * Binds one latest trade (最新调仓): the strategy, its author, the time of its last trade, its total yield, win rate and drawdown, style and shares left; a tap goes to the listener.
 */
public class JnZxtcItemBindingImpl extends JnZxtcItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id here gets the slot in the bindings array cast by the private constructor. The
        // seven entries must stay in the same order as those casts.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.priceText, 3);
        sViewsWithIds.put(R.id.changeText, 4);
        sViewsWithIds.put(R.id.ratioText, 5);
        sViewsWithIds.put(R.id.volumeText, 6);
        sViewsWithIds.put(R.id.valueText, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public JnZxtcItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the root LinearLayout at slot 0 and the seven text views at
        // slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JnZxtcItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, so onFieldChange returns false and only the
        // setters trigger rebinds.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view for later lookup through bind.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Starts dirty, so the first binding pass installs the click listener and, once an item is
        // present, the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0x9 text mask, so overwriting the other pending bits loses
                // no update.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false. The value for 111 must be a non-null Integer, because it is unboxed.
        if (80 == variableId) {
            setItem((ZXTC) variable);
        } else if (111 == variableId) {
            setPosition((Integer) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ZXTC Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls outside both masks in executeBindings, so a new position redraws nothing. The
     * value is read only when a tap arrives.
     */
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Bit 0x4 likewise causes no view update, because the listener is used only at click time.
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
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZXTC item = this.item;
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Only an item change (0x1) or invalidateAll (0x8) gets past this mask. For example, after
        // setItem dirtyFlags is 0x1, and 0x1 & 0x9 is 0x1, so the views update. After setPosition
        // alone it is 0x2, and 0x2 & 0x9 is 0, so they do not. A null item leaves the views as
        // they were.
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            // Its fields are read with no check, so each ZXTC bound here must return a non-null
            // getData().
            JN data = item.getData();
            TextViewBindingAdapter.setText(this.titleText, data.getTitle());
            TextViewBindingAdapter.setText(this.nameText, data.getAuthorName());
            TextViewBindingAdapter.setText(this.priceText, item.getTime());
            TextViewBindingAdapter.setText(this.changeText, data.getGlYield());
            // The colour is derived from the same getGlYield value that is shown, so the text and
            // its colour always describe one number.
            this.changeText.setTextColor(ColorUtils.getColorBySign(data.getGlYield()));
            TextViewBindingAdapter.setText(this.ratioText, item.getDesc());
            TextViewBindingAdapter.setText(this.volumeText, data.getStyleName());
            TextViewBindingAdapter.setText(this.valueText, data.getRemain());
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ZXTC item = this.item;
        int position = this.position;
        BindDataProvider listener = this.listener;
        // With no listener the tap is dropped. Otherwise item, possibly null, and position are
        // passed as they stand at tap time.
        if (listener != null) {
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
