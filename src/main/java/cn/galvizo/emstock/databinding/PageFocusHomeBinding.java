/*
 * Holds typed references to five views of page_focus_home. These are a tab indicator, an image
 * button and the frame wrapping it, a page switcher, and a title bar. There are no bindable
 * variables, so the class only carries views and creation helpers. Inflate overloads without a
 * component argument use the default component. They forward to deprecated overloads that inflate
 * R.layout.page_focus_home through ViewDataBinding, and bind wraps an existing view.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

public abstract class PageFocusHomeBinding extends ViewDataBinding {
    @NonNull
    public final TabPageIndicator pageTabSetsSDW;

    @NonNull
    public final ImageView ivTabsetBtn;

    @NonNull
    public final FrameLayout ivTabsetBtnWrap;

    @NonNull
    public final PageSwitcher pageTabPageSwitcherSDW;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Parameters arrive in the same order as the fields below. Callers must keep that order, since
     * both image-related views and the two tab views differ only by name.
     */
    protected PageFocusHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabPageIndicator pageTabSetsSDW
        , ImageView ivTabsetBtn
        , FrameLayout ivTabsetBtnWrap
        , PageSwitcher pageTabPageSwitcherSDW
        , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageTabSetsSDW = pageTabSetsSDW;
        this.ivTabsetBtn = ivTabsetBtn;
        this.ivTabsetBtnWrap = ivTabsetBtnWrap;
        this.pageTabPageSwitcherSDW = pageTabPageSwitcherSDW;
        // All five fields are final and assigned once here, so they stay fixed for the life of the
        // binding.
        this.titleBar = titleBar;
    }

    @NonNull
    public static PageFocusHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageFocusHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the tree stays
        // detached.
        return ViewDataBinding.<PageFocusHomeBinding>inflateInternal(inflater, R.layout.page_focus_home, root, attachToRoot, component);
    }

    @NonNull
    public static PageFocusHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageFocusHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout inflated with no parent at all.
        return ViewDataBinding.<PageFocusHomeBinding>inflateInternal(inflater, R.layout.page_focus_home, null, false, component);
    }

    public static PageFocusHomeBinding bind(@NonNull View view) {
        // Binds an existing page_focus_home view rather than inflating one.
        return DataBindingUtil.<PageFocusHomeBinding>bind(view);
    }
}
