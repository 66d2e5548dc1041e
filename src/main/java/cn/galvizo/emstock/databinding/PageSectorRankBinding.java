/*
 * Declares the view handles for the page_sector_rank layout: a TabPageIndicator, a FrameLayout
 * named pageswitcher and a TitleBar, with no variables. The concrete subclass supplies the three
 * views through the protected constructor. The inflate overloads without a component use
 * DataBindingUtil's default, and all of them call inflateInternal with R.layout.page_sector_rank.
 * bind finds or creates the binding for an inflated view.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

public abstract class PageSectorRankBinding extends ViewDataBinding {
    @NonNull
    public final TabPageIndicator pageIndicator;

    @NonNull
    public final FrameLayout pageswitcher;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The three views are stored once in final fields and stay fixed for the binding's lifetime.
     */
    protected PageSectorRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabPageIndicator pageIndicator
        , FrameLayout pageswitcher
        , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.pageswitcher = pageswitcher;
        this.titleBar = titleBar;
    }

    @NonNull
    public static PageSectorRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSectorRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only if attachToRoot is true.
        return ViewDataBinding.<PageSectorRankBinding>inflateInternal(inflater, R.layout.page_sector_rank, root, attachToRoot, component);
    }

    @NonNull
    public static PageSectorRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSectorRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach, so the caller gets a detached root view.
        return ViewDataBinding.<PageSectorRankBinding>inflateInternal(inflater, R.layout.page_sector_rank, null, false, component);
    }

    /**
     * Returns the binding already tied to view, or builds one from its layout.
     */
    public static PageSectorRankBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageSectorRankBinding>bind(view);
    }
}
