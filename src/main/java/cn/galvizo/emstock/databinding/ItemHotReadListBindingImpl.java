/*
 * Binds a hot-read timeline row to a ReDuItem plus three extra values: showDivider, hidden and a
 * tag text. Each setter stores its value, sets its own bit in mDirtyFlags, notifies the property
 * id and requests a rebind. executeBindings takes and clears the bits, builds display strings and
 * the praise icon from the item, and writes only to views whose masks match. Theme colors and
 * backgrounds are applied only when bit 5, full invalidation, is set.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.focus.ReDuListResponse;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemHotReadListBindingImpl extends ItemHotReadListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // layout_main and layout_timeline carry no bound expressions, so they are found by id and
        // stored at slots 12 and 13, after the tagged views in slots 0 to 11.
        sViewsWithIds.put(R.id.layout_main, 12);
        sViewsWithIds.put(R.id.layout_timeline, 13);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View dividerView;
    @NonNull
    private final DigitalTextView timeText;
    @NonNull
    private final View zanBgView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView summaryText;
    @NonNull
    private final DigitalTextView clickText;
    @NonNull
    private final FrameLayout circleBackground;
    private long mDirtyFlags = -1L;

    public ItemHotReadListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 to 11 for views with bound expressions and 12 to 13 for the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemHotReadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six public views go to the base class by fixed slot; 1 is the local observable field
        // count, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (DigitalTextView) bindings[2]
                , (DigitalTextView) bindings[8]
        );
        this.icon.setTag(null);
        this.layoutLeft.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.timeText = (DigitalTextView) bindings[10];
        this.timeText.setTag(null);
        this.zanBgView = (View) bindings[11];
        this.zanBgView.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.summaryText = (TextView) bindings[5];
        this.summaryText.setTag(null);
        this.clickText = (DigitalTextView) bindings[6];
        this.clickText.setTag(null);
        this.circleBackground = (FrameLayout) bindings[9];
        this.circleBackground.setTag(null);
        this.tagText.setTag(null);
        this.zanCountText.setTag(null);
        setRootTag(root);
        // Sets bit 5 so the first pass computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 appears in every mask used for view writes (0x20, 0x22, 0x24, 0x28, 0x30), so
            // assigning it alone redoes the whole row.
            mDirtyFlags = 0x20L;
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
        // For ids 77 and 59 the Object is unboxed to boolean, so a null value throws
        // NullPointerException; id 22 takes a String, which may be null, and id 80 takes the item.
        boolean variableSet = true;
        if (77 == variableId) {
            setShowDivider((boolean) variable);
        } else if (80 == variableId) {
            setItem((ReDuListResponse.ReDuItem) variable);
        } else if (59 == variableId) {
            setHidden((boolean) variable);
        } else if (22 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter below follows the same steps: store the value, set one bit (showDivider 0x2,
     * item 0x4, hidden 0x8, text 0x10), notify its id, then request a rebind; views change only in
     * executeBindings.
     */
    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setItem(@Nullable ReDuListResponse.ReDuItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 2 drives every item-derived view: icon, time, title, summary, click count and
            // praise count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> themeFlags, int fieldId) {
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
        // Fields are read once into locals, so the whole pass works from one consistent set of
        // values.
        boolean showDivider = this.showDivider;
        ReDuListResponse.ReDuItem item = this.item;
        android.graphics.drawable.Drawable itemIsZanIconIconDrawableR = null;
        long itemZanNum = 0;
        long itemPublishTime = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemSummary = null;
        java.lang.String itemZanNumItemIsZanZeroItemZanNumItemIsZanTime = null;
        boolean itemTitleItemSummaryItemClickNumItemIsZanShow = false;
        java.lang.String itemIsZanTime = null;
        java.lang.String itemIsZanShow = null;
        long itemClickNum = 0;
        boolean itemIsZan = false;
        boolean hidden = this.hidden;
        java.lang.String text = this.text;
        // Mask 0x30 covers a text change or full invalidation; the result feeds tagText's
        // visibility below.
        if ((dirtyFlags & 0x30L) != 0) {
            itemTitleItemSummaryItemClickNumItemIsZanShow = cn.galvizo.acg.util.Util.isNotEmpty(text);
        }
        // With a null item the locals keep their defaults: both counts show "0", the time is
        // formatted from 0, title and summary are null, and the plain praise icon is chosen. For
        // example, zanNum 12 and clickNum 340 give "12" and "340".
        if ((dirtyFlags & 0x24L) != 0) {
            if (item != null) {
                itemZanNum = item.zanNum;
                itemTitle = item.title;
                itemPublishTime = item.publishTime;
                itemClickNum = item.clickNum;
                itemIsZan = item.isZan;
                itemSummary = item.summary;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // marks item.isZan: bit 7 when set, bit 6 otherwise
                dirtyFlags |= itemIsZan ? 0x80L : 0x40L;
            }
            itemZanNumItemIsZanZeroItemZanNumItemIsZanTime = java.lang.String.valueOf(itemZanNum);
            itemIsZanTime = DateUtils.formatInfoDate(itemPublishTime, "HH:mm");
            itemIsZanShow = java.lang.String.valueOf(itemClickNum);
            // isZan true selects icon_praise_red and false selects icon_praise, resolved with the
            // icon view's own context.
            itemIsZanIconIconDrawableR = AppCompatResources.getDrawable(icon.getContext(),
                    itemIsZan ? R.drawable.icon_praise_red : R.drawable.icon_praise);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Theme resources and colors are applied only on full invalidation, never from a
            // setter alone.
            this.layoutLeft.setBackgroundResource(Theme.selector_list_item);
            BindAdapters.bindTextColor(this.timeText, Theme.c1);
            ViewBindingAdapter.setBackground(this.zanBgView, Converters.convertColorToDrawable(Theme.c2));
            BindAdapters.bindTextColor(this.titleText, Theme.t1);
            BindAdapters.bindTextColor(this.summaryText, Theme.t3);
            BindAdapters.bindTextColor(this.clickText, Theme.t3);
            this.circleBackground.setBackgroundResource(Theme.shape_circle_c2);
            BindAdapters.bindTextColor(this.tagText, Theme.t3);
            BindAdapters.bindTextColor(this.zanCountText, Theme.t3);
        }
        // Item views use mask 0x24, the same as their computation, so a setter for another
        // variable never overwrites them with the null or 0 defaults.
        if ((dirtyFlags & 0x24L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageDrawable(this.icon, itemIsZanIconIconDrawableR, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemIsZanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, itemSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clickText, itemIsZanShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zanCountText, itemZanNumItemIsZanZeroItemZanNumItemIsZanTime);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Mask 0x22: only a showDivider change or full invalidation updates the divider.
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.dividerView, showDivider);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28: only a hidden change or full invalidation reaches here, and the negation
            // of hidden is what gets passed.
            cn.galvizo.acg.share.binding.BindingAdapters.bindInvisibleUnless(this.zanBgView, !hidden);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The text and its visibility flag from Util.isNotEmpty are written under the same
            // mask 0x30, so they always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, text);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.tagText, itemTitleItemSummaryItemClickNumItemIsZanShow);
        }
    }

    /* Flag for invalidateAll()
        bit 0 = Theme
        bit 1 = showDivider
        bit 2 = item
        bit 3 = hidden
        bit 4 = text
        bit 5 = invalidateAll
        bit 6 = !item.isZan
        bit 7 = item.isZan
    */
}
