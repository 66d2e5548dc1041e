/*
 * Static access to the debug_config_sp DB helper for the haogu entries and the saved user_debug
 * flag, while the live user debug flag lives in DataModule. The helper is fetched on first use and
 * cached.
 */
package cn.galvizo.acg.act.debug;

import app.logging.Logger;
import lib.common.core.base.db.DBHelper;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.util.Util;

public class DebugFlags {
    private static DBHelper prefs;

    private static DBHelper prefs() {
        if (prefs == null) {
            prefs = Util.getDBHelper("debug_config_sp");
        }
        return prefs;
    }

    public static String haoguId() {
        return prefs().getString("haogu_id", "");
    }

    public static String haoguName() {
        return prefs().getString("haogu_name", "");
    }

    public static String haoguType() {
        return prefs().getString("haogu_type", "");
    }

    /**
     * Removes every key in debug_config_sp, but DataModule.G_USER_DEBUG keeps its value.
     */
    public static void reset() {
        prefs().clear();
    }

    public static boolean isUserDebug() {
        return DataModule.G_USER_DEBUG;
    }

    public static void setUserDebug(boolean v) {
        // Updates the live flag, persists it, then switches Logger to match.
        DataModule.G_USER_DEBUG = v;
        saveUserDebug(v);
        Logger.setEnabled(DataModule.G_USER_DEBUG);
    }


    public static void saveUserDebug(boolean v) {
        prefs().putBoolean("user_debug", v);
    }
}
