/*
 * Binds one AccessItem row: its name and its end time, formatted through
 * DateUtils.mFormatDayY_M_D, go into two text views, while static Theme colors style the text and
 * the background view. Setters and observable callbacks only OR bits into mDirtyFlags and request
 * a rebind; executeBindings later snapshots and clears those bits under the lock and updates just
 * the views whose bits are set. Bit 0x1 marks a theme observable change, 0x2 a new access item and
 * 0x4 a full refresh, so the constructor ends with invalidateAll to get the first real bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.DateUtils;

public class ItemMyAuthorityBindingImpl extends ItemMyAuthorityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMyAuthorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 bound views of the layout into an array; indices 0 and 1 are
        // kept in this class, while 2 and 3 go to the base class as dateView and backgroundView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyAuthorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observable slots; slot 0 is the theme observable handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag drops the layout marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.dateView.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the full-refresh bit
                // 0x4, which both masks tested in executeBindings (0x6 and 0x4) contain.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the variable id for the access item; any other id is not handled and reported with
        // false.
        if (80 == variableId) {
            setAccessItem((cn.galvizo.acg.data.protocol.webapi.access.AccessItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccessItem(@Nullable cn.galvizo.acg.data.protocol.webapi.access.AccessItem AccessItem) {
        this.mAccessItem = AccessItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property 80 are notified first; the view text only changes once
        // executeBindings runs.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only field id 0 sets the theme bit 0x1; other ids return false and leave the flags
        // unchanged.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one synchronized block means a setter running during
        // this pass adds its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Theme.textLevel1
        int themeTextLevel1 = 0;
        // Theme.lineLevel2
        int themeLineLevel2 = 0;
        // accessItem
        cn.galvizo.acg.data.protocol.webapi.access.AccessItem accessItem = mAccessItem;
        // accessItem != null ? accessItem.endTime : 0
        long accessItemEndTimeJavaLangObjectNull = 0;
        // DateUtils.mFormatDayY_M_D.format(accessItem != null ? accessItem.endTime : 0)
        java.lang.String dateFormatAccessItemEndTime3JavaLangString = null;
        // accessItem != null ? accessItem.name : null
        java.lang.String accessItemNameJavaLangObjectNull = null;
        // DateUtils.mFormatDayY_M_D
        java.text.SimpleDateFormat dateFormatMFormatDayY_M_D = null;

        // 0x6 means a new item (0x2) or a full refresh (0x4). With a null item, endTime stays 0,
        // so the formatter prints the date of epoch millisecond 0 and the name text becomes null.
        if ((dirtyFlags & 0x6L) != 0) {
                dateFormatMFormatDayY_M_D = DateUtils.mFormatDayY_M_D;
                if (accessItem != null) {
                    // read accessItem.endTime
                    accessItemEndTimeJavaLangObjectNull = accessItem.endTime;
                    // read accessItem.name
                    accessItemNameJavaLangObjectNull = accessItem.name;
                }
                if (dateFormatMFormatDayY_M_D != null) {
                    dateFormatAccessItemEndTime3JavaLangString = dateFormatMFormatDayY_M_D.format(accessItemEndTimeJavaLangObjectNull);
                }
        }
        // Theme colors are read from static fields only on a full refresh; bit 0x1 alone does not
        // enter this block.
        if ((dirtyFlags & 0x4L) != 0) {
                themeTextLevel1 = Theme.textLevel1;
                themeLineLevel2 = Theme.lineLevel2;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accessItemNameJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateFormatAccessItemEndTime3JavaLangString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView1, themeTextLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.dateView, themeTextLevel1);
            // The line color is converted into a drawable so it can be set as backgroundView's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
