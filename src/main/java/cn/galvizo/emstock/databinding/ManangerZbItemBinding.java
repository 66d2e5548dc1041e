/*
 * Abstract binding for the mananger_zb_item layout. It exposes nine views of the row as final
 * fields and holds three bindable values: a record, a row position and a listener, whose setters a
 * generated subclass implements. The static inflate and bind methods create that subclass through
 * the data binding runtime.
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
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.ycstock.R;

public abstract class ManangerZbItemBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.widget.RoundRectImageView roundImage;

    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final android.widget.ImageView badgeView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final android.widget.TextView priceView;

    @NonNull
    public final android.widget.TextView changeView;

    @NonNull
    public final android.view.View vGradient;

    @NonNull
    public final android.view.View bottomDivider;

    /**
     * Protected so the subclass's setRecord can store it; getRecord just returns it.
     */
    @Bindable
    protected cn.galvizo.acg.act.tv.pojo.Record record;

    /**
     * A primitive, so it reads 0 until a position is set.
     */
    @Bindable
    protected int position;

    /**
     * Returned by getItemListener; the setter is named setItemListener while this field is named
     * listener.
     */
    @Bindable
    protected BindDataProvider listener;

    /**
     * The view arguments must come in the same order the subclass passes them from its bindings
     * array. Several share a type, so two swapped views would compile and bind the wrong widgets.
     */
    protected ManangerZbItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.widget.RoundRectImageView roundImage
        , android.widget.ImageView iconView
        , android.widget.ImageView badgeView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView priceView
        , android.widget.TextView changeView
        , android.view.View vGradient
        , android.view.View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundImage = roundImage;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.changeView = changeView;
        this.vGradient = vGradient;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setRecord(@Nullable cn.galvizo.acg.act.tv.pojo.Record record);

    @Nullable
    public cn.galvizo.acg.act.tv.pojo.Record getRecord() {
        return record;
    }

    public abstract void setPosition(int position);

    @Nullable
    public int getPosition() {
        return position;
    }

    public abstract void setItemListener(@Nullable BindDataProvider itemListener);

    @Nullable
    public BindDataProvider getItemListener() {
        return listener;
    }

    @NonNull
    public static ManangerZbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManangerZbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root; when it is false, root only supplies
        // layout params.
        return ViewDataBinding.<ManangerZbItemBinding>inflateInternal(inflater, R.layout.mananger_zb_item, root, attachToRoot, component);
    }

    @NonNull
    public static ManangerZbItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManangerZbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no layout params from a container.
        return ViewDataBinding.<ManangerZbItemBinding>inflateInternal(inflater, R.layout.mananger_zb_item, null, false, component);
    }

    public static ManangerZbItemBinding bind(@NonNull View view) {
        // Returns the view's existing binding if it has one, otherwise creates one.
        return DataBindingUtil.<ManangerZbItemBinding>bind(view);
    }
}
