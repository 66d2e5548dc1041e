/*
 * Opens a stock quote screen for one or more goods and lets the user flip between portrait and
 * landscape views of it. The static launchers first fill in any missing exchange, category, code
 * or name from the stock database. They then store each goods as a five-element JSON array (id,
 * code, name, exchange, category) in the intent, and receiveData parses that array back. When a
 * routed link carries only a comma-separated "codes" extra, receiveData instead builds the array
 * by looking up each id in the stock database. initView applies the entry orientation and chart
 * type, onAfterInitViews shows the matching page, and setOrientation later swaps pages. The static
 * lastLaunchTime and chartType fields are shared by every launch and instance.
 */
package cn.galvizo.acg.act.quote;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.databinding.ObservableInt;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePageWrapper;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.helper.StringArrayCache;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import app.logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The two router URIs reach this activity with string extras such as "codes", "index",
 * "chartType", "clNames" and "clDates", which receiveData and initView parse by hand instead of
 * reading typed values.
 */
@RouterMap({"ycstock://stock", "ymstock://stock"})
public class QuoteHomeAct extends BindingActivityImpl {

    // 传递的goods数据，反序列化后的JSON数据
    private JSONArray goodsArray;

    // 附加数据
    private Bundle extraData;

    /**
     * 是否以横屏进入
     */
    public boolean enterLandscape;

    /**
     * 用于获取goodsArray中关注的goods
     */
    private int listIndex = 0;

    public String stockCode = "";

    // Only the page for the orientation the activity entered with is created at first; the other
    // stays null until setOrientation creates it or pops it.
    private QuotePortraitPage portraitPage;
    private QuoteLandscapePageWrapper landscapePage;

    // 防止短时间内重复启动行情首页
    private static long lastLaunchTime;

    // Wraps the single goods in a one-element list and opens it at index 0, so it goes through the
    // same throttle and serialization as a multi-goods launch.
    public static void start(Context ctx, Goods goods) {
        List<Goods> list = new ArrayList<Goods>();
        list.add(goods);
        QuoteHomeAct.startAtIndex(ctx, list, 0);
    }

    public static void startAtIndex(Context ctx, List<Goods> goodsList, int index) {
        // Passing -9999 as flags means startWithFlags leaves the intent's flags untouched.
        QuoteHomeAct.startWithFlags(ctx, goodsList, index, -9999, null);
    }

    public static void startWithFlags(Context ctx, List<Goods> goodsList, int index, int flags, Bundle extraData) {
        // Throttles launches to one per 1500 ms, using the absolute difference so a clock set
        // backwards cannot block launches. For example, a launch at 1000 blocks one at 2200, but
        // one at 2600 goes ahead.
        long currTime = System.currentTimeMillis();
        if (Math.abs(currTime - lastLaunchTime) < 1500) {
            return;
        }
        lastLaunchTime = currTime;

        // The timestamp was already updated above, so a call with a null or empty list starts
        // nothing yet still blocks the next 1500 ms.
        if (goodsList != null && goodsList.size() > 0) {
            fillGoodsInfo(goodsList);

            // The element order here is the layout that getGoods reads by position and that
            // receiveData writes for looked-up codes, so all three must change together.
            JSONArray goodsArray = new JSONArray();
            for (int i = 0; i < goodsList.size(); i++) {
                JSONArray goodsJson = new JSONArray();
                goodsJson.add(goodsList.get(i).getGoodsId());
                goodsJson.add(goodsList.get(i).getCode());
                goodsJson.add(goodsList.get(i).getName());
                goodsJson.add(goodsList.get(i).getExchange());
                goodsJson.add(goodsList.get(i).getCategory());
                goodsArray.add(goodsJson);
            }
            Bundle b = new Bundle();
            b.putString("key_goodslist_json", goodsArray.toJSONString());
            b.putInt("key_list_index", index);
            // The activity opens in the orientation the screen has at launch time; receiveData
            // turns this into enterLandscape.
            b.putBoolean("key_enter_landscape", !Util.isScreenPortrait());
            if (extraData != null) {
                b.putBundle("key_extra_data", extraData);
            }
            Intent intent = new Intent(ctx, QuoteHomeAct.class);
            intent.putExtras(b);
            if (flags != -9999) {
                intent.setFlags(flags);
            }
            ctx.startActivity(intent);
        }
    }

    public static void startWithExtras(Context ctx, List<Goods> goodsList, int index,
                                       Bundle extraData) {
        QuoteHomeAct.startWithFlags(ctx, goodsList, index, -9999, extraData);
    }

    /**
     * 直接获取要打开的goods在goodsList中的index
     */
    public static void startAtGoods(Context ctx, List<Goods> goodsList, Goods goods) {
        // A goods that is absent from a non-empty list opens nothing, because the loop simply ends
        // without a launch.
        if (Util.isEmpty(goodsList)) {
            QuoteHomeAct.start(ctx, goods);
        } else {
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).getGoodsId() == goods.getGoodsId()) {
                    QuoteHomeAct.startAtIndex(ctx, goodsList, i);
                    return;
                }
            }
        }
    }

    public static void startWithChart(Context ctx, Goods goods, int chart) {
        List<Goods> list = new ArrayList<Goods>();
        list.add(goods);
        Bundle b = new Bundle();
        // The chart value travels inside the extra bundle, and initView gives it priority over the
        // remembered chart type.
        b.putInt("extra_data_key_enter_chart", chart);
        QuoteHomeAct.startWithExtras(ctx, list, 0, b);
    }


    /**
     * 打开k线页，并且显示指定的数据
     *
     * @param ctx
     * @param goodsList 支持多股打开
     * @param index     要打开的第一个股票在goodsList中的索引
     * @param tagTimes  要显示的tag信息
     * @param tagNames  要显示的tag name
     */
    public static void startWithStrategy(Context ctx, List<Goods> goodsList, int index, List<Integer> tagTimes, List<String> tagNames, List<Integer> poolIds) {
        Bundle b = new Bundle();
        // Forces this chart type in initView so the page opens on the chart that shows the
        // strategy tags.
        b.putInt("extra_data_key_enter_chart", 10000);

        JSONObject tagTimeJson = new JSONObject();
        JSONObject tagNameJson = new JSONObject();
        JSONObject poolIdJson = new JSONObject();
        // 根据索引将tagTime和tagName映射到每一个股票
        for (int i = 0; i < goodsList.size() && i < tagTimes.size() && i < tagNames.size(); i++) {
            tagTimeJson.put("" + i, tagTimes.get(i) + "");
            tagNameJson.put(i + "", tagNames.get(i));
            if (Util.isNotEmpty(poolIds) && i < poolIds.size()) {
                poolIdJson.put(i + "", poolIds.get(i) + "");
            }
        }
        b.putString("KLINEPAGE_KEY_STRATEGY_TAG_TIME", tagTimeJson.toJSONString());
        b.putString("KLINEPAGE_KEY_STRATEGY_TAG_NAME", tagNameJson.toJSONString());
        b.putString("KLINEPAGE_KEY_STRATEGY_POOL_IDS", poolIdJson.toJSONString());

        QuoteHomeAct.startWithExtras(ctx, goodsList, index, b);
    }

    public static void startWithStrategyAtGoods(Context ctx,
                                                List<Goods> goodsList,
                                                Goods goods,
                                                List<Integer> showTimes,
                                                List<String> tagNames,
                                                List<Integer> poolIds) {
        // Launches only if the goods is found in the list by id; otherwise the call does nothing.
        int index = -1;
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).getGoodsId() == goods.getGoodsId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            QuoteHomeAct.startWithStrategy(ctx, goodsList, index, showTimes, tagNames, poolIds);
        }
    }


    // 图表类型
    public static int chartType = -1;
    // Seeded from chartType once at class load. Afterwards it is kept in step only through
    // setChartType, which writes both values so observers see each change.
    public static ObservableInt chartTypeObservable = new ObservableInt(chartType);

    public static void setChartType(int which) {
        chartType = which;
        chartTypeObservable.set(chartType);
    }


    // Completes, in place, the goods that lack a category, exchange, code or name before the
    // launcher serializes them.
    private static void fillGoodsInfo(List<Goods> list) {
        final ArrayList<Integer> goodsIdList = new ArrayList<>();
        final ArrayList<Goods> resultList = new ArrayList<>();

        for (Goods goods : list) {
            // A goods needs the lookup if any one of these is missing. A category of 0 or an
            // exchange of -1 counts as missing.
            if (goods.getCategory() == 0 || goods.getExchange() == -1
                    || TextUtils.isEmpty(goods.goodsCode.get())
                    || TextUtils.isEmpty(goods.goodsName.get())) {
                goodsIdList.add(goods.getGoodsId());
                resultList.add(goods);
            }
        }

        // Skips the database query when every goods is already complete.
        if (goodsIdList.size() == 0) {
            return;
        }

        // Matches database rows to the incomplete goods by id with a nested loop. Null rows are
        // skipped, and a goods with no matching row keeps its original fields.
        List<Goods> goodsList = StockDbManager.getInstance().getStockDb().findByGoodIds(goodsIdList);
        for (int i = 0; i < goodsList.size(); i++) {
            for (int j = 0; j < resultList.size(); j++) {
                Goods goodsFromDb = goodsList.get(i);
                Goods goodsFromList = resultList.get(j);
                if (goodsFromDb != null && goodsFromDb.getGoodsId() == goodsFromList.getGoodsId()) {
                    // Exchange, category and value 1 are copied from the database, and code and
                    // name are filled in when missing. The caller's Goods objects are changed in
                    // place before they are serialized.
                    goodsFromList.setExchange(goodsFromDb.getExchange());
                    goodsFromList.setCategory(goodsFromDb.getCategory());
                    if (TextUtils.isEmpty(goodsFromList.goodsCode.get())) {
                        goodsFromList.goodsCode.set(goodsFromDb.getCode());
                    }
                    if (TextUtils.isEmpty(goodsFromList.goodsName.get())) {
                        goodsFromList.goodsName.set(goodsFromDb.getName());
                    }
                    goodsFromList.setValue(1, goodsFromDb.getValue(1));
                }
            }
        }

        StockDbManager.getInstance().reset();
    }

    @Override
    protected void initViews() {
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }

    @Override
    protected void onAfterInitViews() {
        // Closes the screen when nothing can be shown, for example after a launch without goods
        // extras or a "codes" link where no id was found.
        if (goodsArray == null || goodsArray.size() == 0) {
            Logger.debug("\u9519\u8bef\uff0c\u6ca1\u6709\u80a1\u7968\u4fe1\u606f");
            this.finish();
            return;
        }

        // The page for the entry orientation becomes the root page in container_root.
        // setOrientation relies on that root to decide whether to push or pop the other page.
        if (!enterLandscape) {
            portraitPage = new QuotePortraitPage();
            PageRequest pageRequest = new PageRequest(null, portraitPage);
            pageRequest.setPageAnimate(false);
            showPage(R.id.container_root, pageRequest, true);
        } else {
            landscapePage = new QuoteLandscapePageWrapper();
            PageRequest pageRequest = new PageRequest(null, landscapePage);
            pageRequest.setPageAnimate(false);
            showPage(R.id.container_root, pageRequest, true);
        }
    }

    /**
     * 切换方向
     */
    public void toggleOrientation() {
        // Requests the orientation opposite to the current screen: from portrait it switches to
        // landscape, and the reverse.
        setOrientation(!Util.isScreenPortrait());
    }

    /**
     * 指定方向
     */
    public void setOrientation(boolean isPortrait) {
        // Switches by working on the page stack. If the root page is landscape, going portrait
        // pushes a new portrait page over it. If the root is portrait, going portrait pops the
        // landscape page pushed earlier. Landscape works the same way in reverse. The page being
        // popped or launched from must exist, so this is meant to be called only to switch away
        // from the page now shown.
        if (isPortrait) {
            if (enterLandscape) {
                portraitPage = new QuotePortraitPage();
                PageRequest q = new PageRequest(landscapePage, portraitPage);
                q.setPageAnimate(false);
                landscapePage.launchPage(q);
            } else {
                landscapePage.popOrExit();
                landscapePage = null;
            }
            // Portrait also leaves full screen, while landscape enters it, matching the state that
            // initView sets on entry.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            if (enterLandscape) {
                portraitPage.popOrExit();
                portraitPage = null;
            } else {
                landscapePage = new QuoteLandscapePageWrapper();
                PageRequest q = new PageRequest(portraitPage, landscapePage);
                q.setPageAnimate(false);
                portraitPage.launchPage(q);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 记录code后按当前屏幕方向重新设置页面
     */
    public void setStockCode(String code) {
        this.stockCode = code;
        // After storing the code, it requests the orientation opposite to the current screen,
        // exactly as toggleOrientation does.
        setOrientation(!Util.isScreenPortrait());
    }

    public int getListIndex() {
        return this.listIndex;
    }

    @Override
    public void initView() {
        // Sets the orientation and full-screen flag before inflating the layout, so the first
        // layout already uses the entry orientation.
        if (enterLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.initView();
        setContentView(R.layout.activity_quote_home);


        // 优先使用传递进来的图表类型, 否则使用上次的类型
        int lastIndex = ChartSettings.isKeepLastChartType() ? ChartSettings.getLastChartType() : -1;
        // Priority is the chart passed in the extra data, then the last chart if the setting keeps
        // it, otherwise -1. For example, no extra plus a kept last chart of 3 gives 3. The extra
        // data comes from receiveData, so a passed chart takes effect only if the data was
        // received first.
        int chartType = getExtraData() != null
                ? getExtraData().getInt("extra_data_key_enter_chart", lastIndex)
                : lastIndex;

        setChartType(chartType);

        // A router "chartType" extra arrives as a string and overrides any value set above. A
        // non-numeric value makes Integer.valueOf throw.
        if (getIntent().hasExtra("chartType")) {
            //刷新
            setChartType(Integer.valueOf(getIntent().getExtras().getString("chartType")));
        }
        // Settings are also refreshed on every onResume.
        ChartSettings.refresh();
    }

    public Bundle getExtraData() {
        return this.extraData;
    }

    // Rebuilds a Goods from the positional array, reading code from slot 1 and name from slot 2,
    // and passes them in the constructor's order (id, name, code). Values 6, 84 and 85 come from
    // the string cache keyed by goods id rather than from the intent. An index outside the array
    // throws.
    public Goods getGoods(int index) {
        JSONArray array = (JSONArray) goodsArray.get(index);
        Goods goods = new Goods(array.getIntValue(0),
                array.getString(2),
                array.getString(1));
        goods.setExchange(array.getIntValue(3));
        goods.setCategory(array.getLongValue(4));
        goods.setValue(6, StringArrayCache.getInstance().getText(goods.getGoodsId(), 6));
        goods.setValue(84, StringArrayCache.getInstance().getText(goods.getGoodsId(), 84));
        goods.setValue(85, StringArrayCache.getInstance().getText(goods.getGoodsId(), 85));
        return goods;
    }

    public JSONArray getGoodsArray() {
        return goodsArray;
    }

    @Override
    public void receiveData(Intent intent) {
        super.receiveData(intent);
        Bundle b = intent.getExtras();
        // A goods list passed by a launcher is parsed first; the "codes" branch below runs only
        // when this left the array null or empty.
        if (b != null && (b.containsKey("key_goodslist_json"))) {
            goodsArray = JSON.parseArray(b.getString("key_goodslist_json"));
        }
        if (b != null) {
            if (b.containsKey("key_list_index")) {
                this.listIndex = b.getInt("key_list_index");
            }
            if (b.containsKey("key_enter_landscape")) {
                enterLandscape = b.getBoolean("key_enter_landscape", false);
            }
            // Whenever the bundle exists, extraData ends up non-null, so later readers only face
            // null when the intent had no extras at all.
            if (b.containsKey("key_extra_data")) {
                extraData = b.getBundle("key_extra_data");
            } else {
                this.extraData = new Bundle();
            }
            /**
             * 仅传入股票id时，从码表中查询股票信息
             */
            if (b.containsKey("codes")) {
                try {

                    String codes = intent.getStringExtra("codes");

                    boolean indexContainsed = b.containsKey("index");
                    // The router sends "index" as a string, which overrides any key_list_index
                    // read above.
                    if (indexContainsed) listIndex = Integer.parseInt(intent.getStringExtra("index"));

                    if (!TextUtils.isEmpty(codes)) {
                        if (goodsArray == null || goodsArray.size() == 0) {
                            String[] codesArr = codes.split(",");
                            int l = codesArr.length;
                            // Clamps the index to the code list. For example, index "5" with 3
                            // codes becomes 2.
                            if (listIndex > l - 1) listIndex = l - 1;
                            if (listIndex < 0) listIndex = 0;
                            // The analytics event records the id at the requested index when one
                            // was given, otherwise the first id.
                            int id = Integer.parseInt(indexContainsed ? codesArr[listIndex] : codesArr[0]);
                            AnalysisUtil.addEventRecord(
                                    EventId.getInstance().WebPage_OpenGoods,
                                    null,
                                    AnalysisUtil.getJsonString(
                                            "goodsId",
                                            id));

                            if (goodsArray == null) goodsArray = new JSONArray();
                            List<Integer> missingIndices = new ArrayList<>(1);
                            int requestedIndex = listIndex;
                            // Ids missing from the database are skipped, so the array is
                            // compacted.
                            for (int i = 0; i < codesArr.length; i++) {
                                Goods goods = StockDbManager.getInstance().getStockDb().findByGoodId(Integer.parseInt(codesArr[i]));
                                if (goods != null) {
                                    JSONArray goodsJson = new JSONArray();
                                    goodsJson.add(goods.getGoodsId());
                                    goodsJson.add(goods.getCode());
                                    goodsJson.add(goods.getName());
                                    goodsJson.add(goods.getExchange());
                                    goodsJson.add(goods.getCategory());

                                    goodsArray.add(goodsJson);
                                } else {
                                    // If the explicitly requested goods is itself missing, the
                                    // screen closes instead of showing a different goods.
                                    if (requestedIndex == i && indexContainsed) {
                                        Logger.debug("\u672a\u627e\u5230\u6307\u5b9a\u80a1\u7968, \u9875\u9762\u5173\u95ed\uff1a" + codesArr[i]);
                                        finish();
                                        return;
                                    }

                                    // Each missing id before the requested position shifts the
                                    // index down, so it still points at the same goods in the
                                    // compacted array. For example, codes "11,22,33" with index 2
                                    // and 22 missing give an array of [11, 33] and a listIndex of
                                    // 1.
                                    if (requestedIndex > i) {
                                        listIndex = listIndex - 1;
                                    }
                                    missingIndices.add(i);

                                    Logger.debug("\u9519\u8bef\uff0c\u7801\u8868\u4e2d\u672a\u627e\u5230\u8be5\u80a1\u7968\uff1a" + codesArr[i]);
                                }
                            }
                            // When no id is found, the activity is asked to finish here, and
                            // onAfterInitViews finishes as well on the empty array.
                            if (goodsArray.size() == 0) {
                                Logger.debug("\u51fa\u73b0\u9519\u8bef\uff0c\u6240\u6709id\u90fd\u6ca1\u6709\u5728\u7801\u8868\u4e2d\u627e\u5230\uff1a" + codes);
                                finish();
                            }

                            // 绑定策略数据
                            if (b.containsKey("clNames") && b.containsKey("clDates")) {
                                String[] tagNames = b.getString("clNames").split(",");
                                String[] tagTimes = b.getString("clDates").split(",");
                                String[] strategyIds = null;
                                if (b.containsKey("clIds")) {
                                    strategyIds = b.getString("clIds").split(",");
                                }
                                extraData = new Bundle();
                                extraData.putInt("extra_data_key_enter_chart", 10000);

                                JSONObject tagNameJson = new JSONObject();
                                JSONObject tagTimeJson = new JSONObject();
                                JSONObject poolIdJson = new JSONObject();
                                // 根据索引将tagTime和tagName映射到每一个股票
                                for (int i = 0; i < codesArr.length && i < tagTimes.length && i < tagNames.length; i++) {
                                    // Tags for goods that were not found are dropped, because
                                    // there is no array slot for them.
                                    if (missingIndices.contains(i)) {
                                        continue;
                                    }
                                    // Re-keys each tag to its goods' position in the compacted
                                    // array by subtracting the number of missing ids before it.
                                    // For example, with missing positions [1] and i = 2, j becomes
                                    // 1.
                                    int j = i;
                                    for (Integer index : missingIndices) {
                                        if (index < i) {
                                            j--;
                                        }
                                    }

                                    tagNameJson.put("" + j, tagNames[i]);
                                    tagTimeJson.put(j + "", tagTimes[i]);
                                    if (Util.isNotEmpty(strategyIds) && i < strategyIds.length) {
                                        poolIdJson.put(j + "", strategyIds[i]);
                                    }
                                }

                                extraData.putString("KLINEPAGE_KEY_STRATEGY_TAG_TIME", tagTimeJson.toJSONString());
                                extraData.putString("KLINEPAGE_KEY_STRATEGY_TAG_NAME", tagNameJson.toJSONString());
                                extraData.putString("KLINEPAGE_KEY_STRATEGY_POOL_IDS", poolIdJson.toJSONString());
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while parsing the link, such as a non-numeric id or index,
                    // closes the screen.
                    finish();
                }
            }
            // Keeps the index within the array. With an empty array the upper clamp yields -1, but
            // onAfterInitViews closes the screen in that case.
            if (listIndex < 0) {
                listIndex = 0;
            } else if (goodsArray != null && listIndex >= goodsArray.size()) {
                listIndex = goodsArray.size() - 1;
            }
        }
    }

    public void setListIndex(int position) {
        // Stored without range checks, so any later getGoods call with this index must be within
        // the array.
        this.listIndex = position;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared timestamp lets a new launch start right after this screen is
        // destroyed, without waiting out the 1500 ms window.
        lastLaunchTime = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings are re-read each time the screen returns to the foreground, so changes made
        // elsewhere show up without a relaunch.
        ChartSettings.refresh();
    }
}
