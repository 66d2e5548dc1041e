/*
 * Binds a ZuHeVm view model, two global Auth maps keyed by product id, and the Theme color map
 * onto a ConstraintLayout screen. The screen has text fields, four RecyclerViews, a YieldChart,
 * theme colors and a buy bar. A new vm arrives through setVm, and a change to an observed field
 * arrives through onFieldChange. Each one ORs a bit into mDirtyFlags under synchronized(this) and
 * asks for a rebind. executeBindings then takes and clears those bits. It recomputes only the view
 * groups whose mask overlaps them, and it ORs derived branch bits into its local copy so that
 * later blocks in the same pass know which branch ran.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.jn.pojo.YieldLine;
import cn.galvizo.acg.act.jn.pojo.ZuHe;
import cn.galvizo.acg.act.jn.view.YieldChart;
import cn.galvizo.acg.act.jn.vm.ZuHeVm;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

/**
 * Stored dirty bits: 0x1 is the yield line field, 0x2 the permission map, 0x4 the renewal map, 0x8
 * the theme map, 0x10 the combination field, 0x20 the vm and 0x40 a full rebind. Bits from 0x80
 * upward are set only on the local copy inside executeBindings and are never written back to
 * mDirtyFlags.
 */
public class ZhuheActBindingImpl extends ZhuheActBinding {

    /**
     * Null means the layout has no included layouts, so mapBindings fills no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions. mapBindings places them at indexes 38 to
        // 42, and the constructor passes them to the superclass at those positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTop, 38);
        sViewsWithIds.put(R.id.vDiv, 39);
        sViewsWithIds.put(R.id.vJydtTitle, 40);
        sViewsWithIds.put(R.id.vCfjnTitle, 41);
        sViewsWithIds.put(R.id.vCfjnCol, 42);
    }
    /**
     * The root layout and the two TextViews below receive bound values but have no field in the
     * superclass, so this class holds them itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x40, so
     * hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree once and returns the views by index, and the private
     * constructor reads them from that array.
     */
    public ZhuheActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots cover view indexes 0..43, the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ZhuheActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, that updateRegistration and
        // onFieldChange use. Each cast has to match the widget type at that index in the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[41]
            , (cn.galvizo.acg.act.jn.view.YieldChart) bindings[19]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the view
        // can take an ordinary tag afterwards.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.rvCfjn.setTag(null);
        this.rvJydt.setTag(null);
        this.rvHolding.setTag(null);
        this.titleBar.setTag(null);
        this.tvCfjnMore.setTag(null);
        this.tvBuy.setTag(null);
        this.tvCfjnHeader.setTag(null);
        this.tvCfjnColRight.setTag(null);
        this.tvCfjnColLeft.setTag(null);
        this.tvCfjnColMiddle.setTag(null);
        this.tvGlYield.setTag(null);
        this.tvGlYieldLabel.setTag(null);
        this.tvCreateDays.setTag(null);
        this.tvCreateDaysLabel.setTag(null);
        this.tvSummary.setTag(null);
        this.tvJydtHeader.setTag(null);
        this.tvJydtSubHeader.setTag(null);
        this.tvTitle.setTag(null);
        this.tvZuHeYield.setTag(null);
        this.tvPrice.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvLeftServiceNum.setTag(null);
        this.tvSummaryLabel.setTag(null);
        this.tvSummaryMore.setTag(null);
        this.tvYearYield.setTag(null);
        this.tvYearYieldLabel.setTag(null);
        this.tvBenchmarkYield.setTag(null);
        this.tvBenchmarkLabel.setTag(null);
        this.vBuyBar.setTag(null);
        this.yieldChart.setTag(null);
        this.vJydtDivider.setTag(null);
        this.vCfjnDivider.setTag(null);
        this.vBenchmarkMarker.setTag(null);
        this.vZuHeMarker.setTag(null);
        this.vInfoDivider.setTag(null);
        this.recyclerView.setTag(null);
        // This links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The views stay empty until the first executeBindings pass that this schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so any pending bits are dropped. That
                // loses nothing, because every mask tested in executeBindings contains 0x40 and so
                // every block runs.
                mDirtyFlags = 0x40L;
        }
        // This schedules executeBindings instead of running it inline, so several changes made
        // before the next pass collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the only id this binding accepts, and setVm notifies under the same id. Any other
        // id returns false so the caller can tell the variable was not handled.
        if (172 == variableId) {
            setVm((cn.galvizo.acg.act.jn.vm.ZuHeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.galvizo.acg.act.jn.vm.ZuHeVm Vm) {
        // mVm is written outside the lock. Setting 0x20 inside it makes the next pass re-read the
        // vm, its providers, its yield line and its combination field.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding learn that the vm property changed before the rebind runs.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration was given: 0 is the yield line, 1 the
        // permission map, 2 the renewal map, 3 the theme map and 4 the combination. An unknown
        // slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onYieldLineChanged((androidx.databinding.ObservableField<cn.galvizo.acg.act.jn.pojo.YieldLine>) object, fieldId);
            case 1 :
                return onHasPermissionChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Boolean>>) object, fieldId);
            case 2 :
                return onIsReNewChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Boolean>>) object, fieldId);
            case 3 :
                return onThemeColorsChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
            case 4 :
                return onZuHeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.act.jn.pojo.ZuHe>) object, fieldId);
        }
        return false;
    }
    private boolean onYieldLineChanged(androidx.databinding.ObservableField<cn.galvizo.acg.act.jn.pojo.YieldLine> ObYieldLine, int fieldId) {
        // Only fieldId 0, the whole-value notification that a set on an ObservableField sends,
        // marks the slot dirty. Returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasPermissionChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Boolean>> ObHasPermission, int fieldId) {
        // Slot 1 holds Auth.hasPermission. A new map sets 0x2, which reaches the permission, buy
        // bar and price visibility work through mask 0x76.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsReNewChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Boolean>> ObIsReNew, int fieldId) {
        // Slot 2 holds Auth.isReNew. Its bit 0x4 is in masks 0x74, 0x76 and 0x7c, so the buy text,
        // clickability, visibility and buy background are all recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onThemeColorsChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> ObThemeColors, int fieldId) {
        // Slot 3 holds Theme.themeValues. Its bit 0x8 is in 0x48, which recolors the views, and in
        // 0x7c, which picks the buy background again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onZuHeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.act.jn.pojo.ZuHe> ObZuHe, int fieldId) {
        // Slot 4 holds the vm's combination field. Its bit 0x10 drives the text fields through
        // 0x70 and the sold-out and permission work through 0x7c and 0x76.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change made while this pass
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ZuHeVm vm = mVm;
        HashMap permissionMap;
        HashMap reNewMap;
        // 0x76 covers the permission map, renewal map, combination, vm and full rebind. Both Auth
        // maps are read here because the permission step later looks up the current productId in
        // them.
        if ((dirtyFlags & 0x76L) != 0L) {
            ObservableField<HashMap<String, Boolean>> hasPermission = Auth.hasPermission;
            ObservableField<HashMap<String, Boolean>> isReNew = Auth.isReNew;
            // Registering on every pass moves the listener to whatever ObservableField instance
            // the static holds now, so a replaced field is still observed.
            updateRegistration(1, hasPermission);
            updateRegistration(2, isReNew);
            if (hasPermission != null) {
                permissionMap = hasPermission.get();
            } else {
                permissionMap = null;
            }
            if (isReNew != null) {
                reNewMap = isReNew.get();
            } else {
                reNewMap = null;
            }
        } else {
            permissionMap = null;
            reNewMap = null;
        }
        int colorC8;
        int colorT3;
        int colorB1;
        int colorT1;
        int colorB2;
        int colorT5;
        Integer boxedSp11;
        Integer boxedC5;
        int colorT2;
        int colorL2;
        int colorSp11;
        HashMap themeColors;
        int colorC5;
        // theme colors
        if ((dirtyFlags & 0x48L) != 0L) {
            // 0x48 = theme change or full rebind. Theme.themeValues is registered to slot 3, so a
            // palette swap re-runs this block.
            ObservableField<HashMap<String, Integer>> colors = Theme.themeValues;
            // Passing a null field here removes the listener from slot 3.
            updateRegistration(3, colors);
            if (colors != null) {
                themeColors = colors.get();
            } else {
                themeColors = null;
            }
            Integer boxedT5;
            Integer boxedT1;
            Integer boxedT2;
            Integer boxedB1;
            Integer boxedL2;
            Integer boxedC8;
            Integer boxedT3;
            Integer boxedB2;
            if (themeColors != null) {
                boxedT2 = (Integer) themeColors.get("t2");
                boxedL2 = (Integer) themeColors.get("l2");
                boxedC8 = (Integer) themeColors.get("c8");
                boxedSp11 = (Integer) themeColors.get("sp11");
                boxedT3 = (Integer) themeColors.get("t3");
                boxedC5 = (Integer) themeColors.get("c5");
                boxedB1 = (Integer) themeColors.get("b1");
                boxedT1 = (Integer) themeColors.get("t1");
                boxedB2 = (Integer) themeColors.get("b2");
                boxedT5 = (Integer) themeColors.get("t5");
            } else {
                boxedT1 = null;
                boxedT5 = null;
                boxedB2 = null;
                boxedT3 = null;
                boxedC5 = null;
                boxedC8 = null;
                boxedSp11 = null;
                boxedL2 = null;
                boxedB1 = null;
                boxedT2 = null;
            }
            // safeUnbox turns a missing key into 0. For example, a map without "t3" gives colorT3
            // = 0, which as an ARGB color is fully transparent.
            colorT2 = ViewDataBinding.safeUnbox(boxedT2);
            colorL2 = ViewDataBinding.safeUnbox(boxedL2);
            colorC8 = ViewDataBinding.safeUnbox(boxedC8);
            colorSp11 = ViewDataBinding.safeUnbox(boxedSp11);
            colorT3 = ViewDataBinding.safeUnbox(boxedT3);
            colorC5 = ViewDataBinding.safeUnbox(boxedC5);
            colorB1 = ViewDataBinding.safeUnbox(boxedB1);
            colorT1 = ViewDataBinding.safeUnbox(boxedT1);
            colorB2 = ViewDataBinding.safeUnbox(boxedB2);
            colorT5 = ViewDataBinding.safeUnbox(boxedT5);
        } else {
            // These defaults never reach a view, because the block that applies theme colors tests
            // the same 0x48 mask.
            themeColors = null;
            boxedC5 = null;
            boxedSp11 = null;
            colorT1 = 0;
            colorT5 = 0;
            colorB2 = 0;
            colorT3 = 0;
            colorT2 = 0;
            colorC8 = 0;
            colorSp11 = 0;
            colorL2 = 0;
            colorB1 = 0;
            colorC5 = 0;
        }
        boolean originalPriceFallback;
        int soldOut;
        ZuHe zuHe;
        Boolean reNewBoxed;
        boolean notReNew;
        BindDataProvider holdingProvider;
        String leftServiceNumText;
        String yearYield;
        String priceD;
        String originalPriceD;
        String title;
        String summary;
        String glYield;
        String createDays;
        String productId;
        int leftServiceNum;
        YieldLine yieldLine;
        BindDataProvider jydtProvider;
        BindDataProvider cfjnProvider;
        BindDataProvider navProvider;
        boolean reNew;
        boolean noPermission;
        boolean buyClickable;
        // 0x7f is every stored bit, so this block runs on any change at all and leaves safe
        // defaults for the steps after it.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // The list providers are re-read only on a vm change or a full rebind. A null vm gives
            // null providers, and the lists are then bound to null.
            if ((dirtyFlags & 0x60L) != 0L && vm != null) {
                cfjnProvider = vm.getCfjnAdapter();
                holdingProvider = vm.getHoldingProvider();
                jydtProvider = vm.getTradeAdapter();
                navProvider = vm.getNavProvider();
            } else {
                cfjnProvider = null;
                holdingProvider = null;
                jydtProvider = null;
                navProvider = null;
            }
            // The yield line field is registered in slot 0. When the vm is null, a null
            // registration drops the old listener, and the chart later receives null.
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField<YieldLine> yieldLineField;
                if (vm != null) {
                    yieldLineField = vm.getYieldLine();
                } else {
                    yieldLineField = null;
                }
                updateRegistration(0, yieldLineField);
                if (yieldLineField != null) {
                    yieldLine = yieldLineField.get();
                } else {
                    yieldLine = null;
                }
            } else {
                yieldLine = null;
            }
            // 0x7e is every stored bit except the yield line, because a chart update needs none of
            // the combination or permission work.
            if ((dirtyFlags & 0x7eL) != 0L) {
                ObservableField<ZuHe> zuHeField;
                if (vm != null) {
                    zuHeField = vm.getZuHe();
                } else {
                    zuHeField = null;
                }
                // This false is the fallback that showOriginalPrice uses when the price branch is
                // not taken.
                originalPriceFallback = false;
                updateRegistration(4, zuHeField);
                if (zuHeField != null) {
                    zuHe = zuHeField.get();
                } else {
                    zuHe = null;
                }
                if ((dirtyFlags & 0x7cL) != 0L) {
                    if (zuHe != null) {
                        // A null combination counts as 0 remaining services, which then reads as
                        // sold out.
                        leftServiceNum = zuHe.getLeftServiceNum();
                    } else {
                        leftServiceNum = 0;
                    }
                    if ((dirtyFlags & 0x70L) != 0L) {
                        leftServiceNumText = String.valueOf(leftServiceNum);
                    } else {
                        leftServiceNumText = null;
                    }
                    // soldOut is 1 for any count of 0 or less. For example, 0 or -1 gives 1 and 3
                    // gives 0.
                    if (leftServiceNum <= 0) {
                        soldOut = 1;
                    } else {
                        soldOut = 0;
                    }
                    if ((dirtyFlags & 0x2000000L) != 0L) {
                        dirtyFlags |= soldOut != 0 ? 1024L : 512L;
                    }
                    if ((dirtyFlags & 0x7cL) != 0L) {
                        // 0x400000 records sold out and 0x200000 records not sold out. 0x400000 is
                        // part of mask 0x401080, so sold out also triggers the renewal re-read.
                        dirtyFlags |= soldOut != 0 ? 4194304L : 2097152L;
                    }
                } else {
                    leftServiceNumText = null;
                    leftServiceNum = 0;
                    soldOut = 0;
                }
                // A null combination leaves every text null, and binding null clears the matching
                // TextView.
                if ((dirtyFlags & 0x70L) != 0L && zuHe != null) {
                    yearYield = zuHe.getYearYield();
                    priceD = zuHe.getPriceD();
                    originalPriceD = zuHe.getOriginalPriceD();
                    title = zuHe.getTitle();
                    summary = zuHe.getSummary();
                    glYield = zuHe.getGlYield();
                    createDays = zuHe.getCreateDays();
                } else {
                    yearYield = null;
                    priceD = null;
                    originalPriceD = null;
                    title = null;
                    summary = null;
                    glYield = null;
                    createDays = null;
                }
                if ((dirtyFlags & 0x76L) != 0L) {
                    if (zuHe != null) {
                        productId = zuHe.getProductId();
                    } else {
                        productId = null;
                    }
                    // Both lookups use productId as the key. A null map or a missing key gives
                    // null, and safeUnbox turns that into false. For example, if product "A" is
                    // absent from the permission map, permitted is false and noPermission is true.
                    Boolean permissionBoxed = permissionMap != null ? (Boolean) permissionMap.get(productId) : null;
                    if (reNewMap != null) {
                        reNewBoxed = (Boolean) reNewMap.get(productId);
                    } else {
                        reNewBoxed = null;
                    }
                    boolean permitted = ViewDataBinding.safeUnbox(permissionBoxed);
                    reNew = ViewDataBinding.safeUnbox(reNewBoxed);
                    if ((dirtyFlags & 0x74L) != 0L) {
                        // A renewal adds 0x4000, 0x10000 and 0x4000000. A non-renewal adds 0x2000,
                        // 0x8000 and 0x2000000: 0x8000 enables the remaining-service check and
                        // 0x2000000 enables the buy or sold-out text. Either 0x2000 or 0x4000 lets
                        // the expire text be read.
                        if (reNew) {
                            dirtyFlags = dirtyFlags | 0x4000L | 0x10000L | 0x4000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x2000L | 0x8000L | 0x2000000L;
                        }
                    }
                    buyClickable = true;
                    noPermission = !permitted;
                    notReNew = !reNew;
                    if ((dirtyFlags & 0x76L) != 0L) {
                        long permissionDirtyFlags;
                        long extraFlag;
                        // No permission adds 0x100 and 0x1000, and permission adds 0x80 and 0x800.
                        // Both 0x1000 and 0x80 fall inside 0x401080, so either branch leads to the
                        // renewal re-read.
                        if (noPermission) {
                            permissionDirtyFlags = dirtyFlags | 0x100L;
                            extraFlag = 4096L;
                        } else {
                            permissionDirtyFlags = dirtyFlags | 0x80L;
                            extraFlag = 2048L;
                        }
                        dirtyFlags = permissionDirtyFlags | extraFlag;
                    }
                    if ((dirtyFlags & 0x76L) != 0L) {
                        // 0x40000 records not renewing and 0x20000 records renewing.
                        dirtyFlags |= notReNew ? 262144L : 131072L;
                    }
                } else {
                    // When the permission inputs are not dirty, noPermission and notReNew default
                    // to false, and the visibility step is then skipped because it tests the same
                    // 0x76 mask.
                    buyClickable = true;
                    reNewBoxed = null;
                    noPermission = false;
                    reNew = false;
                    notReNew = false;
                    productId = null;
                }
            } else {
                buyClickable = true;
                originalPriceFallback = false;
                zuHe = null;
                reNewBoxed = null;
                leftServiceNumText = null;
                yearYield = null;
                priceD = null;
                originalPriceD = null;
                title = null;
                summary = null;
                glYield = null;
                createDays = null;
                noPermission = false;
                leftServiceNum = 0;
                soldOut = 0;
                reNew = false;
                notReNew = false;
                productId = null;
            }
        } else {
            buyClickable = true;
            originalPriceFallback = false;
            jydtProvider = null;
            zuHe = null;
            cfjnProvider = null;
            navProvider = null;
            productId = null;
            reNewBoxed = null;
            yieldLine = null;
            holdingProvider = null;
            leftServiceNumText = null;
            yearYield = null;
            priceD = null;
            originalPriceD = null;
            title = null;
            summary = null;
            glYield = null;
            createDays = null;
            noPermission = false;
            leftServiceNum = 0;
            soldOut = 0;
            reNew = false;
            notReNew = false;
        }
        // renewal state is read again when a dependent branch needs it
        if ((dirtyFlags & 0x401080L) != 0L) {
            // The key comes from the current combination, or from the earlier productId when the
            // combination is null. If the renewal map is null, the first lookup's reNewBoxed is
            // used instead.
            String currentProductId = zuHe != null ? zuHe.getProductId() : productId;
            ObservableField<HashMap<String, Boolean>> isReNew = Auth.isReNew;
            updateRegistration(2, isReNew);
            if (isReNew != null) {
                reNewMap = isReNew.get();
            }
            reNew = ViewDataBinding.safeUnbox(reNewMap != null ? (Boolean) reNewMap.get(currentProductId) : reNewBoxed);
            if ((dirtyFlags & 0x74L) != 0L) {
                if (reNew) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x10000L | 0x4000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L | 0x2000000L;
                }
            }
            // notReNew is recomputed only under the no-permission or sold-out bits, the branches
            // in which a later step reads it.
            if ((dirtyFlags & 0x401000L) != 0L) {
                notReNew = !reNew;
                if ((dirtyFlags & 0x76L) != 0L) {
                    dirtyFlags |= notReNew ? 262144L : 131072L;
                }
            }
        }
        long permissionFlags = dirtyFlags & 0x76L;
        boolean showPrice;
        boolean showBuyBar;
        if (permissionFlags != 0L) {
            // With no permission, the buy bar is shown, and the price is shown only when not
            // renewing. With permission, the bar is shown only for a renewal and the price is
            // hidden. For example, permitted true and reNew false hides both.
            if (noPermission) {
                showBuyBar = true;
            } else {
                showBuyBar = reNew;
            }
            if (noPermission) {
                showPrice = notReNew;
            } else {
                showPrice = false;
            }
            // 0x1000000 marks the price as shown, which later allows the original-price flag to be
            // read. 0x800000 marks it hidden.
            if (permissionFlags != 0L) {
                if (showPrice) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            showPrice = false;
            showBuyBar = false;
        }
        long serviceNumFlags = dirtyFlags & 0x7cL;
        boolean soldOutNotRenewed;
        if (serviceNumFlags != 0L) {
            // soldOutNotRenewed is soldOut && notReNew. It sets 0x100000 to fetch color b5 or
            // 0x80000 to fetch color c1.
            if (soldOut != 0) {
                soldOutNotRenewed = notReNew;
            } else {
                soldOutNotRenewed = false;
            }
            if (serviceNumFlags != 0L) {
                if (soldOutNotRenewed) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            soldOutNotRenewed = false;
        }
        String huiCheng;
        // The expire text is read whenever either renewal branch bit was set, so it is current
        // whenever the renewal state was evaluated.
        if ((dirtyFlags & 0x6000L) != 0L && vm != null) {
            huiCheng = vm.getExpireText();
        } else {
            huiCheng = null;
        }
        String buyText;
        // 0x2000000 comes only from the non-renewal branch. When sold out, the text is the fixed
        // literal below; otherwise it is the buynow string. A renewal replaces this text later.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (soldOut != 0) {
                buyText = "\u5df2\u552e\u7f44";
            } else {
                buyText = tvBuy.getResources().getString(R.string.buynow);
            }
        } else {
            buyText = null;
        }
        long visibilityFlags = dirtyFlags & 0x76L;
        boolean showLeftService;
        if (visibilityFlags != 0L) {
            // The expression works out to noPermission && notReNew, the same condition as
            // showPrice, so the remaining-service views appear exactly when the price does.
            showLeftService = !notReNew ? false : noPermission;
        } else {
            showLeftService = false;
        }
        // 0x8000 is set only on the non-renewal branch. For example, 2 remaining services gives
        // true and 0 gives false.
        boolean hasLeftService = (dirtyFlags & 0x8000L) != 0L && leftServiceNum > 0;
        Integer boxedC1;
        Integer boxedB5;
        // Only the color for the branch that was chosen is fetched. Slot 3 is registered again so
        // the theme stays observed on passes where the theme block did not run.
        if ((dirtyFlags & 0x180000L) != 0L) {
            ObservableField<HashMap<String, Integer>> colors = Theme.themeValues;
            updateRegistration(3, colors);
            if (colors != null) {
                themeColors = colors.get();
            }
            if ((dirtyFlags & 0x80000L) != 0L && themeColors != null) {
                boxedC1 = (Integer) themeColors.get("c1");
            } else {
                boxedC1 = null;
            }
            if ((dirtyFlags & 0x100000L) != 0L && themeColors != null) {
                boxedB5 = (Integer) themeColors.get("b5");
            } else {
                boxedB5 = null;
            }
        } else {
            boxedC1 = null;
            boxedB5 = null;
        }
        boolean oriPriceShow;
        // isOriPriceShow is consulted only when 0x1000000 says the price is visible.
        if ((dirtyFlags & 0x1000000L) != 0L && zuHe != null) {
            oriPriceShow = zuHe.isOriPriceShow();
        } else {
            oriPriceShow = false;
        }
        long reNewFlags = dirtyFlags & 0x74L;
        if (reNewFlags != 0L) {
            // A renewal keeps buyClickable true and uses the renewnow text. A purchase is
            // clickable only with a remaining-service count above 0. For example, not renewing
            // with 0 remaining gives a non-clickable button showing the sold-out literal.
            if (!reNew) {
                buyClickable = hasLeftService;
            }
            if (reNew) {
                buyText = tvBuy.getResources().getString(R.string.renewnow);
            }
        } else {
            // Values cleared here are not applied, because the block that sets the buy text and
            // clickability tests the same 0x74 mask.
            huiCheng = null;
            buyText = null;
            buyClickable = false;
        }
        long buyBackgroundFlags = dirtyFlags & 0x7cL;
        // Sold out and not renewing picks b5; every other case picks c1. A missing key gives 0.
        int buyBackground = buyBackgroundFlags != 0L ? ViewDataBinding.safeUnbox(!soldOutNotRenewed ? boxedC1 : boxedB5) : 0;
        // && binds tighter than ?:, so oriPriceShow is used only when visibility is dirty and the
        // price is shown; otherwise the value is false.
        boolean showOriginalPrice = visibilityFlags != 0L && showPrice ? oriPriceShow : originalPriceFallback;
        if ((dirtyFlags & 0x48L) != 0L) {
            // The theme map is the only source of these colors, so all of them change together on
            // a palette swap or a full rebind.
            mboundView0.setBackgroundColor(colorB1);
            BindAdapters.bindTextColor(mboundView35, colorT3);
            // The argument list depends on position. colorC5 and 4.8F are the only values that are
            // not zero or null, so any edit has to keep the order exactly.
            Drawables.setDrawable(rvHolding, 0, null, colorC5, 0.0F, 1, 0.0F, 0.0F, 4.8F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 0);
            // The title bar background and its bottom color both use colorC5, so they always
            // match.
            ViewBindingAdapter.setBackground(titleBar, Converters.convertColorToDrawable(colorC5));
            titleBar.setTitle_bottom_color(colorC5);
            titleBar.setTitle_txt_color(colorT5);
            BindAdapters.bindTextColor(tvCfjnMore, colorT3);
            tvCfjnMore.setBackgroundColor(colorB2);
            tvCfjnHeader.setTextColor(colorT1);
            BindAdapters.bindTextColor(tvCfjnColRight, colorT3);
            tvCfjnColLeft.setTextColor(colorT3);
            BindAdapters.bindTextColor(tvCfjnColMiddle, colorT3);
            BindAdapters.bindTextColor(tvGlYield, colorT5);
            BindAdapters.bindTextColor(tvGlYieldLabel, colorT5);
            BindAdapters.bindTextColor(tvCreateDays, colorT5);
            BindAdapters.bindTextColor(tvCreateDaysLabel, colorT5);
            BindAdapters.bindTextColor(tvSummary, colorT2);
            tvJydtHeader.setTextColor(colorT1);
            tvJydtSubHeader.setTextColor(colorT3);
            tvTitle.setTextColor(colorT3);
            tvZuHeYield.setTextColor(colorC5);
            tvOriginalPrice.setTextColor(colorT3);
            BindAdapters.bindTextColor(tvLeftServiceNum, colorC8);
            BindAdapters.bindTextColor(tvSummaryLabel, colorT1);
            tvSummaryMore.setTextColor(colorT1);
            BindAdapters.bindTextColor(tvYearYield, colorT5);
            BindAdapters.bindTextColor(tvYearYieldLabel, colorT5);
            tvBenchmarkYield.setTextColor(colorSp11);
            tvBenchmarkLabel.setTextColor(colorT3);
            vJydtDivider.setBackgroundColor(colorB2);
            vCfjnDivider.setBackgroundColor(colorB2);
            View benchmarkMarker;
            // The marker size comes from the R.dimen.px5 resource. The color is passed as a boxed
            // Integer, so a missing sp11 key passes null rather than 0.
            float benchmarkRadius = (benchmarkMarker = vBenchmarkMarker).getResources().getDimension(R.dimen.px5);
            Drawables.setDrawable(benchmarkMarker, 0, boxedSp11, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, benchmarkRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 0);
            View zuHeMarker;
            float zuHeRadius = (zuHeMarker = vZuHeMarker).getResources().getDimension(R.dimen.px5);
            // The combination marker mirrors the benchmark marker, using the boxed c5 color.
            Drawables.setDrawable(zuHeMarker, 0, boxedC5, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, zuHeRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, 0);
            vInfoDivider.setBackgroundColor(colorL2);
        }
        if (reNewFlags != 0L) {
            // The expire line is visible only while renewing, and its text is set in the same pass
            // so it never shows stale content.
            BindingAdapters.bindGoneUnless(mboundView34, reNew);
            TextViewBindingAdapter.setText(mboundView34, huiCheng);
            // Clickability and text are applied together so the button state matches its label.
            tvBuy.setClickable(buyClickable);
            TextViewBindingAdapter.setText(tvBuy, buyText);
        }
        if (visibilityFlags != 0L) {
            // The remaining-service label and count share one condition, and so do the buy button
            // and its bar, so each pair appears and disappears together.
            BindingAdapters.bindGoneUnless(mboundView35, showLeftService);
            BindingAdapters.bindGoneUnless(tvBuy, showBuyBar);
            BindingAdapters.bindGoneUnless(tvPrice, showPrice);
            BindingAdapters.bindGoneUnless(tvOriginalPrice, showOriginalPrice);
            BindingAdapters.bindGoneUnless(tvLeftServiceNum, showLeftService);
            BindingAdapters.bindGoneUnless(vBuyBar, showBuyBar);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // All four lists rebind only on a vm change or a full rebind. A provider swapped
            // inside the same vm is not picked up until one of those happens.
            BindAdapters.bindRecyclerView(rvCfjn, cfjnProvider);
            BindAdapters.bindRecyclerView(rvJydt, jydtProvider);
            BindAdapters.bindRecyclerView(rvHolding, holdingProvider);
            BindAdapters.bindRecyclerView(recyclerView, navProvider);
        }
        if (buyBackgroundFlags != 0L) {
            // The buy background is updated whenever the sold-out state, renewal state or theme
            // may have changed.
            tvBuy.setBackgroundColor(buyBackground);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // These TextViews are refreshed from the combination when the combination, vm or full
            // rebind bits are set.
            TextViewBindingAdapter.setText(tvGlYield, glYield);
            TextViewBindingAdapter.setText(tvCreateDays, createDays);
            TextViewBindingAdapter.setText(tvSummary, summary);
            TextViewBindingAdapter.setText(tvTitle, title);
            TextViewBindingAdapter.setText(tvPrice, priceD);
            TextViewBindingAdapter.setText(tvOriginalPrice, originalPriceD);
            TextViewBindingAdapter.setText(tvLeftServiceNum, leftServiceNumText);
            TextViewBindingAdapter.setText(tvYearYield, yearYield);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            TextView zuHeYieldView = tvZuHeYield;
            // Theme.digitFace is read without any registration, so a change to it appears only
            // after invalidateAll.
            Typeface digitFace = Theme.digitFace;
            zuHeYieldView.setTypeface(digitFace);
            // strike-through, anti-aliased
            tvOriginalPrice.setPaintFlags(17);
            tvBenchmarkYield.setTypeface(digitFace);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // The chart receives null when the vm or its yield line field is null.
            yieldChart.setData(yieldLine);
        }
    }
}
