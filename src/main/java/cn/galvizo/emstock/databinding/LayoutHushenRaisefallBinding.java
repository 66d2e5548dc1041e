/*
 * Exposes layout_hushen_raisefall: a plain stickView, three included IndexBarBottomVsBinding
 * instances (histogramBar, lineUpBar, lineDownBar) and a bindable UpDownStatisticViewModel. The
 * bars are whole bindings rather than views, so each carries its own views and variables and is
 * reached through these fields. The protected constructor stores all four references once.
 * setViewModel is left to the concrete subclass. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through DataBindingUtil.bind.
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
import cn.galvizo.acg.act.market.business.ashare.UpDownStatisticViewModel;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class LayoutHushenRaisefallBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View stickView;

    /**
     * An included binding rather than a view; its root view comes from getRoot and its views from
     * its own fields.
     */
    @NonNull
    public final IndexBarBottomVsBinding histogramBar;

    @NonNull
    public final IndexBarBottomVsBinding lineUpBar;

    @NonNull
    public final IndexBarBottomVsBinding lineDownBar;

    /**
     * Null until setViewModel is called, so getViewModel can return null.
     */
    @Bindable
    protected UpDownStatisticViewModel mViewModel;

    protected LayoutHushenRaisefallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View stickView, IndexBarBottomVsBinding histogramBar, IndexBarBottomVsBinding lineUpBar
        , IndexBarBottomVsBinding lineDownBar) {
        // The four references are final and set only here, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.stickView = stickView;
        this.histogramBar = histogramBar;
        this.lineUpBar = lineUpBar;
        this.lineDownBar = lineDownBar;
    }

    public abstract void setViewModel(@Nullable UpDownStatisticViewModel viewModel);

    @Nullable
    public UpDownStatisticViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutHushenRaisefallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHushenRaisefallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the tree is not added to
        // it.
        return ViewDataBinding.<LayoutHushenRaisefallBinding>inflateInternal(inflater, R.layout.layout_hushen_raisefall, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHushenRaisefallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHushenRaisefallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned view itself.
        return ViewDataBinding.<LayoutHushenRaisefallBinding>inflateInternal(inflater, R.layout.layout_hushen_raisefall, null, false, component);
    }

    public static LayoutHushenRaisefallBinding bind(@NonNull View view) {
        // Builds the binding on a view already inflated from this layout.
        return DataBindingUtil.<LayoutHushenRaisefallBinding>bind(view);
    }
}
