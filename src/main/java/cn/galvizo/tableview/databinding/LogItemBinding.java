/*
 * Holds the views and variables of a log row: the LogEntry item, its position and a listener, plus
 * the title and detail TextViews that the subclass fills when it binds.
 */
package cn.galvizo.tableview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.log.LogEntry;
import cn.galvizo.bind.BindDataProvider;

public abstract class LogItemBinding extends ViewDataBinding {
    @Bindable
    protected LogEntry mItem;
    @Bindable
    protected int mPosition;
    @Bindable
    protected BindDataProvider mListener;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView detailView;

    protected LogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.detailView = detailView;
    }

    /**
     * Returns the current entry, or null until a setter has stored one; the subclass's setItem
     * writes this field.
     */
    @Nullable
    public LogEntry getItem() {
        return mItem;
    }
}
