/*
 * Lets the user reorder, select and pin watchlist entries held by OptionManageViewModel, then
 * write them back. initViews inflates the layout, creates the view model with its empty view, and
 * handles taps on row child views. onInitView uses the adapter created there to add
 * drag-to-reorder to the recycler, and onInitData binds the view model to the layout. saveOptions
 * asks the view model to sync the edited list and can close the activity once the sync ends,
 * whether it succeeded or failed.
 */
package cn.galvizo.acg.act.market.option;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.datepicker.DialogHelper;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.RecyclerViewDivider;
import cn.galvizo.emstock.databinding.InfoEmptyViewBinding;
import cn.galvizo.emstock.databinding.PageOptionManageBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OptionEditPage extends BindingPageImpl {

    private PageOptionManageBinding binding;
    private OptionManageViewModel model;
    private LinearLayoutManager layoutManager;
    private InfoEmptyViewBinding emptyBinding;

    @Override
    public void onPagePause() {
        super.onPagePause();
    }

    @Override
    protected void recordPageAnalysis(long startTime) {
        super.recordPageAnalysis(startTime);
        AnalysisUtil.addPageRecord(startTime, PageId.getInstance().Optional_Edit, null);
    }

    @Override
    protected void onInitData() {
        binding.setViewModel(model);
    }

    /**
     * The view model is the page's single request host.
     */
    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> list = new ArrayList<>(1);
        list.add(model);
        return list;
    }

    @Override
    protected void onInitView() {
        // Drag is limited to up and down moves, so rows can only be reordered within the vertical
        // list. The helper is attached to the same recycler that shows model.adapter.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(model.adapter);
        itemDragAndSwipeCallback.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerOptional);
        // Drags start from the item_drag handle view rather than from a long press on the row.
        model.adapter.enableDragItem(itemTouchHelper, R.id.item_drag, false);
        binding.recyclerOptional.setAdapter(model.adapter);
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = inflateBinding(R.layout.page_option_manage);

        model = new OptionManageViewModel();
        layoutManager = new LinearLayoutManager(getEMActivity());
        binding.recyclerOptional.setLayoutManager(layoutManager);
        binding.recyclerOptional.addItemDecoration(
                new RecyclerViewDivider(getContext(), 0, 1, ThemeUtil.getTheme().lineLevel2));

        // The empty view is inflated without a parent and handed to the adapter, which shows it
        // while the list has no items. Its image is then swapped for the edit-page empty picture.
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.info_empty_view, null, false);
        emptyBinding.setVariable(140, new ObservableBoolean(true));
        model.adapter.setEmptyView(emptyBinding.getRoot());
        emptyBinding.ivEmpty.setImageResource(R.drawable.ic_option_edit_empty);

        binding.recyclerOptional.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the check area toggles that item's selection in the view model.
                if (view.getId() == R.id.ll_item_check) {
                    model.toggleItem(position);
                } else if (view.getId() == R.id.ll_item_stick) {
                    OptionSelectItem item = model.items.remove(position);
                    model.items.add(0, item);
                    model.adapter.notifyDataSetChanged();

                    // Logs the pinned entry's goodsId as an event on this page.
                    String log = AnalysisUtil.getJsonString("goodsId", item.goods.getGoodsId());
                    AnalysisUtil.addEventRecord(EventId.getInstance().OptionalEdit_SetTop,
                            PageId.getInstance().Optional_Edit, log);
                }
            }
        });
    }

    public void saveOptions(final boolean finishActivity) {
        // Returns at once if called before initViews has created the view model.
        if (model == null) {
            return;
        }
        model.syncItems(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer result) {
                // Only results 1, 2 and 3 pass silently, and any other value shows the save-failed
                // toast. Either way, onComplete still closes the activity when finishActivity is
                // true.
                if (result == 2 || result == 3 || result == 1) {
                } else {
                    DialogHelper.showToast("保存自选失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                DialogHelper.showToast("保存自选失败");
                // A failed save still closes the activity if requested, so leaving the page does
                // not depend on the sync succeeding.
                if (finishActivity) {
                    finishActivity();
                }
            }

            @Override
            public void onComplete() {
                if (finishActivity) {
                    finishActivity();
                }
            }
        });
    }
}
