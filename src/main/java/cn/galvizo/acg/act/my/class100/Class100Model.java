/*
 * Holds the page's shared state: the two adapters, a per-course article cache and the emptyState
 * flag. All of these stay null until onInit runs. Each request builds an ApiRequest with a path
 * and a JSON body and goes through requestHttpPending. The body is parsed on an io thread, a
 * nonzero result code becomes an ApiException, and results are delivered on the main thread. Only
 * the article request also updates the cache and emptyState before the caller's observer sees the
 * result.
 */
package cn.galvizo.acg.act.my.class100;

import androidx.databinding.ObservableBoolean;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;

import cn.galvizo.acg.data.protocol.webapi.class100.Class100ArticlesResponse;
import cn.galvizo.acg.data.protocol.webapi.class100.Class100Course;
import cn.galvizo.acg.data.protocol.webapi.class100.Class100CourseListResponse;
import cn.galvizo.acg.data.protocol.webapi.class100.Class100ReadResponse;
import cn.galvizo.acg.uibase.PageRequestHost;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Class100Model extends PageRequestHost {
    public Class100CoverAdapter coverAdapter;
    public Class100ListAdapter listAdapter;
    /**
     * Keyed by courseId and holds the detail of the last successful reply for that course, which
     * may be null.
     */
    private Map<Integer, List<Class100ArticlesResponse.Article>> articlesByCourse;
    public ObservableBoolean emptyState;

    private void onArticlesLoaded(int courseId, Class100ArticlesResponse response) throws Exception {
        articlesByCourse.put(courseId, response.detail);
        // An empty or null detail sets the flag to true, and any non-empty list sets it to false.
        emptyState.set(response.detail == null || response.detail.size()==0);
    }

    private void onArticlesError(Throwable e) throws Exception {
        // After an error, the empty view stays hidden as long as the list still shows articles,
        // such as cached ones.
        emptyState.set(listAdapter.getData().size()==0);
    }

    //根据courseId找到指定课程
    public Class100Course findCourseById(int courseId) {
        // Linear search over the current cover items; returns null when no course has that id.
        for (Class100CoverAdapter.CoverItem item : coverAdapter.getData()) {
            Class100Course course = item.course;
            if (course.id == courseId) {
                return course;
            }
        }
        return null;
    }

    //获取课程对应的文章列表
    public List<Class100ArticlesResponse.Article> getArticles(int courseId) {
        List<Class100ArticlesResponse.Article> articles = articlesByCourse.get(courseId);
        // A missing key or a stored null gives a new empty list, which is not stored, so callers
        // never receive null.
        if (articles == null) {
            articles = new ArrayList<>();
        }
        return articles;
    }

    //请求文章列表
    public void requestArticles(int courseId, Observer<Class100ArticlesResponse> observer) {
        // Cleared before each request, so the empty view is not shown while the request runs.
        emptyState.set(false);
        // A fresh tag for each request is passed to requestHttpPending.
        final String sessionKey = ApiClient.newTag();
        ApiRequest request = new ApiRequest();
        request.setPath("news/class100/articles");
        JSONObject body = new JSONObject();
        body.put("courseId", courseId);
        request.setJsonBody(body.toJSONString());

        requestHttpPending(request, sessionKey)
                .observeOn(Schedulers.io())
                .flatMap(result -> {
                    Class100ArticlesResponse response = JSON.parseObject(result.getBody(), Class100ArticlesResponse.class);
                    // For example, code 5 with msg "x" becomes ApiException(-1, "5:x"), which
                    // reaches the observer's onError.
                    if (response.result.code != 0) {
                        return Observable.error(new ApiException(-1, response.result.code + ":" + response.result.msg));
                    }
                    return Observable.just(response);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    // Runs on the main thread before the observer's onNext, so the cache is
                    // updated even when the activity discards the reply.
                    onArticlesLoaded(courseId, response);
                })
                .doOnError(e -> {
                    // Runs before the observer's onError, so emptyState is already set when the
                    // toast is shown.
                    onArticlesError(e);
                })
                .subscribe(observer);
    }

    //请求课程列表
    public void requestCourseList(Observer<Class100CourseListResponse> observer) {
        final String sessionKey = ApiClient.newTag();
        ApiRequest request = new ApiRequest();
        request.setPath("news/class100/courselist");
        JSONObject body = new JSONObject();
        // The course list request sends an empty JSON object as its body.
        request.setJsonBody(body.toJSONString());

        requestHttpPending(request, sessionKey)
                .observeOn(Schedulers.io())
                .flatMap(result -> {
                    Class100CourseListResponse response = JSON.parseObject(result.getBody(), Class100CourseListResponse.class);
                    if (response.result.code != 0) {
                        return Observable.error(new ApiException(-1, response.result.code + ":" + response.result.msg));
                    }
                    return Observable.just(response);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //请求文章阅读
    public void requestReadArticle(String articleId, Observer<Class100ReadResponse> observer) {
        final String sessionKey = ApiClient.newTag();
        ApiRequest request = new ApiRequest();
        request.setPath("news/class100/read");
        JSONObject body = new JSONObject();
        body.put("articleId", articleId);
        request.setJsonBody(body.toJSONString());

        requestHttpPending(request, sessionKey)
                .observeOn(Schedulers.io())
                .flatMap(result -> {
                    Class100ReadResponse response = JSON.parseObject(result.getBody(), Class100ReadResponse.class);
                    if (response.result.code != 0) {
                        return Observable.error(new ApiException(-1, response.result.code + ":" + response.result.msg));
                    }
                    return Observable.just(response);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onInit() {
        // Creates all of the shared state. No other method here may run before this one.
        coverAdapter = new Class100CoverAdapter(new ArrayList<>());
        listAdapter = new Class100ListAdapter(new ArrayList<>());
        articlesByCourse = new HashMap<>();
        emptyState = new ObservableBoolean(false);
    }
}
