/*
 * Base type for a hot-search row that holds an inner RecyclerView passed in by the subclass
 * constructor. It declares two groups of bindable fields, item and listener alongside hotItem and
 * eventHandler, with one shared position. The abstract setters cover hotItem, position and
 * eventHandler.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
public abstract class SearchHotItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected cn.galvizo.acg.act.search.pojo.HotItem mItem;
    @Bindable
    protected int mPosition;
    @Bindable
    protected cn.galvizo.bind.BindDataProvider mListener;

    protected SearchHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Bindable
    protected cn.galvizo.acg.act.search.pojo.HotItem mHotItem;

    @Bindable
    protected cn.galvizo.bind.BindDataProvider mEventHandler;

    /**
     * Implementations must accept null, as the annotation allows it.
     */
    public abstract void setHotItem(@Nullable cn.galvizo.acg.act.search.pojo.HotItem hotItem);

    public abstract void setPosition(int position);

    public abstract void setEventHandler(@Nullable cn.galvizo.bind.BindDataProvider eventHandler);
}
