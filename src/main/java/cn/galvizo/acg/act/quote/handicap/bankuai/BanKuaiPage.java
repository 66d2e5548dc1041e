/*
 * Displays the six lists filled by BanKuaiViewModel and opens QuoteHomeAct at a tapped row.
 * initViews inflates the binding, attaches a click listener to each list and creates the view
 * model from the page arguments. onInitData binds that view model, and every resume asks it to
 * reload. getRequestTasks hands the view model to the base page as its only request host.
 */
package cn.galvizo.acg.act.quote.handicap.bankuai;

import android.view.View;
import android.widget.AdapterView;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.emstock.databinding.PageBankuaiBinding;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BanKuaiPage extends BindingPageImpl {
    private PageBankuaiBinding binding;
    private BanKuaiViewModel viewModel;

    @Override
    protected void onInitView() {
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // All callbacks are empty: buildResult refills the view model's observable lists inside
        // the chain, so the bound lists update without using the emitted value. Each resume sends
        // the request again.
        viewModel.loadData(new Observer() {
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
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);

        // Tags the page-duration record with the goodsId the view model read from the arguments.
        AnalysisUtil.addPageRecord(duration, PageId.getInstance().Goods_BanKuai, AnalysisUtil.getJsonString("goodsId", viewModel.goodsId));
    }

    @Override
    protected void onInitData() {

        // Depends on viewModel, which initViews creates, so initViews must have run first.
        binding.setViewModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // The list holds only the view model.
        List list = new ArrayList();
        list.add(this.viewModel);
        return list;
    }

    @Override
    public void initViews() {
        super.initViews();
        setBackgroundColor(-2);
        binding = (PageBankuaiBinding) inflateBinding(R.layout.page_bankuai);

        // Each listener passes the list behind its own ListView together with the tapped position,
        // so that position indexes the same list the adapter draws from.
        binding.listMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // viewModel is read when the row is clicked, not when the listener is attached, so
                // creating it below is fine.
                QuoteHomeAct.startAtIndex(getContext(), viewModel.memberList, position);
            }
        });
        binding.listMemberRatio.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QuoteHomeAct.startAtIndex(getContext(), viewModel.memberRatioList, position);
            }
        });
        binding.listTopGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QuoteHomeAct.startAtIndex(getContext(), viewModel.topGroupList, position);
            }
        });
        binding.listExtraGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QuoteHomeAct.startAtIndex(getContext(), viewModel.extraGroupList, position);
            }
        });
        binding.listFirstGroupRatio.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QuoteHomeAct.startAtIndex(getContext(), viewModel.firstGroupRatioList, position);
            }
        });
        binding.listSecondGroupRatio.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QuoteHomeAct.startAtIndex(getContext(), viewModel.secondGroupRatioList, position);
            }
        });
        // Receives the page arguments so its onInit can read goodsID from them.
        viewModel = new BanKuaiViewModel(this.getArguments());
    }
}
