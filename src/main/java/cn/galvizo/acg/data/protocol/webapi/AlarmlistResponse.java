package cn.galvizo.acg.data.protocol.webapi;

/**
 * Answer of message/alarm/alarmlist: the pop-ups to show, each between its start and expire time
 * (milliseconds).
 */
public class AlarmlistResponse extends WebResponse {
    public AlarmInfo[] detail;

    public static class AlarmInfo {
        public long startTime;
        public long expireTime;
        public String contentUrl;
    }
}
