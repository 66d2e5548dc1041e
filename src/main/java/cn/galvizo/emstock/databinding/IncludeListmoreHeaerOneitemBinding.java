/*
 * Base binding type for the listmore header layout, carrying six child views found by id and one
 * bindable SectorStockViewModel. The views are two LinearLayouts, three TextViews and a
 * FixedHeaderListview. The concrete subclass fills the view fields from its bindings array and
 * implements setViewModel, while getViewModel simply reads the stored field. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout, and bind reuses or creates a
 * binding for an already-inflated view.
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
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import android.widget.LinearLayout;
import cn.galvizo.acg.act.market.business.sector.stock.SectorStockViewModel;
import android.widget.TextView;
import cn.galvizo.ycstock.R;

public abstract class IncludeListmoreHeaerOneitemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView headerText;

    /**
     * A FixedHeaderListview rather than a plain ListView; the subclass casts slot 4 to this type.
     */
    @NonNull
    public final FixedHeaderListview listView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tvHeaderItem;

    @Bindable
    protected SectorStockViewModel mViewModel;

    /**
     * The subclass passes the views in slot order: contentLayout from slot 1 through tvHeaderItem
     * from slot 6.
     */
    protected IncludeListmoreHeaerOneitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , LinearLayout headerLayout
        , TextView headerText
        , FixedHeaderListview listView
        , TextView titleView
        , TextView tvHeaderItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.listView = listView;
        this.titleView = titleView;
        this.tvHeaderItem = tvHeaderItem;
    }

    /**
     * The implementation stores the model, raises its dirty bit and schedules a rebind; null is
     * accepted and clears the model.
     */
    public abstract void setViewModel(@Nullable SectorStockViewModel viewModel);

    @Nullable
    public SectorStockViewModel getViewModel() {
        // Returns null before any model has been set.
        return mViewModel;
    }

    @NonNull
    public static IncludeListmoreHeaerOneitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeListmoreHeaerOneitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeListmoreHeaerOneitemBinding>inflateInternal(inflater, R.layout.include_listmore_heaer_oneitem, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeListmoreHeaerOneitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless and unattached; the caller is responsible for placing the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeListmoreHeaerOneitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeListmoreHeaerOneitemBinding>inflateInternal(inflater, R.layout.include_listmore_heaer_oneitem, null, false, component);
    }

    public static IncludeListmoreHeaerOneitemBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view if present, else binds the view as this
        // layout's root.
        return DataBindingUtil.<IncludeListmoreHeaerOneitemBinding>bind(view);
    }
}
