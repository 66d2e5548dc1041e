/*
 * Exposes the content LinearLayout and the fixed-header list of page_tip_tomorrow, along with one
 * bindable TipTomorrowViewModel. Static factories inflate the layout or attach to an existing
 * view, using the default component unless one is passed in. A subclass implements setViewModel to
 * store the model and schedule a rebind, and getViewModel returns the stored value, which may be
 * null.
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
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import android.widget.LinearLayout;
import cn.galvizo.acg.act.quote.handicap.tiptomorrow.TipTomorrowViewModel;
import cn.galvizo.ycstock.R;

public abstract class PageTipTomorrowBinding extends ViewDataBinding {
    /**
     * Wraps the list area. This view is not the layout root, because the root is tracked
     * separately by the subclass.
     */
    @NonNull
    public final LinearLayout layoutContent;

    /**
     * A FixedHeaderListview. Callers set its adapter and header directly, since no binding
     * expression drives it here.
     */
    @NonNull
    public final FixedHeaderListview listView;

    @Bindable
    protected TipTomorrowViewModel mViewModel;

    protected PageTipTomorrowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutContent
        , FixedHeaderListview listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.listView = listView;
    }

    /**
     * The annotation accepts null, which clears the model.
     */
    public abstract void setViewModel(@Nullable TipTomorrowViewModel viewModel);

    @Nullable
    public TipTomorrowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageTipTomorrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates page_tip_tomorrow under the given parent using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageTipTomorrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageTipTomorrowBinding>inflateInternal(inflater, R.layout.page_tip_tomorrow, root, attachToRoot, component);
    }

    @NonNull
    public static PageTipTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The caller decides where the root goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageTipTomorrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageTipTomorrowBinding>inflateInternal(inflater, R.layout.page_tip_tomorrow, null, false, component);
    }

    /**
     * Attaches to an existing view from page_tip_tomorrow. The view must come from that layout.
     */
    public static PageTipTomorrowBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageTipTomorrowBinding>bind(view);
    }
}
