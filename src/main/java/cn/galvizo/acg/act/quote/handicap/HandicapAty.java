/*
 * Shows up to three pages for one instrument (ShuJuPage, BanKuaiPage and TipTomorrowPage), picked
 * from the exchange and category in the launch intent extras. initView inflates the layout, wires
 * the close clicks, builds the pages and then wires the tabs. initPages records the real position
 * of each optional page, and initTabs uses those positions to map a checked tab id to a page. When
 * fewer than two pages are added, the tab group is hidden.
 */
package cn.galvizo.acg.act.quote.handicap;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import cn.galvizo.acg.act.quote.handicap.bankuai.BanKuaiPage;
import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuPage;
import cn.galvizo.acg.act.quote.handicap.tiptomorrow.TipTomorrowPage;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.ycstock.R;

import java.util.List;

public class HandicapAty extends BindingActivityImpl {

    private int exchange;
    /**
     * 品种类型
     */
    private long category;

    private PageSwitcher pageSwitcher;

    /**
     * Defaults assume all three pages exist; initPages overwrites each one with the page count
     * just before that page is added.
     */
    private int banKuaiIndex = 1;

    /**
     * For example, if ShuJuPage and BanKuaiPage are both skipped, this becomes 0 instead of 2.
     */
    private int tipTomorrowIndex = 2;

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        inflateBinding(R.layout.activity_handicap);
        setBackgroundColor(-2);

        // Pages must be built before initTabs, because its closing check() call fires the tab
        // listener, which switches the pager.
        bindCloseClicks();
        initPages();
        initTabs();
    }

    private void bindCloseClicks() {
        // A tap on the root container or on the close icon finishes the activity.
        findViewById(R.id.ll_handicap_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.iv_handicap_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initPages() {
        pageSwitcher = findViewById(R.id.vp_handicap);
        pageSwitcher.setSwitchable(false);
        pageSwitcher.setIsAnimation(false);

        Bundle bundle = getIntent().getExtras();
        // If the extras or the key are missing, exchange and category keep their field defaults of
        // 0.
        if (bundle != null && bundle.containsKey("exchange")) {
            exchange = bundle.getInt("exchange");
        }
        if (bundle != null && bundle.containsKey("category")) {
            category = bundle.getLong("category");
        }
        // When either check is true, ShuJuPage is not added, and every later page moves one
        // position earlier.
        boolean isSh2Sz = DataUtils.isZQ(exchange, category) || DataUtils.isGZQH_ND(exchange, category);
        if (!isSh2Sz) {
            ShuJuPage shuJuPage = new ShuJuPage();
            // Each page receives the full launch extras as its arguments.
            shuJuPage.setArguments(getIntent().getExtras());

            pageSwitcher.addPage(shuJuPage, "数据");
        }
        boolean isA = DataUtils.isA(exchange, category);
        if (isA) {
            // The count is read before adding, so it equals this page's position: 1 when ShuJuPage
            // was added, otherwise 0.
            banKuaiIndex = pageSwitcher.getPageCount();
            BanKuaiPage banKuaiPage = new BanKuaiPage();
            banKuaiPage.setArguments(getIntent().getExtras());
            pageSwitcher.addPage(banKuaiPage, "板块");
        } else {
            // Hides the tab whose page was not added.
            findViewById(R.id.rb_handicap_bankuai).setVisibility(View.GONE);
        }
        boolean showTipM = TipTomorrowChecker.canShowTipTomorrow(exchange, category);
        if (showTipM) {
            // Same rule as above; with ShuJuPage and BanKuaiPage both present this is 2, and with
            // only one of them it is 1.
            tipTomorrowIndex = pageSwitcher.getPageCount();
            TipTomorrowPage tipM = new TipTomorrowPage();
            tipM.setArguments(getIntent().getExtras());
            pageSwitcher.addPage(tipM, "明日提示");
            // The tab background selector depends on whether the BanKuaiPage tab is also visible.
            if (!isA) {
                findViewById(R.id.rb_handicap_tip_tomorrow).setBackgroundResource(ThemeUtil.getTheme().selector_handicap_longhu);
            } else {
                findViewById(R.id.rb_handicap_tip_tomorrow).setBackgroundResource(ThemeUtil.getTheme().selector_handicap_radio_bg_color);
            }
        } else {
            findViewById(R.id.rb_handicap_tip_tomorrow).setVisibility(View.GONE);
        }
        // With zero or one page there is nothing to switch between, so the whole tab group is
        // hidden.
        if (pageSwitcher.getPageCount() < 2) {
            findViewById(R.id.rg_handicap).setVisibility(View.GONE);
        }
        applyPageConfig(pageSwitcher);
    }

    private void initTabs() {
        RadioGroup radioGroup = findViewById(R.id.rg_handicap);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab ids map to the page positions recorded when the pages were added.
                switch (checkedId) {
                    case R.id.rb_handicap_shuju:
                        // Position 0 is used directly, since it is never recorded at add time.
                        pageSwitcher.setCurrentItem(0);
                        break;
                    case R.id.rb_handicap_bankuai:
                        pageSwitcher.setCurrentItem(banKuaiIndex);
                        break;
                    case R.id.rb_handicap_tip_tomorrow:
                        pageSwitcher.setCurrentItem(tipTomorrowIndex);
                        break;
                }
            }
        });
        // Checking after the listener is set fires it, so the pager starts at position 0.
        radioGroup.check(R.id.rb_handicap_shuju);
    }
}
