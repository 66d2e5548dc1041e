/*
 * Binds the zhuhe_cfjn_item layout: it holds an avatar RoundRectImageView and the TextViews
 * tvName, tvDesc and tvTime. It also keeps three bindable variables: a Member, an int position and
 * a BindDataProvider stored as mItemEventListener. Each setter is abstract, so a subclass stores
 * the value and schedules a rebind, while each getter only returns the stored field. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.zhuhe_cfjn_item, and bind wraps
 * an already inflated view.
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

public abstract class ZhuheCfjnItemBinding extends ViewDataBinding {
    /**
     * Typed as cn.galvizo.widget.RoundRectImageView, so its own methods are available without
     * casting.
     */
    @NonNull
    public final cn.galvizo.widget.RoundRectImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvTime;

    @Bindable
    protected cn.galvizo.acg.act.jn.pojo.Member mMember;

    @Bindable
    protected int mPosition;

    @Bindable
    protected cn.galvizo.bind.BindDataProvider mItemEventListener;

    /**
     * The three TextViews share a type, so the order of arguments is the only thing that ties each
     * one to its field.
     */
    protected ZhuheCfjnItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.widget.RoundRectImageView ivAvatar
        , android.widget.TextView tvName
        , android.widget.TextView tvDesc
        , android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
    }

    public abstract void setMember(@Nullable cn.galvizo.acg.act.jn.pojo.Member member);

    @Nullable
    public cn.galvizo.acg.act.jn.pojo.Member getMember() {
        return mMember;
    }

    /**
     * Abstract; the value is later read back through getPosition.
     */
    public abstract void setPosition(int position);

    @Nullable
    public int getPosition() {
        // Returns the stored primitive, so the result is never null despite the annotation on the
        // method.
        return mPosition;
    }

    public abstract void setItemEventListener(@Nullable cn.galvizo.bind.BindDataProvider itemEventListener);

    @Nullable
    public cn.galvizo.bind.BindDataProvider getItemEventListener() {
        return mItemEventListener;
    }

    @NonNull
    public static ZhuheCfjnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZhuheCfjnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ZhuheCfjnItemBinding>inflateInternal(inflater, R.layout.zhuhe_cfjn_item, root, attachToRoot, component);
    }

    @NonNull
    public static ZhuheCfjnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZhuheCfjnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root before layout parameters
        // apply.
        return ViewDataBinding.<ZhuheCfjnItemBinding>inflateInternal(inflater, R.layout.zhuhe_cfjn_item, null, false, component);
    }

    public static ZhuheCfjnItemBinding bind(@NonNull View view) {
        // Takes a view already inflated from zhuhe_cfjn_item; no new views are created.
        return DataBindingUtil.<ZhuheCfjnItemBinding>bind(view);
    }
}
