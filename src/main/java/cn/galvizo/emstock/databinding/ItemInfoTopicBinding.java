/*
 * Declares the binding contract for the item_info_topic row layout. It exposes the row's date
 * TextView and holds one bindable Article. Callers get an instance from one of the inflate
 * overloads, or from bind on a view that already holds this layout. They then pass an Article to
 * setArticle, which a concrete subclass implements to write the data into the views.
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
import cn.galvizo.acg.data.protocol.webapi.info.Article;
import cn.galvizo.ycstock.R;

public abstract class ItemInfoTopicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dateView;

    /**
     * Protected so the implementing class can assign it inside setArticle. getArticle only reads
     * it back and returns null until an article has been set.
     */
    @Bindable
    protected Article article;

    protected ItemInfoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
    }

    public abstract void setArticle(@Nullable Article article);

    @Nullable
    public Article getArticle() {
        return article;
    }

    @NonNull
    public static ItemInfoTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default binding component, so
        // both overloads inflate the same layout the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInfoTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInfoTopicBinding>inflateInternal(inflater, R.layout.item_info_topic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInfoTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInfoTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemInfoTopicBinding>inflateInternal(inflater, R.layout.item_info_topic, null, false, component);
    }

    public static ItemInfoTopicBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemInfoTopicBinding>bind(view);
    }
}
