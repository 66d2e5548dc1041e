/*
 * Abstract binding for act_favorite_video that gives typed access to its PullToRefreshLayout,
 * PullableRecyclerView and TitleBar. It creates instances by inflation or by binding an existing
 * view. Component-free overloads pass DataBindingUtil's default component on to the deprecated
 * ones, which call inflateInternal with R.layout.act_favorite_video.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public abstract class ActFavoriteVideoBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshLayout ptrLayout;

    @NonNull
    public final PullableRecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    protected ActFavoriteVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshLayout ptrLayout
        , PullableRecyclerView recyclerView
        , TitleBar titleBar) {
        // The subclass supplies the three references after it locates the views, and they cannot
        // be reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is handed to inflateInternal unchanged; null is accepted here.
        return ViewDataBinding.<ActFavoriteVideoBinding>inflateInternal(inflater, R.layout.act_favorite_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<ActFavoriteVideoBinding>inflateInternal(inflater, R.layout.act_favorite_video, null, false, component);
    }

    public static ActFavoriteVideoBinding bind(@NonNull View view) {
        // Returns any binding already stored on the view, or creates one from it.
        return DataBindingUtil.<ActFavoriteVideoBinding>bind(view);
    }
}
