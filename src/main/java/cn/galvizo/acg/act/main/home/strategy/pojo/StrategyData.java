/*
 * Server data for one strategy row in the home list, with helpers that format its live room's last
 * update time and convert it into a StrategyGroupInfo.
 */
package cn.galvizo.acg.act.main.home.strategy.pojo;

import cn.galvizo.acg.util.DateUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class StrategyData implements MultiItemEntity {
    public boolean authed;
    /**
     * 策略名称
     */
    public String strategyName;
    /**
     * 小策略名
     */
    public String smallStrategyName;
    /**
     * 策略类型
     */
    public String type;
    /**
     * 内容
     */
    public String summary;
    /**
     * 问答数量
     */
    public int answerNumber;
    /**
     * 策略ID
     */
    public int strategyId;
    /**
     * 直播室对象
     */
    public LiveRoom liveRoom;
    /**
     * 股票池
     */
    public List<StockPoolInfo> stockPoolList;
    /**
     * 策略介绍二级页面名字
     */
    public String title;
    /**
     * 未认证跳转链接
     */
    public String noAuthDirectUrl;
    /**
     * 问答链接
     */
    public String answerUrl;
    /**
     * 直播室ID
     */
    public String liveRoomId;
    /**
     * 直播室链接
     */
    public String liveRoomUrl;

    /**
     * 获取时间的格式化文本
     */
    public String getFormatTimeText() {
        // No live room gives an empty string; a time from today shows hour and minute, any other
        // day month and day, so the label stays short either way.
        if (liveRoom == null) {
            return "";
        }
        if (DateUtils.isToday(liveRoom.freshContentTime)) {
            return DateUtils.convert(liveRoom.freshContentTime, "HH:mm");
        } else {
            return DateUtils.convert(liveRoom.freshContentTime, "MM-dd");
        }
    }

    /**
     * Only id, name and type are copied; authed, stock pools, links and texts stay at their
     * defaults in the result.
     */
    public StrategyGroupInfo toStrategyGroupInfo() {
        StrategyGroupInfo strategyGroupInfo = new StrategyGroupInfo();
        strategyGroupInfo.strategyId = strategyId;
        strategyGroupInfo.strategyName = strategyName;
        strategyGroupInfo.type = type;
        return strategyGroupInfo;
    }


    @Override
    public int getItemType() {
        return 0;
    }

    public static class LiveRoom {
        /**
         * 直播封面
         */
        public String liveRoomPic;

        /**
         * 最新更新内容
         */
        public String freshContent;


        public long freshContentTime;
    }
}
