/*
 * Exposes the dialog_list layout's container, scroll view, title text and message text as final
 * fields, so callers can set content without calling findViewById. An instance comes from inflate,
 * which always loads R.layout.dialog_list through ViewDataBinding.inflateInternal, or from bind on
 * a view tree that layout already produced. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take an explicit
 * component. The class declares no bindable properties, so text is set directly on the views.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class DialogListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dialogLayout;

    /**
     * The message text sits inside this scroll view, so long messages scroll rather than
     * stretching the dialog.
     */
    @NonNull
    public final ScrollView scrollviewContent;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * The views are stored in the order given. titleText and messageText share the type TextView,
     * so swapping them at the call site would still compile.
     */
    protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dialogLayout
        , ScrollView scrollviewContent
        , TextView titleText
        , TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogLayout = dialogLayout;
        this.scrollviewContent = scrollviewContent;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * The boolean follows LayoutInflater rules: true adds the tree to root, while false uses root
     * only for layout parameters.
     */
    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root means the layout's own root layout attributes get no parent to resolve against
     * until the caller adds the view.
     */
    @NonNull
    @Deprecated
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, null, false, component);
    }

    /**
     * Reuses a binding already tied to the view when one exists. The view must come from
     * dialog_list.
     */
    public static DialogListBinding bind(@NonNull View view) {
        return DataBindingUtil.<DialogListBinding>bind(view);
    }
}
