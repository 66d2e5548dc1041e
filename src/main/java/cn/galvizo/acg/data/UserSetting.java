/*
 * Keeps the user's quote-page display settings in public static fields, loads them from the
 * key-value store returned by Util.getDBHelper() and writes them back. init() runs a fixed
 * sequence: verUpdateCheck renames old indicator names in the stored list, initSwitch loads the
 * toggles, initCheckedIndList loads the chosen indicator list, checkIndSetting checks the current
 * main, sub and K-story indicators against that list and permissions, and initIndMap and
 * initOthers load parameters and refresh intervals. Each save method updates its static field and
 * then persists it, and several also record an analytics event.
 */
package cn.galvizo.acg.data;

import android.text.TextUtils;

import cn.galvizo.acg.act.quote.ind.IndicatorConfig;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 用户设置项的集中管理类
 *
 */

public class UserSetting {

    /**
     * Toggle fields hold one of these two ints, and the readers in this class only test for
     * equality with STATUS_OPEN.
     */
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_CLOSE = -1;

    public static final int CPX_STATUS_DEFAULT = STATUS_OPEN;
    public static final int MNCC_STATUS_DEFAULT = STATUS_OPEN;
    public static final int FORWARDRIGHT_STATUS_DEFAULT = STATUS_OPEN;

    public static final int ZGZD_STATUS_DEFAULT = STATUS_OPEN;
    public static final int TKQK_STATUS_DEFAULT = STATUS_CLOSE;
    public static final int SUB_INDCHART_STATUS_DEFAULT = STATUS_OPEN;


    //自定义指标状态
    public static final String KEY_CUSTOM_INDS = "key_custom_inds";
    //key
    private static final String KEY_FORWARDRIGHT_STATUS = "keyforwardrightstatus";
    /**
     * These three keys are used as complete store keys for the current main, sub and K-story
     * indicator; nothing is appended to them.
     */
    private static final String KEY_CUR_KLINE_IND = "keyCurInd_";
    private static final String KEY_CUR_KLINE_IND_SUB = "keyCurIndSub_";
    private static final String KEY_CUR_KLINE_IND_KSTORY = "keyCurIndStory_";
    private static final String KEY_IS_KLINE_OPERATE_EXPAND = "isKlineOperateExpand";
    private static final String KEY_CHECKED_IND_LIST_NEW = "keyCheckedIndList2";
    private static final String KEY_CPX_STATUS = "keyCpxStatus";
    private static final String KEY_CPX_BUTTON_IS_SHOW = "keyCpxButtonIsShow";
    private static final String KEY_MNCC_STATUS = "keyMnccStatus";
    private static final String KEY_ZGZD_STATUS = "keyZgzdStatus";
    private static final String KEY_TKQK_STATUS = "keyTkqkStatus";
    private static final String SUB_INDCHART_STATUS = "sub_indchart_status";

    public static final String KEY_KLINE_IND = "key_kline_ind";
    public static final String KEY_MINUTE_IND_HINT = "keyMinuteIndHint";
    public static final String KEY_HK_QUOTE_HINT = "keyHkQuoteHint";
    public static final String KEY_HK_AH_HINT = "keyHkAhHint";
    public static final String KEY_HK_HGT_SGT_HINT = "keyHkHgtSgtHint";
    public static final String KEY_SHOW_GUIDE = "keyShowGuide";
    public static final String KEY_HK_LIST_HINT = "keyHkListHint";

    public static final String KEY_LEARN_SYSTEM_HINT = "keyLearnSystemHint";

    // 模拟实盘 当日是否提示过
    public static final String KEY_SIMULATE_ALLOTMENT_HINT = "keySimulateAllotmentHintToday";

    public static final String KEY_LOG_COLLECT = "keyLogCollect";

    /**
     * The suffix is appended to the decimal form of an int code, so code 12 uses the key
     * "12_announcement".
     */
    private static final String KEY_MINUTE_ANNOUNCEMENT = "_announcement";
    private static final String KEY_MINUTE_TRANSACTION = "_transaction";

    // 默认指标配置
    private static String[] getDefaultInd() {
        // Starts with every main-chart name and adds the group indicators that pass the permission
        // check.
        List<String> list = new ArrayList<>();
        list.addAll(Arrays.asList(IndicatorConfig.mainChartIndNames));
        for (String ind : IndicatorConfig.groupIndNames) {
            if (IndicatorConfig.isPermitted(ind)) {
                list.add(ind);
            }
        }
        // The size only exceeds the main-chart count when at least one group indicator was
        // permitted; for example, with 2 main names and no permitted group name the size stays 2,
        // so the KDJ names are appended instead.
        if (list.size() > IndicatorConfig.mainChartIndNames.length) {
            return list.toArray(new String[list.size()]);
        }
        // 没有可用的权限指标时，补充普通指标
        list.addAll(Arrays.asList(IndicatorConfig.kdjNames));
        return list.toArray(new String[list.size()]);
    }

    // 临时变量区
    public static int cpxStatus = CPX_STATUS_DEFAULT;
    /**
     * Unlike the int toggles, this is a boolean, and isShowBS requires it together with an open
     * cpxStatus.
     */
    public static boolean CPXButtonIsShow = true;
    public static int mnccStatus = MNCC_STATUS_DEFAULT;
    public static int zgzdStatus = ZGZD_STATUS_DEFAULT;
    public static int tkqkStatus = TKQK_STATUS_DEFAULT;
    // 行情页 ---- 除复权
    public static int forwardRighStatus = FORWARDRIGHT_STATUS_DEFAULT;
    /**
     * 行情页 --- 指标副图个数
     */
    public static int subIndChartStatus = SUB_INDCHART_STATUS_DEFAULT;

    public static boolean isKlineOperateExpand = false;

    // 用户选中展示的指标及顺序 列表
    public static List<String> checkedIndList = new ArrayList<>();

    // 当前选中和显示的Kline主图指标及副图指标
    public static String curKlineInd = "";
    public static String curKlineIndSub = "";

    // 当前选中和K故事的指标，默认为成交量
    public static String curKlineIndKStory = "";

    // 当前选中和显示的Minute指标
    public static String curMinuteInd = "";

    // 用户设置的各指标参数，<indName,int[]>
    public static Map<String, int[]> indMap = new HashMap<>();

    // 指标名字修改，需要兼容旧的名字
    private static String VOL_OLD_NAME = "VOL";
    /**
     * Stored lists holding this name are rewritten to "龙腾活跃 " with a trailing space, which must
     * match getAllIndList exactly.
     */
    private static String LTHY_OLD_NAME = "龙腾活跃";

    /**
     * When true, checkIndSetting picks defaults as if the sub chart were open.
     */
    public static boolean isLandQuotePage = false;

    /**
     * 指标埋点 参数修改
     */
    private static void addAppendEventRecord(String key, int value) {
        // Builds a JSON argument with the setting name and its new status and records it as a
        // K-line append switch on the indicator-setting page.
        EventId eventId = EventId.getInstance();
        PageId pageId = PageId.getInstance();
        String appendArgs = AnalysisUtil.getJsonString("name", key, "status", value);
        AnalysisUtil.addEventRecord(eventId.Goods_SwitchKLineAppend, pageId.Goods_IndSetting, appendArgs);
    }

    /**
     * With filtered false every name is added; otherwise only names that
     * IndicatorConfig.isPermitted accepts are added.
     */
    private static void addIndToList(String name, List<String> list, boolean filtered) {
        if (!filtered) {// 全部
            list.add(name);
        } else if (IndicatorConfig.isPermitted(name)) {
            list.add(name);
        }
    }

    /**
     * 检查指标设置的合法性，不合法时使用默认值
     */
    public static void checkIndSetting() {
        // 对VIP指标的合法性检测和纠正，指标不合法时，使用默认值

        curKlineInd = Util.getDBHelper().getString(KEY_CUR_KLINE_IND, "");
        // Reads the stored value rather than the field, and falls back when the value is empty,
        // not permitted, or missing from checkedIndList; this needs checkedIndList loaded first,
        // or every stored value is rejected.
        if (Util.isEmpty(curKlineInd) || !IndicatorConfig.isPermitted(curKlineInd) ||
                checkedIndList.indexOf(curKlineInd) < 0) {
            // 当前指标 默认MACD
            if (subIndChartStatus == STATUS_OPEN || isLandQuotePage) {
                curKlineInd = "MACD";
            } else {
                // With the sub chart closed and not in landscape, volume is the default main
                // indicator instead of MACD.
                curKlineInd = "成交量";
            }
        }

        // 副图指标
        curKlineIndSub = Util.getDBHelper().getString(KEY_CUR_KLINE_IND_SUB, "");
        // The fallback only applies when the sub chart is open or the page is landscape; otherwise
        // the field keeps whatever was read, including "".
        if (Util.isEmpty(curKlineIndSub) || !IndicatorConfig.isPermitted(curKlineIndSub) || checkedIndList.indexOf(curKlineIndSub) < 0) {
            // 当前副图指标 默认成交量
            if (subIndChartStatus == STATUS_OPEN || isLandQuotePage) {
                curKlineIndSub = "成交量";
            }
        }


        // K故事指标
        curKlineIndKStory = Util.getDBHelper().getString(KEY_CUR_KLINE_IND_KSTORY, "");
        // The K-story indicator always falls back to volume, whatever the sub-chart state.
        if (Util.isEmpty(curKlineIndKStory) || !IndicatorConfig.isPermitted(curKlineIndKStory) || checkedIndList.indexOf(curKlineIndKStory) < 0) {
            // 当前指标 默认成交量
            curKlineIndKStory = "成交量";
        }


        // 主图与副图指标相同时纠正
        if (subIndChartStatus == STATUS_OPEN || isLandQuotePage) {
            // Resolves a clash in memory only, without persisting it; for example, main and sub
            // both "MACD" makes the sub "成交量", while both "成交量" makes the main "MACD".
            if (curKlineInd.equals(curKlineIndSub)) {
                if ("成交量".equals(curKlineInd)) {
                    curKlineInd = "MACD";
                } else {
                    curKlineIndSub = "成交量";
                }
            }
        }

    }

    /**
     * 获取当前版本使用的所有指标列表
     *
     * @param filtered true则按照权限返回，false返回全部
     */
    public static List<String> getAllIndList(boolean filtered) {
        // Builds the list in a fixed display order, and with filtered true leaves out names that
        // fail the permission check.
        ArrayList<String> list = new ArrayList<String>();

        addIndToList("成交量", list, filtered);
        addIndToList("MACD", list, filtered);

        addIndToList("按部就班", list, filtered);
        // The trailing space is part of the name and matches the value written by verUpdateCheck.
        addIndToList("龙腾活跃 ", list, filtered);

        addIndToList("龙腾四海", list, filtered);
        addIndToList("趋势顶底", list, filtered);
        addIndToList("深跌", list, filtered);
        addIndToList("强势区间", list, filtered);
        addIndToList("超级资金", list, filtered);

        addIndToList("KDJ", list, filtered);
        addIndToList("ZLJC", list, filtered);
        addIndToList("成交额", list, filtered);
        addIndToList("RSI", list, filtered);
        addIndToList("WR", list, filtered);
        addIndToList("VR", list, filtered);
        addIndToList("DMI", list, filtered);
        addIndToList("DMA", list, filtered);
        addIndToList("TRIX", list, filtered);
        addIndToList("BRAR", list, filtered);
        addIndToList("CR", list, filtered);
        addIndToList("OBV", list, filtered);
        addIndToList("ASI", list, filtered);
        addIndToList("EMV", list, filtered);
        addIndToList("CCI", list, filtered);
        addIndToList("ROC", list, filtered);
        addIndToList("MTM", list, filtered);
        addIndToList("PSY", list, filtered);
        addIndToList("SAR", list, filtered);
        addIndToList("BOLL", list, filtered);
        addIndToList("FSL", list, filtered);
        addIndToList("SLOWKD", list, filtered);
        addIndToList("融资融券", list, filtered);
        return list;
    }

    /**
     * 初始化用户设置
     */
    public static void init() {

        // Renaming has to happen before the list is loaded, and the list has to be loaded before
        // checkIndSetting, which uses it to check membership.
        verUpdateCheck();

        initSwitch();

        initCheckedIndList();

        checkIndSetting();
        initIndMap();
        initOthers();
    }

    private static void initOthers() {
        // The current DataModule values act as defaults, so they are kept when nothing is stored.
        DataModule.G_MOBLIEREFRESHTIMEINTERVAL = Util.getDBHelper().getInt("key_moblierefreshtimeinterval", DataModule.G_MOBLIEREFRESHTIMEINTERVAL);
        DataModule.G_WIFIREFRESHTIMEINTERVAL = Util.getDBHelper().getInt("key_wifirefreshtimeinterval", DataModule.G_WIFIREFRESHTIMEINTERVAL);
    }

    /**
     * 行情 详情 设置相关
     */
    private static void initSwitch() {

        // Each toggle takes its stored int, or the matching *_DEFAULT constant when the key is
        // absent.
        cpxStatus = Util.getDBHelper().getInt(KEY_CPX_STATUS, CPX_STATUS_DEFAULT);
        mnccStatus = Util.getDBHelper().getInt(KEY_MNCC_STATUS, MNCC_STATUS_DEFAULT);
        zgzdStatus = Util.getDBHelper().getInt(KEY_ZGZD_STATUS, ZGZD_STATUS_DEFAULT);
        tkqkStatus = Util.getDBHelper().getInt(KEY_TKQK_STATUS, TKQK_STATUS_DEFAULT);

        forwardRighStatus = Util.getDBHelper().getInt(KEY_FORWARDRIGHT_STATUS, FORWARDRIGHT_STATUS_DEFAULT);
        subIndChartStatus = Util.getDBHelper().getInt(SUB_INDCHART_STATUS, SUB_INDCHART_STATUS_DEFAULT);

        isKlineOperateExpand = Util.getDBHelper().getBoolean(KEY_IS_KLINE_OPERATE_EXPAND, false);
        // 是否显示CPX 按钮 默认显示
        CPXButtonIsShow = Util.getDBHelper().getBoolean(KEY_CPX_BUTTON_IS_SHOW, true);
    }

    /**
     * 指标页 数据
     */
    private static void initIndMap() {
        // Clears the map first, then adds one entry per indicator, keyed by the indicator name and
        // falling back to its paramDefaults.
        indMap.clear();
        for (IndicatorConfig indicator : IndicatorConfig.allIndicators) {
            int[] indSet = Util.getDBHelper().getIntArray(indicator.name, indicator.paramDefaults);
            indMap.put(indicator.name, indSet);
        }
    }

    /**
     * 初始化已选择指标 排序后的列表
     */
    private static void initCheckedIndList() {
        checkedIndList.clear();
        // Only a present, non-empty stored string is parsed; if parsing fails the list stays empty
        // and is not filled with defaults.
        if (Util.getDBHelper().contains(KEY_CHECKED_IND_LIST_NEW) && !TextUtils.isEmpty(Util.getDBHelper().getString(KEY_CHECKED_IND_LIST_NEW, ""))) {
            String checkedList = Util.getDBHelper().getString(KEY_CHECKED_IND_LIST_NEW, "");
            try {
                JSONArray jsonArray = new JSONArray(checkedList);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is converted with toString, so non-string JSON values end up as
                    // their text form.
                    checkedIndList.add(jsonArray.get(i).toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else { // 指标不存在，使用默认配置
            Collections.addAll(checkedIndList, getDefaultInd());
        }
    }

    /**
     * 判断该代码已保存的值是否与给定值一致
     */
    public static boolean getAnnouncement(int code, String indic) {
        // An empty indic always gives false, so "" never matches even an unset key whose default
        // is "".
        return !TextUtils.isEmpty(indic) && Util.getDBHelper().getString(code + KEY_MINUTE_ANNOUNCEMENT, "").equals(indic);
    }

    /**
     * Works like getAnnouncement, but reads the key ending in the transaction suffix.
     */
    public static boolean getTransaction(int code, String indic) {
        return !TextUtils.isEmpty(indic) && Util.getDBHelper().getString(code + KEY_MINUTE_TRANSACTION, "").equals(indic);
    }

    /**
     * An empty indic is ignored, so the value stored earlier for that code stays in place.
     */
    public static void setAnnouncement(int code, String indic) {
        if (!TextUtils.isEmpty(indic)) {
            Util.getDBHelper().setString(code + KEY_MINUTE_ANNOUNCEMENT, indic);
        }
    }

    /**
     * Same as setAnnouncement, but writes the key ending in the transaction suffix.
     */
    public static void setTransaction(int code, String indic) {
        if (!TextUtils.isEmpty(indic)) {
            Util.getDBHelper().setString(code + KEY_MINUTE_TRANSACTION, indic);
        }
    }

    /**
     * Reloads the list from the store and not from memory, so saveCheckedIndList must run first or
     * unsaved changes to checkedIndList are lost; indMap and the toggles are not reloaded.
     */
    public static void updateInds() {
        initCheckedIndList();
        checkIndSetting();


    }

    /**
     * 旧版本保存的指标名字需要改名的替换
     */
    private static void verUpdateCheck() {
        // Rewrites old names in place inside the stored JSON array, so the later load sees only
        // current names.
        if (Util.getDBHelper().contains(KEY_CHECKED_IND_LIST_NEW) && !TextUtils.isEmpty(Util.getDBHelper().getString(KEY_CHECKED_IND_LIST_NEW, ""))
                ) {
            String checkedList = Util.getDBHelper().getString(KEY_CHECKED_IND_LIST_NEW, "");
            try {
                JSONArray jsonArray = new JSONArray(checkedList);
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (VOL_OLD_NAME.equals(jsonArray.getString(i))) {
                        jsonArray.put(i, "成交量");
                    }
                    // Reads the element again after the possible VOL replacement, and the two old
                    // names are different, so each element is renamed at most once.
                    if (LTHY_OLD_NAME.equals(jsonArray.getString(i))) {
                        jsonArray.put(i, "龙腾活跃 ");
                    }

                }
                // save SP
                Util.getDBHelper().setString(KEY_CHECKED_IND_LIST_NEW, jsonArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // 保存接口
    // 保存更新指标的具体方式
    public static void saveCPX(int status) {
        // Like the other save methods, it sets the field, persists it under its key and logs the
        // change with a display label.
        cpxStatus = status;
        Util.getDBHelper().setInt(KEY_CPX_STATUS, cpxStatus);

        addAppendEventRecord("CPX", cpxStatus);
    }

    public static void saveCPXButton(boolean isShow) {

        CPXButtonIsShow = isShow;
        // No analytics event is recorded for this toggle.
        Util.getDBHelper().setBoolean(KEY_CPX_BUTTON_IS_SHOW, CPXButtonIsShow);
    }

    public static void saveMNCC(int status) {
        mnccStatus = status;
        Util.getDBHelper().setInt(KEY_MNCC_STATUS, mnccStatus);

        addAppendEventRecord("持仓买/卖点", mnccStatus);
    }

    public static void saveZGZD(int status) {
        zgzdStatus = status;
        Util.getDBHelper().setInt(KEY_ZGZD_STATUS, zgzdStatus);

        addAppendEventRecord("最高最低", zgzdStatus);
    }

    public static void saveTKQK(int status) {
        tkqkStatus = status;
        Util.getDBHelper().setInt(KEY_TKQK_STATUS, tkqkStatus);

        addAppendEventRecord("跳空缺口", tkqkStatus);
    }

    public static void saveCheckedIndList() {
        // Writes a JSON array string with fastjson, the same format initCheckedIndList parses with
        // org.json.
        Util.getDBHelper().setString(KEY_CHECKED_IND_LIST_NEW, JSON.toJSONString(UserSetting.checkedIndList));
    }

    /**
     * Restores the default list and toggles and persists them, but leaves forwardRighStatus,
     * subIndChartStatus and isKlineOperateExpand unchanged.
     */
    public static void resetIndSetting() {
        checkedIndList.clear();

        Collections.addAll(checkedIndList, getDefaultInd());

        Util.getDBHelper().setString(KEY_CHECKED_IND_LIST_NEW, JSON.toJSONString(UserSetting.checkedIndList));
        // reset主图/副图/story的选中指标
        saveCurIndByType(1, "", false);
        saveCurIndByType(1, "", true);
        saveCurIndByType(2, "", false);
        // CPX
        cpxStatus = CPX_STATUS_DEFAULT;
        Util.getDBHelper().setInt(KEY_CPX_STATUS, cpxStatus);
        // 买卖点
        mnccStatus = MNCC_STATUS_DEFAULT;
        Util.getDBHelper().setInt(KEY_MNCC_STATUS, mnccStatus);
        // 最高最低
        zgzdStatus = ZGZD_STATUS_DEFAULT;
        Util.getDBHelper().setInt(KEY_ZGZD_STATUS, zgzdStatus);
        // 跳空缺口
        tkqkStatus = TKQK_STATUS_DEFAULT;
        Util.getDBHelper().setInt(KEY_TKQK_STATUS, tkqkStatus);

        // 是否显示CPX 按钮 默认显示
        CPXButtonIsShow = true;
        Util.getDBHelper().setBoolean(KEY_CPX_BUTTON_IS_SHOW, CPXButtonIsShow);

        // 所有指标的参数
        indMap.clear();
        // saveIndValue both refills the cleared map and persists each default array under the
        // indicator's name.
        for (IndicatorConfig indicator : IndicatorConfig.allIndicators) {
            saveIndValue(indicator.name, indicator.paramDefaults);
        }

        EventId eventId = EventId.getInstance();
        PageId pageId = PageId.getInstance();
        AnalysisUtil.addEventRecord(eventId.Goods_ResetIndSetting, pageId.Goods_IndSetting, null);

    }

    /**
     * The map entry and the stored int array share the indicator name as key, the same key
     * initIndMap reads.
     */
    public static void saveIndValue(String indName, int[] indValue) {
        indMap.put(indName, indValue);
        Util.getDBHelper().setIntArray(indName, indValue);
    }

    public static void saveCurIndByType(int type, String indName, boolean isKStory) {
        // "CPX" never becomes a current indicator, and a type other than 1 or 2 changes nothing.
        if ("CPX".equals(indName)) // 忽略CPX
            return;

        if (1 == type) {// 主图
            if (isKStory) {
                curKlineIndKStory = indName;

                Util.getDBHelper().setString(KEY_CUR_KLINE_IND_KSTORY, indName);

            } else {
                curKlineInd = indName;

                Util.getDBHelper().setString(KEY_CUR_KLINE_IND, indName);
            }
        } else if (2 == type) {// 副图
            curKlineIndSub = indName;
            Util.getDBHelper().setString(KEY_CUR_KLINE_IND_SUB, indName);
        }
    }

    public static void saveIsKlineOperateExpand() {
        // Flips the flag and persists the new value, so each call reverses the previous state.
        UserSetting.isKlineOperateExpand = (UserSetting.isKlineOperateExpand ? false : true);
        Util.getDBHelper().setBoolean(KEY_IS_KLINE_OPERATE_EXPAND, UserSetting.isKlineOperateExpand);
    }

    public static void saveForwardRight(int status) {
        forwardRighStatus = status;
        Util.getDBHelper().setInt(KEY_FORWARDRIGHT_STATUS, forwardRighStatus);

        addAppendEventRecord("除复权", forwardRighStatus);
    }

    /**
     * 行情页 指标的个数设置
     */
    public static void saveSubIndCount(int status) {
        // checkIndSetting only compares this value with STATUS_OPEN, so any other value takes the
        // closed-chart defaults.
        subIndChartStatus = status;
        Util.getDBHelper().setInt(SUB_INDCHART_STATUS, subIndChartStatus);

        addAppendEventRecord("副图指标个数", subIndChartStatus);
    }

    /**
     * 判断能否显示买卖点
     */
    public static boolean isShowBS() {
        // True only when the button is shown, CPX is switched on, and "CPX" passes the permission
        // check.
        return CPXButtonIsShow && cpxStatus == STATUS_OPEN && IndicatorConfig.isPermitted("CPX");
    }
}
