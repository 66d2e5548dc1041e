/*
 * Hosts the tip-tomorrow list. initViews inflates the layout, reads the exchange and category
 * arguments to pick a background, then builds the view model from the same arguments. onInitData
 * wires the view model and its adapter into the binding. Each resume asks the view model to reload
 * its three lines; the view model fills its own list, so the observer passed here ignores every
 * event. The view model is also the page's only request task and supplies the goodsId logged for
 * page analysis.
 */
package cn.galvizo.acg.act.quote.handicap.tiptomorrow;

import android.os.Bundle;

import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.PageTipTomorrowBinding;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TipTomorrowPage extends BindingPageImpl {
    private long category;
    private int exchange;
    private PageTipTomorrowBinding binding;
    private TipTomorrowViewModel viewModel;

    private void loadArgsAndTheme() {
        Bundle bundle = getArguments();
        // A missing key leaves the field at its previous value, zero on first use, and that value
        // still goes into the isZQ check below.
        if (bundle != null && bundle.containsKey("exchange")) {
            exchange = bundle.getInt("exchange");
        }
        if (bundle != null && bundle.containsKey("category")) {
            category = bundle.getLong("category");
        }
        if (DataUtils.isZQ(exchange, category)) {
            binding.layoutContent.setBackgroundResource(ThemeUtil.getTheme().shape_round_bottom_b_2);
        } else {
            binding.layoutContent.setBackgroundResource(ThemeUtil.getTheme().shape_bottom_left_round);
        }
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        viewModel.subscribeAll(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope value) {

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
    protected void onInitView() {
    }

    @Override
    protected void recordPageAnalysis(long start) {
        super.recordPageAnalysis(start);
        AnalysisUtil.addPageRecord(start, PageId.getInstance().Goods_TipTomorrow,
                AnalysisUtil.getJsonString("goodsId", viewModel.goodsId));
    }

    @Override
    protected void onInitData() {
        binding.setViewModel(viewModel);
        binding.listView.setAdapter(viewModel.adapter);
    }

    @Override
    public void initViews() {
        super.initViews();
        setBackgroundColor(-2);
        // Inflation must come first because loadArgsAndTheme writes to binding.layoutContent.
        binding = (PageTipTomorrowBinding) this.inflateBinding(R.layout.page_tip_tomorrow);
        loadArgsAndTheme();
        // onInitData, onPageResume, recordPageAnalysis and getRequestTasks all read viewModel, so
        // they rely on it being created here.
        viewModel = new TipTomorrowViewModel(getArguments());
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> rs = new ArrayList<>();
        rs.add(viewModel);
        return rs;
    }
}
