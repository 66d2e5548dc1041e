/*
 * Backs a screen that edits the "default" watchlist group: onInit copies that group's goods into
 * selectable items, the user toggles, selects all, deletes and drags rows, and syncItems writes
 * the result back. Changes are found by comparing an MD5 of the current item ids, in order, with
 * lastSyncedKey, which is set at init and after each successful sync. goodsIds holds the ids as
 * last synced and moves together with lastSyncedKey. selectAllState is recomputed after every
 * selection change so the toolbar can show none, some or all selected.
 */
package cn.galvizo.acg.act.market.option;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.net.client.ApiClient;
import app.util.Md5Util;
import app.logging.Logger;
import app.net.request.Envelope;
import app.datepicker.DialogHelper;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OptionManageViewModel extends PageRequestHost {
    /**
     * Holds one of the SELECTED_* values below; it is derived from the items only in
     * updateSelectAllState, and the select-all button reads it to decide whether to select or
     * clear.
     */
    public ObservableInt selectAllState;
    public ObservableArrayList<OptionSelectItem> items;
    public OptionManageRecylerAdapter adapter;
    /**
     * MD5 key of the item order at the last successful sync, or the empty string when the list was
     * empty; syncItems compares against it to skip an unchanged list.
     */
    public String lastSyncedKey;
    /**
     * Ids of the default group as last synced, in the order items had at that time.
     */
    public List<Integer> goodsIds;

    @Override
    public void onInit() {
        selectAllState = new ObservableInt(SELECTED_EMPTY);
        items = new ObservableArrayList<>();
        adapter = new OptionManageRecylerAdapter(items);
        goodsIds = new ArrayList<>();
        // The drag callbacks only log and record an analytics event; the new order is not stored
        // here but is read from items later by buildItemsKey when syncItems runs.
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.debug("sky option manage-> dragstart:" + pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                Logger.debug("sky option manage-> moving from:" + from + ", to:" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.debug("sky option manage-> dragend:" + pos);
                logItems();

                AnalysisUtil.addEventRecord(EventId.getInstance().OptionalEdit_DragItem,PageId.getInstance().Optional_Edit,AnalysisUtil.getJsonString());


            }
        });

        // Each item wraps a clone of the group's goods and starts unselected, while goodsIds
        // records the same ids in the same order as the starting synced state.
        List<Goods> options = OptionSelectionManager.getInstance().getGoodsList("default");
        List<OptionSelectItem> yitems = new ArrayList<OptionSelectItem>(options.size());
        for (int i = 0; i < options.size(); i++) {
            OptionSelectItem yi = new OptionSelectItem();
            Goods good = options.get(i);
            yi.goods = good.clone();
            yi.selected.set(false);
            yitems.add(yi);

            goodsIds.add(good.getGoodsId());
        }

        // Items are added in one batch and the adapter is refreshed once, before lastSyncedKey is
        // taken, so a sync right after opening finds no change.
        items.addAll(yitems);
        adapter.notifyDataSetChanged();

        lastSyncedKey = buildItemsKey();
    }

    @Override
    public void onAfterInit() {

    }

    /**
     * Returns, in source order, each element of source that no element of current equals, keeping
     * duplicates; for source [1, 2, 3] and current [2] the result is [1, 3]. It makes source size
     * times current size comparisons.
     */
    private List<Integer> subtractCodes(List<Integer> source, List<Integer> current) {
        List<Integer> dest = new ArrayList<>();
        for (Integer it : source) {//先查删除的
            boolean exist = false;
            for (Integer myit : current) {
                if (it.equals(myit)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                dest.add(it);
            }
        }


        return dest;
    }

    /**
     * Concatenates the goods ids in list order with no separator and hashes the text, so
     * reordering changes the key: ids 7 then 12 give the text "712". An empty list yields ""
     * without hashing.
     */
    private String buildItemsKey() {
        StringBuffer sb = new StringBuffer();
        if (items != null && items.size() > 0) {
            for (OptionSelectItem item : items) {
                sb.append(item.goods.getGoodsId());
            }
            return Md5Util.md5(sb.toString());
        }

        return "";
    }

    private void logItems() {
        for (OptionSelectItem it : items) {
            Logger.debug("sky option manage item:" + it.goods.getName());
        }
    }

    /**
     * Counts the selected items and maps the count: 0 of 0 or 0 of n gives SELECTED_EMPTY, n of n
     * gives SELECTED_ALL, and anything in between gives SELECTED_PARTLY; for example, 2 of 5
     * selected is PARTLY.
     */
    public void updateSelectAllState() {
        int size = items.size();
        if (size == 0) {
            selectAllState.set(SELECTED_EMPTY);
            return;
        }
        int selectedSize = 0;
        for (OptionSelectItem i : items) {
            if (i.selected.get()) selectedSize++;
        }

        if (selectedSize == size) {
            selectAllState.set(SELECTED_ALL);
        } else if (selectedSize == 0) {
            selectAllState.set(SELECTED_EMPTY);
        } else {
            selectAllState.set(SELECTED_PARTLY);
        }
    }

    /**
     * Flips one item's selection; idx must be a valid index into items.
     */
    public void toggleItem(int idx) {
        boolean sel = items.get(idx).selected.get();
        items.get(idx).selected.set(!sel);
        updateSelectAllState();
    }

    public void onToolbarClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tool_del:
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing inside a for-each loop would raise; the adapter is refreshed once
                // afterwards rather than per removal.
                for (Iterator<OptionSelectItem> it = items.iterator(); it.hasNext(); ) {
                    if (it.next().selected.get()) {
                        it.remove();
                    }
                }

                adapter.notifyDataSetChanged();
                updateSelectAllState();
                break;
            case R.id.tv_tool_selectall:
                // Only a fully selected list is cleared; an empty or partial selection becomes a
                // full one, so 2 of 5 selected turns into 5 of 5.
                boolean warpSelect = selectAllState.get() == SELECTED_ALL;
                for (OptionSelectItem i : items) {
                    i.selected.set((!warpSelect));
                }
                updateSelectAllState();
                break;
        }
    }

    /**
     * Maps the server reply to the callback value. Code 0 gives 2 and commits the codes to the
     * manager, goodsIds and lastSyncedKey. Any other code gives -1 and leaves them as they were,
     * so the next syncItems still sees the list as unsynced and sends it again.
     */
    private Integer onSyncResult(List<Integer> codes,String key,Envelope envelope){
        if (envelope.code == 0) {
            OptionSelectionManager.getInstance().clearGroup("default");
            OptionSelectionManager.getInstance().addGoodsByIds("default", codes);

            //更新到最新值
            goodsIds.clear();
            goodsIds.addAll(codes);

            lastSyncedKey = key;
        }
        return envelope.code == 0 ? 2 : -1;
    }

    /**
     * Emits one Integer to callback on the main thread: 1 when the list is unchanged or the user
     * is not logged in, 3 after a local-only update, and 2 or -1 from onSyncResult after a server
     * overwrite.
     */
    public void syncItems(Observer<Integer> callback) {
        String currentKey = buildItemsKey();
        if (currentKey != null && !currentKey.equals(lastSyncedKey)) {
            List<Integer> codes = new ArrayList<>(items.size());
            for (OptionSelectItem it : items) {
                codes.add(it.goods.getGoodsId());
            }

            //delete
            List<Integer> deletes = subtractCodes(goodsIds, codes);//先查删除的

            String tag = ApiClient.newTag();

            // Only when the manager's stopped flag is set does the list go to the server; it is
            // sent whole as operation 3, overwrite, in the current item order.
            if (OptionSelectionManager.getInstance().isStopped()) {
                if(User.getInstance().isLogin()){
                    //通知服务器
                    OptionalManager.requestOptionalOperation(tag, "default", codes, 3, deletes)
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(envelope -> onSyncResult(codes,currentKey,envelope)).subscribe(callback);
                }else{
                    DialogHelper.showToast(ResUtil.getRString(R.string.login_invalide_no_operate));
                    Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
                }
            } else {//仅本地更新
                // Without the server path the manager, goodsIds and lastSyncedKey are updated at
                // once, and 3 is reported.
                OptionSelectionManager.getInstance().clearGroup("default");
                OptionSelectionManager.getInstance().addGoodsByIds("default", codes);

                //更新到最新值
                goodsIds.clear();
                goodsIds.addAll(codes);
                lastSyncedKey = currentKey;
                Observable.just(3).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
            }
        } else {
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        }
    }

    /**
     * State values held by selectAllState.
     */
    static final int SELECTED_ALL = 2;
    static final int SELECTED_PARTLY = 1;
    static final int SELECTED_EMPTY = 0;
}
