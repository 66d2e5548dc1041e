/*
 * Declares the typed binding for one manager_recomend_item row: a RoundRectImageView and three
 * TextViews, found by the concrete subclass and stored by the constructor in public final fields.
 * The row's data sits in three @Bindable fields, the Manager item, its int position and a
 * BindDataProvider listener, which the subclass assigns, since this class declares no setters or
 * getters for them. Instances come from the inflate overloads or from bind.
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
import cn.galvizo.acg.act.main.pojo.Manager;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.ycstock.R;

public abstract class ManagerRecomendItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundRectImageView avatarView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView followText;

    @Bindable
    protected Manager item;

    /**
     * A primitive, so it reads 0 until the subclass assigns a position.
     */
    @Bindable
    protected int position;

    @Bindable
    protected BindDataProvider listener;

    /**
     * The views arrive in the order avatar, name, description, follow; the three TextViews share a
     * type, so a swapped argument would still compile.
     */
    protected ManagerRecomendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundRectImageView avatarView
            , TextView nameText
            , TextView descText
            , TextView followText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.descText = descText;
        this.followText = followText;
    }

    @NonNull
    public static ManagerRecomendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManagerRecomendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ManagerRecomendItemBinding>inflateInternal(inflater, R.layout.manager_recomend_item, root, attachToRoot, component);
    }

    @NonNull
    public static ManagerRecomendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManagerRecomendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ManagerRecomendItemBinding>inflateInternal(inflater, R.layout.manager_recomend_item, null, false, component);
    }

    /**
     * The view must be the root of a manager_recomend_item tree for the implicit cast to hold.
     */
    public static ManagerRecomendItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<ManagerRecomendItemBinding>bind(view);
    }
}
