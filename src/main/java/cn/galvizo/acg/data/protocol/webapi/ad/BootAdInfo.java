package cn.galvizo.acg.data.protocol.webapi.ad;

import java.util.List;

/**
 * One boot (splash) ad of the boot ad config; set directly by the parser.
 */
public class BootAdInfo {
    public int id;
    public int type;        //1、2: 开机广告
    public String image;    //图片地址
    public String url;      //跳转链接
    public int countDown;   //倒计时秒数
    public boolean canSkip; //可否跳过
    public int limitPerDay; //每天最多显示次数
    public long startTime;  //开始时间
    public long expireTime; //结束时间
    public List<List<Integer>> displayTimes; //可显示的时段 [开始分钟, 结束分钟]
}
