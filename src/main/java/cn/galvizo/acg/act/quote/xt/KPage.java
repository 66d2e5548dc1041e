/*
 * Hosts the K-line (candlestick) chart page: it inflates the chart layout, wires indicator bars,
 * popups and the operate buttons, and keeps the chart view, its view model and UserSetting in
 * step. Most user actions (indicator bar taps, popup picks, quick groups, intent extras, page
 * resume) end in setIndicator or setDualIndicators, which update viewModel.indexNames, push them
 * to the chart and notify klineData. applyStatus switches the period and the story mode, resets
 * state and calls refreshChart, which reapplies view flags and indicator settings. setGoods,
 * setLandQuotePage and setChartStore must be called before initViews, which reads all three. One
 * timer drives the press-and-hold move and zoom buttons.
 */
package cn.galvizo.acg.act.quote.xt;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import app.chart.format.TimeFormatter;
import app.navigation.SchemeRouter;
import app.datepicker.DialogHelper;
import app.logging.Logger;

import cn.galvizo.acg.act.multistock.kline.KlineData;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.quote.cmfb.CmfbActivity;
import cn.galvizo.acg.act.quote.ind.GroupInd;
import cn.galvizo.acg.act.quote.ind.IndPopupWindow;
import cn.galvizo.acg.act.quote.ind.IndSettingAty;
import cn.galvizo.acg.act.quote.ind.IndicatorConfig;
import cn.galvizo.acg.act.quote.xt.kline.KLineDataModel;
import cn.galvizo.acg.act.quote.xt.kline.SwipeStateTracker;
import cn.galvizo.acg.act.quote.xt.view.KLineView;
import cn.galvizo.acg.act.quote.xt.y.PriceMarkerDrawer;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryKeyDays;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.CollectionUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.QuoteUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.KFragBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class KPage extends BindingPageImpl implements View.OnTouchListener {

    /**
     * Static, so every KPage instance shares it; showStoryBar writes 68% of the chart area height
     * left after the x-axis and a 30px strip.
     */
    public static ObservableInt storyBarMargin = new ObservableInt();
    /**
     * One handle serves both the hold-to-move and the hold-to-zoom repeats, so starting either one
     * cancels the other through cancelScroll.
     */
    private Disposable scrollTimer;
    private KFragBinding binding;
    private KlineViewModel viewModel = new KlineViewModel();
    private Goods goods;
    private long scrollStartTime;
    private boolean moveLeft;
    private boolean zoomOut;
    private boolean enterLandscape;
    /**
     * Starts from the saved buy/sell (CPX) setting; applyChartState reloads it from UserSetting on
     * every refresh.
     */
    private boolean showBs = UserSetting.isShowBS();
    /**
     * Holds an indicator whose permission flow was opened from this page; onPageResume applies it
     * once and then clears it to "".
     */
    private String pendingInd;
    private boolean landQuotePage;
    /**
     * Starts at Integer.MAX_VALUE, so the first applyStatus call with any real status passes the
     * equality guard and runs.
     */
    private int pageStatus = Integer.MAX_VALUE;
    private ValueListener valueListener;
    private CoreFunViewModel coreFunViewModel;
    /**
     * True while the visible window ends at the newest candle; loadCandles only reloads an
     * existing series in that case.
     */
    private boolean atLastItem = true;

    @Override
    protected void onInitView() {
    }

    /**
     * Swaps the indicator in chart slot which (1 for the main chart, 2 for the sub chart). It
     * records an analytics event, puts the new name in indexNames, and passes the previous name to
     * removeIndex only when containsIndex reports it absent. Indicator values are recomputed only
     * when checkIndSupported returns false; otherwise the slot shows a notice. klineData is
     * notified last so observers see the final state.
     */
    private void setIndicator(int which, String indName) {
        String eventId = EventId.getInstance().Goods_SwitchKLineInd;
        String page = getPageId();
        String params = AnalysisUtil.getJsonString("name", indName);
        AnalysisUtil.addEventRecord(eventId, page, params);
        String before = viewModel.indexNames.get(which);
        viewModel.indexNames.put(which, indName);
        if (!viewModel.containsIndex(before)) {
            viewModel.removeIndex(before);
        }
        binding.klineView.setInd(viewModel.indexNames);
        if (!checkIndSupported(indName, which)) {
            //更新指标
            viewModel.updateIndicators(which);
        }
        viewModel.klineData.notifyChange();
    }

    private void toggleCpx() {
        showBs = !showBs;
        binding.indBar.setCPXSelect(showBs);
        UserSetting.saveCPX(showBs ? 1 : -1);
        binding.klineView.setShowBs(showBs);
        binding.klineView.postInvalidate();
    }

    /**
     * Puts both slots into indexNames before the old names are checked, so containsIndex already
     * sees the new pair. A name shared by the old and new pair is not removed.
     */
    private void setDualIndicators(String firstInd, String secondInd) {
        String oldMaIndex = viewModel.indexNames.get(1);
        String oldQLZHIndex = viewModel.indexNames.get(2);
        viewModel.indexNames.put(2, secondInd);
        viewModel.indexNames.put(1, firstInd);

        if (!viewModel.containsIndex(oldMaIndex)) {
            viewModel.removeIndex(oldMaIndex);
        }
        if (!viewModel.containsIndex(oldQLZHIndex)) {
            viewModel.removeIndex(oldQLZHIndex);
        }

        binding.klineView.setInd(viewModel.indexNames);

        //检查更新两个下主指标
        int[] updateIndexes = new int[]{-1, -1};
        if (!checkIndSupported(firstInd, 1)) {
            updateIndexes[0] = 1;
        }
        if (!checkIndSupported(secondInd, 2)) {
            updateIndexes[1] = 2;
        }
        viewModel.updateIndicators(updateIndexes[0], updateIndexes[1]);

        viewModel.klineData.notifyChange();
    }

    /**
     * Returns true when the indicator cannot be drawn for this slot, after setting a notice on the
     * chart. The margin-trading indicator also needs the day period and an A-share goods.
     * Returning false clears the slot's notice and notifies klineData.
     */
    private boolean checkIndSupported(String indName, int which) {
        if (QuoteUtil.nonsupportInd(indName, viewModel.goods.get().exchange, viewModel.goods.get().category)) {
            binding.klineView.setIndNotice(which, true, "当前股票不适用该指标");
            return true;
        }
        if ("融资融券".equals(indName)) {
            if (viewModel.getDataPeriod() != TimeFormatter.PERIOD_DAY) {
                binding.klineView.setIndNotice(which, true, "该指标不支持该周期");
                return true;
            }
            if (!DataUtils.isA(viewModel.goods.get().exchange, viewModel.goods.get().category)) {
                binding.klineView.setIndNotice(which, true, "当前股票不适用该指标");
                return true;
            }
        }
        binding.klineView.setIndNotice(which, false, "");
        viewModel.klineData.notifyChange();
        return false;
    }

    /**
     * Returns early when there is no view model or no goods. The flag is written to
     * viewModel.showEmpty. It is true only when the activity's chartType is not -200, the
     * refreshing flag is false, and DataUtils accepts the goods both as a CN index and as
     * supporting the chip data. The click handler is bound only once binding exists, so a call
     * before initViews only sets the flag.
     */
    public void updateCmfbEntry() {
        if (viewModel == null) {
            return;
        }
        if (viewModel.goods.get() == null) {
            return;
        }

        boolean showCmfb = QuoteHomeAct.chartType != -200 &&
                !viewModel.refreshing.get() &&
                viewModel.goods.get() != null &&
                DataUtils.isCNIndex(viewModel.goods.get().exchange, viewModel.goods.get().category) &&
                DataUtils.isSupportCm(viewModel.goods.get().exchange, viewModel.goods.get().category);
        viewModel.showEmpty.set(showCmfb);

        if (binding != null) {
            Util.singleClick(binding.tvCmfb, this::openCmfb);
        }
    }

    /**
     * Pushes every display flag from UserSetting and the view model into the chart, then
     * invalidates once at the end. The cross cursor is cleared first, so a stale index cannot
     * point past a changed series.
     */
    private void applyChartState() {
        binding.klineView.setCrossIndex(-1);
        binding.klineView.setInd(viewModel.indexNames);
        binding.klineView.setPeriod(viewModel.getDataPeriod());
        binding.klineView.setShowQk(UserSetting.tkqkStatus == 1);
        binding.klineView.setShowMinMax(UserSetting.zgzdStatus == 1);
        showBs = UserSetting.isShowBS();
        binding.klineView.setShowBs(this.showBs);

        binding.klineView.setShowLthyIndBg(viewModel.refreshing.get());
        binding.klineView.setShowSubInd(viewModel.refreshing.get() || UserSetting.subIndChartStatus == 1);

        // Key-story markers show only in the day period with full load on; in every other case the
        // data is cleared before the flag is turned off.
        if (viewModel.getDataPeriod() == TimeFormatter.PERIOD_DAY && viewModel.isFullLoad.get()) {
            binding.klineView.setIsKStory(true);
            binding.klineView.setKStoryData(viewModel.keyStoryItems);
        } else {
            binding.klineView.setKStoryData(null);
            binding.klineView.setIsKStory(false);
        }

        binding.klineView.setShowFhspLayer(viewModel.refreshing.get() || viewModel.isFullLoad.get());

        // The helper is released right after construction and is only read for its strategy tag.
        // The label is set only when the name is non-empty and the time is not -1.
        KlineStrategyHelper klineStrategyHelper = new KlineStrategyHelper((QuoteHomeAct) getEMActivity(), viewModel, binding, getPageId());
        klineStrategyHelper.release();

        //设置策略的标签
        if (!TextUtils.isEmpty(klineStrategyHelper.getStrategyTagName()) && klineStrategyHelper.getStrategyTagTime() != -1) {
            binding.klineView.setClData(new PriceMarkerDrawer.LabelInfo(0, klineStrategyHelper.getStrategyTagName(), klineStrategyHelper.getStrategyTagTime()));
        }

        //设置业务点线
        if (viewModel.requestHolder != null && Util.isNotEmpty(viewModel.requestHolder.getPointsByTime())) {
            binding.klineView.setElementSimulateBSData(viewModel.requestHolder.getPointsByTime());
        }


        binding.klineView.invalidate();
    }

    /**
     * The refreshing flag, which initViews sets from landQuotePage, picks the landscape or
     * portrait page id used in every analytics record here.
     */
    private String getPageId() {
        return viewModel.refreshing.get() ? PageId.getInstance().Goods_Landscape : PageId.getInstance().Goods_Portrait;
    }

    /**
     * Order matters: the chart flags are applied before the indicators are reloaded, and the bar
     * state and chip entry are refreshed after both.
     */
    private void refreshChart() {
        applyChartState();
        loadIndicatorSettings();
        resetSelection();
        updateCmfbEntry();
    }

    private void resetSelection() {
        binding.indBar.updateGroupStates();
    }

    /**
     * The main-slot name comes from the K-story setting when full load is on.
     * UserSetting.isLandQuotePage is set before checkIndSetting, so that call sees the current
     * page kind.
     */
    private void loadIndicatorSettings() {
        UserSetting.isLandQuotePage = landQuotePage;
        UserSetting.checkIndSetting();
        String subIndName;
        if (viewModel.isFullLoad.get()) {
            subIndName = UserSetting.curKlineIndKStory;
        } else {
            subIndName = UserSetting.curKlineInd;
        }
        setIndicator(1, subIndName);
        binding.indBar.updateData(UserSetting.checkedIndList, subIndName, showBs);

        setIndicator(2, UserSetting.curKlineIndSub);

        Log.d("indm", viewModel.indexNames.toString());

    }

    /**
     * Reads an optional "ind" extra from the launching intent before setting up the indicator bar.
     * MA and indicators that are not permitted are ignored. CPX only turns on buy/sell marks. Any
     * other name becomes the saved main indicator. If it was the saved sub indicator, the old main
     * indicator moves into the sub slot, so both slots never hold the same name.
     */
    private void initFromIntent() {
        if (enterLandscape) {
            // In story mode the chart is shifted up by the story-bar height; applyStatus applies
            // the same offset when the mode changes later.
            binding.layoutChart.setTranslationY(-KLineDataModel.STORY_BAR_HEIGHT);
        } else {
            binding.layoutChart.setTranslationY(0);
        }
        Bundle bundle = getEMActivity().getIntent().getExtras();
        if (bundle != null && bundle.containsKey("ind")) {
            String indName = bundle.getString("ind");
            if (Util.isNotEmpty(indName)
                    && !indName.equals("MA")
                    && IndicatorConfig.isPermitted(indName)) {
                //如果是cpx需要将cpx打开
                if ("CPX".toLowerCase().equals(indName.toLowerCase())) {
                    UserSetting.saveCPX(1);
                    showBs = true;
                    binding.klineView.setShowBs(showBs);
                } else {
                    if (!indName.equals(UserSetting.curKlineInd)) {
                        if (indName.equals(UserSetting.curKlineIndSub)) {
                            UserSetting.saveCurIndByType(2, UserSetting.curKlineInd, false);
                        }

                        UserSetting.saveCurIndByType(1, indName, false);
                        // The name is added to the checked list only when that list is already
                        // non-empty; an empty list is left empty.
                        if (Util.isNotEmpty(UserSetting.checkedIndList) && !UserSetting.checkedIndList.contains(indName)) {
                            UserSetting.checkedIndList.add(indName);
                            UserSetting.saveCheckedIndList();
                        }
                    }
                    // The 300 ms delay lets the indicator bar finish setup and layout before it
                    // scrolls to the new name.
                    binding.indBar.postDelayed(() -> {
                        scrollToIndicator(indName);
                    }, 300);
                }
            }
        }
        // Listeners are attached after setup, so the initial selection does not fire onIndChanged.
        binding.indBar.setup(false, goods, UserSetting.checkedIndList, viewModel.isFullLoad.get() ? UserSetting.curKlineIndKStory : UserSetting.curKlineInd, showBs);
        // 指标切换
        binding.indBar.setOnIndChangedListener(name -> {
            onIndChanged(name);
        });
        // 快捷指标切换
        binding.indBar.setOnGroupIndSelectListener(group -> {
            onGroupIndSelected(group);
        });
        binding.ivIndSetting.setOnClickListener(v -> {
            openIndSettings(v);
        });
    }


    private void scrollToIndicator(String indName) {
        binding.indBar.scrollToInd(indName);
    }

    /**
     * Returns true when the indicator was applied. CPX is toggled when marks are already shown, so
     * they can always be turned off, or when CPX is permitted. Any name that is not permitted goes
     * to handleUnsupportedInd and returns false. The cross cursor is cleared in every case.
     */
    public boolean selectIndicator(int which, String indName, boolean onSelected) {
        binding.klineView.setCrossIndex(-1);
        if ("CPX".equals(indName)) {
            if (showBs || IndicatorConfig.isPermitted("CPX")) {
                toggleCpx();
                return true;
            }
            handleUnsupportedInd("CPX", onSelected);
        } else {
            if (IndicatorConfig.isPermitted(indName)) {
                setIndicator(which, indName);
                return true;
            }
            handleUnsupportedInd(indName, onSelected);
        }
        return false;
    }

    /**
     * The analytics event is recorded before any check, so rejected pairs are counted too. A pair
     * containing CPX is rejected without opening the permission flow. Each name that is not
     * permitted opens it for that name only, checking the first name first.
     */
    public boolean selectIndicatorPair(String indName1, String indName2) {
        String eventId = EventId.getInstance().Goods_SwitchKLineInd;
        String page = getPageId();
        String params = AnalysisUtil.getJsonString("name", "快捷指标组合:" + indName1 + "+" + indName2);
        AnalysisUtil.addEventRecord(eventId, page, params);
        if ("CPX".equals(indName1) || "CPX".equals(indName2)) {
            return false;
        }

        if (!IndicatorConfig.isPermitted(indName1)) {
            handleUnsupportedInd(indName1, false);
            return false;
        }

        if (!IndicatorConfig.isPermitted(indName2)) {
            handleUnsupportedInd(indName2, false);
            return false;
        }
        setDualIndicators(indName1, indName2);
        return true;
    }

    /**
     * CPX is excluded from saving because it is a toggle, not a slot indicator.
     */
    private void onIndChanged(String indName) {
        boolean select = selectIndicator(1, indName, true);
        if (select &&!"CPX".equals(indName)) {
            binding.indBar.setIndSelect(indName);
            UserSetting.saveCurIndByType(1, indName, viewModel.isFullLoad.get());
        }
    }
    /**
     * Saves the pair with the non-story flag and marks only the first indicator as selected in the
     * bar. The bar data is rebuilt only when the first indicator was newly added to the checked
     * list.
     */
    private void onGroupIndSelected(GroupInd group) {
        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_ClickQuickInds, PageId.getInstance().Goods_Portrait, AnalysisUtil.getJsonString("name", group.name));
        if (selectIndicatorPair(group.inds[0], group.inds[1])) {
            UserSetting.saveCurIndByType(1, group.inds[0], false);
            UserSetting.saveCurIndByType(2, group.inds[1], false);
            if (Util.isNotEmpty(UserSetting.checkedIndList) && !UserSetting.checkedIndList.contains(group.inds[0])) {
                UserSetting.checkedIndList.add(group.inds[0]);
                UserSetting.saveCheckedIndList();
                binding.indBar.updateData(UserSetting.checkedIndList, UserSetting.curKlineInd, showBs);
            }
            binding.indBar.setIndSelect(group.inds[0]);
        }
    }

    /**
     * The chart is reset right after the settings screen is launched. The new settings are then
     * read on the next resume through refreshChart.
     */
    private void openIndSettings(View view) {
        Intent intent = new Intent(getEMActivity(), IndSettingAty.class);
        if (viewModel.isFullLoad.get()) {
            intent.putExtra(IndSettingAty.EXTRA_FROM_KEY, IndSettingAty.FROM_KSTORY_VALUE);
        }
        getEMActivity().startActivity(intent);
        viewModel.reset();
        binding.klineView.resetPosition();
    }

    /**
     * Centres the story bar vertically on the chart's date-time layer. For example, a layer centre
     * of 500 and a bar height of 40 give a top margin of 480. The shared margin is 68% of the
     * height left after the x-axis and a 30px strip: with a height of 1000, an axis of 60 and a
     * strip of 30, it is (int)(910 × 0.68) = 618.
     */
    private void showStoryBar(int left, int right, int top, int bottom) {
        int scrollH = (int) (binding.klineView.getkDateTimeLayer().getBounds().centerY() - binding.storyBar.getMeasuredHeight() / 2);
        ConstraintLayout.LayoutParams storyLp = (ConstraintLayout.LayoutParams) binding.storyBar.getLayoutParams();
        storyLp.topMargin = scrollH;
        binding.storyBar.setLayoutParams(storyLp);
        binding.storyBar.setVisibility(View.VISIBLE);
        storyBarMargin.set((int) ((bottom - top - KLineView.xAxisLayerHeight - KLineView.px30Size) * 0.68f));
    }

    /**
     * In the collapsed state the buttons can only be translated once they have a width. The
     * listener waits for the first layout with right != left, snaps them closed with a 0 ms
     * animation, and then removes itself so it runs only once.
     */
    private void initOperateButtons() {
        //k线操作区折叠处理
        if (!UserSetting.isKlineOperateExpand) {
            getTheme();
            binding.ivOperateToggle.setImageResource(Theme.img_quote_kline_icon_open);
            binding.layoutOperateButtons.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (right != left) {
                        if (!UserSetting.isKlineOperateExpand) {
                            animateOperateButtons(0);
                        }
                        v.removeOnLayoutChangeListener(this);
                    }
                }
            });
        }
        binding.ivOperateToggle.setOnClickListener(v -> toggleOperateButtons(v));
        binding.ivScreenSwitch.setOnClickListener(v -> toggleLandscape(v));
        binding.ivZoomIn.setOnTouchListener(this);
        binding.ivZoomOut.setOnTouchListener(this);
        binding.ivMoveLeft.setOnTouchListener(this);
        binding.ivMoveRight.setOnTouchListener(this);
    }

    /**
     * The analytics value and the animation both read UserSetting.isKlineOperateExpand after the
     * save call, so they follow the state that call leaves.
     */
    private void toggleOperateButtons(View view) {
        UserSetting.saveIsKlineOperateExpand();
        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_SwitchOperateButtonsStatus, getPageId(), AnalysisUtil.getJsonString("open", UserSetting.isKlineOperateExpand));
        animateOperateButtons(100);
    }

    private void toggleLandscape(View view) {
        binding.klineView.setCrossIndex(-1);
        // 切换屏幕
        EMActivity activity = getEMActivity();
        if (activity instanceof QuoteHomeAct) {
            ((QuoteHomeAct) activity).toggleOrientation();
        }
    }

    /**
     * Moves the cross cursor one candle at once, then repeats after 100 ms and every 50 ms after
     * that until cancelScroll runs. The old timer is cancelled first, so only one repeat runs.
     */
    private void startMoveScroll() {
        scrollStartTime = System.currentTimeMillis();
        binding.klineView.scrollCrossBy(moveLeft ? 1 : -1);
        cancelScroll();
        scrollTimer = AndroidSchedulers.mainThread().schedulePeriodicallyDirect(
                this::scrollTick, 100, 50, TimeUnit.MILLISECONDS);
    }

    private void scrollTick() {
        // The step grows by 3 for each whole second held, capped at 200. For example, after 2.5 s
        // it is 2 × 3 + 1 = 7, and from about 67 s it stays at 200. A non-positive result,
        // possible if the clock moves backwards, falls back to 1.
        int step = (int) ((System.currentTimeMillis() - scrollStartTime) / 1000) * 3 + 1;
        if (step > 0) {
            step = step > 200 ? 200 : step;
        } else {
            step = 1;
        }
        binding.klineView.scrollCrossBy(moveLeft ? step : -step);
    }

    /**
     * Zooms at once and then every 100 ms while held; each tick multiplies the scale again. For
     * example, three zoom-in ticks give 1.1³ ≈ 1.33.
     */
    private void startZoomRepeat() {
        cancelScroll();
        scrollTimer = AndroidSchedulers.mainThread().schedulePeriodicallyDirect(
                this::zoomTick, 0, 100, TimeUnit.MILLISECONDS);
    }

    private void zoomTick() {
        zoomKLine(!zoomOut);
    }

    /**
     * Each step records an analytics event and reads the goods id, so goods must be set.
     */
    private void zoomKLine(boolean zoomIn) {
        float rate = zoomIn ? 1.1f : 0.9f;
        String eventId = EventId.getInstance().Goods_ZoomKLine;
        String page = getPageId();
        String params = AnalysisUtil.getJsonString("goodsId", viewModel.goods.get().getGoodsId(), "rate", rate);
        AnalysisUtil.addEventRecord(eventId, page, params);
        binding.klineView.onScale(rate);
    }

    /**
     * Slot 1 anchors the popup to the main indicator text layer; any other value uses the sub
     * indicator text layer.
     */
    private void showIndPopupAt(int which) {
        if (which == 1) {
            showIndPopup(binding.klineView.getIndTextLayer().getBounds(), which);
        } else {
            showIndPopup(binding.klineView.getSubIndTextLayer().getBounds(), which);
        }
    }

    /**
     * Runs when an indicator is picked in the popup. A successful pick adds the name to a
     * non-empty checked list and saves it as the slot's current indicator, except for CPX. The bar
     * is fully rebuilt only when the name was newly added; otherwise only a main-slot pick moves
     * the bar selection. The popup is dismissed whether or not the pick succeeded.
     */
    private void onIndPopupSelected(int chartIndex, IndPopupWindow popup, String indName) {
        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_IndPop_SwitchKLineInd, getPageId(), AnalysisUtil.getJsonString(
                "which", chartIndex == 2 ? "副指标" : "主指标",
                "name", indName));

        if (trySelectIndicator(chartIndex, indName)) {
            boolean add = false;
            //点击指标移到已选条中
            if (Util.isNotEmpty(UserSetting.checkedIndList) && !UserSetting.checkedIndList.contains(indName)) {
                UserSetting.checkedIndList.add(indName);
                UserSetting.saveCheckedIndList();
                add = true;
            }

            if (!"CPX".equals(indName)) {
                UserSetting.saveCurIndByType(chartIndex, indName, viewModel.isFullLoad.get());
                if (add) {
                    binding.indBar.updateData(UserSetting.checkedIndList,
                            viewModel.isFullLoad.get() ? UserSetting.curKlineIndKStory : UserSetting.curKlineInd, showBs);
                } else {
                    if (chartIndex == 1) {
                        binding.indBar.setIndSelect(indName);
                    }
                }
            }
        }
        popup.dismiss();
    }

    private void removePopupView(View popupView) {
        binding.layoutRoot.removeView(popupView);
    }

    private void showPopupView(IndPopupWindow popup, View popupView) {
        popup.showAt(popupView, 0, 0, () -> removePopupView(popupView));
    }

    /**
     * Adds an empty FrameLayout to the root as the popup anchor: 100px wide, as tall as the
     * indicator text layer, and aligned with it. The top margin converts the layer rect into root
     * coordinates. For example, a root at window y 200, a chart at 500 and a rect top of 40 give
     * 500 − 200 + 40 = 340.
     */
    private void showIndPopup(RectF layoutRect, int chartIndex) {
        View dummyPopupView = new FrameLayout(getEMActivity());
        ConstraintLayout.LayoutParams popupParam = new ConstraintLayout.LayoutParams(ResUtil.getRDimensionPixelSize(R.dimen.px100), (int) layoutRect.height());
        popupParam.topToTop = R.id.layout_root;
        popupParam.leftToLeft = R.id.layout_root;
        int[] rootLocation = new int[2];
        int[] parentLocation = new int[2];
        binding.layoutRoot.getLocationInWindow(rootLocation);
        binding.klineView.getLocationInWindow(parentLocation);
        int topMargin = (int) (parentLocation[1] - rootLocation[1] + layoutRect.top);
        popupParam.topMargin = topMargin;
        dummyPopupView.setLayoutParams(popupParam);
        binding.layoutRoot.addView(dummyPopupView);

        IndPopupWindow popup = new IndPopupWindow(getEMActivity());
        // Slot 2 checks the sub indicator; the main slot checks the K-story or normal main
        // indicator, depending on full load.
        String checkedIndName = chartIndex == 2 ? UserSetting.curKlineIndSub :
                viewModel.isFullLoad.get() ? UserSetting.curKlineIndKStory : UserSetting.curKlineInd;
        popup.setData(UserSetting.getAllIndList(true), checkedIndName, indName -> onIndPopupSelected(chartIndex, popup, indName));

        // Posting waits for the anchor view to be laid out before the popup is shown against it.
        // The dismiss callback removes the anchor again.
        binding.layoutRoot.post(() -> {
            showPopupView(popup, dummyPopupView);
        });
    }

    /**
     * Expanded state: the whole operate panel sits at translationX 0 and the buttons at scaleX 1.
     * Collapsed state: the panel is shifted right by the buttons' width and the buttons shrink to
     * 0 from their left edge. The toggle icon is swapped only when the animation ends.
     */
    private void animateOperateButtons(int duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator operateAni = ObjectAnimator.ofFloat(binding.layoutOperate, "translationX",
                UserSetting.isKlineOperateExpand ? 0 : binding.layoutOperateButtons.getWidth());
        ObjectAnimator scaleAni;
        if (UserSetting.isKlineOperateExpand) {
            scaleAni = ObjectAnimator.ofFloat(binding.layoutOperateButtons, "scaleX", 1);
        } else {
            scaleAni = ObjectAnimator.ofFloat(binding.layoutOperateButtons, "scaleX", 0);
        }
        binding.layoutOperateButtons.setPivotX(0);
        binding.layoutOperateButtons.setPivotY(0);
        animatorSet.setDuration(duration);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (UserSetting.isKlineOperateExpand) {
                    getTheme();
                    binding.ivOperateToggle.setImageResource(Theme.img_quote_kline_icon_close);
                } else {
                    getTheme();
                    binding.ivOperateToggle.setImageResource(Theme.img_quote_kline_icon_open);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.play(operateAni).with(scaleAni);
        animatorSet.start();
    }

    /**
     * Always nulls the handle, so a later start never sees a timer that was already disposed.
     */
    private void cancelScroll() {
        if (scrollTimer != null && !scrollTimer.isDisposed()) {
            scrollTimer.dispose();
        }
        scrollTimer = null;
    }

    public int getPageStatus() {
        return pageStatus;
    }

    /**
     * A repeated status is ignored. Status -200 maps to the day period with story mode on; any
     * other value is used as the period with story mode off. The view model and the core stores
     * are reset even before views exist. Chart work is skipped when binding is still null, and a
     * new request cycle starts only while the page is visible.
     */
    public void applyStatus(int status) {
        if (status == getPageStatus()) {
            return;
        }
        pageStatus = status;
        if (status == -200) {
            status = TimeFormatter.PERIOD_DAY;
            enterLandscape = true;
        } else {
            enterLandscape = false;
        }
        if (viewModel != null) {
            viewModel.setDataPeriod(status);
            viewModel.isFullLoad.set(enterLandscape);
            viewModel.reset();
        }
        if (coreFunViewModel != null && coreFunViewModel.indicatorStore != null) {
            coreFunViewModel.indicatorStore.clearData();
        }
        if (coreFunViewModel != null && coreFunViewModel.configStore != null) {
            coreFunViewModel.configStore.reset();
        }

        if (binding == null) {
            return;
        }

        if (enterLandscape) {
            binding.layoutChart.setTranslationY(-KLineDataModel.STORY_BAR_HEIGHT);
        } else {
            binding.layoutChart.setTranslationY(0);
        }
        // The position reset returns the chart to the newest candle, so atLastItem is set to
        // match.
        atLastItem = true;
        binding.klineView.resetPosition();
        refreshChart();
        if (isSupportVisible()) {
            clearRequests();
            startDefaultRefresh();
        }
    }

    public interface ValueListener {
        void onValue(KlineData value);
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        binding.klineView.setCrossIndex(-1);
    }

    /**
     * A stock code left on the activity, by handleUnsupportedInd in landscape, is consumed only
     * when the refreshing flag is false. It becomes pendingInd, opens its indicator URL and
     * returns before any refresh. Otherwise a pending indicator is applied if it is now permitted,
     * the chart is refreshed, and the refresh path is chosen by market.
     */
    @Override
    public void onPageResume() {
        super.onPageResume();
        if (!viewModel.refreshing.get() && !TextUtils.isEmpty(((QuoteHomeAct) getEMActivity()).stockCode)) {
            pendingInd = ((QuoteHomeAct) getEMActivity()).stockCode;
            ((QuoteHomeAct) getEMActivity()).stockCode = "";
            SchemeRouter.openUrl(IndicatorConfig.urlMap.get(pendingInd));
            return;
        }
        if (!TextUtils.isEmpty(pendingInd)) {
            if ("CPX".equals(pendingInd)) {
                if (IndicatorConfig.isPermitted("CPX")) {
                    UserSetting.saveCPX(1);
                    showBs = true;
                    binding.klineView.setShowBs(showBs);
                }
            } else if (IndicatorConfig.isPermitted(pendingInd)) {
                setIndicator(1, pendingInd);
            }
            pendingInd = "";
        }
        refreshChart();

        //港股不自动刷新

        if (DataUtils.isHK(viewModel.goods.get().exchange, viewModel.goods.get().category)) {
            onRefresh();
        } else {
            if (isSupportVisible() && !refreshing) {
                startDefaultRefresh();
            }
        }
    }

    private void openCmfb(View view) {
        if (viewModel.goods.get() != null) {
            CmfbActivity.start(getEMActivity(), viewModel.goods.get().getGoodsId());
        }
    }

    /**
     * In landscape the name is handed to the activity, to be picked up by onPageResume. In
     * portrait it is kept as pendingInd and its indicator URL is opened directly.
     */
    private void handleUnsupportedInd(String indName, boolean onSelected) {
        if (!Util.isScreenPortrait()) {
            //横屏
            ((QuoteHomeAct) getEMActivity()).setStockCode(indName);
        } else {//竖屏

            pendingInd = indName;
            AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OrderInd, getPageId(), AnalysisUtil.getJsonString("name", indName));
            SchemeRouter.openUrl(IndicatorConfig.urlMap.get(indName));
        }
    }

    @Override
    protected void onInitData() {
        binding.setViewModel(viewModel);
    }

    /**
     * The view model is the only request host handed to the base page for its request cycle.
     */
    @Override
    public List<PageRequestHost> getRequestTasks() {
        return new ArrayList<PageRequestHost>() {
            {
                add(viewModel);
            }
        };
    }

    private void requestBsData(Observer observer) {
        viewModel.requestHolder.requestBusinessList(observer);
    }

    /**
     * The business list is requested only when the period supports it and no list is held yet, so
     * it is fetched once per list. Key stories load only in full-load mode and update the chart
     * only when non-empty. Candles load last.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();

        if (viewModel.requestHolder.isPeriodSupported() && viewModel.requestHolder.businessList == null) {
            requestBsData(new BaseObserver() {
                @Override
                public void onNext(Object value) {
                    binding.klineView.setElementSimulateBSData(viewModel.requestHolder.getPointsByTime());
                }
            });
        }
        if (viewModel.isFullLoad.get()) {
            viewModel.loadKeyStories(new BaseObserver<List<KStoryKeyDays.KeyStoryItem>>() {
                @Override
                public void onNext(List<KStoryKeyDays.KeyStoryItem> value) {
                    if (Util.isNotEmpty(value)) {
                        binding.klineView.setKStoryData(viewModel.keyStoryItems);
                        coreFunViewModel.indicatorStore.setKeyStories(value);
                        viewModel.klineData.notifyChange();
                    }
                }
            });
        }
        loadCandles();
    }

    public boolean trySelectIndicator(int which, String indName) {
        return selectIndicator(which, indName, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("quotem", "onDestroyView: ");
    }

    /**
     * Down position of the current touch; ACTION_MOVE compares against it to detect a drag.
     */
    float downX = 0;
    float downY = 0;

    /**
     * Always returns true, so each operate button consumes its own touch stream. On down, the
     * parent is told not to intercept and the hold repeat starts. A move beyond the system touch
     * slop stops the repeat and lets the parent scroll again. Up and cancel also stop it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int viewId = v.getId();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (viewId == R.id.iv_move_left || viewId == R.id.iv_move_right) {
                    //禁止滚动，否则会抢占scrollview的事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    moveLeft = viewId == R.id.iv_move_left;
                    startMoveScroll();
                } else if (viewId == R.id.iv_zoom_in || viewId == R.id.iv_zoom_out) {
                    //禁止滚动，否则会抢占scrollview的事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    zoomOut = viewId == R.id.iv_zoom_out;
                    binding.klineView.setCrossIndex(-1);
                    startZoomRepeat();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float absDx = Math.abs(downX - event.getX());
                float absDy = Math.abs(downY - event.getY());
                // 移动超过阈值时停止连续操作，交还父节点拦截
                if (Math.max(Math.abs(absDx), Math.abs(absDy))
                        > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                    cancelScroll();
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Logger.debug("sky-kpage", "stopTouchEvent:", event.getAction());
                cancelScroll();
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }

    /**
     * An empty series is loaded with argument 1. An existing series is reloaded with 3, and only
     * while the view is at the newest candle, so a user who has scrolled back is not moved.
     */
    public void loadCandles() {
        if (CollectionUtils.isEmpty(viewModel.atoms)) {
            //刷新加载k线
            viewModel.loadCandleSticks(1);
        } else {
            if (atLastItem) {
                viewModel.loadCandleSticks(3);
            }
        }
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public void setLandQuotePage(boolean landQuotePage) {
        this.landQuotePage = landQuotePage;
    }

    /**
     * Must be called before initViews, which reads configStore and indicatorStore from this object
     * without a null check.
     */
    public void setChartStore(CoreFunViewModel coreFunViewModel) {
        this.coreFunViewModel = coreFunViewModel;
    }

    /**
     * Requires setGoods, setLandQuotePage and setChartStore to have been called first. The
     * refreshing flag and full load are set before initFromIntent and refreshChart, because both
     * read them to pick the page id and the indicator names.
     */
    @Override
    public void initViews() {
        super.initViews();

        binding = ((KFragBinding) inflateBinding(R.layout.k_frag));
        viewModel.refreshing.set(landQuotePage);
        UserSetting.isLandQuotePage = landQuotePage;
        viewModel.setGoods(goods);
        viewModel.isFullLoad.set(enterLandscape);

        initFromIntent();

        binding.klineView.setCrossProvider(coreFunViewModel.configStore);
        binding.klineView.setKStoryProvider(coreFunViewModel.indicatorStore);
        // The chart's gesture helper always scrolls (BaseChartView has no switch for it).

        binding.klineView.setScrollChangeListener(new SwipeStateTracker.SwipeListener() {

            @Override
            public void onPositionChanged(int position) {
                if (position == SwipeStateTracker.POSITION_HIGH) {
                    DialogHelper.showToast(ResUtil.getRString(R.string.quote_kline_zoom_in));
                } else if (position == SwipeStateTracker.POSITION_LOW) {
                    DialogHelper.showToast(ResUtil.getRString(R.string.quote_kline_zoom_out));
                }
            }

            @Override
            public void onEdgeReached() {
                Log.d("quotem", "onDataFullDisplay: ");
                // Reaching the data edge requests more candles with argument 18; onSwipeTriggered
                // does the same only for edge 0.
                viewModel.loadCandleSticks(18);
            }

            @Override
            public void onRangeChanged(int firstVisible, int visibleItemsSize, int totalSize) {
                Logger.debug("sky-kpage", "firstVisable:", firstVisible);
                Logger.debug("sky-kpage", "visiableItemCount:", visibleItemsSize);
                // For example, first 40, size 60 and total 100 give 40 + 60 = 100, so the view
                // counts as at the last item.
                atLastItem = (firstVisible + visibleItemsSize == totalSize);
            }

            @Override
            public void onSwipeTriggered(int edge) {
                if (edge == 0) {
                    viewModel.loadCandleSticks(18);
                }
            }
        });

        binding.klineView.setLayoutListener((l, r, t, b) -> {
            showStoryBar(l, r, t, b);
        });

        initOperateButtons();
        refreshChart();

        // Each klineData change is forwarded to the optional value listener with the current
        // value.
        viewModel.klineData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (valueListener != null && viewModel.klineData != null) {
                    valueListener.onValue(viewModel.klineData.get());
                }
            }
        });
        binding.klineView.setIndLayerTextClickListener(this::showIndPopupAt);
    }
}
