/*
 * Binds a chart page to a BasisViewModel and the current theme, tracking pending work in one long
 * of dirty bits. Setters and observable callbacks only set bits under the object lock and request
 * a rebind. executeBindings later takes and clears the bits, reads only the theme values and view
 * model fields they cover, and writes the results into the views. Bits 0x1, 0x2, 0x4, 0x8 and 0x10
 * mark theme, value, fullscreen, title and view model, and 0x20 marks a full refresh. Bits 0x40
 * and 0x80 exist only within one pass, to pick the fullscreen icon, and fullscreen button clicks
 * reach the view model through mCallback1.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class PageBasisBindingImpl extends PageBasisBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression: mapBindings puts the chart view at index 7 and
     * the aim view at index 8 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page_cv, 7);
        sViewsWithIds.put(R.id.page_basis_aim, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView valueText;
    @NonNull
    private final android.widget.ImageView fullscreenButton;
    /**
     * Built once in the constructor, so every bind pass attaches the same listener object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PageBasisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: indices 0 to 6 hold the views with binding
        // expressions, and 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PageBasisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four cases of onFieldChange and
        // the updateRegistration slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (com.cpiz.android.bubbleview.BubbleTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.galvizo.sky.libs.chart.AimView) bindings[8]
            , (cn.galvizo.sky.libs.chart.ChartView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tags only let mapBindings locate these views, and they are cleared once the views
        // are held in fields.
        this.labelText.setTag(null);
        this.bubbleView.setTag(null);
        this.markText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[5];
        this.valueText.setTag(null);
        this.fullscreenButton = (android.widget.ImageView) bindings[6];
        this.fullscreenButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Runs after every view field and mCallback1 are assigned, because the pass it schedules
        // reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20. That bit applies the theme values, and the 0x3f
                // mask includes it, so all three view model fields are also re-read.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 172 is taken; any other id leaves the binding untouched and returns
        // false, and a value of another type fails the cast.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.quote.BasisViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.quote.BasisViewModel viewModel) {
        // Written outside the lock, but executeBindings copies it to a local once, so a single
        // pass always uses one view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of the 0x32, 0x35 and 0x38 masks, so a new view model forces value,
            // fullscreen and title to be read and re-registered.
            dirtyFlags |= 0x10L;
        }
        // Notifies listeners for id 172, then schedules a pass that will see bit 0x10.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 theme, 1 value, 2 fullscreen, 3 title. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onValueTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFullscreenChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
     * Returning true makes the base class schedule a pass, and any other id returns false.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in the 0x32 and 0x3f masks, so the next pass re-reads and sets just the
     * value text.
     */
    private boolean onValueTextChanged(androidx.databinding.ObservableField<java.lang.String> g, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is only in the 0x38 and 0x3f masks, so only the title is re-read and set.
     */
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> g, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in the 0x35 mask, so the fullscreen flag, margin and icon are redone and the
     * text views are left alone.
     */
    private boolean onFullscreenChanged(androidx.databinding.ObservableBoolean g, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A change that lands while the views
            // are being written then sets a new bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.galvizo.acg.act.quote.BasisViewModel viewModel = this.viewModel;
        // When a block's bit is set but the view model or its field is null, these defaults are
        // what the views get: null texts, and fullscreen false with its margin.
        boolean fullscreen = false;
        int bubbleTextColor = 0;
        int markBackgroundColor = 0;
        int ValueTextColor = 0;
        int labelTextColor = 0;
        int markTextColor = 0;
        Drawable labelBackground = null;
        String androidTextValueText = null;
        String androidTextTitleText = null;
        int MinutePageOprateBtnsMarginBottom = 0;

        // Theme colours and the label background are read on a full invalidation and on a theme
        // change (0x1). Slot 0 is registered on ThemeUtil.currentTheme here, so a switch sets 0x1.
        if ((dirtyFlags & 0x21L) != 0) {
            updateRegistration(0, ThemeUtil.currentTheme);
            bubbleTextColor = Theme.t2;
            markBackgroundColor = Theme.b1;
            ValueTextColor = Theme.t3;
            labelTextColor = Theme.t5;
            int labelBackgroundResource = Theme.shape_bg_c1_radius;
            markTextColor = Theme.c1;
            labelBackground = ThemeUtil.getDrawble(labelBackgroundResource);
        }

        // 0x3f is theme, value, fullscreen, title, view model and full invalidation
        // (0x1|0x2|0x4|0x8|0x10|0x20).
        if ((dirtyFlags & 0x3fL) != 0) {
            // Re-registering slot 1 on the current field moves the listener after a view model
            // swap, and registering null drops the old listener.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> valueField = null;
                if (viewModel != null) {
                    valueField = viewModel.value;
                }
                updateRegistration(1, valueField);
                if (valueField != null) {
                    androidTextValueText = valueField.get();
                }
            }
            // With no view model or field, fullscreen stays false and the enter icon and
            // non-fullscreen margin are used. A theme change (0x1) reloads the themed icon.
            if ((dirtyFlags & 0x35L) != 0) {
                ObservableBoolean fullscreenField = null;
                if (viewModel != null) {
                    fullscreenField = viewModel.fullscreen;
                }
                updateRegistration(2, fullscreenField);
                if (fullscreenField != null) {
                    fullscreen = fullscreenField.get();
                }
                // marks which of the two fullscreen icons has to be loaded below
                if(fullscreen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                MinutePageOprateBtnsMarginBottom = Util.getMinutePageOprateBtnsBottom(fullscreen, true, false, false);
            }
            // Covers title, view model and full refresh, re-registering slot 3 the same way as the
            // value block.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.title;
                }
                updateRegistration(3, titleField);
                if (titleField != null) {
                    androidTextTitleText = titleField.get();
                }
            }
        }
        // Only the icon flagged above is loaded, so a pass fetches at most one. If the 0x35 block
        // did not run, neither bit is set and both icons stay null.
        Drawable enterFullscreenIcon = (dirtyFlags & 0x40L) != 0 ? ThemeUtil.getDrawble(Theme.img_quote_enter_fullscreen) : null;
        Drawable exitFullscreenIcon = (dirtyFlags & 0x80L) != 0 ? ThemeUtil.getDrawble(Theme.img_quote_exit_fullscreen) : null;
        Drawable FullscreenIconDrawableButtonBackground = null;
        // Example: only 0x4 is set and the field now reads true. The 0x3f and 0x35 tests pass,
        // 0x80 is added, the exit icon is loaded and picked here, and the margin for true is
        // applied below. The 0x32 and 0x38 tests fail, so title and value are not touched.
        if ((dirtyFlags & 0x35L) != 0) {
            FullscreenIconDrawableButtonBackground = fullscreen ? exitFullscreenIcon : enterFullscreenIcon;
        }
        // labelText gets the themed drawable as its background and markText a plain colour
        // drawable; title and value share one text colour.
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapter.setBackground(this.labelText, labelBackground);
            BindAdapters.bindTextColor(this.labelText, labelTextColor);
            BindAdapters.bindTextColor(this.bubbleView, bubbleTextColor);
            ViewBindingAdapter.setBackground(this.markText, Converters.convertColorToDrawable(markBackgroundColor));
            BindAdapters.bindTextColor(this.markText, markTextColor);
            BindAdapters.bindTextColor(this.titleText, ValueTextColor);
            BindAdapters.bindTextColor(this.valueText, ValueTextColor);
            // The click listener is attached on a full invalidation (and again on a theme change);
            // it needs no view model data.
            this.fullscreenButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidTextTitleText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, androidTextValueText);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Margin and icon come from the same fullscreen value read in this pass, so they
            // always match.
            BindingAdapters.bindMarginBottom(this.fullscreenButton, MinutePageOprateBtnsMarginBottom);
            BindingAdapters.bindScaledImageDrawable(this.fullscreenButton, FullscreenIconDrawableButtonBackground, null);
        }
    }
    // callback listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is not checked because mCallback1 is the only callback; if no view model is
        // set, the click is ignored.
        cn.galvizo.acg.act.quote.BasisViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFullscreenClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
