/*
 * Fills a tip row from a TipTomorrowItem: its date and value go into two TextViews, while their
 * text colors and the divider background come from static Theme fields. setTipTomorrowItem stores
 * the item, sets bit 0x2 under the lock, notifies and requests a rebind. executeBindings takes and
 * clears the bits, rewrites the texts when 0x2 or the full-bind bit 0x4 is set, and reapplies the
 * colors only when 0x4 is set. A theme notification through onFieldChange sets bit 0x1, which
 * makes hasPendingBindings true but matches neither mask.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;

/**
 * Binds a two-text row showing a date and a value, plus divider, which is colored from the
 * theme.
 */
public class ItemTipTomorrowBindingImpl extends ItemTipTomorrowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTipTomorrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: 0 is the root, 1 and 2 are the date and value texts, and 3
        // is divider, passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTipTomorrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, and bindings[3], the divider, becomes the superclass
        // field used below.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Gives the first pass bit 0x4, so all texts and colors are applied before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks of executeBindings, so this assignment forces a full bind
                // and drops any partial bits.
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
        // Only id 80 is recognised, and other ids return false without storing anything. A value
        // of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (80 == variableId) {
            setTipTomorrowItem((cn.galvizo.acg.act.quote.handicap.tiptomorrow.TipTomorrowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTipTomorrowItem(@Nullable cn.galvizo.acg.act.quote.handicap.tiptomorrow.TipTomorrowItem TipTomorrowItem) {
        this.mTipTomorrowItem = TipTomorrowItem;
        synchronized(this) {
            // Bit 0x2 matches only the text mask 0x6, so a new item rewrites the texts and keeps
            // the current colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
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
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtilcurrentTheme, int fieldId) {
        switch (fieldId) {
            // Field id 0 is sent when an ObservableField value is set; other ids are ignored.
            case 0: {
                synchronized(this) {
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
        // The bits are read and cleared under the lock, so a setter call during the pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.quote.handicap.tiptomorrow.TipTomorrowItem tipTomorrowItem = mTipTomorrowItem;
        java.lang.String tipTomorrowItemValue = null;
        int themeLineLevel2 = 0;
        int themeTextLevel2 = 0;
        int themeTextLevel1 = 0;
        java.lang.String tipTomorrowItemDate = null;

        // Mask 0x6 covers a new item or a full bind.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item both texts stay null. String.valueOf then turns the null date
                // into the text "null", while the value view gets null.
                if (tipTomorrowItem != null) {
                    // read tipTomorrowItem.date
                    tipTomorrowItemDate = tipTomorrowItem.date;
                    // read tipTomorrowItem.value
                    tipTomorrowItemValue = tipTomorrowItem.value;
                }


                // read String.valueOf(tipTomorrowItem.date)
                tipTomorrowItemDate = java.lang.String.valueOf(tipTomorrowItemDate);
        }
        // Colors are read only on a full bind; because these are static reads, they do not depend
        // on the item.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Theme.t2
                themeTextLevel2 = Theme.t2;
                // read Theme.t1
                themeTextLevel1 = Theme.t1;
                // read Theme.l2
                themeLineLevel2 = Theme.l2;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts are written together, so a new item always replaces both even when only
            // one differs.
            TextViewBindingAdapter.setText(this.mboundView1, tipTomorrowItemDate);
            TextViewBindingAdapter.setText(this.mboundView2, tipTomorrowItemValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView1, themeTextLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, themeTextLevel2);
            // Converters.convertColorToDrawable wraps the line color in a drawable, because
            // setBackground takes a drawable.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(themeLineLevel2));
        }
    }
    // dirty flag bits: 0x1 theme, 0x2 tipTomorrowItem, 0x4 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
