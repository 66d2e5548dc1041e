/*
 * Fills a simulated-account summary header: profit and loss, total capital, market value,
 * available and usable balances, plus theme colours and a transfer button. executeBindings
 * observes the app-wide current theme and the view model's accountDetail field, and the observable
 * callbacks mark them dirty. Inside a pass, whether the detail is present decides extra local
 * bits, and those bits select which formatted strings to compute. When the detail is absent, the
 * five value texts show the shared no-data string instead. Static theme styling is applied only on
 * invalidate-all, while the profit-and-loss colour is recomputed whenever the theme or the detail
 * changes.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsViewModel;
import cn.galvizo.acg.data.protocol.simulate.SimulateUtil;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import nano.FundAccountDetailsResponse;

public class HeaderSimulatePositionsBindingImpl extends HeaderSimulatePositionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: all 19 slots are plain views found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public HeaderSimulatePositionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 to 17 are held here and slot 18 is the transfer text passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HeaderSimulatePositionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: slot 0 for the current theme and slot 1 for accountDetail,
        // matching the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Clears the tag that mapBindings used to locate each bound view, once the view is held in
        // a field.
        this.transferText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit 0x8, replacing any earlier bits; 0x8 is inside
                // every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards mDirtyFlags against callbacks that change it while it is read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable 172 is accepted; any other id returns false, and a value that is not a
        // SimulatePositionsViewModel makes the cast throw.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xe, so a new view model re-reads accountDetail and
            // rebuilds all five value texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered on ThemeUtil.currentTheme and slot 1 on viewModel.accountDetail,
        // both inside executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeAccountDetail((androidx.databinding.ObservableField<nano.FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetail(androidx.databinding.ObservableField<nano.FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail> AccountDetail, int fieldId) {
        // fieldId 0 is the whole-value notification of the ObservableField; other ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes made during this pass
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimulatePositionsViewModel viewModel = mViewModel;
        FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail accountDetailGet = null;
        boolean accountDetailNotEmpty = false;
        long currpl = 0;
        int currplColor = 0;

        // Mask 0xf covers theme, accountDetail, viewModel and invalidate-all; every one of them
        // needs the detail and the theme re-read for the profit-and-loss colour.
        if ((dirtyFlags & 0xfL) != 0) {
                // read ThemeUtil.currentTheme
                ObservableField<Theme> theme = ThemeUtil.currentTheme;
                // Registering on each pass keeps slot 0 observing whatever ThemeUtil.currentTheme
                // holds now.
                updateRegistration(0, theme);
                Theme themeGet = null;
                if (theme != null) {
                    // read ThemeUtil.currentTheme.get()
                    themeGet = theme.get();
                }
                ObservableField<FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail> accountDetail = null;
                if (viewModel != null) {
                    // read viewModel.accountDetail
                    accountDetail = viewModel.accountDetail;
                }
                // With a null view model this registers null, which stops slot 1 observing any
                // earlier accountDetail.
                updateRegistration(1, accountDetail);
                if (accountDetail != null) {
                    // read viewModel.accountDetail.get()
                    accountDetailGet = accountDetail.get();
                }
            // The presence test runs only for detail, view model or invalidate-all (mask 0xe); a
            // theme-only change skips it and leaves the texts alone.
            if((dirtyFlags & 0xeL) != 0) {
                // read Util.isNotEmpty(viewModel.accountDetail.get())
                accountDetailNotEmpty = Util.isNotEmpty(accountDetailGet);
                // 0x20..0x2000: texts shown for a present detail; 0x10..0x1000: the no-data branch
                if(accountDetailNotEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // currpl stays 0 when there is no detail, and the colour is then computed for 0.
                if (accountDetailGet != null) {
                    // read viewModel.accountDetail.get().getCurrpl()
                    currpl = accountDetailGet.getCurrpl();
                }
                // Depends on both the theme and currpl, which is why it is recomputed under mask
                // 0xf and applied under the same mask.
                currplColor = ColorUtils.getColorByPoM(themeGet, currpl);
        }

        int backgroundLevel1 = 0;
        int lineLevel2 = 0;
        int textColorLevel1 = 0;
        int textColorLevel3 = 0;
        int contentLevel1 = 0;
        int transferBackground = 0;
        Drawable transferDrawable = null;
        // Static theme values are read only on invalidate-all (0x8), so a theme-only change does
        // not restyle these views.
        if ((dirtyFlags & 0x8L) != 0) {
                 int iconTransfer = Theme.icon_transfer;
                 textColorLevel1 = Theme.t1;
                 backgroundLevel1 = Theme.b1;
                 textColorLevel3 = Theme.t3;
                 lineLevel2 = Theme.l2;
                 transferBackground = Theme.shape_round_lc1_btransparent_r3;
                 contentLevel1 = Theme.c1;
                 transferDrawable = ThemeUtil.getDrawble(iconTransfer);
        }

        long accountDetailKeepbalances = 0;
        // The branch bits live only in the local copy, so these format blocks run only in the same
        // pass that found the detail present; the no-data branch bits 0x10 to 0x1000 are tested by
        // no block here, and every format step is skipped.
        if ((dirtyFlags & 0x200L) != 0 && accountDetailGet != null) {
            accountDetailKeepbalances = accountDetailGet.getKeepbalances();
        }
        java.lang.String accountDetailTotalcptPrFormatted = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // If the detail is null the total capital is formatted from 0.
            accountDetailTotalcptPrFormatted = SimulateUtil.formatPrice(accountDetailGet != null ? accountDetailGet.getTotalcpt() : 0L);
        }
        java.lang.String accountDetailTotalmktAmFormatted = null;
        if ((dirtyFlags & 0x800L) != 0) {
            accountDetailTotalmktAmFormatted = SimulateUtil.formatAmount(accountDetailGet != null ? accountDetailGet.getTotalmkt() : 0L);
        }
        java.lang.String accountDetailUsablebalancesPrFormatted = null;
        java.lang.String accountDetailAvailablePrFormatted = null;
        // Mask 0x2200 reads the usable balance once when either the usable text (0x2000) or the
        // available text (0x200) is needed.
        if ((dirtyFlags & 0x2200L) != 0) {
            long accountDetailUsablebalances = 0;
            if (accountDetailGet != null) {
                accountDetailUsablebalances = accountDetailGet.getUsablebalances();
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                accountDetailUsablebalancesPrFormatted = SimulateUtil.formatPrice(accountDetailUsablebalances);
            }
            // For example usable 5000 and kept 1200 format 3800.
            if ((dirtyFlags & 0x200L) != 0) {
                // usable balance minus the kept balance
                accountDetailAvailablePrFormatted = SimulateUtil.formatPrice(accountDetailUsablebalances - accountDetailKeepbalances);
            }
        }
        java.lang.String accountDetailCurrplAmFormatted = null;
        if ((dirtyFlags & 0x20L) != 0) {
            accountDetailCurrplAmFormatted = SimulateUtil.formatAmount(currpl);
        }
        // In the no-data branch every value string is replaced by the same no-data resource text.
        if ((dirtyFlags & 0xeL) != 0) {
            if (!accountDetailNotEmpty) {
                accountDetailCurrplAmFormatted = this.mboundView6.getResources().getString(R.string.common_no_data_text);
                accountDetailTotalcptPrFormatted = this.mboundView3.getResources().getString(R.string.common_no_data_text);
                accountDetailAvailablePrFormatted = this.mboundView12.getResources().getString(R.string.common_no_data_text);
                accountDetailTotalmktAmFormatted = this.mboundView9.getResources().getString(R.string.common_no_data_text);
                accountDetailUsablebalancesPrFormatted = this.mboundView15.getResources().getString(R.string.common_no_data_text);
            }
        }
        else {
            // Without bits in mask 0xe the strings are nulled, but the setText block below needs
            // the same mask, so the views keep their current text.
            accountDetailUsablebalancesPrFormatted = null;
            accountDetailTotalcptPrFormatted = null;
            accountDetailAvailablePrFormatted = null;
            accountDetailCurrplAmFormatted = null;
            accountDetailTotalmktAmFormatted = null;
        }

        // mboundView6 is absent here because its colour depends on currpl and is set in the last
        // block.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundLevel1));
            BindAdapters.bindTextColor(this.mboundView1, textColorLevel3);
            BindAdapters.bindTextColor(this.mboundView10, textColorLevel3);
            ViewBindingAdapter.setBackground(this.mboundView11, Converters.convertColorToDrawable(lineLevel2));
            BindAdapters.bindTextColor(this.mboundView12, textColorLevel1);
            BindAdapters.bindTextColor(this.mboundView13, textColorLevel3);
            ViewBindingAdapter.setBackground(this.mboundView14, Converters.convertColorToDrawable(lineLevel2));
            BindAdapters.bindTextColor(this.mboundView15, textColorLevel1);
            BindAdapters.bindTextColor(this.mboundView16, textColorLevel3);
            ViewBindingAdapter.setBackground(this.mboundView17, Converters.convertColorToDrawable(lineLevel2));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(lineLevel2));
            BindAdapters.bindTextColor(this.mboundView3, textColorLevel1);
            BindAdapters.bindTextColor(this.mboundView4, textColorLevel3);
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(lineLevel2));
            BindAdapters.bindTextColor(this.mboundView7, textColorLevel3);
            ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(lineLevel2));
            BindAdapters.bindTextColor(this.mboundView9, textColorLevel1);
            this.transferText.setBackgroundResource(transferBackground);
            // The transfer icon comes from ThemeUtil.getDrawble, read in the invalidate-all block
            // above.
            TextViewBindingAdapter.setDrawableLeft(this.transferText, transferDrawable);
            BindAdapters.bindTextColor(this.transferText, contentLevel1);
        }
        // Applied only when the texts were rebuilt, under the same mask 0xe that chose between
        // values and the no-data text.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, accountDetailAvailablePrFormatted);
            TextViewBindingAdapter.setText(this.mboundView15, accountDetailUsablebalancesPrFormatted);
            TextViewBindingAdapter.setText(this.mboundView3, accountDetailTotalcptPrFormatted);
            TextViewBindingAdapter.setText(this.mboundView6, accountDetailCurrplAmFormatted);
            TextViewBindingAdapter.setText(this.mboundView9, accountDetailTotalmktAmFormatted);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Applied for theme changes too (mask 0xf), so the profit-and-loss colour follows the
            // current theme and sign handling of ColorUtils.getColorByPoM.
            BindAdapters.bindTextColor(this.mboundView6, currplColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): accountDetail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 5 (0x20L): currpl text
        flag 7 (0x80L): totalcpt text
        flag 9 (0x200L): available balance text
        flag 11 (0x800L): totalmkt text
        flag 13 (0x2000L): usable balance text
    flag mapping end*/

}
