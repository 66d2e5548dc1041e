/*
 * Binds topic-list rows of four view types: 0 is a latest-articles header, 1 a fresh article, 2 a
 * subject title and 3 an article inside a subject. convert casts the row's data binding by view
 * type and sets its variables. For article rows it also sends clicks to the single listener set
 * through setOnItemClickListener.
 */
package cn.galvizo.acg.act.info.topic;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.info.Article;
import cn.galvizo.acg.share.BaseDatabindingMultiItemQuickAdapter;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ItemInfoTopicBinding;
import cn.galvizo.emstock.databinding.ItemInfoTopicSubjectArticleBinding;
import cn.galvizo.emstock.databinding.ItemInfoTopicSubjectHeaderBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InfoTopicAdapter extends BaseDatabindingMultiItemQuickAdapter<InfoTopicItem, BaseViewHolder> {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(InfoTopicItem topicItem, Article item);
    }

    public InfoTopicAdapter(List<InfoTopicItem> data) {
        super(data);
        // These type numbers must match the numbers InfoTopicModel.load passes to new
        // InfoTopicItem.
        addItemType(0, R.layout.item_topic_header_latest);
        addItemType(1, R.layout.item_info_topic);
        addItemType(2, R.layout.item_info_topic_subject_header);
        addItemType(3, R.layout.item_info_topic_subject_article);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final InfoTopicItem topicItem) {
        // Type 0 rows set no variables; their binding only has its pending bindings run at the
        // end.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (holder.getItemViewType() == 1) {
            ItemInfoTopicBinding b = (ItemInfoTopicBinding) binding;
            b.setArticle(topicItem.article);
            Util.singleClick(b.getRoot(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still gets
                    // clicks. With none set, a click does nothing.
                    if (InfoTopicAdapter.this.listener != null) {
                        InfoTopicAdapter.this.listener.onItemClick(topicItem, topicItem.article);
                    }
                }
            });
        } else if (holder.getItemViewType() == 2) {
            ((ItemInfoTopicSubjectHeaderBinding) binding).setTitle(topicItem.subject.subjectTitle);
        } else if (holder.getItemViewType() == 3) {
            ItemInfoTopicSubjectArticleBinding articleBinding = (ItemInfoTopicSubjectArticleBinding) binding;
            articleBinding.setArticle(topicItem.article);
            // positionType (1 first, 2 middle, 3 last, 4 only) tells the layout where the article
            // sits within its subject.
            articleBinding.setPosition(topicItem.positionType);
            Util.singleClick(articleBinding.getRoot(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (InfoTopicAdapter.this.listener != null) {
                        InfoTopicAdapter.this.listener.onItemClick(topicItem, topicItem.article);
                    }
                }
            });
        }
        // Applies the variables now rather than on a later frame, so the row doesn't draw with
        // values from the item it last showed.
        binding.executePendingBindings();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
