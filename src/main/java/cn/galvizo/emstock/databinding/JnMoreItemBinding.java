/*
 * Holds the five text views of a jn_more_item row and its three bindable variables: the JN item,
 * its position and a BindDataProvider listener. JnMoreItemBindingImpl writes item, position and
 * listener directly and reads them when binding text and when forwarding a tap. Instances come
 * from the inflate overloads on R.layout.jn_more_item or from bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.main.pojo.JN;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.ycstock.R;

public abstract class JnMoreItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView yieldLabel;

    @NonNull
    public final TextView yieldText;

    /**
     * Read in two places: when the row's texts are bound, and again when a tap is forwarded. It
     * may be null at both points.
     */
    @Bindable
    protected JN item;

    /**
     * Read only at tap time. It is 0 until setPosition runs.
     */
    @Bindable
    protected int position;

    /**
     * Receives tap events. When it is a JNListVm.MoreAdapter, it also supplies the sort kind that
     * picks the yield label, the value and the colour.
     */
    @Bindable
    protected BindDataProvider listener;

    /**
     * The five text views are matched by position and share one type, so the order here must match
     * the order of the casts in the subclass.
     */
    protected JnMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , TextView nameText
            , TextView descText
            , TextView yieldLabel
            , TextView yieldText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameText = nameText;
        this.descText = descText;
        this.yieldLabel = yieldLabel;
        this.yieldText = yieldText;
    }

    @NonNull
    public static JnMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JnMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JnMoreItemBinding>inflateInternal(inflater, R.layout.jn_more_item, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null root and attachToRoot false, using the default component.
     */
    @NonNull
    public static JnMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JnMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JnMoreItemBinding>inflateInternal(inflater, R.layout.jn_more_item, null, false, component);
    }

    public static JnMoreItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<JnMoreItemBinding>bind(view);
    }
}
