/*
 * Fills a title and five included row bindings from a view model, showing either the buy or the
 * sell ranking of the detail's board. The view model's visible flag picks the branch, and
 * executeBindings sets per-branch bits so that only the chosen list is read. Entries 0 to 4 of
 * that list go, in order, to the five rows. Each row also gets a fixed index and the buy flag. The
 * child bindings are invalidated, given the lifecycle owner and checked for pending work together
 * with this one, and they are executed at the end of each pass.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.component.klinestory.lhb.QuoteKsLhbViewModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.LongHuBoardModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.LongHuSaleDepModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

import java.util.List;

/**
 * Binds a title and five included rank rows showing either the buy or the sell top list of
 * detailPack.longHuBoard, chosen by viewModel.visible. Dirty bits: 0x1 is the theme, 0x2 is
 * detailPack, 0x4 is buyFlag, 0x8 is the view model and 0x10 is full invalidation.
 */
public class PageQuoteKsLhbBindingImpl extends PageQuoteKsLhbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots: the five row layouts are included under the view in slot 1, and
        // their bindings are stored in slots 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"item_quote_ks_lhb",
                        "item_quote_ks_lhb",
                        "item_quote_ks_lhb", "item_quote_ks_lhb", "item_quote_ks_lhb"},
                new int[]{3, 4, 5, 6, 7},
                new int[]{R.layout.item_quote_ks_lhb,
                        R.layout.item_quote_ks_lhb,
                        R.layout.item_quote_ks_lhb,
                        R.layout.item_quote_ks_lhb,
                        R.layout.item_quote_ks_lhb});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    private final LinearLayout contentLayout;

    @Nullable
    private final ItemQuoteKsLhbBinding rankItem1;

    @Nullable
    private final ItemQuoteKsLhbBinding rankItem2;

    @Nullable
    private final ItemQuoteKsLhbBinding rankItem3;

    @Nullable
    private final ItemQuoteKsLhbBinding rankItem4;

    @Nullable
    private final ItemQuoteKsLhbBinding rankItem5;

    @NonNull
    private final TextView titleView;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public PageQuoteKsLhbBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // mapBindings fills the same eight slots that the include table describes, creating the
        // child bindings as it goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PageQuoteKsLhbBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 3 is the count of observed local fields: the theme as 0, the detail as 1 and the buy
        // flag as 2.
        super(bindingComponent, root, 3);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Each row binding is registered as contained, so it is tied to this parent binding.
        this.rankItem1 = (ItemQuoteKsLhbBinding) bindings[3];
        setContainedBinding(this.rankItem1);
        this.rankItem2 = (ItemQuoteKsLhbBinding) bindings[4];
        setContainedBinding(this.rankItem2);
        this.rankItem3 = (ItemQuoteKsLhbBinding) bindings[5];
        setContainedBinding(this.rankItem3);
        this.rankItem4 = (ItemQuoteKsLhbBinding) bindings[6];
        setContainedBinding(this.rankItem4);
        this.rankItem5 = (ItemQuoteKsLhbBinding) bindings[7];
        setContainedBinding(this.rankItem5);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Full invalidation is pushed to every row, so each row also redraws from scratch.
        rankItem1.invalidateAll();
        rankItem2.invalidateAll();
        rankItem3.invalidateAll();
        rankItem4.invalidateAll();
        rankItem5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The rows are checked after this binding's own bits, so work pending only in a child
        // still reports true.
        if (rankItem1.hasPendingBindings()) {
            return true;
        }
        if (rankItem2.hasPendingBindings()) {
            return true;
        }
        if (rankItem3.hasPendingBindings()) {
            return true;
        }
        if (rankItem4.hasPendingBindings()) {
            return true;
        }
        if (rankItem5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 167 is the view-model variable id; other ids return false and leave the binding
        // unchanged.
        if (167 == variableId) {
            setViewModel((QuoteKsLhbViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuoteKsLhbViewModel ViewModel) {
        // A null model makes the flag false and the detail absent, so the sell title is shown and
        // each row receives a null model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Rows get the same lifecycle owner as the parent, so any lifecycle-aware data inside them
        // follows it.
        this.rankItem1.setLifecycleOwner(lifecycleOwner);
        this.rankItem2.setLifecycleOwner(lifecycleOwner);
        this.rankItem3.setLifecycleOwner(lifecycleOwner);
        this.rankItem4.setLifecycleOwner(lifecycleOwner);
        this.rankItem5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; each handler marks its bit only when fieldId is 0,
        // which means the whole value changed.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1:
                return onDetailPackChanged((ObservableField<KStoryDetailPackModel>) object, fieldId);
            case 2:
                return onBuyFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDetailPackChanged(ObservableField<KStoryDetailPackModel> detailPack,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBuyFlagChanged(ObservableBoolean BuyFlag, int fieldId) {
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
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so updates arriving during the
            // pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteKsLhbViewModel viewModel = this.viewModel;
        boolean dRbuy = false;
        String rTstring = null;
        int themeB1 = 0;
        int themeImg_bg_ks_lhb = 0;
        ObservableBoolean viewModelBuyFlag = null;
        ObservableField<KStoryDetailPackModel> viewModelDetailPack = null;
        KStoryDetailPackModel viewModelDetailPackGet = null;
        LongHuBoardModel dlongHuBoard1 = null;
        List<LongHuSaleDepModel> dsaleTopList = null;
        List<LongHuSaleDepModel> dbuyTopList = null;
        LongHuSaleDepModel saleTop0 = null;
        LongHuSaleDepModel saleTop1 = null;
        LongHuSaleDepModel saleTop2 = null;
        LongHuSaleDepModel saleTop3 = null;
        LongHuSaleDepModel saleTop4 = null;
        LongHuSaleDepModel buyTop0 = null;
        LongHuSaleDepModel buyTop1 = null;
        LongHuSaleDepModel buyTop2 = null;
        LongHuSaleDepModel buyTop3 = null;
        LongHuSaleDepModel buyTop4 = null;
        LongHuSaleDepModel dcrankIndex0 = null;
        LongHuSaleDepModel dcrankIndex1 = null;
        LongHuSaleDepModel dcrankIndex2 = null;
        LongHuSaleDepModel dcrankIndex3 = null;
        LongHuSaleDepModel dcrankIndex4 = null;

        if ((dirtyFlags & 0x1eL) != 0) {
            if (viewModel != null) {
                // read viewModel.visible
                viewModelBuyFlag = viewModel.visible;
            }
            // Re-points local field 2 at the current visible flag, so toggling it reaches
            // onBuyFlagChanged.
            updateRegistration(2, viewModelBuyFlag);

            if (viewModelBuyFlag != null) {
                // read viewModel.visible.get()
                dRbuy = viewModelBuyFlag.get();
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                // The buy branch sets one bit per buy-list index: 3, 4, 0, 1 and 2. The sell
                // branch does the same for the sale list, so the block at 701 reads only the list
                // that will be shown.
                if (dRbuy) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // 0x1c excludes the detail bit, so a detail change alone does not reload the title
            // string.
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= dRbuy ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (dRbuy) {
                    rTstring = titleView.getResources().getString(R.string.quote_ks_lhb_buy_title);
                }
                else {
                    rTstring = titleView.getResources().getString(R.string.quote_ks_lhb_sell_title);
                }
            }
        }

        // Theme values are read only on full invalidation; img_bg_ks_lhb is used as a drawable
        // resource id, not as a colour.
        if ((dirtyFlags & 0x10L) != 0) {
            themeB1 = Theme.b1;
            themeImg_bg_ks_lhb = Theme.img_bg_ks_lhb;
        }

        if ((dirtyFlags & 0x1e7e0L) != 0) {
            if (viewModel != null) {
                // read viewModel.detail
                viewModelDetailPack = viewModel.detail;
            }
            // Re-points local field 1 at the current detail field, so its later set calls mark bit
            // 0x2.
            updateRegistration(1, viewModelDetailPack);

            if (viewModelDetailPack != null) {
                // read viewModel.detail.get()
                viewModelDetailPackGet = viewModelDetailPack.get();
            }

            if (viewModelDetailPackGet != null) {
                // read viewModel.detail.get().longHuBoard
                dlongHuBoard1 = viewModelDetailPackGet.longHuBoard;
            }
            if ((dirtyFlags & 0xa2a0L) != 0) {
                if (dlongHuBoard1 != null) {
                    // read viewModel.detail.get().longHuBoard.saleTopList
                    dsaleTopList = dlongHuBoard1.saleTopList;
                }
                // getFromList yields null for an index past the list end. For example, a
                // three-entry sale list fills rows 1 to 3 and gives rows 4 and 5 a null model.
                saleTop3 = (dirtyFlags & 0x20L) != 0 && dsaleTopList != null ? getFromList(dsaleTopList, 3) : null;
                saleTop1 = (dirtyFlags & 0x2000L) != 0 && dsaleTopList != null ? getFromList(dsaleTopList, 1) : null;
                saleTop4 = (dirtyFlags & 0x80L) != 0 && dsaleTopList != null ? getFromList(dsaleTopList, 4) : null;
                saleTop2 = (dirtyFlags & 0x8000L) != 0 && dsaleTopList != null ? getFromList(dsaleTopList, 2) : null;
                saleTop0 = (dirtyFlags & 0x200L) != 0 && dsaleTopList != null ? getFromList(dsaleTopList, 0) : null;
            }
            if ((dirtyFlags & 0x14540L) != 0) {
                if (dlongHuBoard1 != null) {
                    // read viewModel.detail.get().longHuBoard.buyTopList
                    dbuyTopList = dlongHuBoard1.buyTopList;
                }
                buyTop4 = (dirtyFlags & 0x100L) != 0 && dbuyTopList != null ? getFromList(dbuyTopList, 4) : null;
                buyTop1 = (dirtyFlags & 0x4000L) != 0 && dbuyTopList != null ? getFromList(dbuyTopList, 1) : null;
                buyTop3 = (dirtyFlags & 0x40L) != 0 && dbuyTopList != null ? getFromList(dbuyTopList, 3) : null;
                buyTop0 = (dirtyFlags & 0x400L) != 0 && dbuyTopList != null ? getFromList(dbuyTopList, 0) : null;
                buyTop2 = (dirtyFlags & 0x10000L) != 0 && dbuyTopList != null ? getFromList(dbuyTopList, 2) : null;
            }
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            // show the buy or the sell ranking depending on the flag
            dcrankIndex3 = dRbuy ? buyTop3 : saleTop3;
            dcrankIndex4 = dRbuy ? buyTop4 : saleTop4;
            dcrankIndex0 = dRbuy ? buyTop0 : saleTop0;
            dcrankIndex2 = dRbuy ? buyTop2 : saleTop2;
            dcrankIndex1 = dRbuy ? buyTop1 : saleTop1;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.setBackground(this.rootFrame, Converters.convertColorToDrawable(themeB1));
            this.contentLayout.setBackgroundResource(themeImg_bg_ks_lhb);
            // Row indexes 0 to 4 are fixed and set only on full invalidation.
            this.rankItem1.setIndex(0);
            this.rankItem2.setIndex(1);
            this.rankItem3.setIndex(2);
            this.rankItem4.setIndex(3);
            this.rankItem5.setIndex(4);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            this.rankItem1.setBuy(dRbuy);
            this.rankItem2.setBuy(dRbuy);
            this.rankItem3.setBuy(dRbuy);
            this.rankItem4.setBuy(dRbuy);
            this.rankItem5.setBuy(dRbuy);
            // The title and every row's buy flag are set together, so the header and the row
            // styling refer to the same list.
            TextViewBindingAdapter.setText(this.titleView, rTstring);
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            // Row n gets entry n-1 of the shown list, so the rows appear in list order.
            this.rankItem1.setModel(dcrankIndex0);
            this.rankItem2.setModel(dcrankIndex1);
            this.rankItem3.setModel(dcrankIndex2);
            this.rankItem4.setModel(dcrankIndex3);
            this.rankItem5.setModel(dcrankIndex4);
        }
        // Rows are bound immediately after their inputs are set, so they update in the same pass
        // as the parent instead of waiting for their own scheduled rebind.
        executeBindingsOn(rankItem1);
        executeBindingsOn(rankItem2);
        executeBindingsOn(rankItem3);
        executeBindingsOn(rankItem4);
        executeBindingsOn(rankItem5);
    }
}
