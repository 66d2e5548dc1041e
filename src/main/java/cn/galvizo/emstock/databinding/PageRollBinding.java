/*
 * Declares the view handles and the rollItem variable for the page_roll layout, plus the static
 * ways to inflate or bind it. The frame container, the InfoPtrLayout and the RecyclerView are
 * fixed at construction by the concrete subclass. mRollItem holds the value given to the
 * subclass's setRollItem. The inflate overloads without a component use DataBindingUtil's default,
 * and all of them end in inflateInternal with R.layout.page_roll.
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
import android.widget.FrameLayout;
import cn.galvizo.acg.widget.InfoPtrLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.ycstock.R;

public abstract class PageRollBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final InfoPtrLayout ptrLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected Object mRollItem;

    /**
     * Each view is stored in a final field, so these references stay the same for the life of the
     * binding.
     */
    protected PageRollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
        , InfoPtrLayout ptrLayout
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setRollItem(@Nullable Object rollItem);

    @Nullable
    public Object getRollItem() {
        return mRollItem;
    }

    @NonNull
    public static PageRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<PageRollBinding>inflateInternal(inflater, R.layout.page_roll, root, attachToRoot, component);
    }

    @NonNull
    public static PageRollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned detached.
        return ViewDataBinding.<PageRollBinding>inflateInternal(inflater, R.layout.page_roll, null, false, component);
    }

    /**
     * Returns the binding already tied to view, or creates one from its layout.
     */
    public static PageRollBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageRollBinding>bind(view);
    }
}
