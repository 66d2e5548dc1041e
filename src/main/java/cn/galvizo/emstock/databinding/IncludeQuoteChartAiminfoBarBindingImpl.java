/*
 * Binds a row of eleven views, a LinearLayout root and ten TextViews, to the quote state at
 * aiInfo.layout. It formats price, volume, previous close and change rate, shows the rate text as
 * given, and colors values through ColorUtils using ThemeUtil.currentTheme. setAiInfo, the
 * observable callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, recomputes only the values whose masks they hit,
 * re-registers listeners on the current observables and writes the views. The root is shown only
 * while layout.loading is true.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.ChartLayoutHolder;
import cn.galvizo.acg.act.quote.component.QuoteChartLayout;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

public class IncludeQuoteChartAiminfoBarBindingImpl extends IncludeQuoteChartAiminfoBarBinding  {

    /**
     * Both are null because this layout has no included layouts and no views found only by id;
     * every bound view is taken by its index from the array that mapBindings returns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1 to 10 are TextViews: 2, 4, 6, 8 and 10 receive values, while 1, 3, 5, 7 and 9 only
     * receive a theme text color in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public IncludeQuoteChartAiminfoBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, one for each view index from 0 to 10; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteChartAiminfoBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable listener slots, matching the local field ids 0 to 8 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to locate this view; the same is
        // done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starts with only the invalidateAll bit set, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x400 is part of every mask tested
                // in executeBindings, so this one bit makes each block run, including the
                // Theme.t1/Theme.t3 label colors that no other bit triggers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 172 is the only variable id this layout accepts, and setAiInfo reports the same id
        // through notifyPropertyChanged; any other id returns false without touching state.
        if (172 == variableId) {
            setAiInfo((cn.galvizo.acg.act.quote.component.ChartLayoutHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAiInfo(@Nullable cn.galvizo.acg.act.quote.component.ChartLayoutHolder aiInfo) {
        // The holder is stored before the 0x200 bit is raised, so the pass that the bit schedules
        // reads the new value; a null holder feeds null, false or 0 into every formatter and color
        // call.
        this.aiInfo = aiInfo;
        synchronized(this) {
            // 0x200 appears in every data mask but is not checked by the 0x400-only label color
            // block, so a new holder rebinds all values and the visibility without recoloring the
            // fixed labels.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable fires; localFieldId is the slot passed to
        // updateRegistration, and a true result marks the binding for another executeBindings
        // pass.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onVolumeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLastCloseChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onRateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onPreCloseChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onPoMChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onZdfChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtilcurrentTheme, int fieldId) {
        // ObservableField.set and ObservableBoolean.set report field id 0, so only that id raises
        // the bit; each callback below follows the same rule with its own bit from the flag
        // mapping.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> aiInfoLayoutPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean aiInfoLayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVolumeChanged(androidx.databinding.ObservableField<java.lang.String> aiInfoLayoutVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLastCloseChanged(androidx.databinding.ObservableField<java.lang.String> aiInfoLayoutLastClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRateChanged(androidx.databinding.ObservableField<java.lang.String> aiInfoLayoutRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPreCloseChanged(androidx.databinding.ObservableField<java.lang.String> aiInfoLayoutPreClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPoMChanged(androidx.databinding.ObservableField<java.lang.String> aiInfoLayoutChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onZdfChanged(androidx.databinding.ObservableField<java.lang.String> aiInfoLayoutZdf, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartLayoutHolder aiInfo = this.aiInfo;
        Theme themeUtilCurrentThemeGet = null;
        int themeT1 = 0;
        int themeT3 = 0;
        String formattedPrice = null;
        String formattedVolume = null;
        String formattedPreClose = null;
        String formattedZdf = null;
        String aiInfoLayoutRateGet = null;
        int aiInfoLayoutLoadingVisibility = 0;
        int lastCloseColor = 0;
        int changeColor = 0;
        int zdfColor = 0;

        // 0x7d1 covers the theme, lastClose, preClose, change, zdf, aiInfo and invalidateAll bits,
        // which are the inputs of the three color calls; the current theme is read only when one
        // of those calls may run.
        if ((dirtyFlags & 0x7d1L) != 0) {
            ObservableField<Theme> themeUtilCurrentTheme = ThemeUtil.currentTheme;
            // Slot 0 listens to the static ThemeUtil.currentTheme, so a theme switch sets 0x1 and
            // re-runs the three color calls but none of the formatters.
            updateRegistration(0, themeUtilCurrentTheme);
            if (themeUtilCurrentTheme != null) {
                themeUtilCurrentThemeGet = themeUtilCurrentTheme.get();
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // Theme.t1 and Theme.t3 are read only on a full invalidation, so a theme change alone
            // does not reapply them to the label views.
            themeT1 = Theme.t1;
            themeT3 = Theme.t3;
        }

        if ((dirtyFlags & 0x7ffL) != 0) {
            QuoteChartLayout.QuoteChartState aiInfoLayout = null;
            int aiInfoLayoutExchange = 0;
            long aiInfoLayoutCategory = 0;

                if (aiInfo != null) {
                    // read aiInfo.layout
                    aiInfoLayout = aiInfo.layout;
                }

                // 0x64a groups the price, volume, preClose, aiInfo and invalidateAll bits, whose
                // blocks call formatPrice or formatVolume; when none of these bits is set,
                // exchange and category stay 0 and no later call in the pass reads them.
                if ((dirtyFlags & 0x64aL) != 0 && aiInfoLayout != null) {
                    // read aiInfo.layout.exchange
                    aiInfoLayoutExchange = aiInfoLayout.exchange;
                    // read aiInfo.layout.category
                    aiInfoLayoutCategory = aiInfoLayout.category;
                }

            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> aiInfoLayoutPrice = null;
                if (aiInfoLayout != null) {
                    aiInfoLayoutPrice = aiInfoLayout.price;
                }
                // updateRegistration moves slot 1 onto the price field of the current layout, and
                // a null field removes the listener, so a layout object that has been replaced no
                // longer raises 0x2.
                updateRegistration(1, aiInfoLayoutPrice);
                formattedPrice = DataUtils.formatPrice(aiInfoLayoutPrice != null ? aiInfoLayoutPrice.get() : null, aiInfoLayoutExchange, aiInfoLayoutCategory);
            }

            if ((dirtyFlags & 0x604L) != 0) {
                ObservableBoolean aiInfoLayoutLoading = null;
                boolean aiInfoLayoutLoadingGet = false;
                if (aiInfoLayout != null) {
                    aiInfoLayoutLoading = aiInfoLayout.loading;
                }
                updateRegistration(2, aiInfoLayoutLoading);
                if (aiInfoLayoutLoading != null) {
                    aiInfoLayoutLoadingGet = aiInfoLayoutLoading.get();
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    // records which visibility branch was taken
                    dirtyFlags |= aiInfoLayoutLoadingGet ? 0x1000L : 0x800L;
                }
                // The bar is shown while loading is true and set to GONE otherwise;
                // IncludeQuoteChartBindingImpl does the opposite with its tab bar, using the same
                // field.
                aiInfoLayoutLoadingVisibility = aiInfoLayoutLoadingGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> aiInfoLayoutVolume = null;
                if (aiInfoLayout != null) {
                    aiInfoLayoutVolume = aiInfoLayout.volume;
                }
                updateRegistration(3, aiInfoLayoutVolume);
                formattedVolume = DataUtils.formatVolume(aiInfoLayoutVolume != null ? aiInfoLayoutVolume.get() : null, aiInfoLayoutExchange, aiInfoLayoutCategory);
            }

            // Example: when only lastClose fires, dirtyFlags is 0x10. That hits 0x7d1, 0x7ff and
            // 0x651 but not 0x64a or 0x640, so the theme is read and the color is recomputed from
            // both closes. Only the text color of mboundView8 is written, and its previous-close
            // text is left as it was.
            if ((dirtyFlags & 0x651L) != 0) {
                ObservableField<String> aiInfoLayoutLastClose = null;
                ObservableField<String> aiInfoLayoutPreClose = null;
                if (aiInfoLayout != null) {
                    aiInfoLayoutLastClose = aiInfoLayout.lastClose;
                    aiInfoLayoutPreClose = aiInfoLayout.preClose;
                }
                updateRegistration(4, aiInfoLayoutLastClose);
                updateRegistration(6, aiInfoLayoutPreClose);
                String aiInfoLayoutLastCloseGet = aiInfoLayoutLastClose != null ? aiInfoLayoutLastClose.get() : null;
                String aiInfoLayoutPreCloseGet = null;
                if (aiInfoLayoutPreClose != null) {
                    aiInfoLayoutPreCloseGet = aiInfoLayoutPreClose.get();
                }
                lastCloseColor = ColorUtils.getColorByLastClose(themeUtilCurrentThemeGet, aiInfoLayoutPreCloseGet, aiInfoLayoutLastCloseGet);
                // 0x640 leaves out the theme and lastClose bits because the previous-close text
                // depends only on preClose, exchange and category.
                if ((dirtyFlags & 0x640L) != 0) {
                    formattedPreClose = DataUtils.formatPrice(aiInfoLayoutPreCloseGet, aiInfoLayoutExchange, aiInfoLayoutCategory);
                }
            }

            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> aiInfoLayoutRate = null;
                if (aiInfoLayout != null) {
                    // The rate string is written to mboundView2 without formatting; slot 5 keeps
                    // it observed.
                    aiInfoLayoutRate = aiInfoLayout.rate;
                }
                updateRegistration(5, aiInfoLayoutRate);
                if (aiInfoLayoutRate != null) {
                    aiInfoLayoutRateGet = aiInfoLayoutRate.get();
                }
            }

            if ((dirtyFlags & 0x681L) != 0) {
                ObservableField<String> aiInfoLayoutChange = null;
                if (aiInfoLayout != null) {
                    aiInfoLayoutChange = aiInfoLayout.change;
                }
                updateRegistration(7, aiInfoLayoutChange);
                // The change value only decides a color, which is applied to mboundView6 below;
                // its text is not shown by this binding.
                changeColor = ColorUtils.getColorByPoM(themeUtilCurrentThemeGet, aiInfoLayoutChange != null ? aiInfoLayoutChange.get() : null);
            }

            if ((dirtyFlags & 0x701L) != 0) {
                ObservableField<String> aiInfoLayoutZdf = null;
                if (aiInfoLayout != null) {
                    // The zdf slot is bound to layout.changeRate, and that single value supplies
                    // both zdfColor and the text of mboundView6.
                    aiInfoLayoutZdf = aiInfoLayout.changeRate;
                }
                updateRegistration(8, aiInfoLayoutZdf);
                String aiInfoLayoutZdfGet = null;
                if (aiInfoLayoutZdf != null) {
                    aiInfoLayoutZdfGet = aiInfoLayoutZdf.get();
                }
                zdfColor = ColorUtils.getColorByPoM(themeUtilCurrentThemeGet, aiInfoLayoutZdfGet);
                // 0x700 leaves out the theme bit, so a theme switch recolors through zdfColor
                // without running formatZDF again.
                if ((dirtyFlags & 0x700L) != 0) {
                    formattedZdf = DataUtils.formatZDF(aiInfoLayoutZdfGet);
                }
            }
        }

        // Views are written only where their input bits are set in this pass's snapshot.
        if ((dirtyFlags & 0x604L) != 0) {
                this.mboundView0.setVisibility(aiInfoLayoutLoadingVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // Labels 1, 3, 5, 7 and 9 take Theme.t3 and the value views 2 and 10 take
                // Theme.t1; views 4, 6 and 8 get data-driven colors below.
                BindAdapters.bindTextColor(this.mboundView1, themeT3);
                BindAdapters.bindTextColor(this.mboundView10, themeT1);
                BindAdapters.bindTextColor(this.mboundView2, themeT1);
                BindAdapters.bindTextColor(this.mboundView3, themeT3);
                BindAdapters.bindTextColor(this.mboundView5, themeT3);
                BindAdapters.bindTextColor(this.mboundView7, themeT3);
                BindAdapters.bindTextColor(this.mboundView9, themeT3);
        }
        if ((dirtyFlags & 0x608L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView10, formattedVolume);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, aiInfoLayoutRateGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                // mboundView4 shows the formatted price but takes zdfColor from changeRate, so its
                // text follows bit 0x2 while its color follows 0x100 and theme changes.
                TextViewBindingAdapter.setText(this.mboundView4, formattedPrice);
        }
        if ((dirtyFlags & 0x701L) != 0) {
                BindAdapters.bindTextColor(this.mboundView4, zdfColor);
        }
        if ((dirtyFlags & 0x700L) != 0) {
                // mboundView6 shows the formatted change rate but is colored by changeColor, which
                // comes from layout.change.
                TextViewBindingAdapter.setText(this.mboundView6, formattedZdf);
        }
        if ((dirtyFlags & 0x681L) != 0) {
                BindAdapters.bindTextColor(this.mboundView6, changeColor);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                // mboundView8 shows the formatted previous close, colored by getColorByLastClose
                // from the previous close and lastClose.
                TextViewBindingAdapter.setText(this.mboundView8, formattedPreClose);
        }
        if ((dirtyFlags & 0x651L) != 0) {
                BindAdapters.bindTextColor(this.mboundView8, lastCloseColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): aiInfo.layout.price
        flag 2 (0x4L): aiInfo.layout.loading
        flag 3 (0x8L): aiInfo.layout.volume
        flag 4 (0x10L): aiInfo.layout.lastClose
        flag 5 (0x20L): aiInfo.layout.rate
        flag 6 (0x40L): aiInfo.layout.preClose
        flag 7 (0x80L): aiInfo.layout.change
        flag 8 (0x100L): aiInfo.layout.zdf
        flag 9 (0x200L): aiInfo
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): aiInfo.layout.loading.get() is false
        flag 12 (0x1000L): aiInfo.layout.loading.get() is true
    flag mapping end*/
}
