/*
 * Shows the JiePan list for one goods id on a data-bound page. initViews inflates page_jiepan and
 * builds the view model from the page arguments. onInitData then binds the view model and hands
 * its adapter to the list view. Each onPageResume asks the view model to load again, and the
 * result lands in the list the adapter reads. onInitData and onPageResume both use the binding and
 * view model that initViews creates, so initViews has to run first.
 */
package cn.galvizo.acg.act.quote.handicap.jiepan;

import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.emstock.databinding.PageJiepanBinding;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class JiePanPage extends BindingPageImpl {
    private PageJiepanBinding binding;
    private JiePanViewModel viewModel;

    @Override
    protected void onInitView() {

    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Every callback is empty; new rows reach the screen through the view model's item list
        // and adapter, not through this observer.
        viewModel.loadJiePan(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void recordPageAnalysis(long stayTimeInMs) {
        super.recordPageAnalysis(stayTimeInMs);
        AnalysisUtil.addPageRecord(
                stayTimeInMs,
                PageId.getInstance().Goods_JiePan,
                AnalysisUtil.getJsonString(
                        "goodsId", viewModel.goodsId
                )
        );
    }

    @Override
    protected void onInitData() {
        binding.setJiepanData(viewModel);

        // The adapter is created in the view model's onInit, so this line needs that to have run
        // already.
        binding.listView.setAdapter(viewModel.adapter.get());
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> hosts = new ArrayList<>();
        hosts.add(viewModel);
        return hosts;
    }

    @Override
    public void initViews() {
        super.initViews();
        setBackgroundColor(-2);

        binding = (PageJiepanBinding) inflateBinding(R.layout.page_jiepan);
        // Built from the same arguments the page received, from which the view model takes its
        // goods id.
        viewModel = new JiePanViewModel(getArguments());
    }
}
