/*
 * Styles a page of two groups of four value texts. In each group, at most one text is bolded and
 * coloured to mark a rank held in the view model's detail pack. The page's dividers, frames and
 * titles take their colours from static Theme values. Setters and field listeners set bits in
 * mDirtyFlags: 0x1 for the theme field, 0x2 for the detail field, 0x4 for the view model and 0x8
 * for full invalidation. executeBindings later snapshots these bits and adds per-branch bits of
 * its own, so each pass reads and applies only what the changed inputs can reach.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.quote.component.klinestory.other.FhzsViewModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.BonusStockModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageQuoteKsFhzsBindingImpl extends PageQuoteKsFhzsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the recycler view is located by id, in slot 16, after the sixteen tagged views in
        // slots 0 to 15; there are no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 16);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final View topDivider;

    @NonNull
    private final TextView titleView1;

    @NonNull
    private final TextView valueView1;

    @NonNull
    private final TextView valueView2;

    @NonNull
    private final TextView valueView3;

    @NonNull
    private final TextView valueView4;

    @NonNull
    private final View bottomDivider1;

    @NonNull
    private final FrameLayout frameContainer1;

    @NonNull
    private final TextView titleView2;

    @NonNull
    private final TextView valueView5;

    @NonNull
    private final TextView valueView6;

    @NonNull
    private final TextView valueView7;

    @NonNull
    private final TextView valueView8;

    @NonNull
    private final View bottomDivider2;

    @NonNull
    private final FrameLayout frameContainer2;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Uses mapBindings to walk the inflated tree into 17 slots before the private constructor
     * casts them to fields.
     */
    public PageQuoteKsFhzsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds)
        );
    }

    private PageQuoteKsFhzsBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The 2 is the number of observable local fields this binding watches: the theme field as
        // id 0 and the detail field as id 1; slot 16 goes to the base class as its recycler view.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[16]
        );
        // Each tagged view has its tag cleared after it is taken from the slot array, because
        // mapBindings used those tags only to find the views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDivider = (View) bindings[1];
        this.topDivider.setTag(null);
        this.titleView1 = (TextView) bindings[10];
        this.titleView1.setTag(null);
        this.valueView1 = (TextView) bindings[11];
        this.valueView1.setTag(null);
        this.valueView2 = (TextView) bindings[12];
        this.valueView2.setTag(null);
        this.valueView3 = (TextView) bindings[13];
        this.valueView3.setTag(null);
        this.valueView4 = (TextView) bindings[14];
        this.valueView4.setTag(null);
        this.bottomDivider1 = (View) bindings[15];
        this.bottomDivider1.setTag(null);
        this.frameContainer1 = (FrameLayout) bindings[2];
        this.frameContainer1.setTag(null);
        this.titleView2 = (TextView) bindings[3];
        this.titleView2.setTag(null);
        this.valueView5 = (TextView) bindings[4];
        this.valueView5.setTag(null);
        this.valueView6 = (TextView) bindings[5];
        this.valueView6.setTag(null);
        this.valueView7 = (TextView) bindings[6];
        this.valueView7.setTag(null);
        this.valueView8 = (TextView) bindings[7];
        this.valueView8.setTag(null);
        this.bottomDivider2 = (View) bindings[8];
        this.bottomDivider2.setTag(null);
        this.frameContainer2 = (FrameLayout) bindings[9];
        this.frameContainer2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits, so any earlier partial bits collapse into one
            // full rebind that rereads the theme and the detail.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings exist here, so only this binding's own dirty bits decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 167 is the variable id this binding uses for its view model; any other id is refused
        // with false so the caller can try elsewhere.
        if (167 == variableId) {
            setViewModel((FhzsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FhzsViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the rebind requested next reads
        // the new model; a null model leaves the detail unread and clears every highlight.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; fieldId 0 means the whole
        // observable changed, while other property ids are ignored by returning false.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1:
                return onDetailPackChanged((ObservableField<KStoryDetailPackModel>) object, fieldId);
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

    @Override
    protected void executeBindings() {
        // Dirty bits are copied and cleared under the lock, so a change that arrives mid-bind
        // marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FhzsViewModel viewModel = this.viewModel;
        ObservableField<KStoryDetailPackModel> detailPack = null;
        KStoryDetailPackModel value1 = null;
        boolean bankuai = false;
        int themeL2 = 0;
        int themeB6 = 0;
        int themeT1 = 0;
        int themeT3 = 0;
        int themeC1 = 0;
        // give-stock probability rank matches
        boolean giveRank0 = false;
        boolean giveRank1 = false;
        boolean giveRank2 = false;
        boolean giveRank3 = false;
        // bonus probability rank matches
        boolean bonusRank0 = false;
        boolean bonusRank1 = false;
        boolean bonusRank2 = false;
        boolean bonusRank3 = false;
        int giveRank0Color = 0;
        int giveRank1Color = 0;
        int giveRank2Color = 0;
        int giveRank3Color = 0;
        int bonusRank0Color = 0;
        int bonusRank1Color = 0;
        int bonusRank2Color = 0;
        int bonusRank3Color = 0;

        // 0xe covers the detail, the view model and full invalidation, and any of these can change
        // which detail is shown.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.packField
                detailPack = viewModel.packField;
            }
            // Re-points local field 1 at the current packField, so later set calls on it reach
            // onDetailPackChanged.
            updateRegistration(1, detailPack);
            value1 = detailPack != null ? detailPack.get() : null;
            bankuai = value1 != null;
            if ((dirtyFlags & 0xeL) != 0) {
                // When a detail is present, the bits set here gate the eight rank comparisons
                // below; otherwise the other set marks that every highlight is false.
                if (bankuai) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000L;
                }
            }
        }

        // Theme colours are read only on full invalidation, so a view-model or detail change
        // reuses the colours already on the views.
        if ((dirtyFlags & 0x8L) != 0) {
            themeL2 = Theme.l2;
            themeB6 = Theme.b6;
            themeT1 = Theme.t1;
        }

        if ((dirtyFlags & 0x288a080a0L) != 0) {
            BonusStockModel bonusstock = null;
            // If the detail exists but has no bonusStock, both ranks stay 0, so the rank-0 texts,
            // valueView4 and valueView8, are highlighted.
            if (value1 != null) {
                // read detailPack.bonusStock
                bonusstock = value1.bonusStock;
            }
            if ((dirtyFlags & 0x208200080L) != 0) {
                int latentBonusProbRank = 0;
                if (bonusstock != null) {
                    // read bonusStock.latentBonusProbRank
                    latentBonusProbRank = bonusstock.latentBonusProbRank;
                }
                // Each flag is true only when its branch bit is set and the rank matches. For
                // example, latentBonusProbRank 2 makes only bonusRank2 true, while a rank outside
                // 0 to 3, such as 5, leaves all four false.
                bonusRank2 = (dirtyFlags & 0x80L) != 0 && latentBonusProbRank == 2;
                bonusRank1 = (dirtyFlags & 0x200000L) != 0 && latentBonusProbRank == 1;
                bonusRank0 = (dirtyFlags & 0x8000000L) != 0 && latentBonusProbRank == 0;
                bonusRank3 = (dirtyFlags & 0x200000000L) != 0 && latentBonusProbRank == 3;
            }
            if ((dirtyFlags & 0x80808020L) != 0) {
                int latentGiveStockProbRank = 0;
                if (bonusstock != null) {
                    // read bonusStock.latentGiveStockProbRank
                    latentGiveStockProbRank = bonusstock.latentGiveStockProbRank;
                }
                giveRank2 = (dirtyFlags & 0x8000L) != 0 && latentGiveStockProbRank == 2;
                giveRank3 = (dirtyFlags & 0x20L) != 0 && latentGiveStockProbRank == 3;
                giveRank0 = (dirtyFlags & 0x80000000L) != 0 && latentGiveStockProbRank == 0;
                giveRank1 = (dirtyFlags & 0x800000L) != 0 && latentGiveStockProbRank == 1;
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // A missing detail clears all eight flags, so every value text reverts to plain weight
            // and the t3 colour.
            if (!bankuai) {
                giveRank3 = false;
                bonusRank2 = false;
                giveRank2 = false;
                bonusRank1 = false;
                giveRank1 = false;
                bonusRank0 = false;
                giveRank0 = false;
                bonusRank3 = false;
            }
            // select the highlighted or normal color branch for each rank
            dirtyFlags |= giveRank3 ? 0x200L : 0x100L;
            dirtyFlags |= bonusRank2 ? 0x800000000L : 0x400000000L;
            dirtyFlags |= giveRank2 ? 0x2000L : 0x1000L;
            dirtyFlags |= bonusRank1 ? 0x20000L : 0x10000L;
            dirtyFlags |= giveRank1 ? 0x80000L : 0x40000L;
            dirtyFlags |= bonusRank0 ? 0x800L : 0x400L;
            dirtyFlags |= giveRank0 ? 0x2000000L : 0x1000000L;
            dirtyFlags |= bonusRank3 ? 0x20000000L : 0x10000000L;
        } else {
            bonusRank1 = false;
            giveRank1 = false;
            giveRank3 = false;
            giveRank2 = false;
            bonusRank3 = false;
            giveRank0 = false;
            bonusRank2 = false;
            bonusRank0 = false;
        }

        if ((dirtyFlags & 0x411051500L) != 0) {
            themeT3 = Theme.t3;
        }
        if ((dirtyFlags & 0x8220a2a00L) != 0) {
            themeC1 = Theme.c1;
        }

        // For example, with giveRank2 true and the other give flags false, valueView2 gets c1 and
        // valueView1, valueView3 and valueView4 get t3.
        if ((dirtyFlags & 0xeL) != 0) {
            bonusRank2Color = bonusRank2 ? themeC1 : themeT3;
            giveRank3Color = giveRank3 ? themeC1 : themeT3;
            bonusRank0Color = bonusRank0 ? themeC1 : themeT3;
            giveRank2Color = giveRank2 ? themeC1 : themeT3;
            bonusRank1Color = bonusRank1 ? themeC1 : themeT3;
            giveRank1Color = giveRank1 ? themeC1 : themeT3;
            giveRank0Color = giveRank0 ? themeC1 : themeT3;
            bonusRank3Color = bonusRank3 ? themeC1 : themeT3;
        }

        // Frames take the b6 colour, the three dividers take l2 and both titles take t1, each
        // converted to a drawable or text colour.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.frameContainer1, Converters.convertColorToDrawable(themeB6));
            ViewBindingAdapter.setBackground(this.frameContainer2, Converters.convertColorToDrawable(themeB6));
            ViewBindingAdapter.setBackground(this.bottomDivider1, Converters.convertColorToDrawable(themeL2));
            ViewBindingAdapter.setBackground(this.bottomDivider2, Converters.convertColorToDrawable(themeL2));
            ViewBindingAdapter.setBackground(this.topDivider, Converters.convertColorToDrawable(themeL2));
            BindAdapters.bindTextColor(this.titleView1, themeT1);
            BindAdapters.bindTextColor(this.titleView2, themeT1);
        }

        // Texts are listed from rank 3 down to rank 0: valueView1 to valueView4 for the give rank
        // and valueView5 to valueView8 for the bonus rank. Bold and colour are set as a pair, so a
        // highlighted text is both bold and c1.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindTextBold(this.valueView1, giveRank3);
            BindAdapters.bindTextColor(this.valueView1, giveRank3Color);
            BindingAdapters.bindTextBold(this.valueView2, giveRank2);
            BindAdapters.bindTextColor(this.valueView2, giveRank2Color);
            BindingAdapters.bindTextBold(this.valueView3, giveRank1);
            BindAdapters.bindTextColor(this.valueView3, giveRank1Color);
            BindingAdapters.bindTextBold(this.valueView4, giveRank0);
            BindAdapters.bindTextColor(this.valueView4, giveRank0Color);
            BindingAdapters.bindTextBold(this.valueView5, bonusRank3);
            BindAdapters.bindTextColor(this.valueView5, bonusRank3Color);
            BindingAdapters.bindTextBold(this.valueView6, bonusRank2);
            BindAdapters.bindTextColor(this.valueView6, bonusRank2Color);
            BindingAdapters.bindTextBold(this.valueView7, bonusRank1);
            BindAdapters.bindTextColor(this.valueView7, bonusRank1Color);
            BindingAdapters.bindTextBold(this.valueView8, bonusRank0);
            BindAdapters.bindTextColor(this.valueView8, bonusRank0Color);
        }
    }
}
