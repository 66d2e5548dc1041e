/*
 * A process-wide table of share records keyed by stock code, reached through the single enum
 * constant. Every access is synchronized on that constant.
 */
package cn.galvizo.acg.data;

import java.util.HashMap;

import nano.SecuShareResponse;

public enum  SimulateInfo {

    SINGLETON_INSTANCE;
    private HashMap<Integer, SecuShareResponse.SecuShare_Response.SecuShare> mapPos = new HashMap<>();

    public static SimulateInfo getInstance (){
        return SINGLETON_INSTANCE;
    }

    public synchronized void addPosInfo(SecuShareResponse.SecuShare_Response.SecuShare stock) {
        if (stock != null) {
            // A later record with the same code replaces the earlier one, and null is skipped.
            mapPos.put(stock.getStockCode(), stock);
        }
    }

    public synchronized void clearPosInfoAll() {
        mapPos.clear();
    }

    public synchronized SecuShareResponse.SecuShare_Response.SecuShare getPosInfo(int stockCode) {
        return mapPos.get(stockCode);
    }
}
