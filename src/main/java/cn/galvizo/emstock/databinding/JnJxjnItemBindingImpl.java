/*
 * Binds one list row to a JXJN record: the record's desc, its JN's title, up to two tag labels and
 * a yearly-yield figure whose color is computed from that figure, plus theme colors and a digit
 * typeface. Setters and the theme observer only set dirty bits and schedule a rebind.
 * executeBindings later takes and clears those bits under the lock, and updates only the views
 * whose inputs changed. Position and the click listener drive no view: they are read only when the
 * root layout is clicked, and then passed to the listener's onEvent.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.main.pojo.JN;
import cn.galvizo.acg.act.main.pojo.JXJN;
import cn.galvizo.acg.act.main.pojo.Tag;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;

import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the ClickHandler callback, so clicks on the root layout come back to
 * _internalCallbackOnClick.
 */
public class JnJxjnItemBindingImpl extends JnJxjnItemBinding implements ClickHandler.ClickCallback {

    /**
     * Both tables are null: nothing is included, and no view is mapped by id alone, so mapBindings
     * finds all eight views through their binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 3, which this class keeps instead of passing it to the base constructor. Its only
     * binding is the l2 theme color.
     */
    @NonNull
    private final View backgroundView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty bits: 0x1 theme colors, 0x2 data, 0x4 position, 0x8 click listener, 0x10 all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into an 8-slot array, indices 0 to 7, which the private
     * constructor then unpacks.
     */
    public JnJxjnItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private JnJxjnItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observables this binding can register, and only Theme.themeValues
        // (local field 0) is registered. The views must be passed in the order the base
        // constructor expects, while slots 0 and 3 are kept in this class.
        super(bindingComponent, view, 1
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each tag is cleared once the views are mapped, because the tags only served to locate
        // the views.
        this.rootLayout.setTag(null);
        this.backgroundView = (View) bindings[3];
        this.backgroundView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        this.volumeText.setTag(null);
        this.rateText.setTag(null);
        this.amountText.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view.
        setRootTag(view);
        // listeners
        clickCallback = new ClickHandler(this, 1);
        // Starting from the 0x10 bit makes the first pass apply every block, including the click
        // listener and typeface, which are only set on a full pass.
        invalidateAll();
    }

    /**
     * Replacing the flags with 0x10 alone is enough, because every block in executeBindings tests
     * a mask that contains 0x10 (0x11 for theme, 0x12 for data).
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the position and listener bits that no view
     * uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids to setters: 80 is data, 111 is position and 113 is the click listener. Any
     * other id returns false. A value of the wrong type throws ClassCastException, and position
     * must not be null, since it is unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setData((JXJN) variable);
        } else if (111 == variableId) {
            setPosition((Integer) variable);
        } else if (113 == variableId) {
            setClickListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0, which executeBindings registers for Theme.themeValues, is observed.
        // Changes from any other local field are reported as no change.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<HashMap<String, Integer>>) observable, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole ObservableField changed, which is how ObservableField.set
     * notifies. Other ids are ignored. Returning true lets the base class schedule a rebind for
     * the 0x1 bit.
     */
    private boolean onThemeChanged(ObservableField<HashMap<String, Integer>> ThemeObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * requestRebind batches, so several setters called before the next frame lead to a single
     * executeBindings pass.
     */
    public void setData(@Nullable cn.galvizo.acg.act.main.pojo.JXJN Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is never tested on its own by executeBindings. The position only matters when a
     * click is forwarded.
     */
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Like position, bit 0x8 changes no view. The listener is read from the field at click time.
     */
    public void setClickListener(@Nullable cn.galvizo.bind.BindDataProvider ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * sourceId is not checked because only one click source, id 1, is created. With no listener
     * set the click is ignored. Otherwise the listener receives the clicked view, the current
     * record and the position.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        BindDataProvider clickListener = mClickListener;
        JXJN data = mData;
        int position = mPosition;
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);

        if (clickListenerJavaLangObjectNull) {
            clickListener.onEvent(view, data, position);
        }
    }

    /**
     * Flags are copied and zeroed under the lock, so a change that arrives during this pass sets
     * new bits and leads to another pass. Example: after setData alone the flags are 0x2, so
     * themeDirty is 0 and dataDirty is 0x2, and only texts change. The initial 0x10 makes both
     * nonzero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JXJN data = mData;
        // Starting at 0 means a null record, a null JN or a null tag list all count as no tags.
        int tagCount = 0;
        // 0x11 means a theme change or a full invalidation.
        long themeDirty = dirtyFlags & 0x11L;
        int themeT1Color;
        int themeT3Color;
        int themeL2Color;
        int themeC5Color;
        if (themeDirty != 0) {
            ObservableField<HashMap<String, Integer>> themeColors = Theme.themeValues;
            // Registration is repeated on every pass so that whatever Theme.themeValues currently holds
            // is observed under local id 0.
            updateRegistration(0, themeColors);
            HashMap<String, Integer> colorMap;
            // Each step tolerates null, so a missing observable or map leaves all four colors
            // null.
            if (themeColors != null) {
                colorMap = themeColors.get();
            } else {
                colorMap = null;
            }
            Integer t1Color;
            Integer t3Color;
            Integer l2Color;
            Integer c5Color;
            if (colorMap != null) {
                t1Color = colorMap.get("t1");
                t3Color = colorMap.get("t3");
                l2Color = colorMap.get("l2");
                c5Color = colorMap.get("c5");
            } else {
                c5Color = null;
                t1Color = null;
                t3Color = null;
                l2Color = null;
            }
            // safeUnbox turns a missing color key into 0, which as an ARGB int is fully
            // transparent.
            themeT1Color = ViewDataBinding.safeUnbox(t1Color);
            themeT3Color = ViewDataBinding.safeUnbox(t3Color);
            themeL2Color = ViewDataBinding.safeUnbox(l2Color);
            themeC5Color = ViewDataBinding.safeUnbox(c5Color);
        } else {
            // These zeros are never applied, because the theme block below is skipped whenever
            // this branch runs.
            themeC5Color = 0;
            themeT1Color = 0;
            themeT3Color = 0;
            themeL2Color = 0;
        }
        // 0x12 means a new record or a full invalidation.
        long dataDirty = dirtyFlags & 0x12L;
        boolean hasFirstTag;
        String secondTagText;
        String yearYield;
        int yearYieldColor;
        boolean hasSecondTag;
        String firstTagText;
        String title;
        String desc;
        if (dataDirty != 0) {
            JN itemData;
            if (data != null) {
                itemData = data.getData();
                desc = data.getDesc();
            } else {
                desc = null;
                itemData = null;
            }
            List<Tag> tags;
            if (itemData != null) {
                title = itemData.getTitle();
                tags = itemData.getTags();
                yearYield = itemData.getYearYield();
            } else {
                yearYield = null;
                title = null;
                tags = null;
            }
            Tag firstTag;
            Tag secondTag;
            if (tags != null) {
                // getFromList returns null for an index past the end. A one-tag list therefore
                // gives tagCount 1, hasFirstTag true, hasSecondTag false and secondTag null.
                firstTag = ViewDataBinding.getFromList(tags, 0);
                tagCount = tags.size();
                secondTag = ViewDataBinding.getFromList(tags, 1);
            } else {
                secondTag = null;
                firstTag = null;
            }
            // rateText's color comes from the yield text itself, so it refreshes with the data,
            // not with the theme.
            yearYieldColor = ColorUtils.getColorBySign(yearYield);
            firstTagText = firstTag != null ? firstTag.getText() : null;
            hasSecondTag = tagCount > 1;
            hasFirstTag = tagCount > 0;
            if (secondTag != null) {
                secondTagText = secondTag.getText();
            } else {
                secondTagText = null;
            }
        } else {
            // Placeholders only; the data block below is skipped in this case.
            firstTagText = null;
            title = null;
            desc = null;
            secondTagText = null;
            yearYield = null;
            hasSecondTag = false;
            hasFirstTag = false;
            yearYieldColor = 0;
        }
        // Set only on a full invalidation, since neither depends on a variable. A later change to
        // Theme.digitFace is picked up only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
            Typeface digitFace = Theme.digitFace;
            this.titleText.setTypeface(digitFace);
            this.rateText.setTypeface(digitFace);
        }
        if (themeDirty != 0) {
            // l2 colors the background view, t3 and t1 the first two texts, and c5 both tag texts.
            this.backgroundView.setBackgroundColor(themeL2Color);
            this.titleText.setTextColor(themeT3Color);
            this.priceText.setTextColor(themeT1Color);
            this.changeText.setTextColor(themeC5Color);
            // changeText gets a background built from the c5 color. Every other argument is a
            // constant, so only a theme change alters it.
            Drawables.setViewBackground(this.changeText, 0, null, themeC5Color, 0.0F, 1, 0.0F, 0.0F, 0.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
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
            this.volumeText.setTextColor(themeC5Color);
            // Gives volumeText the same c5-based background as changeText.
            Drawables.setViewBackground(this.volumeText, 0, null, themeC5Color, 0.0F, 1, 0.0F, 0.0F, 0.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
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
            this.amountText.setTextColor(themeT3Color);
        }
        if (dataDirty != 0) {
            // titleText shows the record's desc, and priceText shows the JN title.
            TextViewBindingAdapter.setText(this.titleText, desc);
            TextViewBindingAdapter.setText(this.priceText, title);
            // Each tag view's visibility follows whether its tag exists. The text is set even when
            // the view is hidden, and null leaves the TextView empty.
            BindingAdapters.bindGoneUnless(this.changeText, hasFirstTag);
            TextViewBindingAdapter.setText(this.changeText, firstTagText);
            BindingAdapters.bindGoneUnless(this.volumeText, hasSecondTag);
            TextViewBindingAdapter.setText(this.volumeText, secondTagText);
            TextViewBindingAdapter.setText(this.rateText, yearYield);
            this.rateText.setTextColor(yearYieldColor);
        }
    }
}
