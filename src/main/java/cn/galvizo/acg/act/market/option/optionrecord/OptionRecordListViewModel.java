/*
 * Holds the current user's paged list of option records, and a second list of records for one
 * goods id, both in the same ObservableArrayList that the adapter renders. Each fetch sends a
 * protobuf request through requestHttp and unwraps Base_Response on the io scheduler. It then maps
 * each Record to an OptionRecordModel, merges the list into records on the main thread and emits
 * an Envelope whose code tells the caller what happened. The caller sets loadState to REFRESH or
 * LOAD_MORE before calling fetchMineRecords, because that state picks both the paging cursor and
 * the merge rule. An OptionRecordEvent subscription updates the notes of rows already shown.
 */
package cn.galvizo.acg.act.market.option.optionrecord;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.OptionRecordEvent;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.ListLoadState;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import nano.BaseResponse;
import nano.GetOperationRecordRequest;
import nano.GetOperationRecordResponse;
import nano.GetOtherRecordRequest;
import nano.GetOtherRecordResponse;

public class OptionRecordListViewModel extends PageRequestHost {

    /**
     * ListLoadState value: IDLE means no fetch is running, and REFRESH or LOAD_MORE, set by the
     * caller, steer both fetchMineRecords and handleMineResult.
     */
    public ObservableInt loadState;
    /**
     * Empty-state flag that the page sets and clears around its loads; no method in this class
     * writes it.
     */
    public ObservableBoolean isEmpty;
    /**
     * Rows in display order; the adapter is built on this same list. The recordId of its last
     * element is the cursor for the next page.
     */
    public ObservableArrayList<OptionRecordModel> records;
    public OptionRecordAdapter adapter;

    /**
     * Goods id sent by fetchRecordsByGoods; it stays 0 until setStock is called.
     */
    private int stock = 0;

    /**
     * The OptionRecordEvent subscription that onAfterInit makes; destroy disposes it. It has no
     * initializer, as onAfterInit runs from the constructor before the field initializers.
     */
    private Disposable recordEvents;

    /**
     * Merges one page from fetchMineRecords. On REFRESH a non-empty page replaces the old rows and
     * reports SUCCESS; an empty page keeps the old rows and leaves code at Envelope's initial
     * value. On LOAD_MORE the page is appended. A page of 12 reports NO_MORE, but a full page of
     * 30 reports SUCCESS even if it was the last, so one more empty load-more is needed to reach
     * NO_MORE.
     */
    private Observable<Envelope> handleMineResult(List<OptionRecordModel> result) throws Exception {
        Envelope content = new Envelope();

        if (loadState.get() == ListLoadState.REFRESH) {
            if (result != null && result.size() > 0) {
                records.clear();
                content.code = ListLoadState.SUCCESS;
            }
        } else if (loadState.get() == ListLoadState.LOAD_MORE) {
            if (result.size() < 30)
                content.code = ListLoadState.NO_MORE;
            else
                content.code = ListLoadState.SUCCESS;
        }

        // Runs in every state, so on LOAD_MORE the new rows go after the existing ones.
        records.addAll(result);

        return Observable.just(content);
    }

    /**
     * Replaces all rows with the fetched list and reports SUCCESS even when that list is empty;
     * loadState is not read here.
     */
    private Observable<Envelope> handleOtherResult(List<OptionRecordModel> result) throws Exception {
        Envelope content = new Envelope();

        records.clear();
        content.code = ListLoadState.SUCCESS;

        records.addAll(result);

        return Observable.just(content);
    }

    public int getStock() {
        return stock;
    }

    @Override
    public void onInit() {
        // The adapter wraps records, so records must be created before the adapter.
        loadState = new ObservableInt(ListLoadState.IDLE);
        isEmpty = new ObservableBoolean(false);
        records = new ObservableArrayList();
        adapter = new OptionRecordAdapter(records);
    }

    /**
     * Asks for up to 30 of the user's records from a cursor and passes the merged result to
     * observer as an Envelope. A body that fails protobuf parsing gives ApiException -200001, and
     * a non-zero result code or a null detail gives -1. Errors skip handleMineResult, so records
     * stays unchanged.
     */
    public void fetchMineRecords(Observer<Envelope> observer) {
        GetOperationRecordRequest.GetOperationRecord_Request body = new GetOperationRecordRequest.GetOperationRecord_Request();
        body.setToken(User.getInstance().getToken());
        body.setUid(User.getInstance().getUid());

        // REFRESH sends cursor 0. Any other state sends the recordId of the last row: rows ending
        // at recordId 812 send Last=812, and an empty list sends 0.
        if (loadState.get() == ListLoadState.REFRESH)
            body.setLast(0);
        else {
            int len = records.size();
            long id = 0;
            if (len > 0)
                id = records.get(len - 1).recordId;
            body.setLast(id);
        }
        // This 30 must match the page-size check in handleMineResult.
        body.setLimit(30);
        body.setFilter(0);

        ApiRequest request = new ApiRequest();
        request.setEndpoint(ProtocolIDs.Private.OPTIONAL_RECORD_MINE);
        request.setContentType("application/x-protobuf-v3");
        request.setProtoBody(body);

        requestHttp(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    try {
                        BaseResponse.Base_Response b = BaseResponse.Base_Response.parseFrom(response.getBody());
                        int code = b.result.getCode();
                        // Only code 0 with a parsed detail goes on; any other code falls through
                        // to the -1 error below.
                        if (code == 0) {
                            GetOperationRecordResponse.GetOperationRecord_Response ss = GetOperationRecordResponse.GetOperationRecord_Response.parseFrom(b.detail.b());
                            if (ss != null)
                                return Observable.just(ss);
                        }
                    } catch (InvalidProtocolBufferNanoException e) {
                        e.printStackTrace();
                        return Observable.error(new ApiException(-200001, "option record base response error"));
                    }

                    return Observable.error(new ApiException(-1, "option record base response code error"));

                })
                .observeOn(Schedulers.io())
                .flatMap(data -> {
                    // This local shadows the records field; it is the response array, not the list
                    // shown.
                    GetOperationRecordResponse.GetOperationRecord_Response.Record[] records = data.output;
                    List<OptionRecordModel> list = new ArrayList(records.length);

                    for (GetOperationRecordResponse.GetOperationRecord_Response.Record r : records) {
                        OptionRecordModel tmp = new OptionRecordModel();
                        tmp.goods = new Goods(r.getStock(), r.getName(), r.getCode(), r.getExchange(), r.getCategory());
                        tmp.recordId = r.getId();
                        tmp.setState(r.getFlag());
                        tmp.createTime = r.getTime();
                        tmp.setNote(r.getNote());
                        list.add(tmp);
                    }

                    return Observable.just(list);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(r -> handleMineResult(r))
                .subscribe(observer);
    }

    /**
     * Fetches up to 100 records for the goods id in stock in one request, with no cursor, and
     * replaces the whole list through handleOtherResult. Its error codes follow fetchMineRecords.
     */
    public void fetchRecordsByGoods(Observer<Envelope> observer) {
        GetOtherRecordRequest.GetOtherRecord_Request body = new GetOtherRecordRequest.GetOtherRecord_Request();
        body.setToken(User.getInstance().getToken());
        body.setUid(User.getInstance().getUid());
        body.setStock(stock);
        body.setTop(100);

        ApiRequest request = new ApiRequest();
        request.setEndpoint(ProtocolIDs.Private.OPTIONAL_RECORD_BY_GOODS);
        request.setContentType("application/x-protobuf-v3");
        request.setProtoBody(body);

        requestHttp(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    try {
                        BaseResponse.Base_Response b = BaseResponse.Base_Response.parseFrom(response.getBody());
                        int code = b.result.getCode();
                        if (code == 0) {
                            GetOtherRecordResponse.GetOtherRecord_Response ss = GetOtherRecordResponse.GetOtherRecord_Response.parseFrom(b.detail.b());
                            if (ss != null)
                                return Observable.just(ss);
                        }
                    } catch (InvalidProtocolBufferNanoException e) {
                        e.printStackTrace();
                        return Observable.error(new ApiException(-200001, "option record other base response error"));
                    }

                    return Observable.error(new ApiException(-1, "option record base other response code error"));

                })
                .observeOn(Schedulers.io())
                .flatMap(data -> {
                    GetOtherRecordResponse.GetOtherRecord_Response.Record[] records = data.output;
                    List<OptionRecordModel> list = new ArrayList(records.length);

                    for (GetOtherRecordResponse.GetOtherRecord_Response.Record r : records) {
                        OptionRecordModel tmp = new OptionRecordModel();
                        tmp.goods = new Goods(r.getStock(), r.getName(), r.getCode(), r.getExchange(), r.getCategory());
                        tmp.recordId = r.getId();
                        tmp.setState(r.getFlag());
                        tmp.createTime = r.getTime();
                        tmp.setNote(r.getNote());
                        // Only this path fills sortIndex, which is taken from each record's uid.
                        tmp.sortIndex = r.getUid();
                        list.add(tmp);
                    }

                    return Observable.just(list);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(r -> handleOtherResult(r))
                .subscribe(observer);
    }

    /**
     * Stores the goods id for fetchRecordsByGoods and puts the adapter into edit mode; onInit must
     * already have created the adapter.
     */
    public void setStock(int stock) {
        this.stock = stock;
        adapter.setEditMode(true);
    }

    @Override
    public void onAfterInit() {
        super.onAfterInit();

        // Events are handled on the main thread, the same thread where records is changed.
        EventBus.getInstance().toObservable(OptionRecordEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OptionRecordEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        recordEvents = d;
                    }

                    @Override
                    public void onNext(OptionRecordEvent event) {
                        OptionRecordModel m = event.record;
                        // Searches linearly by recordId. Only the first matching row gets the new
                        // note and is redrawn; an event for a record not in the list is ignored.
                        for (int i = 0; i < records.size(); i++) {
                            OptionRecordModel t = records.get(i);
                            if (t.recordId == m.recordId) {
                                t.setNote(m.getNote());
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });

    }

    @Override
    public void destroy() {
        super.destroy();
        // Relies on onAfterInit having run, because recordEvents is only set by the subscription
        // made there.
        recordEvents.dispose();
    }
}
