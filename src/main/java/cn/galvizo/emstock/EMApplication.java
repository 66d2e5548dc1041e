/*
 * Application entry point that runs its setup only in the main process. There onCreate sets the
 * static instance, registers the activity tracker and calls initSdks, which initializes storage,
 * modules, HTTP, sharing, video and device-specific hooks in a fixed order. Version and channel
 * data go into DataModule's static fields, and launch history is written through the DB helper.
 * Other code reaches the application through getInstance and the stock service binder it holds.
 */
package cn.galvizo.emstock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import app.startup.ModuleLoader;
import app.event.NetworkEvent;
import app.push.ActivityTracker;
import app.log.LogManager;
import app.logging.Logger;
import core.app.lib.base.net.HttpsConfig;
import core.app.lib.base.net.RequestConfig;
import app.util.AppInfo;
import core.app.lib.base.util.ChannelReader;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.helper.advert.BootAdManager;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.service.StockService;
import cn.galvizo.acg.util.ActivityUtils;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.AppUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.EMFileUtils;
import cn.galvizo.acg.util.LoadedApkHuaWei;
import cn.galvizo.acg.util.RomUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.util.VideoMan;
import cn.galvizo.acg.helper.net.HttpResponseHandler;
import cn.galvizo.acg.helper.social.ShareHelper;
import cn.galvizo.net.NetRequest;

import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class EMApplication extends MultiDexApplication {

	/**
	 * Set only in the main process, so it stays null in any other process.
	 */
	public static EMApplication instance;
	private StockService.LocalBinder stockService;
	public static long launchTime = -1;
	public static int appState = -1;
	public static String channelName;

	/**
	 * 获取版本号 和 版本名
	 */
	private void loadVersionInfo() {
		try {
			// Flags 0 requests only the basic package info, and a failure is printed and leaves
			// DataModule's version fields unchanged.
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			DataModule.G_APK_VERSION_NAME = packageInfo.versionName;
			DataModule.G_APK_VERSION_CODE = packageInfo.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static EMApplication getInstance() {
		return instance;
	}

	@SuppressLint("CheckResult")
	private void initOnMainProcess() {
		LogManager.init(this, LoginAuthActivity.class);
		initSdks();
		EventBus.getInstance().post(new NetworkEvent());
	}

	/**
	 * 获取渠道号
	 */
	private void loadChannelInfo() {
		try {
			// 获取渠道号
			String c = ChannelReader.readChannel(this, "999999");
			// Expects exactly one '|', with the channel before it and the build time after.
			// Example: "a_b|123" sets channel "a_b", SID "a", SSID "b" and build time 123. Any
			// other shape returns before setting a field, and a channel without '_' keeps the
			// whole channel as SID.
			String[] chs = c.split("\\|");
			if (chs == null || chs.length != 2) {
				return;
			}
			String[] sids = null;
			String channel = chs[0];
			if (Util.isNotEmpty(channel)) {
				DataModule.G_APK_CHANEL = channel;
				DataModule.G_APK_SID = channel;
				sids = channel.split("_");
			}

			if (Util.isNotEmpty(sids)) {

				if (sids.length >= 1)
					DataModule.G_APK_SID = sids[0];
				if (sids.length >= 2)
					DataModule.G_APK_SSID = sids[1];
			}

			DataModule.G_APKBUILDTIME = DataUtils.convertToLong(chs[1]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initSdks(){
		// Initialized before everything else in this method.
		MMKV.initialize(getApplicationContext());
		new ModuleLoader().initModules(this);

		// 创建应用程序根目录
		EMFileUtils.createEMAppFileDir(false);
		Util.getDBHelper();

		// Relies on onCreate having assigned instance before this call.
		ActivityUtils.init(getInstance());
		// rxJava异常统一处理
		RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				throwable.printStackTrace();
				Logger.debug("rxjava2_errorHandler", throwable.getMessage());
			}
		});
		//获取版本号
		loadVersionInfo();

		// Version info is loaded just above, ahead of recordEnterTimes, which saves
		// DataModule.G_APK_VERSION_NAME as the first-launch version.
		HttpsConfig.init(Util.getApplicationContext(), DataModule.G_APP_HTTPS_CER_NAME, DataModule.G_ENABLE_CHECK_CER, DataModule.G_APP_HTTP_CACHE_SIZE_MB);

		RequestConfig.setResponseHandler(new HttpResponseHandler());

		NetRequest.init(this);

		loadChannelInfo();

		ShareHelper.markInitialized();

		AnalysisUtil.renameUsingFile();
		//记录 是否进入过app
		recordEnterTimes();

		//视频播放器 初始化
		new VideoMan(this);

		try {
			// Checks three separate signals, and any exception from detection or the hook is
			// printed while startup continues.
			if(AppInfo.isHuaweiDevice() || RomUtils.isHuawei() || Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
				LoadedApkHuaWei.hookHuaWeiVerifier(this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void recordEnterTimes() {
		// 是否是第一次启动app
		boolean isFirstEnter = !Util.getDBHelper().hasKey(
				"key_is_first_enter_app");
		// The flag is true only when the key was absent, and writing it on every launch makes
		// later launches store false.
		Util.getDBHelper().putBoolean("key_is_first_enter_app",
				isFirstEnter);
		// 获取数据库中app首次启动时间的存值
		boolean isHasLastFirstEnterTime = Util.getDBHelper()
				.hasKey("key_fisrt_enter_time");
		// First launch time and first version are written once and never overwritten, while the
		// last-enter time below is refreshed on every launch.
		if (!isHasLastFirstEnterTime) { // 数据库中没有 初次登录时间存值
			Util.getDBHelper().putLong(
					"key_fisrt_enter_time",
					DateUtils.getTimestampFixed());
		}

		// 是否是获取过 初次启动app的存值，如没有，则存入数据库
		boolean isHasLastFisrtEnterVersion = Util.getDBHelper()
				.hasKey("key_is_fisrt_enter_version");
		if (!isHasLastFisrtEnterVersion) {
			Util.getDBHelper().putString(
					"key_is_fisrt_enter_version",
					DataModule.G_APK_VERSION_NAME);
		}
		// 获取最近一次登录时间,并存值
		Util.getDBHelper().putLong(
				"key_last_enter_time",
				DateUtils.getTimestampFixed());
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		// Runs before onCreate and turns off the XG push SDK's automatic initialization.
		XGPushConfig.setAutoInit(false);//不自动初始化
	}

	public StockService.LocalBinder getStockService() {
		return stockService;
	}

	public void setStockService(StockService.LocalBinder stockService) {
		this.stockService = stockService;
	}




	@Override
	public void onCreate() {
		// Set before super.onCreate and before the process check, so it applies in every process.
		BootAdManager.lastShowTime = System.currentTimeMillis();
		Logger.debug("sky boot EMApplication onCreate");
		super.onCreate();
		// All further setup runs only in the main process.
		if(AppUtil.isMainProcess(this)) {
			instance = this;
			ActivityTracker.INSTANCE.register(this);
			initOnMainProcess();
		}
	}

	@Override
	public void onTerminate() {
		// Releases the StockDbManager singleton before the framework teardown.
		StockDbManager.getInstance().release();
		super.onTerminate();
	}
}
