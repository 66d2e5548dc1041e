/*
 * Hosts one page per stock pool in a page switcher, with a segmented control in the title bar for
 * moving between pages. start packs the pool names, the string ids and the starting tab into the
 * Intent. initView reads them back, converting the ids and the tab to ints, then adds the pages
 * and links the segments and the switcher to each other. It selects a non-zero starting tab after
 * a short delay. configureTitleBar places the title view that initView inflates in the centre of
 * the bar, next to a back item on the left.
 */
package cn.galvizo.acg.act.value.detail.ccjl;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ActStrategyCcjlBinding;
import cn.galvizo.emstock.databinding.ViewStrategyCcjlTitleBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import java.util.List;

public class StrategyCcjlAct extends BindingActivityImpl {

    private String[] poolNames;
    /**
     * Parsed from the string ids extra; stays null when the extra is missing or Util.isNotEmpty
     * rejects it.
     */
    private int[] poolIdArray;
    /**
     * Defaults to 0, the first page, when the Intent carries no tab.
     */
    private int tabIndex;
    private ActStrategyCcjlBinding binding;
    private ViewStrategyCcjlTitleBinding titleBinding;


    private void parseIntent() {
        if (getIntent() == null) {
            return;
        }

        if (getIntent().hasExtra("pool_name")) {
            poolNames = getIntent().getStringArrayExtra("pool_name");
        }

        if (getIntent().hasExtra("ids")) {
            String[] ids = getIntent().getStringArrayExtra("ids");
            if (Util.isNotEmpty(ids)) {
                poolIdArray = new int[ids.length];
                for (int i = 0; i < ids.length; i++) {
                    // parseInt throws NumberFormatException for a non-numeric id, and nothing here
                    // catches it.
                    poolIdArray[i] = Integer.parseInt(ids[i]);
                }
            }
        }

        if (getIntent().hasExtra("tab")) {
            // The tab travels as a string because start appends it to an empty string, so it is
            // parsed back here; for example "2" becomes 2.
            tabIndex = Integer.parseInt(getIntent().getStringExtra("tab"));
        }

    }


    private void setupPages() {
        // The names reach the title binding even when no pages are added below.
        titleBinding.setPoolNames(poolNames);

        // One page per pool, only when names and ids line up
        if (Util.isNotEmpty(poolNames) && Util.isNotEmpty(poolIdArray) && poolIdArray.length == poolNames.length) {
            // Example: three names and three ids give three pages in order, while three names and
            // two ids give none.
            for (int i = 0; i < poolIdArray.length; i++) {
                binding.pageSwitcher.addPage(StrategyCcjlPage.newInstance(poolIdArray[i], poolNames[i]), poolNames[i]);
            }
        }
        applyPageConfig(binding.pageSwitcher);
    }


    private void selectInitialTab() {
        // Passing false skips the scroll animation.
        binding.pageSwitcher.setCurrentItem(tabIndex, false);
    }

    /**
     * Arrays that Util.isNotEmpty rejects are left out of the Intent, so parseIntent then keeps
     * the matching fields null. The tab is always added.
     */
    public static void start(Context context, String[] poolName, final String[] ids, int tabIndex) {
        Intent intent = new Intent(context, StrategyCcjlAct.class);

        if (Util.isNotEmpty(poolName)) {
            intent.putExtra("pool_name", poolName);
        }

        if (Util.isNotEmpty(ids)) {
            intent.putExtra("ids", ids);
        }

        intent.putExtra("tab", tabIndex + "");
        context.startActivity(intent);
    }

    private void selectTab(int index) {
        // Returning early when the index is already current avoids selecting the page again when a
        // segment change arrives for the page already shown.
        if (binding.pageSwitcher.getCurrentItem() == index)
            return;

        binding.pageSwitcher.setCurrentItem(index);
    }

    private void bindListeners() {
        titleBinding.segmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_0:
                        selectTab(0);
                        break;
                    case R.id.rb_1:
                        selectTab(1);
                        break;
                    case R.id.rb_2:
                        selectTab(2);
                        break;
                    case R.id.rb_3:
                        selectTab(3);
                        break;
                    default:
                        break;
                }
            }
        });
        binding.pageSwitcher.setOnPageSwitchListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {
                // Updates the checked segment when the page changes by swiping; indices above 3
                // leave the segments unchanged.
                switch (index) {
                    case 0:
                        titleBinding.rb1.setChecked(true);
                        break;
                    case 1:
                        titleBinding.rb2.setChecked(true);
                        break;
                    case 2:
                        titleBinding.rb3.setChecked(true);
                        break;
                    case 3:
                        titleBinding.rb4.setChecked(true);
                        break;
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        binding = inflateBinding(R.layout.act_strategy_ccjl);

        titleBinding = ViewStrategyCcjlTitleBinding.inflate(LayoutInflater.from(this));
        setTitleBarId(R.id.titlebar);
        parseIntent();
        setupPages();
        bindListeners();
        // The starting tab is posted with a 20 ms delay rather than set at once; index 0 is
        // skipped because the switcher starts there.
        if (tabIndex != 0) {
            binding.pageSwitcher.postDelayed(() -> {
                selectInitialTab();
            }, 20L);
        }

    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        // Bar item ids 0 and 1 are matched in onTitleBarMenuSelected, where only id 0, the back
        // view, acts.
        BarItem item = new ViewBarItem(0, view);
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);
        BarItem item2 = new ViewBarItem(1, titleBinding.getRoot());
        item2.setAlign(TitleBar.Align.CENTER);
        collector.add(item2);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        switch (item.getId()) {
            case 0:
                onBackPressedSupport();
                break;
            default:
                break;
        }
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // The activity has no request host of its own, while each page supplies its view model
        // through getRequestTasks.
        return null;
    }

    @Override
    protected void onAfterInitViews() {

    }


    @Override
    protected void initData() {

    }

}
