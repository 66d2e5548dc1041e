/*
 * Keeps a most-recent-first list of integer ids, stored as a JSON array under "history_list" in a
 * named key-value store that defaults to "goods_search_history". addHistory reads the list, puts
 * the id at the front (moving it if it is already present) and saves the result. saveHistory caps
 * every write at 50 entries. Reads return an empty array when nothing is stored or the text fails
 * to parse.
 */
package cn.galvizo.acg.helper.data;

import lib.common.core.base.db.DBHelper;

import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;

/**
 * 通用搜索历史
 */
public class SearchHistory {

    /**
     * 清除搜索历史
     */
    public static void clearSearchHistory() {
        clearHistory("goods_search_history");
    }

    /**
     * 清除搜索历史
     */
    public static void clearHistory(String tableName) {
        DBHelper db = SearchHistory.getHistoryStore(tableName);
        // Clears the whole named store, not only the history key.
        db.clear();
    }

    /**
     * 取搜索历史的存储区
     */
    private static DBHelper getHistoryStore(String tableName) {
        // A null or empty table name falls back to the default store.
        return Util.getDBHelper(Util.isEmpty(tableName) ? "goods_search_history" : tableName);
    }

    public static Integer[] getHistory() {
        return getHistory("goods_search_history");
    }

    public static Integer[] getHistory(String tableName) {
        try {
            String json = getHistoryStore(tableName).getString("history_list", "[]");
            return JSON.parseObject(json, Integer[].class);
        } catch (Exception e) {
            return new Integer[0];
        }
    }

    public static void addHistory(int goodId) {
        addHistory("goods_search_history", goodId);
    }

    public static void addHistory(String tableName, int goodId) {
        Integer[] historyList = getHistory(tableName);
        // Holds the index where goodId already appears, or -1 if it is new.
        int deletePoint = -1;
        if (historyList.length > 0) {
            for (int i = 0; i < historyList.length; i++) {
                if (historyList[i] == goodId) {
                    if (i == 0) {
                        // The id is already first, so the order is unchanged and nothing is
                        // written.
                        return;
                    }
                    deletePoint = i;
                    break;
                }
            }
        }
        // A new id grows the list by one, while a moved id keeps its length. Either way the result
        // is capped at 50, so adding to a full list drops the oldest entry.
        int len = Math.min(historyList.length + (deletePoint == -1 ? 1 : 0), 50);
        Integer[] data = new Integer[len];
        data[0] = goodId;
        // i is the write position, starting after the new head, and j reads the old list, skipping
        // deletePoint. For [5,7,9] and id 9, deletePoint is 2 and the result is [9,5,7]. For id 4
        // the result is [4,5,7,9].
        for (int i = 0, j = 0; i < data.length - 1; ) {
            if (deletePoint == j) {
                j++;
            }
            data[++i] = historyList[j++];
        }
        saveHistory(tableName, data);
    }

    public static void saveHistory(String tableName, Integer[] data) {
        // Keeps only the first 50 entries, which are the newest because the list is newest-first.
        if (data.length > 50)
            data = Arrays.copyOf(data, 50);

        getHistoryStore(tableName).putString("history_list", JSON.toJSONString(data));
    }

}
