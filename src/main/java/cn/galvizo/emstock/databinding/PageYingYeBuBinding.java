/*
 * Abstract binding for page_ying_ye_bu, exposing a clear button, a search field, two RecyclerViews
 * (departList and searchList) and a tab indicator, all found by ID, plus one bindable
 * YingYeBuViewModel. The concrete subclass passes these views into the constructor in a fixed
 * order and implements setViewModel; getViewModel reads the stored field, null until set. The
 * inflate overloads create the binding from the layout, and bind wraps a view already inflated
 * from it.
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
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import android.widget.EditText;
import android.widget.TextView;
import cn.galvizo.acg.act.market.suspensionAnalyze.longhulist.YingYeBuViewModel;
import cn.galvizo.ycstock.R;

public abstract class PageYingYeBuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final RecyclerView departList;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final TabPageIndicator tabIndicator;

    @Bindable
    protected YingYeBuViewModel mViewModel;

    /**
     * Callers must keep this argument order: departList and searchList share the RecyclerView
     * type, so swapping them still compiles.
     */
    protected PageYingYeBuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clearButton
        , RecyclerView departList
        , EditText searchEdit
        , RecyclerView searchList
        , TabPageIndicator tabIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.departList = departList;
        this.searchEdit = searchEdit;
        this.searchList = searchList;
        this.tabIndicator = tabIndicator;
    }

    /**
     * The subclass stores the model and requests a rebind; the getter only reads the stored field.
     */
    public abstract void setViewModel(@Nullable YingYeBuViewModel viewModel);

    @Nullable
    public YingYeBuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageYingYeBuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the three-argument form passes the default one.
     */
    @NonNull
    @Deprecated
    public static PageYingYeBuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageYingYeBuBinding>inflateInternal(inflater, R.layout.page_ying_ye_bu, root, attachToRoot, component);
    }

    @NonNull
    public static PageYingYeBuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageYingYeBuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageYingYeBuBinding>inflateInternal(inflater, R.layout.page_ying_ye_bu, null, false, component);
    }

    public static PageYingYeBuBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageYingYeBuBinding>bind(view);
    }
}
