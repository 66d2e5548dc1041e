/*
 * Adapter for a single-selection strip of goods tabs. Selection is held in each item's
 * ObservableBoolean, and selectGoods updates those flags in place without a data-set notification.
 * A click on a tab that is not selected selects its goods, notifies the listener and scrolls the
 * strip to that tab.
 */
package cn.galvizo.acg.act.message;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.emstock.databinding.ItemOptionAnswerTabsBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OptionAnswerTabAdapter extends BaseDatabindingQuickAdapter<OptionAnswerTabAdapter.OptionAnswerTabItem, BaseViewHolder> {

    private OnGoodsSelectedListener selectListener;

    public OptionAnswerTabAdapter(@Nullable List<OptionAnswerTabItem> data) {
        super(R.layout.item_option_answer_tabs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionAnswerTabItem item) {
        ItemOptionAnswerTabsBinding binding = (ItemOptionAnswerTabsBinding) DataBindingUtil.getBinding(helper.itemView);
        binding.setTabItem(item);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already selected does nothing, so the listener is not
                // fired again.
                if (item.selected.get()){
                    return ;
                }
                selectGoods(item.goods.getGoodsId());
                // The adapter may not be attached to a RecyclerView yet, in which case the scroll
                // is skipped.
                if (getRecyclerView() != null){
                    getRecyclerView().scrollToPosition(helper.getAdapterPosition());
                }
            }
        });
        binding.executePendingBindings();
    }

    /**
     * Linear scan that returns the index of the first tab with this goods id, or -1 when none has
     * it.
     */
    public int getPositionByGoodsId(int goodsId){
        int result = -1;

        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).goods.getGoodsId() == goodsId){
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * 选中指定品种
     */
    public void selectGoods(int goodsId) {

        // Every tab is set or cleared, so an id that matches no tab leaves no tab selected. The
        // listener fires once for each matching tab, which means more than once if an id appears
        // twice.
        for (OptionAnswerTabItem item : getData()){
            if (item.goods.getGoodsId() == goodsId){
                item.selected.set(true);

                if (selectListener != null){
                    selectListener.onSelected(item);
                }
            }else{
                item.selected.set(false);
            }
        }

    }

    public void setSelectListener(OnGoodsSelectedListener selectListener) {
        this.selectListener = selectListener;
    }

    interface OnGoodsSelectedListener{
        void onSelected(OptionAnswerTabItem item);
    }


    /**
     * Tab model: the goods it stands for, plus an observable selected flag that starts out false.
     */
    public static class OptionAnswerTabItem{
        public Goods goods;
        public ObservableBoolean selected;

        public OptionAnswerTabItem(Goods goods) {
            this.goods = goods;
            this.selected = new ObservableBoolean(false);
        }
    }
}
