/*
 * Strategy product description: names, summaries, images, pricing and platform, plus whether the
 * user has permission. It also carries riskOrderInfoList, the risk-test records tied to each
 * order.
 */
package cn.galvizo.acg.data.protocol.webapi.advisor;

import java.util.List;

public class StrategyInfo {

    public int strategyId;
    public String strategyName;
    public String shortSummary;
    public String detailPageUrl;
    public String summary;
    public String style;
    public int paidAmount;
    public String productId;
    public String productPlat;// pc
    public int stockPoolType;
    public String imagesUrl;
    public String logoUrl;
    public long createTime;
    public long modifyTime;
    public List<RiskOrderInfo> riskOrderInfoList;
    public boolean hasPermission;
    public String mobDescription;// 针对C端定制的介绍文案
    public String mobBannerUrl;// 移动端H5详情中的banner图
    public String mobLogoUrl;// 移动端UI显示得logo

    /**
     * One order's risk-test record; payTime is kept as text here, not as a timestamp.
     */
    public class RiskOrderInfo{
        public String orderNumber;
        public String payTime;
        public int riskStatus;// 判断是否显示标签 0已购买显示，1未购买不显示
        public String riskTestUrl;
    }
}
