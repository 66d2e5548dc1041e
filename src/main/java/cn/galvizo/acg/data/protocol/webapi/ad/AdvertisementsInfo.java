package cn.galvizo.acg.data.protocol.webapi.ad;

/**
 * Every field is public and set directly by the parser; none has a default.
 */
public class AdvertisementsInfo {
    public int id;    //广告id
    public String buttonImg;    //跳转按钮图,
    public String buttonText;    //跳转按钮的文字说明,
    public long createTime;    //创建时间
    public String imageUrl;    //图片地址,
    public String linkUrl;    //跳转链接地址,
    public String summary;    //描述,
    public String title;    //标题
}
