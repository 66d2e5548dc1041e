/*
 * The search landing page for the three-minute stock feature. It shows a tip text loaded by
 * Stock3MinWhatsViewModel, opens CommonSearchAct when the search box is tapped, and routes to a
 * per-stock page when a goods is chosen. The search screen reports the choice over EventBus as a
 * SelectGoodsEvent tagged with a source name, and only events tagged with this class's name are
 * acted on. onAfterInitViews and getRequestHosts rely on initView having already created the
 * binding and the view model.
 */
package cn.galvizo.acg.act.stock3minSearch;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.act.common.CommonSearchAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.SelectGoodsEvent;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.Act3minSearchBinding;
import cn.galvizo.emstock.databinding.ViewBackBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

@RouterMap
public class Stock3MinSearchAct extends BindingActivityImpl {
    private Act3minSearchBinding binding;
    private Stock3MinWhatsViewModel viewModel;

    /**
     * Adds a page record under this page's id after the base class has done its own recording.
     */
    @Override
    protected void recordPageAnalysis(long time) {
        super.recordPageAnalysis(time);
        AnalysisUtil.addPageRecord(time, getPageId(), null);
    }

    @Override
    protected void onAfterInitViews() {
        binding.setViewModel(viewModel);
    }

    /**
     * Hands the view model to the base class as this page's only request host.
     */
    @Override
    public List<PageRequestHost> getRequestHosts() {
        List<PageRequestHost> pageRequests = new ArrayList<>();
        pageRequests.add(viewModel);
        return pageRequests;
    }

    @Override
    protected void initViews() {

    }


    @Override
    public void initView() {
        super.initView();
        binding = (Act3minSearchBinding) inflateBinding(R.layout.act_3min_search);
        viewModel = new Stock3MinWhatsViewModel();
        setTitleBarId(R.id.titlebar);
        bindClicks();
        // Events arrive on the main thread, and the subscription ends when the activity is
        // destroyed.
        EventBus.getInstance().toObservable(SelectGoodsEvent.class).
                observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<SelectGoodsEvent>() {
                    @Override
                    public void onNext(SelectGoodsEvent event) {
                        // The source must match the value passed to CommonSearchAct in
                        // onSearchBoxClick; selections started from other screens are ignored.
                        if (Stock3MinSearchAct.class.getName().equals(event.source)) {
                            onSelectGood(event.goods);
                        }
                    }
                });
    }

    private void onSelectGood(Goods good) {
        // Replaces the {stockid} placeholder in the fixed page template with the decimal goods id.
        // For example, id 1234 yields stockId=1234.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://static.example//html/three-minutes/?stockId={stockid}");
        String url = "{stockid}";
        String elementString = "" + good.getGoodsId();
        String finalUrl = urlBuilder.toString().replace(url, elementString);

        LinkRouter.openRoute(this, finalUrl, getPageId());
    }

    @Override
    public boolean configureTitleBar(Bar titleBar, final BarItemCollector collector) {

        ViewBackBinding backBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_back, null, false);
        backBinding.backIcon.setImageResource(R.drawable.ic_back_mix);
        // Id 0 marks the back item; onTitleBarMenuSelected finishes the activity when it sees that
        // id.
        BarItem item = new ViewBarItem(0, backBinding.getRoot());
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);

        return true;
    }


    @Override
    public void onTitleBarMenuSelected(BarItem barItem) {

        if (barItem.getId() == 0) {
            //返回
            finish();
        }
    }

    private void bindClicks() {
        Util.singleClick(binding.searchBox, this::onSearchBoxClick);
        Util.singleClick(binding.centerTips, this::onCenterTipsClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tip is fetched only while it is still empty, so coming back to the page after a
        // successful load does not request it again.
        if ( Util.isEmpty(viewModel.whatsText.get())){
            viewModel.loadWhats(new SimpleObserver<>());
        }
    }

    private void onSearchBoxClick(View view) {
        AnalysisUtil.addEventRecord(EventId.getInstance().Stock3Minutes_Search_ClickSearchBox, getPageId(),null);
        CommonSearchAct.startWithTitle(this, Stock3MinSearchAct.class.getName(), "个股3分钟");
    }

    private void onCenterTipsClick(View view) {
        // The tip text itself is used as the route that gets opened.
        LinkRouter.openRoute(this, viewModel.whatsText.get(), getPageId());
        AnalysisUtil.addEventRecord(EventId.getInstance().Stock3Minutes_Search_ClickCenterTips, getPageId(),null);
    }


    public String getPageId(){
        return PageId.getInstance().Stock3Minutes_SearchHome;
    }
}
