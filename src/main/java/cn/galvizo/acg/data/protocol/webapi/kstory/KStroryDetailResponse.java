package cn.galvizo.acg.data.protocol.webapi.kstory;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

/**
 * Answer of the K-line story's day detail.
 */
public class KStroryDetailResponse extends WebResponse {
    public KStoryDetailPackModel detail;
}
