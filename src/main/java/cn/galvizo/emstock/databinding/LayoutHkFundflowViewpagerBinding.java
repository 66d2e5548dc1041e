/*
 * Declares the binding for layout_hk_fundflow_viewpager, exposing a TabPageIndicator and a
 * ViewPager plus one bindable variable typed as plain Object. A concrete subclass supplies both
 * views through the constructor and implements setViewModel. getViewModel returns the stored
 * value. The inflate overloads build the tree from R.layout.layout_hk_fundflow_viewpager, and bind
 * wraps an existing one.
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
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import androidx.viewpager.widget.ViewPager;
import cn.galvizo.ycstock.R;

public abstract class LayoutHkFundflowViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final TabPageIndicator indicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Typed as Object, so any value can be bound; it stays null until set.
     */
    @Bindable
    protected Object mViewModel;

    /**
     * The indicator and pager are stored unchanged; the subclass passes them in this order.
     */
    protected LayoutHkFundflowViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabPageIndicator indicator
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    /**
     * Accepts null and any object type.
     */
    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * Default component; root only supplies layout params unless attachToRoot is true.
     */
    @NonNull
    public static LayoutHkFundflowViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-chosen component; the layout id is fixed here.
     */
    @NonNull
    @Deprecated
    public static LayoutHkFundflowViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHkFundflowViewpagerBinding>inflateInternal(inflater, R.layout.layout_hk_fundflow_viewpager, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHkFundflowViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the caller must add getRoot() to a container.
     */
    @NonNull
    @Deprecated
    public static LayoutHkFundflowViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutHkFundflowViewpagerBinding>inflateInternal(inflater, R.layout.layout_hk_fundflow_viewpager, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static LayoutHkFundflowViewpagerBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutHkFundflowViewpagerBinding>bind(view);
    }
}
