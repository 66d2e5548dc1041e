/*
 * Builds the message list for one message type (typeId) as date headers followed by message rows,
 * each row given a card background based on its place within its day. loadGroups either appends a
 * page (load more) or inserts one at the top (refresh). Both read and overwrite viewState, the
 * cursor returned by each response. loading is raised when a request starts and cleared when it
 * completes or fails, and only a failed load-more marks the footer as failed.
 */
package cn.galvizo.acg.act.message;

import android.util.Pair;

import androidx.databinding.ObservableBoolean;

import app.net.request.ApiRequest;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.msg.MsgGroupByType;
import cn.galvizo.acg.data.protocol.msg.MsgGroupByTypeResponse;
import cn.galvizo.acg.data.protocol.msg.MsgListItem;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessageListViewModel extends PageRequestHost {

    public MessageListAdapter adapter;

    public ObservableBoolean loading;

    /**
     * Public cursor from the latest response, sent back with the next request when it is not
     * empty.
     */
    public String viewState;

    /**
     * Must be set before loadGroups; each request sends it as typeId.
     */
    public int typeId;

    @Override
    public void onInit() {
        adapter = new MessageListAdapter(new ArrayList<>());
        loading = new ObservableBoolean(true);
    }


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
     * Days with no items are skipped whole, so no date header is left without rows under it. The
     * result is returned as a raw Pair of rows and response for onGroupsLoaded.
     */
    private Pair buildItems(MsgGroupByTypeResponse response) throws Exception {
        List<MessageListAdapter.MessageItem2> result = new ArrayList<>();

        if (Util.isNotEmpty(response.detail.list)) {
            for (MsgGroupByType msgGroupByType : response.detail.list) {
                if (Util.isEmpty(msgGroupByType.items)) {
                    continue;
                }

                // date header
                MessageListAdapter.MessageItem2 date = new MessageListAdapter.MessageItem2(0);
                date.dateText = formatDate(msgGroupByType.key);
                date.data = msgGroupByType;
                result.add(date);

                int total = msgGroupByType.items.size();
                for (int i = 0; i < total; i++) {
                    MsgListItem msgListItem = msgGroupByType.items.get(i);
                    MessageListAdapter.MessageItem2 item = new MessageListAdapter.MessageItem2(1);
                    item.bindMsg(msgListItem);
                    item.isLast = i == total - 1;
                    // Read state uses the same "message_center_" key as the message center, so
                    // marking a message read in either place shows up in the other.
                    item.isRead.set(InfoUtils.isNewsRead("message_center_" + msgListItem.id));

                    // Picks the card piece for each position: a single message gets the full card,
                    // and three messages get top, middle and bottom.
                    if (total == 1) {
                        item.background = ThemeUtil.getTheme().img_bg_card_full;
                    } else if (i == 0) {
                        item.background = ThemeUtil.getTheme().img_bg_card_top;
                    } else if (i == total - 1) {
                        item.background = ThemeUtil.getTheme().img_bg_card_bottom;
                    } else {
                        item.background = ThemeUtil.getTheme().img_bg_card_middle;
                    }
                    result.add(item);
                }
            }
        }
        return new Pair<>(result, response);
    }

    /**
     * more appends the rows below the list, otherwise they go in at index 0. A flush response
     * clears the list first in both cases.
     */
    private void onGroupsLoaded(boolean more, Pair<List<MessageListAdapter.MessageItem2>, MsgGroupByTypeResponse> pair) throws Exception {
        viewState = pair.second.result.viewState;
        if (pair.second.detail.flush) {
            adapter.getData().clear();
        }

        List<MessageListAdapter.MessageItem2> list = pair.first;
        if (more) {
            adapter.getData().addAll(list);
        } else {
            adapter.getData().addAll(0, list);
        }
        adapter.notifyDataSetChanged();

        if (pair.second.detail.end) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void onLoadError(boolean more, Throwable t) throws Exception {
        loading.set(false);
        // Only a failed load-more marks the footer failed; a failed refresh leaves it as it was.
        if (more) {
            adapter.loadMoreFail();
        }
    }

    private void onLoadComplete() throws Exception {
        loading.set(false);
    }

    /**
     * loadMore sends direction 2. A refresh sends 0 when rows and a cursor both exist, otherwise
     * 1, which is the case on the first load.
     */
    public void loadGroups(Observer observer, boolean loadMore) {
        ApiRequest<JSONObject> request = new ApiRequest<>();
        request.setPath("https://api.service.example/Message/UserMessage/GroupByType");
        JSONObject object = new JSONObject();
        // No viewState for first page
        if (Util.isNotEmpty(viewState)) {
            object.put("viewState", viewState);
        }
        if (loadMore) {
            object.put("direction", 2);
        } else {
            object.put("direction", Util.isNotEmpty(adapter.getData()) && Util.isNotEmpty(viewState) ? 0 : 1);
        }
        object.put("typeId", typeId);
        request.setJsonBody(object.toString());
        loading.set(true);
        // loadMore is captured by the handlers below, so each response is applied in the mode it
        // was requested with.
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(res -> Util.parseWebResponse(res, MsgGroupByTypeResponse.class))
                .map(this::buildItems)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(res -> onGroupsLoaded(loadMore, res))
                .doOnError(t -> onLoadError(loadMore, t))
                .doOnComplete(this::onLoadComplete)
                .subscribe(observer);
    }
}
