/*
 * Sets up the tab strip and overflow list for the options question-and-answer page. onInit loads
 * the "default" goods list and builds an "all answers" tab with goods id -1, selected from the
 * start, followed by at most 12 goods tabs. The overflow adapter gets the full list. addGoods then
 * selects a goods tab, adding it first if it is missing, and returns its position.
 */
package cn.galvizo.acg.act.message;

import androidx.databinding.ObservableBoolean;

import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;

import java.util.ArrayList;
import java.util.List;

public class OptionAnswerViewModel extends PageRequestHost {

    public OptionAnswerTabAdapter answerTabAdapter;
    public OptionAnswerTabMoreAdapter moreAdapter;
    public ObservableBoolean hasGoods;

    public List<Goods> goodsList;


    /**
     * 向tab列表添加Goods，已存在则选中
     */
    public int addGoods(Goods goods) {

        //存在，则返回。
        int position = answerTabAdapter.getPositionByGoodsId(goods.getGoodsId());
        // Goods already present as a tab are only selected, and their existing position is
        // returned.
        if (position != -1) {
            answerTabAdapter.selectGoods(goods.getGoodsId());
            return position;
        }
        //不存在，则添加
        answerTabAdapter.getData().add(new OptionAnswerTabAdapter.OptionAnswerTabItem(goods));
        answerTabAdapter.selectGoods(goods.getGoodsId());
        answerTabAdapter.notifyDataSetChanged();
        return answerTabAdapter.getData().size() - 1;
    }

    @Override
    public void onInit() {

        goodsList = new ArrayList<>();
        goodsList.addAll(OptionSelectionManager.getInstance().getGoodsList("default"));

        List<OptionAnswerTabAdapter.OptionAnswerTabItem> items = new ArrayList<>();

        //全部问答节点
        OptionAnswerTabAdapter.OptionAnswerTabItem it_all = new OptionAnswerTabAdapter.OptionAnswerTabItem(new Goods(-1, "全部问答"));
        it_all.selected.set(true);
        items.add(it_all);

        if (Util.isNotEmpty(goodsList)){
            // Example: with 20 goods the strip gets 13 tabs, the all tab plus 12 goods, while the
            // overflow list shows all 20.
            for (int i = 0; i < 12 && i < goodsList.size(); i++) {
                items.add(new OptionAnswerTabAdapter.OptionAnswerTabItem(goodsList.get(i)));
            }
        }

        answerTabAdapter = new OptionAnswerTabAdapter(items);
        moreAdapter = new OptionAnswerTabMoreAdapter(goodsList == null ? new ArrayList<>() : goodsList);

        // Computed once here; later addGoods calls do not update it.
        hasGoods = new ObservableBoolean(Util.isNotEmpty(goodsList));
    }

}
