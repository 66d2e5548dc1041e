/*
 * Gives typed access to the layout_motif_hangye_position layout through ViewDataBinding. The
 * inflate overloads build a new view tree from that layout resource and return its binding, while
 * bind wraps a tree that was already inflated; the class declares no views or variables of its
 * own.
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

public abstract class LayoutMotifHangyePositionBinding extends ViewDataBinding {
    /**
     * Only subclasses construct it; the local field count tells the base class how many observable
     * fields will be watched.
     */
    protected LayoutMotifHangyePositionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutMotifHangyePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMotifHangyePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMotifHangyePositionBinding>inflateInternal(inflater, R.layout.layout_motif_hangye_position, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMotifHangyePositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMotifHangyePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose own layout
        // parameters are not applied.
        return ViewDataBinding.<LayoutMotifHangyePositionBinding>inflateInternal(inflater, R.layout.layout_motif_hangye_position, null, false, component);
    }

    public static LayoutMotifHangyePositionBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutMotifHangyePositionBinding>bind(view);
    }
}
