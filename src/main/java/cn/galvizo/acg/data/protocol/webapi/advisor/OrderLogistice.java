package cn.galvizo.acg.data.protocol.webapi.advisor;

/**
 * OrderInfo reads only the first entry's activityName and description.
 */
public class OrderLogistice {
    public int logisticsId;//服务模板Id

    public int quantity;//购买数量

    public double price;//商品单价

    public String description;//商品描述
    public String activityName;// 购买商品名称
}
