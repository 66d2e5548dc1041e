/*
 * Binds the placeholder variant of the multi-level row: the same three DigitalTextViews get theme
 * colors and compact-dependent text sizes, and only the second view gets text, the label. The
 * setters mark compact (0x2) and label (0x4), invalidateAll marks 0x8, and executeBindings applies
 * each group only when its mask matches. No price or volume is read, and executeBindings never
 * sets text on the first and third views.
 */
package cn.galvizo.emstock.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ItemBsMultiLevEmptyBindingImpl extends ItemBsMultiLevEmptyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // runtime flag support variables
    private long mDirtyFlags = -1L;

    public ItemBsMultiLevEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBsMultiLevEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This uses the same view mapping as the filled row: bindings 3, 1 and 2 become
        // first_view, second_view and third_view, and index 0 is the root.
        super(bindingComponent, root, 1
                , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
                , (cn.galvizo.acg.widget.DigitalTextView) bindings[1]
                , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
        );
        // views
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        this.first_view.setTag(null);
        this.second_view.setTag(null);
        this.third_view.setTag(null);
        // binding
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. Masks 0xa, 0x8 and 0xc all include it, so one pass sets
            // the sizes, the colors and the label.
            mDirtyFlags = 0x8L;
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
        // This layout uses id 67 for compact and id 159 for label. The boolean cast unboxes, so
        // passing null for compact throws a NullPointerException.
        if (67 == variableId) {
            setCompact((boolean) variable);
        } else if (159 == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompact(boolean Compact) {
        this.mCompact = Compact;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // A whole-object theme change sets 0x1, but no mask in executeBindings contains 0x1, so
        // colors change only on the next full rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean compact = mCompact;
        java.lang.String label = mLabel;
        int theme_textLevel2ThemeCom_emoneyAcgHelperThemeThemeTextLevel2 = 0;
        // The size and color locals default to 0 so that branches not taken leave defined values;
        // each is used only under the same mask that computes it.
        float firstViewGetResourcesGetDimensionCompactRDimenTxt_s2FirstViewGetResourcesGetDimensionRDimenTxt_s4 = 0;
        float thirdViewGetResourcesGetDimensionCompactRDimenTxt_s2ThirdViewGetResourcesGetDimensionRDimenTxt_s4 = 0;
        float secondViewGetResourcesGetDimensionCompactRDimenTxt_s2SecondViewGetResourcesGetDimensionRDimenTxt_s4 = 0;
        int theme_textLevel1ThemeCom_emoneyAcgHelperThemeThemeTextLevel1 = 0;

        // Compact or a full rebind reloads all three sizes: txt_s2 when compact, otherwise txt_s4.
        // Worked trace: setCompact(true) leaves only bit 0x2, which matches 0xa but neither 0x8
        // nor 0xc, so only the sizes are rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if(compact) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read firstView.getResources().getDimension(compact ? R.dimen.txt_s2 : R.dimen.txt_s4)
            Resources firstViewGetResources = this.first_view.getResources();
            firstViewGetResourcesGetDimensionCompactRDimenTxt_s2FirstViewGetResourcesGetDimensionRDimenTxt_s4 = compact ? firstViewGetResources.getDimension(R.dimen.txt_s2) : firstViewGetResources.getDimension(R.dimen.txt_s4);
            // read secondView.getResources().getDimension(compact ? R.dimen.txt_s2 : R.dimen.txt_s4)
            Resources secondViewGetResources = this.second_view.getResources();
            secondViewGetResourcesGetDimensionCompactRDimenTxt_s2SecondViewGetResourcesGetDimensionRDimenTxt_s4 = compact ? secondViewGetResources.getDimension(R.dimen.txt_s2) : secondViewGetResources.getDimension(R.dimen.txt_s4);
            // read thirdView.getResources().getDimension(compact ? R.dimen.txt_s2 : R.dimen.txt_s4)
            thirdViewGetResourcesGetDimensionCompactRDimenTxt_s2ThirdViewGetResourcesGetDimensionRDimenTxt_s4 = compact ? this.third_view.getResources().getDimension(R.dimen.txt_s2) : this.third_view.getResources().getDimension(R.dimen.txt_s4);
        }
        // The first and third views take Theme.textLevel1 and the second takes textLevel2. Outside
        // a full rebind these locals stay 0 and are not applied.
        if ((dirtyFlags & 0x8L) != 0) {

            // read Theme.textLevel2
            theme_textLevel2ThemeCom_emoneyAcgHelperThemeThemeTextLevel2 = Theme.textLevel2;
            // read Theme.textLevel1
            theme_textLevel1ThemeCom_emoneyAcgHelperThemeThemeTextLevel1 = Theme.textLevel1;
        }

        if ((dirtyFlags & 0x8L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.first_view, theme_textLevel1ThemeCom_emoneyAcgHelperThemeThemeTextLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.second_view, theme_textLevel2ThemeCom_emoneyAcgHelperThemeThemeTextLevel2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.third_view, theme_textLevel1ThemeCom_emoneyAcgHelperThemeThemeTextLevel1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.first_view, firstViewGetResourcesGetDimensionCompactRDimenTxt_s2FirstViewGetResourcesGetDimensionRDimenTxt_s4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.second_view, secondViewGetResourcesGetDimensionCompactRDimenTxt_s2SecondViewGetResourcesGetDimensionRDimenTxt_s4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.third_view, thirdViewGetResourcesGetDimensionCompactRDimenTxt_s2ThirdViewGetResourcesGetDimensionRDimenTxt_s4);
        }
        // 0xc covers a label change or a full rebind; a null label is passed on unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.second_view, label);
        }
    }

    @Override
    public void setReverse(boolean reverse) {
        // Stores the flag and schedules a rebind without setting a dirty bit. executeBindings
        // reads no reverse field, so the views do not change.
        this.mReverse = reverse;
        super.requestRebind();
    }

}
