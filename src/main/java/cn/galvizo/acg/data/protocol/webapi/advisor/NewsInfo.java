/*
 * News list item with cover, title, link and a newsType to compare with the TYPE constants.
 * formatDate renders a millisecond timestamp with the shared day format.
 */
package cn.galvizo.acg.data.protocol.webapi.advisor;

import cn.galvizo.acg.util.DateUtils;

import java.util.Date;

public class NewsInfo {

    public static final int TYPE_TEXT=0;
    public static final int TYPE_COURSE=1;
    public static final int TYPE_SERIES=2;

    public long id;
    public String coverImg;
    public String title;
    public long lastModifyTime;
    public String outLinkUrl;
    public int newsType;
    public String strategyId;

    public static String formatDate(long time){
        return DateUtils.mFormatDayY_M_D.format(new Date(time));
    }
}
