/*
 * Exposes the five views of the footer_listview_more_view layout as typed final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout resource to ViewDataBinding.inflateInternal. A
 * concrete subclass supplies the located views through the protected constructor.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class FooterListviewMoreViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final ProgressBar progressbar1;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView textMsg;

    /**
     * Subclasses pass in views already located in the layout; because the fields are final, these
     * references stay fixed for the life of the binding.
     */
    protected FooterListviewMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , LinearLayout llMore
        , ProgressBar progressbar1
        , TextView text
        , TextView textMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.llMore = llMore;
        this.progressbar1 = progressbar1;
        this.text = text;
        this.textMsg = textMsg;
    }

    @NonNull
    public static FooterListviewMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers of this overload never deal with one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterListviewMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FooterListviewMoreViewBinding>inflateInternal(inflater, R.layout.footer_listview_more_view, root, attachToRoot, component);
    }

    @NonNull
    public static FooterListviewMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterListviewMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.<FooterListviewMoreViewBinding>inflateInternal(inflater, R.layout.footer_listview_more_view, null, false, component);
    }

    public static FooterListviewMoreViewBinding bind(@NonNull View view) {
        return DataBindingUtil.<FooterListviewMoreViewBinding>bind(view);
    }
}
