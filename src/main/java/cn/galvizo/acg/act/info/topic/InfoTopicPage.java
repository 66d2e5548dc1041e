/*
 * Hosts the topic list page. initViews inflates the layout, creates InfoTopicModel, binds the
 * empty view to the model's loading flag and wires up the list and listeners. Every resume and
 * every pull-down calls onRefresh, which asks the model to load and then ends the pull-to-refresh
 * with success or failure. Tapping an article opens its link, marks it read in memory and in
 * storage, and records an analytics event.
 */
package cn.galvizo.acg.act.info.topic;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.info.Article;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.EmptyViewSimpleBinding;
import cn.galvizo.emstock.databinding.PageInfoTopicBinding;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InfoTopicPage extends BindingPageImpl {
    private PageInfoTopicBinding binding;
    private EmptyViewSimpleBinding emptyBinding;
    private InfoTopicModel model;

    private String getPageId() {
        return PageId.getInstance().Info_Topic;
    }

    private void setupList() {
        // Uses both the binding and the model, so it must run after initViews has created them.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        this.model.adapter.bindToRecyclerView(this.binding.recyclerView);
        // The empty view's loading state is bound before the view is handed to the adapter.
        this.emptyBinding.executePendingBindings();
        this.model.adapter.setEmptyView(this.emptyBinding.getRoot());
    }

    private void setupListeners() {
        // a handles the pull-down refresh. b is left empty, so pulling up loads nothing.
        this.binding.ptrLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(PullToRefreshLayout view) {
                InfoTopicPage.this.onRefresh();
            }

            @Override
            public void b(PullToRefreshLayout view) {
            }
        });
        this.model.adapter.setOnItemClickListener(new InfoTopicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InfoTopicItem item, Article topicItem) {
                // The Article parameter is named topicItem. Its directUrl is opened with this
                // page's id.
                LinkRouter.openRoute(InfoTopicPage.this.getEMActivity(), topicItem.directUrl, InfoTopicPage.this.getPageId());
                // Sets the in-memory flag so the article matches the stored state. setNewsRead
                // persists it for the isNewsRead checks in InfoTopicModel.
                topicItem.isReaded = true;
                InfoUtils.setNewsRead("" + topicItem.id);
                AnalysisUtil.addEventRecord(EventId.getInstance().Info_Topic_ClickTopic, InfoTopicPage.this.getPageId(), AnalysisUtil.getJsonString("id", topicItem.id, "url", topicItem.directUrl, "subject", topicItem.subjectTitle));
            }
        });
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Reloads on every resume, so both lists and their read states are fetched again when the
        // page comes back into view.
        onRefresh();
    }

    @Override
    protected void recordPageAnalysis(long stayTime) {
        super.recordPageAnalysis(stayTime);
        AnalysisUtil.addPageRecord(stayTime, getPageId(), "");
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> tasks = new ArrayList();
        // The model is the page's only request host.
        tasks.add(this.model);
        return tasks;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        this.model.load(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                // load sets loading to true before subscribing, so this rebinding shows the
                // loading state.
                InfoTopicPage.this.emptyBinding.executePendingBindings();
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
                // The model's doOnError has already cleared loading, so rebinding an empty list
                // shows the non-loading empty state. The refresh then ends as FAIL.
                if (Util.isEmpty(InfoTopicPage.this.model.adapter.getData())) {
                    InfoTopicPage.this.emptyBinding.executePendingBindings();
                }
                InfoTopicPage.this.binding.ptrLayout.z(PullToRefreshLayout.FAIL);
            }

            @Override
            public void onComplete() {
                // As on error, the empty view is rebound only when the list is empty. The refresh
                // then ends as SUCCEED.
                if (Util.isEmpty(InfoTopicPage.this.model.adapter.getData())) {
                    InfoTopicPage.this.emptyBinding.executePendingBindings();
                }
                InfoTopicPage.this.binding.ptrLayout.z(PullToRefreshLayout.SUCCEED);
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        this.binding = (PageInfoTopicBinding) inflateBinding(R.layout.page_info_topic);
        this.model = new InfoTopicModel();
        // Inflated with no parent; setupList hands its root to the adapter as the empty view.
        this.emptyBinding = EmptyViewSimpleBinding.inflate(LayoutInflater.from(getEMActivity()));
        // model.loading must already be set right after construction, because it is read here
        // before any load.
        this.emptyBinding.setEmptyState(this.model.loading);
        setupList();
        setupListeners();
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onInitData() {
    }
}
