/*
 * Declares the binding for the item_simulate_bs_multi_lev layout. It gives direct access to three
 * DigitalTextView fields and has no bindable variables, so callers set their content themselves.
 * The static methods inflate the layout or bind a view that is already inflated.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.ycstock.R;

public abstract class ItemSimulateBsMultiLevBinding extends ViewDataBinding {
    @NonNull
    public final DigitalTextView textView1;

    @NonNull
    public final DigitalTextView textView2;

    @NonNull
    public final DigitalTextView textView4;

    /**
     * A subclass passes in the three text views after finding them in the layout, and the final
     * fields keep them for the binding's life.
     */
    protected ItemSimulateBsMultiLevBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DigitalTextView textView1
        , DigitalTextView textView2
        , DigitalTextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView4 = textView4;
    }

    @NonNull
    public static ItemSimulateBsMultiLevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateBsMultiLevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_simulate_bs_multi_lev under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemSimulateBsMultiLevBinding>inflateInternal(inflater, R.layout.item_simulate_bs_multi_lev, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimulateBsMultiLevBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateBsMultiLevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent view.
        return ViewDataBinding.<ItemSimulateBsMultiLevBinding>inflateInternal(inflater, R.layout.item_simulate_bs_multi_lev, null, false, component);
    }

    public static ItemSimulateBsMultiLevBinding bind(@NonNull View view) {
        // Returns the binding already on the view, or creates one for it.
        return DataBindingUtil.<ItemSimulateBsMultiLevBinding>bind(view);
    }
}
