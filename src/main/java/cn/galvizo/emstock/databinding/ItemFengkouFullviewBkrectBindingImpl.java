/*
 * Binds a FengkouFullviewItem's three optional goods summaries to three text views (textViewG,
 * textViewH, textViewI) and colors a dashed line. Setters and observable-field callbacks OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings then snapshots and
 * clears those bits and uses them to choose which views to touch. Bit 0x20 (full refresh) and 0x10
 * (new model) drive visibility, colors and text, while bits 0x1, 0x4 and 0x8 come from the
 * goods-name fields and drive only text. Higher bits are set locally during the pass to record
 * which branch each slot took, so each palette color is read only when some slot uses it.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.godeye_look.FengkouFullviewItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.bind.BindAdapters;

public class ItemFengkouFullviewBkrectBindingImpl extends ItemFengkouFullviewBkrectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds no included layouts and no id-only views; every view
        // it returns is a bound one.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFengkouFullviewBkrectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 tagged views: index 0 is the root layout, 1 to 3 are the three
        // text views and 4 is the dash view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFengkouFullviewBkrectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable-field slots this binding can register, matching the
        // localFieldId cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.galvizo.acg.widget.DashView) bindings[4]
            );
        // The tags only served to locate the views in mapBindings, so they are cleared once the
        // views are held in fields.
        this.textViewG.setTag(null);
        this.textViewH.setTag(null);
        this.textViewI.setTag(null);
        this.dashView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings pass set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x20 alone passes every mask in
                // executeBindings (0x3d, 0x34, 0x38, 0x31, 0x30, 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; it holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 99 is accepted; any other id returns false so the caller can tell the
        // variable does not belong here.
        if (99 == variableId) {
            setModel((cn.galvizo.acg.act.godeye_look.FengkouFullviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.galvizo.acg.act.godeye_look.FengkouFullviewItem Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x10 reruns visibility, colors and all three texts for the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 for the
        // first goods name, 2 for the second and 3 for the third.
        switch (localFieldId) {
            case 0 :
                return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeThemeField((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 2 :
                return onChangeCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeValueField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameField(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change that ObservableField.set reports; other
            // property ids are ignored.
            case 0: {
                synchronized(this) {
                    // 0x1 passes only the first-slot text mask 0x31, so a first-name change
                    // rewrites textViewG's text and nothing else.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThemeField(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeField, int fieldId) {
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
    private boolean onChangeCodeField(androidx.databinding.ObservableField<java.lang.String> CodeField, int fieldId) {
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
    private boolean onChangeValueField(androidx.databinding.ObservableField<java.lang.String> ValueField, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FengkouFullviewItem model = this.model;
        FengkouFullviewItem.GoodsSummary firstSummary = null;
        FengkouFullviewItem.GoodsSummary secondSummary = null;
        FengkouFullviewItem.GoodsSummary thirdSummary = null;
        boolean hasFirst = false;
        boolean hasSecond = false;
        boolean hasThird = false;
        int firstVisibility = 0;
        int secondVisibility = 0;
        int thirdVisibility = 0;
        int colorLine = 0;

        // 0x3d is the union of the three slot masks below; if none match, no summary is read.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x34 matches a full refresh, a new model or a second-name change (0x4). For 0x4
            // alone the 0x30 tests fail, so only the summary and hasSecond are computed, enough to
            // reread the name.
            if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    secondSummary = model.secondSummary;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    boolean secondMissing = secondSummary == null;
                    dirtyFlags |= secondMissing ? 0x8000000L : 0x4000000L;
                    // A missing summary hides the view with INVISIBLE rather than GONE, so it
                    // still holds its place in the layout.
                    secondVisibility = secondMissing ? View.INVISIBLE : View.VISIBLE;
                }
                hasSecond = secondSummary != null;
                dirtyFlags |= hasSecond ? 0x80L : 0x40L;
                if ((dirtyFlags & 0x30L) != 0) {
                    // For a present slot, 0x800000 enables the text-color choice and 0x8000000000
                    // the background choice below; an absent slot sets the other pair, which
                    // leaves both colors at 0.
                    dirtyFlags |= hasSecond ? (0x800000L | 0x8000000000L) : (0x400000L | 0x4000000000L);
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (model != null) {
                    thirdSummary = model.thirdSummary;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    boolean thirdMissing = thirdSummary == null;
                    dirtyFlags |= thirdMissing ? 0x8000L : 0x4000L;
                    thirdVisibility = thirdMissing ? View.INVISIBLE : View.VISIBLE;
                }
                hasThird = thirdSummary != null;
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= hasThird ? (0x20000L | 0x200000000L) : (0x10000L | 0x100000000L);
                }
                // 0x20000000 enables reading the third goods name only when the summary exists.
                dirtyFlags |= hasThird ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    firstSummary = model.firstSummary;
                }
                hasFirst = firstSummary != null;
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= hasFirst ? (0x800L | 0x80000000L) : (0x400L | 0x40000000L);
                }
                dirtyFlags |= hasFirst ? 0x2000L : 0x1000L;
                if ((dirtyFlags & 0x30L) != 0) {
                    boolean firstMissing = firstSummary == null;
                    dirtyFlags |= firstMissing ? 0x800000000L : 0x400000000L;
                    firstVisibility = firstMissing ? View.INVISIBLE : View.VISIBLE;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // The line color is taken from Theme.l3 only on a full refresh, not when the model
            // changes.
            colorLine = Theme.l3;
        }

        String thirdName = null;
        if ((dirtyFlags & 0x20000000L) != 0) {
            Goods thirdGoods = thirdSummary != null ? thirdSummary.goods : null;
            ObservableField<String> thirdGoodsName = thirdGoods != null ? thirdGoods.goodsName : null;
            // Registering under slot 3 subscribes to the current third goods name so a later set
            // triggers onChangeValueField; a null here drops the previous subscription when the
            // model or summary changes.
            updateRegistration(3, thirdGoodsName);
            if (thirdGoodsName != null) {
                thirdName = thirdGoodsName.get();
            }
        }

        boolean thirdHighlighted = false;
        if ((dirtyFlags & 0x200020000L) != 0) {
            // A slot is highlighted only when its trend is exactly 1; a missing summary counts as
            // trend 0 and gets normal colors.
            thirdHighlighted = (thirdSummary != null ? thirdSummary.trend : 0) == 1;
            if ((dirtyFlags & 0x200000000L) != 0) {
                // These bits record whether the background and text color use the highlight or
                // normal palette, so only the needed Theme colors are read further down.
                dirtyFlags |= thirdHighlighted ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= thirdHighlighted ? 0x20000000000L : 0x10000000000L;
            }
        }

        boolean secondHighlighted = false;
        if ((dirtyFlags & 0x8000800000L) != 0) {
            // Same rule for the second slot: trend 1 highlights, anything else including a missing
            // summary does not.
            secondHighlighted = (secondSummary != null ? secondSummary.trend : 0) == 1;
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= secondHighlighted ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                dirtyFlags |= secondHighlighted ? 0x2000000L : 0x1000000L;
            }
        }

        String firstName = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            Goods firstGoods = firstSummary != null ? firstSummary.goods : null;
            ObservableField<String> firstGoodsName = firstGoods != null ? firstGoods.goodsName : null;
            // Slot 0 tracks the first goods name; its changes arrive through onChangeNameField as
            // bit 0x1.
            updateRegistration(0, firstGoodsName);
            if (firstGoodsName != null) {
                firstName = firstGoodsName.get();
            }
        }

        String secondName = null;
        if ((dirtyFlags & 0x80L) != 0) {
            Goods secondGoods = secondSummary != null ? secondSummary.goods : null;
            ObservableField<String> secondGoodsName = secondGoods != null ? secondGoods.goodsName : null;
            // Slot 2 tracks the second goods name; its changes arrive through onChangeCodeField as
            // bit 0x4.
            updateRegistration(2, secondGoodsName);
            if (secondGoodsName != null) {
                secondName = secondGoodsName.get();
            }
        }

        boolean firstHighlighted = false;
        if ((dirtyFlags & 0x80000800L) != 0) {
            // Example: a first summary with trend 1 on a new model sets 0x800 and 0x80000000
            // earlier, so here 0x200 and 0x200000 are added, selecting Theme.c1 as background and
            // Theme.t5 as text color.
            firstHighlighted = (firstSummary != null ? firstSummary.trend : 0) == 1;
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= firstHighlighted ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                dirtyFlags |= firstHighlighted ? 0x200000L : 0x100000L;
            }
        }

        // a missing summary shows an empty name
        long secondTextFlags = dirtyFlags & 0x34L;
        if (secondTextFlags != 0) {
            if (!hasSecond) {
                secondName = "";
            }
        } else {
            // When the second-slot text mask did not match, the name is not applied, so it is
            // reset to null.
            secondName = null;
        }
        long firstTextFlags = dirtyFlags & 0x31L;
        if (firstTextFlags != 0) {
            if (!hasFirst) {
                firstName = "";
            }
        } else {
            firstName = null;
        }
        long thirdTextFlags = dirtyFlags & 0x38L;
        if (thirdTextFlags != 0) {
            if (!hasThird) {
                thirdName = "";
            }
        } else {
            thirdName = null;
        }

        // Each mask is the union of one branch bit per slot; for normalBackground, 0x100,
        // 0x1000000 and 0x1000000000 are the first, second and third slots' normal-background
        // bits, so Theme.b2 is read only if some slot needs it.
        int normalBackground = (dirtyFlags & 0x1001000100L) != 0 ? Theme.b2 : 0;
        int normalTextColor = (dirtyFlags & 0x10000140000L) != 0 ? Theme.t3 : 0;
        int highlightTextColor = (dirtyFlags & 0x20000280000L) != 0 ? Theme.t5 : 0;
        int highlightBackground = (dirtyFlags & 0x2002000200L) != 0 ? Theme.c1 : 0;

        // Each color follows its slot's enable bit, then the highlight flag picks between the two
        // palette values; when the enable bit is clear the color stays 0.
        int firstBackground = (dirtyFlags & 0x800L) != 0 ? (firstHighlighted ? highlightBackground : normalBackground) : 0;
        int secondTextColor = (dirtyFlags & 0x800000L) != 0 ? (secondHighlighted ? highlightTextColor : normalTextColor) : 0;
        int firstTextColor = (dirtyFlags & 0x80000000L) != 0 ? (firstHighlighted ? highlightTextColor : normalTextColor) : 0;
        int secondBackground = (dirtyFlags & 0x8000000000L) != 0 ? (secondHighlighted ? highlightBackground : normalBackground) : 0;
        int thirdBackground = (dirtyFlags & 0x200000000L) != 0 ? (thirdHighlighted ? highlightBackground : normalBackground) : 0;
        int thirdTextColor = (dirtyFlags & 0x20000L) != 0 ? (thirdHighlighted ? highlightTextColor : normalTextColor) : 0;

        long styleFlags = dirtyFlags & 0x30L;
        // Styles are applied only on a new model or full refresh; an absent slot gets color 0,
        // which Converters.convertColorToDrawable turns into a transparent ColorDrawable.
        if (styleFlags != 0) {
            if (!hasFirst) {
                firstBackground = 0;
                firstTextColor = 0;
            }
            if (!hasSecond) {
                secondBackground = 0;
                secondTextColor = 0;
            }
            if (!hasThird) {
                thirdBackground = 0;
                thirdTextColor = 0;
            }
        } else {
            firstBackground = 0;
            firstTextColor = 0;
            secondBackground = 0;
            secondTextColor = 0;
            thirdBackground = 0;
            thirdTextColor = 0;
        }

        if (styleFlags != 0) {
            // All three slots get background, text color and visibility in one pass, so a slot
            // that goes from present to absent is reset as well.
            ViewBindingAdapter.setBackground(this.textViewG, Converters.convertColorToDrawable(firstBackground));
            BindAdapters.bindTextColor(this.textViewG, firstTextColor);
            this.textViewG.setVisibility(firstVisibility);
            ViewBindingAdapter.setBackground(this.textViewH, Converters.convertColorToDrawable(secondBackground));
            BindAdapters.bindTextColor(this.textViewH, secondTextColor);
            this.textViewH.setVisibility(secondVisibility);
            ViewBindingAdapter.setBackground(this.textViewI, Converters.convertColorToDrawable(thirdBackground));
            BindAdapters.bindTextColor(this.textViewI, thirdTextColor);
            this.textViewI.setVisibility(thirdVisibility);
        }
        // Text is set per slot by its own mask, so a name change alone updates that one text
        // without touching colors or visibility.
        if (firstTextFlags != 0) {
            TextViewBindingAdapter.setText(this.textViewG, firstName);
        }
        if (secondTextFlags != 0) {
            TextViewBindingAdapter.setText(this.textViewH, secondName);
        }
        if (thirdTextFlags != 0) {
            TextViewBindingAdapter.setText(this.textViewI, thirdName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The dash view's line color is only reset on a full refresh.
            this.dashView.setLineColor(colorLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
