/*
 * Abstract binding for page_xsb_home, exposing its page switcher and tab indicator and two
 * bindable variables, a goods list of any type and a GoodsClickListener. The concrete subclass
 * passes the views found by ID into the constructor and implements both setters, which store into
 * the protected fields that the getters read. The static inflate overloads build the binding from
 * the layout, and bind wraps a view already inflated from it.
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
import cn.galvizo.acg.act.market.GoodsClickListener;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

public abstract class PageXsbHomeBinding extends ViewDataBinding {
    @NonNull
    public final PageSwitcher pageSwitcher;

    @NonNull
    public final TabPageIndicator tabIndicator;

    /**
     * Held as a plain Object, so no type check is made when it is set.
     */
    @Bindable
    protected Object mGoodsList;

    @Bindable
    protected GoodsClickListener mGoodsClickListener;

    protected PageXsbHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageSwitcher pageSwitcher
        , TabPageIndicator tabIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageSwitcher = pageSwitcher;
        this.tabIndicator = tabIndicator;
    }

    /**
     * The subclass stores the value and requests a rebind; the getter below only reads the stored
     * field, which is null until set.
     */
    public abstract void setGoodsList(@Nullable Object goodsList);

    @Nullable
    public Object getGoodsList() {
        return mGoodsList;
    }

    public abstract void setGoodsClickListener(@Nullable GoodsClickListener goodsClickListener);

    @Nullable
    public GoodsClickListener getGoodsClickListener() {
        return mGoodsClickListener;
    }

    @NonNull
    public static PageXsbHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the three-argument form passes the default one.
     */
    @NonNull
    @Deprecated
    public static PageXsbHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageXsbHomeBinding>inflateInternal(inflater, R.layout.page_xsb_home, root, attachToRoot, component);
    }

    @NonNull
    public static PageXsbHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageXsbHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageXsbHomeBinding>inflateInternal(inflater, R.layout.page_xsb_home, null, false, component);
    }

    public static PageXsbHomeBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageXsbHomeBinding>bind(view);
    }
}
