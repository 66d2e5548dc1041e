package cn.galvizo.acg.act.quote;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.uibase.PageRequestHost;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import nano.BaseResponse;
import nano.TimeStatusRequest;
import nano.TimeStatusResponse;

/**
 * The quote page's own requests: the market time and trade status of the goods shown (TimeStatus,
 * 3300), which the page posts as a notice for its header.
 */
public class QuoteDataLoader extends PageRequestHost {

    private int goodsId;

    @Override
    public void onInit() {
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Answers code 0 with the market date and time as the message ("yyyyMMdd HH:mm:ss") and the
     * trade status as the payload; a failed parse or a server error answers code -1.
     */
    public void requestMarketTime(Observer<Envelope> observer) {
        TimeStatusRequest.TimeStatus_Request request = new TimeStatusRequest.TimeStatus_Request();
        request.setGoodsId(goodsId);

        ApiRequest<TimeStatusRequest.TimeStatus_Request> apiRequest = new ApiRequest<>();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Normal.TIME_STATUS);
        apiRequest.setContentType("application/x-protobuf-v3");

        requestHttpPending(apiRequest, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(this::parseMarketTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private Observable<Envelope> parseMarketTime(ApiRequest reply) throws Exception {
        Envelope et = new Envelope(-1);
        try {
            BaseResponse.Base_Response outer = BaseResponse.Base_Response.parseFrom(reply.getBody());
            if (outer.result.getCode() == 0) {
                TimeStatusResponse.TimeStatus_Response response = TimeStatusResponse.TimeStatus_Response.parseFrom(outer.detail.b());
                int time = response.getMarketTime();
                et.code = 0;
                et.message = response.getMarketDate() + " " + String.format("%02d:%02d:%02d", time / 10000, time / 100 % 100, time % 100);
                et.payload = response.getTradeStatus();
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        return Observable.just(et);
    }
}
