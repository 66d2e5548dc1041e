/*
 * Declares the four view references and the bindable Business record shared with
 * ItemSimulateDealShenduBindingImpl. The constructor sets each view once, setBusiness in the
 * subclass writes mBusiness, and its executeBindings reads it.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nano.BusinessResponse;

public abstract class ItemSimulateDealShenduBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutMore;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View dividerView;
    @Bindable
    protected BusinessResponse.Business_Response.Business mBusiness;
    /**
     * _localFieldCount is how many observable slots the subclass may register;
     * ItemSimulateDealShenduBindingImpl passes 1, for the theme field.
     */
    protected ItemSimulateDealShenduBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutMore
        , LinearLayout rootLayout
        , TextView titleView
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMore = layoutMore;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }
}
