/*
 * Loads the topic page from two endpoints, a fresh-article list and a subject list, sent under one
 * shared request tag. Their first responses are zipped into one flat list of InfoTopicItem rows.
 * Each branch marks articles read through InfoUtils on an io thread, and the combined list then
 * replaces the adapter's data on the main thread. The loading flag turns true when load starts and
 * false on completion or error, and these side effects run before the caller's observer sees the
 * same events. onInit must have created the adapter and the loading flag before load is called.
 */
package cn.galvizo.acg.act.info.topic;

import androidx.databinding.ObservableBoolean;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.data.protocol.webapi.info.Article;
import cn.galvizo.acg.data.protocol.webapi.info.FreshListResponse;
import cn.galvizo.acg.data.protocol.webapi.info.Subject;
import cn.galvizo.acg.data.protocol.webapi.info.SubjectListResponse;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InfoTopicModel extends PageRequestHost {
    public InfoTopicAdapter adapter;
    public ObservableBoolean loading;

    /**
     * Clears, refills and notifies in one pass. It runs on the main thread because load switches
     * to that thread before calling it.
     */
    private void refreshAdapter(List<InfoTopicItem> topicItems) throws Exception {
        this.adapter.getData().clear();
        this.adapter.getData().addAll(topicItems);
        this.adapter.notifyDataSetChanged();
    }

    private void hideLoading() throws Exception {
        this.loading.set(false);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        this.loading.set(false);
    }

    private ApiRequest freshListRequest() {
        ApiRequest<Object> request = new ApiRequest();
        request.setPath("news/Article/FreshList");
        return request;
    }

    private ApiRequest subjectListRequest() {
        ApiRequest<Object> request = new ApiRequest();
        request.setPath("news/Article/SubjectList");
        return request;
    }

    private Observable<FreshListResponse> loadFreshList(String token) {
        // requestHttpPending emits the request, which flatMap parses into the response type after
        // the switch to an io thread.
        return requestHttpPending(freshListRequest(), token)
                .observeOn(Schedulers.io())
                .flatMap(new Function<ApiRequest, ObservableSource<FreshListResponse>>() {
                    @Override
                    public ObservableSource<FreshListResponse> apply(ApiRequest o) throws Exception {
                        return Util.parseWebResponse(o, FreshListResponse.class);
                    }
                })
                .doOnNext(new Consumer<FreshListResponse>() {
                    @Override
                    public void accept(FreshListResponse response) throws Exception {
                        // A null or empty detail list is left as is; the zip below checks it the
                        // same way.
                        if (Util.isNotEmpty(response.detail)) {
                            for (Article article : response.detail) {
                                // Read state is looked up by the article id turned into a string.
                                article.isReaded = InfoUtils.isNewsRead("" + article.id);
                            }
                        }
                    }
                });
    }

    private Observable<SubjectListResponse> loadSubjectList(String token) {
        return requestHttpPending(subjectListRequest(), token)
                .observeOn(Schedulers.io())
                .flatMap(new Function<ApiRequest, ObservableSource<SubjectListResponse>>() {
                    @Override
                    public ObservableSource<SubjectListResponse> apply(ApiRequest o) throws Exception {
                        return Util.parseWebResponse(o, SubjectListResponse.class);
                    }
                })
                .doOnNext(new Consumer<SubjectListResponse>() {
                    @Override
                    public void accept(SubjectListResponse response) throws Exception {
                        // A missing list reads as empty here and in the zip below (it threw).
                        if (response.detail == null) {
                            response.detail = new ArrayList<>();
                        }
                        for (Subject subject : response.detail) {
                            if (Util.isNotEmpty(subject.articleList)) {
                                for (Article article : subject.articleList) {
                                    article.isReaded = InfoUtils.isNewsRead("" + article.id);
                                }
                            }
                        }
                    }
                });
    }

    public void load(Observer observer) {
        this.loading.set(true);
        String token = ApiClient.newTag();
        // zip pairs the first response of each branch, so rows are built only when both arrive. An
        // error in either branch fails the whole load.
        Observable.zip(loadFreshList(token), loadSubjectList(token), new BiFunction<FreshListResponse, SubjectListResponse, List<InfoTopicItem>>() {
            @Override
            public List<InfoTopicItem> apply(FreshListResponse freshListResponse, SubjectListResponse subjectListResponse) throws Exception {
                List<InfoTopicItem> topics = new ArrayList();
                // The latest header (type 0) is added only when there are fresh articles, followed
                // by one type 1 row per article.
                if (Util.isNotEmpty(freshListResponse.detail)) {
                    topics.add(new InfoTopicItem(0));
                    for (Article article : freshListResponse.detail) {
                        InfoTopicItem infoTopicItem = new InfoTopicItem(1);
                        infoTopicItem.article = article;
                        topics.add(infoTopicItem);
                    }
                }
                for (Subject subject : subjectListResponse.detail) {
                    // Subjects without articles get neither a header nor rows.
                    if (Util.isNotEmpty(subject.articleList)) {
                        InfoTopicItem headerItem = new InfoTopicItem(2);
                        headerItem.subject = subject;
                        topics.add(headerItem);
                        int count = subject.articleList.size();
                        for (int j = 0; j < count; j++) {
                            InfoTopicItem item = new InfoTopicItem(3);
                            item.subject = subject;
                            item.article = subject.articleList.get(j);
                            // 4: only item, 1: first, 3: last, 2: in between
                            if (count == 1) {
                                item.positionType = 4;
                            } else if (j == 0) {
                                item.positionType = 1;
                            } else if (j == count - 1) {
                                item.positionType = 3;
                            } else {
                                item.positionType = 2;
                            }
                            topics.add(item);
                        }
                    }
                }
                return topics;
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<List<InfoTopicItem>>() {
            @Override
            public void accept(List<InfoTopicItem> infoTopicItems) throws Exception {
                InfoTopicModel.this.refreshAdapter(infoTopicItems);
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                InfoTopicModel.this.hideLoading();
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only clears the loading flag; the error still goes on to the observer's onError.
                InfoTopicModel.this.onLoadError(throwable);
            }
        }).subscribe(observer);
    }

    @Override
    public void onInit() {
        this.adapter = new InfoTopicAdapter(new ArrayList());
        // loading starts true, so anything bound to it reports loading until the first load
        // settles.
        this.loading = new ObservableBoolean(true);
    }
}
