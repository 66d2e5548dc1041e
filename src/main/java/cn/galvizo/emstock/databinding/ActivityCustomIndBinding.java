/*
 * Declares the binding type for a layout with a RecyclerView, a TitleBar and an included layout
 * whose own IndCustomItemBinding is exposed as indCustomItem. All three are public final fields
 * set once by the subclass constructor, and the type declares no variables.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class ActivityCustomIndBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IndCustomItemBinding indCustomItem;
    @NonNull
    public final TitleBar titleBar;

    protected ActivityCustomIndBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TitleBar titleBar, IndCustomItemBinding indCustomItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.indCustomItem = indCustomItem;
    }
}
