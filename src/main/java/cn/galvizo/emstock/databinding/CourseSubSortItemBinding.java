package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base for a sort list item. It exposes title and stores the item, style and position variables
 * that subclass setters assign.
 */
public abstract class CourseSubSortItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView title;

    @androidx.databinding.Bindable
    protected cn.galvizo.pojo.NavItem mItem;
    @androidx.databinding.Bindable
    protected cn.galvizo.bind.BindDataProvider mStyle;
    @androidx.databinding.Bindable
    protected int mPosition;

    protected CourseSubSortItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}
