/*
 * Screen for setting price and daily-change alerts on a single goods, with all of its state held
 * in a `GoodsAlarmViewModel`. `initView` builds the view model, reads the goods id from the
 * intent, installs decimal filters on the four input fields, wires the listeners and asks for the
 * existing alarm. Each field's text is debounced and checked as the user types, and the result is
 * shown as a hint bubble. `checkInput` repeats the same limits as hard checks before saving.
 * Prices come from goods value slots 6 and 106 scaled down by 10000. `onResume` refreshes the
 * permission flag, the quote refresh and the delete state.
 */
package cn.galvizo.acg.act.alert;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.net.request.ApiException;
import app.util.AppInfo;
import app.datepicker.AlertDialogHelper;
import app.datepicker.ButtonListener;
import app.datepicker.DialogHelper;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.AlarmCache;
import cn.galvizo.acg.helper.BubbleTextPopup;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.MoneyInputFilter;
import cn.galvizo.acg.util.PermissionUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageAlertSetBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.cpiz.android.bubbleview.RelativePos;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 预警设置
 */
public class AlertSetAct extends BindingActivityImpl {
    private PageAlertSetBinding binding;
    private GoodsAlarmViewModel alertVm;
    private BubbleTextPopup hintTip;
    private BubbleTextPopup errorTip;
    private InputMethodManager inputMethodManager;

    /**
     * Returns false without any message when no goods is loaded; the other failures show a toast
     * or an error bubble on the field concerned.
     */
    private boolean checkInput() {
        if (alertVm.goods.get() == null) {
            return false;
        }

        if (!alertVm.hasAnyCondition()) {
            DialogHelper.showToast("至少选中一个条件");
            return false;
        }

        // This passes if `alarmOpen` is set, even when all four field conditions are off.
        if (!alertVm.alarmOpen.get() &&
                !alertVm.changeAboveEnabled.get() && !alertVm.priceAboveEnabled.get() &&
                !alertVm.changeBelowEnabled.get() && !alertVm.priceBelowEnabled.get()) {
            DialogHelper.showToast("至少选中一个条件");
            return false;
        }

        double currentPrice = getCurrentPrice();
        // A price of 0 means the quote is missing or could not be parsed, so the user is told the
        // network failed.
        if (currentPrice == 0) {
            DialogHelper.showToast("网络异常");
            return false;
        }

        if (alertVm.priceAboveEnabled.get()) {
            try {
                double price = Double.valueOf(alertVm.priceAbove.get());
                // With a latest price of 12.50, the upper price must be above 12.50 and at most
                // 12500; 12.50 itself is rejected.
                if (price > currentPrice * 1000) {
                    errorTip.setText("价格过高").show(binding.editPriceAbove);
                    return false;
                }
                if (price <= currentPrice) {
                    errorTip.setText("填入的价格低于最新价").show(binding.editPriceAbove);
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                errorTip.setText("价格无效").show(binding.editPriceAbove);
                return false;
            }
        }

        if (alertVm.priceBelowEnabled.get()) {
            try {
                double price = Double.valueOf(alertVm.priceBelow.get());
                // The lower price must be strictly below the latest price and must not be zero.
                // With a latest price of 12.50, 12.49 passes and 12.50 fails.
                if (price >= currentPrice) {
                    errorTip.setText("填入的价格高于最新价").show(binding.editPriceBelow);
                    return false;
                }
                if (price == 0) {
                    errorTip.setText("价格无效").show(binding.editPriceBelow);
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                errorTip.setText("价格无效").show(binding.editPriceBelow);
                return false;
            }
        }

        if (alertVm.changeAboveEnabled.get()) {
            try {
                // The input is a percent. "1000" gives a rate of 10 and passes, while "1000.01"
                // gives just over 10 and fails.
                double rate = Double.valueOf(alertVm.changeAbove.get()) / 100;
                if (rate > 10) {
                    errorTip.setText("涨幅过高").show(binding.editChangeAbove);
                    return false;
                }
                if (rate <= 0) {
                    errorTip.setText("日涨幅无效,请重新填写").show(binding.editChangeAbove);
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                errorTip.setText("日涨幅无效,请重新填写").show(binding.editChangeAbove);
                return false;
            }
        }

        if (alertVm.changeBelowEnabled.get()) {
            try {
                double rate = Double.valueOf(alertVm.changeBelow.get()) / 100;
                // A fall rate must stay below 1, so "100" fails because the target price would be
                // 0, and "99.99" passes.
                if (rate >= 1) {
                    errorTip.setText("跌幅过高").show(binding.editChangeBelow);
                    return false;
                }
                if (rate <= 0) {
                    errorTip.setText("日跌幅无效, 请重新填写").show(binding.editChangeBelow);
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                errorTip.setText("日跌幅无效, 请重新填写").show(binding.editChangeBelow);
                return false;
            }
        }

        return true;
    }

    /**
     * Parses value slot 6 as a long and divides by 10000.0, so "125000" gives 12.5. It returns 0
     * when there is no goods or the value cannot be parsed, and callers read 0 as no price.
     */
    private double getCurrentPrice() {
        if (alertVm.goods.get() == null) {
            return 0;
        }

        long price = 0;
        try {
            price = Long.valueOf(alertVm.goods.get().getValue(6));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

        return price / 10000.0;
    }

    private String getPageId() {
        return PageId.getInstance().Goods_AlertSet;
    }

    /**
     * Same scaling as `getCurrentPrice`, applied to value slot 106. The rise and fall handlers use
     * it as the base that change rates are applied to.
     */
    private double getPrevClosePrice() {
        if (alertVm.goods.get() == null) {
            return 0;
        }

        long price = 0;
        try {
            price = Long.valueOf(alertVm.goods.get().getValue(106));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

        return price / 10000.0;
    }

    /**
     * This must run after `parseIntent`, because the Hong Kong check reads the loaded goods. The
     * hint bubble closes itself after 1500 ms and cannot be cancelled, while the error bubble has
     * no delay set.
     */
    private void initFilters() {
        hintTip = new BubbleTextPopup(this)
                .setPosition(new RelativePos(0, 1))
                .setCancelable(false)
                .setAutoDismissDelay(1500);

        errorTip = new BubbleTextPopup(this)
                .setPosition(new RelativePos(0, 1));

        // 2位小数
        binding.editChangeAbove.setFilters(new InputFilter[]{new MoneyInputFilter().setDecimalLength(2)});

        // 2位小数
        binding.editChangeBelow.setFilters(new InputFilter[]{new MoneyInputFilter().setDecimalLength(2)});

        // With no goods loaded the check is false, so the price fields fall back to 2 decimals.
        boolean isHK = alertVm.goods.get() != null && DataUtils.isHK(alertVm.goods.get().exchange, alertVm.goods.get().category);

        // 港股3位小数,其他2位
        binding.editPriceAbove.setFilters(new InputFilter[]{new MoneyInputFilter().setDecimalLength(isHK ? 3 : 2)});

        // 港股3位小数,其他2位
        binding.editPriceBelow.setFilters(new InputFilter[]{new MoneyInputFilter().setDecimalLength(isHK ? 3 : 2)});

    }

    /**
     * The field is focused and the keyboard opened only when the box becomes checked, and only for
     * boxes that have a field. Every click is logged with the goods id, or 0 when no goods is
     * loaded.
     */
    private void onCheckBoxClick(CheckBox cb, EditText et, String type, View v) {
        if (cb.isChecked() && et != null) {
            et.requestFocus();
            inputMethodManager.showSoftInput(et, 0);
        }

        int goodsId = alertVm.goods.get() == null ? 0 : alertVm.goods.get().getGoodsId();
        // 记录点击事件
        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_AlertSet_Checkbox, getPageId(),
                AnalysisUtil.getJsonString("type", type, "goodsId", goodsId, "value", cb.isChecked() ? 1 : 0));
    }

    private void onSaveClick(View v) {
        // With notifications off, nothing is validated or saved; the user only gets a dialog that
        // can open the settings page.
        if (!AppInfo.isNotificationEnabled(getApplicationContext())) {
            AlertDialogHelper dialogHelper =
                    DialogHelper.showCenteredDialog(AlertSetAct.this,
                            null,
                            ResUtil.getRString(R.string.tips_need_enable_alert),
                            "取消", "去开启",
                            new ButtonListener() {
                                @Override
                                public void onPositive() {
                                    PermissionUtil.startSettingPage(AlertSetAct.this);
                                }

                                @Override
                                public void onNegative() {
                                    // no op
                                }
                            });
            // The color change is posted to the button's message queue so it runs after the dialog
            // has been built. It applies `Theme.t3` after calling `ThemeUtil.getTheme()`.
            dialogHelper.getPosButton().post(() -> {
                Button button = dialogHelper.getPosButton();
                ThemeUtil.getTheme();
                button.setTextColor(Theme.t3);
            });
        } else {
            if (checkInput()) {
                // 记录点击事件
                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_AlertSet_SaveBtn, getPageId(),
                        AnalysisUtil.getJsonString("goodsId", alertVm.goods.get().getGoodsId()));

                DialogHelper.showLoading(AlertSetAct.this, null);
                // The loading dialog closes on complete or on error. A result finishes the screen,
                // and an `ApiException` with code -1 and a non-empty detail shows that detail
                // instead of the generic failure text.
                alertVm.saveAlarm(new BaseObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                        DialogHelper.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            if (apiException.getCode() == -1 && Util.isNotEmpty(apiException.getDetail())) {
                                DialogHelper.showToast(apiException.getDetail());
                            } else {
                                DialogHelper.showToast("保存失败");
                            }
                        } else {
                            DialogHelper.showToast("保存失败");
                        }
                        DialogHelper.dismissLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        DialogHelper.showToast("保存成功");
                        AlertSetAct.this.finish();
                    }
                });
            }
        }
    }

    private void clearFallRate(View view) {
        alertVm.changeBelow.set("");
    }

    private void onDeleteClick(View v) {
        // 没有预警设置则不可删除
        if (!alertVm.hasAlarm.get()) {
            return;
        }

        // 记录点击事件
        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_AlertSet_DeleteBtn, getPageId(),
                AnalysisUtil.getJsonString("goodsId", alertVm.goods.get().getGoodsId()));

        DialogHelper.showLoading(AlertSetAct.this, null);
        // On error only the loading dialog is closed and no message is shown. On success the
        // screen is closed.
        alertVm.deleteAlarm(new BaseObserver() {
            @Override
            public void onComplete() {
                super.onComplete();

                DialogHelper.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                DialogHelper.dismissLoading();
            }

            @Override
            public void onNext(Object o) {
                AlertSetAct.this.finish();
            }
        });
    }

    /**
     * Empty text returns before the checkbox is touched, so clearing a field never unchecks it. It
     * is also skipped while `alertVm.ignoreChanges` is set. Any other text checks the box and
     * shows a hint built from the value in `alertVm.priceAbove`.
     */
    private void onPriceUpChanged(CharSequence s) throws Exception {
        if (Util.isEmpty(s)) {
            return;
        }

        if (alertVm.ignoreChanges) {
            return;
        }

        if (alertVm.goods.get() == null) {
            return;
        }

        alertVm.priceAboveEnabled.set(Util.isNotEmpty(s));
        double currentPrice = getCurrentPrice();
        if (currentPrice == 0) {
            // network error
            return;
        }

        try {
            double price = Double.valueOf(alertVm.priceAbove.get());
            if (price > currentPrice * 1000) {
                hintTip.setText("价格过高");
            } else if (price <= currentPrice) {
                hintTip.setText("填入的价格低于最新价");
            } else {
                // With a latest price of 10 and an input of 11, the rate is (11 - 10) * 100 / 10 =
                // 10, shown as a percent rise.
                double rate = (price - currentPrice) * 100 / currentPrice;
                hintTip.setText("较当前涨" + DataUtils.mDecimalFormat2.format(rate) + "%");

            }
            hintTip.show(binding.editPriceAbove);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPriceDownChanged(CharSequence s) throws Exception {
        if (Util.isEmpty(s)) {
            return;
        }

        if (alertVm.ignoreChanges) {
            return;
        }

        if (alertVm.goods.get() == null) {
            return;
        }

        // Follows the same guard order as `onPriceUpChanged`. The hint limits match the
        // lower-price checks in `checkInput`.
        alertVm.priceBelowEnabled.set(Util.isNotEmpty(s));
        double currentPrice = getCurrentPrice();
        if (currentPrice == 0) {
            // network error
            return;
        }

        try {
            double price = Double.valueOf(alertVm.priceBelow.get());
            if (price >= currentPrice) {
                hintTip.setText("填入的价格高于最新价");
            } else if (price == 0) {
                hintTip.setText("价格无效,请重新填写");
            } else {
                // With a latest price of 10 and an input of 9, the rate is (10 - 9) * 100 / 10 =
                // 10, shown as a percent fall.
                double rate = (currentPrice - price) * 100 / currentPrice;
                hintTip.setText("较当前跌" + DataUtils.mDecimalFormat2.format(rate) + "%");
            }
            hintTip.show(binding.editPriceBelow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRiseRateChanged(CharSequence s) throws Exception {
        if (Util.isEmpty(s)) {
            return;
        }

        if (alertVm.ignoreChanges) {
            return;
        }

        if (alertVm.goods.get() == null) {
            return;
        }

        alertVm.changeAboveEnabled.set(Util.isNotEmpty(s));
        // Change rates are applied to the price from `getPrevClosePrice`, not to the latest price.
        double prevClosePrice = getPrevClosePrice();
        if (prevClosePrice == 0) {
            // network error
            return;
        }

        try {
            double rate = Double.valueOf(alertVm.changeAbove.get()) / 100;
            if (rate > 10) {
                hintTip.setText("涨幅过高");

            } else if (rate <= 0) {
                hintTip.setText("日涨幅无效,请重新填写");
            } else {
                // With a base price of 10 and an input of "5", the rate is 0.05, so the hint shows
                // a price of 10.5.
                double price = prevClosePrice * (1 + rate);
                hintTip.setText("股价" + DataUtils.mDecimalFormat2.format(price) + "元");

            }
            hintTip.show(binding.editChangeAbove);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFallRateChanged(CharSequence s) throws Exception {
        if (Util.isEmpty(s)) {
            return;
        }

        if (alertVm.ignoreChanges) {
            return;
        }

        if (alertVm.goods.get() == null) {
            return;
        }

        alertVm.changeBelowEnabled.set(Util.isNotEmpty(s));
        double prevClosePrice = getPrevClosePrice();
        if (prevClosePrice == 0) {
            // network error
            return;
        }

        try {
            double rate = Double.valueOf(alertVm.changeBelow.get()) / 100;
            if (rate >= 1) {
                hintTip.setText("跌幅过高");
            } else if (rate <= 0) {
                hintTip.setText("日跌幅无效,请重新填写");
            } else {
                // With a base price of 10 and an input of "5", the hint shows a price of 9.5.
                double price = prevClosePrice * (1 - rate);
                hintTip.setText("股价" + DataUtils.mDecimalFormat2.format(price) + "元");
            }
            hintTip.show(binding.editChangeBelow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearPriceUp(View view) {
        alertVm.priceAbove.set("");
    }

    private void clearPriceDown(View view) {
        alertVm.priceBelow.set("");
    }

    private void clearRiseRate(View view) {
        alertVm.changeAbove.set("");
    }

    /**
     * The goods id travels as a string extra named "goodsid", which `parseIntent` parses back into
     * a number.
     */
    public static void start(Context context, int goodsId) {
        Intent intent = new Intent(context, AlertSetAct.class);
        intent.putExtra("goodsid", goodsId + "");
        context.startActivity(intent);
    }

    /**
     * No extra, a non-numeric value or an id of 0 or less all leave `goods` null, and then
     * `checkInput` fails. If the local stock database has no record, a bare `Goods` is built from
     * the id alone.
     */
    private void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        if (!intent.hasExtra("goodsid")) {
            return;
        }

        try {
            int goodsId = Integer.valueOf(intent.getStringExtra("goodsid"));
            if (goodsId > 0) {
                Goods goods = StockDbManager.getInstance().getStockDb().findByGoodId(goodsId);
                if (goods == null) {
                    goods = new Goods(goodsId);
                }
                alertVm.goods.set(goods);
                alertVm.hasAlarm.set(AlarmCache.containsId(goodsId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindCheckBox(CheckBox cb, EditText et, String type) {
        cb.setOnClickListener(v -> onCheckBoxClick(cb, et, type, v));
    }

    /**
     * Each field's changes are debounced by 500 ms so a hint appears only after typing pauses.
     * `debounce` emits on RxJava's computation scheduler, so `observeOn` brings the handlers back
     * to the main thread before they touch views.
     */
    private void bindListeners() {
        Util.singleClick(binding.textFooter, v -> onSaveClick(v));
        Util.singleClick(binding.textAlarmToggle, v -> onDeleteClick(v));

        RxTextView.textChanges(binding.editPriceAbove).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(s ->
                onPriceUpChanged(s));

        RxTextView.textChanges(binding.editPriceBelow).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(s ->
                onPriceDownChanged(s));

        RxTextView.textChanges(binding.editChangeAbove).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(s ->
                onRiseRateChanged(s));

        RxTextView.textChanges(binding.editChangeBelow).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(s ->
                onFallRateChanged(s));

        Util.singleClick(binding.clearPriceAbove, v -> clearPriceUp(v));

        Util.singleClick(binding.clearPriceBelow, v -> clearPriceDown(v));

        Util.singleClick(binding.clearChangeAbove, v -> clearRiseRate(v));

        Util.singleClick(binding.clearChangeBelow, v -> clearFallRate(v));

        bindCheckBox(binding.checkPriceAbove, binding.editPriceAbove, "股价上涨");
        bindCheckBox(binding.checkPriceBelow, binding.editPriceBelow, "股价下跌");
        bindCheckBox(binding.checkChangeAbove, binding.editChangeAbove, "涨幅");
        bindCheckBox(binding.checkChangeBelow, binding.editChangeBelow, "跌幅");
        // The b and s point boxes have no input field, so null skips the focus and keyboard step.
        bindCheckBox(binding.checkLimitUp, null, "b点");
        bindCheckBox(binding.checkLimitDown, null, "s点");
    }

    /**
     * 每次接口定时刷新时的回调
     */
    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();

        // Each timed refresh reloads the goods quote through the view model, so the price checks
        // use current values.
        alertVm.updateGoods(new SimpleObserver<>());
    }

    @Override
    public void initView() {
        super.initView();
        
        // The order matters. `alertVm` must exist before `parseIntent` fills it, and `parseIntent`
        // must run before `initFilters` reads the goods and before `getAlarm` loads its alarm.
        binding = (PageAlertSetBinding) inflateBinding(R.layout.page_alert_set);
        alertVm = new GoodsAlarmViewModel();
        setTitleBarId(R.id.titlebar);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        parseIntent(getIntent());

        initFilters();
        bindListeners();
        alertVm.getAlarm(new SimpleObserver<>());
    }

    @Override
    public boolean configureTitleBar(Bar titleBar, BarItemCollector collector) {
        // 返回
        View backView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        // The ids given here are the ones `onTitleBarMenuSelected` switches on: 0 is back and 3
        // opens the full alert list. The title uses 1 and has no action.
        BarItem backBarItem = new ViewBarItem(0, backView);
        backBarItem.setAlign(TitleBar.Align.LEFT);
        collector.add(backBarItem);

        // 标题
        BarItem titleBarItem = new TextBarItem(1, "设置预警");
        titleBarItem.setAlign(TitleBar.Align.CENTER);
        collector.add(titleBarItem);

        // 全部
        View allView = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_menu_all, null, false).getRoot();
        BarItem allBarItem = new ViewBarItem(3, allView);
        allBarItem.setAlign(TitleBar.Align.RIGHT);
        collector.add(allBarItem);

        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem titleBarItem) {
        switch (titleBarItem.getId()) {
            case 0:
                finish();
                break;
            case 3:
                AlertAllAct.start(this);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reloads the alarm for the goods `alertVm` already holds; this method does not read the
        // new intent's extras.
        alertVm.getAlarm(new SimpleObserver<>());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // `alarmOpen` is refreshed on every resume, and `checkInput` counts it as a selected
        // condition.
        alertVm.alarmOpen.set(Auth.checkPermission("2"));

        // Hong Kong goods get a single refresh each time the screen resumes. Other goods start the
        // periodic refresh unless it is already running.
        if (alertVm.goods.get() != null && DataUtils.isHK((alertVm.goods.get().exchange), alertVm.goods.get().category)) {
            // 港股刷新
            onAutoRefresh();
        } else {
            if (!refreshing) {
                startAutoRefresh();
            }
        }

        if (alertVm.goods.get() != null) {
            // `hasAlarm` is read again from `AlarmCache` on every resume, not only when the intent
            // is parsed.
            alertVm.hasAlarm.set(AlarmCache.containsId(alertVm.goods.get().getGoodsId()));
        }
    }

    @Override
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);

        // 0 is logged when no goods could be loaded.
        int goodsId = alertVm.goods.get() == null ? 0 : alertVm.goods.get().getGoodsId();
        // 记录页面分析
        AnalysisUtil.addPageRecord(duration, getPageId(),
                AnalysisUtil.getJsonString("goodsId", goodsId));
    }

    @Override
    protected void initViews() {
        binding.setViewModel(alertVm);
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // `alertVm` is the only request host this page reports.
        List<PageRequestHost> ret = new ArrayList<>();
        ret.add(alertVm);
        return ret;
    }

    @Override
    protected void onAfterInitViews() {

    }
}
