/*
 * Runs goods searches against the local stock database reached through StockDbManager and wraps
 * the outcome in SearchResult. A key is classed as a code or not by SearchInputChecker. Code keys
 * go to a pinyin query and other keys to a formatted-name query, each capped at 50 rows. doSearch
 * shows search history when the key is empty, while doSearchA returns an empty list in that case.
 */
package cn.galvizo.acg.util;

import android.text.TextUtils;

import app.startup.search.input.util.SearchInputChecker;

import cn.galvizo.acg.helper.data.StockDbHelper;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.helper.data.SearchHistory;
import cn.galvizo.acg.share.model.Goods;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsUtil {


    /**
     * isHistoryData is true only when the list came from search history and is not empty.
     */
    public static class SearchResult {
        public boolean isHistoryData;
        public String key;
        public List<Goods> goodsList;

        public SearchResult(String key, List<Goods> list, boolean isHistoryData) {
            this.key = key;
            this.goodsList = list;
            this.isHistoryData = isHistoryData;
        }
    }

    /**
     * 通过参数进行搜索
     *
     * @param key 搜索的关键字
     * @return 搜索的结果
     */
    public static SearchResult doSearch(String key) {
        List<Goods> data;
        boolean isHistoryData = false;
        //没有搜索关键字时，显示搜索历史
        if (TextUtils.isEmpty(key)) {
            data = StockDbManager.getInstance().getStockDb().findByGoodIdArray(SearchHistory.getHistory());
            // Empty history still returns the list from the database, but marks it as not being
            // history.
            isHistoryData = Util.isNotEmpty(data);
        } else {
            //根据关键字来搜索数据
            if (SearchInputChecker.isCode(key)) {
                data = StockDbManager.getInstance().getStockDb().searchByPinyin(key, 50);
            } else {
                data = StockDbManager.getInstance().getStockDb().searchByFormatName(key, 50);
            }
        }
        return new SearchResult(key, data, isHistoryData);
    }

    /**
     * 通过参数进行搜索
     *
     * @param key 搜索的关键字
     * @return 搜索的结果
     */
    public static SearchResult doSearchA(String key) {
        List<Goods> goodsList = new ArrayList<>();
        if (!TextUtils.isEmpty(key)) {
            //根据关键字来搜索数据
            if (SearchInputChecker.isCode(key)) {
                // The SQL variants are also given the match clauses, one for containment and one
                // for LIKE, from StockDbHelper constants.
                goodsList = StockDbManager.getInstance().getStockDb().searchByPinyinWithSql(key, 50,
                        StockDbHelper.SEARCH_PINYIN_CONTAINS,StockDbHelper.SEARCH_PINYIN_LIKE);
            } else {
                goodsList = StockDbManager.getInstance().getStockDb().searchByFormatNameWithSql(key, 50,
                        StockDbHelper.SEARCH_NAME_CONTAINS,StockDbHelper.SEARCH_NAME_LIKE);
            }
        }
        // The history flag is always false here, and an empty key yields an empty list rather than
        // null.
        return new SearchResult(key,goodsList,false);
    }
}
