/*
 * Inflates or binds the item_tips_fivestar_band_guanzhu layout and exposes its single TextView,
 * tvGuanzhu, as a public final field. There are no bindable variables, so callers set that view's
 * content themselves after getting the binding from an inflate overload or from bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemTipsFivestarBandGuanzhuBinding extends ViewDataBinding {
    /**
     * Final: assigned once in the constructor and the same view for the life of the binding.
     */
    @NonNull
    public final android.widget.TextView tvGuanzhu;

    protected ItemTipsFivestarBandGuanzhuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvGuanzhu) {
        // The text view comes from the subclass, already located in the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGuanzhu = tvGuanzhu;
    }

    @NonNull
    public static ItemTipsFivestarBandGuanzhuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. With a null root and attachToRoot false,
        // the view is returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTipsFivestarBandGuanzhuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the overload above, but with a caller-supplied binding component.
        return ViewDataBinding.<ItemTipsFivestarBandGuanzhuBinding>inflateInternal(inflater, R.layout.item_tips_fivestar_band_guanzhu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTipsFivestarBandGuanzhuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTipsFivestarBandGuanzhuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false, so the item comes back unattached.
        return ViewDataBinding.<ItemTipsFivestarBandGuanzhuBinding>inflateInternal(inflater, R.layout.item_tips_fivestar_band_guanzhu, null, false, component);
    }

    public static ItemTipsFivestarBandGuanzhuBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view, or creates one.
        return DataBindingUtil.<ItemTipsFivestarBandGuanzhuBinding>bind(view);
    }
}
