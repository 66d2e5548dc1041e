/*
 * Exposes the recycler view and title bar of page_financial_hg_list and declares two bindable
 * booleans, one for title visibility and one for showing the title bar. Both setters are abstract,
 * so an implementing class decides how each value reaches the views. Only the title-visible flag
 * has a getter here. The inflate overloads without a component argument use the default component
 * and forward to the deprecated overloads.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public abstract class PageFinancialHgListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * As a plain Java boolean field, this reads false until setTitleVisible stores a value.
     */
    @Bindable
    protected boolean mTitleVisible;

    protected PageFinancialHgListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * An implementation is expected to store the value in mTitleVisible, since getTitleVisible
     * reads that field.
     */
    public abstract void setTitleVisible(boolean titleVisible);

    @Nullable
    public boolean getTitleVisible() {
        // Returns the stored field as it stands; nothing here recomputes it from the views.
        return mTitleVisible;
    }

    @NonNull
    public static PageFinancialHgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageFinancialHgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.page_financial_hg_list under the given component; attachToRoot decides
        // whether the result is added to root.
        return ViewDataBinding.<PageFinancialHgListBinding>inflateInternal(inflater, R.layout.page_financial_hg_list, root, attachToRoot, component);
    }

    @NonNull
    public static PageFinancialHgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageFinancialHgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless variant: the returned tree is not attached to any ViewGroup.
        return ViewDataBinding.<PageFinancialHgListBinding>inflateInternal(inflater, R.layout.page_financial_hg_list, null, false, component);
    }

    public static PageFinancialHgListBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageFinancialHgListBinding>bind(view);
    }

    /**
     * This flag is separate from mTitleVisible. It also starts as false and has no getter in this
     * class.
     */
    @Bindable
    protected boolean mShowTitleBar;

    public abstract void setShowTitleBar(boolean showTitleBar);
}
