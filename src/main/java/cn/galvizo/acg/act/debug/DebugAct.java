/*
 * Debug settings screen that shows build, user and push identifiers, switches the server
 * environment and per-host URL overrides, toggles the WebView and trade test flags, sets WiFi and
 * mobile refresh intervals, adds or deletes push tags, opens a typed route and unlocks user debug
 * mode. initView inflates the binding and wires the switches; initViews dereferences binding, so
 * it relies on initView having run first. initViews then creates and binds the DebugViewModel,
 * restores the radio selection from SystemInfo and wires the remaining listeners. The environment
 * chosen on a radio is only staged in the view model by onEnvChecked, and is persisted together
 * with the host overrides only when saveSettings runs.
 */
package cn.galvizo.acg.act.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.util.AppInfo;
import app.util.Md5Util;
import app.datepicker.DialogHelper;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.act.debug.pojo.Env;
import cn.galvizo.acg.act.debug.pojo.TestUrl;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.comm.pojo.SystemInfo;
import cn.galvizo.emstock.databinding.ActivityDebugBinding;
import cn.galvizo.ind.Indicator;
import cn.galvizo.libempushxinge.PushHelper;
import cn.galvizo.net.HostMapper;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RouterMap
public class DebugAct extends BindingActivityImpl implements View.OnClickListener {
    @Override
    protected void onAfterInitViews() {
        // Any null value here, such as qqUnionId when nothing has assigned it, shows as the text
        // null through string concatenation. debugInfo is created only in DebugViewModel.onInit,
        // so this line needs onInit to have run on the view model.
        viewModel.debugInfo.set(
                "UId: " + User.getInstance().getUid() + "\n" +
                        "Token: " + User.getInstance().getToken() + "\n" +
                        "Version: " + DataModule.G_APK_VERSION_NAME + "\n" +
                        "BuildCode: " + DataModule.G_APK_VERSION_CODE + "\n" +
                        "GradleBuildRelease: 2024/05/16 18:02:33\n" +
                        "ChannelId: " + DataModule.G_APK_CHANEL + "\n" +
                        "PackChannelTime: " + DateUtils.formatInfoDate(DataModule.G_APKBUILDTIME, DateUtils.mFormatDayFull_1) + "\n" +
                        "码表版本: " + DataModule.G_DATABASE_VERNUMBER + "\n" +
                        "指标so版本: " + Indicator.getVersion() + "\n" +
                        "GUID: " + Util.getHardwareFingerprint() + "\n" +
                        "PushSetting: " + PushHelper.getPushStatus() + "\n" +
                        "PushToken: " + PushHelper.getPushToken() + "\n" +
                        "PushToken-Device: " + PushHelper.getOtherPushInfo() + "\n" +
                        "PushAccount: " + PushHelper.getBoundAccount() + "\n" +
                        "QQUnionId: " + qqUnionId + "\n" +
                        "msaOaId: " + AppInfo.getInstance().msaOaId);
    }


    /**
     * Created only when null in initViews, so a repeated initViews keeps the same instance and its
     * field values.
     */
    private DebugViewModel viewModel;
    private ActivityDebugBinding binding;

    /**
     * Public static and never assigned in this class; whatever it holds when onAfterInitViews
     * runs, or null, is what appears in the info text.
     */
    public static String qqUnionId;

    public DebugAct() {
    }


    @Override
    public void initView() {
        super.initView();
        // Must come first, because bindSwitches below and initViews later both go through binding.
        binding = (ActivityDebugBinding) inflateBinding(R.layout.activity_debug);
        setTitleBarId(R.id.titleBar);

        bindSwitches();
    }

    /**
     * Each switch starts from its stored boolean in the default DB helper, defaulting to false,
     * and writes its state back under the same key on every click, without a separate save step.
     */
    private void bindSwitches() {
        binding.refreshButton.setOnClickListener(this);
        boolean isWebviewDebugEnabled = Util.getDBHelper().getBoolean("webview_debug", false);
        binding.webviewDebugSwitch.setOpened(isWebviewDebugEnabled);
        binding.webviewDebugSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the switch state at click time and stores it under webview_debug.
                boolean checked = binding.webviewDebugSwitch.isOpened();
                Util.getDBHelper().putBoolean("webview_debug", checked);
            }
        });

        // Returning true consumes the long press, so the plain click listener set below does not
        // also fire after a copy.
        binding.statusTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", binding.statusTextView.getText().toString());
                clipboard.setPrimaryClip(clip);
                DialogHelper.showToast("已复制到剪切版");
                return true;
            }
        });
        // onClick handles only the btn_refresh id, so a tap on this view falls to the default
        // branch unless it carries that id.
        binding.statusTextView.setOnClickListener(this);

        binding.tradeDebugSwitch.setOpened(Util.getDBHelper().getBoolean("trade_test", false));
        binding.tradeDebugSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = binding.tradeDebugSwitch.isOpened();
                Util.getDBHelper().putBoolean("trade_test", checked);
            }
        });
        binding.saveHostButton.setOnClickListener(this::saveSettings);
    }

    /**
     * The toast is shown before any override is written. Every row's current override goes into
     * HostMapper.hostOverrides, then the selected environment is stored and both are saved.
     */
    private void saveSettings(View view) {
        Toast.makeText(getApplication(), "保存成功", Toast.LENGTH_SHORT).show();
        for (int i = 0; i < viewModel.dataProvider.datas.size(); i++) {
            TestUrl url = (TestUrl) viewModel.dataProvider.datas.get(i);
            HostMapper.hostOverrides.put(url.getUrl(), url.getUrlChanged());
        }
        // viewModel.env holds whatever onEnvChecked last staged through applyEnv, or the saved
        // value if no radio changed.
        SystemInfo.Companion.getInstance().setEnv(viewModel.env);
        SystemInfo.Companion.save();
    }

    /**
     * The ids map to the same Env values that restoreEnvSelection checks, with radio_bei_ai for
     * GRAY. An id that matches none of the three changes nothing.
     */
    private void onEnvChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_release) {
            viewModel.applyEnv(Env.RELEASE);
        } else if (checkedId == R.id.radio_debug) {
            viewModel.applyEnv(Env.DEV);
        } else if (checkedId == R.id.radio_bei_ai) {
            viewModel.applyEnv(Env.GRAY);
        }
    }

    /**
     * Starts this screen through the caller's startIntent, with no extras.
     */
    public static void start(EMActivity act) {
        Intent intent = new Intent(act, DebugAct.class);
        act.startIntent(intent);
    }

    /**
     * Called from initViews after restoreEnvSelection, so the check() made there fires before this
     * listener exists and does not call applyEnv.
     */
    private void bindListeners() {
        binding.configTypeRadioGroup.setOnCheckedChangeListener(this::onEnvChecked);
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every key in the debug prefs, including the saved user_debug flag, and
                // also turns the user debug flag off in memory.
                DebugFlags.reset();
                DebugFlags.setUserDebug(false);
                viewModel.haoguName.set("");
                viewModel.haoguId.set("");
                viewModel.haoguType.set("");
                viewModel.route.set("");
                DialogHelper.showToast("重置为默认配置。即时生效");
            }
        });
        binding.extraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed input is MD5-hashed, a fixed suffix is appended to that hex digest,
                // and the result is hashed again. Only an exact match with the stored digest turns
                // user debug on, in DebugFlags and in the bound userDebug flag. Any other input
                // just shows a toast.
                String test = Md5Util.md5(binding.hostInput.getText().toString().trim());
                String key = Md5Util.md5(test + "ROC");
                if ("4467a99d0029ff39d427badd8f64df6d".equals(key)) {
                    DebugFlags.setUserDebug(true);
                    viewModel.userDebug.set(true);
                } else {
                    DialogHelper.showToast("hello :)");
                }
            }
        });
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap opens the route once. The route is read when the tap is handled, so it may be
        // empty after a reset.
        RxView.clicks(binding.webTestGoButton).throttleFirst(1 * 1000, TimeUnit.MILLISECONDS).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                String route = viewModel.route.get();
                LinkRouter.openRoute(DebugAct.this, route, PageId.getInstance().Settings_Debug);
            }
        });

        // Both buttons use the tag text box: addTagButton adds the text as a push tag and
        // deleteTagButton deletes it.
        binding.addTagButton.setOnClickListener(this::onPushAliasClick);
        binding.deleteTagButton.setOnClickListener(this::onPushTagClick);
    }

    private void onPushAliasClick(View view) {
        String tag = binding.tagEditText.getText().toString();
        // An empty tag is never sent to PushHelper.
        if (Util.isNotEmpty(tag)) {
            PushHelper.addTag(tag);
        }
    }

    private void onPushTagClick(View view) {
        String tag = binding.tagEditText.getText().toString();
        if (Util.isNotEmpty(tag)) {
            PushHelper.deleteTag(tag);
        }
    }

    /**
     * Mirrors onEnvChecked's mapping so the radio group shows the saved environment when the
     * screen opens.
     */
    private void restoreEnvSelection() {
        Env env = SystemInfo.Companion.getInstance().getEnv();
        switch (env) {
            case RELEASE:
                binding.configTypeRadioGroup.check(R.id.radio_release);
                break;
            case DEV:
                binding.configTypeRadioGroup.check(R.id.radio_debug);
                break;
            case GRAY:
                binding.configTypeRadioGroup.check(R.id.radio_bei_ai);
                break;
        }
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector itemCollector) {
        // The back view gets id 0, which onTitleBarMenuSelected treats as close, and the title
        // gets id 1.
        View backView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem barItem = new ViewBarItem(0, backView);
        barItem.setAlign(TitleBar.Align.LEFT);
        itemCollector.add(barItem);

        BarItem titleItem = new TextBarItem(1, "调试");
        titleItem.setAlign(TitleBar.Align.CENTER);
        itemCollector.add(titleItem);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        // Only id 0, the back item, does anything, and it closes this screen.
        switch (item.getId()) {
            case 0:
                DebugAct.this.finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Both fields must be non-empty and parse as int. The WiFi field is checked first, so with
        // both empty only the WiFi message shows. Example: WiFi 5 and 4G 10 set the two DataModule
        // intervals to 5 and 10 and store them. WiFi 5s fails parsing, so nothing is saved even
        // though the 4G value was valid.
        switch (v.getId()) {
            case R.id.btn_refresh:
                String wifiText = binding.secondInputEditText.getText().toString();
                String mobileText = binding.inputEditText.getText().toString();
                if (TextUtils.isEmpty(wifiText)) {
                    DialogHelper.showToast("请输入WIFI的刷新频率");
                    return;
                } else if (TextUtils.isEmpty(mobileText)) {
                    DialogHelper.showToast("请输入4G的刷新频率");
                    return;
                }
                int wifiInterval;
                int mobileInterval;
                try {
                    wifiInterval = Integer.parseInt(wifiText);
                    mobileInterval = Integer.parseInt(mobileText);
                } catch (NumberFormatException e) {
                    DialogHelper.showToast("请输入有效的刷新频率");
                    return;
                }
                // wifi刷新频率时间
                DataModule.G_WIFIREFRESHTIMEINTERVAL = wifiInterval;
                // The in-memory value changes first, so it applies right away, and the same value
                // is then written to the DB helper under its key.
                Util.getDBHelper().putInt("key_wifirefreshtimeinterval", DataModule.G_WIFIREFRESHTIMEINTERVAL);
                // 移动刷新频率时间
                DataModule.G_MOBLIEREFRESHTIMEINTERVAL = mobileInterval;
                Util.getDBHelper().putInt("key_moblierefreshtimeinterval", DataModule.G_MOBLIEREFRESHTIMEINTERVAL);
                DialogHelper.showToast("刷新频率保存成功");
                break;
            default:
                break;
        }
    }

    @Override
    protected void recordPageAnalysis(long durSec) {
        super.recordPageAnalysis(durSec);
        // Adds a record under the debug page id on top of whatever the base class records.
        AnalysisUtil.addPageRecord(durSec, PageId.getInstance().Settings_Debug, null);
    }

    @Override
    protected void initViews() {
        if (viewModel == null) {
            viewModel = new DebugViewModel();
            viewModel.route.set("skstock://");
        }
        binding.setViewModel(viewModel);

        // Must run before bindListeners so restoring the selection does not trigger applyEnv.
        restoreEnvSelection();
        bindListeners();
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // The view model is the only request host; the entry is null if this is called before
        // initViews.
        List<PageRequestHost> list = new ArrayList<>();
        list.add(viewModel);
        return list;
    }
}
