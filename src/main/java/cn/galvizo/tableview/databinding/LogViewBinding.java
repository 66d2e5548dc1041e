/*
 * Declares the views of a log screen, namely a search input, a group, an icon, a list and a label,
 * as public final fields. It also declares a BindDataProvider callback variable, which the
 * subclass passes to the list when it binds.
 */
package cn.galvizo.tableview.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.bind.BindDataProvider;

public abstract class LogViewBinding extends ViewDataBinding {
    @Bindable
    protected BindDataProvider mCallback;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView label;

    /**
     * Each view is stored exactly as given; the subclass finds and casts them from the mapped
     * layout before it calls this constructor.
     */
    protected LogViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, Group group, ImageView icon, RecyclerView list, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.group = group;
        this.icon = icon;
        this.list = list;
        this.label = label;
    }
}
