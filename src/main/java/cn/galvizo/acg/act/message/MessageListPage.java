/*
 * Lists the messages of one group, named by the "id" argument, with pull-down refresh and
 * load-more both going through MessageListViewModel.loadGroups, which differ only in its boolean
 * flag. start opens the page in a titled shell and newInstance builds it directly; both store the
 * id as a string and the group name as the title. initViews parses the id into viewModel.typeId
 * before initView and initListeners run, every resume reloads, and clicking a row with a URL marks
 * it read and opens it.
 */
package cn.galvizo.acg.act.message;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.navigation.SchemeRouter;
import app.logging.Logger;

import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.advert.AdTracker;
import cn.galvizo.acg.helper.data.ReadStateStore;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.EmptyViewSimpleBinding;
import cn.galvizo.emstock.databinding.PageMessageListBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageListPage extends BindingPageImpl {

    private String title;
    private PageMessageListBinding binding;
    private MessageListViewModel viewModel;
    private EmptyViewSimpleBinding emptyViewBinding;

    public static MessageListPage newInstance(int id, String name) {
        Bundle bundle = new Bundle();
        // The id travels as a string and is parsed back in initViews; "" + 12 becomes "12".
        bundle.putString("id", "" + id);
        bundle.putString("title", name);
        MessageListPage fragment = new MessageListPage();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void start(EMActivity activity, int id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + id);
        bundle.putString("title", name);
        // The double cast through the raw Class type lets MessageListPage.class pass as
        // Class<BindingPageImpl>, at the cost of an unchecked-cast warning.
        ActivityShell.startPageWithTitle(activity,
                (Class<BindingPageImpl>) (Class) MessageListPage.class,
                bundle,
                name);
    }

    private void initView() {
        binding.ptrLayout.setPullUpEnable(false);
        binding.ptrLayout.setPullDownEnable(true);
        binding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity()));
        emptyViewBinding = EmptyViewSimpleBinding.inflate(LayoutInflater.from(getEMActivity()));
        emptyViewBinding.setEmptyState(viewModel.loading);
        emptyViewBinding.imageView.setImageResource(R.drawable.ic_message_center_empty);
        viewModel.adapter.setEmptyView(emptyViewBinding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        viewModel.adapter.setLoadMoreView(new InfoLoadMoreView());
        viewModel.adapter.setEnableLoadMore(true);
        viewModel.adapter.bindToRecyclerView(binding.recyclerView);
    }


    private void loadMoreData() {
        // Load-more passes true and ignores the outcome; refreshData passes false and reports the
        // result to the pull layout.
        viewModel.loadGroups(new SimpleObserver<>(), true);
    }

    public void refreshData() {
        viewModel.loadGroups(new SimpleObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // FAIL or SUCCEED is handed to ptrLayout.z depending on whether the load errors or
                // emits data.
                binding.ptrLayout.z(PullToRefreshLayout.FAIL);
            }

            @Override
            public void onNext(Object data) {
                super.onNext(data);
                binding.ptrLayout.z(PullToRefreshLayout.SUCCEED);
            }
        }, false);
    }

    private void initListeners() {
        binding.ptrLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void b(PullToRefreshLayout layout) {

            }

            @Override
            public void a(PullToRefreshLayout layout) {
                refreshData(); //下拉刷新
            }
        });

        viewModel.adapter.setOnLoadMoreListener(() -> {
            loadMoreData();  //上拉加载
        }, binding.recyclerView);

        viewModel.adapter.setItemClickListener((position, item) -> {
            // Rows without a URL do nothing on click.
            if (Util.isNotEmpty(item.url)) {

                String imgUrl = item.url;
                // Only type 1 content rows record the AdTracker source path; other rows skip it.
                if (item.getItemType() == 1) {
                    String parent = AdTracker.joinParams(true, "xxtshis", item.id);
                    AdTracker.uploadPath(parent, DateUtils.getTimestampFixed());
                    AdTracker.appendSourcePath(parent, imgUrl);
                }

                // Same read key format as MessageCenterPage: "message_center_" plus the item id.
                InfoUtils.setNewsRead("message_center_" + item.id);
                SchemeRouter.openUrl(item.url);
            }
        });
    }


    private String getPageId() {
        return PageId.getInstance().Message_Center_List;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = (PageMessageListBinding) inflateBinding(R.layout.page_message_list);
        viewModel = new MessageListViewModel();

        if (getArguments() != null && getArguments().containsKey("id")) {
            try {
                // A non-numeric or null id throws NumberFormatException here; it is caught and
                // typeId keeps its prior value.
                viewModel.typeId = Integer.valueOf(getArguments().getString("id"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Logger.debug("没有接收到id,关闭页面");
            // Without an id the page asks to close itself.
            popOrExit();
        }

        if (getArguments() != null && getArguments().containsKey("title")) {
            // getString with a default gives "" only when the key is absent or maps to null.
            title = getArguments().getString("title", "");
        }

        initView();
        initListeners();
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onInitData() {
    }

    @Override
    public void onPageDestroy() {
        // Read marks are saved before the base teardown.
        ReadStateStore.getInstance().saveAsync();
        super.onPageDestroy();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Unlike MessageCenterPage, every resume refreshes, with no time window.
        refreshData();
    }

    @Override
    protected void recordPageAnalysis(long timestamp) {
        super.recordPageAnalysis(timestamp);
        // Page analytics carry the group's typeId and the title taken from the arguments.
        AnalysisUtil.addPageRecord(timestamp, getPageId(), AnalysisUtil.getJsonString("id", viewModel.typeId, "name", title));
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> list = new ArrayList<>();
        list.add(viewModel);
        return list;
    }
}
