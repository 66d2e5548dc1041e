/*
 * Shows three signed amounts, each above a caption, with two dividers between them, and recolours
 * them when ThemeUtil.currentTheme changes. Each of the six label and value setters owns one dirty
 * bit, the theme owns 0x1 and a full bind owns 0x80. executeBindings snapshots the bits, computes
 * colour and formatted text only for the values whose bits are set, and writes each view under the
 * mask of its inputs. A second group of parent setters stores strings and colours and sets 0x100.
 * Those are written last in a pass, so any that are non-null replace the amount or caption text in
 * the same view. Every bit update and the snapshot happen under the object lock.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;

public class IncludeHeaderInfoHgtFundPagerBindingImpl extends IncludeHeaderInfoHgtFundPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final DigitalTextView priceText1;
    @NonNull
    private final TextView labelText1;
    @NonNull
    private final View divider1;
    @NonNull
    private final DigitalTextView priceText2;
    @NonNull
    private final TextView labelText2;
    @NonNull
    private final View divider2;
    @NonNull
    private final DigitalTextView priceText3;
    @NonNull
    private final TextView labelText3;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x80, which every mask in
     * executeBindings includes.
     */
    private long dirtyFlags = -1L;


    public IncludeHeaderInfoHgtFundPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views: the root, three amount and caption pairs, and the two dividers between them,
        // picked out by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IncludeHeaderInfoHgtFundPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, used for ThemeUtil.currentTheme.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText1 = (DigitalTextView) bindings[1];
        this.priceText1.setTag(null);
        this.labelText1 = (TextView) bindings[2];
        this.labelText1.setTag(null);
        this.divider1 = (View) bindings[3];
        this.divider1.setTag(null);
        this.priceText2 = (DigitalTextView) bindings[4];
        this.priceText2.setTag(null);
        this.labelText2 = (TextView) bindings[5];
        this.labelText2.setTag(null);
        this.divider2 = (View) bindings[6];
        this.divider2.setTag(null);
        this.priceText3 = (DigitalTextView) bindings[7];
        this.priceText3.setTag(null);
        this.labelText3 = (TextView) bindings[8];
        this.labelText3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 reaches every compute mask and write mask, including the 0x180 blocks that
            // apply the parent texts.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot id returns false.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // A theme change sets only 0x1. That recolours the three values, the labels and the
            // dividers.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setLabel1(@Nullable String Label1) {
        this.label1 = Label1;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Each setter sets its own bit and notifies the id that setVariable matches for it; label3
        // owns 0x4 and label2 owns 0x8, so the bit order is not the label order.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLabel3(@Nullable String Label3) {
        this.label3 = Label3;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLabel2(@Nullable String Label2) {
        this.label2 = Label2;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setValue3(long Value3) {
        this.value3 = Value3;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // The value feeds both its colour and its formatted text on the next pass.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setValue1(long Value1) {
        this.value1 = Value1;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setValue2(long Value2) {
        this.value2 = Value2;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setLabel1((String) variable);
        } else if (82 == variableId) {
            setLabel3((String) variable);
        } else if (81 == variableId) {
            setLabel2((String) variable);
        } else if (163 == variableId) {
            setValue3((long) variable);
        } else if (161 == variableId) {
            setValue1((long) variable);
        } else if (162 == variableId) {
            setValue2((long) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // Snapshot and clear happen in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label1 = this.label1;
        java.lang.String label3 = this.label3;
        java.lang.String label2 = this.label2;
        long value3 = this.value3;
        long value1 = this.value1;
        long value2 = this.value2;
        Theme theme = null;
        int value3Color = 0;
        java.lang.String value3Text = null;
        int value1Color = 0;
        java.lang.String value1Text = null;
        int value2Color = 0;
        java.lang.String value2Text = null;
        int labelColor = 0;
        int dividerColor = 0;

        // 0xf1 covers the theme, the three values and a full bind, so label changes alone skip the
        // theme read. Registering on each pass keeps ThemeUtil.currentTheme observed under id 0.
        if ((dirtyFlags & 0xf1L) != 0) {
            // read ThemeUtil.currentTheme
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            updateRegistration(0, themeField);

            // read ThemeUtil.currentTheme.get()
            theme = themeField != null ? themeField.get() : null;
        }
        // 0x91 is the theme, value3 or a full bind. The colour is recomputed on all three, but the
        // text only when the number changed or on a full bind (0x90), so a theme change alone
        // keeps the existing text.
        if ((dirtyFlags & 0x91L) != 0) {
            // read ColorUtils.getColorByPoM(theme, value3)
            value3Color = ColorUtils.getColorByPoM(theme, value3);
            if ((dirtyFlags & 0x90L) != 0) {
                // read DataUtils.formatAmount(value3)
                value3Text = DataUtils.formatAmount(value3);
            }
        }
        // value1 follows the same pattern with bit 0x20; for example, setValue1(-500) sets 0x20,
        // so its text and colour are rebuilt while value2 and value3 are left as they are.
        if ((dirtyFlags & 0xa1L) != 0) {
            // read ColorUtils.getColorByPoM(theme, value1)
            value1Color = ColorUtils.getColorByPoM(theme, value1);
            if ((dirtyFlags & 0xa0L) != 0) {
                // read DataUtils.formatAmount(value1)
                value1Text = DataUtils.formatAmount(value1);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // value2 uses bit 0x40 in the same way; its text and colour do not depend on each
            // other, so the order of the two steps does not matter.
            if ((dirtyFlags & 0xc0L) != 0) {
                // read DataUtils.formatAmount(value2)
                value2Text = DataUtils.formatAmount(value2);
            }
            // read ColorUtils.getColorByPoM(theme, value2)
            value2Color = ColorUtils.getColorByPoM(theme, value2);
        }
        // Label and divider colours are read on a full bind and on a theme change.
        if ((dirtyFlags & 0x81L) != 0) {
            // read Theme.t3 and Theme.l2
            labelColor = Theme.t3;
            dividerColor = Theme.l2;
        }

        // Each write checks the narrowest mask of its inputs: text uses its value bit plus 0x80,
        // and colour adds the theme bit 0x1.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.priceText1, value1Text);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            BindAdapters.bindTextColor(this.priceText1, value1Color);
        }
        // Caption texts depend only on their own label bit and a full bind: label1 on 0x2, label2
        // on 0x8 and label3 on 0x4.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.labelText1, label1);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            BindAdapters.bindTextColor(this.labelText1, labelColor);
            // Converters.convertColorToDrawable turns the divider colour into a ColorDrawable,
            // which is set as the divider's background.
            ViewBindingAdapter.setBackground(this.divider1, Converters.convertColorToDrawable(dividerColor));
            BindAdapters.bindTextColor(this.labelText2, labelColor);
            ViewBindingAdapter.setBackground(this.divider2, Converters.convertColorToDrawable(dividerColor));
            BindAdapters.bindTextColor(this.labelText3, labelColor);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.priceText2, value2Text);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindAdapters.bindTextColor(this.priceText2, value2Color);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.labelText2, label2);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.priceText3, value3Text);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            BindAdapters.bindTextColor(this.priceText3, value3Color);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.labelText3, label3);
        }
        // What the parent layouts set (0x100): the three formatted amounts in their colours, each above its caption;
        // each text that the parent has set is shown, whether or not the others are.
        if ((dirtyFlags & 0x180L) != 0 && mTitle != null) {
            TextViewBindingAdapter.setText(this.priceText1, mTitle);
            BindAdapters.bindTextColor(this.priceText1, mTitleColor);
        }
        // A null parent string skips its block, so the view keeps what earlier writes gave it. A
        // colour setter on its own also sets 0x100, which rewrites the matching text together with
        // the new colour.
        if ((dirtyFlags & 0x180L) != 0 && mSubtitle != null) {
            TextViewBindingAdapter.setText(this.priceText2, mSubtitle);
            BindAdapters.bindTextColor(this.priceText2, mSubtitleColor);
        }
        if ((dirtyFlags & 0x180L) != 0 && mDescription != null) {
            TextViewBindingAdapter.setText(this.priceText3, mDescription);
            BindAdapters.bindTextColor(this.priceText3, mDescriptionColor);
        }
        // mValue, mUnit and mLabel replace only the caption texts and leave the caption colour as
        // the theme set it.
        if ((dirtyFlags & 0x180L) != 0 && mValue != null) {
            TextViewBindingAdapter.setText(this.labelText1, mValue);
        }
        if ((dirtyFlags & 0x180L) != 0 && mUnit != null) {
            TextViewBindingAdapter.setText(this.labelText2, mUnit);
        }
        if ((dirtyFlags & 0x180L) != 0 && mLabel != null) {
            TextViewBindingAdapter.setText(this.labelText3, mLabel);
        }
    }


    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): label1
        flag 2 (0x4L): label3
        flag 3 (0x8L): label2
        flag 4 (0x10L): value3
        flag 5 (0x20L): value1
        flag 6 (0x40L): value2
        flag 7 (0x80L): null
        flag 8 (0x100L): the parent's title, subtitle, description, their colours, value, unit, label
    flag mapping end*/

    private void parentValueChanged() {
        // All nine parent setters come through here. The single bit 0x100 covers them all, so a
        // change to any one of them re-applies every non-null parent text on the next pass.
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // Only title and value notify a property id; the other parent setters just mark 0x100.
        notifyPropertyChanged(cn.galvizo.emstock.BR.title);
        parentValueChanged();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        parentValueChanged();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.mDescription = description;
        parentValueChanged();
    }

    @Override
    public void setTitleColor(int titleColor) {
        this.mTitleColor = titleColor;
        parentValueChanged();
    }

    @Override
    public void setSubtitleColor(int subtitleColor) {
        this.mSubtitleColor = subtitleColor;
        parentValueChanged();
    }

    @Override
    public void setDescriptionColor(int descriptionColor) {
        this.mDescriptionColor = descriptionColor;
        parentValueChanged();
    }

    @Override
    public void setValue(@Nullable String value) {
        this.mValue = value;
        notifyPropertyChanged(cn.galvizo.emstock.BR.value);
        parentValueChanged();
    }

    @Override
    public void setUnit(@Nullable String unit) {
        this.mUnit = unit;
        parentValueChanged();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        parentValueChanged();
    }

}
