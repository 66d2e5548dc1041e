/*
 * Declares the binding for the page_sector layout: one RecyclerView handle and a SectorViewModel
 * variable. The concrete subclass passes the RecyclerView through the constructor and implements
 * setSector, while getSector returns the stored mSector. The inflate overloads without a component
 * use DataBindingUtil's default, and all of them end in inflateInternal with R.layout.page_sector.
 * bind links an already inflated view.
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
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.acg.act.market.business.sector.SectorViewModel;
import cn.galvizo.ycstock.R;

public abstract class PageSectorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SectorViewModel mSector;

    /**
     * The RecyclerView is stored in a final field and is never reassigned.
     */
    protected PageSectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the concrete subclass, which stores the value in mSector.
     */
    public abstract void setSector(@Nullable SectorViewModel sector);

    @Nullable
    public SectorViewModel getSector() {
        return mSector;
    }

    @NonNull
    public static PageSectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true.
        return ViewDataBinding.<PageSectorBinding>inflateInternal(inflater, R.layout.page_sector, root, attachToRoot, component);
    }

    @NonNull
    public static PageSectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageSectorBinding>inflateInternal(inflater, R.layout.page_sector, null, false, component);
    }

    /**
     * Returns the existing binding for view, or creates one from its layout.
     */
    public static PageSectorBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageSectorBinding>bind(view);
    }
}
