/*
 * Single banner entry: title, banner image and the link it opens.
 */
package cn.galvizo.acg.data.protocol.webapi.advisor;

public class BannerInfo {
    public int id;
    public String title;
    public String outLinkUrl;
    public String bannerImg;
}
