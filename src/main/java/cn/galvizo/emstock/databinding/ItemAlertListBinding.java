/*
 * Abstract binding for an alert list row: it keeps the alertIcon and checkIcon views handed in by
 * a generated subclass, and a bindable AlertItem the subclass sets through setItem.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.alert.AlertListAdapter;

public abstract class ItemAlertListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final ImageView checkIcon;

    @Bindable
    protected AlertListAdapter.AlertItem mItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size the observable
     * slots.
     */
    protected ItemAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView alertIcon, ImageView checkIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertIcon = alertIcon;
        this.checkIcon = checkIcon;
    }

    public abstract void setItem(@Nullable AlertListAdapter.AlertItem item);

}
