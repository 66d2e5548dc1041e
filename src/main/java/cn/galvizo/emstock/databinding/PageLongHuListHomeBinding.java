/*
 * Holds direct references to a tab indicator, a content frame and a page switcher, plus the
 * bindable LongHuListViewModel. The three views are final and assigned once by the constructor.
 * setViewModel is abstract, so a subclass decides how the model is stored and applied.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.suspensionAnalyze.longhulist.LongHuListViewModel;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.sky.libs.widget.TabPageIndicator;

public abstract class PageLongHuListHomeBinding extends ViewDataBinding {

    @NonNull
    public final TabPageIndicator tabIndicator;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final PageSwitcher pageSwitcher;
    /**
     * Unlike the list bindings, this field is named viewModel without the m prefix, and subclasses
     * write it by that name.
     */
    @Bindable
    protected LongHuListViewModel viewModel;

    protected PageLongHuListHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TabPageIndicator tabIndicator,
                                        FrameLayout contentFrame,
                                        PageSwitcher pageSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIndicator = tabIndicator;
        this.contentFrame = contentFrame;
        this.pageSwitcher = pageSwitcher;
    }

    public abstract void setViewModel(@Nullable LongHuListViewModel vm);

}
