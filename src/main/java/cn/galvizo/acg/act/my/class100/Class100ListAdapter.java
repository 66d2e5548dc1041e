/*
 * Shows the articles of one course, wrapping each in an ArticleItem that records the course id and
 * an observable read flag. Rows are inflated through data binding, and each click passes the item
 * to a single listener. setArticles replaces the data without notifying, so callers must call
 * notifyDataSetChanged.
 */
package cn.galvizo.acg.act.my.class100;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.class100.Class100ArticlesResponse;
import cn.galvizo.emstock.databinding.ItemClass100ListBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Class100ListAdapter extends BaseQuickAdapter<Class100ListAdapter.ArticleItem, BaseViewHolder> {
    private ArticleClickListener listener;

    public Class100ListAdapter(@Nullable List<ArticleItem> data) {
        super(R.layout.item_class_100_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArticleItem item) {
        // getBinding only finds a binding because getItemView inflates rows through
        // DataBindingUtil.
        ItemClass100ListBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setItem(item);
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onArticleClick(item);
                }
            }
        });
    }

    public void setOnArticleClickListener(ArticleClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each item is stamped with courseId so the click handler can find its course with
     * findCourseById.
     */
    public void setArticles(int courseId,List<Class100ArticlesResponse.Article> articles) {
        getData().clear();
        for (Class100ArticlesResponse.Article article : articles) {
            getData().add(new ArticleItem(courseId, article));
        }
    }


    //根据定义的layout创建view
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Uses the base adapter's inflation when the layout has no data binding.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }

    public interface ArticleClickListener {
        void onArticleClick(ArticleItem item);
    }

    public static class ArticleItem{
        public int courseId;
        public Class100ArticlesResponse.Article article;
        public ObservableBoolean read;

        public ArticleItem(int courseId, Class100ArticlesResponse.Article article) {
            this.courseId=courseId;
            this.article = article;
            // read starts as a copy of article.isRead. Setting it later updates the row's binding
            // but leaves the article object unchanged.
            read = new ObservableBoolean(article.isRead);
        }
    }
}
