/*
 * Exposes the cover and lock ImageViews and the time and title TextViews of the
 * gd_simple_favor_item layout, plus three bindable values: a Guandian item, an int position and a
 * BindDataProvider listener. Each value has an abstract setter for subclasses and a getter
 * returning the stored field. The static inflate overloads without a component pass
 * DataBindingUtil's default component to overloads that call ViewDataBinding.inflateInternal with
 * this layout, and bind wraps an existing view.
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
import cn.galvizo.ycstock.R;

public abstract class GdSimpleFavorItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCoverImage;

    @NonNull
    public final android.widget.ImageView ivLock;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Null until setGuandian is called on an implementation.
     */
    @Bindable
    protected cn.galvizo.acg.act.main.pojo.Guandian mGuandian;

    /**
     * Being a primitive, the position reads as 0 until a value is set.
     */
    @Bindable
    protected int mPosition;

    /**
     * Null until setListener is called on an implementation.
     */
    @Bindable
    protected cn.galvizo.bind.BindDataProvider mListener;

    /**
     * Implementations pass the four views in this exact order from their bindings array.
     */
    protected GdSimpleFavorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCoverImage
        , android.widget.ImageView ivLock
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoverImage = ivCoverImage;
        this.ivLock = ivLock;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setGuandian(@Nullable cn.galvizo.acg.act.main.pojo.Guandian guandian);

    @Nullable
    public cn.galvizo.acg.act.main.pojo.Guandian getGuandian() {
        return mGuandian;
    }

    public abstract void setPosition(int position);

    @Nullable
    public int getPosition() {
        return mPosition;
    }

    /**
     * Declared abstract, so each implementation decides how storing the listener affects
     * rebinding.
     */
    public abstract void setListener(@Nullable cn.galvizo.bind.BindDataProvider listener);

    @Nullable
    public cn.galvizo.bind.BindDataProvider getListener() {
        return mListener;
    }

    @NonNull
    public static GdSimpleFavorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GdSimpleFavorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GdSimpleFavorItemBinding>inflateInternal(inflater, R.layout.gd_simple_favor_item, root, attachToRoot, component);
    }

    @NonNull
    public static GdSimpleFavorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GdSimpleFavorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places the returned root.
        return ViewDataBinding.<GdSimpleFavorItemBinding>inflateInternal(inflater, R.layout.gd_simple_favor_item, null, false, component);
    }

    public static GdSimpleFavorItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<GdSimpleFavorItemBinding>bind(view);
    }
}
