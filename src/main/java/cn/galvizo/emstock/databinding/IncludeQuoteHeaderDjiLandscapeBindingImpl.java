/*
 * Binds a ten-view landscape quote header to a BanKuaiViewModel. It watches the global theme field
 * and the view model's goods field, and on each rebind it formats three prices and a volume from
 * the current Goods into text views. It colours those views against the last close. Bits in
 * mDirtyFlags record what changed, so executeBindings redoes only the affected work. The included
 * price layout binding receives the same Goods and is flushed at the end of every pass;
 * setComponent, a field-change callback or invalidateAll sets bits and requests the rebind.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class IncludeQuoteHeaderDjiLandscapeBindingImpl extends IncludeQuoteHeaderDjiLandscapeBinding {

    /**
     * Describes the one included layout: the price binding sits inside the root view (index 0) and
     * is mapped to bindings slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings resolves no views of this layout by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 theme field changed, 2 goods field changed, 8 view model replaced, 16
     * full invalidation. Every read and write of this field happens inside synchronized (this).
     */
    private long mDirtyFlags;
    /**
     * Nested binding for the included price layout. Invalidation, pending checks, the lifecycle
     * owner and the goods are all passed down to it.
     */
    @Nullable
    private final IncludeQuotePriceZdLandscapeBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final DigitalTextView mboundView2;
    @NonNull
    private final DigitalTextView mboundView3;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView5;
    @NonNull
    private final DigitalTextView mboundView6;
    @NonNull
    private final DigitalTextView mboundView7;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView9;

    public IncludeQuoteHeaderDjiLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the ten views under root into an array, with the included binding in slot 9, before
        // the private constructor picks them out.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private IncludeQuoteHeaderDjiLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are declared, matching onFieldChange: slot 0 for the theme
        // and slot 1 for the goods.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (IncludeQuotePriceZdLandscapeBinding) bindings[9];
        this.setContainedBinding(this.mboundView0);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (DigitalTextView) bindings[1];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (DigitalTextView) bindings[2];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (AutoShrinkDigitalTextView) bindings[3];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (AutoShrinkDigitalTextView) bindings[4];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (DigitalTextView) bindings[5];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (DigitalTextView) bindings[6];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (AutoShrinkDigitalTextView) bindings[7];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (AutoShrinkDigitalTextView) bindings[8];
        this.mboundView9.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first full bind; invalidateAll replaces the -1 set above with the single
        // bit 16.
        this.invalidateAll();
    }

    /**
     * Sets only bit 16, which every mask in executeBindings includes, then invalidates the nested
     * binding and asks for a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the nested price binding has pending work
     * of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable by its local slot: 0 is ThemeUtil.currentTheme
     * and 1 is the view model's goods field, as registered in executeBindings. Other slots are
     * ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onThemeChanged((ObservableField) object, fieldId);
            case 1:
                return this.onGoodsChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 only when the whole field changed (fieldId 0) and returns true so a rebind is
     * scheduled; other property ids are ignored.
     */
    private boolean onThemeChanged(ObservableField<Theme> themeObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Works like the theme handler but sets bit 2, which also makes the texts and the nested
     * binding refresh.
     */
    private boolean onGoodsChanged(ObservableField<Goods> goodsObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Id 40 sets the page listener and id 172 the view model. Any other id returns false, telling
     * the caller the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            this.setPage((QuoteLandscapePage.GoodsSwitchListener) variable);
        } else {
            if (172 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setComponent((BanKuaiViewModel) variable);
        }
        return variableSet;
    }

    /**
     * Stores the listener without setting a dirty bit or requesting a rebind.
     */
    public void setPage(@Nullable QuoteLandscapePage.GoodsSwitchListener page) {
        this.page = page;
    }


    /**
     * Replaces the view model, sets bit 8 and notifies id 172 before requesting a rebind, so the
     * next pass redoes the texts, the colours and the goods registration.
     */
    public void setComponent(@Nullable BanKuaiViewModel component) {
        this.viewModel = component;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(172);
        this.requestRebind();
    }

    /**
     * Reads and clears the dirty bits, then uses masks to pick the work. Mask 27 (any change)
     * re-registers both observables and recomputes the close-based colours. Mask 26 (anything but
     * a theme-only change) reformats the texts and hands Goods to the nested binding. Mask 16
     * applies the Theme colours. For example, a theme change alone gives flags 1: 1&27 recolours
     * three views, while 1&26 and 1&16 are zero, so the texts stay as they are.
     */
    protected void executeBindings() {
        String strBind3 = null;
        String strBind5 = null;
        String strBind6 = null;
        String strBind7 = null;
        int colorByLastClose = 0;
        int colorByLastClose2 = 0;
        int colorByLastClose3 = 0;
        Theme theme = null;
        ObservableField<Goods> goodsField = null;
        Goods goods = null;
        long dirtyFlag1;
        // Snapshotting and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlag1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BanKuaiViewModel component = this.viewModel;
        long layoutChangeFlag = dirtyFlag1 & 27L;
        if (layoutChangeFlag != 0L) {
            ObservableField<Theme> mCurrentTheme = ThemeUtil.currentTheme;
            this.updateRegistration(0, mCurrentTheme);
            if (mCurrentTheme != null) {
                theme = mCurrentTheme.get();
            }

            // With no view model, goodsField stays null, slot 1 is unregistered and goods is null;
            // that null then reaches the formatters and colour helpers.
            if (component != null) {
                goodsField = component.goodsField;
            }

            this.updateRegistration(1, goodsField);
            if (goodsField != null) {
                goods = goodsField.get();
            }

            if ((dirtyFlag1 & 26L) != 0L) {
                // Codes 4, 3 and 5 feed the price views mboundView8, mboundView4 and mboundView9,
                // and code 7 feeds the volume view mboundView5. Each price code is reused for the
                // matching colour below.
                strBind3 = DataUtils.formatPrice(goods, 4);
                strBind6 = DataUtils.formatPrice(goods, 3);
                strBind7 = DataUtils.formatPrice(goods, 5);
                strBind5 = DataUtils.formatVolume(goods, 7);
            }
            colorByLastClose = ColorUtils.getColorByLastClose(theme, goods, 4);
            colorByLastClose2 = ColorUtils.getColorByLastClose(theme, goods, 5);
            colorByLastClose3 = ColorUtils.getColorByLastClose(theme, goods, 3);
        }
        int color1 = 0;
        int color2 = 0;
        // Theme.t2 and Theme.t1 are read only on full invalidation, so a theme-field change alone
        // does not reapply these colours.
        if ((dirtyFlag1 & 16L) != 0L) {
            color1 = Theme.t2;
            color2 = Theme.t1;
        }

        if ((dirtyFlag1 & 26L) != 0L) {
            this.mboundView0.setGoods(goods);
            TextViewBindingAdapter.setText(this.mboundView4, strBind6);
            TextViewBindingAdapter.setText(this.mboundView5, strBind5);
            TextViewBindingAdapter.setText(this.mboundView8, strBind3);
            TextViewBindingAdapter.setText(this.mboundView9, strBind7);
        }

        if ((dirtyFlag1 & 16L) != 0L) {
            BindAdapters.bindTextColor(this.mboundView2, color1);
            BindAdapters.bindTextColor(this.mboundView3, color1);
            BindAdapters.bindTextColor(this.mboundView5, color2);
            BindAdapters.bindTextColor(this.mboundView6, color1);
            BindAdapters.bindTextColor(this.mboundView7, color1);
        }

        // The close-based colours go to the three price views whenever the theme, the goods or the
        // view model changed.
        if (layoutChangeFlag != 0L) {
            BindAdapters.bindTextColor(this.mboundView4, colorByLastClose3);
            BindAdapters.bindTextColor(this.mboundView8, colorByLastClose);
            BindAdapters.bindTextColor(this.mboundView9, colorByLastClose2);
        }

        // Flushes the nested binding in the same pass so it shows the goods set above.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    static {
        // Ten binding slots: nine views of this layout plus the included binding in slot 9.
        int layoutCount = 10;
        sIncludes = new ViewDataBinding.IncludedLayouts(layoutCount);
        sIncludes.setIncludes(0, new String[]{"include_quote_price_zd_landscape"}, new int[]{9}, new int[]{R.layout.include_quote_price_zd_landscape});
        sViewsWithIds = null;
    }
}
