/*
 * Binds the search_extra_activity layout. Its views include a search EditText with a background
 * view and two clear icons, a result RecyclerView, a cancel TextView, a ViewPager field, two line
 * views and a StatPaddingView. Its one bindable variable is a SearchExtraVm held in viewModel,
 * written through the abstract setViewModel and read through getViewModel. The constructor stores
 * the eleven views it receives, and inflate or bind build an instance from the layout or from an
 * inflated view.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.galvizo.acg.act.search.vm.SearchExtraVm;
import cn.galvizo.acg.widget.StatPaddingView;
import cn.galvizo.ycstock.R;

public abstract class SearchExtraActivityBinding extends ViewDataBinding {
    @NonNull
    public final View editBg;

    @NonNull
    public final EditText searchInput;

    /**
     * clearIcon and ivClear are separate ImageViews, so showing or hiding one does not affect the
     * other.
     */
    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final View pad;

    /**
     * The single result list needs an adapter and layout manager from the caller, since this class
     * sets neither.
     */
    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final StatPaddingView statPadingView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ViewPager vp;

    @NonNull
    public final View lineTop;

    @NonNull
    public final View lineBottom;

    /**
     * Backing field for getViewModel. It stays null until a concrete setViewModel stores a value.
     */
    @Bindable
    protected SearchExtraVm viewModel;

    /**
     * The eleven parameters must keep this order. Five are typed View and two are ImageViews, so a
     * swap would compile but misassign fields.
     */
    protected SearchExtraActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View editBg
        , EditText searchInput
        , ImageView clearIcon
        , ImageView ivClear
        , View pad
        , RecyclerView resultList
        , StatPaddingView statPadingView
        , TextView cancelText
        , ViewPager vp
        , View lineTop
        , View lineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editBg = editBg;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.ivClear = ivClear;
        this.pad = pad;
        this.resultList = resultList;
        this.statPadingView = statPadingView;
        this.cancelText = cancelText;
        this.vp = vp;
        this.lineTop = lineTop;
        this.lineBottom = lineBottom;
    }

    /**
     * Abstract, so the concrete binding decides how a new or null SearchExtraVm is stored and
     * rebound.
     */
    public abstract void setViewModel(@Nullable SearchExtraVm viewModel);

    @Nullable
    public SearchExtraVm getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the view is added to root at
     * once.
     */
    @NonNull
    public static SearchExtraActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchExtraActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchExtraActivityBinding>inflateInternal(inflater, R.layout.search_extra_activity, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the view is returned detached and its root layout parameters are not
     * applied.
     */
    @NonNull
    public static SearchExtraActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchExtraActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchExtraActivityBinding>inflateInternal(inflater, R.layout.search_extra_activity, null, false, component);
    }

    /**
     * Returns the binding already attached to the view if there is one, rather than inflating
     * search_extra_activity again.
     */
    public static SearchExtraActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.<SearchExtraActivityBinding>bind(view);
    }
}
