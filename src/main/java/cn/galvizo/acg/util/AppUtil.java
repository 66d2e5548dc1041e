/*
 * Static helpers for an Android app. They add a theme `css` parameter to web URLs, download an APK
 * into a temp directory and install it, restart `MainAct` to exit, and find the current process
 * name. They also measure the screen once, load native libraries, and compute pixel positions for
 * quote chart pages. The chart and layout methods all read `DataModule.SCREEN_WIDTH` and
 * `SCREEN_HEIGHT`, which `initScreenSupport` fills, so it must run before their results mean
 * anything. `isMainProcess` goes through `getProcessName`, which tries `getCurrentProcessName`
 * first and falls back to `ActivityManager`.
 */
package cn.galvizo.acg.util;

import okhttp3.HttpUrl;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.URLUtil;

import core.base.utils.system.pkg.AppInstallChecker;
import app.logging.Logger;
import app.net.request.FileDownloader;
import app.net.request.ResponseInfo;
import app.datepicker.DialogHelper;
import app.datepicker.LoadingDialog;

import cn.galvizo.acg.act.debug.DebugFlags;
import cn.galvizo.acg.act.main.MainAct;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.helper.JniSoUpdater;
import cn.galvizo.ycstock.R;

import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtil {
    /**
     * Null, empty and non-http(s) URLs come back unchanged, as does any URL OkHttp cannot parse.
     * For theme id 1 every `css` parameter is removed; for other themes `setQueryParameter`
     * replaces all existing `css` values with the single theme flag, so `?css=a&css=b` ends with
     * one `css`.
     */
    public static String applyTheme4Url(String url) {
        if (Util.isEmpty(url) || !(URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))) {
            return url;
        }
        String theme = ThemeUtil.getTheme().getThemeFlag();

        HttpUrl urlEx = HttpUrl.parse(url);
        if (urlEx == null) {
            return url;
        }

        HttpUrl.Builder builder = urlEx.newBuilder();
        if (ThemeUtil.getTheme().getThemeId() == 1) {
            builder.removeAllQueryParameters("css");
        } else {
            builder.setQueryParameter("css", theme);
        }
        return builder.build().toString();
    }

    /**
     * A non-empty file already at the target path is installed at once with no download; a
     * zero-length one is deleted and fetched again. Progress arrives on the main thread, and a
     * loading dialog is shown from subscription until error or completion.
     */
    public static void downloadAndInstallApk(final Context context,
                                             final String url, final String fileName) {
        final String dir = EMFileUtils.getTempSaveDirPath();
        if (dir == null) {
            DialogHelper.showToast("手机存储暂不可用，请检查手机状态");
            return;
        }

        final File file = new File(dir + fileName);
        // Canonical paths are compared, so a name such as `../x.apk` that resolves outside the
        // temp directory is rejected, as is an empty name.
        if (Util.isEmpty(fileName) || !isInsideDir(new File(dir), file)) {
            Logger.debug("下载文件名无效: " + fileName);
            return;
        }

        if (file.exists()) {
            if (file.length() > 0) {
                AppInstallChecker.install(Util.getApplicationContext(), file.getAbsolutePath());
                return;
            } else {
                file.delete();
            }
        }

        // `observeOn` moves every callback to the main thread, which the dialog and install calls
        // below run on.
        FileDownloader.download(url, dir, fileName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlowableSubscriber<ResponseInfo>() {
                    // `canceled` is set only by the dialog's cancel listener and is read only in
                    // `onComplete`, where it skips both install and delete.
                    boolean canceled = false;
                    boolean success = false;

                    private void dismissLoadingDialog() {
                        DialogHelper.dismissLoading();
                    }

                    private void showLoadingDialog() {
                        DialogHelper.showLoading(context, new LoadingDialog.CancelListener() {
                            @Override
                            public void onCancelProgressDia() {
                                canceled = true;
                            }
                        });
                    }

                    @Override
                    public void onSubscribe(Subscription s) {
                        showLoadingDialog();
                        // Unbounded demand lets every progress item through without further
                        // requests.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ResponseInfo responseInfo) {
                        // Multiplying by `100L` before dividing keeps integer division from
                        // truncating early; for example, 512 of 2048 gives `51200 / 2048 = 25`.
                        long percent = 100L * responseInfo.getTimestamp()
                                / responseInfo.getSize();
                        // Each item overwrites `success`, so only the last item before completion
                        // counts. It is true only when `getTimestamp` equals `getSize` and
                        // `isCached` is true.
                        success = (responseInfo.getTimestamp() == responseInfo.getSize()) ? (responseInfo.isCached()) : false;
                        Logger.debug("下载 " + url + ": 进度" + percent + "%");
                    }


                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Logger.debug("下载文件出错。");
                        // The partial file is removed; a non-empty leftover would otherwise be
                        // installed by the existing-file branch on the next call.
                        file.delete();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // After a cancel the file is neither installed nor deleted, so a later
                        // call with the same name installs it if it is non-empty.
                        if (!canceled) {
                            if (success) {
                                AppInstallChecker.install(context, dir + fileName);
                            } else {
                                Logger.debug("下载失败。");
                                file.delete();
                            }
                        }
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Canonical paths resolve `..` and symlinks. The prefix gets a trailing separator so base
     * `/a/b` does not match `/a/bc`, and the length check rejects the directory itself. Any
     * `IOException` yields false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.startsWith(prefix) && path.length() > prefix.length();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 启动 MainAct 并要求其退出应用
     */
    public static void exitApp(Context context) {
        Intent intent = new Intent(context, MainAct.class);
        // `CLEAR_TOP` finishes the activities above an existing `MainAct` in the task, so the
        // intent reaches that instance with the `exit_app` flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("exit_app", true);
        context.startActivity(intent);
    }

    /**
     * API 28 and later use the public `Application.getProcessName`. Older versions call hidden
     * static `ActivityThread` methods by reflection; below JELLY_BEAN_MR2 it asks
     * `currentPackageName`, which gives the package name. Any exception is printed and null is
     * returned, which `getProcessName` takes as the cue to fall back.
     */
    public static String getCurrentProcessName() {
        String processName = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                // 1)加载 ActivityThread 类
                Class<?> activityThread = Class
                        .forName("android.app.ActivityThread");

                // 2)通过反射调用方法获取当前进程名
                Method method = activityThread
                        .getDeclaredMethod(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? "currentProcessName"
                                : "currentPackageName");

                // 3)获取静态方法的调用结果
                processName = (String) method.invoke(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * Landscape height is `SCREEN_WIDTH`, the shorter screen side, minus the header and footer.
     * Portrait height is the portrait chart height minus the indicator-set and tip bars. Both then
     * lose the x-axis layer height. Both values are computed and one is picked.
     */
    private static int getKlinePageCharViewH(boolean isLand) {
        int xw = ResUtil.getRDimensionPixelSize(R.dimen.quote_xaxislayer_h);
        int h = DataModule.SCREEN_WIDTH - ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_header_h) -
                ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_footer_h);
        int portH = AppUtil.getQuotePortChartHeight() - ResUtil.getRDimensionPixelSize(R.dimen.quote_indicator_set_h) -
                ResUtil.getRDimensionPixelSize(R.dimen.quote_kline_tip_h);
        h = isLand ? h : portH;
        h = h - xw;
        return h;
    }

    /**
     * Takes the indicator plus volume share `icu / (icu + ccu)` of the chart view height. With
     * `icu` 1, `ccu` 3 and height 400, the result is `400 * 0.25 = 100`.
     */
    private static int getKlinePageIndAndVolHeight(boolean isLand, boolean hasVol) {
        int ccu = ResUtil.getRInteger(hasVol
                ? R.integer.quote_kline_column_vol_weight : R.integer.quote_kline_column_weight);
        int icu = hasVol ? (ResUtil.getRInteger(R.integer.quote_kline_ind_vol_weight)
                + ResUtil.getRInteger(R.integer.quote_kline_vol_weight)) :
                ResUtil.getRInteger(R.integer.quote_kline_ind_weight);

        float iw = icu * 1.0f / (icu + ccu);
        return (int)(getKlinePageCharViewH(isLand) * iw);
    }

    /**
     * Uses the same denominator as the indicator-plus-volume height, but with volume on the
     * numerator is only the indicator weight. With ind_vol 1, vol 1, column_vol 2 and height 400,
     * that gives `400 * 1/4 = 100`.
     */
    private static int getKlinePageIndHeight(boolean isLand, boolean hasVol) {
        int ccu = ResUtil.getRInteger(hasVol
                ? R.integer.quote_kline_column_vol_weight : R.integer.quote_kline_column_weight);
        int icu = hasVol ? (ResUtil.getRInteger(R.integer.quote_kline_ind_vol_weight)
                + ResUtil.getRInteger(R.integer.quote_kline_vol_weight)) :
                ResUtil.getRInteger(R.integer.quote_kline_ind_weight);

        float iw = (hasVol ? ResUtil.getRInteger(R.integer.quote_kline_ind_vol_weight) : icu) * 1.0f / (icu + ccu);
        return (int)(getKlinePageCharViewH(isLand) * iw);
    }

    public static int getKlinePageNonsupportIndBottom(boolean isLand, boolean hasVol){
        // Half the indicator pane height, less 6dp.
        return getKlinePageIndHeight(isLand, hasVol) / 2 - ResUtil.dip2px(6);
    }
    public static int getKlinePageNonsupportIndBottom_sub(boolean isLand, boolean hasVol){
        // Returns the same value as `getKlinePageNonsupportIndBottom` plus 50 pixels.
        return getKlinePageIndHeight(isLand, hasVol) / 2 - ResUtil.dip2px(6) + 50;
    }

    public static int getKlinePageOprateBtnsBottom(boolean isLand, boolean hasVol){
        int op = ResUtil.getRDimensionPixelSize(R.dimen.quote_operate_h);
        int xw = ResUtil.getRDimensionPixelSize(R.dimen.quote_xaxislayer_h);
        int topOffset = op - xw;
        // Half the gap between the operate bar and the x-axis layer, adjusted by +1 in landscape
        // and -1 in portrait. For example, `op` 40 and `xw` 20 give 11 in landscape.
        topOffset = topOffset / 2 + (isLand ? 1 : -1);
        return getKlinePageIndAndVolHeight(isLand, hasVol) - topOffset;
    }

    /**
     * Full-screen (`isFs`) mode also subtracts the info bar. Without an indicator `iw` is 0, so
     * the result is the negative button padding. With `enableExt` the indicator weight counts
     * twice: `lcu` 3, `icu` 1 and height 500 give `iw = 2/5` and `h1 = 200`.
     */
    public static int getMinutePageOprateBtnsBottom(boolean isLand, boolean hasInd ,boolean enableExt, boolean isFs){
        int xw = ResUtil.getRDimensionPixelSize(R.dimen.quote_xaxislayer_h);
        int op = ResUtil.getRDimensionPixelSize(R.dimen.quote_operate_h);

        int h = DataModule.SCREEN_WIDTH - ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_header_h) -
                ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_footer_h);
        h = isLand ? h : AppUtil.getQuotePortChartHeight();
        h = h - xw;
        if(isFs){
            h = h - ResUtil.getRDimensionPixelSize(R.dimen.quote_minute_info_bar_h );
        }

        int lcu = ResUtil.getRInteger(R.integer.quote_minute_line_weight2);
        int icu = ResUtil.getRInteger(R.integer.quote_minute_ind_weight);
        float iw = 0;
        if(hasInd){
            iw = enableExt ? 2.0f : 1.0f;
            iw = icu * iw / (lcu + (enableExt ? (icu * 2.0f) : icu));
        }
        int h1 = (int)(h * iw);
        int topOffset = hasInd ? ((op - xw) / 2 + 2) : ResUtil.getRDimensionPixelSize(R.dimen.quote_opreate_btns_padding);

        return h1 - topOffset;
    }

    /**
     * Uses the same indicator-height math as `getMinutePageOprateBtnsBottom` but adds the x-axis
     * height instead of subtracting an offset. Without an indicator the result is just `xw`.
     */
    public static int getMinutePageZJJLBottom(boolean isLand, boolean hasInd, boolean enableExt, boolean isFs){
        int xw = ResUtil.getRDimensionPixelSize(R.dimen.quote_xaxislayer_h);

        int h = DataModule.SCREEN_WIDTH - ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_header_h) -
                ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_footer_h);
        h = isLand ? h : AppUtil.getQuotePortChartHeight();
        h = h - xw;

        if(isFs){
            h = h - ResUtil.getRDimensionPixelSize(R.dimen.quote_minute_info_bar_h );
        }

        int lcu = ResUtil.getRInteger(R.integer.quote_minute_line_weight2);
        int icu = ResUtil.getRInteger(R.integer.quote_minute_ind_weight);
        float iw = 0;
        if(hasInd){
            iw = enableExt ? 2.0f : 1.0f;
            iw = icu * iw / (lcu + (enableExt ? (icu * 2.0f) : icu));
        }

        return (int)(h * iw) + xw;
    }

    /**
     * Centres a view `dp` tall in the area left after the indicator pane, measured from the x-axis
     * layer. `enableExt` and `isFs` play no part here. With `h` 600, `lcu` 2 and `icu` 1,
     * `iHeight` is 200 and the result is `xw + 200 + 200 - px(dp) / 2`.
     */
    public static int getMinutePageSuspensionBottom(boolean isLand, boolean hasInd, int dp){
        int xw = ResUtil.getRDimensionPixelSize(R.dimen.quote_xaxislayer_h);

        int h = DataModule.SCREEN_WIDTH - ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_header_h) -
                ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_footer_h);
        h = isLand ? h : AppUtil.getQuotePortChartHeight();
        h = h - xw;

        int lcu = ResUtil.getRInteger(R.integer.quote_minute_line_weight2);
        int icu = ResUtil.getRInteger(R.integer.quote_minute_ind_weight);
        float iw = 0f;
        if(hasInd){
            iw = icu * 1f / (lcu + icu);
        }

        int iHeight = (int)(h * iw);

        return  xw + iHeight + ((h - iHeight) / 2 - (ResUtil.dip2px(dp) / 2));
    }

    /**
     * 获取当前进程名
     */
    private static String getProcessName(Context context) {
        // Returns null when neither reflection nor a running-process entry with this pid and a
        // name is found.
        String processName = getCurrentProcessName();
        if (processName != null) {
            return processName;
        }
        ActivityManager am = ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE));
        // `getRunningAppProcesses` can return null, which is treated as no answer.
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == Process.myPid()) {
                if (info.processName != null) {
                    return info.processName.trim();
                }
            }
        }
        return null;
    }

    /**
     * Returns the fixed dimen whenever the ratio-based height is smaller, including while
     * `SCREEN_HEIGHT` is still 0.
     */
    public static int getQuotePortChartHeight() {
        return Math.max(ResUtil.getRDimensionPixelSize(R.dimen.quote_char_h),
                Math.round(DataModule.SCREEN_HEIGHT * DataModule.QUOTE_PORT_CHART_HEIGHT_RATION));
    }

    /**
     * 侦测屏幕大小尺寸
     */
    public static void initScreenSupport(Activity act) {
        if (act == null)
            return;
        // Metrics are taken only once; after both values are non-zero, later calls do nothing.
        if (DataModule.SCREEN_WIDTH != 0 && DataModule.SCREEN_HEIGHT != 0) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDeviceHeight = metrics.heightPixels;
        int mDeviceWidth = metrics.widthPixels;
        // The shorter side is always stored as width and the longer as height, whatever the
        // current orientation. Landscape layouts therefore use `SCREEN_WIDTH` as their vertical
        // space, and a square screen takes the else branch with equal values.
        if (mDeviceHeight > mDeviceWidth) {
            DataModule.SCREEN_WIDTH = mDeviceWidth;
            DataModule.SCREEN_HEIGHT = mDeviceHeight;
        } else {
            DataModule.SCREEN_WIDTH = mDeviceHeight;
            DataModule.SCREEN_HEIGHT = mDeviceWidth;
        }
        Logger.debug("device w:" + DataModule.SCREEN_WIDTH + ", h:"
                + DataModule.SCREEN_HEIGHT);
    }

    public static boolean isFirstEnterApp() {
        // 存在该记录说明用户使用过APP
        if (Util.getDBHelper().hasKey("g_key_15days_stockid")) {
            return false;
        }

        // 首次进入标记
        if (!Util.getDBHelper().getBoolean("key_is_first_enter_app", true)) {
            return false;
        }

        return true;
    }

    // 判断是否是主进程
    public static boolean isMainProcess(Context pContext) {
        String mainProcessName = pContext.getPackageName();
        String processName = getProcessName(pContext);
        // A process whose name cannot be determined is never treated as the main process.
        return processName != null && processName.equals(mainProcessName);
    }

    /**
     * 加载指定库
     */
    public static void loadEMSo(String soName) {
        if (TextUtils.isEmpty(soName)) {
            return;
        }
        boolean mIsLoaded = false;
        // When the external-load switch is on, `checkJniLib` is given the file name, for example
        // `foo` becomes `libfoo.so`. A true result means the library was handled there and the
        // bundled load is skipped.
        if (DataModule.G_ENABLE_LOAD_SO_EX) {
            mIsLoaded = JniSoUpdater.checkJniLib(Util.getApplicationContext(), "lib" + soName + ".so");
            Logger.debug("sky", "loadEMSo:", soName, "->", mIsLoaded);
        }
        if (!mIsLoaded) {
            // `System.loadLibrary` throws `UnsatisfiedLinkError` if the bundled library cannot be
            // found, and that error reaches the caller.
            System.loadLibrary(soName);
        }
    }

    public static void showHealthCheckMsg(String msg) {
        // 仅在调试开关打开且渠道为999999时提示
        if (Util.isNotEmpty(msg)
                && DebugFlags.isUserDebug()
                && "999999".equals(DataModule.G_APK_CHANEL)) {
            // 只在主线程显示提示
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Calls made off the main thread are dropped, not posted to it.
                return;
            }
            DialogHelper.showToast(msg);
        }
    }
}
