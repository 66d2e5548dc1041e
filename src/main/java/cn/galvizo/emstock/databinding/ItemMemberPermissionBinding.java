/*
 * Abstract binding base for a permission row: it exposes the title TextView and holds the bindable
 * permission, position and listener that the implementing subclass fills in and reads when binding
 * and on clicks.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.MemberPermission;
import cn.galvizo.bind.BindDataProvider;

public abstract class ItemMemberPermissionBinding extends ViewDataBinding {
    @NonNull

    public final TextView titleView;

    @Bindable
    protected MemberPermission mPermission;
    @Bindable
    protected int mPosition;
    @Bindable
    protected BindDataProvider mListener;

    /**
     * The title view arrives already located, taken from the subclass's mapBindings result.
     */
    protected ItemMemberPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
