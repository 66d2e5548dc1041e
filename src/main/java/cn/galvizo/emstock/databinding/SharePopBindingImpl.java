/*
 * Binds a share popup: a root with a fixed dim backdrop, a panel, a line view, four labels and an
 * extra icon. Three triggers reach executeBindings through mDirtyFlags: 0x1 from a change to
 * Theme.themeValues, 0x2 from setPopupVisible and 0x8 from invalidateAll. Each section tests only
 * the bits it depends on. Theme colors need 0x1 or 0x8, visibility needs 0x2 or 0x8, and the
 * backdrop needs 0x8 alone. setViewModel stores its value without marking any bit.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

/**
 * Binds the share popup: a fixed dim backdrop, Theme.themeValues colors, and popupVisible, which drives the
 * extra icon and label.
 */
public class SharePopBindingImpl extends SharePopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 10 are views that have only an id: the top view and two share icons. The
        // other slots come from binding tags.
        sViewsWithIds.put(R.id.vTop, 8);
        sViewsWithIds.put(R.id.ivWx, 9);
        sViewsWithIds.put(R.id.ivPyq, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView6;

    private boolean onColorMapChanged(ObservableField<HashMap<String, Integer>> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public SharePopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, from root 0 up to icon 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SharePopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. Slot 6 is not passed up and is kept here
        // as mboundView6.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (View) bindings[8]
            );
        this.extraIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.firstLabel.setTag(null);
        this.extraLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.panelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-pass bit replaces any pending 0x1 or 0x2. That loses nothing, because a
                // full pass runs every section.
                mDirtyFlags = 0x8L;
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
        // 138 is popupVisible and 172 is viewModel. The Boolean cast is unboxed by
        // setPopupVisible, so a null value throws NullPointerException.
        if (138 == variableId) {
            setPopupVisible((Boolean) variable);
        }
        else if (172 == variableId) {
            setViewModel(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopupVisible(boolean PopupVisible) {
        this.popupVisible = PopupVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setViewModel(@Nullable Object ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onColorMapChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once before the flag checks, so the icon and the label get the same value.
        boolean popupVisible = this.popupVisible;
        int textColor = 0;
        int panelColor = 0;
        int lineColor = 0;
        HashMap<String, Integer> colorMap = null;
        ObservableField<HashMap<String, Integer>> colorMapField = null;

        // 0x9 is 0x1 (Theme.themeValues changed) or 0x8 (full pass).
        if ((dirtyFlags & 0x9L) != 0) {
            // read Theme.themeValues
            colorMapField = Theme.themeValues;

            // Local field 0 is re-registered on each pass, so later sets on Theme.themeValues
            // reach onColorMapChanged.
            this.updateRegistration(0, colorMapField);

            if (colorMapField != null) {
                // read Theme.themeValues.get()
                colorMap = colorMapField.get();
            }

            if (colorMap != null) {
                textColor = ViewDataBinding.safeUnbox(colorMap.get("t1"));
                panelColor = ViewDataBinding.safeUnbox(colorMap.get("b1"));
                lineColor = ViewDataBinding.safeUnbox(colorMap.get("l2"));
            }
        }
        // 0xa is 0x2 (popupVisible set) or 0x8 (full pass).
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.bindGoneUnless(this.extraIcon, popupVisible);
            BindingAdapters.bindGoneUnless(this.extraLabel, popupVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The backdrop color is a constant, so it is applied only on a full pass and not on
            // theme or visibility changes.
            this.mboundView0.setBackgroundColor(0x77000000);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView6.setBackgroundColor(lineColor);
            BindAdapters.bindTextColor(this.firstLabel, textColor);
            // extraLabel gets its visibility above and its text color here, under different bits.
            BindAdapters.bindTextColor(this.extraLabel, textColor);
            BindAdapters.bindTextColor(this.secondLabel, textColor);
            BindAdapters.bindTextColor(this.thirdLabel, textColor);
            this.panelView.setBackgroundColor(panelColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme.themeValues
        flag 1 (0x2L): popupVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
