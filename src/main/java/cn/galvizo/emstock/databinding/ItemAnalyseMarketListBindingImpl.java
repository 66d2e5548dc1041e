/*
 * Binds one row of the market-analysis list from an AnalyseMarketItem: strategy image and name,
 * formatted date, title, summary, click count, praise icon and praise count, plus theme colors and
 * a visibility for the like container driven by the selected flag. Setters record what changed as
 * bits in mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits
 * under the object lock and pushes only the affected values into the views. The bits are 0x2 for
 * the item, 0x4 for selection, 0x8 for a full refresh and 0x1 for a change of the observable in
 * slot 0.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.focus.AnalyseMarketListResponse;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 行情分析-分析列表item
 * */
public class ItemAnalyseMarketListBindingImpl extends ItemAnalyseMarketListBinding {

    /**
     * No included layouts and no id-only lookup table, so mapBindings finds every view by its
     * binding tag in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views held only by this class; icon and valueText are held by the superclass and reached
     * through this.icon and this.valueText.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final SimpleDraweeView strategyImage;
    @NonNull
    private final TextView strategyNameView;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView summaryView;
    @NonNull
    private final DigitalTextView clickNumView;
    @NonNull
    private final View likeContainer;

    /**
     * Maps the 10 tagged views of the inflated layout into an array indexed by tag number, then
     * hands that array to the private constructor.
     */
    public ItemAnalyseMarketListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Declares one observable slot, which onFieldChange treats as a Theme field, and gives the
     * superclass the views at indexes 7 and 8. Each setTag(null) clears the binding tag once its
     * view is captured, and the final invalidateAll schedules the first full bind.
     */
    private ItemAnalyseMarketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (DigitalTextView) bindings[8]
            );
        this.icon.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.strategyImage = (SimpleDraweeView) bindings[1];
        this.strategyImage.setTag(null);
        this.strategyNameView = (TextView) bindings[2];
        this.strategyNameView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.summaryView = (TextView) bindings[5];
        this.summaryView.setTag(null);
        this.clickNumView = (DigitalTextView) bindings[6];
        this.clickNumView.setTag(null);
        this.likeContainer = (View) bindings[9];
        this.likeContainer.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x8 alone rather than ORing it in, because every mask in
     * executeBindings (0xa, 0xc, 0x8) contains 0x8, so one pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters write them with, so a bit set on another
     * thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 80 to setMarketItem and id 61 to setSelected, and reports false for any other id.
     * A value of the wrong type throws ClassCastException, and a null value for id 61 throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setMarketItem((AnalyseMarketListResponse.AnalyseMarketItem) variable);
        }
        else if (61 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value before setting bit 0x4, so the next executeBindings reads the new value.
     * The views are not touched here; requestRebind schedules the bind.
     */
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2. A null item is accepted and binds the default values described in
     * executeBindings.
     */
    public void setMarketItem(@Nullable AnalyseMarketListResponse.AnalyseMarketItem marketItem) {
        this.mAnalyseItem = marketItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only slot; any other slot returns false, which tells ViewDataBinding that no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true to request a rebind; notifications for other
     * field ids return false.
     */
    private boolean onThemeChanged(ObservableField<Theme> themeField, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole observable changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the pending bits and zeroes the shared field in one locked step, so a setter running
     * during the bind sets bits for the next pass instead of losing them. Values are computed
     * first and written to views afterwards, each group only when its mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int theme8textLevel3 = 0;
        int theme8lineLevel2 = 0;
        Drawable marketItemIsZanDrawable = null;
        String marketItemSummary = null;
        String dateViewAndroidTextString = null;
        String clickNumViewAndroidTextString = null;
        String stringValueOfMarketItemZanNum = null;
        AnalyseMarketListResponse.AnalyseMarketItem marketItem = mAnalyseItem;
        boolean selected = mSelected;
        String marketItemStrategyName = null;
        String marketItemTitle = null;
        boolean selectedInvSelected = false;
        int theme8contentLevel1 = 0;
        String marketItemStrategyImg = null;
        boolean marketItemIsZan = false;
        long marketItemCreateTime = 0;
        int theme8selected_list_item = 0;
        long marketItemZanNum = 0;
        long marketItemClickNum = 0;
        int theme8textLevel1 = 0;

        // Mask 0xa is item (0x2) or full refresh (0x8). With a null item every local keeps its
        // default: texts stay null, both counts are 0 and become "0", createTime 0 goes to
        // InfoUtils.formatDate, and isZan false picks the plain praise icon.
        if ((dirtyFlags & 0xaL) != 0) {
                if (marketItem != null) {
                    marketItemZanNum = marketItem.zanNum;
                    marketItemStrategyName = marketItem.strategyName;
                    marketItemTitle = marketItem.title;
                    marketItemCreateTime = marketItem.createTime;
                    marketItemClickNum = marketItem.clickNum;
                    marketItemIsZan = marketItem.isZan;
                    marketItemSummary = marketItem.summary;
                    marketItemStrategyImg = marketItem.strategyImg;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(marketItemIsZan) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: zanNum 12 and clickNum 345 give valueText "12" and clickNumView "345".
                stringValueOfMarketItemZanNum = String.valueOf(marketItemZanNum);
                dateViewAndroidTextString = InfoUtils.formatDate(marketItemCreateTime);
                clickNumViewAndroidTextString = String.valueOf(marketItemClickNum);

                // praised items show the red icon
                if(marketItemIsZan) {
                    marketItemIsZanDrawable = AppCompatResources.getDrawable(icon.getContext(), R.drawable.icon_praise_red);
                }
                else {
                    marketItemIsZanDrawable = AppCompatResources.getDrawable(icon.getContext(), R.drawable.icon_praise);
                }
        }

        // Mask 0xc is selection (0x4) or full refresh; the negated flag is kept, so selected true
        // yields false.
        if ((dirtyFlags & 0xcL) != 0) {
                selectedInvSelected = !selected;
        }
        // Theme resource ids come from static Theme fields and are read only on a full refresh
        // (0x8).
        if ((dirtyFlags & 0x8L) != 0) {
                theme8textLevel1 = Theme.t1;
                theme8textLevel3 = Theme.t3;
                theme8lineLevel2 = Theme.l2;
                theme8selected_list_item = Theme.selector_list_item;
                theme8contentLevel1 = Theme.c1;
        }
        // All item-derived values are written together, so icon and texts always come from the
        // same item snapshot.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.bindScaledImageDrawable(this.icon, marketItemIsZanDrawable, null);
            BindingAdapters.bindImageUri(this.strategyImage, marketItemStrategyImg);
            TextViewBindingAdapter.setText(this.strategyNameView, marketItemStrategyName);
            TextViewBindingAdapter.setText(this.dateView, dateViewAndroidTextString);
            TextViewBindingAdapter.setText(this.titleView, marketItemTitle);
            TextViewBindingAdapter.setText(this.summaryView, marketItemSummary);
            TextViewBindingAdapter.setText(this.clickNumView, clickNumViewAndroidTextString);
            TextViewBindingAdapter.setText(this.valueText, stringValueOfMarketItemZanNum);
        }
        // Date, summary, click count and praise count share the t3 color, the title uses t1 and
        // the strategy name c1. The like container's background is the l2 color converted to a
        // drawable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setBackgroundResource(theme8selected_list_item);
            BindAdapters.bindTextColor(this.strategyNameView, theme8contentLevel1);
            BindAdapters.bindTextColor(this.dateView, theme8textLevel3);
            BindAdapters.bindTextColor(this.titleView, theme8textLevel1);
            BindAdapters.bindTextColor(this.summaryView, theme8textLevel3);
            BindAdapters.bindTextColor(this.clickNumView, theme8textLevel3);
            ViewBindingAdapter.setBackground(this.likeContainer, Converters.convertColorToDrawable(theme8lineLevel2));
            BindAdapters.bindTextColor(this.valueText, theme8textLevel3);
        }
        // Example: after setSelected(true) only 0x4 is pending, so this is the only write in the
        // pass, and it passes false to bindInvisibleUnless.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindInvisibleUnless(this.likeContainer, selectedInvSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
