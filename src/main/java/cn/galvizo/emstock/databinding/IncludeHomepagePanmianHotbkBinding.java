/*
 * Gives typed access to the views of the include_homepage_panmian_hotbk layout and holds its two
 * bindable variables, a position and a PanmianViewModel. Callers get an instance through inflate
 * or bind. The setters are abstract, so a concrete subclass decides how a new value reaches the
 * three view fields, while the getters here only read the protected fields that the subclass
 * writes.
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
import cn.galvizo.acg.act.main.home.panmian.PanmianViewModel;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.ycstock.R;

public abstract class IncludeHomepagePanmianHotbkBinding extends ViewDataBinding {
    @NonNull
    public final DigitalTextView tvNoDataTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final DigitalTextView tvValue;

    /**
     * Held as a plain int, so it reads 0 until setPosition is called, and getPosition cannot tell
     * an unset position from position 0.
     */
    @Bindable
    protected int mPosition;

    /**
     * Stays null until setViewModel is called; getViewModel returns whatever was last stored, null
     * included.
     */
    @Bindable
    protected PanmianViewModel mViewModel;

    protected IncludeHomepagePanmianHotbkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DigitalTextView tvNoDataTitle
        , TextView tvTitle
        , DigitalTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoDataTitle = tvNoDataTitle;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    public abstract void setPosition(int position);

    @Nullable
    public int getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable PanmianViewModel viewModel);

    @Nullable
    public PanmianViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeHomepagePanmianHotbkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which is null unless one was registered
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHomepagePanmianHotbkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned binding's
        // root is not added to it; with true, it is added at once.
        return ViewDataBinding.<IncludeHomepagePanmianHotbkBinding>inflateInternal(inflater, R.layout.include_homepage_panmian_hotbk, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeHomepagePanmianHotbkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHomepagePanmianHotbkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeHomepagePanmianHotbkBinding>inflateInternal(inflater, R.layout.include_homepage_panmian_hotbk, null, false, component);
    }

    public static IncludeHomepagePanmianHotbkBinding bind(@NonNull View view) {
        return DataBindingUtil.<IncludeHomepagePanmianHotbkBinding>bind(view);
    }
}
