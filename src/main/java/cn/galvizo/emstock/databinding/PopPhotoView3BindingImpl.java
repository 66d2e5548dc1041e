/*
 * Binds a photo viewer pop-up: it maps seven view slots, fills the indicator with a one-based
 * page/count text, sizes that text by ThemeUtil.scaleRate times a dimension, and colours the
 * background from the theme on a full refresh. setCurrentPage also registers the ObservableInt, so
 * moving the page through it raises bit 0x1 just as a new setter call does. executeBindings takes
 * and clears the dirty bits under the lock and runs only the steps whose masks they touch. Bit
 * 0x10 from invalidateAll is in every mask.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

public class PopPhotoView3BindingImpl extends PopPhotoView3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views get no values in executeBindings; they only reach the superclass
        // fields.
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.photoView, 5);
        sViewsWithIds.put(R.id.layout_tool_btn, 6);
    }

    public PopPhotoView3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 rootLayout, 1 tvIndicator, 2 background; slots 3 to 6 come from the id map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopPhotoView3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves registration slots: 0 for currentPage, 1 for ThemeUtil.scaleRate and 2
        // for the theme field.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (me.relex.photodraweeview.PhotoDraweeView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (cn.galvizo.sky.libs.widget.MultiTouchViewPager) bindings[4]
            );
        this.background.setTag(null);
        this.rootLayout.setTag(null);
        this.tvIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full refresh.
                mDirtyFlags = 0x10L;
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
        // 16 is currentPage and 177 is pageCount; a null pageCount fails on unboxing and a value
        // of another type fails the cast.
        if (16 == variableId) {
            setCurrentPage((androidx.databinding.ObservableInt) variable);
        }
        else if (177 == variableId) {
            setPageCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPage(@Nullable androidx.databinding.ObservableInt CurrentPage) {
        // Registering before storing moves slot 0 onto the new ObservableInt and off the old one;
        // null leaves the slot empty, and the page then shows as index 0.
        updateRegistration(0, CurrentPage);
        this.currentPage = CurrentPage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPageCount(int PageCount) {
        this.pageCount = PageCount;
        synchronized(this) {
            // 0x8 rebuilds only the indicator text, through mask 0x19.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTextSize((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeTheme((ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentPage(androidx.databinding.ObservableInt CurrentPage, int fieldId) {
        // ObservableInt.set reports field id 0, so a page move raises 0x1 and reruns the indicator
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextSize(androidx.databinding.ObservableFloat TextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        ObservableInt currentPage = this.currentPage;
        int pageCount = this.pageCount;
        java.lang.String pageText = null;
        int b4 = 0;
        float textSize = 0.0f;

        // 0x19 covers page moved (0x1), count set (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                // read (currentPage != null ? currentPage.get() : 0) + 1 + "/" + pageCount
                java.lang.String pagePrefix = (currentPage != null ? currentPage.get() : 0) + 1 + "/";
                pageText = pagePrefix + pageCount;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                ObservableFloat fontScale = ThemeUtil.scaleRate;
                // Registers slot 1 on scaleRate, so a later change raises 0x2 and resizes the
                // text.
                updateRegistration(1, fontScale);
                if (fontScale != null) {
                    // read ThemeUtil.scaleRate.get()
                    textSize = fontScale.get();
                }
                // read ThemeUtil.scaleRate.get() * tvIndicator.getResources().getDimension(R.dimen.txt_s6)
                textSize *= this.tvIndicator.getResources().getDimension(R.dimen.txt_s6);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read Theme.b4
                b4 = Theme.b4;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                this.background.setBackgroundColor(b4);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(this.tvIndicator, pageText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                TextViewBindingAdapter.setTextSize(this.tvIndicator, textSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
