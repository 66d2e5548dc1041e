/*
 * Abstract binding for a ZXTJ row. It holds only a RecyclerView plus the bindable item, position
 * and listener, which the implementing subclass fills and binds.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.main.pojo.ZXTJ;
import cn.galvizo.bind.BindDataProvider;

public abstract class JnZxtjItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected ZXTJ item;

    @Bindable
    protected int position;

    @Bindable
    protected BindDataProvider listener;

    protected JnZxtjItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
