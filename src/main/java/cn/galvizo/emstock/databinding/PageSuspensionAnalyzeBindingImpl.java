/*
 * Connects a suspension-analysis page layout to a SuspensionAnalysisViewModel. It paints theme
 * colors and drawables, shows the view model's date and summary numbers, toggles a stock-only tip
 * area, sets the list adapter, and passes binding work on to two included layouts. Changes arrive
 * through setViewModel, invalidateAll or registered observables. Each one sets a bit in the shared
 * dirtyFlags word under a lock and requests a rebind. executeBindings later takes and clears that
 * word, updates only the views whose masks intersect it, and runs the included bindings last.
 */
package cn.galvizo.emstock.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.ranking.RankChangeState;
import cn.galvizo.acg.act.market.suspensionAnalyze.analysis.SuspensionAnalysisAdapter;
import cn.galvizo.acg.act.market.suspensionAnalyze.analysis.SuspensionAnalysisViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

/**
 * Holds direct references to the views the base class does not expose, so executeBindings can
 * style and fill them.
 */
public class PageSuspensionAnalyzeBindingImpl extends PageSuspensionAnalyzeBinding {

    /**
     * Describes the two includes: the view at binding index 1 hosts the calendar include stored at
     * index 20, and the view at index 16 hosts the header include at index 21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding expressions to slots 22 through 27 of the bindings
     * array, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdIndices;
    /**
     * Bit set of pending changes, guarded by synchronizing on this: 0x1 date, 0x2 theme, 0x4
     * header, 0x8 summary, 0x10 calendar, 0x20 type, 0x40 view model, 0x80 full refresh. Starting
     * at -1 sets every bit, so the first pass refreshes everything.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView titleValue;
    @NonNull
    private final android.view.View topDivider;
    @NonNull
    private final android.widget.LinearLayout zblLayout;
    @NonNull
    private final android.view.View middleDivider;
    @NonNull
    private final android.view.View bottomDivider;
    @NonNull
    private final android.widget.TextView tipLabel;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView tipValue;
    @NonNull
    private final android.widget.TextView amountLabel;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView amountValue;
    @NonNull
    private final android.widget.TextView countLabel;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView countValue;
    @NonNull
    private final android.widget.TextView rateLabel;

    static {
        // 28 is the total slot count, the same size passed to mapBindings, so every index used
        // below (0 to 27) fits.
        includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        includedLayouts.setIncludes(1, new String[]{"include_dabanshengqi_calendar"}, new int[]{20}, new int[]{R.layout.include_dabanshengqi_calendar});
        includedLayouts.setIncludes(16, new String[]{"item_dabanshenqi_header"}, new int[]{21}, new int[]{R.layout.item_dabanshenqi_header});
        viewIdIndices = new android.util.SparseIntArray();
        viewIdIndices.put(R.id.ptr_layout, 22);
        viewIdIndices.put(R.id.appBarLayout, 23);
        viewIdIndices.put(R.id.appbar, 24);
        viewIdIndices.put(R.id.layout_zbl, 25);
        viewIdIndices.put(R.id.layout_zbl_tip, 26);
        viewIdIndices.put(R.id.ra_sorttype, 27);
    }

    /**
     * mapBindings walks the inflated root and fills a 28-slot array with views and included
     * bindings at the indices declared in the static block. The private constructor then reads
     * them by index.
     */
    public PageSuspensionAnalyzeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewIdIndices));
    }

    private PageSuspensionAnalyzeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 is the number of observable slots this binding may register, matching localFieldId 0
        // to 5 in onFieldChange. The array slots passed here become the base class's public
        // fields.
        super(bindingComponent, root, 6
                , (com.jingchen.pulltorefresh.PullableCoordinatorLayout) bindings[23]
                , (com.google.android.material.appbar.AppBarLayout) bindings[24]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[15]
                , (IncludeDabanshengqiCalendarBinding) bindings[20]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.FrameLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[16]
                , (ItemDabanshenqiHeaderBinding) bindings[21]
                , (com.jingchen.pulltorefresh.PullToRefreshLayout) bindings[22]
                , (android.widget.RadioGroup) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.ImageView) bindings[9]
                );
        // Clearing the tags removes the binding markers from these views once mapping is done.
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.radioThird.setTag(null);
        // Registers the include as a child binding so it is tied to this binding.
        setContainedBinding(this.includeCalendar);
        this.tipLayout.setTag(null);
        setContainedBinding(this.includeHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.titleValue = (cn.galvizo.acg.widget.DigitalTextView) bindings[10];
        this.titleValue.setTag(null);
        this.topDivider = (android.view.View) bindings[11];
        this.topDivider.setTag(null);
        this.zblLayout = (android.widget.LinearLayout) bindings[12];
        this.zblLayout.setTag(null);
        this.middleDivider = (android.view.View) bindings[17];
        this.middleDivider.setTag(null);
        this.bottomDivider = (android.view.View) bindings[18];
        this.bottomDivider.setTag(null);
        this.tipLabel = (android.widget.TextView) bindings[2];
        this.tipLabel.setTag(null);
        this.tipValue = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.tipValue.setTag(null);
        this.amountLabel = (android.widget.TextView) bindings[4];
        this.amountLabel.setTag(null);
        this.amountValue = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
        this.amountValue.setTag(null);
        this.countLabel = (android.widget.TextView) bindings[6];
        this.countLabel.setTag(null);
        this.countValue = (cn.galvizo.acg.widget.DigitalTextView) bindings[7];
        this.countValue.setTag(null);
        this.rateLabel = (android.widget.TextView) bindings[8];
        this.rateLabel.setTag(null);
        this.recyclerView.setTag(null);
        this.tipImage.setTag(null);
        // Tags the root with this binding so later lookups from the root view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        includeCalendar.invalidateAll();
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeCalendar.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.suspensionAnalyze.analysis.SuspensionAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.suspensionAnalyze.analysis.SuspensionAnalysisViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCalendar.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTimestampChanged((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 2 :
                return onHeaderChanged((ItemDabanshenqiHeaderBinding) object, fieldId);
            case 3 :
                return onDataChanged((androidx.databinding.ObservableField<RankChangeState>) object, fieldId);
            case 4 :
                return onIncludeCalendarChanged((IncludeDabanshengqiCalendarBinding) object, fieldId);
            case 5 :
                return onSortTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    private boolean onTimestampChanged(androidx.databinding.ObservableLong ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 for a whole-field theme change; other field ids return false.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(ItemDabanshenqiHeaderBinding includeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, which selects the summary block (mask 0xc8) that rewrites the title and the three
     * value texts.
     */
    private boolean onDataChanged(androidx.databinding.ObservableField<RankChangeState> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onIncludeCalendarChanged(IncludeDabanshengqiCalendarBinding includeCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, which under mask 0xe0 re-reads the type and recomputes the tip layout's
     * visibility.
     */
    private boolean onSortTypeChanged(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot swap the model partway
        // through this pass.
        SuspensionAnalysisViewModel ViewModel = mViewModel;
        int backgroundLevel1;
        int lineLevel2;
        int backgroundLevel3;
        int textLevel1;
        int backgroundLevel2;
        int textLevel3;
        int highlightColor;
        int translucentHighlight;
        int tipImageResource;
        ColorStateList textSelector;
        // Theme colors and the text selector are resolved only on a full refresh. Otherwise they
        // stay 0 or null, and nothing reads them, because the view updates that use them sit under
        // the same 0x80 test.
        if ((dirtyFlags & 0x80L) != 0) {
            backgroundLevel1 = Theme.b1;
            lineLevel2 = Theme.l2;
            backgroundLevel3 = Theme.b_3;
            textLevel1 = Theme.t1;
            backgroundLevel2 = Theme.b2;
            textLevel3 = Theme.t3;
            tipImageResource = Theme.img_dabanshenqi_tip;
            int textSelectorResource = Theme.selector_dabanshenqi_text;
            highlightColor = Theme.c1;
            textSelector = ThemeUtil.getColorStateList(textSelectorResource);
            // The radio buttons' second drawable color is derived from the highlight color by
            // ColorUtils.formatColor with 15.
            translucentHighlight = ColorUtils.formatColor(15, highlightColor);
        } else {
            translucentHighlight = 0;
            tipImageResource = 0;
            backgroundLevel1 = 0;
            lineLevel2 = 0;
            highlightColor = 0;
            backgroundLevel3 = 0;
            textLevel1 = 0;
            backgroundLevel2 = 0;
            textLevel3 = 0;
            textSelector = null;
        }
        long ViewModelDateGet;
        int ViewModelTypeGet;
        String countText;
        String dataChangeText;
        SuspensionAnalysisAdapter adapterRecyclerView;
        String amountText;
        String tipText;
        // 0xe9 is the union of the date (0xc1), summary (0xc8) and type (0xe0) masks. When only
        // the theme, header or calendar bits are set, all model reads are skipped.
        if ((dirtyFlags & 0xe9L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableLong ViewModelDate;
                if (ViewModel != null) {
                    ViewModelDate = ViewModel.date;
                } else {
                    ViewModelDate = null;
                }
                // updateRegistration points slot 0 at the current ObservableLong, or clears it
                // when the model or field is null, so later onTimestampChanged calls come from the
                // right source. A missing value falls back to 0.
                updateRegistration(0, ViewModelDate);
                if (ViewModelDate != null) {
                    ViewModelDateGet = ViewModelDate.get();
                } else {
                    ViewModelDateGet = 0L;
                }
            } else {
                ViewModelDateGet = 0L;
            }
            // The adapter is not observed. It is re-read only when the model is replaced or
            // everything is invalidated (0xc0).
            adapterRecyclerView = (dirtyFlags & 0xc0L) != 0 && ViewModel != null ? ViewModel.adapter : null;
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<RankChangeState> ViewModelSummary;
                if (ViewModel != null) {
                    ViewModelSummary = ViewModel.summary;
                } else {
                    ViewModelSummary = null;
                }
                // Slot 3 follows the summary field; a null model leaves the slot cleared.
                updateRegistration(3, ViewModelSummary);
                RankChangeState dataFieldRankChangeState;
                if (ViewModelSummary != null) {
                    dataFieldRankChangeState = ViewModelSummary.get();
                } else {
                    dataFieldRankChangeState = null;
                }
                int valueText;
                int fieldText;
                int columnText;
                // A null summary yields zeros and a null change text, so the values are still
                // formatted and the title text is set to null.
                if (dataFieldRankChangeState != null) {
                    columnText = dataFieldRankChangeState.columnIndex;
                    fieldText = dataFieldRankChangeState.fieldIndex;
                    dataChangeText = dataFieldRankChangeState.getChangeText();
                    valueText = dataFieldRankChangeState.colorIndex;
                } else {
                    valueText = 0;
                    columnText = 0;
                    fieldText = 0;
                    dataChangeText = null;
                }
                // columnIndex feeds the count value, fieldIndex feeds the tip value and colorIndex
                // feeds the amount value, each passed through DataUtils.formatValueNonnegative.
                countText = DataUtils.formatValueNonnegative(columnText);
                tipText = DataUtils.formatValueNonnegative(fieldText);
                amountText = DataUtils.formatValueNonnegative(valueText);
            } else {
                amountText = null;
                countText = null;
                tipText = null;
                dataChangeText = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableInt ViewModelType;
                if (ViewModel != null) {
                    ViewModelType = ViewModel.type;
                } else {
                    ViewModelType = null;
                }
                // Slot 5 tracks the type; a null model or field reads as 0.
                updateRegistration(5, ViewModelType);
                if (ViewModelType != null) {
                    ViewModelTypeGet = ViewModelType.get();
                } else {
                    ViewModelTypeGet = 0;
                }
            } else {
                ViewModelTypeGet = 0;
            }
        } else {
            ViewModelTypeGet = 0;
            amountText = null;
            dataChangeText = null;
            tipText = null;
            ViewModelDateGet = 0L;
            adapterRecyclerView = null;
            countText = null;
        }
        // For example, if the type equals SuspensionAnalysisViewModel.TYPE_STOCK, the tip layout
        // becomes VISIBLE; any other value, including the 0 read from a null model, makes it GONE.
        // The local flags also get 0x200 or 0x100 to match.
        long typeFlags = dirtyFlags & 0xe0L;
        int ViewModelTypeVISIBLESTOCK;
        if (typeFlags != 0) {
            boolean ViewModelTypeStock = ViewModelTypeGet == SuspensionAnalysisViewModel.TYPE_STOCK;
            if (typeFlags != 0) {
                dirtyFlags |= ViewModelTypeStock ? 0x200L : 0x100L;
            }
            ViewModelTypeVISIBLESTOCK = ViewModelTypeStock ? View.VISIBLE : View.GONE;
        } else {
            ViewModelTypeVISIBLESTOCK = 0;
        }
        // All theme styling runs here, only on a full refresh. Each radio button gets the text
        // selector and the same drawable arguments built from backgroundLevel3 and
        // translucentHighlight. Backgrounds, dividers, label and value colors and the tip image
        // follow.
        if ((dirtyFlags & 0x80L) != 0) {
            this.radioFirst.setTextColor(textSelector);
            Drawables.applyDrawables(this.radioFirst, 0, backgroundLevel3, 0, 0.0F, 0, 0.0F, 0.0F, 2.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, translucentHighlight, 0, 0.0F, 0, 0.0F, 0.0F, 2.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
            this.radioSecond.setTextColor(textSelector);
            Drawables.applyDrawables(this.radioSecond, 0, backgroundLevel3, 0, 0.0F, 0, 0.0F, 0.0F, 2.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, translucentHighlight, 0, 0.0F, 0, 0.0F, 0.0F, 2.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
            this.radioThird.setTextColor(textSelector);
            Drawables.applyDrawables(this.radioThird, 0, backgroundLevel3, 0, 0.0F, 0, 0.0F, 0.0F, 2.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, translucentHighlight, 0, 0.0F, 0, 0.0F, 0.0F, 2.4F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
            // The calendar include's info is a fixed string resource, so it is set once per full
            // refresh.
            this.includeCalendar.setInfo(getRoot().getResources().getString(R.string.market_suspension_analyze));
            ViewBindingAdapter.setBackground(this.headerLayout, Converters.convertColorToDrawable(backgroundLevel1));
            BindAdapters.bindTextColor(this.titleValue, textLevel1);
            ViewBindingAdapter.setBackground(this.topDivider, Converters.convertColorToDrawable(backgroundLevel2));
            ViewBindingAdapter.setBackground(this.zblLayout, Converters.convertColorToDrawable(backgroundLevel1));
            ViewBindingAdapter.setBackground(this.middleDivider, Converters.convertColorToDrawable(lineLevel2));
            ViewBindingAdapter.setBackground(this.bottomDivider, Converters.convertColorToDrawable(lineLevel2));
            BindAdapters.bindTextColor(this.tipLabel, textLevel3);
            BindAdapters.bindTextColor(this.tipValue, highlightColor);
            BindAdapters.bindTextColor(this.amountLabel, textLevel3);
            BindAdapters.bindTextColor(this.amountValue, highlightColor);
            BindAdapters.bindTextColor(this.countLabel, textLevel3);
            BindAdapters.bindTextColor(this.countValue, highlightColor);
            BindAdapters.bindTextColor(this.rateLabel, textLevel3);
            BindingAdapters.bindScaledImageResource(this.tipImage, tipImageResource, null);
        }
        // Runs when the date changed, the model was replaced, or a full refresh was requested.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.includeCalendar.setDate(ViewModelDateGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.tipLayout.setVisibility(ViewModelTypeVISIBLESTOCK);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The title shows the summary's change text; the other three views show the formatted
            // numbers.
            TextViewBindingAdapter.setText(this.titleValue, dataChangeText);
            TextViewBindingAdapter.setText(this.tipValue, tipText);
            TextViewBindingAdapter.setText(this.amountValue, amountText);
            TextViewBindingAdapter.setText(this.countValue, countText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, adapterRecyclerView);
        }
        // The includes bind last, so their own pass sees the info and date pushed into the
        // calendar include above.
        executeBindingsOn(includeCalendar);
        executeBindingsOn(includeHeader);
    }
}
