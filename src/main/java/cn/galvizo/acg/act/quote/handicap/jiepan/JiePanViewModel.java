/*
 * Loads the JiePan list for one goods id and keeps it in an observable list that backs the page's
 * adapter. loadJiePan sends a JSON request carrying the goods id and parses the body into a
 * JiePanResponse. A non-zero result code becomes an ApiException. Otherwise, on the main thread,
 * the list contents are replaced and the adapter is told to redraw. onInit must run before any
 * load, because it creates the list and the adapter that applyResponse uses.
 */
package cn.galvizo.acg.act.quote.handicap.jiepan;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.webapi.jiepan.JiePanResponse;
import cn.galvizo.acg.uibase.PageRequestHost;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

public class JiePanViewModel extends PageRequestHost {
    /**
     * Stays 0 unless the bundle carries a goodsID int; it is sent as the stockid field of each
     * request.
     */
    public int goodsId;

    public ObservableList<JiePanResponse.JiePanItem> items;
    /**
     * Wraps the adapter built over items in onInit, so the adapter and this view model share one
     * list.
     */
    public ObservableField<JiePanAdapter> adapter;

    public JiePanViewModel(Bundle bundle) {
        super(bundle);
    }

    private Observable<ApiRequest> createRequest(String token) {
        ApiRequest request = new ApiRequest();
        request.setPath("stock/security/jiepan");

        JSONObject json = new JSONObject();
        // The body is a one-key JSON object; goodsId 600, for example, gives {"stockid":600}.
        json.put("stockid", goodsId);
        request.setJsonBody(json.toJSONString());

        request.setContentType("application/json");

        return requestHttpPending(request, token);
    }

    private Observable applyResponse(JiePanResponse response) throws Exception {
        Envelope envelope = new Envelope();
        List<JiePanResponse.JiePanItem> events = response.detail.list;
        // A null or empty list leaves the current rows on screen and the envelope code as
        // constructed; only a non-empty list replaces the rows.
        if (events != null && events.size() > 0) {
            envelope.code = 0;

            // Clear then addAll keeps the list instance the adapter holds, so the adapter sees the
            // new rows without being rebuilt.
            items.clear();
            items.addAll(response.detail.list);

            adapter.get().notifyDataSetChanged();
        }
        return Observable.just(envelope);
    }

    public void loadJiePan(Observer observer) {
        String token = ApiClient.newTag();
        // Parsing runs before the switch to the main thread, so only applyResponse, which touches
        // the list and adapter, runs on the UI thread.
        createRequest(token)
                .flatMap(
                        apiRequest -> {
                            JiePanResponse response =
                                    JSON.parseObject(apiRequest.getBody(), JiePanResponse.class);
                            // Only result code 0 goes on; any other code ends the stream with
                            // ApiException -1 carrying the server message.
                            if (response.result.code == 0) {
                                return Observable.just(response);
                            }
                            return Observable.error(new ApiException(-1, response.result.msg));
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<JiePanResponse, Observable<?>>) response -> applyResponse(response))
                .subscribe(observer);
    }

    @Override
    public void onInit() {
        Bundle bundle = getBundle();
        if (bundle != null) {
            if (bundle.containsKey("goodsID")) {
                goodsId = bundle.getInt("goodsID");
            }
        }

        items = new ObservableArrayList<>();
        adapter = new ObservableField<>(
                new JiePanAdapter(items)
        );
    }
}
