/*
 * Turns paged message-group responses into one flat row list for the message center adapter. Each
 * date group becomes a date header, each type inside it a group header, then up to previewCount
 * message rows, with any further messages folded into a single "more" row that holds them as
 * children. loadHistory appends older pages and loadNewer inserts at the top; both read and
 * overwrite viewState, the paging cursor that each response returns and the next request sends
 * back. onInit must run first, since it creates the adapter and the loading flag that every other
 * method uses.
 */
package cn.galvizo.acg.act.message;

import android.util.Pair;

import androidx.databinding.ObservableBoolean;

import app.net.request.ApiRequest;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.msg.MsgGroup;
import cn.galvizo.acg.data.protocol.msg.MsgGroupItem;
import cn.galvizo.acg.data.protocol.msg.MsgHistoryGroupListResponse;
import cn.galvizo.acg.data.protocol.msg.MsgListItem;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterViewModel extends PageRequestHost {

    /**
     * Caps the visible rows per type group: a group of 5 messages shows 3 message rows plus a more
     * row reporting 5 - 3 = 2 hidden messages.
     */
    public final int previewCount = 3;

    public MessageCenterAdapter adapter;

    public ObservableBoolean loading;

    /**
     * Paging cursor taken from the last response; while it is empty, requests go out without it
     * and are treated as a first page.
     */
    private String viewState;

    @Override
    public void onInit() {
        adapter = new MessageCenterAdapter(new ArrayList<>());
        loading = new ObservableBoolean(true);
    }

    /**
     * key is the group's timestamp, passed to DateUtils; today and yesterday get fixed labels, and
     * any other day is formatted as yyyy-MM-dd.
     */
    private String formatDate(long key) {
        if (DateUtils.isToday(key)) {
            return "今日";
        } else if (DateUtils.isYestoday(key)) {
            return "昨日";
        } else {
            return DateUtils.formatInfoDate(key, "yyyy-MM-dd");
        }
    }

    /**
     * Row view types are 0 date header, 1 group header, 2 message and 3 more. A date header is
     * added even when its group has no items, and a group header even when it has no messages. A
     * null or empty list gives an empty result.
     */
    private List<MessageCenterAdapter.MessageCenterItem> buildItems(MsgHistoryGroupListResponse response) {
        List<MessageCenterAdapter.MessageCenterItem> result = new ArrayList<>();

        if (Util.isNotEmpty(response.detail.list)) {
            for (MsgGroup msgGroup : response.detail.list) {
                // date header
                MessageCenterAdapter.MessageCenterItem date = new MessageCenterAdapter.MessageCenterItem(0);
                date.data = msgGroup;
                date.date = formatDate(msgGroup.key);
                result.add(date);

                if (!Util.isEmpty(msgGroup.items)) {
                    for (MsgGroupItem msgGroupItem : msgGroup.items) {
                        // group header
                        MessageCenterAdapter.MessageCenterItem group = new MessageCenterAdapter.MessageCenterItem(1);
                        group.data = msgGroupItem;
                        group.icon = msgGroupItem.key.icon;
                        group.name = msgGroupItem.key.name;
                        group.typeId = msgGroupItem.key.id;
                        // The group's all-button state is copied into an observable, so the bound
                        // header follows the value from the response.
                        group.enableAllButton.set(msgGroupItem.key.enableAllButton);
                        result.add(group);

                        if (!Util.isEmpty(msgGroupItem.items)) {
                            int total = msgGroupItem.items.size();
                            // Example: total 2 gives 2 rows and no more row; total 5 gives rows 0
                            // to 2, and the rest go to the more row.
                            int real = Math.min(total, previewCount);

                            for (int i = 0; i < real; i++) {
                                MsgListItem msgListItem = msgGroupItem.items.get(i);
                                MessageCenterAdapter.MessageCenterItem item = new MessageCenterAdapter.MessageCenterItem(2);
                                item.typeId = msgGroupItem.key.id;
                                item.bindMessage(msgListItem);
                                // last compares against total, not real. When a group is folded,
                                // no preview row is last, and the more row carries last instead.
                                item.last = i == total - 1;

                                // Read state is looked up under the same "message_center_" key
                                // prefix that MessageListViewModel uses.
                                String key = "message_center_" + item.id;
                                item.checked.set(InfoUtils.isNewsRead(key));
                                result.add(item);
                            }

                            // the rest is folded into a "more" item
                            if (total > previewCount) {
                                // Continuing total 5: items 3 and 4 become children of this row,
                                // they are not added to result, and none of them gets last set.
                                MessageCenterAdapter.MessageCenterItem more = new MessageCenterAdapter.MessageCenterItem(3);
                                more.moreText = "余下" + (total - previewCount) + "篇";
                                more.last = true;
                                more.typeId = msgGroupItem.key.id;
                                for (int i = previewCount; i < total; i++) {
                                    MsgListItem msgListItem = msgGroupItem.items.get(i);
                                    MessageCenterAdapter.MessageCenterItem sub = new MessageCenterAdapter.MessageCenterItem(2);
                                    sub.typeId = msgGroupItem.key.id;
                                    sub.bindMessage(msgListItem);

                                    String key = "message_center_" + sub.id;
                                    sub.checked.set(InfoUtils.isNewsRead(key));
                                    more.children.add(sub);
                                }
                                result.add(more);
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns a raw Pair so map() can hand onHistoryLoaded both the built rows and the response,
     * whose flush and end flags it still needs.
     */
    private Pair buildPair(MsgHistoryGroupListResponse response) throws Exception {
        return new Pair<>(buildItems(response), response);
    }

    private void onHistoryLoaded(Pair<List<MessageCenterAdapter.MessageCenterItem>, MsgHistoryGroupListResponse> pair) throws Exception {
        // The cursor is stored before the rows are applied, so the next loadHistory call continues
        // from this page.
        viewState = pair.second.result.viewState;
        // A flush response replaces everything shown; otherwise the page is appended below the
        // existing rows.
        if (pair.second.detail.flush) {
            adapter.getData().clear();
        }

        adapter.getData().addAll(pair.first);
        adapter.notifyDataSetChanged();

        // end stops the adapter's load-more footer; otherwise the footer is reset so another page
        // can be requested.
        if (pair.second.detail.end) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Unlike the history path, rows are built here on the main thread, because this runs in
     * doOnNext after the switch to the main scheduler. The new rows go in at index 0, above
     * whatever is shown.
     */
    private void onNewerGroupsLoaded(MsgHistoryGroupListResponse response) throws Exception {
        List<MessageCenterAdapter.MessageCenterItem> list = buildItems(response);

        viewState = response.result.viewState;
        if (response.detail.flush) {
            adapter.getData().clear();
        }

        adapter.getData().addAll(0, list);
        adapter.notifyDataSetChanged();

        if (response.detail.end) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Errors only clear the spinner; the error still reaches the subscribed observer.
     */
    private void onLoadError(Throwable t) throws Exception {
        loading.set(false);
    }

    private void onLoadComplete() throws Exception {
        loading.set(false);
    }

    /**
     * Requests the next history page (direction 2) and appends it. This path does not set or clear
     * loading, and adds no error handler of its own.
     */
    public void loadHistory(Observer observer) {
        ApiRequest<JSONObject> request = new ApiRequest<>();
        request.setPath("message/history/GroupList");
        JSONObject object = new JSONObject();
        object.put("direction", 2);
        // 第一页不传viewState
        if (Util.isNotEmpty(viewState)) {
            object.put("viewState", viewState);
        }
        request.setJsonBody(object.toJSONString());
        // Parsing and row building run on an io thread; only the adapter changes in
        // onHistoryLoaded run on the main thread.
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(res -> Util.parseWebResponse(res, MsgHistoryGroupListResponse.class))
                .map(this::buildPair)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onHistoryLoaded)
                .subscribe(observer);
    }

    /**
     * Requests newer groups and inserts them at the top, showing the loading flag for the whole
     * request.
     */
    public void loadNewer(Observer observer) {
        ApiRequest<JSONObject> request = new ApiRequest<>();
        request.setPath("https://api.service.example/Message/UserMessage/GroupList");
        JSONObject object = new JSONObject();
        // Example: the first call, with an empty adapter and no cursor, sends direction 1 without
        // viewState; once rows and a cursor exist it sends 0 together with the cursor.
        boolean older = Util.isNotEmpty(adapter.getData()) && Util.isNotEmpty(viewState);
        object.put("direction", older ? 0 : 1);
        // 最新一页不传viewState
        if (Util.isNotEmpty(viewState)) {
            object.put("viewState", viewState);
        }
        request.setJsonBody(object.toJSONString());
        // Set before subscribing; onLoadError or onLoadComplete clears it when the request ends.
        loading.set(true);
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(res -> Util.parseWebResponse(res, MsgHistoryGroupListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onNewerGroupsLoaded)
                .doOnError(this::onLoadError)
                .doOnComplete(this::onLoadComplete)
                .subscribe(observer);
    }
}
