/*
 * Static helpers used across the app: they rewrite web URLs (login token, theme css parameter,
 * qidian_ex parameters), encrypt strings, download and install an APK, parse network bodies into
 * RxJava Observables, work out pixel offsets for the quote chart screens, and check emptiness or
 * length of many container types without failing on null. The chart methods build on
 * getQuotePortChartHeight and on DataModule.SCREEN_WIDTH and SCREEN_HEIGHT, which
 * initScreenSupport fills while either is still zero. getDBHelper lazily creates one shared
 * DBHelper and moves the default SharedPreferences into it on first use. Many methods return the
 * input unchanged, null, zero or a default rather than throwing.
 */
package cn.galvizo.acg.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ObservableField;

import app.datepicker.DialogHelper;
import app.datepicker.LoadingDialog;
import lib.common.core.base.db.DBHelper;
import app.logging.Logger;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.FileDownloader;
import app.net.request.ResponseInfo;
import app.util.AppInfo;
import core.base.utils.system.pkg.AppInstallChecker;
import lib.common.core.base.util.crypto.CryptoKeys;
import lib.common.core.base.util.crypto.CryptoUtil;

import cn.galvizo.acg.act.debug.DebugFlags;
import cn.galvizo.acg.act.main.MainAct;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.data.protocol.webapi.WebResponse;
import cn.galvizo.acg.helper.JniSoUpdater;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.emstock.EMApplication;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.protobuf.nano.MessageNano;
import com.jakewharton.rxbinding2.view.RxView;

import okhttp3.HttpUrl;

import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;

public class Util {

    /**
     * Store name of the shared DBHelper created by getDBHelper(); the default SharedPreferences
     * are migrated into it on first use.
     */
    public static final String SP_NAME = "db_global";
    /**
     * 图片格式
     */
    public static final String FORMAT_PNG = "png";
    /**
     * Lazily created, shared instance; stays null until the first getDBHelper() call and is then
     * reused for the life of the process.
     */
    private static DBHelper mDbHelper;

    /**
     * Adds four qidian_ex query parameters: a fixed source tag, a channel and version string, the
     * current user id and the hardware fingerprint without version. setQueryParameter replaces any
     * existing value of the same name, so running this twice on a URL leaves one copy of each. A
     * URL OkHttp cannot parse is returned unchanged.
     */
    public static String addQiDianExValue4Url(String url) {
        HttpUrl httpUrlEx = HttpUrl.parse(url);
        if (httpUrlEx == null) {
            return url;
        }
        HttpUrl.Builder builder = httpUrlEx.newBuilder();

        builder.setQueryParameter("qidian_ex1", "APP");
        builder.setQueryParameter("qidian_ex2", "28-android-" + DataModule.G_APK_CHANEL + "-v" + DataModule.G_APK_VERSION_NAME + "-web");
        // Appending an empty string turns the uid into text whatever its type, so a null uid
        // becomes the word null.
        builder.setQueryParameter("qidian_ex3", User.getInstance().getUid() + "");
        // Passing false asks for the fingerprint variant without the version part, unlike the
        // no-argument getHardwareFingerprint().
        builder.setQueryParameter("qidian_ex4", getHardwareFingerprint(false));

        return builder.build().toString();
    }

    /**
     * 给当前URL地址，按当前全局皮肤来重写URL地址
     *
     * @param url
     */
    public static String applyTheme4Url(String url) {
        // Empty, null and non-http(s) values such as app schemes or file paths are returned
        // untouched, so callers can pass any link through here.
        if (isEmpty(url)) {
            return url;
        }

        if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
            return url;
        }

        String themeFlag = ThemeUtil.getTheme().getThemeFlag();
        HttpUrl httpUrlEx = HttpUrl.parse(url);
        if (httpUrlEx == null) {
            return url;
        }
        HttpUrl.Builder builder = httpUrlEx.newBuilder();
        // Theme id 1 removes every css parameter so the page gets its default look; any other
        // theme sets css to the theme flag, replacing an older css value left on the URL.
        if (ThemeUtil.getTheme().getThemeId() == 1)//主题1为默认值，不带css参数
            builder.removeAllQueryParameters("css");
        else
            builder.setQueryParameter("css", themeFlag);

        return builder.build().toString();
    }

    /**
     * Sets the window alpha to bgcolor and turns on FLAG_DIM_BEHIND. The Float is auto-unboxed
     * into the float alpha field, so passing null throws NullPointerException.
     */
    public static void darkenBackground(Activity act, Float bgcolor) {
        WindowManager.LayoutParams attributes = act.getWindow().getAttributes();
        attributes.alpha = bgcolor;
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        act.getWindow().setAttributes(attributes);
    }

    /**
     * 解密
     */
    public static String decrypt(String src) {
        // Empty or null input gives null, not an empty string, so callers must handle null.
        if (TextUtils.isEmpty(src)) {
            return null;
        } else {
            return CryptoUtil.decrypt(src, CryptoKeys.DEFAULT_KEY);
        }
    }

    /**
     * 封装下载和安装APK的逻辑，如果文件已存在且非空则直接安装，否则删除后重新下载
     *
     * @param context 上下文
     * @param apkName 文件名
     */
    @SuppressLint("CheckResult")
    public static void downloadAndInstallApk(final Context context, final String url, final String apkName) {
        // The target path is built by plain concatenation (dir + apkName), so the directory path
        // must already end with a separator for the file to land inside it.
        final String dir = EMFileUtils.getTempSaveDirPath();
        if (dir == null) {
            DialogHelper.showToast("手机存储暂不可用，请检查手机状态");
            return;
        }

        final File file = new File(dir + apkName);
        // A non-empty file left from an earlier download is installed at once without checking it
        // is complete; a zero-length file is deleted so the download below starts clean.
        if (file.exists()) {
            if (file.length() > 0) {
                AppInstallChecker.installApk(getApplicationContext(), file.getAbsolutePath());
                return;
            } else {
                file.delete();
            }
        }

        FileDownloader.download(url, dir, apkName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlowableSubscriber<ResponseInfo>() {
                    boolean success = false;
                    boolean canceled = false;

                    @Override
                    public void onSubscribe(Subscription s) {
                        showLoadingDialog();
                        // Requests Long.MAX_VALUE, which in Reactive Streams means unbounded
                        // demand, so every progress update is delivered without further requests.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ResponseInfo info) {
                        // Progress percent is getTimestamp() times 100 divided by getSize(); for
                        // example 512 of 2048 gives 25. It is only logged.
                        long percent = info.getTimestamp() * 100L / info.getSize();
                        // success is recomputed on each event, so only the last event counts: it
                        // must report getTimestamp() equal to getSize() and isCached() true for
                        // the install to run.
                        success = (info.getTimestamp() == info.getSize()) && info.isCached();
                        Logger.debug("下载 " + url + ": 进度" + percent + "%");
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        Logger.debug("下载文件出错。");
                        // On error the partial file is deleted so the next call does not find a
                        // file and install it.
                        file.delete();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // canceled is set only by the loading dialog's cancel callback; after a
                        // cancel the download result is ignored and neither install nor delete
                        // runs.
                        if (!canceled) {
                            if (success) {
                                AppInstallChecker.installApk(context, dir + apkName);
                            } else {
                                Logger.debug("下载失败。");
                                file.delete();
                            }
                        }
                        // The dialog is dismissed on every completion path, including cancel and
                        // failure.
                        dismissLoadingDialog();
                    }

                    private void showLoadingDialog() {
                        DialogHelper.showLoading(context, new LoadingDialog.CancelListener() {
                            @Override
                            public void onCancelProgressDia() {
                                canceled = true;
                            }
                        });
                    }

                    private void dismissLoadingDialog() {
                        DialogHelper.dismissLoading();
                    }
                });
    }

    /**
     * Reuses the view's existing Fresco hierarchy when it has one and only swaps its placeholder
     * and failure drawables; a new default hierarchy is built only when the view has none. The
     * roundedCornerType argument is used as the placeholder drawable id.
     */
    private static void draweeImageLoader(SimpleDraweeView imgView, String url, final int roundedCornerType, final int noImgId) {
        if (imgView == null)
            return;
        GenericDraweeHierarchy hie = imgView.getHierarchy();
        if (hie == null) {
            hie = getDefaultDH(roundedCornerType, noImgId);
        } else {
            hie.setPlaceholderImage(ResUtil.getRDrawable(roundedCornerType));
            hie.setFailureImage(ResUtil.getRDrawable(noImgId));
        }

        imgView.setHierarchy(hie);

        //Fresco
        imgView.setImageURI(Uri.parse(url));
    }

    /**
     * 加密
     */
    public static String encrypt(String src) {
        // Null or empty input gives null. Otherwise the encrypted bytes are turned into one Base64
        // line (NO_WRAP, no line breaks); if CryptoUtil returns null, so does this method.
        if (TextUtils.isEmpty(src)) {
            return null;
        }

        byte[] enc = CryptoUtil.encrypt(src, CryptoKeys.DEFAULT_KEY);
        if (enc != null) {
            return Base64.encodeToString(enc, Base64.NO_WRAP);
        }
        return null;
    }

    /**
     * 退出应用
     *
     * @param context 上下文
     */
    public static void exitApp(Context context) {
        // Nothing is finished here: FLAG_ACTIVITY_CLEAR_TOP removes the activities above an
        // existing MainAct in the task, and the exit_app extra carries the request to MainAct.
        Intent startMain = new Intent(context, MainAct.class);
        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startMain.putExtra("exit_app", true);
        context.startActivity(startMain);
    }

    /**
     * Prepares a link for opening in a page. Non-http(s) and unparseable URLs come back unchanged.
     */
    public static String formatHttpUrl(String url) {
        if (isEmpty(url)) {
            return url;
        }

        if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
            return url;
        }

        //无法解析的URL地址原样返回
        HttpUrl parsedUrl = HttpUrl.parse(url);

        if (parsedUrl == null) {
            return url;
        }

        String jumpUrl = url;

        // The check ignores case, so QIDIAN=TRUE also matches. Those URLs get only the qidian_ex
        // parameters; all others get the token and then the theme parameter, and never the qidian
        // ones.
        if (jumpUrl.toLowerCase().contains("qidian=true")) {
            jumpUrl = addQiDianExValue4Url(jumpUrl);
        } else {
            jumpUrl = URLUtils.addTokenToUrl(jumpUrl);
            //将主题标签附加到 H5 地址上
            jumpUrl = applyTheme4Url(jumpUrl);
        }

        return jumpUrl;
    }

    /**
     * For ellipsize html, example:
     * int maxLength = n;
     * String text = Util.isEmpty(body) ? "" : body.substring(0, Math.min(body.length(), maxLength));
     * if(text.length() >= maxLength)
     * text = text + "...";
     * mDescribe.setText(Util.fromHtml(text));
     */
    public static Spanned fromHtml(String text) {
        // Null becomes an empty string so a TextView can always take the result;
        // FROM_HTML_MODE_LEGACY separates block elements with blank lines.
        return HtmlCompat.fromHtml(text == null ? "" : text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * A/B测试状态
     *
     * @return 0:默认效果 1:A效果 2:B效果
     */
    public static int getABTestState(String chanel) {
        // The fingerprint is read before the channel test, so it is fetched even when the result
        // will be 0.
        String hardwareFingerprint = getHardwareFingerprint();
        // True when the fingerprint's last character has an even char code, for example a trailing
        // '4' (code 52) or 'b' (code 98); an empty fingerprint gives false and so group 2.
        boolean hardware_odd = isNotEmpty(hardwareFingerprint) && (hardwareFingerprint.charAt(hardwareFingerprint.length() - 1) % 2 == 0);
        // A non-null channel that differs from the build's channel gives 0; a null channel applies
        // the test to every build.
        if (chanel != null && !chanel.equals(DataModule.G_APK_CHANEL))
            return 0;

        return hardware_odd ? 1 : 2;
    }

    public static String getAppName() {
        Context context = EMApplication.getInstance();
        // Reads the label through its resource id, so this works only when the manifest label is a
        // string resource; a literal label leaves labelRes as 0.
        int stringId = context.getApplicationInfo().labelRes;
        Resources resources = context.getResources();
        return resources.getString(stringId);
    }

    public static Context getApplicationContext() {
        return EMApplication.getInstance().getApplicationContext();
    }


    /**
     * Bundle 中的 String 类型强制转 Int 类型
     */
    public static int getBundleIntCompat(Bundle bundle, String key) {
        // Supports a value stored either as an int or as a numeric string. getInt gives 0 when the
        // stored value is a String, and getString gives null when it is an int, so the string
        // branch runs only for non-empty string values. A missing key or null bundle gives 0.
        int value = 0;

        if (null != bundle && bundle.containsKey(key)) {
            value = bundle.getInt(key);
            if (!TextUtils.isEmpty(bundle.getString(key))) {
                value = DataUtils.convertToInt(bundle.getString(key));
            }
        }
        return value;
    }

    public static DBHelper getDBHelper() {
        // Runs on the first call only. The default SharedPreferences are copied into the new
        // helper and then cleared; the copy must come first or the old values would be lost.
        // commit() writes the clear synchronously before the helper is returned.
        if (mDbHelper == null) {
            mDbHelper = new DBHelper(EMApplication.getInstance().getApplicationContext(), SP_NAME);
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Util.getApplicationContext());
            //将原先数据都保存在默认的SP名内容进行转存
            mDbHelper.migrateFrom(sp);
            sp.edit().clear().commit();
        }

        return mDbHelper;
    }

    private static GenericDraweeHierarchy getDefaultDH(final int roundedCornerType, final int noImgId) {
        //Fresco
        return new GenericDraweeHierarchyBuilder(ResUtil.getRes())
                .setPlaceholderImage(ResUtil.getRDrawable(roundedCornerType))
                .setFailureImage(ResUtil.getRDrawable(noImgId))
                .build();
    }

    public static String getFileNameOfUrl(String url) {
        String filename = "";
        if (url != null && url.trim().length() > 0) {
            int start = url.lastIndexOf("/") + 1;
            int end = url.lastIndexOf(".");
            end = end > start ? end : url.length();

            if (start > 0 && end > 0 && end > start) {
                filename = url.substring(start, end);
            }
        }
        return filename;
    }

    /**
     * Fingerprint variant with the version included; addQiDianExValue4Url uses the variant without
     * it.
     */
    public static String getHardwareFingerprint() {
        return getHardwareFingerprint(true);
    }

    /**
     * 生成 json格式字符串
     */
    public static String getJsonString(Object... s) {
        String result = "";
        if(s == null || s.length == 0 || s.length % 2 != 0){
            return result;
        }

        JSONObject jsonObject = new JSONObject();
        for(int i=0; i<s.length; i=i+2){
            jsonObject.put((String)s[i], s[i+1]);
        }

        result = jsonObject.toString();
        return result;
    }

    /**
     * Height of the K-line chart drawing area, minus the x-axis layer. Landscape uses
     * SCREEN_WIDTH, the short side, minus header and footer; portrait uses the portrait chart
     * height minus the indicator selector and tip bars.
     */
    private static int getKlinePageCharViewH(boolean isLandscape) {
        int offset = ResUtil.getRDimensionPixelSize(R.dimen.quote_xaxislayer_h);
        int landscapeH = DataModule.SCREEN_WIDTH - ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_header_h) - ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_footer_h);
        int portChartHeight = Util.getQuotePortChartHeight() - ResUtil.getRDimensionPixelSize(R.dimen.quote_indicator_set_h)
                - ResUtil.getRDimensionPixelSize(R.dimen.quote_kline_tip_h);
        int charViewH = isLandscape ? landscapeH : portChartHeight;

        return charViewH - offset;
    }

    /**
     * Gives the part of the chart height taken by the lower area, found from resource weights. For
     * example with weightInd 1, weightColumn 3 and a 800 px chart, ratio 0.25 gives 200 px. In
     * volume mode weightInd is the indicator weight plus the volume weight.
     */
    private static int getKlinePageIndAndVolHeight(boolean isLandscape, boolean isVol) {
        int weightColumn = ResUtil.getRInteger(isVol ? R.integer.quote_kline_column_vol_weight : R.integer.quote_kline_column_weight);
        int weightInd = isVol ? (ResUtil.getRInteger(R.integer.quote_kline_ind_vol_weight) + ResUtil.getRInteger(R.integer.quote_kline_vol_weight)) : (ResUtil.getRInteger(R.integer.quote_kline_ind_weight));
        float ratioInd = weightInd * 1f / (weightInd + weightColumn);
        return (int) (ratioInd * getKlinePageCharViewH(isLandscape));
    }

    private static int getKlinePageIndHeight(boolean isLandscape, boolean isVol) {
        int weightColumn = ResUtil.getRInteger(isVol ? R.integer.quote_kline_column_vol_weight : R.integer.quote_kline_column_weight);
        int weightInd = isVol ? (ResUtil.getRInteger(R.integer.quote_kline_ind_vol_weight) + ResUtil.getRInteger(R.integer.quote_kline_vol_weight)) : (ResUtil.getRInteger(R.integer.quote_kline_ind_weight));
        // Same denominator as getKlinePageIndAndVolHeight, but in volume mode the numerator is
        // only the indicator weight, so just the indicator panel is measured. For example ind_vol
        // 1, vol 1, column 2 gives 1/4 of the chart, while the combined height is 2/4.
        float ratioInd = (isVol ? ResUtil.getRInteger(R.integer.quote_kline_ind_vol_weight) : weightInd) * 1f / (weightInd + weightColumn);
        return (int) (ratioInd * getKlinePageCharViewH(isLandscape));
    }

    /**
     * 根据指标的高度，推算无指标时候的下端距
     */
    public static int getKlinePageNonsupportIndBottom(boolean isLandscape, boolean isVol) {
        // Half the indicator panel height minus 6 dp, which puts a view near the vertical middle
        // of that panel.
        return getKlinePageIndHeight(isLandscape, isVol) / 2 - ResUtil.dip2px(6);
    }

    /**
     * 根据指标的高度，推算无指标时候的下端距
     */
    public static int getKlinePageNonsupportIndBottom_sub(boolean isLandscape, boolean isVol) {
        // Same value as getKlinePageNonsupportIndBottom plus 50 raw pixels, which are not scaled
        // by density.
        return getKlinePageIndHeight(isLandscape, isVol) / 2 - ResUtil.dip2px(6) + 50;
    }

    public static int getKlinePageOprateBtnsBottom(boolean isLandscape, boolean isVol) {
        // Half the gap between the operate bar height and the x-axis layer height, then moved by
        // one pixel: one more in landscape, one less in portrait.
        int needOffset = (ResUtil.getRDimensionPixelSize(R.dimen.quote_operate_h) - ResUtil.getRDimensionPixelSize(R.dimen.quote_xaxislayer_h)) / 2;
        needOffset += isLandscape ? 1 : -1;//修正1像素的偏差
        return getKlinePageIndAndVolHeight(isLandscape, isVol) - needOffset;
    }

    /**
     * Multi-line text of version, channel, model, fingerprint and SDK level, one key:value pair
     * per line.
     */
    public static String getLogDeviceInfo() {
        return "VERSION_NAME:" + DataModule.G_APK_VERSION_NAME + "\nCHANEL:"
                + DataModule.G_APK_CHANEL + "\nModel:" + AppInfo.getInstance().model + "\nHardwareFingerprint:"
                + getHardwareFingerprint() + "\nSDKVer:" + AppInfo.getInstance().sdkVersion + "\nPLATFORM:android\nPRODUCT_ID:28\n";
    }

    /**
     * get the specified meta_data value
     *
     * @param userKey metaData key ,eg : <meta-data android:name="user_id" android:value=""/>
     * @return meta_data 的值，没有时返回 null
     */
    public static String getMetaValue(String userKey) {
        // A null key, a failed package lookup or a missing entry all give null. getString also
        // gives null for a meta-data value the manifest stored as a number or boolean.
        if (userKey == null)
            return null;

        Bundle metaData = null;
        try {
            ApplicationInfo info = EMApplication.getInstance().getPackageManager().getApplicationInfo(EMApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            if (null != info)
                metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return metaData != null ? metaData.getString(userKey) : null;
    }

    /**
     * Bottom offset of the operate buttons on the minute chart. Without volume the ratio stays 0,
     * so the result is minus the button padding. With volume, isPortVol gives the indicator weight
     * twice the share: weights 3 and 1 give 2/5 instead of 1/4 of the chart height.
     */
    public static int getMinutePageOprateBtnsBottom(boolean isLandscape, boolean isVol, boolean isPortVol, boolean isShowInfoBar) {

        int offset = ResUtil.getRDimensionPixelSize(R.dimen.quote_xaxislayer_h);
        float ratioZJJL = 0f;

        int headerH = ResUtil.getRDimensionPixelSize(R.dimen.quote_operate_h);

        int landscapeH = DataModule.SCREEN_WIDTH - ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_header_h) - ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_footer_h);
        int totalChartH = (isLandscape ? landscapeH : Util.getQuotePortChartHeight()) - offset;
        //需要把info区域的高度考虑在内
        if (isShowInfoBar) {
            totalChartH -= ResUtil.getRDimensionPixelSize(R.dimen.quote_minute_info_bar_h);
        }

        int weightMinute2 = ResUtil.getRInteger(R.integer.quote_minute_line_weight2);
        int weightZJJL = ResUtil.getRInteger(R.integer.quote_minute_ind_weight);
        if (isVol) {
            ratioZJJL = isPortVol ? (weightZJJL * 2f / (weightMinute2 + weightZJJL * 2f)) : (weightZJJL * 1f / (weightMinute2 + weightZJJL * 1f));
        }

        // In volume mode the buttons are pulled up by half the gap between header and x-axis
        // heights plus 2 px, centring them on the border of the indicator area.
        return (int) (ratioZJJL * totalChartH) - (isVol ? ((headerH - offset) / 2 + 2) : ResUtil.getRDimensionPixelSize(R.dimen.quote_opreate_btns_padding));
    }

    /**
     * Offset that centres a view of the given dp height in the part of the minute chart under the
     * indicator area, counted from the x-axis layer. For example totalChartH 600, indH 150 and a
     * 40 px view give 150 + (225 - 20) = 355, plus offset.
     */
    public static int getMinutePageSuspensionBottom(boolean isLandscape, boolean isVol, int height) {
        int offset = ResUtil.getRDimensionPixelSize(R.dimen.quote_xaxislayer_h);

        int landscapeH = DataModule.SCREEN_WIDTH - ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_header_h) - ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_footer_h);
        int totalChartH = (isLandscape ? landscapeH : Util.getQuotePortChartHeight()) - offset;

        int weightMinute2 = ResUtil.getRInteger(R.integer.quote_minute_line_weight2);
        int weightZJJL = ResUtil.getRInteger(R.integer.quote_minute_ind_weight);

        // Without volume the indicator area is 0 px, so the view is centred in the whole chart.
        int indH = (int) (totalChartH * (isVol ? (weightZJJL * 1f / (weightMinute2 + weightZJJL)) : 0f));
        int bottomHeight = totalChartH - indH;

        int offset2 = indH + ((bottomHeight / 2 - ResUtil.dip2px(height) / 2));
        return offset + offset2;
    }

    /**
     * Top of the indicator area of the minute chart, counted from the x-axis layer. It uses the
     * same ratios as getMinutePageOprateBtnsBottom, so the two values stay aligned for the same
     * flags.
     */
    public static int getMinutePageZJJLBottom(boolean isLandscape, boolean isVol, boolean isPortVol, boolean isShowInfoBar) {

        int offset = ResUtil.getRDimensionPixelSize(R.dimen.quote_xaxislayer_h);
        float ratioZJJL = 0f;

        int landscapeH = DataModule.SCREEN_WIDTH - ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_header_h) - ResUtil.getRDimensionPixelSize(R.dimen.quote_landscape_footer_h);
        int totalChartH = (isLandscape ? landscapeH : Util.getQuotePortChartHeight()) - offset;
        //需要把info区域的高度考虑在内
        if (isShowInfoBar)
            totalChartH -= ResUtil.getRDimensionPixelSize(R.dimen.quote_minute_info_bar_h);

        int weightMinute2 = ResUtil.getRInteger(R.integer.quote_minute_line_weight2);
        int weightZJJL = ResUtil.getRInteger(R.integer.quote_minute_ind_weight);
        if (isVol) {
            ratioZJJL = isPortVol ? (weightZJJL * 2f / (weightMinute2 + weightZJJL * 2f)) : (weightZJJL * 1f / (weightMinute2 + weightZJJL * 1f));
        }

        return (int) (ratioZJJL * totalChartH) + offset;
    }

    /**
     * At least the quote_char_h size, and taller on big screens. For example a 2000 px screen with
     * ratio 0.4 gives 800 px unless the dimension is larger. A screen height of 0 leaves just the
     * dimension value.
     */
    public static int getQuotePortChartHeight() {
        int charHeight = ResUtil.getRDimensionPixelSize(R.dimen.quote_char_h);
        int char2ScreenHeight = Math.round(DataModule.SCREEN_HEIGHT * DataModule.QUOTE_PORT_CHART_HEIGHT_RATION);
        return Math.max(charHeight, char2ScreenHeight);
    }

    public static int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            // Looks up the framework dimension by name; if the platform does not define it, the id
            // is 0 and the result stays 0.
            int resourceId = ResUtil.getRes().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = ResUtil.getRDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * 获取View的Tag，不会抛出异常
     */
    public static Object getViewTag(View v) {
        // Null view gives null; any exception from getTag is logged and also gives null.
        if (v == null)
            return null;
        try {
            return v.getTag();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 初始化屏的宽高
     */
    public static void initScreenSupport(Activity activity) {
        // Runs only while either size is still 0, so later calls, even after rotation, keep the
        // first values.
        if (activity != null && (DataModule.SCREEN_WIDTH == 0 || DataModule.SCREEN_HEIGHT == 0)) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int h = dm.heightPixels;
            int w = dm.widthPixels;

            // Width always holds the shorter side and height the longer one, whatever the current
            // orientation. A 1920x1080 landscape display stores width 1080 and height 1920, which
            // is why the chart methods use SCREEN_WIDTH as the landscape height.
            if (h > w) {
                DataModule.SCREEN_WIDTH = w;
                DataModule.SCREEN_HEIGHT = h;
            } else {
                DataModule.SCREEN_WIDTH = h;
                DataModule.SCREEN_HEIGHT = w;
            }

            Logger.debug("device w:" + DataModule.SCREEN_WIDTH + ", h:" + DataModule.SCREEN_HEIGHT);
        }
    }

    /**
     * 检查字符序列是否可以编码为指定的字符集
     */
    public static boolean isCharset(CharSequence cs, String charsetName) {
        // An unknown or illegal charset name throws from Charset.forName instead of returning
        // false.
        return Charset.forName(charsetName).newEncoder().canEncode(cs);
    }

    public static boolean isDebug() {
        return DataModule.G_USER_DEBUG;
    }

    /**
     * eg:
     * null => true
     * "" => true;
     * new int[]{} => true;
     * Collections.emptyList() => true;
     * new HashMap() => true;
     * 支持 ObservableField 嵌套判断
     */
    public static boolean isEmpty(Object obj) {
        // Order matters: strings and arrays are tested before collections, and ObservableField is
        // unwrapped by recursion, so a field holding an empty list counts as empty. Any type not
        // listed counts as non-empty.
        if (obj == null) {
            return true;
        }

        if (obj instanceof CharSequence) {
            return TextUtils.isEmpty((CharSequence) obj);
        }

        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }

        // else
        if (obj instanceof SimpleArrayMap) {
            return ((SimpleArrayMap<?, ?>) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() == 0;
        }
        if (obj instanceof SparseBooleanArray) {
            return ((SparseBooleanArray) obj).size() == 0;
        }
        if (obj instanceof SparseIntArray) {
            return ((SparseIntArray) obj).size() == 0;
        }
        // The API level checks keep the class test off platforms where that framework class does
        // not exist: SparseLongArray needs API 18 and android.util.LongSparseArray needs API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (obj instanceof SparseLongArray) {
                return ((SparseLongArray) obj).size() == 0;
            }
        }
        if (obj instanceof LongSparseArray) {
            return ((LongSparseArray<?>) obj).size() == 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (obj instanceof android.util.LongSparseArray) {
                return ((android.util.LongSparseArray<?>) obj).size() == 0;
            }
        }

        if (obj instanceof ObservableField) {
            return isEmpty(((ObservableField<?>) obj).get());
        }

        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean isScreenPortrait() {
        Configuration configuration = getApplicationContext().getResources().getConfiguration();
        boolean isPortrait = false;
        // Only ORIENTATION_PORTRAIT gives true; landscape, square and undefined all give false.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isPortrait = true;
        }
        return isPortrait;
    }

    /**
     * 判断 pageClass 是否为顶级 Page 类
     *
     * @param pageClass
     * @return true: 当前类为界面实例堆栈顶视图
     */
    public static boolean isTopFragment(BindingPageImpl page, Class<? extends Page> pageClass) {
        // Compares exact classes, so a subclass of pageClass on top gives false. Null arguments, a
        // missing activity or top fragment, and any exception all give false.
        boolean isTopFragment = false;
        try {
            if (null != page && null != pageClass) {
                if (null != page.getEMActivity() && null != page.getEMActivity().getTopFragment())
                    isTopFragment = pageClass.equals(page.getEMActivity().getTopFragment().getClass());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTopFragment;
    }

    /**
     * 扩展Object的长度
     * eg:
     * null => -1
     * int[]{} => 0;
     * new HashMap() => 0;
     */
    public static int lengthEx(Object obj) {
        // Null and unsupported types both give -1, so -1 cannot tell them apart. Unlike isEmpty,
        // an ObservableField is not unwrapped and gives -1.
        if (obj == null) {
            return -1;
        }

        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length();
        }

        if (obj.getClass().isArray()) {
            return Array.getLength(obj);
        }

        if (obj instanceof Collection) {
            return ((Collection<?>) obj).size();
        }

        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).size();
        }

        // else
        if (obj instanceof SimpleArrayMap) {
            return ((SimpleArrayMap<?, ?>) obj).size();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size();
        }
        if (obj instanceof SparseBooleanArray) {
            return ((SparseBooleanArray) obj).size();
        }
        if (obj instanceof SparseIntArray) {
            return ((SparseIntArray) obj).size();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (obj instanceof SparseLongArray) {
                return ((SparseLongArray) obj).size();
            }
        }
        if (obj instanceof LongSparseArray) {
            return ((LongSparseArray<?>) obj).size();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (obj instanceof android.util.LongSparseArray) {
                return ((android.util.LongSparseArray<?>) obj).size();
            }
        }

        return -1;
    }

    public static void loadEMSo(String soName) {
        if (TextUtils.isEmpty(soName))
            return;

        // When DataModule.G_ENABLE_LOAD_SO_EX is on, JniSoUpdater is asked to handle lib<name>.so
        // first. If it returns false, or the flag is off, the packaged library is loaded by its
        // short name. A load failure there throws UnsatisfiedLinkError, which is not caught.
        boolean loadEx = false;
        if (DataModule.G_ENABLE_LOAD_SO_EX) {
            loadEx = JniSoUpdater.checkJniLib(getApplicationContext(), "lib" + soName + ".so");
            Logger.debug("sky", "loadEMSo:", soName, "->", loadEx);
        }

        if (!loadEx) {
            System.loadLibrary(soName);
        }
    }

    /**
     * 解析失败时返回默认值
     *
     * @param input:
     * @param defalt:
     * @return
     */
    public static int parseInt(String input, int defalt) {
        // Null, blank, non-numeric and out-of-range input all give the default; for example "12a"
        // or "3000000000" return defalt.
        int result = defalt;
        try {
            result = Integer.parseInt(input);
        } catch (Exception e) {
            // 解析失败，使用默认值
        }
        return result;
    }

    /**
     * Parses the body as a Base_Response and, when its result code is 0, merges the detail bytes
     * into a new instance of aClass, which needs a public no-argument constructor. A non-zero code
     * or any exception gives an error Observable with ApiException code -200001.
     */
    public static <T extends MessageNano> Observable<T> parsePbResponse(ApiRequest request, Class<T> aClass) {
        try {
            BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(request.getBody());
            if (response.result.getCode() == 0) {
                T result = aClass.newInstance();
                return Observable.just(MessageNano.mergeFrom(result, response.detail.b()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.error(new ApiException(-200001, "parse pb error"));
    }

    /**
     * 使用自定义的 StockInfo 反序列化器解析
     */
    public static <T extends WebResponse> Observable<T> parseWebResponse(ApiRequest apiRequest, final Class<T> aClass) {
        // The body bytes are decoded with the platform default charset.
        String json = new String(apiRequest.getBody());
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(
                        StockInfo.class,
                        new JsonDeserializer<StockInfo>() {
                            @Override
                            public StockInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                                // A plain Gson without this adapter is used so the StockInfo is
                                // read by normal field binding; deserializing through the context
                                // would call this same adapter again. createGoods() then runs on
                                // every StockInfo in the response, including nested ones.
                                Gson plainGson = new Gson();

                                StockInfo stockInfo = plainGson.fromJson(json, StockInfo.class);
                                stockInfo.createGoods();
                                return stockInfo;
                            }
                        })
                .create();
        T result = gson.fromJson(json, aClass);
        // Code 0 emits the parsed object; any other code becomes an error naming the target class.
        if (result.result.code == 0)
            return Observable.just(result);
        else
            return Observable.error(new ApiException(-200001, "parseWebResponse err:" + aClass.getName()));
    }

    /**
     * 使用 fastjson 解析
     */
    public static <T extends WebResponse> Observable<T> parseWebResponseByFastJson(ApiRequest apiRequest, final Class<T> aClass) {
        // Unlike parseWebResponse, the result code is not checked and no StockInfo post-processing
        // runs, so callers must inspect result themselves.
        String json = new String(apiRequest.getBody());

        T result = JSON.parseObject(json, aClass);

        return Observable.just(result);
    }

    /**
     * 回收View背景中的Bitmap
     */
    @SuppressWarnings("deprecation")
    public static void recycleViewBackgroundBitmap(View view) {
        if (view == null) {
            return;
        }
        // Only a BitmapDrawable background has its bitmap recycled; for other drawables the cast
        // fails and only the drawable's callback is cleared.
        if (view.getBackground() != null) {
            try {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) view.getBackground();
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (ClassCastException e) {
                view.getBackground().setCallback(null);
            }
        }
    }

    public static void sendBroadcast(Intent intent) {
        // Sent through the application context so callers need no Activity reference.
        Util.getApplicationContext().sendBroadcast(intent);
    }

    public static void setIsFullScreen(Activity activity, boolean isFullScreen) {
        if (isFullScreen) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        else {
            // 取消 FLAG_FULLSCREEN 标志
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            // Clearing the bit in the attributes and writing them back removes fullscreen;
            // FLAG_LAYOUT_NO_LIMITS is also cleared so content no longer runs under the system
            // bars.
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attrs);
            // 同时清除 FLAG_LAYOUT_NO_LIMITS
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    public static void showHealthCheckMsg(String msg) {
        //仅在调试模式且渠道为999999时，在主线程提示
        if (isNotEmpty(msg) && (DebugFlags.isUserDebug()) && "999999".equals(DataModule.G_APK_CHANEL)) {
            // A call from a background thread returns silently rather than trying to show a toast.
            if (Looper.myLooper() != Looper.getMainLooper()){
                return;
            }
            DialogHelper.showToast(msg);
        }
    }

    /**
     * throttleFirst passes the first click of each window of l milliseconds and drops the rest, so
     * with 500 ms a double tap fires the listener once. Clicks are delivered on the main thread.
     */
    @SuppressLint("CheckResult")
    public static void singleClick(final View v, final View.OnClickListener listener, long l) {
        RxView.clicks(v)
                .throttleFirst(l, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseObserver<Object>() {
                            @Override
                            public void onNext(Object o) {
                                listener.onClick(v);
                            }
                        });
    }

    /**
     * unsigned int convert to long
     */
    public static long uint2long(int s) {
        // A negative int is read as its 32-bit unsigned value by parsing its hex form: -1 becomes
        // FFFFFFFF, giving 4294967295. Non-negative values are simply widened.
        return s >= 0 ? (long) s : Long.valueOf(Integer.toHexString(s).toUpperCase(), 16);
    }

    /**
     * 获取硬件指纹码
     */
    public static String getHardwareFingerprint(boolean includeVersion) {
        // The fingerprint is generated from the app storage path and the context; includeVersion
        // chooses whether the version is part of it.
        return AppInfo.generateFingerprint(EMFileUtils.getEMAPPStoragePath(),
                getApplicationContext(), includeVersion);
    }

    /**
     * 点击某个View一次后,我们应该在一定时间内忽略用户多次点击的响应处理,以免打开多个同样的界面
     */
    @SuppressLint("CheckResult")
    public static void singleClick(final View view, final View.OnClickListener listener) {
        Util.singleClick(view, listener, 500);
    }

    /**
     * @param dbName 指定sp的名字
     */
    public static DBHelper getDBHelper(String dbName) {
        // Builds a new helper on every call with no caching or migration, unlike the no-argument
        // getDBHelper().
        return new DBHelper(EMApplication.getInstance().getApplicationContext(), dbName);
    }
}
