/*
 * Shows the message-notification settings as five switches wired to a MessageSettings instance,
 * created in initView and bound to the layout in initData. Each switch click saves the switch's
 * state through the matching setter and logs an analytics event with that state under "open".
 * Leaving by the title-bar back item or onBackPressedSupport first sends the push configuration
 * behind a loading dialog. The page finishes only once that request completes or fails. onPause
 * passes MessagePushUtils.hasReceiveMessageEnabled() to the push library.
 */
package cn.galvizo.acg.act.my.setting;

import android.view.LayoutInflater;
import android.view.View;

import app.datepicker.DialogHelper;
import app.net.request.Envelope;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.act.message.MessagePushUtils;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.emstock.databinding.ActMessageSettingBinding;
import cn.galvizo.libempushxinge.PushHelper;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@RouterMap
public class MessageSettingsAct extends BindingActivityImpl {

    private ActMessageSettingBinding binding;
    private MessageSettings settings;

    /**
     * Single source for this page's analytics id, shared by the switch events and
     * recordPageAnalysis.
     */
    private String getPageId() {
        return PageId.getInstance().Settings_Message;
    }

    @Override
    public void initView() {
        super.initView();
        binding = (ActMessageSettingBinding) inflateBinding(R.layout.act_message_setting);

        // Created here, before initSwitches installs listeners that call into it and before
        // initData binds it.
        settings = new MessageSettings();
        setTitleBarId(R.id.titleBar);
        initSwitches();
    }

    /**
     * Each listener reads isOpened() when the click arrives and treats that as the chosen state;
     * turning the banner switch on saves true under the info key and logs open=true. Switches map
     * to categories as banner to info, vibrate to alert, quiet to stock alarm, sound to activity
     * and notice to notice.
     */
    private void initSwitches() {
        binding.switchBannerOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean toOpen = binding.switchBannerOn.isOpened();
                settings.setInfoEnabled(toOpen);
                AnalysisUtil.addEventRecord(EventId.getInstance().Settings_Message_InfoSwitch, getPageId(), AnalysisUtil.getJsonString("open", toOpen));
            }
        });

        binding.switchVibrateOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean toOpen = binding.switchVibrateOn.isOpened();
                settings.setAlertEnabled(toOpen);
                AnalysisUtil.addEventRecord(EventId.getInstance().Settings_Message_AlertSwitch, getPageId(), AnalysisUtil.getJsonString("open", toOpen));
            }
        });

        binding.switchQuietOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean toOpen = binding.switchQuietOn.isOpened();
                settings.setStockAlarmEnabled(toOpen);
                AnalysisUtil.addEventRecord(EventId.getInstance().Settings_Message_StockAlarmSwitch, getPageId(), AnalysisUtil.getJsonString("open", toOpen));
            }
        });

        binding.switchSoundOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean toOpen = binding.switchSoundOn.isOpened();
                settings.setActivityEnabled(toOpen);
                AnalysisUtil.addEventRecord(EventId.getInstance().Settings_Message_ActivitySwitch, getPageId(), AnalysisUtil.getJsonString("open", toOpen));
            }
        });

        binding.switchNoticeOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean toOpen = binding.switchNoticeOn.isOpened();
                settings.setNoticeEnabled(toOpen);
                AnalysisUtil.addEventRecord(EventId.getInstance().Settings_Message_NoticeSwitch, getPageId(), AnalysisUtil.getJsonString("open", toOpen));
            }
        });
    }

    /**
     * 标题栏
     */
    @Override
    public boolean configureTitleBar(Bar b, BarItemCollector collector) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_back, null); // 注意layoutId是自定义的
        BarItem item = new ViewBarItem(0, view);
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);

        BarItem titleBarItem = new TextBarItem(1, "消息通知");
        titleBarItem.setAlign(TitleBar.Align.CENTER);
        collector.add(titleBarItem);
        return true;
    }

    /**
     * 标题栏点击响应
     */
    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        // Sends the back item through the same path as the system back action, so the push config
        // is sent before leaving either way.
        if (item.getId() == 0) {
            onBackPressedSupport();
        }
    }

    /**
     * super is not called, so the page closes only from the observer's onError or onComplete. A
     * failed request still closes the page, after dismissing the loading dialog.
     */
    @Override
    public void onBackPressedSupport() {
        settings.sendPushConfig(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The dialog appears at subscription, before any response arrives.
                DialogHelper.showLoadingWithMessage(MessageSettingsAct.this, "正在设置", null);
            }

            // Response contents are ignored; only the end of the request matters here.
            @Override
            public void onNext(Envelope envelope) {

            }

            @Override
            public void onError(Throwable e) {
                DialogHelper.dismissLoading();
                finish();
            }

            @Override
            public void onComplete() {
                DialogHelper.dismissLoading();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Runs before super.onPause on every pause, so the push on/off state is refreshed even
        // when the page is left without going through the back path.
        PushHelper.setPushEnabled(MessagePushUtils.hasReceiveMessageEnabled());
        super.onPause();
    }

    @Override
    protected void recordPageAnalysis(long time) {
        super.recordPageAnalysis(time);
        AnalysisUtil.addPageRecord(time, getPageId(), null);
    }

    @Override
    protected void initData() {
        // settings already exists from initView; binding it lets the layout show the stored flags.
        binding.setSetting(settings);
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        List<PageRequestHost> hosts = new ArrayList<>();
        hosts.add(settings);
        return hosts;
    }

    @Override
    protected void onAfterInitViews() {

    }
}
