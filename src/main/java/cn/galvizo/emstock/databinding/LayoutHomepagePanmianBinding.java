/*
 * Exposes layout_homepage_panmian: a ViewPager with a CircleIndicator, two LableCircle views, a
 * rank entry view and a bindable PanmianViewModel. A concrete subclass fills the five final view
 * fields through the protected constructor and implements setViewModel. In
 * LayoutHomepagePanmianBindingImpl, that means feeding net flow data to the two circles and
 * passing the model to included cells. The static inflate overloads route into
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated.
 */
package cn.galvizo.emstock.databinding;

import cn.galvizo.acg.act.main.home.panmian.LableCircle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.main.home.panmian.PanmianViewModel;
import cn.galvizo.acg.widget.CircleIndicator;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import cn.galvizo.ycstock.R;

public abstract class LayoutHomepagePanmianBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager indexPager;

    /**
     * The left and right circles receive the first and second net flow entries from the view model
     * in the concrete binding.
     */
    @NonNull
    public final LableCircle leftCircle;

    @NonNull
    public final CircleIndicator pageIndicator;

    /**
     * Typed as plain View, so only View methods such as setting a click listener are available
     * without a cast.
     */
    @NonNull
    public final View rankEntry;

    @NonNull
    public final LableCircle rightCircle;

    /**
     * Stays null until setViewModel runs; the concrete binding then reads it on every rebind.
     */
    @Bindable
    protected PanmianViewModel mViewModel;

    protected LayoutHomepagePanmianBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager indexPager
        , LableCircle leftCircle
        , CircleIndicator pageIndicator
        , View rankEntry
        , LableCircle rightCircle) {
        // Each reference is assigned exactly once here, in the same order as the constructor
        // parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.indexPager = indexPager;
        this.leftCircle = leftCircle;
        this.pageIndicator = pageIndicator;
        this.rankEntry = rankEntry;
        this.rightCircle = rightCircle;
    }

    public abstract void setViewModel(@Nullable PanmianViewModel viewModel);

    @Nullable
    public PanmianViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutHomepagePanmianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomepagePanmianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the view is not added.
        return ViewDataBinding.<LayoutHomepagePanmianBinding>inflateInternal(inflater, R.layout.layout_homepage_panmian, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomepagePanmianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomepagePanmianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the caller must add the returned view to a parent.
        return ViewDataBinding.<LayoutHomepagePanmianBinding>inflateInternal(inflater, R.layout.layout_homepage_panmian, null, false, component);
    }

    public static LayoutHomepagePanmianBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return DataBindingUtil.<LayoutHomepagePanmianBinding>bind(view);
    }
}
