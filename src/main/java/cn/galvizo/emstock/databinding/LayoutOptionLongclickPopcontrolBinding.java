/*
 * Typed holder for layout_option_longclick_popcontrol: six views of that layout are exposed as
 * final fields, filled once by the subclass constructor, alongside the usual inflate and bind
 * entry points. Three are TextViews (btnDelete, btnToTop, btnToBottom) that code holding the
 * binding can reach directly without looking them up; the other three are typed only as View.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class LayoutOptionLongclickPopcontrolBinding extends ViewDataBinding {
    @NonNull
    public final View b;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnToBottom;

    @NonNull
    public final TextView btnToTop;

    @NonNull
    public final View c;

    @NonNull
    public final View d;

    protected LayoutOptionLongclickPopcontrolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View b
        , TextView btnDelete
        , TextView btnToBottom
        , TextView btnToTop
        , View c
        , View d) {
        // The six views arrive in the order the subclass reads them from its mapped slots 1 to 6
        // and are stored once.
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.btnDelete = btnDelete;
        this.btnToBottom = btnToBottom;
        this.btnToTop = btnToTop;
        this.c = c;
        this.d = d;
    }

    @NonNull
    public static LayoutOptionLongclickPopcontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and defers to the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOptionLongclickPopcontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<LayoutOptionLongclickPopcontrolBinding>inflateInternal(inflater, R.layout.layout_option_longclick_popcontrol, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOptionLongclickPopcontrolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOptionLongclickPopcontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root view itself.
        return ViewDataBinding.<LayoutOptionLongclickPopcontrolBinding>inflateInternal(inflater, R.layout.layout_option_longclick_popcontrol, null, false, component);
    }

    public static LayoutOptionLongclickPopcontrolBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutOptionLongclickPopcontrolBinding>bind(view);
    }
}
