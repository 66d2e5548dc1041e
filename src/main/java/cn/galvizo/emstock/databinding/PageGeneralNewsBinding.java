/*
 * Exposes the refresh layout, recycler view and frame container of page_general_news, and declares
 * one bindable variable holding a GeneralNewsModel. The setter for that variable is abstract, so
 * an implementing class decides how the model reaches the views. The getter returns whatever was
 * last stored. The inflate overloads without a component argument supply the default component and
 * forward to deprecated overloads that inflate R.layout.page_general_news.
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
import cn.galvizo.acg.act.info.general.GeneralNewsModel;
import cn.galvizo.ycstock.R;

public abstract class PageGeneralNewsBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.acg.widget.InfoPtrLayout ptrLayout;

    @NonNull
    public final com.jingchen.pulltorefresh.PullableRecyclerView recyclerView;

    @NonNull
    public final android.widget.FrameLayout frameContainer;

    /**
     * Null until setViewModel stores a model; getViewModel returns this field directly.
     */
    @Bindable
    protected GeneralNewsModel mViewModel;

    /**
     * The three views are passed in already resolved; _localFieldCount is forwarded to
     * ViewDataBinding.
     */
    protected PageGeneralNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.widget.InfoPtrLayout ptrLayout
        , com.jingchen.pulltorefresh.PullableRecyclerView recyclerView
        , android.widget.FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
        this.frameContainer = frameContainer;
    }

    /**
     * Accepts null, which clears the model the page is bound to.
     */
    public abstract void setViewModel(@Nullable GeneralNewsModel viewModel);

    @Nullable
    public GeneralNewsModel getViewModel() {
        // May return null if no model has been set yet.
        return mViewModel;
    }

    @NonNull
    public static PageGeneralNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageGeneralNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters.
        return ViewDataBinding.<PageGeneralNewsBinding>inflateInternal(inflater, R.layout.page_general_news, root, attachToRoot, component);
    }

    @NonNull
    public static PageGeneralNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageGeneralNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached.
        return ViewDataBinding.<PageGeneralNewsBinding>inflateInternal(inflater, R.layout.page_general_news, null, false, component);
    }

    public static PageGeneralNewsBinding bind(@NonNull View view) {
        // Wraps an already inflated page_general_news view.
        return DataBindingUtil.<PageGeneralNewsBinding>bind(view);
    }
}
