/*
 * Response whose detail payload is the list of banners to show.
 */
package cn.galvizo.acg.data.protocol.webapi.advisor;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

public class BannerListResponse extends WebResponse {
    public List<BannerInfo> detail;
}
