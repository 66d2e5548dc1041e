/*
 * Binds the KLineTitleViewModel in state to a ConstraintLayout with a CmfbLandView, a divider, a
 * SegmentGroup and seven DigitalTextViews. setState sets one bit in mDirtyFlags, and so does a
 * change to each of five observable state fields: pageMode, titleSecond, titleFirst, displayTitle
 * and displaySubtitle. executeBindings snapshots the bits and, for each one, re-reads only the
 * matching field, re-registers its listener and updates only the view that shows it. chartOffset
 * is a plain field, so it is read only when the state is set or everything is invalidated. Colors
 * come from static Theme values and are applied only on a full invalidate, bit 0x80.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class LayoutQuoteLandCmBindingImpl extends LayoutQuoteLandCmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The three views found only by id take slots 11 to 13,
        // after the ten bound views in slots 0 to 10.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_cm_info, 11);
        sViewsWithIds.put(R.id.rb_left, 12);
        sViewsWithIds.put(R.id.rb_right, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView displaySubtitleText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView headerLabel;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView titleSecondText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView titleFirstText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView displayTitleLabel;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView displayTitleText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView displaySubtitleLabel;

    public LayoutQuoteLandCmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutQuoteLandCmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: slot 0 for a theme field and slots 1 to 5 for the five observable
        // state fields, in the order onFieldChange dispatches them.
        super(bindingComponent, root, 6
            , (cn.galvizo.acg.act.quote.component.CmfbLandView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (cn.galvizo.acg.widget.SegmentGroup) bindings[6]
            );
        // Clears the tags on every bound view once mapping has found them; the id-only views in
        // slots 11 to 13 are left untouched.
        this.cmfbView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.displaySubtitleText = (cn.galvizo.acg.widget.DigitalTextView) bindings[10];
        this.displaySubtitleText.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.headerLabel = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.headerLabel.setTag(null);
        this.titleSecondText = (cn.galvizo.acg.widget.DigitalTextView) bindings[4];
        this.titleSecondText.setTag(null);
        this.titleFirstText = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
        this.titleFirstText.setTag(null);
        this.displayTitleLabel = (cn.galvizo.acg.widget.DigitalTextView) bindings[7];
        this.displayTitleLabel.setTag(null);
        this.displayTitleText = (cn.galvizo.acg.widget.DigitalTextView) bindings[8];
        this.displayTitleText.setTag(null);
        this.displaySubtitleLabel = (cn.galvizo.acg.widget.DigitalTextView) bindings[9];
        this.displaySubtitleLabel.setTag(null);
        this.segmentGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 theme, 0x2 pageMode, 0x4 titleSecond, 0x8 titleFirst, 0x10
                // displayTitle, 0x20 displaySubtitle, 0x40 state and 0x80 full rebind. Assigning
                // 0x80 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing is included here, so only this binding's own bits decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 175 sets the state; any other id is refused with false.
        if (175 == variableId) {
            setState((cn.galvizo.acg.act.quote.component.KLineTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable cn.galvizo.acg.act.quote.component.KLineTitleViewModel State) {
        this.state = State;
        synchronized(this) {
            // 0x40 is in every state mask (0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0xc0). A new state
            // therefore re-reads all five fields and chartOffset, but it does not re-apply the
            // theme colors, which need 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot goes to a handler that sets its own bit, and only fieldId 0, a change of the
        // whole field, marks it dirty. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangePageMode((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitleSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleFirst((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDisplayTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDisplaySubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ViewModelTheme, int fieldId) {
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
    private boolean onChangePageMode(androidx.databinding.ObservableInt statePageMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A pageMode change gives flags 0x2, which passes only 0xfe and 0xc2. The next
                    // pass re-reads pageMode and resets the cmfbView height, and nothing else.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleSecond(androidx.databinding.ObservableField<java.lang.String> stateTitleSecond, int fieldId) {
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
    private boolean onChangeTitleFirst(androidx.databinding.ObservableField<java.lang.String> stateTitleFirst, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Worked case: titleFirst changes, so the flags are 0x8. 0x8 & 0xfe = 0x8
                    // enters the state block, but only 0xc8 matches (0x8 & 0xc4 = 0, 0x8 & 0xc0 =
                    // 0), so only titleFirstText is updated.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDisplayTitle(androidx.databinding.ObservableField<java.lang.String> stateDisplayTitle, int fieldId) {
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
    private boolean onChangeDisplaySubtitle(androidx.databinding.ObservableField<java.lang.String> stateDisplaySubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.quote.component.KLineTitleViewModel state = this.state;
        // Every local keeps its default of 0 or null unless the same mask that guards its setter
        // also reads it. A skipped branch therefore never writes a default into a view. With a
        // null state the reads find nothing, so texts are set to null and the height and margin
        // get 0.
        int themeB6 = 0;
        int themeT3 = 0;
        int themeL2 = 0;
        int themeT5 = 0;
        int themeC5 = 0;
        int themeC1 = 0;
        int statePageModeGet = 0;
        java.lang.String stateDisplaySubtitleGet = null;
        int stateChartOffset = 0;
        java.lang.String stateTitleSecondGet = null;
        java.lang.String stateDisplayTitleGet = null;
        java.lang.String stateTitleFirstGet = null;

        if ((dirtyFlags & 0x80L) != 0) {
                themeB6 = Theme.b6;
                themeT3 = Theme.t3;
                themeL2 = Theme.l2;
                themeT5 = Theme.t5;
                themeC5 = Theme.c5;
                themeC1 = Theme.c1;
        }
        // 0xfe is every bit except the theme bit 0x1, so any state-related or full-rebind bit
        // enters this block.
        if ((dirtyFlags & 0xfeL) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableInt statePageMode = null;
                    if (state != null) {
                        statePageMode = state.pageMode;
                    }
                    // Re-registering slot 1 moves the listener onto a replaced state's pageMode;
                    // registering null drops the old listener. The same pattern repeats for slots
                    // 2 to 5 below.
                    updateRegistration(1, statePageMode);

                    if (statePageMode != null) {
                        statePageModeGet = statePageMode.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> stateTitleSecond = null;
                    if (state != null) {
                        stateTitleSecond = state.titleSecond;
                    }
                    updateRegistration(2, stateTitleSecond);

                    if (stateTitleSecond != null) {
                        stateTitleSecondGet = stateTitleSecond.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> stateTitleFirst = null;
                    if (state != null) {
                        stateTitleFirst = state.titleFirst;
                    }
                    updateRegistration(3, stateTitleFirst);

                    if (stateTitleFirst != null) {
                        stateTitleFirstGet = stateTitleFirst.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> stateDisplayTitle = null;
                    if (state != null) {
                        stateDisplayTitle = state.displayTitle;
                    }
                    updateRegistration(4, stateDisplayTitle);

                    if (stateDisplayTitle != null) {
                        stateDisplayTitleGet = stateDisplayTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> stateDisplaySubtitle = null;
                    if (state != null) {
                        stateDisplaySubtitle = state.displaySubtitle;
                    }
                    updateRegistration(5, stateDisplaySubtitle);

                    if (stateDisplaySubtitle != null) {
                        stateDisplaySubtitleGet = stateDisplaySubtitle.get();
                    }
            }
            // chartOffset is a plain int with no listener, so changing it alone triggers nothing;
            // it is picked up under 0xc0, after setState or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0 && state != null) {
                    stateChartOffset = state.chartOffset;
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The cmfbView height follows the pageMode int, and bindLayoutHeight decides what each
            // value means.
            cn.galvizo.acg.share.binding.BindingAdapters.bindLayoutHeight(this.cmfbView, statePageModeGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindMarginTop(this.cmfbView, stateChartOffset);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Full rebind only: root background b6 and divider l2. The subtitle, title label,
            // title text and subtitle label get t3, headerLabel and titleSecondText get c1, and
            // the segment group gets c5, c5, t5, t3 and 0.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(themeB6));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.displaySubtitleText, themeT3);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(themeL2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.headerLabel, themeC1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleSecondText, themeC1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.displayTitleLabel, themeT3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.displayTitleText, themeT3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.displaySubtitleLabel, themeT3);
            cn.galvizo.acg.share.binding.BindingAdapters.bindSegmentGroupColors(this.segmentGroup, themeC5, themeC5, themeT5, themeT3, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Each text view has its own mask, so one changed field rewrites one view.
            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // contents.
            TextViewBindingAdapter.setText(this.displaySubtitleText, stateDisplaySubtitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.titleSecondText, stateTitleSecondGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.titleFirstText, stateTitleFirstGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.displayTitleText, stateDisplayTitleGet);
        }
    }
    /**
     * The all-ones start value is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
