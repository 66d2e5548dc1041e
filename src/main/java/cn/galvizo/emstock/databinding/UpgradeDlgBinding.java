/*
 * Gives typed access to the three text views of the upgrade dialog layout and builds bindings for
 * it. Each inflate overload ends in inflateInternal with R.layout.upgrade_dlg, and bind wraps a
 * view that was already inflated from that layout. The view fields are fixed at construction, so a
 * binding keeps the same three views for its whole life.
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

public abstract class UpgradeDlgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView btnCancel;

    @NonNull
    public final android.widget.TextView btnUpgrade;

    /**
     * Stores the views a subclass has already located; the three fields are final, so they are set
     * once here and never change.
     */
    protected UpgradeDlgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView btnCancel, android.widget.TextView btnUpgrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.btnCancel = btnCancel;
        this.btnUpgrade = btnUpgrade;
    }

    @NonNull
    public static UpgradeDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's process-wide default component, which is null unless one has
        // been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpgradeDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpgradeDlgBinding>inflateInternal(inflater, R.layout.upgrade_dlg, root, attachToRoot, component);
    }

    @NonNull
    public static UpgradeDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpgradeDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the root view comes back detached and
        // the caller must add it to a dialog or container itself.
        return ViewDataBinding.<UpgradeDlgBinding>inflateInternal(inflater, R.layout.upgrade_dlg, null, false, component);
    }

    public static UpgradeDlgBinding bind(@NonNull View view) {
        // Expects the root view of a layout inflated from upgrade_dlg.
        return DataBindingUtil.<UpgradeDlgBinding>bind(view);
    }
}
