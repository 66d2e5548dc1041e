/*
 * Binding for page_important that exposes an InfoPtrLayout, a PullableRecyclerView and a
 * FrameLayout named tipsContainer. It also holds one bindable variable of type ImportantModel. The
 * inflate overloads and bind create the instance. The abstract setNewsItem supplies the model, and
 * getNewsItem returns whatever the protected field holds, which is null before any set. The views
 * are fixed at construction, while the model can be passed again through the setter.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.info.news.important.ImportantModel;
import cn.galvizo.acg.widget.InfoPtrLayout;
import cn.galvizo.ycstock.R;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public abstract class PageImportantBinding extends ViewDataBinding {
    @NonNull
    public final InfoPtrLayout ptrLayout;

    @NonNull
    public final PullableRecyclerView recyclerView;

    /**
     * Being a FrameLayout, it can hold child views added with addView.
     */
    @NonNull
    public final FrameLayout tipsContainer;

    /**
     * Named without the m prefix; the getter returns it directly.
     */
    @Bindable
    protected ImportantModel newsItem;

    /**
     * Three views are assigned by position after the superclass arguments: ptrLayout, then
     * recyclerView, then tipsContainer.
     */
    protected PageImportantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InfoPtrLayout ptrLayout
        , PullableRecyclerView recyclerView
        , FrameLayout tipsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
        this.tipsContainer = tipsContainer;
    }

    public abstract void setNewsItem(@Nullable ImportantModel newsItem);

    @Nullable
    public ImportantModel getNewsItem() {
        return newsItem;
    }

    /**
     * Takes the default component route; that component is null unless one was registered
     * app-wide.
     */
    @NonNull
    public static PageImportantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageImportantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageImportantBinding>inflateInternal(inflater, R.layout.page_important, root, attachToRoot, component);
    }

    @NonNull
    public static PageImportantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with an explicit component and no parent, so the root is returned detached.
     */
    @NonNull
    @Deprecated
    public static PageImportantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageImportantBinding>inflateInternal(inflater, R.layout.page_important, null, false, component);
    }

    /**
     * Reuses any binding already attached to the view.
     */
    public static PageImportantBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageImportantBinding>bind(view);
    }
}
