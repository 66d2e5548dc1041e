/*
 * Styles the refund title row from Theme. The container gets Theme.b2 as a colour drawable, the
 * icon gets Theme.img_refund through bindScaledImageResource, and the four labels get Theme.t3 as
 * their text colour. No data variable is bound, so each refresh comes from the full-refresh bit
 * that invalidateAll sets and that executeBindings consumes under the instance lock.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;

public class ItemSimulateRefundTitleBindingImpl extends ItemSimulateRefundTitleBinding  {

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
    private final LinearLayout container;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView refundLabel;
    @NonNull
    private final TextView amountLabel;
    @NonNull
    private final TextView priceLabel;
    @NonNull
    private final TextView rateLabel;

    public ItemSimulateRefundTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six tagged views at indexes 0 to 5, which the private constructor
        // assigns in that order to container, icon and the four labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSimulateRefundTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and onFieldChange maps slot 0 to the theme field.
        super(bindingComponent, root, 1
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.refundLabel = (TextView) bindings[2];
        this.refundLabel.setTag(null);
        this.amountLabel = (TextView) bindings[3];
        this.amountLabel.setTag(null);
        this.priceLabel = (TextView) bindings[4];
        this.priceLabel.setTag(null);
        this.rateLabel = (TextView) bindings[5];
        this.rateLabel.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, the only bit executeBindings checks, so the first pass styles every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because this is an assignment and not an OR, it clears any pending theme bit
                // while it sets the full-refresh bit.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
        // fieldId 0 is a whole-object change of the observable; any other id is ignored and causes
        // no rebind.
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
            // The flags are read and cleared in one locked step, so a concurrent invalidateAll is
            // not lost and its bit carries over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeBackgroundLevel2 = 0;
        int themeImgRefund = 0;
        int themeTextLevel3 = 0;

        // The Theme statics are read only when the full-refresh bit is set. Otherwise the locals
        // stay 0 and the block below does not run either.
        if ((dirtyFlags & 0x2L) != 0) {
            themeBackgroundLevel2 = Theme.b2;
            themeImgRefund = Theme.img_refund;
            themeTextLevel3 = Theme.t3;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(themeBackgroundLevel2));
            BindingAdapters.bindScaledImageResource(this.icon, themeImgRefund, null);
            // All four labels share the single Theme.t3 value read above.
            BindAdapters.bindTextColor(this.refundLabel, themeTextLevel3);
            BindAdapters.bindTextColor(this.amountLabel, themeTextLevel3);
            BindAdapters.bindTextColor(this.priceLabel, themeTextLevel3);
            BindAdapters.bindTextColor(this.rateLabel, themeTextLevel3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
