/*
 * Binds one alert list row from an AlertListAdapter.AlertItem: the goods name and goods code fill
 * two text views, and the item's checked ObservableBoolean picks the checked or unchecked icon.
 * Two observables are registered as local slots, 1 for the checked flag and 2 for the goods code,
 * so changing either sets its own dirty bit and refreshes only the views that depend on it.
 * setItem sets 0x8 and refreshes every item-driven view, and invalidateAll's 0x10 also applies the
 * static Theme text and divider colors.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ItemAlertListBindingImpl extends ItemAlertListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // R.id.iv_alert is found by id rather than by binding tag and is placed at bindings index
        // 5, which becomes alertIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_alert, 5);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkTextView goodsNameText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView goodsCodeText;
    @NonNull
    private final android.view.View divider;

    public ItemAlertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the tagged views at indices 0 to 4 plus iv_alert at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAlertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: onFieldChange treats 0 as the theme, 1 as the checked flag and 2
        // as the goods code; bindings[5] and bindings[1] go to the base as alertIcon and
        // checkIcon.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
        );
        // alertIcon was found by id and carries no binding tag, so only checkIcon's tag is
        // cleared.
        this.checkIcon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsNameText = (cn.galvizo.acg.widget.AutoShrinkTextView) bindings[2];
        this.goodsNameText.setTag(null);
        this.goodsCodeText = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.goodsCodeText.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings (0x10, 0x18, 0x1a, 0x1c, 0x1e), so it
            // alone forces a full pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 80 maps to the item; other ids return false and a value of the wrong type
        // fails the cast.
        if (80 == variableId) {
            setItem((cn.galvizo.acg.act.alert.AlertListAdapter.AlertItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.galvizo.acg.act.alert.AlertListAdapter.AlertItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x8 is OR-ed in, keeping pending bits; it falls inside the 0x18, 0x1a, 0x1c and 0x1e
            // masks, so every item-driven view is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are the observables registered in executeBindings; each handler sets only
        // its own bit.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1:
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onGoodsCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean SelectedObservableBoolean, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean reports from set(), sets the
        // checked bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onGoodsCodeChanged(androidx.databinding.ObservableField<java.lang.String> GoodsCodeObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change during this pass queues another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.alert.AlertListAdapter.AlertItem item = mItem;
        androidx.databinding.ObservableBoolean selected = null;
        boolean itemSelectedGetValue0x2 = false;
        int ThemelineLevel2IntColor = 0;
        java.lang.String itemGoodsNameStringValue = null;
        java.lang.String itemGoodsCodeGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> goodsCode = null;
        cn.galvizo.acg.share.model.Goods goods = null;
        int ColorColor2textLevel1IntColor = 0;
        android.graphics.drawable.Drawable checkIconDrawable = null;

        // 0x1e leaves out only the theme bit 0x1, so a pass with just that bit skips all item
        // reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Trace: checked.set(true) on the current item gives flags 0x2; 0x2 & 0x1a is nonzero,
            // so the flag is re-read and the icon swapped, while 0x2 & 0x1c is zero and the goods
            // texts are untouched.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read item.selected
                if (item != null) {
                    // The flag comes from item.checked; a null item leaves selected null, the
                    // boolean stays false and the unchecked drawable is used.
                    selected = item.checked;
                }
                // Re-registered on each pass so slot 1 follows the current item's flag when the
                // item is replaced.
                updateRegistration(1, selected);


                // read item.selected.get()

                if (selected != null) {
                    itemSelectedGetValue0x2 = selected.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (itemSelectedGetValue0x2) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read item.selected.get() ? @drawable/img_ind_setting_check_sel : @drawable/img_ind_setting_check_unsel
                checkIconDrawable = itemSelectedGetValue0x2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.img_ind_setting_check_sel) : androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.img_ind_setting_check_unsel);
            }

            // Goods-code changes (0x4), item changes and full rebinds re-read the goods, but the
            // name is read only under 0x18 because no observable bit is tied to it.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read item.goods
                if (item != null) {
                    goods = item.goods;
                }
                if ((dirtyFlags & 0x18L) != 0) {

                    if (goods != null) {
                        // read item.goods.getName()
                        itemGoodsNameStringValue = goods.getName();
                    }
                }

                // read item.goods.goodsCode
                if (goods != null) {
                    goodsCode = goods.goodsCode;
                }
                // Slot 2 follows the current goods' code field; with a null item or goods, null is
                // registered here and the code text is cleared.
                updateRegistration(2, goodsCode);

                if (goodsCode != null) {
                    // read item.goods.goodsCode.get()
                    itemGoodsCodeGetValue = goodsCode.get();
                }
            }
        }
        // Static Theme colors are read only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {


            // read Theme.t1
            ColorColor2textLevel1IntColor = cn.galvizo.acg.helper.theme.Theme.t1;
            // read Theme.l2
            ThemelineLevel2IntColor = Theme.l2;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The drawable was resolved from checkIcon's own context through AppCompatResources;
            // the third argument is passed as null.
            cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageDrawable(this.checkIcon, checkIconDrawable, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.goodsNameText, ColorColor2textLevel1IntColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.goodsCodeText, ColorColor2textLevel1IntColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemelineLevel2IntColor));
        }
        // Name and code are applied under different masks, so a goods-code change (0x4) rewrites
        // only goodsCodeText.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, itemGoodsNameStringValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCodeText, itemGoodsCodeGetValue);
        }
    }

    // dirty flag: 0x1 theme, 0x2 item.selected, 0x4 goods code, 0x8 item, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
