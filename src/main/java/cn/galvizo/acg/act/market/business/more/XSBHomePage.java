/*
 * Builds a screen with a tab strip over four XSBSubPage tabs and a goods list filled by
 * XSBRankModel. Each tab gets a category value and title through its arguments. initViews inflates
 * the binding and builds the tabs. onInitData then creates the model and binds its goodsList to
 * the layout. onRefresh asks the model to load, and the bound list changes when the model replaces
 * its contents. The title bar carries items with ids 0, 1 and 2, which onBarMenuSelected matches.
 * Tab switches and goods taps are recorded as analysis events.
 */
package cn.galvizo.acg.act.market.business.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.logging.Logger;
import app.net.request.Envelope;
import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.market.GoodsClickListener;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.PageXsbHomeBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class XSBHomePage extends BindingPageImpl {
    /**
     * Set in initViews; every other method that touches views relies on it being non-null by then.
     */
    private PageXsbHomeBinding binding = null;
    /**
     * Created once in onInitData and kept, so the loaded list survives repeated onInitData calls.
     */
    private XSBRankModel model = null;

    /**
     * 初始化指示器控件
     */
    private void setupIndicator() {
        binding.tabIndicator.setIndicatorTransitionAnimation(true);
        binding.tabIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        binding.tabIndicator.setIndicatorHeight(ResUtil.getRDimensionPixelSize(R.dimen.indicator_height));
        binding.tabIndicator.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
        binding.tabIndicator.setTextSizeSelected(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
        binding.tabIndicator.setUnderlineHeight(ResUtil.getRDimensionPixelSize(R.dimen.line_height));
        // Colours are applied here for the first display; applyTheme calls the same method again
        // when the theme changes.
        applyThemeColors();
    }

    /**
     * The bundle keys must match the ones XSBSubPage.setArguments reads, because that override
     * copies them into the page's fields as soon as setArguments is called here.
     */
    private XSBSubPage createSubPage(long category, String title) {
        XSBSubPage page = new XSBSubPage();
        Bundle bundle = new Bundle();
        bundle.putLong("key_categoryType", category);
        bundle.putString("key_title", title);
        page.setArguments(bundle);
        return page;
    }

    private void applyThemeColors() {
        binding.tabIndicator.setIndicatorColor(ThemeUtil.getTheme().c8);
        binding.tabIndicator.setTextColorSelected(ThemeUtil.getTheme().c8);
        binding.tabIndicator.setTextColor(ThemeUtil.getTheme().t1);
        binding.tabIndicator.setUnderlineColor(ThemeUtil.getTheme().l2);
        binding.tabIndicator.setDividerColor(ResUtil.getRColor(R.color.bg_transparent));
    }

    private void initTabs() {
        // The array must hold at least four titles or the indexing below throws. onPageSelected
        // also indexes it by tab position, so tab order and title order are the same.
        final String titles[] = ResUtil.getRArrString(R.array.market_xsb_ites);
        // Category values go to the sub page unchanged, e.g. 1024 * 1024 = 1048576 for the first
        // tab.
        binding.pageSwitcher.addPage(createSubPage(1024 * 1024,
                titles[0]), titles[0]);
        binding.pageSwitcher.addPage(createSubPage(1024 * 1024 * 2,
                titles[1]), titles[1]);
        binding.pageSwitcher.addPage(createSubPage(1024 * 512,
                titles[2]), titles[2]);
        // The 16L makes the product long arithmetic; 16 * 1024^3 = 17179869184 does not fit in an
        // int and would overflow without it.
        binding.pageSwitcher.addPage(createSubPage(16L * 1024 * 1024 * 1024,
                titles[3]), titles[3]);

        applyCallback(binding.pageSwitcher);
        binding.tabIndicator.setViewPager(binding.pageSwitcher);
        setupIndicator();
        binding.pageSwitcher.setOnPageSwitchListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the switch with the selected tab's title as the category value.
                AnalysisUtil.addEventRecord(
                        EventId.getInstance().Market_SwitchXSBCategory,
                        PageId.getInstance().Market_More_XSB,
                        AnalysisUtil.getJsonString("category", titles[position])
                );
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initViews() {
        // Must come before initTabs, which uses binding.pageSwitcher and binding.tabIndicator.
        binding = inflateBinding(R.layout.page_xsb_home);
        initTabs();
        setBarId(R.id.titlebar);
    }

    @Override
    protected void onInitView() {

    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Refreshes only when no refresh is already running and the page is visible to the user,
        // so resuming does not start a second request on top of one in flight.
        if (!refreshing && getUserVisibleHint()) {
            startDefaultRefresh();
        }
    }

    @Override
    public boolean configureBar(Bar bar, BarItemCollector collector) {
        //添加左边的返回按钮
        View back = LayoutInflater.from(getContext()).inflate(R.layout.view_back, null);
        // Bar item ids 0 (back), 1 (title) and 2 (search) are the values onBarMenuSelected
        // switches on; the title item has no action there.
        BarItem item = new ViewBarItem(0, back);
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);

        //添加中间的标题按钮
        item = new TextBarItem(1, ResUtil.getRString(R.string.market_xsb));
        item.setAlign(TitleBar.Align.CENTER);
        collector.add(item);

        //添加右边的搜索按钮
        View search = LayoutInflater.from(getContext()).inflate(R.layout.view_search, null);
        item = new ViewBarItem(2, search);
        item.setAlign(TitleBar.Align.RIGHT);
        collector.add(item);

        return true;

    }

    @Override
    public void onBarMenuSelected(BarItem barItem) {
        super.onBarMenuSelected(barItem);

        int id = barItem.getId();
        if (id == 0) {
            // 返回按钮
            if (resumeCount == 0) {
                resumeCount = -1;
                popOrExit();
            }
        } else if (id == 2) {
            // Same guard as the back button, so repeated taps open the search screen only once.
            if (resumeCount == 0) {
                resumeCount = -1;
                SchemeRouter.openUrl("ycstock://search");
            }
        }
    }

    @Override
    protected void recordPageAnalysis(long delta) {
        super.recordPageAnalysis(delta);
        AnalysisUtil.addPageRecord(
                delta,
                PageId.getInstance().Market_More_XSB,
                null);
    }

    @Override
    protected void onInitData() {
        if (model == null)
            model = new XSBRankModel();
        // The binding is re-pointed at the model's list on every call, even when the model already
        // existed.
        binding.setGoodsList(model.goodsList);
        binding.setGoodsClickListener(new GoodsClickListener() {
            @Override
            public void onGoodsClick(View v, Goods goods) {
                // A tap that carries no goods is ignored.
                if (goods == null) {
                    return;
                }
                AnalysisUtil.addEventRecord(
                        EventId.getInstance().Goods_OpenGoods,
                        PageId.getInstance().Market_More_XSB,
                        AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
                // Passes the ids of the whole list plus the tapped goods' index, so the quote
                // screen opens at that goods with its neighbours available.
                QuoteHomeAct.startAtIndex(getContext(),
                        GoodsUtil.getGoodsIdList(model.goodsList),
                        GoodsUtil.getGoodsPos(model.goodsList, goods));
            }
        });
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> tasks = new ArrayList<>();
        // Relies on onInitData having already created the model; it is the only request task for
        // this page.
        tasks.add(model);
        return tasks;
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        applyThemeColors();
    }

    @Override
    public void onRefresh() {
        // The observer only logs. The model has already updated the bound goodsList before onNext
        // fires, so the screen needs nothing from the callbacks.
        model.requestData(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                Logger.debug("requestData onNext");
            }

            @Override
            public void onComplete() {
                Logger.debug("requestData onComplete");
            }

            @Override
            public void onError(Throwable e) {
                Logger.debug("requestData onError:" + e.getMessage());
            }
        });
    }
}
