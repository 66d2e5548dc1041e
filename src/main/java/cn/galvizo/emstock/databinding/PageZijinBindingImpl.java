/*
 * Binds the net-inflow page. It paints the root and nine text views with colours from static Theme
 * fields, and fills three of those views with the buy, sell and net amount strings of a
 * NetInflowViewModel. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and reruns only the
 * branches whose bits are set. During that pass, local slots 1–4 are registered on the model's
 * sellAmountText, netInflow, netAmountText and buyAmountText, so later changes to them come back
 * through onFieldChange and the sign of the net amount picks the net text's colour.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

/**
 * The superclass receives the two charts, the five-day LinearLayout and the hint view, all taken
 * from the id-only slots 10–13.
 */
public class PageZijinBindingImpl extends PageZijinBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no expressions. Their slots 10–13 are passed straight to the
        // superclass as the chart, layout and hint fields.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index is the position in the bindings array where mapBindings stores that view, so
        // it must not reuse a slot from 0–9.
        sViewsWithIds.put(R.id.chart1, 10);
        sViewsWithIds.put(R.id.ll_zijin_5day, 11);
        sViewsWithIds.put(R.id.chart2, 12);
        sViewsWithIds.put(R.id.hint, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows handicap.buyAmountText and always takes Theme.c1 as its text colour.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows handicap.sellAmountText and always takes Theme.c3 as its text colour.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows handicap.netAmountText; it is absent from the theme batch because its colour depends
     * on the sign of netInflow.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public PageZijinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0–9 are the views with expressions and 10–13
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of observable slots, matching cases 0–4 in onFieldChange; bindings[0..9]
     * are the expression views kept in this class.
     */
    private PageZijinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.github.mikephil.charting.charts.PieChart) bindings[10]
            , (com.github.mikephil.charting.charts.BarChart) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Comes last because executeBindings reads the view fields assigned above, and it makes
        // the first pass bind everything.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of ORing it in. Pending bits are dropped, but 0x40 lies inside every
     * mask executeBindings tests (0x62, 0x64, 0x68, 0x70, 0x7e), so each branch still runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit waits for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 172 is handled, and its value is cast to NetInflowViewModel, so an object of another
     * type throws ClassCastException. Any other id returns false to tell the caller the variable
     * was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setHandicap((cn.galvizo.acg.act.quote.handicap.zijin.NetInflowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit, so a pass that sees 0x20 also reads the new model. Bit
     * 0x20 lies inside all four handicap masks, so every text and the net colour are recomputed,
     * and notifyPropertyChanged(172) tells this binding's listeners that the variable changed.
     */
    @Override
    public void setHandicap(@Nullable cn.galvizo.acg.act.quote.handicap.zijin.NetInflowViewModel Handicap) {
        this.mHandicap = Handicap;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Going by executeBindings, slot 1 is
     * sellAmountText (0x2), 2 is netInflow (0x4), 3 is netAmountText (0x8) and 4 is buyAmountText
     * (0x10). Returning true asks the base class for a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRateChanged((androidx.databinding.ObservableDouble) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is how a whole ObservableField reports a change. Any other id is ignored and
     * returns false, so no rebind follows.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 (sellAmountText): bit 0x2 falls in mask 0x62, so only the sell text is rewritten.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 (netInflow): bit 0x4 falls in mask 0x64, which recomputes the sign and recolours the
     * net text.
     */
    private boolean onChangeRateChanged(androidx.databinding.ObservableDouble ChangeRate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 (netAmountText): bit 0x8 falls in mask 0x68 and rewrites the net text only.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 (buyAmountText): bit 0x10 falls in mask 0x70 and rewrites the buy text only.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and zeroed in one locked step. A bit set by another thread while this pass
     * runs survives, and it triggers the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mHandicap once means the whole pass works on one model, even if setHandicap runs
        // during it.
        cn.galvizo.acg.act.quote.handicap.zijin.NetInflowViewModel handicap = mHandicap;
        int legacySupportUtilSafeUnboxInteger0 = 0;
        int androidSkinResourceFindColorJavaLangStringThemeThemeTextLevel3Int0 = 0;
        androidx.databinding.ObservableField<java.lang.String> handicapSellAmountText = null;
        boolean handicapNetAmountEq0 = false;
        int androidSkinResourceFindColorJavaLangStringThemeThemeContentLevel30 = 0;
        int androidSkinResourceFindColorJavaLangStringThemeThemeTextLevel10 = 0;
        androidx.databinding.ObservableField<java.lang.String> handicapBuyAmountText = null;
        int androidSkinResourceFindColorJavaLangStringThemeThemeContentLevel10 = 0;
        androidx.databinding.ObservableDouble handicapNetAmount = null;
        java.lang.String handicapBuyAmount = null;
        double handicapNetAmountGet = 0;
        androidx.databinding.ObservableField<java.lang.String> handicapNetAmountText = null;
        java.lang.String handicapNetAmountTextGet = null;
        java.lang.String handicapSellAmount = null;
        android.graphics.drawable.Drawable androidSkinResourceFindDrawableJavaLangStringThemeThemeShapeBottomLeftRound0 = null;

        // ===== Handle Theme
        if ((dirtyFlags & 0x40L) != 0)
        {
            // read Theme.t1
            androidSkinResourceFindColorJavaLangStringThemeThemeTextLevel10 = Theme.t1;
            // read Theme.t3
            androidSkinResourceFindColorJavaLangStringThemeThemeTextLevel3Int0 = Theme.t3;
            // read Theme.c3
            androidSkinResourceFindColorJavaLangStringThemeThemeContentLevel30 = Theme.c3;
            // read Theme.shape_bottom_left_round
            androidSkinResourceFindDrawableJavaLangStringThemeThemeShapeBottomLeftRound0 = ThemeUtil.getDrawble(Theme.shape_bottom_left_round);
            // read Theme.c1
            androidSkinResourceFindColorJavaLangStringThemeThemeContentLevel10 = Theme.c1;
        }
        // ===== Handle Handicap
        if ((dirtyFlags & 0x7eL) != 0)
        {
            // For example, 0x62 = 0x40 | 0x20 | 0x2, so this runs on invalidate-all, on a new
            // model, or when sellAmountText changes.
            if ((dirtyFlags & 0x62L) != 0) {
                // read Handicap.sellAmountText
                handicapSellAmountText = (handicap != null) ? handicap.sellAmountText : null;
                // Re-registering slot 1 every time keeps the listener on the current model's
                // observable after the model is swapped.
                updateRegistration(1, handicapSellAmountText);
                // read Handicap.sellAmountText.get()
                handicapSellAmount = (handicapSellAmountText != null) ? handicapSellAmountText.get() : null;
            }
            // 0x64 = invalidate-all, new model, or a netInflow change; it reads the value and
            // records its sign as bit 0x100 or 0x80.
            if ((dirtyFlags & 0x64L) != 0) {
                // read Handicap.netAmount.get() >= 0.0
                handicapNetAmount = (handicap != null) ? handicap.netInflow : null;
                updateRegistration(2, handicapNetAmount);
                // A null model or null netInflow yields 0, which counts as non-negative and leads
                // to Theme.c1.
                handicapNetAmountGet = (handicapNetAmount != null) ? handicapNetAmount.get() : 0;
                // For example, -2.5 gives false, so 0x80 and Theme.c3; 0.0 or 3.1 gives true, so
                // 0x100 and Theme.c1.
                handicapNetAmountEq0 = (handicapNetAmountGet) >= (0.0);
                if (handicapNetAmountEq0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x68 covers invalidate-all, a new model, or a netAmountText change.
            if ((dirtyFlags & 0x68L) != 0) {
                // read Handicap.netAmountText
                handicapNetAmountText = (handicap != null) ? handicap.netAmountText : null;
                updateRegistration(3, handicapNetAmountText);
                // read Handicap.netAmountText.get()
                handicapNetAmountTextGet = (handicapNetAmountText != null) ? handicapNetAmountText.get() : null;
            }
            // 0x70 covers invalidate-all, a new model, or a buyAmountText change.
            if ((dirtyFlags & 0x70L) != 0) {
                // read Handicap.buyAmountText
                handicapBuyAmountText = (handicap != null) ? handicap.buyAmountText : null;
                updateRegistration(4, handicapBuyAmountText);
                // read Handicap.buyAmountText.get()
                handicapBuyAmount = (handicapBuyAmountText != null) ? handicapBuyAmountText.get() : null;
            }
        }
        // Re-read here because the theme block runs only on 0x40; without this, a plain netInflow
        // change would colour the net text with 0.
        if ((dirtyFlags & 0x80L) != 0) {
            // read Theme.c3
            androidSkinResourceFindColorJavaLangStringThemeThemeContentLevel30 = Theme.c3;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read Theme.c1
            androidSkinResourceFindColorJavaLangStringThemeThemeContentLevel10 = Theme.c1;
        }
        // The choice is made only when the sign was evaluated under the same 0x64 mask, so
        // handicapNetAmountEq0 is always current here.
        if ((dirtyFlags & 0x64L) != 0) {
            // read Handicap.netAmount.get() >= 0.0 ? Theme.c1 : Theme.c3
            legacySupportUtilSafeUnboxInteger0 = ((handicapNetAmountEq0) ? (androidSkinResourceFindColorJavaLangStringThemeThemeContentLevel10) : (androidSkinResourceFindColorJavaLangStringThemeThemeContentLevel30));
        }

        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Views 1, 3, 5, 7 and 9 share Theme.t1, and view 2 takes Theme.t3; these are written
            // on invalidate-all only.
            ViewBindingAdapter.setBackground(this.mboundView0, androidSkinResourceFindDrawableJavaLangStringThemeThemeShapeBottomLeftRound0);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView1, androidSkinResourceFindColorJavaLangStringThemeThemeTextLevel10);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, androidSkinResourceFindColorJavaLangStringThemeThemeTextLevel3Int0);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView3, androidSkinResourceFindColorJavaLangStringThemeThemeTextLevel10);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView4, androidSkinResourceFindColorJavaLangStringThemeThemeContentLevel10);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView5, androidSkinResourceFindColorJavaLangStringThemeThemeTextLevel10);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView6, androidSkinResourceFindColorJavaLangStringThemeThemeContentLevel30);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView7, androidSkinResourceFindColorJavaLangStringThemeThemeTextLevel10);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView9, androidSkinResourceFindColorJavaLangStringThemeThemeTextLevel10);
        }
        // Each text sits in its own branch, so a change to one observable rewrites only its own
        // view.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, handicapBuyAmount);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, handicapSellAmount);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, handicapNetAmountTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs after setText so the net view gets its sign colour every time the value or the
            // model changes.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView8, legacySupportUtilSafeUnboxInteger0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): handicap.sellAmountText
        flag 2 (0x4L): handicap.netAmount
        flag 3 (0x8L): handicap.netAmountText
        flag 4 (0x10L): handicap.buyAmountText
        flag 5 (0x20L): handicap
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): handicap.netAmount.get() < 0.0
        flag 8 (0x100L): handicap.netAmount.get() >= 0.0
    flag mapping end*/
}
