/*
 * This feedback page model sends two kinds of JSON POSTs through the inherited requestHttpPending:
 * Base64 image uploads and the final feedback submission. Each upload's returned address is
 * collected in imageUrls. Once maxImageCount addresses exist, a copy goes to the upload listener
 * and the list is cleared, so maxImageCount should be set to the batch size before uploading.
 * Responses are parsed on an IO thread and delivered on the main thread. onInit creates the
 * observable fields.
 */
package cn.galvizo.acg.feedback.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.data.protocol.webapi.WebResponseResult;
import cn.galvizo.acg.feedback.listener.OnCommitListener;
import cn.galvizo.acg.feedback.listener.OnImageUploadListener;
import cn.galvizo.acg.feedback.pojo.CommitResp;
import cn.galvizo.acg.feedback.pojo.UpdataBitmapResp;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */

public class FeedbackViewModel extends PageRequestHost {
    
    /**
     * This field and the other observables stay null until onInit runs.
     */
    public ObservableInt feedbackType;
    public ObservableInt imageCount;
    public ObservableBoolean loading;
    /**
     * This is the flush threshold for imageUrls. It stays 0 unless set, and then the first
     * successful upload already flushes, since a size of 1 is at least 0.
     */
    public int maxImageCount;           //最大图片张数
    private OnImageUploadListener uploadListener;

    /**
     * Addresses accumulate here across uploadImage calls and are cleared only after a flush.
     */
    public List<String> imageUrls = new ArrayList<>();

    public FeedbackViewModel() {
    }

    public FeedbackViewModel(Bundle bundle) {
        super(bundle);
    }



    /** 提交反馈 */
    public void submit(List<String> imagePaths, String bodyText, String txtContentNum,int type,final OnCommitListener listener){

        // A list that Util.isEmpty reports as empty leaves sb blank, so imageUrl is sent as an
        // empty string.
        boolean is = Util.isEmpty(imagePaths);
        StringBuffer sb = new StringBuffer("");
        if (!is) {
            for (int i = 0; i < imagePaths.size(); i++) {
                // The last element gets no trailing comma, so ["a","b","c"] becomes "a,b,c".
                sb.append(i==imagePaths.size() - 1 ? imagePaths.get(i) : (imagePaths.get(i) + "," ));
            }
        }
        JSONObject jo = new JSONObject();
        jo.put("type",String.valueOf(type));
        jo.put("content",bodyText);
        jo.put("contact",txtContentNum);
        jo.put("imageUrl",sb.toString());

        ApiRequest api = new ApiRequest<>();
        api.setPath("https://api.service.example/Account/Feedback/Create");
        api.setContentType("application/json");
        api.setJsonBody(jo.toJSONString());
        requestHttpPending(api, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(responseResult -> Util.parseWebResponse(responseResult, CommitResp.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommitResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(CommitResp responseInfo) {
                        WebResponseResult result = responseInfo.result;
                        // Success requires a result with code 0. The server message is passed
                        // whether or not the call succeeded.
                        boolean success = result != null && result.code == 0;
                        listener.onCommit(success, result != null ? result.msg : null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors report failure with a null message. A
                        // server-side failure can carry its own message instead.
                        listener.onCommit(false, null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**上传图片*/
    public void uploadImage(byte[] bitmap){
        // Null or empty input returns without a request or any callback, so the listener hears
        // nothing.
        if(bitmap==null || bitmap.length<=0){
            return;
        }
        // Base64.DEFAULT wraps lines every 76 characters, and those newlines travel inside the
        // JSON string.
        String contenstr = Base64.encodeToString(bitmap, Base64.DEFAULT);
        JSONObject jo = new JSONObject();
        jo.put("data", contenstr);
        jo.put("thumbnailSize", "500*0");
        ApiRequest api = new ApiRequest<>();
        api.setPath("https://static.service.example//upload/image");
        api.setContentType("application/json");
        api.setJsonBody(jo.toJSONString());
        requestHttpPending(api, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(responseInfoWebAPIResponse -> Util.parseWebResponse(responseInfoWebAPIResponse, UpdataBitmapResp.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdataBitmapResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UpdataBitmapResp responseInfo) {
                        if(!TextUtils.isEmpty(responseInfo.detail)){
                            imageUrls.add(responseInfo.detail);
                            // With maxImageCount 3, the first two successes are only stored and
                            // the third sends all three addresses. Without a listener, addresses
                            // keep accumulating and are never flushed.
                            if(uploadListener!=null && imageUrls.size()>=maxImageCount){
                                List<String> uploads = new ArrayList<>();
                                // The listener gets a copy because imageUrls is cleared
                                // immediately afterwards.
                                uploads.addAll(imageUrls);
                                uploadListener.onImageUpload(true,uploads);
                                imageUrls.clear();
                            }
                        }else {
                            if(uploadListener!=null){
                                // A failed upload reports false but leaves earlier addresses in
                                // imageUrls, where they count toward the next flush.
                                uploadListener.onImageUpload(false,null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(uploadListener!=null){
                            uploadListener.onImageUpload(false,null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }








    public void setUploadListener(OnImageUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    @Override
    public void onInit() {
        // Type 2 is used when there is no bundle or the bundle lacks the key.
        feedbackType = new ObservableInt(2);
        imageCount = new ObservableInt(0);
        loading = new ObservableBoolean(false);
        Bundle bundle = getBundle();
        if(bundle!=null){
            feedbackType.set(bundle.getInt("key_feedback_type",2));
        }
    }
}
