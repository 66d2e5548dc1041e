/*
 * Abstract binding for an "other" search result row. It holds a bindable item, position and
 * listener that subclasses set, and five view fields assigned once in the constructor. The
 * @Bindable fields are protected so the subclass's setters and click callback can read them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.search.vm.SearchVm;

public abstract class ItemSearchOtherBinding extends ViewDataBinding {

    @Bindable
    protected SearchVm.SearchExtra mItem;
    /**
     * As a primitive int, this is 0 until a position is set.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected SearchVm.SearchProvider mListener;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView changeText;

    protected ItemSearchOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView nameText, TextView codeText, TextView valueText, TextView changeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
        this.codeText = codeText;
        this.valueText = valueText;
        this.changeText = changeText;
    }
}
