/*
 * Declares a list row's two views, a FixedHeaderItemView header and a name TextView, plus the
 * bindable item that the implementing class renders into them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.widget.FixedHeaderItemView;

public abstract class ItemFixedheaderYybincomeListviewBinding extends ViewDataBinding {

    @NonNull
    public final FixedHeaderItemView headerView;

    /**
     * Written by setItem in the implementation, which accepts null.
     */
    @Bindable
    protected ListMoreItem mItem;

    @NonNull
    public final TextView nameView;

    protected ItemFixedheaderYybincomeListviewBinding(Object bindingComponent, View root, int localFieldCount, FixedHeaderItemView headerView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.nameView = nameView;
    }
}
