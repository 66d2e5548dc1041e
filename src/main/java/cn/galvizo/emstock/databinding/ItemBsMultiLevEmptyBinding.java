/*
 * Holds the three digit text views of the item_bs_multi_lev_empty row and three bindable values: a
 * compact flag, a label and a reverse flag. All three setters are abstract and implemented by a
 * subclass, which keeps the values in the protected fields. The static helpers inflate the layout
 * or bind a view already inflated from it.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemBsMultiLevEmptyBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView first_view;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView second_view;

    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView third_view;

    /**
     * A boolean, so it reads false until setCompact stores a value.
     */
    @Bindable
    protected boolean mCompact;

    /**
     * Null until setLabel stores a value, and getLabel then returns null.
     */
    @Bindable
    protected java.lang.String mLabel;

    protected ItemBsMultiLevEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.widget.DigitalTextView first_view
        , cn.galvizo.acg.widget.DigitalTextView second_view
        , cn.galvizo.acg.widget.DigitalTextView third_view) {
        // The three views arrive already looked up and are kept in the public fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.first_view = first_view;
        this.second_view = second_view;
        this.third_view = third_view;
    }

    public abstract void setCompact(boolean compact);

    @Nullable
    public boolean getCompact() {
        return mCompact;
    }

    public abstract void setLabel(@Nullable java.lang.String label);

    @Nullable
    public java.lang.String getLabel() {
        return mLabel;
    }

    @NonNull
    public static ItemBsMultiLevEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The overloads that take one are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBsMultiLevEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBsMultiLevEmptyBinding>inflateInternal(inflater, R.layout.item_bs_multi_lev_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBsMultiLevEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBsMultiLevEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false: the caller must attach the returned root.
        return ViewDataBinding.<ItemBsMultiLevEmptyBinding>inflateInternal(inflater, R.layout.item_bs_multi_lev_empty, null, false, component);
    }

    public static ItemBsMultiLevEmptyBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return DataBindingUtil.<ItemBsMultiLevEmptyBinding>bind(view);
    }

    /**
     * Declared after the inflate helpers but bindable like the others. It reads false until
     * setReverse stores a value.
     */
    @Bindable
    protected boolean mReverse;

    public abstract void setReverse(boolean reverse);
}
