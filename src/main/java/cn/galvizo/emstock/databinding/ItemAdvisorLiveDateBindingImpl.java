/*
 * Binds one date row of an advisor live list: the LiveInfo's date string goes into dateText, and
 * fixed Theme colors and a rounded background resource go onto dateBackground and dateText.
 * Setters and invalidateAll record which inputs changed as bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and touches only the
 * views whose mask matches.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAdvisorLiveDateBindingImpl extends ItemAdvisorLiveDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View dateBackground;
    @NonNull
    private final android.widget.TextView dateText;

    /**
     * mapBindings collects the 3 tagged views under root into an array, indexed in the order the
     * private constructor reads them.
     */
    public ItemAdvisorLiveDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAdvisorLiveDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots onFieldChange can receive; slot 0 is handled as
        // the theme field.
        super(bindingComponent, root, 1
        );
        // Indices 0 to 2 must follow the order mapBindings assigned when it collected the layout's
        // views; a mismatch fails the cast.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateBackground = (android.view.View) bindings[1];
        this.dateBackground.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, because the rebind it requests writes to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already matches both masks in executeBindings
                // (0x4 and 0x6), so older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 80 is the only one taken; any other id returns false so the caller knows the
        // value was not consumed, and a value of the wrong type fails the cast.
        if (80 == variableId) {
            setLiveInfo((cn.galvizo.acg.data.protocol.webapi.advisor.LiveInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLiveInfo(@Nullable cn.galvizo.acg.data.protocol.webapi.advisor.LiveInfo LiveInfo) {
        this.liveInfo = LiveInfo;
        synchronized(this) {
            // OR-ing keeps bits already pending; the bit is set before notifying and requesting
            // the rebind so the scheduled pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; a change from any other slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports for a whole-value change, sets the
        // theme bit; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during binding sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.data.protocol.webapi.advisor.LiveInfo liveInfo = this.liveInfo;
        java.lang.String liveInfoDateGetTime = null;
        int liveInfoLevel1IntColor = 0;
        int liveInfoDateTextViewCornerLevel2 = 0;
        int liveInfoLevel2IntColor = 0;

        // 0x6 means liveInfo changed or a full rebind. Trace: setLiveInfo on an already bound row
        // gives flags 0x2, so 0x2 & 0x6 refreshes the date while 0x2 & 0x4 is zero and the colors
        // stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null liveInfo leaves the local null, so the setText at the end clears the date
                // text.
                if (liveInfo != null) {
                    // read liveInfo.date
                    liveInfoDateGetTime = liveInfo.date;
                }
        }
        // Theme values are static fields, so they are read only on a full rebind (0x4).
        if ((dirtyFlags & 0x4L) != 0) {



                // read Theme.t1
                liveInfoLevel1IntColor = cn.galvizo.acg.helper.theme.Theme.t1;
                // read Theme.shape_round_bg_l2_r2
                liveInfoDateTextViewCornerLevel2 = cn.galvizo.acg.helper.theme.Theme.shape_round_bg_l2_r2;
                // read Theme.l2
                liveInfoLevel2IntColor = cn.galvizo.acg.helper.theme.Theme.l2;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The l2 color is wrapped as a Drawable for the plain view's background; dateText gets
            // the corner shape as a resource id and t1 as its text color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dateBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(liveInfoLevel2IntColor));
            this.dateText.setBackgroundResource(liveInfoDateTextViewCornerLevel2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.dateText, liveInfoLevel1IntColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, liveInfoDateGetTime);
        }
    }
    // dirty flag: 0x1 theme changed, 0x2 liveInfo changed, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
