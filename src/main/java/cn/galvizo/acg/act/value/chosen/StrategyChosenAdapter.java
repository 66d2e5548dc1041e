/*
 * Binds each chosen-stock card in a list, where a card shows a stock, its strategies and a pinned
 * flag for membership in the "default" optional group. convert hands the work to the static
 * bindItem, which other code can also call with its own select mode and listener. bindItem sets
 * flags on the item's data binding, inflates extra strategy rows, and wires clicks that either
 * toggle the pinned state through addOptional/removeOptional or forward to a StrategyItemListener.
 * Stock and strategy clicks on the card do nothing unless select mode is on. setSelectMode and
 * setListener are read only when a row binds, so rows already on screen keep old values until they
 * rebind.
 */
package cn.galvizo.acg.act.value.chosen;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.net.client.ApiClient;
import app.datepicker.DialogHelper;

import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.market.option.OptionalManager;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockItem;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockStrategyItem;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.IncludeRowStrategyChosenCardBinding;
import cn.galvizo.emstock.databinding.ItemStrategyChosenCardBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observer;

import java.util.List;

public class StrategyChosenAdapter extends BaseDatabindingQuickAdapter<ChosenStockItem, BaseViewHolder> {
    /**
     * Copied into each card at bind time; when false, the card's stock and strategy clicks are
     * ignored.
     */
    private boolean selectMode;
    private StrategyItemListener listener;

    public StrategyChosenAdapter(@Nullable List<ChosenStockItem> data) {
        super(R.layout.item_strategy_chosen_card, data);
    }

    public interface StrategyClickListener {
        void onClick(ChosenStockStrategyItem strategyItem);
    }

    /**
     * Receiver for card clicks; each callback gets the card's item, so the page can act on the
     * whole row.
     */
    public interface StrategyItemListener {
        void onMoreClick(ChosenStockItem item);

        void onStockClick(ChosenStockItem item, Goods data);

        void onStrategyClick(ChosenStockItem stockItem, ChosenStockStrategyItem data);
    }

    // Rows beyond the first two (three strategies per row) are inflated dynamically
    private static void bindStrategyRows(ItemStrategyChosenCardBinding binding, ChosenStockItem chosenStockItem, StrategyItemListener listener) {
        // Runs on every bind because view holders are recycled; without clearing, rows from a
        // previously bound item would stay attached.
        binding.bottomLayout.removeAllViews();
        // The first two rows hold up to 6 strategies, so only 7 or more need an inflated row.
        if (chosenStockItem == null || chosenStockItem.strategyList == null || chosenStockItem.strategyList.size() < 7) {
            return;
        }

        // Ceiling of size / 3. With 8 strategies: (7 / 3) + 1 = 3 rows, so the loop runs once for
        // i = 2 and asks for indices 6 through 8.
        int rowCount = ((chosenStockItem.strategyList.size() - 1) / 3) + 1;
        for (int i = 2; i < rowCount; i++) {
            int index = i * 3;
            List<ChosenStockStrategyItem> rowItems = chosenStockItem.getStrategyItem(index, index + 3 - 1);
            // Inflated without attaching so that the single addView below is the only place the
            // row enters bottomLayout.
            IncludeRowStrategyChosenCardBinding rowBinding = IncludeRowStrategyChosenCardBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.bottomLayout, false);
            rowBinding.setItems(rowItems);
            // Unlike the strategy clicks wired in bindItem, clicks on these rows are forwarded
            // whether or not select mode is on.
            rowBinding.setCallback(data -> {
                if (listener != null) {
                    listener.onStrategyClick(chosenStockItem, data);
                }
            });
            binding.bottomLayout.addView(rowBinding.getRoot());
        }
    }

    /**
     * Emits the pinned state that results: false when not logged in or when the add fails, true
     * when it succeeds. The analytics event below is recorded in every case, including the
     * not-logged-in one.
     */
    private static void addOptional(Goods goods, Observer<Boolean> observer) {
        if (!User.getInstance().isLogin()) {
            observer.onNext(false);
            DialogHelper.showToast(ResUtil.getRString(R.string.login_invalide_no_operate));
        } else {
            OptionalManager.addOptionalGoods(ApiClient.newTag(), "default", goods, new OptionalManager.ResultCallback() {
                @Override
                public void onFailure() {
                    observer.onNext(false);
                }

                @Override
                public void onSuccess() {
                    observer.onNext(true);
                }
            }, "添加自选成功");
        }

        AnalysisUtil.addEventRecord(EventId.getInstance().AddOptional, PageId.getInstance().Search_Home,
            AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
    }

    /**
     * Requires helper.itemView to be inflated through data binding so that getBinding finds a
     * binding. Returns the binding so the caller can flush pending bindings.
     */
    public static ItemStrategyChosenCardBinding bindItem(@NonNull BaseViewHolder helper,
                                                         ChosenStockItem item,
                                                         boolean selectMode,
                                                         StrategyItemListener listener) {
        ItemStrategyChosenCardBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setStockItem(item);
        binding.setFlagPinned(isOptional(item));
        binding.setFlagExpanded(selectMode);
        // Reset on every bind; the highlight toggled by iconView is kept only in the binding and
        // is lost when the holder rebinds.
        binding.setFlagHighlighted(false);

        bindStrategyRows(binding, item, listener);

        Util.singleClick(binding.iconView, v -> binding.setFlagHighlighted(!binding.getFlagHighlighted()));

        // selectMode is the value captured when this card was bound, not the adapter's current
        // field.
        Util.singleClick(binding.actionLayout, v -> {
            if (!selectMode) {
                return;
            }
            if (listener != null) {
                listener.onStockClick(item, item.stock.localGoods);
            }
        });

        binding.setClickHandler(data -> {
            if (!selectMode) {
                return;
            }
            if (listener != null) {
                listener.onStrategyClick(item, data);
            }
        });

        // Each branch writes the observer's result back to flagPinned, so a failed add leaves the
        // flag false and a failed remove leaves it true.
        Util.singleClick(binding.titleView, v -> {
            if (binding.getFlagPinned()) {
                removeOptional(item.stock.localGoods, new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        binding.setFlagPinned(aBoolean);
                    }
                });
            } else {
                addOptional(item.stock.localGoods, new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        binding.setFlagPinned(aBoolean);
                    }
                });
            }
        });

        // Opens "more" whether or not select mode is on.
        Util.singleClick(binding.cardLayout, v -> {
            if (listener != null) {
                listener.onMoreClick(item);
            }
        });

        return binding;
    }

    /**
     * False for any null step in the chain; otherwise true only when the goods id is found in the
     * "default" group (index >= 0).
     */
    private static boolean isOptional(ChosenStockItem item) {
        return item != null && item.stock != null && item.stock.localGoods != null &&
            OptionSelectionManager.getInstance().indexOfGoods("default", item.stock.localGoods.getGoodsId()) >= 0;
    }

    /**
     * Mirror of addOptional: the emitted value is the pinned state that remains, so it is true
     * when not logged in or when removal fails, and false only on success.
     */
    private static void removeOptional(Goods goods, Observer<Boolean> observer) {
        if (!User.getInstance().isLogin()) {
            observer.onNext(true);
            DialogHelper.showToast(ResUtil.getRString(R.string.login_invalide_no_operate));
        } else {
            OptionalManager.removeOptionalGoods(ApiClient.newTag(), "default", goods,
                new OptionalManager.ResultCallback() {
                    @Override
                    public void onFailure() {
                        observer.onNext(true);
                    }

                    @Override
                    public void onSuccess() {
                        observer.onNext(false);
                    }
                }, "删除自选成功");
        }

        AnalysisUtil.addEventRecord(EventId.getInstance().DeleteOptional, PageId.getInstance().Search_Home,
            AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChosenStockItem item) {
        // Flushes the bindings at once so the row shows the new item's values before it is laid
        // out, instead of on a later frame.
        bindItem(helper, item, selectMode, listener).executePendingBindings();
    }

    public void setSelectMode(boolean mode) {
        this.selectMode = mode;
    }

    public void setListener(StrategyItemListener listener) {
        this.listener = listener;
    }

    /**
     * Notifies each item's goods observable so views bound to quote data re-read it without
     * rebinding the list. Every item needs a non-null stock here.
     */
    public void refreshGoodsBindings() {
        if (Util.isNotEmpty(getData())) {
            for (ChosenStockItem item : getData()) {
                item.stock.goodsOb.notifyChange();
            }
        }
    }
}
