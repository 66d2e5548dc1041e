/*
 * Hosts two pages in one pager: an alert editing list at position 0 and an alert message list at
 * position 1. A two-button segment control is shown in the centre of the title bar, and selection
 * flows both ways. Checking a segment button calls selectTab, which resizes the button text and
 * moves the pager. Swiping the pager fires onPageSelected, which checks the matching button.
 * configureTitleBar reads segmentBinding, which exists only after initView has run initPages.
 */
package cn.galvizo.acg.act.alert;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.act.message.MessageListPage;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.ActAlertAllBinding;
import cn.galvizo.emstock.databinding.SegmentTwoBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.ycstock.R;

import java.util.List;

@RouterMap
public class AlertAllAct extends BindingActivityImpl {

    private ActAlertAllBinding mainBinding;
    private SegmentTwoBinding segmentBinding;

    /**
     * Index 0 is the alert list and index 1 the message list, matching both the pager positions
     * and segmentButtons.
     */
    private Page[] pages = new Page[2];
    private RadioButton[] segmentButtons;

    /**
     * Pages are added in array order, so each pager position equals its index in pages.
     */
    private void setupTabTitles() {
        mainBinding.pager.addPage(pages[0], "预警编辑");
        mainBinding.pager.addPage(pages[1], "预警消息");
        applyPageConfig(mainBinding.pager);
    }

    private void setupSegment() {
        // Inflated without a parent because its root view is handed to the title bar later, in
        // configureTitleBar.
        segmentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.segment_two, null, false);
        segmentBinding.rbLeft.setText(" 预警编辑 ");
        segmentBinding.rbRight.setText(" 预警消息 ");
        segmentButtons = new RadioButton[2];
        segmentButtons[0] = segmentBinding.rbLeft;
        segmentButtons[1] = segmentBinding.rbRight;
        // Only the left button gets the larger size here, so it starts emphasised; the right
        // button keeps its layout size until selectTab first runs.
        segmentButtons[0].setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));
        segmentBinding.segmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id is ignored, leaving pager and text sizes unchanged.
                switch (checkedId) {
                    case R.id.rb_left:
                        selectTab(0);
                        break;
                    case R.id.rb_right:
                        selectTab(1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * pages must be filled before setupTabTitles hands them to the pager.
     */
    private void initPages() {
        pages[0] = AlertListPage.newInstance();
        pages[1] = MessageListPage.newInstance(17, "");
        setupTabTitles();
        setupSegment();
    }

    private void selectTab(int index) {
        // Moving the pager only when it shows another index also ends a cycle: onPageSelected checks a
        // button, which fires onCheckedChanged, which calls this again with the index the pager already shows.
        for (int i = 0; i < segmentButtons.length; i++) {
            // The chosen button gets txt_s7 and every other one txt_s6; for example, selectTab(1)
            // gives the left button txt_s6 and the right txt_s7.
            if (i == index) {
                segmentButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));
            } else {
                segmentButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
            }
        }
        if (mainBinding.pager.getCurrentItem() != index) {
            mainBinding.pager.setCurrentItem(index);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AlertAllAct.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // mainBinding must be assigned before initPages, because setupTabTitles adds the pages
        // through mainBinding.pager.
        mainBinding = (ActAlertAllBinding) inflateBinding(R.layout.act_alert_all);
        setTitleBarId(R.id.titlebar);

        initPages();
        // Registered after the pages are added, so the listener only sees the final two-page
        // pager.
        setupPageListener();
    }

    private void setupPageListener() {
        mainBinding.pager.setOnPageSwitchListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 checks the right button; with two pages that means
                // position 1.
                if (position == 0) {
                    segmentBinding.rbLeft.setChecked(true);
                } else {
                    segmentBinding.rbRight.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem item = new ViewBarItem(0, view);
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);

        // Id 1 places the segment control in the centre; onTitleBarMenuSelected acts only on id 0.
        item = new ViewBarItem(1, segmentBinding.getRoot());
        item.setAlign(TitleBar.Align.CENTER);
        collector.add(item);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        int id = item.getId();
        // Only the back item (id 0) closes the activity; selecting the segment item does nothing
        // here.
        if (id == 0) {
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // Returns null rather than an empty list; this activity registers no request hosts itself.
        return null;
    }
}
