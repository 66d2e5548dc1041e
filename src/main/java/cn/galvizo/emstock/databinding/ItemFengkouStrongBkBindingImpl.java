/*
 * Fills a strong-block row from one of two sources. The first is a FengkouStrongBKItem given
 * through setItem. The second is a FkqsBKResp.BK given through setVariable, together with a
 * provider whose goods map holds cached quotes. Both paths set flag 0x1 and request a rebind.
 * executeBindings uses mItem when it is present; only when mItem is null does it convert the
 * stored BK with itemOf and goodsOf and attach click listeners that open QuoteHomeAct. The names
 * from bkGoods, subGoods1 and subGoods2 go into the three name views, and value slot 85 of bkGoods
 * is formatted and colored in tvZdf.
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

public class ItemFengkouStrongBkBindingImpl extends ItemFengkouStrongBkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 of the bindings array hold the four text views. The root LinearLayout takes
        // slot 0, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.tv_bkname, 1);
        sViewsWithIds.put(R.id.tv_sub_bk1, 2);
        sViewsWithIds.put(R.id.tv_sub_bk2, 3);
        sViewsWithIds.put(R.id.tv_zdf, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFengkouStrongBkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFengkouStrongBkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // This check must come before the plain BR.item branch. Both use the same id, and the
        // later branch would cast a BK to FengkouStrongBKItem and throw.
        if (BR.item == variableId && variable instanceof cn.galvizo.acg.act.tianyan.pojo.FkqsBKResp.BK) {
            // Tianyan's strong blocks (FkqsBkViewModel) show their rows in this layout too
            this.bk = (cn.galvizo.acg.act.tianyan.pojo.FkqsBKResp.BK) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
        }
        else if (BR.item == variableId) {
            // Any value under BR.item that is not a BK, null included, is taken as a
            // FengkouStrongBKItem. Passing null clears mItem, so a stored bk is shown on the next
            // bind.
            setItem((cn.galvizo.acg.act.godeye_look.FengkouStrongBKItem) variable);
        }
        else if (BR.provider == variableId) {
            // Tianyan's provider caches the quotes of its rows by goods id
            this.provider = variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stays set after a FengkouStrongBKItem arrives, but executeBindings reads it only while mItem
     * is null.
     */
    @Nullable
    private cn.galvizo.acg.act.tianyan.pojo.FkqsBKResp.BK bk;
    /**
     * Read only inside goodsOf at bind time. Setting it requests no rebind, so it must be in place
     * before the BK row is bound or the cached values will not show.
     */
    @Nullable
    private Object provider;

    /** A Tianyan row as the strong-theme list's item: the block and its two leading stocks, with the change % the provider cached. */
    private cn.galvizo.acg.act.godeye_look.FengkouStrongBKItem itemOf(cn.galvizo.acg.act.tianyan.pojo.FkqsBKResp.BK bk) {
        cn.galvizo.acg.act.godeye_look.FengkouStrongBKItem row = new cn.galvizo.acg.act.godeye_look.FengkouStrongBKItem();
        row.id = bk.getId();
        row.url = bk.getUrl();
        // getBk() becomes bkGoods, and the first two entries of getGoods() become the sub rows.
        // Example: with one entry, subGoods2 stays null, so tvSubBk2 shows empty text and gets no
        // listener.
        row.bkGoods = goodsOf(bk.getBk());
        if (bk.getGoods().size() > 0) row.subGoods1 = goodsOf(bk.getGoods().get(0));
        if (bk.getGoods().size() > 1) row.subGoods2 = goodsOf(bk.getGoods().get(1));
        return row;
    }

    private cn.galvizo.acg.share.model.Goods goodsOf(cn.galvizo.acg.act.tianyan.pojo.FkqsBKResp.Item item) {
        cn.galvizo.acg.share.model.Goods goods = new cn.galvizo.acg.share.model.Goods(item.getId(), item.getName());
        // Copies only value slot 85, from the provider's cached Goods looked up by the item's id.
        // If the provider is not a BkItemProvider or has no entry for that id, the slot keeps what
        // the Goods constructor gave it.
        cn.galvizo.acg.share.model.Goods quote = provider instanceof cn.galvizo.acg.act.tianyan.vm.FkqsBkViewModel.BkItemProvider
                ? ((cn.galvizo.acg.act.tianyan.vm.FkqsBkViewModel.BkItemProvider) provider).getGoods().get(item.getId()) : null;
        if (quote != null) goods.setValue(85, quote.getValue(85));
        return goods;
    }

    /** Opens the quote of a Tianyan row's block or stock, as FengkouStrongBKAct does for its rows. */
    private void openOnClick(View view, cn.galvizo.acg.share.model.Goods goods) {
        // A null goods also clears any listener left on the view from an earlier bind of a reused
        // row.
        view.setOnClickListener(goods == null ? null : v -> cn.galvizo.acg.act.quote.QuoteHomeAct.start(v.getContext(), goods));
    }

    public void setItem(@Nullable cn.galvizo.acg.act.godeye_look.FengkouStrongBKItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Unlike the BK path in setVariable, this path also notifies observers of BR.item.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, which matches the field count of 0 passed to super,
        // so this never reports a change.
        switch (localFieldId) {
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
        cn.galvizo.acg.act.godeye_look.FengkouStrongBKItem item = mItem;
        java.lang.String bkName = null;
        java.lang.String subName1 = null;
        java.lang.String subName2 = null;
        java.lang.String zdf = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Runs only when no FengkouStrongBKItem is set. Click listeners are attached here,
                // from the Goods that itemOf has just built.
                if (item == null && bk != null) {
                    item = itemOf(bk);
                    openOnClick(this.tvBkname, item.bkGoods);
                    openOnClick(this.tvZdf, item.bkGoods);
                    openOnClick(this.tvSubBk1, item.subGoods1);
                    openOnClick(this.tvSubBk2, item.subGoods2);
                }
                if (item != null) {
                    bkName = item.bkGoods != null ? item.bkGoods.getName() : null;
                    subName1 = item.subGoods1 != null ? item.subGoods1.getName() : null;
                    subName2 = item.subGoods2 != null ? item.subGoods2.getName() : null;
                    // formatZDF receives slot 85 of bkGoods; without a bkGoods the tvZdf text
                    // stays null.
                    zdf = item.bkGoods != null ? cn.galvizo.acg.util.DataUtils.formatZDF(item.bkGoods.getValue(85)) : null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBkname, bkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubBk1, subName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubBk2, subName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZdf, zdf);
            // The color comes from the same slot 85 value through ColorUtils.getColorByZD under
            // the current theme. When item or bkGoods is null, the previous color is left
            // unchanged.
            if (item != null && item.bkGoods != null) this.tvZdf.setTextColor(cn.galvizo.acg.util.ColorUtils.getColorByZD(cn.galvizo.acg.util.ThemeUtil.getTheme(), item.bkGoods.getValue(85)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
