/*
 * Answers whether push messages are enabled, reading five stored switches that each default to
 * true when unset, so the result is false only when all five are stored as false.
 */
package cn.galvizo.acg.act.message;

import cn.galvizo.acg.util.Util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MessagePushUtils {

    private static final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * @return true: 消息推送权限已开启；false: 消息推送权限未开启；
     */
    public static boolean hasReceiveMessageEnabled() {
        // The checks stop at the first switch that is on.
        return Util.getDBHelper().getBoolean("key_receive_msg_info", true)
                || Util.getDBHelper().getBoolean("key_receive_msg_alert", true)
                || Util.getDBHelper().getBoolean("key_receive_stockalarm", true)
                || Util.getDBHelper().getBoolean("key_receive_msg_activity", true)
                || Util.getDBHelper().getBoolean("key_receive_msg_notify", true);
    }
}
