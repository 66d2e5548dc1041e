/*
 * Shows the current user's option records as a pull-to-refresh list with load-more paging, backed
 * by OptionRecordListViewModel. initViews builds the binding and the view model and wires the
 * adapter. onPageResume starts a REFRESH while the list is empty, and the adapter's load-more
 * callback asks for further pages. loadRecords allows one fetch at a time by checking loadState,
 * resets it to IDLE when the fetch ends, and turns each Envelope code into the adapter's load-more
 * state. Row taps log an analytics event and then open the note editor or the per-goods record
 * list.
 */
package cn.galvizo.acg.act.market.option.optionrecord;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.ListLoadState;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.InfoEmptyViewBinding;
import cn.galvizo.emstock.databinding.PageOptionRecordBinding;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OptionRecordPage extends BindingPageImpl {


    private PageOptionRecordBinding binding;
    private InfoEmptyViewBinding emptyViewBinding;
    private OptionRecordListViewModel viewModel;

    /**
     * Must run after binding and viewModel exist. It sets up row clicks, the empty view bound to
     * isEmpty, and the refresh and load-more triggers.
     */
    private void initRecordList() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        viewModel.adapter.setOnItemClickListener((adapter, view, position) -> {
            // A position outside records does not map to a row, so the click does nothing.
            if (position < 0 || position >= viewModel.records.size())
                return;

            OptionRecordModel m = viewModel.records.get(position);
            // Logs UpdateNote when the row already has a valid note and AddNote otherwise,
            // together with the goods and record ids.
            AnalysisUtil.addEventRecord(
                    m.isNoteValid() ? EventId.getInstance().OptionalRecord_UpdateNote : EventId.getInstance().OptionalRecord_AddNote,
                    PageId.getInstance().Optional_Record,
                    AnalysisUtil.getJsonString("goodsId", m.goods.getGoodsId(), "recordId", m.recordId));

            // 4097: request code for the note editor
            OptionRecordNoteEditAty.start(getEMActivity(), m, 4097);
        });

        viewModel.adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position < 0 || position >= viewModel.records.size())
                return;

            // tv_view_others opens the records for this row's goods. tv_add_note always logs
            // AddNote and then opens the same editor as a row tap.
            if (view.getId() == R.id.tv_view_others) {
                int goodsId = viewModel.records.get(position).goods.getGoodsId();
                AnalysisUtil.addEventRecord(
                        EventId.getInstance().OptionalRecord_ViewGoodsNote,
                        PageId.getInstance().Optional_Record,
                        AnalysisUtil.getJsonString("goodsId", goodsId));

                OptionRecordByStockAty.start(getEMActivity(), goodsId);
            } else if (view.getId() == R.id.tv_add_note) {
                OptionRecordModel m = viewModel.records.get(position);
                AnalysisUtil.addEventRecord(EventId.getInstance().OptionalRecord_AddNote,
                        PageId.getInstance().Optional_Record,
                        AnalysisUtil.getJsonString("goodsId", m.goods.getGoodsId(), "recordId", m.recordId));
                OptionRecordNoteEditAty.start(getEMActivity(), m, 4097);
            }
        });


        binding.pullRefreshLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getContext()));
        // Pull-up is off, so further pages come only from the adapter's load-more listener.
        binding.pullRefreshLayout.setPullUpEnable(false);
        binding.pullRefreshLayout.setPullDownEnable(true);

        emptyViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.info_empty_view, null, false);
        emptyViewBinding.getRoot().setBackgroundColor(ThemeUtil.getTheme().backgroundLevel1);
        // 140: binding variable id of the empty-state flag
        emptyViewBinding.setVariable(140, viewModel.isEmpty);
        viewModel.adapter.setEmptyView(emptyViewBinding.getRoot());
        viewModel.adapter.setLoadMoreView(new InfoLoadMoreView());
        viewModel.adapter.setEnableLoadMore(true);

        binding.pullRefreshLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
            @Override
            public void a(PullToRefreshLayout layout) {
                // Turns load-more back on, since loadMoreEnd or disableLoadMoreIfNotFullPage may
                // have switched it off, and then reloads from cursor 0. If a fetch is already
                // running, loadRecords returns at once.
                viewModel.adapter.setEnableLoadMore(true);
                loadRecords(ListLoadState.REFRESH);

                // Calls z(0) after 500 ms whether or not the request has finished; loadRecords
                // calls it again when the fetch ends.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                binding.pullRefreshLayout.z(0);
                            }
                        });
            }

            @Override
            public void b(PullToRefreshLayout layout) {

            }
        });


        // Each load-more request goes through the same IDLE guard as a refresh.
        viewModel.adapter.setOnLoadMoreListener(() -> loadRecords(ListLoadState.LOAD_MORE), binding.recyclerView);

    }

    private void loadRecords(int state) {
        // Ignores the call while another fetch is running, so two fetches started here never
        // overlap and the cursor taken from records stays consistent.
        if (viewModel.loadState.get() != ListLoadState.IDLE)
            return;

        // Cleared first so the empty view is hidden during the load; the callbacks set it again if
        // the list is still empty.
        viewModel.isEmpty.set(false);
        // Set before fetching because fetchMineRecords reads it to choose the cursor and
        // handleMineResult reads it to choose the merge.
        viewModel.loadState.set(state);

        viewModel.fetchMineRecords(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope value) {
                // On LOAD_MORE, SUCCESS completes the load, NO_MORE ends paging and any other code
                // fails it. On REFRESH only SUCCESS acts; an empty refresh keeps the old rows and
                // changes nothing here.
                if (viewModel.loadState.get() == ListLoadState.LOAD_MORE) {
                    if (value.code == ListLoadState.SUCCESS)
                        viewModel.adapter.loadMoreComplete();
                    else if (value.code == ListLoadState.NO_MORE) {
                        viewModel.adapter.loadMoreEnd();
                    } else {
                        viewModel.adapter.loadMoreFail();
                    }
                } else if (viewModel.loadState.get() == ListLoadState.REFRESH) {
                    if (value.code == ListLoadState.SUCCESS)
                        viewModel.adapter.disableLoadMoreIfNotFullPage();
                }

                if (viewModel.records.size() == 0) {
                    viewModel.isEmpty.set(true);
                }
                // Returns to IDLE on every outcome; without this, loadRecords would reject every
                // later load.
                viewModel.loadState.set(ListLoadState.IDLE);
                binding.pullRefreshLayout.z(0);
            }

            @Override
            public void onError(Throwable e) {
                // Only a failed LOAD_MORE has to be reported to the adapter; a failed refresh just
                // keeps the current rows.
                if (viewModel.loadState.get() == ListLoadState.LOAD_MORE) {
                    viewModel.adapter.loadMoreFail();
                }

                if (viewModel.records.size() == 0) {
                    viewModel.isEmpty.set(true);
                }
                viewModel.loadState.set(ListLoadState.IDLE);
                binding.pullRefreshLayout.z(0);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();

        // Loads only while the list is empty, so coming back to the page keeps the rows already
        // loaded.
        if (viewModel.records.size() == 0) {
            loadRecords(ListLoadState.REFRESH);
        }
    }

    @Override
    protected void recordPageAnalysis(long MillisInPage) {
        super.recordPageAnalysis(MillisInPage);

        // Records the time spent on the page under the Optional_Record page id, with no extra
        // data.
        AnalysisUtil.addPageRecord(MillisInPage, PageId.getInstance().Optional_Record, null);
    }

    @Override
    protected void onInitData() {
        // Gives the layout access to the view model's observables.
        binding.setModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // The view model is the page's only request task.
        List<PageRequestHost> list = new ArrayList<>(1);
        list.add(viewModel);
        return list;
    }

    @Override
    public void initViews() {
        super.initViews();

        setBackgroundColor(-2);
        binding = inflateBinding(R.layout.page_option_record);
        binding.titleBar.setVisibility(View.GONE);

        // initRecordList uses viewModel.adapter and viewModel.records right away, so both must
        // exist once the constructor returns.
        viewModel = new OptionRecordListViewModel();

        initRecordList();
    }

    @Override
    protected void onInitView() {

    }
}
