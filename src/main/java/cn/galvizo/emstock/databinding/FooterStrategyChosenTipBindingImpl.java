/*
 * Colours the strategy tip footer from static Theme values: the ConstraintLayout root gets
 * Theme.b2 as its background colour and tipText gets Theme.t3 as its text colour. mapBindings
 * finds two tagged views, the root in slot 0 and tipText in slot 1. The constructor clears both
 * tags and calls invalidateAll, whose bit 0x4 drives the next executeBindings. Both setChosenTip
 * and setVariable with id 175 store the view model in mChosenTip.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.value.chosen.StrategyChosenViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class FooterStrategyChosenTipBindingImpl extends FooterStrategyChosenTipBinding   {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public FooterStrategyChosenTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Two slots: the root at 0 and tipText at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private FooterStrategyChosenTipBindingImpl(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // One observable local field, slot 0, handled by onThemeChanged.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit here; bit 0x1 belongs to theme changes.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 175 is the id routed to setChosenTip; any other id returns false so the caller knows it
        // was not taken.
        if (175 == variableId) {
            setChosenTip((StrategyChosenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChosenTip(@Nullable StrategyChosenViewModel ChosenTip) {
        this.mChosenTip = ChosenTip;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        // Only the whole-object change, fieldId 0, sets 0x1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock, so bits set mid-pass wait for the next pass.
            this.dirtyFlags = 0;
        }
        int themeBackgroundLevel2 = 0;
        int themeTextLevel3 = 0;

        // Example: after the constructor the mask is 0x4, so 0x4 & 0x4 is nonzero and both Theme
        // values are read and applied.
        if ((dirtyFlags & 0x4L) != 0) {



                // read Theme.b2
                themeBackgroundLevel2 = Theme.b2;


                // read Theme.t3
                themeTextLevel3 = Theme.t3;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The colour int goes straight to setBackgroundColor, so no drawable conversion is
            // needed.
            this.rootLayout.setBackgroundColor(themeBackgroundLevel2);
            BindAdapters.bindTextColor(this.tipText,
                    themeTextLevel3
                    );
        }
    }
}
