/*
 * Binds one hot-sector row made of a RelativeLayout root, a clickable LinearLayout container, a
 * name TextView and a DigitalTextView that shows a change value taken from a Goods. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose mask matches. The change text's
 * color also follows the observable ThemeUtil.currentTheme, which executeBindings registers in
 * local slot 0 so that a theme change marks the row dirty again. Clicks on the container go
 * through ClickHandler to _internalCallbackOnClick, which reads the current goods and listener at
 * the moment of the click.
 */
package cn.galvizo.emstock.databinding;

public class ItemHotSectorBindingImpl extends ItemHotSectorBinding implements cn.galvizo.emstock.binding.click.ClickHandler.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout root;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    private final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    private final cn.galvizo.acg.widget.DigitalTextView zdfText;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback;

    public ItemHotSectorBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings collects the four tagged views into an array indexed 0 to 3, and the private
        // constructor casts them in that order: root, container, name, change text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHotSectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field slot: slot 0 observes ThemeUtil.currentTheme, and theme changes arrive through
        // onFieldChange case 0.
        super(bindingComponent, root, 1);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.zdfText = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.zdfText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        // Replaces the all-ones initial flags with only the invalidate-all bit, so the first pass
        // sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending theme, goods or listener bit;
                // that loses nothing, because bit 0x8 alone selects every block in
                // executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged: 38 for goods and 28 for
        // the listener. Any other id leaves the binding untouched and returns false.
        if (38 == variableId) {
            setGoods((cn.galvizo.acg.share.model.Goods) variable);
        }
        else if (28 == variableId) {
            setListener((cn.galvizo.acg.act.market.GoodsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only a whole-object change (BR._all, as sent by ObservableField.set) marks the theme
        // dirty; other field ids are reported as not handled.
        if (fieldId == cn.galvizo.ycstock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setGoods(@androidx.annotation.Nullable cn.galvizo.acg.share.model.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setListener(@androidx.annotation.Nullable cn.galvizo.acg.act.market.GoodsClickListener Sector) {
        // The listener goes into mSector. No view copies it, because the click callback reads
        // mSector at click time.
        this.mSector = Sector;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared inside the lock, so a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTextJavaLangObjectNull = null;
        int nameTextColor = 0;
        int zdfTextJavaLangObjectNullInt0 = 0;
        cn.galvizo.acg.share.model.Goods goods = mGoods;
        java.lang.String zdfTextString = null;
        android.graphics.drawable.Drawable containerAndroidGraphicsDrawableDrawableNull = null;

        // 0xb means theme, goods or invalidate all. Example: after only setGoods the flags are
        // 0x2, so this block and the 0xa text block run while the 0x8 background block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                    androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme = cn.galvizo.acg.util.ThemeUtil.currentTheme;
                    // Registering on each pass keeps slot 0 pointed at the current
                    // ThemeUtil.currentTheme object; a null field yields a null theme for
                    // getColorByPoM.
                    updateRegistration(0, Theme);

                    // read ColorUtils.getColorByPoM(Theme.get(), goods, 84)
                    zdfTextJavaLangObjectNullInt0 = cn.galvizo.acg.util.ColorUtils.getColorByPoM(((Theme != null) ? Theme.get() : null), goods, 84);

                // Nested under 0xb, this covers only goods or invalidate all, so a theme-only
                // change (0x1) recomputes the color but leaves the texts alone.
                if ((dirtyFlags & 0xaL) != 0) {

                    // read DataUtils.formatZDF(goods, 85)
                    zdfTextString = cn.galvizo.acg.util.DataUtils.formatZDF(goods, 85);

                    // read DataUtils.formatGoodsName(goods.getValue(0))
                    nameTextJavaLangObjectNull = cn.galvizo.acg.util.DataUtils.formatGoodsName((goods != null) ? goods.getValue(0) : null);
                }
        }
        // The background drawable and the name color come from static Theme values, so they are
        // applied only on a full invalidation and not when currentTheme changes.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read ThemeUtil.getDrawble(Theme.selector_list_item)
                    containerAndroidGraphicsDrawableDrawableNull = cn.galvizo.acg.util.ThemeUtil.getDrawble(cn.galvizo.acg.helper.theme.Theme.selector_list_item);

                    // read Theme.t1
                    nameTextColor = cn.galvizo.acg.helper.theme.Theme.t1;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerAndroidGraphicsDrawableDrawableNull);
            this.container.setOnClickListener(callback);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.nameText, nameTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zdfText, zdfTextString);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.zdfText, zdfTextJavaLangObjectNullInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read when the click happens, so a goods or listener set after the last
        // rebind is still the one used.
        cn.galvizo.acg.share.model.Goods goods = mGoods;
        boolean sectorJavaLangObjectNull = false;
        cn.galvizo.acg.act.market.GoodsClickListener sector = mSector;

        // With no listener set, the click is ignored.
        sectorJavaLangObjectNull = (sector) != (null);
        if (sectorJavaLangObjectNull) {

            sector.onGoodsClick(callbackArg_0, goods);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): goods
        flag 2 (0x4L): sector
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
