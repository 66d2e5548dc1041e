/*
 * Declares a table row's bindable payload, position and listener, and its three views: a header
 * CellGroup, a body CellGroup and an HView, which the subclass finds and passes in.
 */
package cn.galvizo.tableview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.hvscroll.CellGroup;
import cn.galvizo.hvscroll.HView;

public abstract class TableViewItemBindBinding extends ViewDataBinding {
    /**
     * The payload is untyped, so the subclass can bind any object to a row and hand it unchanged
     * to the listener.
     */
    @Bindable
    protected Object mPayload;
    @Bindable
    protected int mPosition;
    @Bindable
    protected BindDataProvider mListener;
    @NonNull
    public final CellGroup headerGroup;
    @NonNull
    public final CellGroup bodyGroup;
    @NonNull
    public final HView scrollView;

    protected TableViewItemBindBinding(Object _bindingComponent, View _root, int _localFieldCount, CellGroup headerGroup, CellGroup bodyGroup, HView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerGroup = headerGroup;
        this.bodyGroup = bodyGroup;
        this.scrollView = scrollView;
    }

}
