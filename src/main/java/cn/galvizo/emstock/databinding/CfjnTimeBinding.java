/*
 * Declares the binding for the cfjn_time layout: one TextView, timeText, and three bindable values
 * that the concrete class uses for the date text and the tap callback. The values are a CfjnTime
 * item, a position and a BindDataProvider listener. The static factories either inflate
 * R.layout.cfjn_time or wrap an already inflated view.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.jn.pojo.CfjnTime;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.ycstock.R;

public abstract class CfjnTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeText;

    @Bindable
    protected CfjnTime item;

    /**
     * This is an int, so it reads 0 until a position is set.
     */
    @Bindable
    protected int position;

    @Bindable
    protected BindDataProvider listener;

    protected CfjnTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
    }

    @NonNull
    public static CfjnTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CfjnTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the variant that takes an explicit component; when attachToRoot is true, the
        // layout is added to root before returning.
        return ViewDataBinding.<CfjnTimeBinding>inflateInternal(inflater, R.layout.cfjn_time, root, attachToRoot, component);
    }

    @NonNull
    public static CfjnTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CfjnTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CfjnTimeBinding>inflateInternal(inflater, R.layout.cfjn_time, null, false, component);
    }

    public static CfjnTimeBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one and otherwise binds it;
        // the view must be a cfjn_time root.
        return DataBindingUtil.<CfjnTimeBinding>bind(view);
    }
}
