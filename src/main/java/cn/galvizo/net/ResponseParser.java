/*
 * RxJava function that turns one raw network response into one typed response. The bytes are
 * parsed by Gson into type, the cache flag is copied over, and the result's viewState is stored in
 * NetRequest's cache by request URL. Fresh responses are then checked by handleKickOut. Any
 * exception, such as malformed JSON or a missing result, becomes Observable.error instead of being
 * thrown.
 */
package cn.galvizo.net;

import android.text.TextUtils;
import android.util.Log;

import app.event.CountEvent;
import app.log.LogManager;

import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.net.pojo.ComNetResp;
import cn.galvizo.net.pojo.ComResp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

public class ResponseParser<T extends ComResp> implements Function<ComNetResp, Observable<T>> {
    private Type type;

    Gson gson = new GsonBuilder()
            .create();

    public ResponseParser(Type type){
        this.type = type;
    }

    private void handleKickOut(int code,ComNetResp rawResp){
        // Posts a CountEvent only when a current token exists and the request sent that same token
        // in its Ykt-Token header, so responses to requests sent with another token post nothing.
        if(!TextUtils.isEmpty(NetRequest.token) && rawResp.getRequest().getHeads() != null &&
                !TextUtils.isEmpty(rawResp.getRequest().getHeads().get("Ykt-Token")) && rawResp.getRequest().getHeads().get("Ykt-Token").equals(NetRequest.token)){
            if(code == 22208 || code == 22218){
                Log.d("kickm", String.format("%s", rawResp.getRequest().getUrl()));
                EventBus.getInstance().post(new CountEvent(code));
            }
        }
    }

    @Override
    public Observable<T> apply(ComNetResp rawResponse) {
        try {
            String re = new String(rawResponse.getData());
            LogManager.logDebug("reqm", String.format("%s->%s", rawResponse.getRequest().getUrl(), re));
            // An empty body makes Gson return null, and the field accesses below then throw into
            // the catch.
            T resp = gson.fromJson(re, type);
            resp.isFromCache = rawResponse.isFromCache();
            NetRequest.putCache(rawResponse.getRequest().getUrl(),resp.result.viewState);
            if(!resp.isFromCache){
                handleKickOut(resp.result.code,rawResponse);
            }
            return Observable.just(resp);
        }catch (Exception e){
            e.printStackTrace();
            return Observable.error(e);
        }
    }
}
