/*
 * Abstract binding for act_hb_kaihu that exposes four Buttons and two EditTexts as final fields
 * and creates instances by inflating the layout or binding an existing view. The overloads without
 * a component use DataBindingUtil's default component and delegate to the deprecated ones, which
 * call inflateInternal with R.layout.act_hb_kaihu.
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

public abstract class ActHbKaihuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCustomUa;

    @NonNull
    public final android.widget.Button btnExit;

    @NonNull
    public final android.widget.Button btnOpenDirect;

    @NonNull
    public final android.widget.Button btnUaSp;

    @NonNull
    public final android.widget.EditText etUa;

    @NonNull
    public final android.widget.EditText etUrl;

    /**
     * The subclass passes in each widget reference in this parameter order, and the fields cannot
     * be reassigned afterwards.
     */
    protected ActHbKaihuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCustomUa
        , android.widget.Button btnExit
        , android.widget.Button btnOpenDirect
        , android.widget.Button btnUaSp
        , android.widget.EditText etUa
        , android.widget.EditText etUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCustomUa = btnCustomUa;
        this.btnExit = btnExit;
        this.btnOpenDirect = btnOpenDirect;
        this.btnUaSp = btnUaSp;
        this.etUa = etUa;
        this.etUrl = etUrl;
    }

    @NonNull
    public static ActHbKaihuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the caller's parent and attach flag; when attachToRoot is true, the new root is
        // added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActHbKaihuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActHbKaihuBinding>inflateInternal(inflater, R.layout.act_hb_kaihu, root, attachToRoot, component);
    }

    @NonNull
    public static ActHbKaihuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActHbKaihuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attach set to false, so the caller places the returned root
        // itself.
        return ViewDataBinding.<ActHbKaihuBinding>inflateInternal(inflater, R.layout.act_hb_kaihu, null, false, component);
    }

    public static ActHbKaihuBinding bind(@NonNull View view) {
        // Returns the binding stored on the view if one exists, otherwise creates one.
        return DataBindingUtil.<ActHbKaihuBinding>bind(view);
    }
}
