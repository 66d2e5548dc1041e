/*
 * Fills one guess row: a name TextView, a container that gets one TextView per chance string, and
 * a click on the whole row that hands the adapter's listener a Goods built from the guess's id and
 * name. setItem and setClickHandler each store their value, set a dirty bit and request a rebind.
 * executeBindings later reads and clears the bits and redraws only the parts those bits touch. The
 * constructor maps the inflated views, clears their tags and calls invalidateAll, so the first
 * pass draws everything.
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
import cn.galvizo.acg.act.market.option.OptionGuessChanceAdapter;
import cn.galvizo.acg.data.protocol.option.OptionGuessChanceItem;

public class ItemGuessChanceBindingImpl extends ItemGuessChanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only chanceLayout is looked up by id; mapBindings puts it at index 1, while index 0 is
        // the root and index 2 the name TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chanceLayout, 1);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemGuessChanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapBindings collects into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGuessChanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the full-refresh bit; both masks in executeBindings include it, so every part is
        // redrawn on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x4 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a caller setting variables by
        // BR id can tell the value was ignored; a value of the wrong type for a known id fails at
        // the cast.
        if (BR.item == variableId) {
            setItem((OptionGuessChanceItem) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((OptionGuessChanceAdapter.GoodsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls in both masks, so a new item redoes the name, the chance lines and the click
     * listener.
     */
    public void setItem(@Nullable OptionGuessChanceItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies outside the 0x5 mask: with flags 0x2 alone, 0x2 & 0x5 = 0, so the text is left
     * as is and only the click listener is rebuilt, since 0x2 & 0x7 != 0.
     */
    public void setClickHandler(@Nullable OptionGuessChanceAdapter.GoodsClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit again for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionGuessChanceItem item = this.item;
        OptionGuessChanceAdapter.GoodsClickListener clickHandler = this.clickHandler;
        nano.GuessResponse.Guess_Response.Guess guess = item != null ? item.guess : null;
        // The name, then a line for each chance of the guess.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, guess != null ? guess.getName() : null);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, cn.galvizo.acg.helper.theme.Theme.t1);
            // Rows are reused, so the old chance lines go first; without this, each rebind would
            // append another copy of the lines.
            this.chanceLayout.removeAllViews();
            // A null item or guess gives an empty array, which leaves the container empty.
            for (String line : guess != null ? guess.chance : new String[0]) {
                android.widget.TextView lineView = new android.widget.TextView(this.chanceLayout.getContext());
                lineView.setText(line);
                cn.galvizo.bind.BindAdapters.bindTextColor(lineView, cn.galvizo.acg.helper.theme.Theme.t3);
                this.chanceLayout.addView(lineView);
            }
        }
        // A tap on the row opens the guess's stock.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null listener clears one left from an earlier bind when the guess or handler is
            // missing. The lambda captures this pass's guess and handler; setting either again
            // sets a bit within 0x7, so a new listener is built.
            this.rootLayout.setOnClickListener(guess == null || clickHandler == null ? null
                    : v -> clickHandler.onGoodsClick(new cn.galvizo.acg.share.model.Goods(guess.getGoodsId(), guess.getName())));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
