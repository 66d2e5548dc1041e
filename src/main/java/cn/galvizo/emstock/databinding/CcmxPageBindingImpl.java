/*
 * Binds a page of holding and trade figures to its views. Each setter or observed change ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes those bits and refreshes
 * only the matching groups of views. Three inputs feed it: the detail field of the JNExtraVm
 * (amounts, position and trade times), the shared Theme.themeValues colour map, and two adapters
 * from the CcmxVM for the two lists. Bits 0x1 and 0x2 come from observed field changes, 0x4 and
 * 0x8 from the two setters, and 0x10 from invalidateAll, which every mask includes.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.jn.pojo.JNDetail;
import cn.galvizo.acg.act.jn.vm.CcmxVM;
import cn.galvizo.acg.act.jn.vm.JNExtraVm;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.charts.PieChart;

import java.util.HashMap;

public class CcmxPageBindingImpl extends CcmxPageBinding {

    /**
     * No included layouts, so mapBindings gets nothing to attach as a child binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; each gets a fixed slot in the bindings
     * array (28 to 32), after the slots used by bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vCenter, 28);
        sViewsWithIds.put(R.id.ivRecent, 29);
        sViewsWithIds.put(R.id.ivOrigin, 30);
        sViewsWithIds.put(R.id.vCwpz, 31);
        sViewsWithIds.put(R.id.barrier, 32);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Pending-change bits, read and written only while holding this object's lock; the -1 start
     * value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView27;

    /**
     * mapBindings walks the inflated tree and fills 33 slots, indices 0 to 32, which the private
     * constructor casts to view types; the count must cover the highest slot used, 32.
     */
    public CcmxPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private CcmxPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers listeners on: slot 0 for
        // Theme.themeValues and slot 1 for the detail field, matching the cases in onFieldChange.
        // The casts are positional, so their order must follow the superclass constructor's
        // parameters.
        super(bindingComponent, root, 2
                , (Barrier) bindings[32]
                , (ImageView) bindings[30]
                , (ImageView) bindings[29]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[26]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[21]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[25]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (View) bindings[28]
                , (PieChart) bindings[31]
                , (View) bindings[11]
                , (View) bindings[17]
                , (View) bindings[24]
                , (View) bindings[14]
                , (View) bindings[22]
        );
        // The root and four bound views are kept only here, since the superclass has no public
        // field for them; setTag(null) clears the tag the layout gave each bound view so
        // mapBindings could find it.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView27 = (View) bindings[27];
        this.mboundView27.setTag(null);
        // Same tag clearing for the bound views held by the superclass; the id-only views in slots
        // 28 to 32 are not touched here.
        this.rv1.setTag(null);
        this.rv2.setTag(null);
        this.tvAvailable.setTag(null);
        this.tvAvailableLabel.setTag(null);
        this.tvHeader4.setTag(null);
        this.tvHeader2.setTag(null);
        this.tvHeader1.setTag(null);
        this.tvHeader3.setTag(null);
        this.tvPosition.setTag(null);
        this.tvPositionLabel.setTag(null);
        this.tvPzTitle.setTag(null);
        this.tvFirstTradeLabel.setTag(null);
        this.tvLatestTradeLabel.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountLabel.setTag(null);
        this.tvStockAmount.setTag(null);
        this.tvStockAmountLabel.setTag(null);
        this.vDivider1.setTag(null);
        this.vDivider2.setTag(null);
        this.vDivider3.setTag(null);
        this.vLine1.setTag(null);
        this.vLine2.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind, so the views get values even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (6 == variableId) {
            setExtraVm((JNExtraVm) variable);
        } else if (172 == variableId) {
            setCcmxVm((CcmxVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExtraVm(@Nullable JNExtraVm ExtraVm) {
        this.extraVm = ExtraVm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCcmxVm(@Nullable CcmxVM CcmxVm) {
        this.ccmxVm = CcmxVm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeThemeThemeValues((ObservableField<HashMap<String, Integer>>) object, fieldId);
            case 1:
                return onChangeDetail((ObservableField<JNDetail>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change an ObservableField reports on set, counts; it marks
     * bit 0x1, which only the colour group's mask 0x11 includes.
     */
    private boolean onChangeThemeThemeValues(ObservableField<HashMap<String, Integer>> ThemeThemeValues, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for the theme map, but it sets 0x2, which lies in mask 0x16 and so refreshes
     * only the detail texts.
     */
    private boolean onChangeDetail(ObservableField<JNDetail> Detail, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JNDetail detailJava = null;
        JNExtraVm extraVm = this.extraVm;
        int theme = 0;
        int tLabel = 0;
        int bLine = 0;
        int tLine = 0;
        CcmxVM ccmxVm = this.ccmxVm;
        long totalAmount = 0;
        long availableAmount = 0;
        long marketValueAmount = 0;
        String totalPosition = null;
        String initialAmount = null;
        String latestTradeTime = null;
        String firstTradeTime = null;
        String totalAmountText = null;
        String availableAmountText = null;
        String marketValueText = null;
        ObservableField<JNDetail> detail = null;
        HashMap<String, Integer> themeThemeValues = null;
        BindDataProvider ccmxAdapter = null;
        BindDataProvider pzAdapter = null;

        // Mask 0x16 covers invalidateAll (0x10), a new extraVm (0x4) and a change inside its
        // detail field (0x2).
        if ((dirtyFlags & 0x16L) != 0) {

                if (extraVm != null) {
                    // read extraVm.detail
                    detail = extraVm.getDetail();
                }
                // Called even when detail is null, so slot 1's listener moves to the current
                // field, or is removed when there is none.
                updateRegistration(1, detail);

                if (detail != null) {
                    // read extraVm.detail.get()
                    detailJava = detail.get();
                }

                // Without a detail object the strings stay null and the three amounts stay 0.
                if (detailJava != null) {
                    totalPosition = detailJava.getTotalPosition();
                    totalAmount = detailJava.getTotalAmount();
                    initialAmount = detailJava.initialAmountD();
                    availableAmount = detailJava.getAvaliableAmount();
                    marketValueAmount = detailJava.getMarketValueAmount();
                    latestTradeTime = detailJava.latestTradeTimed();
                    firstTradeTime = detailJava.firstTradeTimed();
                }
            // amounts are shown in units of ten thousand
            totalAmountText = String.format("%.2f", totalAmount / 10000.0);
            // For example, an amount of 1234567 gives 123.4567 and prints as 123.46, and a missing
            // detail prints as 0.00. With no Locale argument, String.format uses the device
            // default, so the decimal mark follows it.
            availableAmountText = String.format("%.2f", availableAmount / 10000.0);
            marketValueText = String.format("%.2f", marketValueAmount / 10000.0);
        }
        // Mask 0x11 covers a full invalidation or a change to the static Theme.themeValues field;
        // registering slot 0 on it lets a new map set there reach onChangeThemeThemeValues.
        if ((dirtyFlags & 0x11L) != 0) {
            ObservableField<HashMap<String, Integer>> themeValues = Theme.themeValues;
            updateRegistration(0, themeValues);

                if (themeValues != null) {
                    // read Theme.themeValues.get()
                    themeThemeValues = themeValues.get();
                }

            // safeUnbox turns a missing key into 0, so an absent entry, or a null map, leaves that
            // colour at 0, which Android treats as fully transparent.
            if (themeThemeValues != null) {
                tLine = ViewDataBinding.safeUnbox(themeThemeValues.get("l2"));
                theme = ViewDataBinding.safeUnbox(themeThemeValues.get("t1"));
                bLine = ViewDataBinding.safeUnbox(themeThemeValues.get("b2"));
                tLabel = ViewDataBinding.safeUnbox(themeThemeValues.get("t3"));
            }
        }
        // Mask 0x18 covers invalidateAll or a new ccmxVm; with a null ccmxVm both adapters stay
        // null and are still passed to bindRecyclerView.
        if ((dirtyFlags & 0x18L) != 0) {

                if (ccmxVm != null) {
                    // read ccmxVm.pzAdapter
                    pzAdapter = ccmxVm.getPzAdapter();
                    // read ccmxVm.ccmxAdapter
                    ccmxAdapter = ccmxVm.getCcmxAdapter();
                }
        }

        // Written under the same mask as the reads above, so default values are never applied in a
        // pass that did not compute them.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, latestTradeTime);
            TextViewBindingAdapter.setText(this.mboundView16, firstTradeTime);
            TextViewBindingAdapter.setText(this.mboundView2, initialAmount);
            TextViewBindingAdapter.setText(this.tvAvailable, availableAmountText);
            TextViewBindingAdapter.setText(this.tvPosition, totalPosition);
            TextViewBindingAdapter.setText(this.tvAmount, totalAmountText);
            TextViewBindingAdapter.setText(this.tvStockAmount, marketValueText);
        }
        // t1 goes to the trade times, figures and titles; t3 to the labels, headers and the
        // initial-amount text; b2 to the dividers and mboundView27; l2 to vLine1 and vLine2.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView13.setTextColor(theme);
            this.mboundView16.setTextColor(theme);
            this.mboundView2.setTextColor(tLabel);
            this.mboundView27.setBackgroundColor(bLine);
            this.tvAvailable.setTextColor(theme);
            this.tvAvailableLabel.setTextColor(tLabel);
            this.tvHeader4.setTextColor(tLabel);
            this.tvHeader2.setTextColor(tLabel);
            this.tvHeader1.setTextColor(tLabel);
            this.tvHeader3.setTextColor(tLabel);
            this.tvPosition.setTextColor(theme);
            this.tvPositionLabel.setTextColor(tLabel);
            this.tvPzTitle.setTextColor(theme);
            this.tvFirstTradeLabel.setTextColor(theme);
            this.tvLatestTradeLabel.setTextColor(theme);
            this.tvTitle.setTextColor(theme);
            this.tvAmount.setTextColor(theme);
            this.tvAmountLabel.setTextColor(tLabel);
            this.tvStockAmount.setTextColor(theme);
            this.tvStockAmountLabel.setTextColor(tLabel);
            this.vDivider1.setBackgroundColor(bLine);
            this.vDivider2.setBackgroundColor(bLine);
            this.vDivider3.setBackgroundColor(bLine);
            this.vLine1.setBackgroundColor(tLine);
            this.vLine2.setBackgroundColor(tLine);
        }
        // rv1 shows ccmxAdapter and rv2 shows pzAdapter.
        if ((dirtyFlags & 0x18L) != 0) {
            BindAdapters.bindRecyclerView(this.rv1, ccmxAdapter);
            BindAdapters.bindRecyclerView(this.rv2, pzAdapter);
        }
    }
}
