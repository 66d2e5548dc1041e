/*
 * Binds a strategy-detail screen's views to a JNDetailVm view model, the app-wide Auth permission
 * and renewal maps, and the Theme colour map. Each observable source owns one bit in mDirtyFlags,
 * and setViewModel and invalidateAll own two more. A change sets its bit and requests a rebind.
 * executeBindings then takes the pending bits, reads only the sources whose bits are set, and
 * derives temporary branch bits above 0x100 inside the same local flag word. It writes only the
 * view groups whose masks match. The price, buy, renew and sold-out rows come from combining the
 * detail's product id and stock count with the two Auth maps.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.jn.pojo.JNDetail;
import cn.galvizo.acg.act.jn.pojo.YieldLine;
import cn.galvizo.acg.act.jn.view.TagsView;
import cn.galvizo.acg.act.jn.view.YieldChart;
import cn.galvizo.acg.act.jn.vm.JNDetailVm;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.widget.SingleSelectAdapter;
import cn.galvizo.ycstock.R;

import java.util.HashMap;
import java.util.List;

/**
 * Supplies the binding logic for JnDetailActivityBinding, which holds the named view fields passed
 * up through the super constructor.
 */
public class JnDetailActivityBindingImpl extends JnDetailActivityBinding {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of five views that take no bound values to binding slots 56 to 60, so
     * mapBindings can still find them and hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vPad, 56);
        sViewsWithIds.put(R.id.vBg, 57);
        sViewsWithIds.put(R.id.vManager, 58);
        sViewsWithIds.put(R.id.vCcmxTitle, 59);
        sViewsWithIds.put(R.id.vJydtTitle, 60);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Text of the renewal row, bound to the view model's expire text. It is visible only when
     * reNew is true.
     */
    @NonNull
    private final TextView mboundView52;
    /**
     * Label shown beside tvLeftServiceNum. It takes the t3 colour and follows the same visibility
     * rule.
     */
    @NonNull
    private final TextView mboundView53;
    /**
     * Visible only while the detail's remaining service count is zero or below (soldOut).
     */
    @NonNull
    private final ImageView mboundView6;
    // pending rebind flags; 0x100 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings collects the layout's views into an array of 61 slots
     * (indices 0 to 60), which the private constructor then unpacks.
     */
    public JnDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings with this layout's slot numbering; each index
     * below is tied to one view.
     */
    private JnDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids this binding registers (0 to 6), matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (RoundRectImageView) bindings[19]
            , (ImageView) bindings[22]
            , (RecyclerView) bindings[43]
            , (RecyclerView) bindings[47]
            , (RecyclerView) bindings[26]
            , (TagsView) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[48]
            , (TextView) bindings[55]
            , (TextView) bindings[35]
            , (TextView) bindings[41]
            , (TextView) bindings[39]
            , (TextView) bindings[36]
            , (TextView) bindings[38]
            , (TextView) bindings[40]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[54]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (AutoShrinkTextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (View) bindings[57]
            , (View) bindings[49]
            , (View) bindings[59]
            , (YieldChart) bindings[33]
            , (View) bindings[23]
            , (View) bindings[34]
            , (View) bindings[44]
            , (View) bindings[29]
            , (View) bindings[60]
            , (View) bindings[58]
            , (View) bindings[56]
            , (View) bindings[32]
            , (View) bindings[7]
            , (View) bindings[25]
            , (View) bindings[37]
            , (View) bindings[42]
            , (View) bindings[18]
            );
        // Each bound view has its tag cleared, because mapBindings used tags only to locate views
        // and a leftover tag could be mistaken for app data.
        this.ivHeadPic.setTag(null);
        this.ivExpand.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView52 = (TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvHoldings.setTag(null);
        this.rvTrade.setTag(null);
        this.rvPeriod.setTag(null);
        this.tagsView.setTag(null);
        this.titleBar.setTag(null);
        this.tvTradeHint.setTag(null);
        this.tvBuy.setTag(null);
        this.tvHoldingsTitle.setTag(null);
        this.tvHoldingsColumnFourth.setTag(null);
        this.tvHoldingsColumnSecond.setTag(null);
        this.tvHoldingsSubtitle.setTag(null);
        this.tvHoldingsColumnFirst.setTag(null);
        this.tvHoldingsColumnThird.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvIntro.setTag(null);
        this.tvIntroTitle.setTag(null);
        this.tvTradeTitle.setTag(null);
        this.tvTradeSubtitle.setTag(null);
        this.tvSelWinIdx.setTag(null);
        this.tvSelWinIdxLabel.setTag(null);
        this.tvMonthYield.setTag(null);
        this.tvMonthYieldLabel.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvLegendName.setTag(null);
        this.tvLegendYield.setTag(null);
        this.tvPrice.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvLeftServiceNum.setTag(null);
        this.tvPeriodTitle.setTag(null);
        this.tvAuthorDesc.setTag(null);
        this.tvTradeTimes.setTag(null);
        this.tvTradeTimesLabel.setTag(null);
        this.tvMaxDrawIdx.setTag(null);
        this.tvMaxDrawIdxLabel.setTag(null);
        this.tvTotalYield.setTag(null);
        this.tvTotalYieldLabel.setTag(null);
        this.tvBenchmarkYield.setTag(null);
        this.tvBenchmarkName.setTag(null);
        this.vBuyBar.setTag(null);
        this.yieldChart.setTag(null);
        this.vAuthorGap.setTag(null);
        this.vChartGap.setTag(null);
        this.vHoldingsGap.setTag(null);
        this.vBenchmarkDot.setTag(null);
        this.vLegendDot.setTag(null);
        this.vStatsBg.setTag(null);
        this.vPeriodDivider.setTag(null);
        this.vHoldingsTitleDivider.setTag(null);
        this.vHoldingsHeaderDivider.setTag(null);
        this.vIntroDivider.setTag(null);
        // Links the root view to this binding so library lookups from the view find it.
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, so every view group is written once
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it: 0x100 is part of every mask in
                // executeBindings, so any other pending bits it replaces are covered anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and change callbacks use, so a bit
        // set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 172 is recognised; any other id returns false so the caller knows this layout
        // has no such variable.
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((JNDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JNDetailVm viewModel) {
        // The field is assigned before the dirty bit is set, so a rebind that runs right away
        // already sees the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 marks a view-model swap. Every view-model mask (0x181, 0x182, 0x188, 0x180,
            // 0x1f4, 0x1c0) includes it, so all view-model-driven views are recomputed.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding itself that the variable with id 172 changed, then
        // schedules the pass.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so each case
        // must keep the same number: 0 yield line, 1 tags, 2 Auth.hasPermission, 3 expanded, 4
        // Auth.isReNew, 5 Theme.themeValues, 6 detail.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYieldLine((ObservableField<YieldLine>) object, fieldId);
            case 1 :
                return onChangeViewModelTags((ObservableField<List<String>>) object, fieldId);
            case 2 :
                return onChangeAuthHasPermission((ObservableField<HashMap<String, Boolean>>) object, fieldId);
            case 3 :
                return onChangeViewModelExpanded((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAuthIsReNew((ObservableField<HashMap<String, Boolean>>) object, fieldId);
            case 5 :
                return onChangeThemeHelperThemeValues((ObservableField<HashMap<String, Integer>>) object, fieldId);
            case 6 :
                return onChangeViewModelDetail((ObservableField<JNDetail>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelYieldLine(ObservableField<YieldLine> viewModelYieldLine, int fieldId) {
        // Other field ids report false and trigger no rebind; this handler and the ones below
        // follow the same pattern, each with its own bit from 0x1 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTags(ObservableField<List<String>> viewModelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthHasPermission(ObservableField<HashMap<String, Boolean>> authHasPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(ObservableBoolean viewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthIsReNew(ObservableField<HashMap<String, Boolean>> authIsReNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeHelperThemeValues(ObservableField<HashMap<String, Integer>> themeValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(ObservableField<JNDetail> viewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JNDetailVm viewModel = mViewModel;
        HashMap<String, Boolean> authHasPermission;
        HashMap<String, Boolean> authIsReNew;
        // 0x1d4 covers full, view model, detail, Auth.isReNew and Auth.hasPermission. For example,
        // setViewModel alone (0x80) enters here, but since 0x80 & 0x120 is zero the theme block
        // below is skipped.
        if ((dirtyFlags & 0x1d4L) != 0) {
            ObservableField<HashMap<String, Boolean>> hasPermissionField = Auth.hasPermission;
            ObservableField<HashMap<String, Boolean>> isReNewField = Auth.isReNew;
            // Re-registering on every pass keeps the listeners attached to whatever observables
            // the static fields hold now. Both fields are shared by every binding that reads them.
            updateRegistration(2, hasPermissionField);
            updateRegistration(4, isReNewField);
            if (hasPermissionField != null) {
                authHasPermission = hasPermissionField.get();
            } else {
                authHasPermission = null;
            }
            if (isReNewField != null) {
                authIsReNew = isReNewField.get();
            } else {
                authIsReNew = null;
            }
        } else {
            authHasPermission = null;
            authIsReNew = null;
        }
        Integer themeSp11;
        Integer themeC5;
        int t5Alpha10;
        int sp11Color;
        int c8Color;
        int b1Color;
        int t3Color;
        int t5Color;
        int c5Color;
        int b2Color;
        int t1Color;
        int t5Alpha50;
        int l2Color;
        HashMap<String, Integer> themeValues;
        // Theme colours are read only on a full rebind or a theme change (0x20). A null map or a
        // missing key unboxes to 0. For example, a map without "t1" gives t1Color 0, which the
        // views then receive as their colour.
        if ((dirtyFlags & 0x120L) != 0) {
            ObservableField<HashMap<String, Integer>> themeValuesField = Theme.themeValues;
            updateRegistration(5, themeValuesField);
            if (themeValuesField != null) {
                themeValues = themeValuesField.get();
            } else {
                themeValues = null;
            }
            Integer l2Value;
            Integer c8Value;
            Integer t3Value;
            Integer b1Value;
            Integer t1Value;
            Integer b2Value;
            Integer t5Value;
            if (themeValues != null) {
                l2Value = themeValues.get("l2");
                c8Value = themeValues.get("c8");
                themeSp11 = themeValues.get("sp11");
                t3Value = themeValues.get("t3");
                themeC5 = themeValues.get("c5");
                b1Value = themeValues.get("b1");
                t1Value = themeValues.get("t1");
                b2Value = themeValues.get("b2");
                t5Value = themeValues.get("t5");
            } else {
                b2Value = null;
                t5Value = null;
                themeC5 = null;
                b1Value = null;
                t3Value = null;
                c8Value = null;
                themeSp11 = null;
                t1Value = null;
                l2Value = null;
            }
            l2Color = ViewDataBinding.safeUnbox(l2Value);
            c8Color = ViewDataBinding.safeUnbox(c8Value);
            sp11Color = ViewDataBinding.safeUnbox(themeSp11);
            t3Color = ViewDataBinding.safeUnbox(t3Value);
            c5Color = ViewDataBinding.safeUnbox(themeC5);
            b1Color = ViewDataBinding.safeUnbox(b1Value);
            t1Color = ViewDataBinding.safeUnbox(t1Value);
            b2Color = ViewDataBinding.safeUnbox(b2Value);
            t5Color = ViewDataBinding.safeUnbox(t5Value);
            // The two derived t5 values come from ColorUtils.formatColor with 50 and 10. They go
            // to the stat labels and the stats background below.
            t5Alpha50 = ColorUtils.formatColor(50, t5Color);
            t5Alpha10 = ColorUtils.formatColor(10, t5Color);
        } else {
            // Default values for a skipped theme pass. The theme view block at 852 uses the same
            // mask, so these defaults never reach a view.
            themeValues = null;
            themeC5 = null;
            themeSp11 = null;
            b2Color = 0;
            t5Alpha50 = 0;
            t5Alpha10 = 0;
            t5Color = 0;
            b1Color = 0;
            t3Color = 0;
            c8Color = 0;
            t1Color = 0;
            sp11Color = 0;
            l2Color = 0;
            c5Color = 0;
        }
        Drawable expandDrawable;
        int leftServiceNum;
        JNDetail detail;
        Boolean isReNewValue;
        boolean notReNew;
        BindDataProvider periodAdapter;
        YieldLine yieldLine;
        List<String> tags;
        SingleSelectAdapter tradeAdapter;
        BindDataProvider holdingsAdapter;
        String jinNangIntro;
        String authorName;
        String selwinidx;
        String createTimeL;
        String totalYeild;
        String maxdrawidx;
        String authorDesc;
        String tradeTimesIn30Days;
        String headPic;
        String productId;
        boolean noPermission;
        String monthYeild;
        boolean soldOut;
        String leftServiceNumText;
        String originalPriceD;
        String priceD;
        boolean reNew;
        String jinNangName;
        boolean expanded;
        // 0x1ff spans every source bit. Each nested block narrows to the sources its values depend
        // on.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<YieldLine> yieldLineField;
                if (viewModel != null) {
                    yieldLineField = viewModel.getYieldLine();
                } else {
                    yieldLineField = null;
                }
                // Registering with a null field clears any earlier listener on id 0, so a view
                // model without a yield line stops driving rebinds.
                updateRegistration(0, yieldLineField);
                if (yieldLineField != null) {
                    yieldLine = yieldLineField.get();
                } else {
                    yieldLine = null;
                }
            } else {
                yieldLine = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<List<String>> tagsField;
                if (viewModel != null) {
                    tagsField = viewModel.getTags();
                } else {
                    tagsField = null;
                }
                updateRegistration(1, tagsField);
                if (tagsField != null) {
                    tags = tagsField.get();
                } else {
                    tags = null;
                }
            } else {
                tags = null;
            }
            // Kept as a local because the same mask later selects which views get the expand icon
            // and intro visibility.
            long expandedDirty = dirtyFlags & 0x188L;
            if (expandedDirty != 0) {
                ObservableBoolean expandedField;
                if (viewModel != null) {
                    expandedField = viewModel.getExpanded();
                } else {
                    expandedField = null;
                }
                updateRegistration(3, expandedField);
                if (expandedField != null) {
                    expanded = expandedField.get();
                } else {
                    expanded = false;
                }
                if (expandedDirty != 0) {
                    // Records which expanded branch was taken as extra bits in the local flag
                    // word.
                    dirtyFlags |= expanded ? 0x1000L : 0x800L;
                }
                // The expand arrow follows the flag: ic_collapse while expanded, ic_expand
                // otherwise.
                expandDrawable = AppCompatResources.getDrawable(this.ivExpand.getContext(),
                        expanded ? R.drawable.ic_collapse : R.drawable.ic_expand);
            } else {
                expandDrawable = null;
                expanded = false;
            }
            // The three adapters are plain getters, not observables, so they are re-read only on a
            // full rebind or a view-model swap.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                periodAdapter = viewModel.getPeriodAdapter();
                tradeAdapter = viewModel.getTradeAdapter();
                holdingsAdapter = viewModel.getHoldingsAdapter();
            } else {
                periodAdapter = null;
                tradeAdapter = null;
                holdingsAdapter = null;
            }
            // 0x1f4 also includes the theme and Auth bits. soldOut and productId feed the buy
            // button colour and the permission lookup, so the detail must be read even when only
            // those sources changed.
            if ((dirtyFlags & 0x1f4L) != 0) {
                ObservableField<JNDetail> detailField;
                if (viewModel != null) {
                    detailField = viewModel.getDetail();
                } else {
                    detailField = null;
                }
                updateRegistration(6, detailField);
                if (detailField != null) {
                    detail = detailField.get();
                } else {
                    detail = null;
                }
                // Text fields are pulled only when the detail, the view model or a full rebind is
                // pending. If only Auth or Theme changed they stay null, but the text block at 811
                // uses the same mask, so the views keep their old text.
                long detailTextDirty = dirtyFlags & 0x1c0L;
                if (detailTextDirty != 0 && detail != null) {
                    jinNangIntro = detail.getJinNangIntro();
                    authorName = detail.getAuthorName();
                    selwinidx = detail.getSelwinidx();
                    priceD = detail.getPriceD();
                    createTimeL = detail.getCreateTimeL();
                    totalYeild = detail.getTotalYeild();
                    maxdrawidx = detail.getMaxdrawidx();
                    authorDesc = detail.getAuthorDesc();
                    originalPriceD = detail.getOriginalPriceD();
                    monthYeild = detail.getMonthYeild();
                    tradeTimesIn30Days = detail.getTradeTimesIn30Days();
                    headPic = detail.getHeadPic();
                    jinNangName = detail.getJinNangName();
                } else {
                    jinNangIntro = null;
                    authorName = null;
                    selwinidx = null;
                    priceD = null;
                    createTimeL = null;
                    totalYeild = null;
                    maxdrawidx = null;
                    authorDesc = null;
                    originalPriceD = null;
                    monthYeild = null;
                    tradeTimesIn30Days = null;
                    headPic = null;
                    jinNangName = null;
                }
                if ((dirtyFlags & 0x1f0L) != 0) {
                    if (detail != null) {
                        // A null detail counts as zero remaining, so it is treated as sold out.
                        leftServiceNum = detail.getLeftServiceNum();
                    } else {
                        leftServiceNum = 0;
                    }
                    if (detailTextDirty != 0) {
                        // Example: a count of 3 gives the text "3" and soldOut false; 0 or any
                        // negative count gives soldOut true.
                        leftServiceNumText = String.valueOf(leftServiceNum);
                    } else {
                        leftServiceNumText = null;
                    }
                    soldOut = leftServiceNum <= 0;
                    // Sets the sold-out branch bits used by later derived values: 0x4000 or 0x2000
                    // here, and 0x4000000 or 0x2000000 for the renewal recheck and button colour.
                    if ((dirtyFlags & 0x20000000L) != 0) {
                        dirtyFlags |= soldOut ? 0x4000L : 0x2000L;
                    }
                    if ((dirtyFlags & 0x1f0L) != 0) {
                        dirtyFlags |= soldOut ? 0x4000000L : 0x2000000L;
                    }
                } else {
                    leftServiceNumText = null;
                    leftServiceNum = 0;
                    soldOut = false;
                }
                if ((dirtyFlags & 0x1d4L) != 0) {
                    if (detail != null) {
                        // The product id is the key into both Auth maps. A null detail gives a
                        // null key.
                        productId = detail.getProductId();
                    } else {
                        productId = null;
                    }
                    // A missing entry, a null map or a null key yields null, which safeUnbox turns
                    // into false. With no record the user counts as having no permission and not
                    // renewing.
                    Boolean hasPermissionValue = authHasPermission != null ? authHasPermission.get(productId) : null;
                    if (authIsReNew != null) {
                        isReNewValue = authIsReNew.get(productId);
                    } else {
                        isReNewValue = null;
                    }
                    boolean hasPermission = ViewDataBinding.safeUnbox(hasPermissionValue);
                    reNew = ViewDataBinding.safeUnbox(isReNewValue);
                    if ((dirtyFlags & 0x1d0L) != 0) {
                        // Branch bits for reNew: 0x40000, 0x100000 and 0x40000000 when renewing;
                        // 0x20000, 0x80000 and 0x20000000 otherwise. Later steps test 0x20000000
                        // for the buy text and 0x80000 for the stock-based clickability.
                        if (reNew) {
                            dirtyFlags = dirtyFlags | 0x40000L | 0x100000L | 0x40000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x20000L | 0x80000L | 0x20000000L;
                        }
                    }
                    noPermission = !hasPermission;
                    notReNew = !reNew;
                    if ((dirtyFlags & 0x1d4L) != 0) {
                        // 0x400 and 0x10000 mark the no-permission branch; 0x200 and 0x8000 mark
                        // the permitted branch. 0x10000 and 0x200 also feed the renewal recheck at
                        // 682.
                        if (noPermission) {
                            dirtyFlags = dirtyFlags | 0x400L | 0x10000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x200L | 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x1d4L) != 0) {
                        dirtyFlags |= notReNew ? 0x400000L : 0x200000L;
                    }
                } else {
                    isReNewValue = null;
                    noPermission = false;
                    reNew = false;
                    notReNew = false;
                    productId = null;
                }
            } else {
                // Detail and Auth sources were not dirty, so every value derived from them is
                // reset to its default.
                createTimeL = null;
                selwinidx = null;
                detail = null;
                jinNangName = null;
                monthYeild = null;
                headPic = null;
                authorName = null;
                priceD = null;
                originalPriceD = null;
                jinNangIntro = null;
                totalYeild = null;
                maxdrawidx = null;
                tradeTimesIn30Days = null;
                authorDesc = null;
                isReNewValue = null;
                noPermission = false;
                leftServiceNum = 0;
                reNew = false;
                notReNew = false;
                leftServiceNumText = null;
                productId = null;
                soldOut = false;
            }
        } else {
            // Nothing from the view model, the Auth maps or the detail is pending, so every value
            // defaults to null, false or 0.
            createTimeL = null;
            selwinidx = null;
            detail = null;
            jinNangName = null;
            monthYeild = null;
            leftServiceNumText = null;
            headPic = null;
            authorName = null;
            priceD = null;
            originalPriceD = null;
            jinNangIntro = null;
            productId = null;
            expandDrawable = null;
            totalYeild = null;
            maxdrawidx = null;
            tradeTimesIn30Days = null;
            authorDesc = null;
            isReNewValue = null;
            tags = null;
            yieldLine = null;
            periodAdapter = null;
            tradeAdapter = null;
            holdingsAdapter = null;
            soldOut = false;
            noPermission = false;
            expanded = false;
            leftServiceNum = 0;
            reNew = false;
            notReNew = false;
        }
        // 0x4010200 combines the sold-out, no-permission and has-permission branch bits, so this
        // runs whenever the Auth block above did. It reads Auth.isReNew again for the detail's
        // product id and sets the reNew and notReNew branch bits again from the result.
        if ((dirtyFlags & 0x4010200L) != 0) {
            String reNewProductId = detail != null ? detail.getProductId() : productId;
            ObservableField<HashMap<String, Boolean>> isReNewField = Auth.isReNew;
            updateRegistration(4, isReNewField);
            if (isReNewField != null) {
                authIsReNew = isReNewField.get();
            }
            // When the map is null the value from the first lookup is used instead.
            reNew = ViewDataBinding.safeUnbox(authIsReNew != null ? authIsReNew.get(reNewProductId) : isReNewValue);
            if ((dirtyFlags & 0x1d0L) != 0) {
                if (reNew) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x100000L | 0x40000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x80000L | 0x20000000L;
                }
            }
            if ((0x4010000L & dirtyFlags) != 0) {
                notReNew = !reNew;
                if ((dirtyFlags & 0x1d4L) != 0) {
                    dirtyFlags |= notReNew ? 0x400000L : 0x200000L;
                }
            }
        }
        long priceVisibilityDirty = dirtyFlags & 0x1d4L;
        boolean showPrice;
        boolean showBuy;
        // Truth table for the buy bar: with no permission, buy is shown; with permission, buy is
        // shown only when renewing. Price is shown only with no permission and not renewing. For
        // example, a permitted, non-renewing user sees neither.
        if (priceVisibilityDirty != 0) {
            if (noPermission) {
                showBuy = true;
            } else {
                showBuy = reNew;
            }
            if (noPermission) {
                showPrice = notReNew;
            } else {
                showPrice = false;
            }
            if (priceVisibilityDirty != 0) {
                // 0x10000000 marks the show-price branch. Only then is the detail's original-price
                // switch read at 790.
                dirtyFlags |= showPrice ? 0x10000000L : 0x8000000L;
            }
        } else {
            showBuy = false;
            showPrice = false;
        }
        long soldOutColorDirty = dirtyFlags & 0x1f0L;
        boolean soldOutNotReNew;
        if (soldOutColorDirty != 0) {
            // soldOutNotReNew is true only when the item is sold out and is not a renewal. It
            // selects the b5 button colour; every other case uses c1.
            if (soldOut) {
                soldOutNotReNew = notReNew;
            } else {
                soldOutNotReNew = false;
            }
            if (soldOutColorDirty != 0) {
                if (soldOutNotReNew) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            soldOutNotReNew = false;
        }
        String reNewText;
        // 0x60000 is set on either reNew branch, so the expire text is fetched whenever the
        // renewal state was evaluated in this pass.
        if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
            reNewText = viewModel.getExpireText();
        } else {
            reNewText = null;
        }
        String buyText;
        // Buy text for the non-renewing branch: the fixed literal when sold out, otherwise the
        // buynow string. A renewal overrides both at 801.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (soldOut) {
                buyText = "已售罄";
            } else {
                buyText = this.tvBuy.getResources().getString(R.string.buynow);
            }
        } else {
            buyText = null;
        }
        long visibilityDirty = dirtyFlags & 0x1d4L;
        boolean showLeftServiceNum;
        if (visibilityDirty != 0) {
            // Same condition as showPrice: the remaining-count row appears only with no permission
            // and not renewing.
            showLeftServiceNum = !notReNew ? false : noPermission;
        } else {
            showLeftServiceNum = false;
        }
        boolean buyClickable = (dirtyFlags & 0x80000L) != 0 && leftServiceNum > 0;
        Integer b5Value;
        Integer c1Value;
        // Reads only the one theme colour needed: c1 under bit 0x800000 (normal) or b5 under bit
        // 0x1000000 (sold out and not renewing).
        if ((dirtyFlags & 0x1800000L) != 0) {
            ObservableField<HashMap<String, Integer>> themeValuesField = Theme.themeValues;
            updateRegistration(5, themeValuesField);
            if (themeValuesField != null) {
                themeValues = themeValuesField.get();
            }
            if ((dirtyFlags & 0x800000L) != 0 && themeValues != null) {
                c1Value = themeValues.get("c1");
            } else {
                c1Value = null;
            }
            if ((dirtyFlags & 0x1000000L) != 0 && themeValues != null) {
                b5Value = themeValues.get("b5");
            } else {
                b5Value = null;
            }
        } else {
            b5Value = null;
            c1Value = null;
        }
        boolean oriPriceShow;
        if ((dirtyFlags & 0x10000000L) != 0 && detail != null) {
            oriPriceShow = detail.isOriPriceShow();
        } else {
            oriPriceShow = false;
        }
        // The renewal row and buy text depend on full, view model, detail and Auth.isReNew. When
        // none of these is dirty, the computed values are cleared and the apply block at 946 is
        // skipped.
        long reNewDirty = dirtyFlags & 0x1d0L;
        if (reNewDirty != 0) {
            if (reNew) {
                // A renewal makes the button clickable and sets its label to renewnow, even when
                // the item is sold out.
                buyClickable = true;
            }
            if (reNew) {
                buyText = this.tvBuy.getResources().getString(R.string.renewnow);
            }
        } else {
            reNewText = null;
            buyText = null;
            buyClickable = false;
        }
        long buyBgDirty = dirtyFlags & 0x1f0L;
        // A missing theme key unboxes to 0.
        int buyBgColor = buyBgDirty != 0 ? ViewDataBinding.safeUnbox(soldOutNotReNew ? b5Value : c1Value) : 0;
        // The original price shows only when the current price shows and the detail's
        // isOriPriceShow is true.
        boolean showOriginalPrice = visibilityDirty != 0 ? (!showPrice ? false : oriPriceShow) : false;
        // Detail-driven content: head image, sold-out badge and all detail texts are rewritten
        // together when the detail, the view model or a full rebind is pending.
        if ((dirtyFlags & 0x1c0L) != 0) {
            BindingAdapters.bindImageUrl(this.ivHeadPic, headPic);
            BindingAdapters.bindGoneUnless(this.mboundView6, soldOut);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeL);
            TextViewBindingAdapter.setText(this.tvIntro, jinNangIntro);
            TextViewBindingAdapter.setText(this.tvSelWinIdx, selwinidx);
            TextViewBindingAdapter.setText(this.tvMonthYield, monthYeild);
            TextViewBindingAdapter.setText(this.tvAuthorName, authorName);
            TextViewBindingAdapter.setText(this.tvLegendName, jinNangName);
            TextViewBindingAdapter.setText(this.tvPrice, priceD);
            TextViewBindingAdapter.setText(this.tvOriginalPrice, originalPriceD);
            TextViewBindingAdapter.setText(this.tvLeftServiceNum, leftServiceNumText);
            TextViewBindingAdapter.setText(this.tvAuthorDesc, authorDesc);
            TextViewBindingAdapter.setText(this.tvTradeTimes, tradeTimesIn30Days);
            TextViewBindingAdapter.setText(this.tvMaxDrawIdx, maxdrawidx);
            TextViewBindingAdapter.setText(this.tvTotalYield, totalYeild);
        }
        // Set-up that depends only on resources and Theme.digitFace. It runs only on a full rebind
        // because none of these is observed, so a later change to Theme.digitFace shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ivHeadPic.setRadius(this.ivHeadPic.getResources().getDimension(R.dimen.px35));
            this.tagsView.setTextSize(this.tagsView.getResources().getDimension(R.dimen.txt_s2));
            this.tagsView.setHoriPadding(this.tagsView.getResources().getDimension(R.dimen.px11));
            this.tagsView.setHoriSpacing(this.tagsView.getResources().getDimension(R.dimen.px10));
            this.tagsView.setTagBg(R.drawable.tag_jn_detail);
            this.tagsView.setVertiPading(this.tagsView.getResources().getDimension(R.dimen.px5));
            Typeface digitFace = Theme.digitFace;
            this.tvSelWinIdx.setTypeface(digitFace);
            this.tvMonthYield.setTypeface(digitFace);
            this.tvLegendYield.setTypeface(digitFace);
            // strike-through, anti-aliased
            this.tvOriginalPrice.setPaintFlags(17);
            this.tvTradeTimes.setTypeface(digitFace);
            this.tvMaxDrawIdx.setTypeface(digitFace);
            this.tvTotalYield.setTypeface(digitFace);
            this.tvBenchmarkYield.setTypeface(digitFace);
        }
        // Expanding shows the intro text, its title and its divider and swaps the arrow icon.
        // Collapsing hides all three.
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.bindScaledImageDrawable(this.ivExpand, expandDrawable, null);
            BindingAdapters.bindGoneUnless(this.tvIntro, expanded);
            BindingAdapters.bindGoneUnless(this.tvIntroTitle, expanded);
            BindingAdapters.bindGoneUnless(this.vIntroDivider, expanded);
        }
        // Every theme colour is written here in one pass, on a full rebind or a theme change.
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView0.setBackgroundColor(b1Color);
            BindAdapters.bindTextColor(this.mboundView53, t3Color);
            // c5Color is the only theme value passed to this call; the other arguments are
            // constants.
            Drawables.e(this.rvPeriod, 0, null, c5Color, 0.0F, 1, 0.0F, 0.0F, 4.8F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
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
            this.tagsView.setTextColor(t5Color);
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(c5Color));
            this.titleBar.setTitle_bottom_color(c5Color);
            this.titleBar.setTitle_txt_color(t5Color);
            BindAdapters.bindTextColor(this.tvTradeHint, t3Color);
            this.tvTradeHint.setBackgroundColor(b2Color);
            this.tvHoldingsTitle.setTextColor(t1Color);
            this.tvHoldingsColumnFourth.setTextColor(t3Color);
            this.tvHoldingsColumnSecond.setTextColor(t3Color);
            this.tvHoldingsSubtitle.setTextColor(t3Color);
            this.tvHoldingsColumnFirst.setTextColor(t3Color);
            this.tvHoldingsColumnThird.setTextColor(t3Color);
            // The stat labels and the create time use the 50 variant of t5, while the stat values
            // use plain t5.
            this.tvCreateTime.setTextColor(t5Alpha50);
            this.tvIntroTitle.setTextColor(t1Color);
            this.tvTradeTitle.setTextColor(t1Color);
            this.tvTradeSubtitle.setTextColor(t3Color);
            this.tvSelWinIdx.setTextColor(t5Color);
            this.tvSelWinIdxLabel.setTextColor(t5Alpha50);
            this.tvMonthYield.setTextColor(t5Color);
            this.tvMonthYieldLabel.setTextColor(t5Alpha50);
            this.tvAuthorName.setTextColor(t1Color);
            this.tvLegendName.setTextColor(t3Color);
            this.tvLegendYield.setTextColor(c5Color);
            this.tvOriginalPrice.setTextColor(t3Color);
            BindAdapters.bindTextColor(this.tvLeftServiceNum, c8Color);
            this.tvPeriodTitle.setTextColor(t1Color);
            this.tvAuthorDesc.setTextColor(t3Color);
            this.tvTradeTimes.setTextColor(t5Color);
            this.tvTradeTimesLabel.setTextColor(t5Alpha50);
            this.tvMaxDrawIdx.setTextColor(t5Color);
            this.tvMaxDrawIdxLabel.setTextColor(t5Alpha50);
            this.tvTotalYield.setTextColor(t5Color);
            this.tvTotalYieldLabel.setTextColor(t5Alpha50);
            this.tvBenchmarkYield.setTextColor(sp11Color);
            this.tvBenchmarkName.setTextColor(t3Color);
            this.vAuthorGap.setBackgroundColor(b2Color);
            this.vChartGap.setBackgroundColor(b2Color);
            this.vHoldingsGap.setBackgroundColor(b2Color);
            float benchmarkDotRadius = this.vBenchmarkDot.getResources().getDimension(R.dimen.px5);
            // Receives the boxed sp11 value. When the theme lacks that key this is null, not 0.
            Drawables.e(this.vBenchmarkDot, 0, themeSp11, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, benchmarkDotRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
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
            float legendDotRadius = this.vLegendDot.getResources().getDimension(R.dimen.px5);
            // Receives the boxed c5 value, with the same null case when the key is missing.
            Drawables.e(this.vLegendDot, 0, themeC5, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, legendDotRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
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
            // The stats background takes the 10 variant of t5.
            ViewBindingAdapter.setBackground(this.vStatsBg, Converters.convertColorToDrawable(t5Alpha10));
            this.vPeriodDivider.setBackgroundColor(l2Color);
            this.vHoldingsTitleDivider.setBackgroundColor(l2Color);
            this.vHoldingsHeaderDivider.setBackgroundColor(l2Color);
            this.vIntroDivider.setBackgroundColor(l2Color);
        }
        // The renewal row shows only when renewing. The buy button's text and clickability are
        // applied together so they stay consistent.
        if (reNewDirty != 0) {
            BindingAdapters.bindGoneUnless(this.mboundView52, reNew);
            TextViewBindingAdapter.setText(this.mboundView52, reNewText);
            this.tvBuy.setClickable(buyClickable);
            TextViewBindingAdapter.setText(this.tvBuy, buyText);
        }
        // Visibility of the price, original price, remaining count, its label and the buy bar
        // follows the truth table worked out above.
        if (visibilityDirty != 0) {
            BindingAdapters.bindGoneUnless(this.mboundView53, showLeftServiceNum);
            BindingAdapters.bindGoneUnless(this.tvBuy, showBuy);
            BindingAdapters.bindGoneUnless(this.tvPrice, showPrice);
            BindingAdapters.bindGoneUnless(this.tvOriginalPrice, showOriginalPrice);
            BindingAdapters.bindGoneUnless(this.tvLeftServiceNum, showLeftServiceNum);
            BindingAdapters.bindGoneUnless(this.vBuyBar, showBuy);
        }
        // Adapters are attached only on a full rebind or a view-model swap. Their contents update
        // through the adapters, not through this binding.
        if ((dirtyFlags & 0x180L) != 0) {
            BindAdapters.bindRecyclerView(this.rvHoldings, holdingsAdapter);
            BindAdapters.bindRecyclerView(this.rvTrade, tradeAdapter);
            BindAdapters.bindRecyclerView(this.rvPeriod, periodAdapter);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.tagsView.setData(tags);
        }
        // The button background is rewritten whenever the stock, renewal, detail or theme inputs
        // change, because the colour depends on both the sold-out state and the theme.
        if (buyBgDirty != 0) {
            this.tvBuy.setBackgroundColor(buyBgColor);
        }
        // A null yield line, for example from a missing view model, is passed through to the chart
        // as-is.
        if ((dirtyFlags & 0x181L) != 0) {
            this.yieldChart.setData(yieldLine);
        }
    }
}
