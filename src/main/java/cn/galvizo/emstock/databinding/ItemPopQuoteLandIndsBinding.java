/*
 * Ties the item_pop_quote_land_inds layout to a text string and a highlighted flag, with no views
 * exposed as fields. Callers inflate or bind an instance, then call setText and setHighlighted.
 * Both setters are abstract, so a concrete subclass stores the values that getText and
 * getHighlighted read back.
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

public abstract class ItemPopQuoteLandIndsBinding extends ViewDataBinding {
    /**
     * Null until setText runs.
     */
    @Bindable
    protected String mText;

    /**
     * Primitive, so getHighlighted reports false until setHighlighted runs, while getText returns
     * null at that same point.
     */
    @Bindable
    protected boolean mHighlighted;

    protected ItemPopQuoteLandIndsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setHighlighted(boolean highlighted);

    @Nullable
    public boolean getHighlighted() {
        return mHighlighted;
    }

    @NonNull
    public static ItemPopQuoteLandIndsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless the app set one, and then the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPopQuoteLandIndsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPopQuoteLandIndsBinding>inflateInternal(inflater, R.layout.item_pop_quote_land_inds, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPopQuoteLandIndsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPopQuoteLandIndsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPopQuoteLandIndsBinding>inflateInternal(inflater, R.layout.item_pop_quote_land_inds, null, false, component);
    }

    public static ItemPopQuoteLandIndsBinding bind(@NonNull View view) {
        // Looks up the binding for a view already inflated from this layout.
        return DataBindingUtil.<ItemPopQuoteLandIndsBinding>bind(view);
    }
}
