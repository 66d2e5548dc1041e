package cn.galvizo.acg.data.protocol.analysis;

import java.util.List;

/**
 * 埋点上传包: the device and the page / event records collected since the last upload.
 */
public class EmAnalysisPkg {

    public DeviceInfo device;
    public List<Object> records;

    public static class DeviceInfo {
        public String appVersion;
        public String channelId;
        public String ssid;
        public String deviceName;
        public String guid;
        public String hardware;
        public String osVersion;
        public String platform;
        public int productId;
    }
}
