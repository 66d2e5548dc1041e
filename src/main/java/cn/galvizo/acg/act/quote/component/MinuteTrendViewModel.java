/*
 * Loads minute trend line data for one goods. setGoods stores the goods and derives ratio from
 * field 106. requestTrendLine sends a protobuf request built from the goods id and lastTime,
 * unwraps the Base_Response, and delivers the decoded line inside an Envelope on the main thread.
 * Because a zero ratio stops the request, ratio also serves as a readiness flag.
 */
package cn.galvizo.acg.act.quote.component;

import androidx.databinding.ObservableField;

import app.net.request.ApiRequest;
import app.net.request.ApiException;
import app.net.request.Envelope;

import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import nano.BaseResponse;
import nano.MinuteDataRequest;
import nano.MinuteDataResponse;

public class MinuteTrendViewModel extends PageRequestHost
{
    public ObservableField<Goods> goods;
    /**
     * Sent as-is in every request; nothing in this class updates it.
     */
    public int lastTime;
    public float ratio; //昨收价（原值除以10000）

    private Goods getGoods()
    {
        return goods.get();
    }

    public void requestTrendLine(Observer<Envelope> observer)
    {
        // The method returns without calling the observer when there is no goods, or when setGoods
        // left ratio at 0 because field 106 was missing or unparsable.
        if (goods.get() == null || ratio == 0)
        {
            return;
        }
        MinuteDataRequest.MinuteData_Request request = new MinuteDataRequest.MinuteData_Request();
        request.setGoodsId(getGoods().getGoodsId());
        request.setLastTime(lastTime);

        ApiRequest<Object> apiRequest = new ApiRequest<Object>();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Minute.TREND_LINE_KCB);
        apiRequest.setContentType("application/x-protobuf-v3");
        requestHttp(apiRequest, ApiClient.newTag())
                .flatMap(it -> {
                    byte[] bytes = it.getBody();
                    try
                    {
                        BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(bytes);
                        final int errorCode = response.result.getCode();
                        // A non-zero result code becomes an ApiException with code -1 that carries
                        // the server code in its message. A parse failure of either the outer or
                        // the inner message becomes code -200001. Both reach the observer as
                        // onError.
                        if (errorCode == 0)
                        {
                            return Observable.just(MinuteDataResponse.MinuteData_Response.parseFrom(response.detail.b()));
                        }
                        else
                        {
                            return Observable.error(new ApiException(-1, "请求失败：返回码 "+errorCode));
                        }
                    }
                    catch (InvalidProtocolBufferNanoException e)
                    {
                        e.printStackTrace();
                        return Observable.error(new ApiException(-200001, "数据解析失败"));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> {
                    // On success the envelope always has code 0, and its payload is output.line
                    // exactly as decoded.
                    Envelope envelope = new Envelope();
                    envelope.code = 0;
                    envelope.payload = response.output.line;
                    return Observable.just(envelope);
                })
                .subscribe(observer);
    }

    public void setGoods(Goods goods)
    {
        this.goods.set(goods);
        // notifyChange makes bindings refresh even when the same Goods instance is set again,
        // which set alone would not signal.
        this.goods.notifyChange();

        try
        {
            // The previous close is scaled down by 10000, so "123400" becomes 12.34. A null goods
            // or an unparsable value is logged and resets the ratio to 0.
            this.ratio = Integer.parseInt(goods.getValue(106))/10000f;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            this.ratio = 0;
        }
    }

    @Override
    public void onInit()
    {
        goods = new ObservableField<>();
    }

}
