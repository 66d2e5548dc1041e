// Stand-in for ALog (com.blankj:alog), not served by any registry: its configuration, of which the app
// sets the log switch (app.logging.Logger.setEnabled). Logging itself goes through android.util.Log.
package com.blankj;

public class ALog {
    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    public static class Config {
        private boolean logSwitch = true;

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public boolean isLogSwitch() {
            return logSwitch;
        }
    }
}
