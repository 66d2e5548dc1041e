/*
 * Abstract binding for a tick detail row. It holds the bindable TickDetailItem and the expanded
 * and highlighted flags, which a subclass such as ItemTickdetailBindingImpl stores through the
 * three setters before scheduling a rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.TickDetailItem;

public abstract class ItemTickdetailBinding extends ViewDataBinding {
    @Bindable
    protected TickDetailItem mTickDetail;
    @Bindable
    protected boolean mIsExpanded;
    @Bindable
    protected boolean mIsHighlighted;

    protected ItemTickdetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }



    public abstract void setTickDetail(@Nullable TickDetailItem TickDetail);
    public abstract void setExpanded(boolean Expanded);
    public abstract void setHighlighted(boolean Highlighted);
}
