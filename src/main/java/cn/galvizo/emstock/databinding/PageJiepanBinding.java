/*
 * Holds the views and the bound JiePanViewModel for the page_jiepan layout. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.page_jiepan, and bind attaches to
 * a view that already holds that layout. The list view is captured once in the constructor. The
 * view model lives in a bindable field that the abstract setter's implementation fills and the
 * getter reads back.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.quote.handicap.jiepan.JiePanViewModel;
import cn.galvizo.ycstock.R;

public abstract class PageJiepanBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;

    /**
     * Stays null until setJiepanData runs, so getJiepanData returns null on a freshly inflated
     * binding.
     */
    @Bindable
    protected JiePanViewModel jiepanData;

    protected PageJiepanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    public abstract void setJiepanData(@Nullable JiePanViewModel jiepanData);

    @Nullable
    public JiePanViewModel getJiepanData() {
        return jiepanData;
    }

    @NonNull
    public static PageJiepanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component registered with DataBindingUtil, which is null when none
        // has been set, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageJiepanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the inflated view is not added to it.
        return ViewDataBinding.<PageJiepanBinding>inflateInternal(inflater, R.layout.page_jiepan, root, attachToRoot, component);
    }

    @NonNull
    public static PageJiepanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageJiepanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageJiepanBinding>inflateInternal(inflater, R.layout.page_jiepan, null, false, component);
    }

    public static PageJiepanBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageJiepanBinding>bind(view);
    }
}
