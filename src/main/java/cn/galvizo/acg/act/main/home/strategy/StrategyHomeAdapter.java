/*
 * Binds the strategy home feed, a list that mixes strategy cards (type 0), a chosen-item card
 * (type 1) and a bottom tip (type 2). convert picks a binder by the item's class: StrategyData
 * goes to bindStrategyData, HomeChosenItem goes to bindChosenItem, and any other item keeps its
 * inflated layout untouched. Strategy cards pass every tap to the ItemActionListener set with
 * setListener, so the hosting page decides what each tap does. Chosen cards open scheme URLs on
 * their own.
 */
package cn.galvizo.acg.act.main.home.strategy;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.main.home.strategy.pojo.StockPoolInfo;
import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyData;
import cn.galvizo.acg.act.value.chosen.pojo.HomeChosenItem;
import cn.galvizo.acg.share.BaseDatabindingMultiItemQuickAdapter;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ItemStrategyChosenCardHomeBinding;
import cn.galvizo.emstock.databinding.ItemStrategyHomeCardBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 首页适配器
 */
public class StrategyHomeAdapter extends BaseDatabindingMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public StrategyHomeAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        // The library picks each row's layout from the value that row's getItemType returns, so
        // items must return 0, 1 or 2 to match these registrations.
        addItemType(0, R.layout.item_strategy_home_card);
        addItemType(1, R.layout.item_strategy_chosen_card_home);
        addItemType(2, R.layout.strategy_bottom_tip);
    }

    /**
     * Listeners are set again on every bind, so a recycled view always acts on the item it now
     * shows. The buy button opens the buy URL of that item.
     */
    private void bindChosenItem(BaseViewHolder holder, HomeChosenItem item) {
        ItemStrategyChosenCardHomeBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.chosenEntry.setOnClickListener(v -> {
            SchemeRouter.openUrl("ycstock://strategyChosen");
        });
        binding.buyButton.setOnClickListener(v -> {
            SchemeRouter.openUrl(item.getBuyUrl());
        });
        binding.setChosenItem(item);
    }

    /**
     * The listener passed here is captured by the click handlers, so a later setListener only
     * reaches rows bound after that call. executePendingBindings applies the new data at once
     * rather than on the next frame, so a recycled view does not briefly show the previous
     * strategy.
     */
    public static void bindStrategyData(BaseViewHolder holder, StrategyData item, ItemActionListener listener) {
        ItemStrategyHomeCardBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setStrategyData(item);
        bindClickListeners(binding, holder, item, listener);
        binding.executePendingBindings();
    }

    /**
     * The position is read with getAdapterPosition when the tap happens, not when the row is
     * bound, so it follows later inserts and moves. The listener null checks also run at tap time:
     * with no listener, a tap does nothing. Taps map as follows: endDivider to onMoreClick, the
     * five stock cards to onStockPoolClick, leftDivider to onLiveClick, headerLayout to
     * onAnswerClick, contentLayout to onItemMoreClick and footerLayout to onTopTipsClick.
     */
    private static void bindClickListeners(ItemStrategyHomeCardBinding binding, BaseViewHolder holder, StrategyData item,
                                           ItemActionListener listener) {
        Util.singleClick(binding.endDivider, v -> {
            if (listener != null) {
                listener.onMoreClick(holder.getAdapterPosition(), item);
            }
        });
        // A stock card reports a tap only once its binding holds a stock pool; a card without a
        // pool ignores the tap.
        Util.singleClick(binding.stockCardOne.getRoot(), v -> {
            if (listener != null && binding.stockCardOne.getStockPool() != null) {
                listener.onStockPoolClick(holder.getAdapterPosition(), item, binding.stockCardOne.getStockPool());
            }
        });
        Util.singleClick(binding.stockCardTwo.getRoot(), v -> {
            if (listener != null && binding.stockCardTwo.getStockPool() != null) {
                listener.onStockPoolClick(holder.getAdapterPosition(), item, binding.stockCardTwo.getStockPool());
            }
        });
        Util.singleClick(binding.stockCardThree.getRoot(), v -> {
            if (listener != null && binding.stockCardThree.getStockPool() != null) {
                listener.onStockPoolClick(holder.getAdapterPosition(), item, binding.stockCardThree.getStockPool());
            }
        });
        Util.singleClick(binding.stockCardFour.getRoot(), v -> {
            if (listener != null && binding.stockCardFour.getStockPool() != null) {
                listener.onStockPoolClick(holder.getAdapterPosition(), item, binding.stockCardFour.getStockPool());
            }
        });
        Util.singleClick(binding.stockCardFive.getRoot(), v -> {
            if (listener != null && binding.stockCardFive.getStockPool() != null) {
                listener.onStockPoolClick(holder.getAdapterPosition(), item, binding.stockCardFive.getStockPool());
            }
        });
        Util.singleClick(binding.leftDivider, v -> {
            if (listener != null) {
                listener.onLiveClick(holder.getAdapterPosition(), item);
            }
        });
        Util.singleClick(binding.headerLayout, v -> {
            if (listener != null) {
                listener.onAnswerClick(holder.getAdapterPosition(), item);
            }
        });
        Util.singleClick(binding.contentLayout, v -> {
            if (listener != null) {
                listener.onItemMoreClick(holder.getAdapterPosition(), item);
            }
        });
        Util.singleClick(binding.footerLayout, v -> {
            if (listener != null) {
                listener.onTopTipsClick(holder.getAdapterPosition(), item);
            }
        });
    }

    /**
     * The listener field is read here, once per bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof StrategyData) {
            bindStrategyData(helper, (StrategyData) item, listener);
        } else if (item instanceof HomeChosenItem) {
            bindChosenItem(helper, (HomeChosenItem) item);
        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    private ItemActionListener listener;

    /**
     * Each callback gets the adapter position and the StrategyData row typed as MultiItemEntity.
     * onStockPoolClick also gets the pool of the card that was tapped.
     */
    public interface ItemActionListener {
        void onItemMoreClick(int position, MultiItemEntity item);

        void onMoreClick(int position, MultiItemEntity item);

        void onAnswerClick(int position, MultiItemEntity item);

        void onLiveClick(int position, MultiItemEntity item);

        void onStockPoolClick(int position, MultiItemEntity item, StockPoolInfo stockPoolInfo);

        void onTopTipsClick(int position, MultiItemEntity item);
    }
}
