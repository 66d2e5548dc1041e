/*
 * Plain data holder for one ZhanfaInfo entry as carried in ZhanfaResponse: ids, title, summary,
 * cover image, route, and live or video timing fields.
 */
package cn.galvizo.acg.act.value.detail.pojo;

/**
 * Describe：战法信息
 */

public class ZhanfaInfo {
    public long id;
    public String title;
    public String summary;
    public long createTime;
    public String coverImg;
    public String route;

    /**
     * liveStartTime：课程开始时间
     */
    public long liveStartTime;

    /**
     * liveEndTime：课程结束时间
     */
    public long liveEndTime;

    /**
     * videoIdentity：视频id
     */
    public String videoIdentity;

    /**
     * liveID：直播id
     */
    public int liveID;

    public int expertStrategyID;

}
