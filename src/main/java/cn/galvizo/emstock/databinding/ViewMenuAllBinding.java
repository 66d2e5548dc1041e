/*
 * Typed handle for a layout that holds an EditText and a TextView, plus two bindable values: an
 * untyped position and a vm of type NicknameEditActivityBinding. The constructor receives both
 * views already located by the subclass and keeps them in public final fields. The setters are
 * abstract so that the subclass can raise its dirty flags and request a rebind, while the getters
 * just read the protected backing fields. The static inflate and bind overloads all target the
 * same layout id.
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
import android.widget.EditText;
import android.widget.TextView;
import cn.galvizo.ycstock.R;

public abstract class ViewMenuAllBinding extends ViewDataBinding {
    @NonNull
    public final EditText nicknameInput;

    @NonNull
    public final TextView textView;

    /**
     * Backing fields for the two variables; the getters below read them, and the subclass setters
     * write them before flagging a rebind.
     */
    @Bindable
    protected Object mPosition;

    @Bindable
    protected NicknameEditActivityBinding mVm;

    /**
     * The two views arrive already cast by the subclass from its bindings array, at index 1 and
     * index 2.
     */
    protected ViewMenuAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText nicknameInput
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameInput = nicknameInput;
        this.textView = textView;
    }

    public abstract void setPosition(@Nullable Object position);

    @Nullable
    public Object getPosition() {
        return mPosition;
    }

    public abstract void setVm(@Nullable NicknameEditActivityBinding vm);

    @Nullable
    public NicknameEditActivityBinding getVm() {
        return mVm;
    }

    @NonNull
    public static ViewMenuAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMenuAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMenuAllBinding>inflateInternal(inflater, R.layout.view_menu_all, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMenuAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the EditText and TextView exist but the root
     * is not yet in any hierarchy.
     */
    @NonNull
    @Deprecated
    public static ViewMenuAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMenuAllBinding>inflateInternal(inflater, R.layout.view_menu_all, null, false, component);
    }

    public static ViewMenuAllBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewMenuAllBinding>bind(view);
    }
}
