/*
 * Binds an UpdownStatisticModel to a market-summary panel made of a bar chart, a header of three
 * title and value pairs with separators, and themed backgrounds. setStoryState, which is also
 * reached through setVariable id 175 or setModel, and changes to the state's packField each set a
 * dirty bit and request a rebind. executeBindings snapshots the bits and reads the detail model
 * once. It takes up to three marketAtmosphere entries for the pairs, shows "--" when no detail is
 * loaded, and shows or hides the header, divider and line together. Theme colors are applied only
 * on a full invalidation.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.klinestory.marketreview.UpdownStatisticModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.MarketAtmosphereModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

/**
 * Dirty bits are 0x1 for the theme field, 0x2 for packField, 0x4 for storyState and 0x8 for a full
 * invalidation; bits 0x10 to 0x8000 exist only inside one executeBindings pass, where they choose
 * between loaded and missing detail values.
 */
public class PageQuoteKsScfxBindingImpl extends PageQuoteKsScfxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; the chart has an id without a binding expression and
        // takes slot 12, the last of thirteen.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 12);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public PageQuoteKsScfxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PageQuoteKsScfxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two registration slots, 0 for a theme field and 1 for packField; binding slots
        // 1, 10 and 11 hold the header layout, divider and line.
        super(bindingComponent, root, 2
                , (BarChart) bindings[12]
                , (LinearLayout) bindings[1]
                , (View) bindings[10]
                , (View) bindings[11]
        );
        this.headerLayout.setTag(null);
        this.divider.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches both the 0xe data mask and the theme mask, so one pass refreshes
            // every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits decide.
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
        if (175 == variableId) {
            setStoryState((UpdownStatisticModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoryState(@Nullable UpdownStatisticModel StoryState) {
        this.mStoryState = StoryState;
        synchronized (this) {
            // 0x4 lies in the 0xe mask, so a new state registers its packField and recomputes
            // every pair, while the theme colors under 0x8 are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 1:
                return onChangeDetail((ObservableField<KStoryDetailPackModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTheme(ObservableField<Theme> TradeQuoteTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail(ObservableField<KStoryDetailPackModel> RzBulltotFanglvDetail, int fieldId) {
        // Fires when the observed packField gets a new value; the 0x2 bit reruns only the 0xe
        // block.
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketAtmosphereModel marketAtmosphere0 = null;
        MarketAtmosphereModel marketAtmosphere1 = null;
        MarketAtmosphereModel marketAtmosphere2 = null;
        boolean hasMarketAtmosphere = false;
        boolean detailGetIsNull = false;
        int valueColor0 = 0;
        int valueColor1 = 0;
        int valueColor2 = 0;
        int themeT1 = 0;
        int themeB1 = 0;
        int themeL2 = 0;
        UpdownStatisticModel storyState = mStoryState;

        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<KStoryDetailPackModel> detail = null;
            if (storyState != null) {
                detail = storyState.packField;
            }
            // The slot 1 listener moves to the current state's packField; with a null state the
            // slot is cleared, and later sets of the old field no longer cause a rebind.
            updateRegistration(1, detail);

            KStoryDetailPackModel detailGet = null;
            if (detail != null) {
                detailGet = detail.get();
            }
            if (storyState != null) {
                // Stays false when the state is null; the call receives detailGet even when it is
                // null.
                hasMarketAtmosphere = storyState.hasMarketAtmosphere(detailGet);
            }

            detailGetIsNull = detailGet == null;
            if ((dirtyFlags & 0xeL) != 0) {
                // Exactly one family of selector bits is set per pass, 0x20 through 0x8000 when
                // detail is missing or 0x10 through 0x4000 when it is present, and only the second
                // family is tested below, so a missing detail leaves every title and value null
                // until "--" replaces them.
                if (detailGetIsNull) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }

            List<MarketAtmosphereModel> detailMarketAtmosphereGet = detailGet != null ? detailGet.marketAtmosphere : null;

            if (detailMarketAtmosphereGet != null) {
                // getFromList returns null past the end, so a list of two entries leaves entry 2
                // null, which keeps title2 and value2 null and valueColor2 at 0.
                marketAtmosphere1 = getFromList(detailMarketAtmosphereGet, 1);
                marketAtmosphere2 = getFromList(detailMarketAtmosphereGet, 2);
                marketAtmosphere0 = getFromList(detailMarketAtmosphereGet, 0);
            }
            if (marketAtmosphere1 != null) {
                valueColor1 = marketAtmosphere1.getValueColor();
            }
            if (marketAtmosphere2 != null) {
                valueColor2 = marketAtmosphere2.getValueColor();
            }
            if (marketAtmosphere0 != null) {
                valueColor0 = marketAtmosphere0.getValueColor();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            themeT1 = Theme.t1;
            themeB1 = Theme.b1;
            themeL2 = Theme.l2;
        }

        // Each string is read only when its selector bit shows that detail is present: 0x10
        // selects value2, 0x40 title2, 0x100 title0, 0x400 title1, 0x1000 value1 and 0x4000
        // value0.
        String title1 = (dirtyFlags & 0x400L) != 0 && marketAtmosphere1 != null ? marketAtmosphere1.title : null;
        String title0 = (dirtyFlags & 0x100L) != 0 && marketAtmosphere0 != null ? marketAtmosphere0.title : null;
        String title2 = (dirtyFlags & 0x40L) != 0 && marketAtmosphere2 != null ? marketAtmosphere2.title : null;
        String value0 = (dirtyFlags & 0x4000L) != 0 && marketAtmosphere0 != null ? marketAtmosphere0.value : null;
        String value1 = (dirtyFlags & 0x1000L) != 0 && marketAtmosphere1 != null ? marketAtmosphere1.value : null;
        String value2 = (dirtyFlags & 0x10L) != 0 && marketAtmosphere2 != null ? marketAtmosphere2.value : null;

        // without a loaded detail every title and value shows "--"
        if ((dirtyFlags & 0xeL) != 0) {
            if (detailGetIsNull) {
                title0 = "--";
                title1 = "--";
                title2 = "--";
                value0 = "--";
                value1 = "--";
                value2 = "--";
            }
        } else {
            // Without any data bit the strings are cleared, but nothing is written, because the
            // text block below uses the same 0xe mask.
            title0 = null;
            title1 = null;
            title2 = null;
            value0 = null;
            value1 = null;
            value2 = null;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The header, divider and line share one visibility flag, so all three appear or
            // vanish together.
            BindingAdapters.bindGoneUnless(this.headerLayout, hasMarketAtmosphere);
            BindingAdapters.bindGoneUnless(this.divider, hasMarketAtmosphere);
            BindingAdapters.bindGoneUnless(this.line, hasMarketAtmosphere);
            TextViewBindingAdapter.setText(this.mboundView2, title0);
            // Value text takes its color from its entry, and a missing entry passes 0; the titles
            // keep the theme color that is set under 0x8.
            BindAdapters.bindTextColor(this.mboundView3, valueColor0);
            TextViewBindingAdapter.setText(this.mboundView3, value0);
            TextViewBindingAdapter.setText(this.mboundView5, title1);
            BindAdapters.bindTextColor(this.mboundView6, valueColor1);
            TextViewBindingAdapter.setText(this.mboundView6, value1);
            TextViewBindingAdapter.setText(this.mboundView8, title2);
            BindAdapters.bindTextColor(this.mboundView9, valueColor2);
            TextViewBindingAdapter.setText(this.mboundView9, value2);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Theme colors come from static Theme fields and are applied only when the 0x8 bit of
            // a full invalidation is set.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(themeL2));
            ViewBindingAdapter.setBackground(this.line, Converters.convertColorToDrawable(themeL2));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(themeB1));
            BindAdapters.bindTextColor(this.mboundView2, themeT1);
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(themeL2));
            BindAdapters.bindTextColor(this.mboundView5, themeT1);
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(themeL2));
            BindAdapters.bindTextColor(this.mboundView8, themeT1);
        }
    }

    @Override
    public void setModel(@androidx.annotation.Nullable cn.galvizo.acg.act.quote.component.klinestory.marketreview.UpdownStatisticModel model) {
        // The page sets its statistics as model: the views read them as storyState.
        this.mModel = model;
        setStoryState(model);
    }

}
