/*
 * Adapter for the rolling-news list, with two row types: 1 for news rows and 0 for header rows,
 * both inflated through data binding. News rows start collapsed each time they are bound. Tapping
 * the row toggles it between collapsed and expanded, marks it read on the first expansion and logs
 * an analytics event. A tap on the row's image goes to the listener set through
 * setOnItemClickListener. The expanded state is kept as a tag on the row's root view, not on the
 * item.
 */
package cn.galvizo.acg.act.info.news.roll;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.ItemInfoRollBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

// 资讯滚动列表adapter
public class RollAdapter extends BaseMultiItemQuickAdapter<NewsRollItem, BaseViewHolder> {


    public interface ItemClickListener {
        void onItemClick(View view, NewsRollItem item, int position);
    }

    /**
     * Null until setOnItemClickListener is called, and image taps do nothing until then.
     */
    private ItemClickListener listener;

    public RollAdapter(List<NewsRollItem> data) {
        super(data);
        addItemType(1, R.layout.item_info_roll);
        addItemType(0, R.layout.item_info_roll_header);
        setLoadMoreView(new InfoLoadMoreView());
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    private void expandText(NewsRollItem item, ItemInfoRollBinding binding) {
        // 记录展开状态并放开行数限制
        binding.getRoot().setTag(R.id.info_roll_text_expanded, true);
        binding.timeText.setMaxLines(1000);
        binding.titleText.setMaxLines(1000);
    }

    private boolean isExpanded(ItemInfoRollBinding binding) {
        // A root that has never been tagged counts as collapsed.
        Object tag = binding.getRoot().getTag(R.id.info_roll_text_expanded);
        return tag != null && (boolean) tag;
    }


    @Override
    protected void convert(BaseViewHolder holder, NewsRollItem item) {
        View contentView = holder.getConvertView();
        ViewDataBinding binding = DataBindingUtil.getBinding(contentView);
        switch (item.getItemType()) {
            case 1:
                // 滚动资讯条目
                ItemInfoRollBinding rollBinding = (ItemInfoRollBinding) binding;
                rollBinding.setNewsItem(item);
                //  设置“点击收起/点击展开”显示及点击事件监听
                collapseText(item, rollBinding);
                contentView.setOnClickListener(v -> {
                    if (isExpanded(rollBinding)) {
                        collapseText(item, rollBinding);
                        // Each toggle logs the newsId, with expand false here and true on
                        // expansion below.
                        AnalysisUtil.addEventRecord(EventId.getInstance().ExpandInfoRollNews
                                , PageId.getInstance().Info_News_Roll
                                , AnalysisUtil.getJsonString(
                                        "newsId", item.getNews().getId(),
                                        "expand", Boolean.FALSE)
                        );
                    } else {
                        expandText(item, rollBinding);
                        //更新已读标识 (on expanding, once; it was only marked on collapsing)
                        if (!item.isRead()) {
                            // The read flag is set only once, and invalidateAll makes the bound
                            // row pick up the new value.
                            item.setRead(true);
                            InfoUtils.setNewsRead(item.getNews().getId());
                            rollBinding.invalidateAll();
                        }
                        AnalysisUtil.addEventRecord(EventId.getInstance().ExpandInfoRollNews
                                , PageId.getInstance().Info_News_Roll
                                , AnalysisUtil.getJsonString(
                                        "newsId", item.getNews().getId(),
                                        "expand", Boolean.TRUE)
                        );
                    }
                });
                rollBinding.imageView.setOnClickListener(v -> {
                    if (listener != null) {
                        // The position is read at click time, so it reflects any moves since the
                        // row was bound.
                        listener.onItemClick(v, item, holder.getAdapterPosition());
                    }
                });
                break;
            case 0:

                binding.setVariable(121, item);
                break;
        }

        // Runs the bindings now instead of on the next frame, so the row is laid out with its new
        // content.
        binding.executePendingBindings();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Falls back to plain inflation when the layout has no binding. convert reads the binding
        // back with DataBindingUtil.getBinding, so news and header layouts need one.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        return binding == null ? super.getItemView(layoutResId, parent) :
                DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false).getRoot();
    }

    public void collapseText(NewsRollItem item, ItemInfoRollBinding binding) {
        // 记录收起状态并限制行数
        binding.getRoot().setTag(R.id.info_roll_text_expanded, false);
        // Collapsed rows show at most 6 lines of timeText and 2 lines of titleText.
        binding.timeText.setMaxLines(6);
        binding.titleText.setMaxLines(2);
    }

}
