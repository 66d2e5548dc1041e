/*
 * Holds the study progress list as a singleton: it is loaded from local storage when the enum is
 * first created and replaced from the server by fetchProgress. A reply with result code 0 clears
 * the list, refills it from detail and writes it back under the same storage key, so the next
 * launch starts from the last fetched data. fetchProgress emits only an empty Envelope to signal
 * that the request finished.
 */
package cn.galvizo.acg.helper;

import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.webapi.StudyProgressResponse;
import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public enum  StudyProgressManager {

    SINGLETON_INSTANCE;
    private List<StudyProgressResponse.StudyProgressInfo> progressInfos = new ArrayList<>();

    public static StudyProgressManager getInstance() {
        return SINGLETON_INSTANCE;   }
    StudyProgressManager(){
        // Runs once, on first access to SINGLETON_INSTANCE, replacing the initial empty ArrayList
        // with whatever the storage returns for the key.
        loadProgress();
    }

    private Observable parseResponse(ApiRequest resp) throws Exception {
       // The list is updated only when getTimeout() is 0 and the result code is 0; in every case a
       // fresh empty Envelope is emitted, so callers cannot tell success from failure.
       if(resp.getTimeout() == 0){
           StudyProgressResponse mResult =
                   JSON.parseObject(resp.getBody(),
                           StudyProgressResponse.class);
           if (mResult!=null&& mResult.result.code==0){
            progressInfos.clear();
            progressInfos.addAll(mResult.detail);
            saveProgress();
           }
       }
       return Observable.just(new Envelope());
   }

    public void loadProgress() {
        progressInfos = Util.getDBHelper().getList("key_study_progresss_back", StudyProgressResponse.StudyProgressInfo.class);
    }

    public Observable<Envelope> fetchProgress(){
        JSONObject object = new JSONObject();

        ApiRequest<JSONObject> request = new ApiRequest<>();
        request.setJsonBody(object.toString());
        request.setContentType("application/json");
        request.setPath("SmartInvestment/Strategy/StudyProgress");
        // Parsing and saving happen on the io scheduler, and the Envelope is then delivered on the
        // main thread.
        return RequestBuilder.requestApi(request,   ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(resp ->  parseResponse(resp))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void saveProgress() {
        Util.getDBHelper().putList("key_study_progresss_back", progressInfos);
    }
}
