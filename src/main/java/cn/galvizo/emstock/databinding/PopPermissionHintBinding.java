/*
 * Holds the root container and two text views of a permission hint pop-up, plus the radius and two
 * texts that a subclass binds to them through the abstract setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopPermissionHintBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    /**
     * PopPermissionHintBindingImpl applies this value as the root layout's top margin.
     */
    @Bindable
    protected float radius;
    @Bindable
    protected String firstText;
    @Bindable
    protected String secondText;

    /**
     * _localFieldCount sets how many observable registration slots the binding keeps; the three
     * views arrive already found by the subclass.
     */
    protected PopPermissionHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView firstTextView
        , TextView secondTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public abstract void setRadius(float radius);
    public abstract void setFirstText(@Nullable String name);
    public abstract void setSecondText(@Nullable String name);

}
