/*
 * Colors the panel from fixed Theme constants and stores its three variables in fields. The
 * constructor takes nine view slots, four found by id and five by tag, wraps slot 7 in a
 * ViewStubProxy tied to this binding, then calls invalidateAll. Each executeBindings pass clears
 * the dirty bits and applies the four colors only on a full rebind. It then runs any pending
 * bindings of the inflated stub layout.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

@SuppressWarnings("unchecked")
public class IncludeQuoteBottomInfoBindingImpl extends IncludeQuoteBottomInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 5 to 8, and slots 0 to 4 come from tags, so mapBindings is asked
        // for nine entries.
        sViewsWithIds.put(R.id.frame_tab_indicatore_container, 5);
        sViewsWithIds.put(R.id.layout_content_container, 6);
        sViewsWithIds.put(R.id.webviewSub, 7);
        sViewsWithIds.put(R.id.layout_load, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public IncludeQuoteBottomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteBottomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tabBar.setTag(null);
        // The proxy must know its containing binding before the stub inflates; executeBindings
        // relies on getBinding() once it has.
        this.webViewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the invalidateAll bit, the only bit executeBindings tests before
                // touching the four colored views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; pending work in the stub's binding is not
            // reported here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            // Boolean ids are unboxed, so a null value for 63 or 66 throws NullPointerException.
            setExpanded((boolean) variable);
        }
        else if (38 == variableId) {
            setGoods((cn.galvizo.acg.share.model.Goods) variable);
        }
        else if (66 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The three setters only store the value: no bit is set and no rebind is requested, so the
     * views do not change because of them.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
    }
    public void setGoods(@Nullable cn.galvizo.acg.share.model.Goods Goods) {
        this.goods = Goods;
    }
    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> Theme, int fieldId) {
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
        int tvColorInt0 = 0;
        int viewColorInt0 = 0;
        int dynamicInt1 = 0;
        int tvColorInt1 = 0;

        // Worked example: after invalidateAll the flags are 0x10, so the four Theme values are
        // read and applied. With flags 0x1, 0x1 & 0x10 is 0, and the views keep their colors.
        if ((dirtyFlags & 0x10L) != 0) {
            viewColorInt0 = Theme.b2;
            dynamicInt1 = Theme.b3;
            tvColorInt0 = Theme.t3;
            tvColorInt1 = Theme.l2;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Each int color is wrapped in a ColorDrawable for setBackground. Going by the
            // assignments, mboundView1 gets b2, mboundView2 gets l2, mboundView4 gets text color
            // t3 and tabBar gets b3.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewColorInt0));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(tvColorInt1));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView4, tvColorInt0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabBar, androidx.databinding.adapters.Converters.convertColorToDrawable(dynamicInt1));
        }
        // Runs on every pass whatever the flags, so the stub's layout is brought up to date once
        // inflated; before that getBinding() is null and nothing happens.
        if (webViewStub.getBinding() != null) {
            executeBindingsOn(webViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
