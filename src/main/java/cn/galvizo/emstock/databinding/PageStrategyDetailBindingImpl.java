/*
 * Binds the strategy detail page, which embeds a separately bound header layout. The detail model
 * set on this binding is forwarded to the header in executeBindings. Invalidation, pending-work
 * checks and the lifecycle owner are also passed down, so the two bindings stay in step. Only the
 * tab indicator background is bound here, from the Theme b3 colour on a full pass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

public class PageStrategyDetailBindingImpl extends PageStrategyDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header layout is included into slot 1 (the content layout), and its binding lands in
        // slot 3 of the 6-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"header_strategy_detail"},
            new int[] {3},
            new int[] {R.layout.header_strategy_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        // The page switcher and web view are id-only views in slots 4 and 5.
        sViewsWithIds.put(R.id.page_switcher, 4);
        sViewsWithIds.put(R.id.layout_study_webview, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PageStrategyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PageStrategyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 for the theme observable, 1 for the header binding.
        super(bindingComponent, root, 2
            , (HeaderStrategyDetailBinding) bindings[3]
            , (TabPageIndicator) bindings[2]
            , (cn.galvizo.acg.act.value.detail.view.StudyWebViewLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.galvizo.sky.libs.widget.PageSwitcher) bindings[4]
            );
        // Registers the header as a child, so its changes reach onFieldChange as local field 1.
        setContainedBinding(this.headerBinding);
        this.tabIndicator.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the theme-values bit is set here; the header keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header pass also counts, even when this binding's own flags are clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the same id announced by setDetailModel; any other id returns false.
        if (172 == variableId) {
            setDetailModel((cn.galvizo.acg.act.value.detail.StrategyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(@Nullable cn.galvizo.acg.act.value.detail.StrategyDetailViewModel DetailModel) {
        this.detailModel = DetailModel;
        synchronized(this) {
            // 0x4 lies in the 0xc mask, so the next pass hands the model to the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    /** 
     * 设置生命周期
     * @param lifecycleOwner LifecycleOwner
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is a separate binding, so it is given the same owner here and both follow one
        // lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((HeaderStrategyDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(HeaderStrategyDetailBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        int themeBackgroundLevel3 = 0;
        cn.galvizo.acg.act.value.detail.StrategyDetailViewModel detailModel = this.detailModel;

        // 0xc covers detailModel (0x4) and theme values (0x8), so a full pass also re-sends the
        // model, even when it is null.
        if ((dirtyFlags & 0xcL) != 0) {
                // pass the detail model on to the included header
                headerBinding.setDetailModel(detailModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read Theme.b3
                themeBackgroundLevel3 = Theme.b3;
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Repainted only on a full pass (0x8).
                ViewBindingAdapter.setBackground(this.tabIndicator, Converters.convertColorToDrawable(themeBackgroundLevel3));
        }
        // Runs the header's pending bindings after it has received the model, on every pass
        // whatever the flags.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: theme
        0x2L: headerBinding
        0x4L: detailModel
        0x8L: theme values
    flag mapping end*/
}
