/*
 * Shows the handicap data block for one goods, using a layout picked from the goods' exchange and
 * category. initViews reads those two values from the page arguments, inflates the matching
 * layout, and builds a ShuJuViewModel from the same arguments. onInitData binds the view model
 * into whichever layout was picked. Each onPageResume asks the view model to reload the goods
 * values that the layout shows. The view model picks its requested field ids with its own chain of
 * similar checks.
 */
package cn.galvizo.acg.act.quote.handicap.pankou;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.emstock.databinding.PageShujuBinding;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShuJuPage extends BindingPageImpl {
    /**
     * Typed as ViewDataBinding because its concrete class depends on which layout bindLayout
     * inflated.
     */
    private ViewDataBinding binding;
    private ShuJuViewModel viewModel;
    /**
     * Filled from the arguments in bindLayout; a missing key leaves the value at 0.
     */
    private int exchange;
    private long category;

    @Override
    protected void onInitView() {
    }

    // Picks the handicap layout that fits the goods' exchange and category
    private void bindLayout() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("exchange")) {
                exchange = bundle.getInt("exchange");
            }
            if (bundle.containsKey("category")) {
                category = bundle.getLong("category");
            }
        }
        // The first matching check wins, so a goods that passes several checks gets the earliest
        // layout in this chain.
        if (DataUtils.isA(exchange, category)) {
            binding = inflateBinding(R.layout.page_shuju);
        } else if (DataUtils.isB(exchange, category)) {
            binding = inflateBinding(R.layout.activity_b_handicap);
        } else if (DataUtils.isXSB(exchange, category)) {
            binding = inflateBinding(R.layout.activity_xsb_handicap);
        } else if (DataUtils.isHK_STOCK(exchange, category)) {
            binding = inflateBinding(R.layout.activity_hk_handicap);
        } else {
            // Exchange 2 is tested before the index, fund and remaining checks, so any goods on
            // that exchange not caught above gets the bk layout whatever its category.
            if (exchange == 2) {
                binding = inflateBinding(R.layout.activity_bk_handicap);
                // When isCategory matches 2L the ll_bk_handicap_hy section is shown; otherwise it
                // keeps the visibility the layout gives it.
                if (DataUtils.isCategory(category, 2L)) {
                    findView(R.id.ll_bk_handicap_hy).setVisibility(View.VISIBLE);
                }
            } else if (DataUtils.isCNIndex(exchange, category)) {
                binding = inflateBinding(R.layout.activity_index_handicap);
            } else if (DataUtils.isZGG(exchange)) {
                binding = inflateBinding(R.layout.activity_zgg_handicap);
            } else if (DataUtils.isGZQH(exchange, category)) {
                binding = inflateBinding(R.layout.activity_gzqh_handicap);
            } else if (DataUtils.isJJ(exchange, category)) {
                // Inside isJJ the same first-match rule holds, with activity_other_jj_handicap as
                // the fallback.
                if (DataUtils.isFJJJAB(exchange, category)) {
                    binding = inflateBinding(R.layout.activity_fj_handicap);
                } else if (DataUtils.isETFAll(exchange, category)) {
                    binding = inflateBinding(R.layout.activity_etf_handicap);
                } else if (DataUtils.isLOFAll(exchange, category)) {
                    binding = inflateBinding(R.layout.activity_lof_handicap);
                } else {
                    binding = inflateBinding(R.layout.activity_other_jj_handicap);
                }

            } else {
                // Goods that match none of the checks fall back to page_shuju, the same layout
                // used for isA goods.
                binding = inflateBinding(R.layout.page_shuju);
            }
        }
        // Only page_shuju yields a PageShujuBinding, so both isA goods and unmatched goods reach
        // this block; isKCB then decides whether the price and volume rows and their divider show.
        if (binding instanceof PageShujuBinding) {
            PageShujuBinding pageShujuBinding = (PageShujuBinding) binding;
            if (DataUtils.isKCB(exchange, category)) {
                pageShujuBinding.divider.setVisibility(View.VISIBLE);
                pageShujuBinding.priceLayout.setVisibility(View.VISIBLE);
                pageShujuBinding.volumeLayout.setVisibility(View.VISIBLE);
            } else {
                pageShujuBinding.divider.setVisibility(View.GONE);
                pageShujuBinding.priceLayout.setVisibility(View.GONE);
                pageShujuBinding.volumeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // The callbacks are empty; loaded values reach the layout through the view model's
        // observable goods field, bound in onInitData.
        viewModel.loadGoods(
                new Observer<Envelope>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Envelope envelope) {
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
                PageId.getInstance().Goods_ShuJu,
                AnalysisUtil.getJsonString("goodsId", viewModel.goodsId));
    }

    @Override
    protected void onInitData() {
        // 172 is the layouts' binding variable id for the view model
        binding.setVariable(172, viewModel);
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
        // bindLayout runs before the view model is created so that a binding exists for
        // onInitData; the view model reads exchange and category from the arguments on its own.
        bindLayout();
        viewModel = new ShuJuViewModel(getArguments());
    }
}
