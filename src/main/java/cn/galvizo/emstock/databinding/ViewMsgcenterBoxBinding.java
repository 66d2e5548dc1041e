/*
 * Binding for the view_msgcenter_box layout that exposes the ImageView ivMsgBox and the View
 * vAssistPoint and carries one variable, an observable message string. The views are handed to the
 * constructor by the concrete class and never change afterwards. The message field object is
 * stored in mMessage by the abstract setMessage and read back by getMessage.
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

public abstract class ViewMsgcenterBoxBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the concrete class passes in.
     */
    @NonNull
    public final android.widget.ImageView ivMsgBox;

    @NonNull
    public final android.view.View vAssistPoint;

    /**
     * Holds the ObservableField itself rather than its text, so later set calls on that field can
     * be observed; null until setMessage runs.
     */
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.String> mMessage;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observables the concrete
     * class may register.
     */
    protected ViewMsgcenterBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMsgBox
        , android.view.View vAssistPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMsgBox = ivMsgBox;
        this.vAssistPoint = vAssistPoint;
    }

    /**
     * Abstract so the concrete binding decides how the new field is stored and watched.
     */
    public abstract void setMessage(@Nullable androidx.databinding.ObservableField<java.lang.String> message);

    @Nullable
    public androidx.databinding.ObservableField<java.lang.String> getMessage() {
        // Returns the field object; its get() gives the current text, which may be null.
        return mMessage;
    }

    @NonNull
    public static ViewMsgcenterBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMsgcenterBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Does the inflation for the three-argument overload, using the view_msgcenter_box
        // resource id.
        return ViewDataBinding.<ViewMsgcenterBoxBinding>inflateInternal(inflater, R.layout.view_msgcenter_box, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMsgcenterBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMsgcenterBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<ViewMsgcenterBoxBinding>inflateInternal(inflater, R.layout.view_msgcenter_box, null, false, component);
    }

    /**
     * Returns the binding for a view_msgcenter_box root view, reusing one already stored on it.
     */
    public static ViewMsgcenterBoxBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewMsgcenterBoxBinding>bind(view);
    }
}
