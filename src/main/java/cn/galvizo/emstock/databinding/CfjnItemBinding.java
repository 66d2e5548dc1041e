package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.jn.pojo.Cfjn;
import cn.galvizo.bind.BindDataProvider;

/**
 * Binding for one list item, made of an icon and a label. item, position and handler are its
 * bindable values.
 */
public abstract class CfjnItemBinding extends ViewDataBinding {

    @Bindable
    protected Cfjn item;
    @Bindable
    protected int position;
    @Bindable
    protected BindDataProvider handler;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;


    /**
     * localFieldCount is passed straight to ViewDataBinding.
     */
    protected CfjnItemBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView icon, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

}
