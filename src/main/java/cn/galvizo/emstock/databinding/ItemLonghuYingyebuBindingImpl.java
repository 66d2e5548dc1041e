/*
 * Binds one list row for a department entry: its name, first tag, count, security code, buy and
 * sell sums, plus theme colours and backgrounds. setContent stores the item, marks a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, derives
 * display strings from the item and pushes them to the views. Theme values come from static Theme
 * fields and are applied only when the all-invalidated bit is set, which the constructor sets
 * through invalidateAll.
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

import cn.galvizo.acg.data.protocol.webapi.longhubang.YingYeBuListResponse;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;

import java.util.List;

/**
 * Concrete binding for the row layout; the base class holds the layoutItem view and the mContent
 * variable that this class writes and reads.
 */
public class ItemLonghuYingyebuBindingImpl extends ItemLonghuYingyebuBinding {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id-to-slot mappings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes = null;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView tvDepartName;
    @NonNull
    private final TextView tvDepartTag;
    @NonNull
    private final DigitalTextView tvTopCount;
    @NonNull
    private final DigitalTextView tvBuySecuCode;
    @NonNull
    private final AutoShrinkDigitalTextView tvBuySum;
    @NonNull
    private final AutoShrinkDigitalTextView tvSaleSum;
    @NonNull
    private final View viewBackground;
    // bits: 0x1 theme, 0x2 content, 0x4 all
    private long dirtyFlags = -1L;

    public ItemLonghuYingyebuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: slot 0 is the root, slot 1 is layoutItem and slots 2
        // to 8 are the views read in order by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIndexes));
    }

    private ItemLonghuYingyebuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, matching the single theme field handled
        // in onFieldChange.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
        );
        this.layoutItem.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvDepartName = (TextView) bindings[2];
        this.tvDepartName.setTag(null);
        this.tvDepartTag = (TextView) bindings[3];
        this.tvDepartTag.setTag(null);
        this.tvTopCount = (DigitalTextView) bindings[4];
        this.tvTopCount.setTag(null);
        this.tvBuySecuCode = (DigitalTextView) bindings[5];
        this.tvBuySecuCode.setTag(null);
        this.tvBuySum = (AutoShrinkDigitalTextView) bindings[6];
        this.tvBuySum.setTag(null);
        this.tvSaleSum = (AutoShrinkDigitalTextView) bindings[7];
        this.tvSaleSum.setTag(null);
        this.viewBackground = (View) bindings[8];
        this.viewBackground.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings takes and clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x4 alone makes executeBindings refresh both the text
            // (mask 0x6) and the theme (mask 0x4).
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 95 is accepted; any other id returns false.
        if (95 == variableId) {
            setContent((YingYeBuListResponse.YingYeBuContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed theme field; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> ThemeField, int fieldId) {
        switch (fieldId) {
            // Only property id 0 sets the theme bit 0x1, and returning true asks for a rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContent(@Nullable YingYeBuListResponse.YingYeBuContent content) {
        this.mContent = content;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Listeners for id 95 are notified before the rebind is queued.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits together under the lock means a change that arrives
            // during the bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        YingYeBuListResponse.YingYeBuContent content = this.mContent;
        // 0x6 combines the content bit and the all bit, so the text is recomputed after either
        // setContent or invalidateAll.
        long contentDirty = dirtyFlags & 0x6L;
        int l2 = 0;
        String buySecuCodeText;
        String topCountText;
        String buySumText;
        String saleSumText;
        boolean departTagMissing;
        String departName;
        String firstDepartTag;
        if (contentDirty != 0L) {
            double buySum = 0.0;
            int topCount;
            List<String> departTag;
            double saleSum;
            int buySecuCode;
            // A null item gives zeros and nulls: the count and code views show "0", both sums are
            // formatted from 0.0 and the tag view gets an empty string.
            if (content != null) {
                departName = content.departName;
                buySecuCode = content.buySecuCode;
                topCount = content.topCount;
                departTag = content.departTag;
                buySum = content.buySum;
                saleSum = content.saleSum;
            } else {
                saleSum = 0.0;
                buySecuCode = 0;
                topCount = 0;
                departTag = null;
                departName = null;
            }
            // Plain integer-to-string conversion, so a code of 600 shows as "600" with no padding.
            buySecuCodeText = "" + buySecuCode;
            topCountText = "" + topCount;
            buySumText = DataUtils.formatDecimal(Double.valueOf(buySum), "0.00");
            saleSumText = DataUtils.formatDecimal(Double.valueOf(saleSum), "0.00");
            // only the first tag is shown
            if (departTag != null) {
                // getFromList returns null for an empty list, so ["A","B"] yields "A" while []
                // counts as a missing tag.
                firstDepartTag = ViewDataBinding.getFromList(departTag, 0);
            } else {
                firstDepartTag = null;
            }
            departTagMissing = firstDepartTag == null;
            if (contentDirty != 0L) {
                dirtyFlags |= departTagMissing ? 16L : 8L;
            }
        } else {
            buySecuCodeText = null;
            saleSumText = null;
            firstDepartTag = null;
            departName = null;
            topCountText = null;
            buySumText = null;
            departTagMissing = false;
        }
        // Theme values are read only when bit 0x4 is set; otherwise t1, l2 and selector_list_item
        // stay 0 and the theme block below is skipped.
        long themeDirty = 4L & dirtyFlags;
        int t1;
        int selector_list_item;
        if (themeDirty != 0L) {
            t1 = Theme.t1;
            l2 = Theme.l2;
            selector_list_item = Theme.selector_list_item;
        } else {
            t1 = 0;
            selector_list_item = 0;
        }
        long textDirty = dirtyFlags & 0x6L;
        // A missing tag becomes "" so the view is cleared and does not keep an earlier row's tag.
        String departTagText = textDirty != 0L ? departTagMissing ? "" : firstDepartTag : null;
        if (themeDirty != 0L) {
            layoutItem.setBackgroundResource(selector_list_item);
            BindAdapters.bindTextColor(this.tvDepartName, t1);
            BindAdapters.bindTextColor(this.tvDepartTag, t1);
            BindAdapters.bindTextColor(this.tvTopCount, t1);
            BindAdapters.bindTextColor(this.tvBuySecuCode, t1);
            BindAdapters.bindTextColor(this.tvBuySum, t1);
            BindAdapters.bindTextColor(this.tvSaleSum, t1);
            // The l2 colour is wrapped as a drawable and set as viewBackground's background.
            ViewBindingAdapter.setBackground(this.viewBackground, Converters.convertColorToDrawable(l2));
        }
        // Uses the same mask as the derivation above, so the text views are set only when the
        // strings were actually computed; otherwise those locals are null.
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvDepartName, departName);
            TextViewBindingAdapter.setText(this.tvDepartTag, departTagText);
            TextViewBindingAdapter.setText(this.tvTopCount, topCountText);
            TextViewBindingAdapter.setText(this.tvBuySecuCode, buySecuCodeText);
            TextViewBindingAdapter.setText(this.tvBuySum, buySumText);
            TextViewBindingAdapter.setText(this.tvSaleSum, saleSumText);
        }
    }
}
