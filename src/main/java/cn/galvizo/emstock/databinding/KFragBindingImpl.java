/*
 * Binds a chart screen layout to a KlineViewModel: the views are found once in the constructor,
 * and each change is first recorded as a bit in mDirtyFlags before a later executeBindings pass
 * pushes values into the views. Setting the view model, calling invalidateAll, or a change
 * reported through one of the nine local observable slots sets bits and schedules a rebind;
 * onFieldChange maps a slot id back to its bit. executeBindings takes and clears the bits under
 * the object lock, reads only the model fields whose masks are hit, re-registers their observers,
 * derives visibilities and icons, and writes only the views tied to the dirty bits. Theme colours
 * and drawables are applied only on a full invalidate.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.multistock.kline.KlineData;
import cn.galvizo.acg.act.quote.ind.QuoteIndListView;
import cn.galvizo.acg.act.quote.xt.KlineViewModel;
import cn.galvizo.acg.act.quote.xt.view.KLineView;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class KFragBindingImpl extends KFragBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id go into bindings slots 19 to 24; executeBindings never writes
     * to them, while slots 0 to 18 hold the views it does update.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_operation, 19);
        sViewsWithIds.put(R.id.ll_opreate_all_btns, 20);
        sViewsWithIds.put(R.id.ll_opreate_btns, 21);
        sViewsWithIds.put(R.id.tv_cmfb, 22);
        sViewsWithIds.put(R.id.iv_ind_setting, 23);
        sViewsWithIds.put(R.id.story_bar, 24);
    }
    /**
     * Bound views that the base class does not expose; they are kept here so executeBindings can
     * set their text or background.
     */
    @NonNull
    private final TextView titleView;
    @NonNull
    private final View dividerTitle;
    @NonNull
    private final View dividerInd;
    @NonNull
    private final ImageView ivIndShadow;
    @NonNull
    private final View topBar;

    public KFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the bindings array size and must stay above the highest slot index, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of local observable slots, matching cases 0 to 8 of
     * onFieldChange; the order of the casts must match the order of the base-class constructor
     * parameters.
     */
    private KFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (KLineView) bindings[1]
            , (FrameLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (QuoteIndListView) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (ImageView) bindings[23]
            , (View) bindings[24]
            );
        // Each bound view has its tag cleared once mapBindings has found it.
        this.progressBar.setTag(null);
        this.ivOperateToggle.setTag(null);
        this.ivScreenSwitch.setTag(null);
        this.ivMoveLeft.setTag(null);
        this.ivMoveRight.setTag(null);
        this.ivZoomIn.setTag(null);
        this.ivZoomOut.setTag(null);
        this.klineView.setTag(null);
        this.layoutChart.setTag(null);
        this.layoutRoot.setTag(null);
        this.indBar.setTag(null);
        this.topBarLayout.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.dividerTitle = (View) bindings[11];
        this.dividerTitle.setTag(null);
        this.dividerInd = (View) bindings[13];
        this.dividerInd.setTag(null);
        this.ivIndShadow = (ImageView) bindings[15];
        this.ivIndShadow.setTag(null);
        this.topBar = (View) bindings[17];
        this.topBar.setTag(null);
        this.riseTipView.setTag(null);
        this.tvVol.setTag(null);
        // setRootTag links root to this binding; invalidateAll then replaces the all-ones start
        // value of mDirtyFlags with the full-invalidate bit and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x400 alone is enough, because every mask tested in
        // executeBindings contains it, so all fields, theme values and views are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind defers executeBindings rather than running it here.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the all-ones value held before the
        // constructor's invalidateAll.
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
        // Only variable id 172 is accepted; it is the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (172 == variableId) {
            setViewModel((KlineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KlineViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass started by the rebind sees
        // the new model. Bit 0x200 is in every field mask, so each model field is read again and
        // its observer moved to the new model's field; a null model unregisters them and the
        // defaults false or null are bound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to its handler by the local id it was given
        // in updateRegistration; a true result marks the binding for another pass.
        switch (localFieldId) {
            case 0 :
                return onFlag1Changed((ObservableBoolean) object, fieldId);
            case 1 :
                return onFlag2Changed((ObservableBoolean) object, fieldId);
            case 2 :
                return onFlag4Changed((ObservableBoolean) object, fieldId);
            case 3 :
                return onChartDataChanged((ObservableField<KlineData>) object, fieldId);
            case 4 :
                return onFlag10Changed((ObservableBoolean) object, fieldId);
            case 5 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 6 :
                return onFlag40Changed((ObservableBoolean) object, fieldId);
            case 7 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onGoodsChanged((ObservableField<Goods>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observable changed
    private boolean onFlag1Changed(ObservableBoolean Flag1, int fieldId) {
        // Other fieldIds return false, so only whole-object changes set bit 0x1 for refreshing and
        // lead to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag2Changed(ObservableBoolean Flag2, int fieldId) {
        // Bit 0x2 is part of the hasDayLimit mask 0x612.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag4Changed(ObservableBoolean Flag4, int fieldId) {
        // Bit 0x4 selects the showEmpty block through mask 0x604.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChartDataChanged(ObservableField<KlineData> chartData, int fieldId) {
        // Bit 0x8 makes the next pass re-read klineData and call setData through mask 0x608.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag10Changed(ObservableBoolean Flag10, int fieldId) {
        // Bit 0x10 is in the hasDayLimit mask 0x612, so an isFullLoad change re-evaluates both
        // values and the layoutChart visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag40Changed(ObservableBoolean Flag40, int fieldId) {
        // Bit 0x40 drives progressBar through mask 0x640.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        // Bit 0x80 re-sets the titleView text through mask 0x680.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsChanged(ObservableField<Goods> goods, int fieldId) {
        // Bit 0x100 passes the new goods to klineView through mask 0x700.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step; a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        KlineViewModel viewModel = mViewModel;
        int thml2;
        int thmt1;
        int thmBg;
        Drawable thmmoverighticonDrawable;
        Drawable thmmovelefticonDrawable;
        Drawable thmindshadowDrawable;
        Drawable thmzoominiconDrawable;
        Drawable thmzoomouticonDrawable;
        Drawable thmcloseiconDrawable;
        // Theme colours and icon drawables are fetched only on a full invalidate; the zero and
        // null placeholders in the else branch are never applied, because the views using them are
        // written under the same 0x400 test.
        if ((dirtyFlags & 0x400L) != 0L) {
            int thmImgQuoteKlineIconMoveRight = Theme.img_quote_kline_icon_move_right;
            thml2 = Theme.l2;
            int thmImgQuoteKlineIconMoveLeft = Theme.img_quote_kline_icon_move_left;
            int thmImgIndShadow = Theme.img_ind_shadow;
            thmt1 = Theme.t1;
            int thmImgQuoteKlineIconZoomIn = Theme.img_quote_kline_icon_zoomin;
            int thmImgQuoteKlineIconZoomOut = Theme.img_quote_kline_icon_zoomout;
            int thmImgQuoteKlineIconClose = Theme.img_quote_kline_icon_close;
            thmBg = Theme.backgroundLevel1;
            thmmoverighticonDrawable = ThemeUtil.getDrawble(thmImgQuoteKlineIconMoveRight);
            thmmovelefticonDrawable = ThemeUtil.getDrawble(thmImgQuoteKlineIconMoveLeft);
            thmindshadowDrawable = ThemeUtil.getDrawble(thmImgIndShadow);
            thmzoominiconDrawable = ThemeUtil.getDrawble(thmImgQuoteKlineIconZoomIn);
            thmzoomouticonDrawable = ThemeUtil.getDrawble(thmImgQuoteKlineIconZoomOut);
            thmcloseiconDrawable = ThemeUtil.getDrawble(thmImgQuoteKlineIconClose);
        } else {
            thmmoverighticonDrawable = null;
            thml2 = 0;
            thmcloseiconDrawable = null;
            thmmovelefticonDrawable = null;
            thmindshadowDrawable = null;
            thmt1 = 0;
            thmzoominiconDrawable = null;
            thmBg = 0;
            thmzoomouticonDrawable = null;
        }
        boolean hasDayLimit;
        Goods goods;
        KlineData chartData;
        boolean loading;
        boolean refreshing;
        int topBarLayoutVisibility;
        String title;
        boolean showEmpty;
        // The mask covers the full-invalidate, model and field bits read below; when none is set,
        // every field value keeps its default.
        if ((dirtyFlags & 0x7dfL) != 0L) {
            // Mask 0x601 means a full invalidate, a new model or a refreshing change.
            long refreshingDirty = dirtyFlags & 0x601L;
            if (refreshingDirty != 0L) {
                ObservableBoolean refreshingField;
                if (viewModel != null) {
                    refreshingField = viewModel.refreshing;
                } else {
                    refreshingField = null;
                }
                // Registers the observer under local id 0, or unregisters it when the field is
                // null, so later changes reach onFlag1Changed.
                updateRegistration(0, refreshingField);
                if (refreshingField != null) {
                    refreshing = refreshingField.get();
                } else {
                    refreshing = false;
                }
                if (refreshingDirty != 0L) {
                    long flags;
                    long extraFlags;
                    // Adds derived bits to the local copy only: 0x1000 when refreshing is true,
                    // 0x800 when false, and these decide which fullscreen icon is fetched below.
                    // Example: refreshing true gives dirtyFlags | 0x1000 | 0x4000, so only the
                    // exit icon is loaded.
                    if (refreshing) {
                        flags = dirtyFlags | 0x1000L;
                        extraFlags = 0x4000L;
                    } else {
                        flags = dirtyFlags | 0x800L;
                        extraFlags = 0x2000L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // The top bar layout is hidden while refreshing and shown otherwise.
                if (refreshing) {
                    topBarLayoutVisibility = View.GONE;
                } else {
                    topBarLayoutVisibility = View.VISIBLE;
                }
            } else {
                // Defaults for a clean refreshing mask; they are not applied, since the views
                // using them check the same mask.
                refreshing = false;
                topBarLayoutVisibility = 0;
            }
            // Mask 0x612 also includes the isFullLoad bit 0x10, because layoutChart depends on
            // both values.
            long hasDayLimitDirty = dirtyFlags & 0x612L;
            if (hasDayLimitDirty != 0L) {
                ObservableBoolean hasDayLimitField;
                if (viewModel != null) {
                    hasDayLimitField = viewModel.hasDayLimit;
                } else {
                    hasDayLimitField = null;
                }
                updateRegistration(1, hasDayLimitField);
                if (hasDayLimitField != null) {
                    hasDayLimit = hasDayLimitField.get();
                } else {
                    hasDayLimit = false;
                }
                if (hasDayLimitDirty != 0L) {
                    // 0x10000 marks a true day limit and is the only case in which isFullLoad is
                    // read below; 0x8000 marks false.
                    if (hasDayLimit) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                hasDayLimit = false;
            }
            // Each remaining block follows the same steps: test its mask, fetch the field from the
            // model, re-register it under its local id, then read it with false or null as the
            // fallback for a missing model or field.
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableBoolean showEmptyField;
                if (viewModel != null) {
                    showEmptyField = viewModel.showEmpty;
                } else {
                    showEmptyField = null;
                }
                updateRegistration(2, showEmptyField);
                if (showEmptyField != null) {
                    showEmpty = showEmptyField.get();
                } else {
                    showEmpty = false;
                }
            } else {
                showEmpty = false;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableField<KlineData> chartDataField;
                if (viewModel != null) {
                    chartDataField = viewModel.klineData;
                } else {
                    chartDataField = null;
                }
                updateRegistration(3, chartDataField);
                if (chartDataField != null) {
                    chartData = chartDataField.get();
                } else {
                    chartData = null;
                }
            } else {
                chartData = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableBoolean loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.loading;
                } else {
                    loadingField = null;
                }
                updateRegistration(6, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                } else {
                    titleField = null;
                }
                updateRegistration(7, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                ObservableField<Goods> goodsField;
                if (viewModel != null) {
                    goodsField = viewModel.goods;
                } else {
                    goodsField = null;
                }
                updateRegistration(8, goodsField);
                if (goodsField != null) {
                    goods = goodsField.get();
                } else {
                    goods = null;
                }
            } else {
                goods = null;
            }
        } else {
            goods = null;
            loading = false;
            title = null;
            topBarLayoutVisibility = 0;
            chartData = null;
            refreshing = false;
            hasDayLimit = false;
            showEmpty = false;
        }
        // Loaded only when the refreshing step added 0x1000, that is when refreshing is true.
        Drawable thmrefreshexitfullIconDrawable = (dirtyFlags & 0x1000L) != 0L ? ThemeUtil.getDrawble(Theme.img_quote_exit_fullscreen) : null;
        // the chart frame is shown only while a day limit exists and the data is not fully loaded
        boolean showChartFrame;
        // isFullLoad is read and registered under local id 4 only when hasDayLimit was true.
        if ((dirtyFlags & 0x10000L) != 0L) {
            ObservableBoolean isFullLoad;
            if (viewModel != null) {
                isFullLoad = viewModel.isFullLoad;
            } else {
                isFullLoad = null;
            }
            updateRegistration(4, isFullLoad);
            // A null field counts as not fully loaded, which makes showChartFrame true.
            showChartFrame = !(isFullLoad != null ? isFullLoad.get() : false);
        } else {
            showChartFrame = false;
        }
        // Loaded only when the refreshing step added 0x800, that is when refreshing is false.
        Drawable thmrefreshenterfullIconDrawable = (dirtyFlags & 0x800L) != 0L ? ThemeUtil.getDrawble(Theme.img_quote_enter_fullscreen) : null;
        long refreshingDirty = dirtyFlags & 0x601L;
        // Refreshing true swaps in the exit icon, the enter icon being null then; false keeps the
        // enter icon. With a clean refreshing mask the icon is null and not applied.
        if (refreshingDirty != 0L) {
            if (refreshing) {
                thmrefreshenterfullIconDrawable = thmrefreshexitfullIconDrawable;
            }
        } else {
            thmrefreshenterfullIconDrawable = null;
        }
        long hasDayLimitDirty = dirtyFlags & 0x612L;
        // Final rule for layoutChart. Example: hasDayLimit true and isFullLoad false give true;
        // hasDayLimit false gives false even though isFullLoad was never read.
        if (hasDayLimitDirty == 0L || !hasDayLimit) {
            showChartFrame = false;
        }

        // Each write below runs only when its mask is dirty, so an unchanged field leaves its view
        // untouched; here loading is handed to bindGoneUnless for progressBar.
        if ((dirtyFlags & 0x640L) != 0L) {
            BindingAdapters.bindGoneUnless(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            BindingAdapters.bindScaledImageDrawable(this.ivOperateToggle, thmcloseiconDrawable, null);
            BindingAdapters.bindScaledImageDrawable(this.ivMoveLeft, thmmovelefticonDrawable, null);
            BindingAdapters.bindScaledImageDrawable(this.ivMoveRight, thmmoverighticonDrawable, null);
            BindingAdapters.bindScaledImageDrawable(this.ivZoomIn, thmzoominiconDrawable, null);
            BindingAdapters.bindScaledImageDrawable(this.ivZoomOut, thmzoomouticonDrawable, null);
            // Theme colour ints become ColorDrawable backgrounds through
            // Converters.convertColorToDrawable; indBar and topBarLayout share backgroundLevel1,
            // while both dividers and topBar use l2.
            ViewBindingAdapter.setBackground(this.indBar, Converters.convertColorToDrawable(thmBg));
            ViewBindingAdapter.setBackground(this.topBarLayout, Converters.convertColorToDrawable(thmBg));
            ViewBindingAdapter.setBackground(this.dividerTitle, Converters.convertColorToDrawable(thml2));
            ViewBindingAdapter.setBackground(this.dividerInd, Converters.convertColorToDrawable(thml2));
            BindingAdapters.bindScaledImageDrawable(this.ivIndShadow, thmindshadowDrawable, null);
            ViewBindingAdapter.setBackground(this.topBar, Converters.convertColorToDrawable(thml2));
            // The volume text colour comes from Theme.t1, read in the same full-invalidate branch.
            BindAdapters.bindTextColor(this.tvVol, thmt1);
        }
        if (refreshingDirty != 0L) {
            // The fullscreen icon and topBarLayout visibility change together under mask 0x601.
            BindingAdapters.bindScaledImageDrawable(this.ivScreenSwitch, thmrefreshenterfullIconDrawable, null);
            this.topBarLayout.setVisibility(topBarLayoutVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            // chartData is null when the model or its klineData field is null, and it is passed to
            // setData as is.
            this.klineView.setData(chartData);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // goods is null under the same conditions and is passed to setGoods unchanged.
            this.klineView.setGoods(goods);
        }
        if (hasDayLimitDirty != 0L) {
            BindingAdapters.bindGoneUnless(this.layoutChart, showChartFrame);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // topBar and riseTipView both follow showEmpty.
            BindingAdapters.bindGoneUnless(this.topBar, showEmpty);
            BindingAdapters.bindGoneUnless(this.riseTipView, showEmpty);
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings is true before the constructor's
     * invalidateAll; after that only bits 0x1 to 0x400 are stored here, while bits 0x800 to
     * 0x10000 in the mapping below exist only in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshing
        flag 1 (0x2L): viewModel.hasDayLimit
        flag 2 (0x4L): viewModel.showEmpty
        flag 3 (0x8L): viewModel.chartData
        flag 4 (0x10L): viewModel.isFullLoad
        flag 5 (0x20L): theme
        flag 6 (0x40L): viewModel.loading
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): viewModel.goods
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): refreshing.get() == false
        flag 12 (0x1000L): refreshing.get() == true
        flag 13 (0x2000L): refreshing.get() == false
        flag 14 (0x4000L): refreshing.get() == true
        flag 15 (0x8000L): hasDayLimit.get() == false
        flag 16 (0x10000L): hasDayLimit.get() == true
    flag mapping end*/
}
