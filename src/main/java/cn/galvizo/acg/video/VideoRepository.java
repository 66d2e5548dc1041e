package cn.galvizo.acg.video;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.video.pojo.VideoPlayInfo;
import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The video screen's server calls: the play detail of a video and the watched progress.
 */
public class VideoRepository extends PageRequestHost {

    @Override
    protected void onInit() {
    }

    /**
     * Loads the sources of a video (video/play/Detail); the observer gets them on the main thread.
     */
    public void requestVideoInfo(String videoId, Observer<VideoPlayInfo> observer) {
        ApiRequest request = new ApiRequest();
        request.setPath(ProtocolIDs.VIDEO_INFO);
        JSONObject body = new JSONObject();
        body.put("videoId", videoId);
        request.setJsonBody(body.toJSONString());
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(r -> Util.parseWebResponse(r, VideoPlayInfo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Saves one viewing (video/Play/SaveProgress): when it started, how long was watched (ms,
     * pauses left out) and the position reached (ms), from which the next play resumes.
     */
    public void reportPlayRecord(String videoId, String startTime, long playTime, int position) {
        ApiRequest request = new ApiRequest();
        request.setPath(ProtocolIDs.VIDEO_SAVE_CHECK_POINT);
        JSONObject body = new JSONObject();
        body.put("videoId", videoId);
        body.put("startTime", startTime);
        body.put("playTime", playTime);
        body.put("progress", position);
        request.setJsonBody(body.toJSONString());
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(r -> Util.parseWebResponse(r, WebResponse.class))
                .subscribe(new BaseObserver<WebResponse>() {
                    @Override
                    public void onNext(WebResponse response) {
                    }
                });
    }
}
