package cn.galvizo.acg.data.protocol.webapi.ad;

import java.util.List;

/**
 * One boot (splash) advertisement: its picture, the page it opens, how long it shows and whether
 * it can be skipped, its validity (milliseconds), how often a day it may show and in which minute
 * windows of the day ([start, end] pairs).
 */
public class BootAdInfo {
    public int id;
    public int type;
    public String image;
    public String url;
    public int countDown;
    public boolean canSkip;
    public long startTime;
    public long expireTime;
    public int limitPerDay;
    public List<List<Integer>> displayTimes;
}
