/*
 * Loads the user's guess chances from the private guess endpoint into an adapter, and keeps an
 * observable empty flag in step with the result. onInit must run first, because it creates both
 * the flag and the adapter that loadGuessChances and its callbacks use. The request carries the
 * current user's token and uid. The reply is parsed and mapped to items on an io thread. The items
 * are then written into the adapter on the main thread before the caller's observer receives them.
 */
package cn.galvizo.acg.act.market.option;

import androidx.databinding.ObservableBoolean;

import app.net.request.ApiException;
import app.net.request.ApiRequest;

import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.option.OptionGuessChanceItem;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import nano.BaseResponse;
import nano.GuessRequest;
import nano.GuessResponse;

public class OptionGuessViewModel extends PageRequestHost {

    public OptionGuessChanceAdapter adapter;
    public ObservableBoolean empty;

    @Override
    public void onInit() {
        empty = new ObservableBoolean(false);

        ArrayList<OptionGuessChanceItem> quotes = new ArrayList<>();
        adapter = new OptionGuessChanceAdapter(quotes);
    }


    /**
     * Replaces the adapter's contents outright instead of merging, so chances missing from a new
     * reply disappear. It runs on the main thread through doOnNext.
     */
    private void refreshGuessList(List<OptionGuessChanceItem> data) throws Exception {
        adapter.getData().clear();
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
    }
    /**
     * After a failure the earlier rows stay in place, so the flag turns true only if nothing had
     * been loaded before.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        empty.set(adapter.getData() == null || adapter.getData().size() == 0);
    }
    private void onLoadComplete() throws Exception {
        empty.set(adapter.getData() == null || adapter.getData().size() == 0);
    }

    public void loadGuessChances(Observer<List<OptionGuessChanceItem>> subscriber) {
        // Cleared up front so that an empty state from an earlier load does not show while this
        // request runs.
        empty.set(false);

        GuessRequest.Guess_Request payload = new GuessRequest.Guess_Request();
        payload.setToken(User.getInstance().getToken());
        payload.setUid(User.getInstance().getUid());

        ApiRequest request = new ApiRequest<>();
        request.setEndpoint(ProtocolIDs.Private.GUESS);
        request.setProtoBody(payload);

        requestHttp(request, ApiClient.newTag())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ApiRequest, ObservableSource<GuessResponse.Guess_Response>>() {
                    @Override
                    public ObservableSource<GuessResponse.Guess_Response> apply(ApiRequest apiResponse) throws Exception {
                        try {
                            // The outer envelope must report code 0. Any other code falls through
                            // to the same error that a parse failure raises, so the caller cannot
                            // tell the two apart by code.
                            BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(apiResponse.getBody());
                            if (response.result.getCode() == 0) {
                                GuessResponse.Guess_Response guess = GuessResponse.Guess_Response.parseFrom(response.detail.b());
                                return Observable.just(guess);
                            }
                        } catch (InvalidProtocolBufferNanoException e) {
                            e.printStackTrace();
                            return Observable.error(new ApiException(-200001, "Guess data BaseResponse error"));
                        }
                        return Observable.error(new ApiException(-200001, "Guess data BaseResponse error"));
                    }
                })
                .flatMap(new Function<GuessResponse.Guess_Response, ObservableSource<List<OptionGuessChanceItem>>>() {
                    @Override
                    public ObservableSource<List<OptionGuessChanceItem>> apply(GuessResponse.Guess_Response response) throws Exception {
                        List<OptionGuessChanceItem> data = new ArrayList<>();
                        // A null output array yields an empty list. That list still reaches
                        // refreshGuessList and clears the adapter.
                        GuessResponse.Guess_Response.Guess[] array = response.output;
                        if (null != array) {
                            for (GuessResponse.Guess_Response.Guess item : array) {
                                data.add(new OptionGuessChanceItem(item));
                            }
                        }
                        return Observable.just(data);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::refreshGuessList)
                .doOnError(this::onLoadError)
                .doOnComplete(this::onLoadComplete)
                .subscribe(subscriber);
    }
}
