/*
 * Holds a static registry of indicator parameter definitions. Each entry has a name and
 * index-aligned arrays of parameter names, defaults, minimums and maximums. findByName and
 * isKnownInd search allIndicators by exact string. getParams and getShortParams pair the user's
 * stored int array from UserSetting.indMap with that entry's paramNames. Other static helpers
 * classify indicator names, map names to permission codes checked through Auth, and fill urlMap
 * from Config once loadUrls is called. Names are compared exactly, so the trailing space in "龙腾活跃
 * " is part of the key everywhere.
 */
package cn.galvizo.acg.act.quote.ind;

import android.text.TextUtils;

import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.Util;
import cn.galvizo.comm.pojo.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndicatorConfig {


    public static final String[] subChartIndNames = new String[]{"成交量", "分时博弈", "量比", "多空量能", "多空意愿"};
    public static final String[] mainChartIndNames = new String[]{"成交量", "MACD", "超级资金", "ZLJC"};
    public static final String[] kdjNames = new String[]{"KDJ"};
    /**
     * These are the same six names isGroupInd accepts, and each also has an entry in
     * permissionCodes.
     */
    public static final String[] groupIndNames = new String[]{"龙腾活跃 ", "龙腾四海", "趋势顶底", "深跌", "按部就班", "强势区间"};
    public static final String[] futuresVolumeNames = new String[]{"成交量", "持仓量"};

    // 均线周期缺省值
    public static int[] periodDays = new int[]{5, 10, 20, 30, 60, 120, 200};

    /**
     * The last three defaults are -1; if stored values keep -1 in those slots, getShortParams
     * leaves them out.
     */
    static final public IndicatorConfig maIndicator = new IndicatorConfig("MA",
            new String[]{"P1", "P2", "P3", "P4", "P5", "P6", "P7"},
            new int[]{5, 10, 20, 30, -1, -1, -1},
            new int[]{0, 0, 0, 0, 0, 0, 0},
            new int[]{600, 600, 600, 600, 600, 600, 600});

    static final public IndicatorConfig volumeIndicator = new IndicatorConfig("成交量",
            new String[]{"M1", "M2", "M3", "M4"},
            new int[]{5, 10, 20, 30},
            new int[]{0, 0, 0, 0},
            new int[]{600, 600, 600, 600});

    static final public IndicatorConfig amountIndicator = new IndicatorConfig("成交额",
            new String[]{"M1", "M2", "M3", "M4"},
            new int[]{5, 10, 20, 30},
            new int[]{0, 0, 0, 0},
            new int[]{600, 600, 600, 600});

    /**
     * The arrays line up by index: for example, LONG defaults to 26 with a range of 2–100, and M
     * defaults to 9 with a range of 1–60.
     */
    static final public IndicatorConfig macdIndicator = new IndicatorConfig("MACD",
            new String[]{"LONG", "SHORT", "M"},
            new int[]{26, 12, 9},
            new int[]{2, 1, 1},
            new int[]{100, 40, 60});

    static final public IndicatorConfig kdjIndicator = new IndicatorConfig("KDJ",
            new String[]{"N", "M1", "M2"},
            new int[]{9, 3, 3},
            new int[]{1, 1, 1},
            new int[]{100, 100, 100});

    static final public IndicatorConfig rsiIndicator = new IndicatorConfig("RSI",
            new String[]{"N1", "N2", "N3"},
            new int[]{6, 12, 24},
            new int[]{1, 1, 1},
            new int[]{100, 100, 100});

    static final public IndicatorConfig wrIndicator = new IndicatorConfig("WR",
            new String[]{"N1", "N2", "N3"},
            new int[]{10, 24, 48},
            new int[]{0, 0, 0},
            new int[]{100, 100, 100});

    static final public IndicatorConfig vrIndicator = new IndicatorConfig("VR",
            new String[]{"N"},
            new int[]{26},
            new int[]{1},
            new int[]{100});

    static final public IndicatorConfig dmiIndicator = new IndicatorConfig("DMI",
            new String[]{"N", "M"},
            new int[]{14, 6},
            new int[]{1, 1},
            new int[]{100, 100});

    static final public IndicatorConfig dmaIndicator = new IndicatorConfig("DMA",
            new String[]{"SHORT", "LONG", "M"},
            new int[]{10, 50, 10},
            new int[]{0, 0, 0},
            new int[]{300, 300, 300});

    static final public IndicatorConfig trixIndicator = new IndicatorConfig("TRIX",
            new String[]{"N", "M"},
            new int[]{12, 20},
            new int[]{2, 1},
            new int[]{100, 300});

    static final public IndicatorConfig brarIndicator = new IndicatorConfig("BRAR",
            new String[]{"N"},
            new int[]{26},
            new int[]{2},
            new int[]{300});

    static final public IndicatorConfig crIndicator = new IndicatorConfig("CR",
            new String[]{"N", "M1", "M2", "M3"},
            new int[]{26, 5, 10, 20},
            new int[]{1, 1, 1, 1},
            new int[]{100, 100, 100, 100});

    static final public IndicatorConfig emvIndicator = new IndicatorConfig("EMV",
            new String[]{"N", "N1"},
            new int[]{14, 9},
            new int[]{1, 1},
            new int[]{100, 100});

    static final public IndicatorConfig cciIndicator = new IndicatorConfig("CCI",
            new String[]{"N"},
            new int[]{14},
            new int[]{1},
            new int[]{100});

    static final public IndicatorConfig rocIndicator = new IndicatorConfig("ROC",
            new String[]{"N", "M"},
            new int[]{12, 6},
            new int[]{1, 1},
            new int[]{100, 50});

    static final public IndicatorConfig mtmIndicator = new IndicatorConfig("MTM",
            new String[]{"N", "N1"},
            new int[]{6, 6},
            new int[]{1, 1},
            new int[]{100, 100});

    static final public IndicatorConfig psyIndicator = new IndicatorConfig("PSY",
            new String[]{"N"},
            new int[]{12},
            new int[]{1},
            new int[]{100});

    static final public IndicatorConfig sarIndicator = new IndicatorConfig("SAR",
            new String[]{"N", "STEP", "MAXP"},
            new int[]{10, 2, 20},
            new int[]{1, 1, 5},
            new int[]{100, 100, 100});

    static final public IndicatorConfig bollIndicator = new IndicatorConfig("BOLL",
            new String[]{"N", "P"},
            new int[]{26, 20},
            new int[]{1, 0},
            new int[]{100, 100});

    static final public IndicatorConfig slowkdIndicator = new IndicatorConfig("SLOWKD",
            new String[]{"N", "M1", "M2", "M3"},
            new int[]{9, 3, 3, 5},
            new int[]{1, 1, 1, 1},
            new int[]{100, 100, 100, 100});

    public static final IndicatorConfig bigOrderRatioIndicator = new IndicatorConfig(
            "大单比率", new String[]{"N", "M"}, new int[]{5, 30}, new int[]{1, 1}, new int[]{100, 100});

    public static final IndicatorConfig capitalFlowIndicator = new IndicatorConfig(
            "资金流变", new String[]{"N"}, new int[]{5,}, new int[]{0,}, new int[]{500});

    public static final IndicatorConfig abideByRulesIndicator = new IndicatorConfig(
            "按部就班", new String[]{"N"}, new int[]{5}, new int[]{1}, new int[]{100});

    public static final IndicatorConfig longTengSihaiIndicator = new IndicatorConfig(
            "龙腾四海", new String[]{"N"}, new int[]{8}, new int[]{0}, new int[]{100});

    /**
     * Has 25 entries and is what findByName and isKnownInd search. Names listed elsewhere but
     * missing here, such as ZLJC, OBV and 超级资金, resolve to null in findByName and false in
     * isKnownInd.
     */
    static final public IndicatorConfig allIndicators[] = {maIndicator, volumeIndicator, amountIndicator, macdIndicator, kdjIndicator,
            rsiIndicator, wrIndicator, vrIndicator, dmiIndicator, dmaIndicator, trixIndicator, brarIndicator, crIndicator, emvIndicator,
            cciIndicator, rocIndicator, mtmIndicator, psyIndicator, sarIndicator, bollIndicator, slowkdIndicator,
            bigOrderRatioIndicator, capitalFlowIndicator, abideByRulesIndicator, longTengSihaiIndicator};

    //指标名称
    public String name;
    //参数数组
    public String[] paramNames;
    //参数当前缺省值
    public int[] paramDefaults;
    //参数易取值最小范围
    public int[] paramMinimums;
    //参数易取值最大范围
    public int[] paramMaximums;

    /**
     * Keeps references to the given arrays rather than copying them.
     */
    IndicatorConfig(String indicatorName, String[] parameterNames, int[] parameterDefaultValues,
                    int[] parameterMinimums, int[] parameterMaximums) {
        name = indicatorName;
        paramNames = parameterNames;
        paramDefaults = parameterDefaultValues;
        paramMinimums = parameterMinimums;
        paramMaximums = parameterMaximums;
    }

    public static IndicatorConfig findByName(String name) {

        if (name == null || allIndicators == null)
            return null;

        for (IndicatorConfig indicator : allIndicators) {
            // The comparison is exact and case-sensitive, and the first match in array order is
            // returned.
            if (name.equals(indicator.name))
                return indicator;
        }

        return null;
    }

    /*
     * 返回指标用到的参数, 没有就返回 null; 注意放回的参数值是字符串形式
     * */
    public static HashMap<String, String> getParams(String indName) {
        int[] params = UserSetting.indMap.get(indName);
        IndicatorConfig indConfig = IndicatorConfig.findByName(indName);
        // Returns null when either the user has no stored values for this name or the name is not
        // registered.
        if (params == null || indConfig == null) {
            return null;
        }
        HashMap<String, String> mapParams = new HashMap<>();
        // If the stored array is longer than paramNames, the map stays empty. If it is shorter,
        // only the first names are filled. For example, MACD stored as {26,12,9} gives LONG=26,
        // SHORT=12, M=9 as strings.
        if (indConfig.paramNames != null && indConfig.paramNames.length >= params.length) {
            for (int i = 0; i < params.length; i++) {
                mapParams.put(indConfig.paramNames[i], String.valueOf(params[i]));
            }
        }
        return mapParams;
    }

    /*
     * 返回指标用到的参数(short), 没有就返回空表; 值为 -1 的参数不放入
     * */
    public static HashMap<String, Short> getShortParams(String indName) {
        // Always returns a map, possibly empty, never null.
        HashMap<String, Short> mapParams = new HashMap<>();
        int[] params = UserSetting.indMap.get(indName);
        IndicatorConfig indConfig = IndicatorConfig.findByName(indName);
        if (params != null && indConfig != null) {
            if (indConfig.paramNames != null && indConfig.paramNames.length >= params.length) {
                for (int i = 0; i < params.length; i++) {
                    // For example, MA stored as {5,10,20,30,-1,-1,-1} yields only P1–P4.
                    if (params[i] == -1)
                        continue;
                    // The narrowing cast keeps only the low 16 bits, so values outside the short
                    // range wrap around.
                    mapParams.put(indConfig.paramNames[i], (short) params[i]);
                }
            }
        }
        return mapParams;
    }

    // 以 CPX 开头, 再加入列表中受支持的指标
    public static List<String> filterWithCpx(List<String> indicatorNames) {
        // CPX is always first, and because isSupportedInd rejects CPX, it is never added twice.
        // Null or empty names are skipped and duplicates are kept. For example, [KDJ, EMV, 超级资金]
        // gives [CPX, EMV, 超级资金].
        List<String> filterList = new ArrayList<>();
        filterList.add("CPX");
        for (String indName : indicatorNames) {
            if (!TextUtils.isEmpty(indName) && IndicatorConfig.isSupportedInd(indName)) {
                filterList.add(indName);
            }
        }
        return filterList;
    }

    // 添加 key-value, 记录指标名称到权限代码的映射关系
    private static HashMap<String, String> permissionCodes = new HashMap<>();

    static {
        permissionCodes.put("CPX", "2");
        permissionCodes.put("按部就班", "5");
        permissionCodes.put("龙腾活跃 ", "6");
        permissionCodes.put("龙腾四海", "7");
        permissionCodes.put("趋势顶底", "8");
        permissionCodes.put("深跌", "9");
        permissionCodes.put("强势区间", "10");
        permissionCodes.put("超级资金", "20");
    }

    // 指标权限检查
    public static boolean isPermitted(String indName) {
        // For example, KDJ has no code and returns true without calling Auth, while 超级资金 passes
        // its code to Auth.checkPermission. A null name also finds no code.
        String permissionCode = permissionCodes.get(indName);
        if (TextUtils.isEmpty(permissionCode))
            return true;
        return Auth.checkPermission(permissionCode);
    }

    // 指标分组栏显示
    public static boolean isGroupInd(String indName) {
        return "按部就班".equals(indName) ||
                "龙腾四海".equals(indName) ||
                "趋势顶底".equals(indName) ||
                "龙腾活跃 ".equals(indName) ||
                "深跌".equals(indName) ||
                "强势区间".equals(indName);
    }

    // 指标是否用资金函数
    public static boolean isCapitalInd(String indName) {
        return "超级资金".equals(indName) ||
                "筹码聚散".equals(indName) ||
                "大单比率".equals(indName) ||
                "大户资金".equals(indName) ||
                "散户资金".equals(indName) ||
                "资金博弈".equals(indName) ||
                "资金流变".equals(indName);
    }

    public static boolean isSupportedInd(String indName) {
        // Allows every capital and group indicator plus 融资融券 and EMV; everything else, CPX
        // included, is rejected.
        return isCapitalInd(indName) || isGroupInd(indName)
                || "融资融券".equals(indName)
                || "EMV".equals(indName);
    }

    public static boolean isKnownInd(String indName) {
        // Any name Util.isEmpty rejects returns false before the scan.
        if (Util.isEmpty(indName)) {
            return false;
        }

        // For any non-empty name this gives the same answer as checking findByName for null.
        for (IndicatorConfig indicatorConfig : allIndicators) {
            if (indName.equals(indicatorConfig.name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empty until loadUrls runs, so any lookup before that returns null.
     */
    public static HashMap<String, String> urlMap = new HashMap<>();

    public static void loadUrls() {
        // Uses the same eight keys as permissionCodes. Calling it again overwrites each entry with
        // the current Config value.
        urlMap.put("CPX", Config.getInstance().getCpxUrl());
        urlMap.put("按部就班", Config.getInstance().getAbjbUrl());
        urlMap.put("龙腾活跃 ", Config.getInstance().getLthyUrl());
        urlMap.put("龙腾四海", Config.getInstance().getLtshUrl());
        urlMap.put("趋势顶底", Config.getInstance().getQsdjUrl());
        urlMap.put("深跌", Config.getInstance().getSdieUrl());
        urlMap.put("强势区间", Config.getInstance().getQsqjUrl());
        urlMap.put("超级资金", Config.getInstance().getCjzjUrl());
    }
}
