/*
 * Shows two name and value pairs from an IndexBarBottomData object in four DigitalTextViews inside
 * a LinearLayout root. setIndexBarData stores the data, sets bit 2 and requests a rebind.
 * executeBindings then copies the two names, the two values and the per-value colors into the
 * views. The name text colors come from Theme. On a full rebind or a theme change,
 * ThemeUtil.currentTheme is registered under local field 0, which links its later changes to
 * onChangeTheme.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IndexBarBottomVsBindingImpl extends IndexBarBottomVsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IndexBarBottomVsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IndexBarBottomVsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[1]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[2]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preName1Text.setTag(null);
        this.preName2Text.setTag(null);
        this.value1Text.setTag(null);
        this.value2Text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3. Both masks tested in executeBindings, 0xc and 0x9, contain it, so
                // a full rebind fills the texts, the values and all colors.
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
        // Id 111 takes the display mode and id 83 the index bar data. Any other id returns false.
        if (111 == variableId) {
            setDisplayMode((java.lang.Integer) variable);
        }
        else if (83 == variableId) {
            setIndexBarData((cn.galvizo.acg.act.market.business.ashare.pojo.IndexBarBottomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayMode(int DisplayMode) {
        this.mDisplayMode = DisplayMode;
    }
    @Override
    public void setIndexBarData(@Nullable cn.galvizo.acg.act.market.business.ashare.pojo.IndexBarBottomData IndexBarData) {
        // Stores the data before setting bit 2, so the next executeBindings reads the new object.
        this.mIndexBarData = IndexBarData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // A theme change sets bit 0, and the name colors are reread.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indexBarDataStrPreName1 = null;
        int indexBarDataColorV1 = 0;
        java.lang.String indexBarDataStrPreName2 = null;
        int themeTextLevel3 = 0;
        java.lang.String indexBarDataValue1 = null;

        cn.galvizo.acg.act.market.business.ashare.pojo.IndexBarBottomData indexBarData = mIndexBarData;
        int indexBarDataColorV2 = 0;
        java.lang.String indexBarDataValue2 = null;

        // 0xc covers bit 2 (new data) and bit 3. When the data is null, every local keeps its
        // default: null strings and 0 colors, which are then written to the views below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (indexBarData != null) {
                    // read indexBarData.strPreName1
                    indexBarDataStrPreName1 = indexBarData.strPreName1;
                    // read indexBarData.strPreName2
                    indexBarDataStrPreName2 = indexBarData.strPreName2;
                    // read indexBarData.colorV1
                    indexBarDataColorV1 = indexBarData.colorV1;
                    // read indexBarData.value2
                    indexBarDataValue2 = indexBarData.value2;
                    // read indexBarData.value1
                    indexBarDataValue1 = indexBarData.value1;
                    // read indexBarData.colorV2
                    indexBarDataColorV2 = indexBarData.colorV2;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Registers ThemeUtil.currentTheme as observed field 0, so a later change to it
                // calls onChangeTheme and sets bit 0.
                updateRegistration(0, cn.galvizo.acg.util.ThemeUtil.currentTheme);

                // read Theme.textLevel3
                themeTextLevel3 = cn.galvizo.acg.helper.theme.Theme.textLevel3;
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // The name texts take the theme color. The value texts take per-item colors
                // from the data below.
                this.preName1Text.setTextColor(themeTextLevel3);
                // The name texts use setTextColor directly, while the value texts go through the
                // project bindTextColor adapter.
                this.preName2Text.setTextColor(themeTextLevel3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null string from missing data is passed through as is.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preName1Text, indexBarDataStrPreName1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preName2Text, indexBarDataStrPreName2);
                // The color of each value comes from the data object, set just before its text.
                cn.galvizo.bind.BindAdapters.bindTextColor(this.value1Text, indexBarDataColorV1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value1Text, indexBarDataValue1);
                cn.galvizo.bind.BindAdapters.bindTextColor(this.value2Text, indexBarDataColorV2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2Text, indexBarDataValue2);
        }
    }
    // bit 0: theme, bit 2: index bar data, bit 3: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
