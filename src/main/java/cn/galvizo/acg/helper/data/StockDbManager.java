/*
 * Holds one shared StockDbHelper in an enum singleton, created on first getStockDb from the
 * application context using double-checked locking on a volatile field. release closes that helper
 * and clears the field, so the next getStockDb opens a new one.
 */
package cn.galvizo.acg.helper.data;

import cn.galvizo.emstock.EMApplication;

public enum StockDbManager {

    mInstance;

    private volatile StockDbHelper stockDb;

    public static StockDbManager getInstance() {
        return mInstance;
    }

    public synchronized void reset() {
    }

    public synchronized void release() {
        if (stockDb != null) {
            stockDb.close();
            stockDb = null;
        }
    }

    public StockDbHelper getStockDb() {
        StockDbHelper db = stockDb;
        if (db == null) {
            // Locks the enum constant, the same monitor that the synchronized release and reset
            // use, so creation and release cannot overlap.
            synchronized (mInstance) {
                db = stockDb;
                if (db == null) {
                    db = new StockDbHelper(EMApplication.getInstance().getApplicationContext());
                    stockDb = db;
                }
            }
        }
        return db;
    }
}
