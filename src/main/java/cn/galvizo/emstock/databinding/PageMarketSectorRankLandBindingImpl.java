/*
 * Applies theme colors and a four-way tab selection to the views declared by the parent binding.
 * Each change becomes a bit in dirtyFlags: 1 when the shared current theme changes, 2 when the
 * view model's selectedIndex changes, 4 when a model is set, and 8 on full invalidation.
 * executeBindings takes and clears those bits, reads only the colors they call for, and writes
 * backgrounds, text colors and indicator visibility. While binding it registers the theme as local
 * field 0 and selectedIndex as local field 1, so later changes reach onFieldChange and raise bit 1
 * or 2.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.land.IndexViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageMarketSectorRankLandBindingImpl extends PageMarketSectorRankLandBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions; mapBindings places them at these array slots,
     * and the constructor passes slots 15 and 16 up as frHScrollRank and ivLandClose.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each tab N has a private indicator View and TextView, written only by executeBindings.
     */
    @NonNull
    private final View tab2Indicator;
    @NonNull
    private final TextView tab2Text;
    @NonNull
    private final View tab3Indicator;
    @NonNull
    private final TextView tab3Text;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View tab0Indicator;
    @NonNull
    private final TextView tab0Text;
    @NonNull
    private final View tab1Indicator;
    @NonNull
    private final TextView tab1Text;
    /**
     * Pending work, guarded by this. Bits 1, 2, 4 and 8 mark causes; bits from 16 upward are only
     * ever set on the local copy inside executeBindings, to record each tab's selected or
     * unselected branch.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.fr_h_scrollrank, 15);
        sViewsWithIds.put(R.id.iv_land_close, 16);
    }

    public PageMarketSectorRankLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 to 14 for the views this class writes to, 15 and 16 for the id-only
        // views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PageMarketSectorRankLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves registration slots for the theme field and selectedIndex.
        // Slot 0 is the root and 1 is listLayout; for tab N the layout, indicator and text sit at
        // 3+3N, 4+3N and 5+3N, e.g. tab 2 uses slots 9, 10 and 11.
        super(bindingComponent, root, 2, (FrameLayout) bindings[15], (ConstraintLayout) bindings[0], (FrameLayout) bindings[16], (FrameLayout) bindings[12], (FrameLayout) bindings[6], (FrameLayout) bindings[9], (LinearLayout) bindings[1], (FrameLayout) bindings[3]);
        this.dirtyFlags = -1L;
        // Tags on bound views are cleared once the views are captured from the bindings array.
        this.rootLayout.setTag(null);
        this.tab3Layout.setTag(null);
        this.tab1Layout.setTag(null);
        this.tab2Layout.setTag(null);
        this.listLayout.setTag(null);
        this.tab0Layout.setTag(null);
        this.tab2Indicator = (View) bindings[10];
        this.tab2Indicator.setTag(null);
        this.tab2Text = (TextView) bindings[11];
        this.tab2Text.setTag(null);
        this.tab3Indicator = (View) bindings[13];
        this.tab3Indicator.setTag(null);
        this.tab3Text = (TextView) bindings[14];
        this.tab3Text.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.tab0Indicator = (View) bindings[4];
        this.tab0Indicator.setTag(null);
        this.tab0Text = (TextView) bindings[5];
        this.tab0Text.setTag(null);
        this.tab1Indicator = (View) bindings[7];
        this.tab1Indicator.setTag(null);
        this.tab1Text = (TextView) bindings[8];
        this.tab1Text.setTag(null);
        setRootTag(root);
        // Replaces the all-ones startup value with bit 8 and requests the first rebind, so the
        // first pass reads every static theme color.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a theme change on its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 8 alone is inside masks 15 and 14
            // and so drives every block of executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration slots used in executeBindings: 0 for
        // ThemeUtil.currentTheme, 1 for selectedIndex. Returning true makes the base class request
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField) object, fieldId);
            case 1:
                return onSectorChanged((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onThemeChanged(ObservableField<Theme> ObservableField, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the theme dirty; other
        // property ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onSectorChanged(ObservableInt ObservableInt, int fieldId) {
        // A value change sets bit 2, which reaches the selection, text and background blocks
        // through masks 14 and 15.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 172, the same id setViewModel passes to notifyPropertyChanged, is routed to
        // setViewModel; any other id returns false.
        if (172 != variableId) {
            return false;
        }
        setViewModel((IndexViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable IndexViewModel viewModel) {
        // Bit 4 makes the next pass reread selectedIndex from this model and re-register it in
        // slot 1 in place of the previous field. A null model yields index 0, so tab 0 is shown as
        // selected.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // being written set bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IndexViewModel viewModel = this.viewModel;
        int backgroundLevel6;
        int backgroundLevel2;
        int backgroundLevel4;
        int textLevel3;
        int contentLevel8;
        // These static Theme colors are read only on full invalidation; otherwise they stay 0 and
        // the block that uses them is skipped.
        if ((dirtyFlags & 8) != 0) {
            backgroundLevel6 = Theme.backgroundLevel6;
            backgroundLevel2 = Theme.backgroundLevel2;
            backgroundLevel4 = Theme.backgroundLevel4;
            textLevel3 = Theme.textLevel3;
            contentLevel8 = Theme.contentLevel8;
        } else {
            backgroundLevel6 = 0;
            backgroundLevel2 = 0;
            backgroundLevel4 = 0;
            textLevel3 = 0;
            contentLevel8 = 0;
        }
        boolean selected0;
        boolean selected1;
        boolean selected2;
        boolean selected3;
        if ((dirtyFlags & 15) != 0) {
            // A null model or null selectedIndex falls back to index 0. An index outside 0 to 3
            // leaves all four tabs unselected.
            ObservableInt selectedIndex = viewModel != null ? viewModel.selectedIndex : null;
            updateRegistration(1, selectedIndex);
            int index = selectedIndex != null ? selectedIndex.get() : 0;
            selected2 = index == 2;
            selected0 = index == 0;
            selected3 = index == 3;
            selected1 = index == 1;
            // Higher bits record which color each tab takes, so only the needed theme colors are read below
            if ((dirtyFlags & 14) != 0) {
                // Pairs tested against mask 14 pick text colors, which a theme-only change (bit 1)
                // leaves alone. Pairs tested against 15 pick backgrounds, which depend on the
                // theme's transparent value. After full invalidation with index 2, all eight ORs
                // run: 512, 131072, 16384, 262144, 64, 1024, 16 and 4096.
                dirtyFlags |= selected2 ? 512 : 256;
            }
            if ((dirtyFlags & 15) != 0) {
                dirtyFlags |= selected2 ? 131072 : 65536;
            }
            if ((dirtyFlags & 15) != 0) {
                dirtyFlags |= selected0 ? 32768 : 16384;
            }
            if ((dirtyFlags & 14) != 0) {
                dirtyFlags |= selected0 ? 524288 : 262144;
            }
            if ((dirtyFlags & 15) != 0) {
                dirtyFlags |= selected3 ? 128 : 64;
            }
            if ((dirtyFlags & 14) != 0) {
                dirtyFlags |= selected3 ? 2048 : 1024;
            }
            if ((dirtyFlags & 14) != 0) {
                dirtyFlags |= selected1 ? 32 : 16;
            }
            if ((dirtyFlags & 15) != 0) {
                dirtyFlags |= selected1 ? 8192 : 4096;
            }
        } else {
            // With none of bits 1 to 8 set, none of the view writes below runs, so these defaults
            // are never applied.
            selected0 = false;
            selected1 = false;
            selected2 = false;
            selected3 = false;
        }
        int transparent;
        // 86080 is 65536+16384+4096+64, the four unselected-background bits. The theme is read and
        // registered in slot 0 only when some tab needs transparent, and a null theme gives 0.
        // With index 2, bits 16384, 4096 and 64 match.
        if ((dirtyFlags & 86080) != 0) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, currentTheme);
            Theme theme = currentTheme != null ? currentTheme.get() : null;
            transparent = theme != null ? theme.transparent : 0;
        } else {
            transparent = 0;
        }
        // Each mask sums four branch bits: 263440 = 262144+1024+256+16 for unselected text, 172160
        // = 131072+32768+8192+128 for selected backgrounds, and 526880 = 524288+2048+512+32 for
        // selected text. A color is fetched only if some tab takes it.
        int textLevel1 = (dirtyFlags & 263440) != 0 ? Theme.textLevel1 : 0;
        int backgroundLevel1 = (dirtyFlags & 172160) != 0 ? Theme.backgroundLevel1 : 0;
        if ((dirtyFlags & 526880) != 0) {
            // Covers passes without bit 8, where the earlier block left contentLevel8 at 0.
            contentLevel8 = Theme.contentLevel8;
        }
        // Text colors and indicators depend on selection but not on the theme observable, so a
        // theme-only change skips them.
        long textFlags = dirtyFlags & 14;
        int tab0TextColor;
        int tab1TextColor;
        int tab2TextColor;
        int tab3TextColor;
        if (textFlags != 0) {
            tab0TextColor = selected0 ? contentLevel8 : textLevel1;
            tab3TextColor = selected3 ? contentLevel8 : textLevel1;
            tab2TextColor = selected2 ? contentLevel8 : textLevel1;
            tab1TextColor = selected1 ? contentLevel8 : textLevel1;
        } else {
            tab0TextColor = 0;
            tab1TextColor = 0;
            tab2TextColor = 0;
            tab3TextColor = 0;
        }
        // Backgrounds also react to bit 1, because unselected tabs take the current theme's
        // transparent value.
        long backgroundFlags = dirtyFlags & 15;
        int tab0Background;
        int tab1Background;
        int tab2Background;
        int tab3Background;
        if (backgroundFlags != 0) {
            // With index 2, tab 2 gets backgroundLevel1 and tabs 0, 1 and 3 get transparent.
            tab3Background = selected3 ? backgroundLevel1 : transparent;
            tab1Background = selected1 ? backgroundLevel1 : transparent;
            tab0Background = selected0 ? backgroundLevel1 : transparent;
            tab2Background = selected2 ? backgroundLevel1 : transparent;
        } else {
            tab0Background = 0;
            tab1Background = 0;
            tab2Background = 0;
            tab3Background = 0;
        }
        if ((dirtyFlags & 8) != 0) {
            // Ripples, the list and title colors and the indicator fills use only static theme
            // values, so they are set once per full invalidation.
            BindingAdapters.bindForegroundRippleColor(this.tab3Layout, backgroundLevel4);
            BindingAdapters.bindForegroundRippleColor(this.tab1Layout, backgroundLevel4);
            BindingAdapters.bindForegroundRippleColor(this.tab2Layout, backgroundLevel4);
            ViewBindingAdapter.setBackground(this.listLayout, Converters.convertColorToDrawable(backgroundLevel2));
            BindingAdapters.bindForegroundRippleColor(this.tab0Layout, backgroundLevel4);
            ViewBindingAdapter.setBackground(this.tab2Indicator, Converters.convertColorToDrawable(contentLevel8));
            ViewBindingAdapter.setBackground(this.tab3Indicator, Converters.convertColorToDrawable(contentLevel8));
            BindAdapters.bindTextColor(this.titleText, textLevel3);
            ViewBindingAdapter.setBackground(this.titleText, Converters.convertColorToDrawable(backgroundLevel6));
            ViewBindingAdapter.setBackground(this.tab0Indicator, Converters.convertColorToDrawable(contentLevel8));
            ViewBindingAdapter.setBackground(this.tab1Indicator, Converters.convertColorToDrawable(contentLevel8));
        }
        if (backgroundFlags != 0) {
            ViewBindingAdapter.setBackground(this.tab3Layout, Converters.convertColorToDrawable(tab3Background));
            ViewBindingAdapter.setBackground(this.tab1Layout, Converters.convertColorToDrawable(tab1Background));
            ViewBindingAdapter.setBackground(this.tab2Layout, Converters.convertColorToDrawable(tab2Background));
            ViewBindingAdapter.setBackground(this.tab0Layout, Converters.convertColorToDrawable(tab0Background));
        }
        if (textFlags != 0) {
            // Each indicator gets its tab's selected flag through bindGoneUnless; the selected
            // tab's text takes contentLevel8 and the others take textLevel1.
            BindingAdapters.bindGoneUnless(this.tab2Indicator, selected2);
            BindAdapters.bindTextColor(this.tab2Text, tab2TextColor);
            BindingAdapters.bindGoneUnless(this.tab3Indicator, selected3);
            BindAdapters.bindTextColor(this.tab3Text, tab3TextColor);
            BindingAdapters.bindGoneUnless(this.tab0Indicator, selected0);
            BindAdapters.bindTextColor(this.tab0Text, tab0TextColor);
            BindingAdapters.bindGoneUnless(this.tab1Indicator, selected1);
            BindAdapters.bindTextColor(this.tab1Text, tab1TextColor);
        }
    }
}
