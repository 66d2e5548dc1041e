package cn.galvizo.acg.helper.data;

import cn.galvizo.emstock.EMApplication;

/**
 * Enum singleton holding one lazily opened StockDbHelper built from the application context.
 */
public enum StockDbManager {

    mInstance;

    private StockDbHelper stockDb;

    public static StockDbManager getInstance() {
        return mInstance;
    }

    public synchronized void reset() {
    }

    public synchronized void release() {
        // After release(), the next getStockDb() opens a new helper.
        if (stockDb != null) {
            stockDb.close();
            stockDb = null;
        }
    }

    public StockDbHelper getStockDb() {
        if (stockDb == null) {
            synchronized (mInstance) {
                if (stockDb == null) {
                    stockDb = new StockDbHelper(EMApplication.getInstance().getApplicationContext());
                }
            }
        }
        return stockDb;
    }
}
