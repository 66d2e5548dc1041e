/*
 * Shows every message of one type, each preceded by a time row. loadMessages always asks for a
 * single page (direction 1) with no paging cursor and replaces the adapter's data with the result.
 * messageType must be set before calling it.
 */
package cn.galvizo.acg.act.message;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.data.protocol.msg.MsgGroupByType;
import cn.galvizo.acg.data.protocol.msg.MsgGroupByTypeResponse;
import cn.galvizo.acg.data.protocol.msg.MsgListItem;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the adapter and messageType for the page. onInit starts the adapter empty; loadMessages fills
 * it with the type's messages, each under its time line.
 */
public class MessageSubViewModel extends PageRequestHost {

    public MessageAdapter adapter;
    public int messageType;

    @Override
    public void onInit() {
        adapter = new MessageAdapter(new ArrayList<>());
    }

    public void loadMessages(Observer observer) {
        ApiRequest<JSONObject> request = new ApiRequest<>();
        request.setPath("https://api.service.example/Message/UserMessage/GroupByType");
        JSONObject object = new JSONObject();
        // No viewState is sent, so every call fetches the same first page rather than continuing
        // from earlier rows.
        object.put("direction", 1);
        object.put("typeId", messageType);
        request.setJsonBody(object.toString());
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(res -> Util.parseWebResponse(res, MsgGroupByTypeResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(res -> adapter.setNewData(buildItems(res)))
                .subscribe(observer);
    }

    /**
     * Each message produces two rows: a time row (type 1) formatted as yyyy-MM-dd HH:mm, then the
     * message row (type 0). Day groups get no header row of their own, and a null list yields an
     * empty result.
     */
    private List<MessageAdapter.MessageItemEntity> buildItems(MsgGroupByTypeResponse response) {
        List<MessageAdapter.MessageItemEntity> result = new ArrayList<>();
        if (response.detail.list != null) {
            for (MsgGroupByType day : response.detail.list) {
                for (MsgListItem msg : day.items) {
                    MessageAdapter.MessageItemEntity time = new MessageAdapter.MessageItemEntity(1);
                    time.time = DateUtils.formatInfoDate(msg.time, "yyyy-MM-dd HH:mm");
                    result.add(time);
                    MessageAdapter.MessageItemEntity item = new MessageAdapter.MessageItemEntity(0);
                    item.message = msg;
                    result.add(item);
                }
            }
        }
        return result;
    }
}
