/*
 * Holds the views of one manager list row (avatar, name, description, follow text, yield text and
 * a padding view) and the three bindable inputs a row needs: the Manager to show, its position in
 * the list and the BindDataProvider that receives row clicks.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ManagerListItemBinding extends ViewDataBinding {


    @NonNull
    public final android.view.View bPadView;
    @NonNull
    public final cn.galvizo.widget.RoundRectImageView headImage;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView followText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView yieldText;

    @Bindable
    protected cn.galvizo.acg.act.main.pojo.Manager manager;
    /**
     * position and clickListener are not drawn into any view; the subclass reads them when a click
     * happens and passes them to the listener.
     */
    @Bindable
    protected int position;
    @Bindable
    protected cn.galvizo.bind.BindDataProvider clickListener;

    protected ManagerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bPadView
        , cn.galvizo.widget.RoundRectImageView headImage
        , android.widget.TextView descText
        , android.widget.TextView followText
        , android.widget.TextView nameText
        , android.widget.TextView yieldText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bPadView = bPadView;
        this.headImage = headImage;
        this.descText = descText;
        this.followText = followText;
        this.nameText = nameText;
        this.yieldText = yieldText;
    }
}
