/*
 * Binds the page_moreshare layout. Two GridViewEx widgets are held directly, and five included
 * sub-layouts are each represented by their own IncludeAshareMoreGridBinding instance. Everything
 * is fixed in the constructor and there are no bindable variables. Inflation converges on
 * ViewDataBinding.inflateInternal with R.layout.page_moreshare, and bind wraps a root that has
 * already been inflated.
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

public abstract class PageMoreshareBinding extends ViewDataBinding {
    /**
     * gridFund and gridGlobal are plain widget references, unlike the five fields below, which are
     * nested bindings.
     */
    @NonNull
    public final cn.galvizo.acg.widget.GridViewEx gridFund;

    @NonNull
    public final cn.galvizo.acg.widget.GridViewEx gridGlobal;

    /**
     * ashareGrid, bondGrid, globalIndexGrid, indexGrid and usShareGrid share one binding type but
     * are separate instances, so changes made through one do not touch the views of another.
     */
    @NonNull
    public final IncludeAshareMoreGridBinding ashareGrid;

    @NonNull
    public final IncludeAshareMoreGridBinding bondGrid;

    @NonNull
    public final IncludeAshareMoreGridBinding globalIndexGrid;

    @NonNull
    public final IncludeAshareMoreGridBinding indexGrid;

    @NonNull
    public final IncludeAshareMoreGridBinding usShareGrid;

    /**
     * The five include bindings of the same type arrive by position after the two grids, so
     * swapping any two compiles but points the names at the wrong included blocks.
     */
    protected PageMoreshareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.widget.GridViewEx gridFund
        , cn.galvizo.acg.widget.GridViewEx gridGlobal
        , IncludeAshareMoreGridBinding ashareGrid
        , IncludeAshareMoreGridBinding bondGrid
        , IncludeAshareMoreGridBinding globalIndexGrid
        , IncludeAshareMoreGridBinding indexGrid
        , IncludeAshareMoreGridBinding usShareGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridFund = gridFund;
        this.gridGlobal = gridGlobal;
        this.ashareGrid = ashareGrid;
        this.bondGrid = bondGrid;
        this.globalIndexGrid = globalIndexGrid;
        this.indexGrid = indexGrid;
        this.usShareGrid = usShareGrid;
    }

    @NonNull
    public static PageMoreshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageMoreshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Because the constructor requires them, the returned binding already holds all seven
        // fields, including the five nested include bindings.
        return ViewDataBinding.<PageMoreshareBinding>inflateInternal(inflater, R.layout.page_moreshare, root, attachToRoot, component);
    }

    @NonNull
    public static PageMoreshareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageMoreshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageMoreshareBinding>inflateInternal(inflater, R.layout.page_moreshare, null, false, component);
    }

    public static PageMoreshareBinding bind(@NonNull View view) {
        // The view must be the root of an inflated page_moreshare layout for the result to be this
        // binding type.
        return DataBindingUtil.<PageMoreshareBinding>bind(view);
    }
}
