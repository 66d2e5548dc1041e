/*
 * Declares the binding for the item_simulate_deal layout. It exposes five LinearLayout sections
 * and a divider View for callers to show, hide or wire up. It also holds one bindable Business
 * value from the business response. Subclasses implement setBusiness to store the value and
 * refresh the views, and getBusiness returns the stored value. The static methods inflate the
 * layout or bind a view that is already inflated.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import nano.BusinessResponse;

public abstract class ItemSimulateDealBinding extends ViewDataBinding {
    /**
     * Although their names start with iv, ivItemPositionsDetail and ivItemPositionsQuote are typed
     * as LinearLayout, so only LinearLayout methods apply to them.
     */
    @NonNull
    public final LinearLayout ivItemPositionsDetail;

    @NonNull
    public final LinearLayout ivItemPositionsQuote;

    @NonNull
    public final LinearLayout llItemPositionsContent;

    /** ll_item_positions_operate: the quote/detail actions under the selected row. */
    @NonNull
    public final LinearLayout layoutActions;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View dividerView;

    /**
     * This is null until a subclass stores a Business through setBusiness.
     */
    @Bindable
    protected BusinessResponse.Business_Response.Business mBusiness;

    /**
     * The arguments follow the field order: detail, quote, content, actions, root, divider.
     * Passing the views in another order would swap the fields.
     */
    protected ItemSimulateDealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ivItemPositionsDetail
        , LinearLayout ivItemPositionsQuote
        , LinearLayout llItemPositionsContent
        , LinearLayout layoutActions
        , LinearLayout rootLayout
        , View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemPositionsDetail = ivItemPositionsDetail;
        this.ivItemPositionsQuote = ivItemPositionsQuote;
        this.llItemPositionsContent = llItemPositionsContent;
        this.layoutActions = layoutActions;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
    }

    public abstract void setBusiness(@Nullable BusinessResponse.Business_Response.Business business);

    @Nullable
    public BusinessResponse.Business_Response.Business getBusiness() {
        return mBusiness;
    }

    @NonNull
    public static ItemSimulateDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_simulate_deal and returns its binding, attached to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ItemSimulateDealBinding>inflateInternal(inflater, R.layout.item_simulate_deal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimulateDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent view.
        return ViewDataBinding.<ItemSimulateDealBinding>inflateInternal(inflater, R.layout.item_simulate_deal, null, false, component);
    }

    public static ItemSimulateDealBinding bind(@NonNull View view) {
        // Returns the binding already on the view, or creates one for it.
        return DataBindingUtil.<ItemSimulateDealBinding>bind(view);
    }
}
