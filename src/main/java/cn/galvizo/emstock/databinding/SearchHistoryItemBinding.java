/*
 * Base type for a search history row: it keeps the bindable HistoryItem, position and click
 * listener that a subclass sets, and exposes no views of its own.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchHistoryItemBinding extends ViewDataBinding {

    @Bindable
    protected cn.galvizo.acg.act.search.pojo.HistoryItem mItem;
    @Bindable
    protected int mPosition;
    @Bindable
    protected cn.galvizo.bind.BindDataProvider mListener;

    protected SearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
