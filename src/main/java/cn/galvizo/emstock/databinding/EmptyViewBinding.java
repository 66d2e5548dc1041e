/*
 * Base binding type for the empty_view layout. It exposes the icon, progress bar and message views
 * and holds the bindable emptyState, emptyText and emptyIcon values plus four int properties, with
 * every setter left abstract for EmptyViewBindingImpl. The static inflate methods build the view
 * hierarchy from R.layout.empty_view and return it cast to this type.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public abstract class EmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageView;

    /**
     * A nullable Integer. EmptyViewBindingImpl unboxes null to 0, which selects the progress-bar
     * state.
     */
    @Bindable
    protected Integer emptyState;
    @Bindable
    protected String emptyText;
    @Bindable
    protected Drawable emptyIcon;

    protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView iconView, ProgressBar progressBar, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.messageView = messageView;
    }

    public abstract void setEmptyState(@Nullable Integer emptyState);

    public abstract void setEmptyText(@Nullable String emptyText);

    public abstract void setEmptyIcon(@Nullable Drawable emptyIcon);

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     */
    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one has been set for the
        // process.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater         The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The bindingComponent used to instantiate the bindings
     */
    @Deprecated
    @NonNull
    public static EmptyViewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and attachToParent false, so the caller must add the returned
        // root to a container itself.
        return (EmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_view, null, false, bindingComponent);
    }

    /**
     * In EmptyViewBindingImpl, each of setCount, setCounter, setEmptyStatus and setToggleType
     * stores its value in its own field and forwards it to setEmptyState. All four therefore drive
     * the same visibility state.
     */
    @Bindable
    protected int mCount;

    public abstract void setCount(int count);

    @Bindable
    protected int mCounter;

    public abstract void setCounter(int counter);

    @Bindable
    protected int mEmptyStatus;

    public abstract void setEmptyStatus(int emptyStatus);

    @Bindable
    protected int mToggleType;

    public abstract void setToggleType(int toggleType);
}
