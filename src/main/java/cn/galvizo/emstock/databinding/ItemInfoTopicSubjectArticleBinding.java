/*
 * Binding contract for the item_info_topic_subject_article row. It exposes the content
 * LinearLayout and the vCircle view, and holds two bindable values: an Article and an int
 * position. Because the position is a primitive, it reads as 0 until setPosition is called, while
 * the article reads as null until setArticle is called. Concrete subclasses implement both
 * setters. Instances come from the inflate overloads or from bind on a view that already holds
 * this layout.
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
import cn.galvizo.acg.data.protocol.webapi.info.Article;
import cn.galvizo.ycstock.R;

public abstract class ItemInfoTopicSubjectArticleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final View vCircle;

    @Bindable
    protected Article article;

    /**
     * Stored as a primitive int, so unlike the article it has no unset state distinct from zero.
     */
    @Bindable
    protected int position;

    protected ItemInfoTopicSubjectArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContent
        , View vCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.vCircle = vCircle;
    }

    public abstract void setArticle(@Nullable Article article);

    @Nullable
    public Article getArticle() {
        return article;
    }

    public abstract void setPosition(int position);

    @Nullable
    public int getPosition() {
        return position;
    }

    @NonNull
    public static ItemInfoTopicSubjectArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInfoTopicSubjectArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInfoTopicSubjectArticleBinding>inflateInternal(inflater, R.layout.item_info_topic_subject_article, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInfoTopicSubjectArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInfoTopicSubjectArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false. The returned root view therefore has no
        // parent and no layout params from a container, and the caller must add it to a hierarchy
        // itself.
        return ViewDataBinding.<ItemInfoTopicSubjectArticleBinding>inflateInternal(inflater, R.layout.item_info_topic_subject_article, null, false, component);
    }

    public static ItemInfoTopicSubjectArticleBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemInfoTopicSubjectArticleBinding>bind(view);
    }
}
