/*
 * Binds the bottom_tip layout, exposing its TextView as tipView and declaring one bindable
 * boolean, mTipVisible. getTipVisible reads that field directly, while setTipVisible is abstract
 * and left to a subclass. Instances come from the inflate overloads, which pass the default
 * component on to inflateInternal, or from bind on an existing view.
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
import cn.galvizo.ycstock.R;

public abstract class BottomTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipView;

    /**
     * A primitive, so it can never be null. It holds false, Java's default for a boolean, until a
     * subclass's setTipVisible writes it.
     */
    @Bindable
    protected boolean mTipVisible;

    protected BottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The superclass is set up first, then the TextView is stored once, which is why the field
        // can be final.
        this.tipView = tipView;
    }

    /**
     * Left to a subclass. getTipVisible only changes if that subclass writes mTipVisible.
     */
    public abstract void setTipVisible(boolean tipVisible);

    public boolean getTipVisible() {
        return mTipVisible;
    }

    @NonNull
    public static BottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards the parent and attach flag to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomTipBinding>inflateInternal(inflater, R.layout.bottom_tip, root, attachToRoot, component);
    }

    @NonNull
    public static BottomTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller gets a detached tip view to insert itself.
        return ViewDataBinding.<BottomTipBinding>inflateInternal(inflater, R.layout.bottom_tip, null, false, component);
    }

    public static BottomTipBinding bind(@NonNull View view) {
        // Wraps a view already inflated from bottom_tip instead of inflating a new one.
        return DataBindingUtil.<BottomTipBinding>bind(view);
    }
}
