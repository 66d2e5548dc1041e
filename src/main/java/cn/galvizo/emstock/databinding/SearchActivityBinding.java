/*
 * Binds the search_activity layout. Its views include a search EditText with its background and
 * clear controls, three RecyclerViews for history, hot and result entries, text labels, dividers,
 * a back button and a StatPaddingView. One bindable SearchVm is held in searchVm. setViewModel is
 * left abstract, and getViewModel returns whatever value has been stored. Instances come from the
 * inflate overloads or from bind, and the constructor takes the sixteen views in the same order as
 * the fields.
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
import cn.galvizo.ycstock.R;

public abstract class SearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View editBg;

    @NonNull
    public final android.widget.EditText searchInput;

    @NonNull
    public final android.widget.ImageView showAllView;

    /**
     * ivClear and clearButton are two distinct ImageViews, so code that shows or hides a clear
     * control must use the right field.
     */
    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final android.widget.ImageView clearButton;

    @NonNull
    public final android.view.View pad;

    /**
     * historyList, hotList and resultList are separate RecyclerViews, and each needs its own
     * adapter and layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hotList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;

    @NonNull
    public final cn.galvizo.acg.widget.StatPaddingView statPadingView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView historyLabel;

    @NonNull
    public final android.widget.TextView emptyText;

    @NonNull
    public final android.view.View dividerTop;

    @NonNull
    public final android.view.View dividerBottom;

    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * Backing field for getViewModel. The field and its accessors use different names, so a rename
     * has to cover both.
     */
    @Bindable
    protected cn.galvizo.acg.act.search.vm.SearchVm searchVm;

    /**
     * The sixteen parameters must arrive in this order. Several share a type (six plain Views by
     * type, four ImageViews, three RecyclerViews), so a swap would still compile but would wire
     * the wrong view.
     */
    protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View editBg
        , android.widget.EditText searchInput
        , android.widget.ImageView showAllView
        , android.widget.ImageView ivClear
        , android.widget.ImageView clearButton
        , android.view.View pad
        , androidx.recyclerview.widget.RecyclerView historyList
        , androidx.recyclerview.widget.RecyclerView hotList
        , androidx.recyclerview.widget.RecyclerView resultList
        , cn.galvizo.acg.widget.StatPaddingView statPadingView
        , android.widget.TextView titleText
        , android.widget.TextView historyLabel
        , android.widget.TextView emptyText
        , android.view.View dividerTop
        , android.view.View dividerBottom
        , android.widget.ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editBg = editBg;
        this.searchInput = searchInput;
        this.showAllView = showAllView;
        this.ivClear = ivClear;
        this.clearButton = clearButton;
        this.pad = pad;
        this.historyList = historyList;
        this.hotList = hotList;
        this.resultList = resultList;
        this.statPadingView = statPadingView;
        this.titleText = titleText;
        this.historyLabel = historyLabel;
        this.emptyText = emptyText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.ivBack = ivBack;
    }

    /**
     * Abstract, so the concrete binding decides how a new or null SearchVm is stored and rebound.
     */
    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.search.vm.SearchVm viewModel);

    /**
     * Returns null until a SearchVm has been stored, since the field starts unset.
     */
    @Nullable
    public cn.galvizo.acg.act.search.vm.SearchVm getViewModel() {
        return searchVm;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the returned view is detached and its root layout parameters are not
     * applied.
     */
    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
    }

    /**
     * Returns the binding already attached to the view if there is one, rather than inflating
     * search_activity again.
     */
    public static SearchActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.<SearchActivityBinding>bind(view);
    }
}
