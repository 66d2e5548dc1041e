/*
 * Typed binding for the item_longhu_yingyebu layout, exposing its layoutItem LinearLayout and a
 * bindable YingYeBuContent whose setter a generated subclass implements. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already
 * inflated from it.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.data.protocol.webapi.longhubang.YingYeBuListResponse;
import cn.galvizo.ycstock.R;

public abstract class ItemLonghuYingyebuBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutItem;

    /**
     * Returned by getContent and written only through the subclass's setContent, so it is null
     * until content is set.
     */
    @Bindable
    protected YingYeBuListResponse.YingYeBuContent mContent;

    protected ItemLonghuYingyebuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
    }

    public abstract void setContent(@Nullable YingYeBuListResponse.YingYeBuContent content);

    @Nullable
    public YingYeBuListResponse.YingYeBuContent getContent() {
        return mContent;
    }

    @NonNull
    public static ItemLonghuYingyebuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLonghuYingyebuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return ViewDataBinding.<ItemLonghuYingyebuBinding>inflateInternal(inflater, R.layout.item_longhu_yingyebu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLonghuYingyebuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLonghuYingyebuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no parent layout params and is not
        // attached.
        return ViewDataBinding.<ItemLonghuYingyebuBinding>inflateInternal(inflater, R.layout.item_longhu_yingyebu, null, false, component);
    }

    public static ItemLonghuYingyebuBinding bind(@NonNull View view) {
        // Returns the view's existing binding if it has one; a view without this layout's binding
        // tag makes DataBindingUtil throw.
        return DataBindingUtil.<ItemLonghuYingyebuBinding>bind(view);
    }
}
