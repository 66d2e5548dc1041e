/*
 * Abstract base for the search title row binding; it holds the three bindable values that its
 * subclass fills through setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.search.vm.SearchVm;
import cn.galvizo.bind.BindDataProvider;

public abstract class ItemSearchTitleBinding extends ViewDataBinding {
    /**
     * Click target; the subclass passes vm and position to its onEvent.
     */
    @Bindable
    protected BindDataProvider listener;
    @Bindable
    protected int position;
    @Bindable
    protected SearchVm.SearchTitle vm;

  protected ItemSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
  }

}
