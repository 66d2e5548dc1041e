/*
 * Counts failed responses while the network is up, restarting at zero on success or when offline.
 * Once the count passes 5, each further error calls StockService.stopEngine.
 */
package cn.galvizo.acg.helper.net;

import cn.galvizo.acg.service.StockService;

public class NetworkErrorCounter {
    public static int errorCount = 0;

    public static void resetErrorCountIfSet() {
        if (errorCount != 0) clearErrorCount();
    }

    public static void recordError() {
        // 若手机无网，则将错误次数重置为0
        if (!NetworkMonitor.isNetworkAvailable()) {
            clearErrorCount();
        } else {
            if (++errorCount > 5) {
                // 关闭引擎
                StockService.stopEngine();
            }
        }
    }

    private static void clearErrorCount() {
        errorCount = 0;
    }
}
