/*
 * Turns a raw ApiRequest body into an ApiRequest carrying a parsed protobuf payload of type T, for
 * use inside a flatMap.
 */
package cn.galvizo.acg.act.multistock.response;

import app.net.request.ApiRequest;

import com.google.protobuf.nano.MessageNano;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import nano.BaseResponse;

public class ResponseParser<T extends MessageNano> implements Function<ApiRequest, Observable<ApiRequest<T>>> {
    private Class<T> clazz;

    public ResponseParser(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public Observable<ApiRequest<T>> apply(ApiRequest apiRequest) throws Exception {
        ApiRequest<T> t = new ApiRequest<>();
        try {
            BaseResponse.Base_Response base_response = BaseResponse.Base_Response.parseFrom(apiRequest.getBody());

            if (base_response.result.getCode() == 0) {
                T payload = clazz.newInstance();
                T data = MessageNano.mergeFrom(payload, base_response.detail.b());
                t.setPayload(data);
                t.setName(apiRequest.getName());
            }

            t.setTarget(base_response.result.getMsg());
            t.setTimeout(base_response.result.getCode());
        } catch (Exception e) {
            t.setTarget(e.getMessage());
            e.printStackTrace();
        }

        return Observable.just(t);
    }
}
