/*
 * Abstract base for a learn-tip title binding: it holds the title TextView and a divider view as
 * public final fields, and keeps the bindable title and visibility values that a subclass reads
 * when it binds.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLearnTipTitleBinding extends ViewDataBinding {
    protected IncludeLearnTipTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
    }
    @Bindable
    protected String mTitle;
    /**
     * A boxed Boolean, so it stays null until a value is assigned.
     */
    @Bindable
    protected Boolean mVisible;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
}
