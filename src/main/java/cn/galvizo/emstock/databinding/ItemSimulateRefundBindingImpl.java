/*
 * Binds one refund row to a SecuShare record: the stock name, money name, formatted new price,
 * formatted market value and formatted totalpl go into five TextViews, and the row background,
 * divider and text colours come from Theme. Callers supply the record through setShare, or through
 * setVariable with id 80, and either path sets a dirty bit and requests a rebind. executeBindings
 * then reads and clears mDirtyFlags under the instance lock and refreshes only the views whose
 * masks match. The theme ObservableField is registered as observed slot 0, so its change callbacks
 * reach onFieldChange and set the theme bit.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.simulate.SimulateUtil;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

import nano.SecuShareResponse;

public class ItemSimulateRefundBindingImpl extends ItemSimulateRefundBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings resolves every view from its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final View mboundView6;

    public ItemSimulateRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 tagged views into an array indexed 0 to 7, and the private
        // constructor takes them apart by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSimulateRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches, and slot 0 is the theme
        // field; bindings[1] becomes the inherited container view.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            );
        // Each view's tag is cleared once the view is cast, so the tag that mapBindings used for
        // lookup is not left on it.
        this.container.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[7];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass binds every text and colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits rather than adding to them. Every check
                // in executeBindings accepts this bit, because both 0x7 and 0x6 contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 80 is accepted, and its value is cast to SecuShare; any other id returns false
        // and stores nothing.
        if (80 == variableId) {
            setShare((nano.SecuShareResponse.SecuShare_Response.SecuShare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShare(@Nullable nano.SecuShareResponse.SecuShare_Response.SecuShare Share) {
        this.mShare = Share;
        synchronized(this) {
            // Bit 0x2 marks the record. It is set under the same lock that executeBindings holds
            // while it reads and clears the flags, so a call made during a pass is kept for the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the theme field registered in executeBindings, and returning true
                // tells the framework to rebind.
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
        // fieldId 0 signals a change to the observable as a whole, which is what
        // ObservableField.set reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter running meanwhile
            // sets fresh bits instead of having them cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecuShareResponse.SecuShare_Response.SecuShare share = mShare;
        String shareStockName = null;
        String shareMoneyname = null;
        String shareNewprice = null;
        String shareMarketvalue = null;
        String formatMarketValue = null;
        int totalplColor = 0;
        int selectorBgGray = 0;
        int tc = 0;
        int tcLabel = 0;
        int lineColor = 0;

        // Two worked cases: a theme change alone leaves 0x1, which passes only this outer check,
        // so the totalpl colour is recomputed while the texts and the 0x4 colours stay as they
        // are. setShare alone leaves 0x2, which passes this check and the inner 0x6 check but not
        // the 0x4 check.
        if ((dirtyFlags & 0x7L) != 0) {
            // the profit/loss colour follows the observed theme
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // The registration is renewed on each pass through this block so that later theme
            // changes keep arriving at onFieldChange.
            updateRegistration(0, themeField);
            Theme theme = themeField != null ? themeField.get() : null;
            long shareTotalpl = 0;
            // If the record is null, totalpl stays 0, the other numbers stay 0 and the names stay
            // null, so the formatters still receive values and the row still binds.
            if (share != null) {
                shareTotalpl = share.getTotalpl();
            }
            totalplColor = ColorUtils.getColorByPoM(theme, shareTotalpl);
            if ((dirtyFlags & 0x6L) != 0) {
                // The totalpl text reuses the market-value formatter, with totalpl as its input.
                formatMarketValue = SimulateUtil.formatMarketValue(shareTotalpl);
                int sharePrice = 0;
                long shareValue = 0;
                if (share != null) {
                    sharePrice = share.getNewprice();
                    shareMoneyname = share.getMoneyname();
                    shareValue = share.getMarketvalue();
                    shareStockName = share.getStockName();
                }
                // The new price goes through formatGCRate, not through the market-value formatter.
                shareNewprice = SimulateUtil.formatGCRate(sharePrice);
                shareMarketvalue = SimulateUtil.formatMarketValue(shareValue);
            }
        }
        // The Theme statics are read only on a full refresh, so a later theme change does not
        // reach this block.
        if ((dirtyFlags & 0x4L) != 0) {
            selectorBgGray = Theme.selector_bg_gray;
            tc = Theme.t1;
            tcLabel = Theme.t3;
            lineColor = Theme.l2;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setBackgroundResource(selectorBgGray);
            BindAdapters.bindTextColor(this.mboundView1, tc);
            BindAdapters.bindTextColor(this.mboundView2, tcLabel);
            BindAdapters.bindTextColor(this.mboundView3, tc);
            BindAdapters.bindTextColor(this.mboundView4, tc);
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(lineColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, shareStockName);
            TextViewBindingAdapter.setText(this.mboundView2, shareMoneyname);
            TextViewBindingAdapter.setText(this.mboundView3, shareNewprice);
            TextViewBindingAdapter.setText(this.mboundView4, shareMarketvalue);
            TextViewBindingAdapter.setText(this.mboundView5, formatMarketValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on any of the three bits, so the colour worked out from the current theme
            // and totalpl is applied even when only the theme changed.
            BindAdapters.bindTextColor(this.mboundView5, totalplColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): share
        flag 2 (0x4L): null
    flag mapping end*/
}
