/*
 * Order record plus helpers that turn its fields into display text. payStatus selects both the
 * status label and the action button label, and isShowPayStatusBtn is true for exactly the three
 * states that have a button label. Only the first logistics line supplies the activity name and
 * description.
 */
package cn.galvizo.acg.data.protocol.webapi.advisor;

import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;

import java.util.List;

public class OrderInfo {
    public static final int PAY_STATUS_TO_PAY=0;
    public static final int PAY_STATUS_PAY_SUCC_NO_TEST=1;
    public static final int PAY_STATUS_RETURN_ORDER_FINISH_0=2;
    public static final int PAY_STATUS_RETURNING_ORDER=3;
    public static final int PAY_STATUS_RETURN_ORDER_FINISH=4;
    public static final int PAY_STATUS_TO_ORDER_CLOSE=5;//订单关闭
    public static final int PAY_STATUS_PAY_SUCC_TESTED_RETURN=6;
    public static final int PAY_STATUS_PAY_SUCC=7;
    public static final int PAY_STATUS_OPENING=8;

    public double total;
    public String cashierUrl;//支付连接
    public String riskTestUrl;//风险测试的链接
    public String orderNumber;
    public String jobNumber;
    public long createTime;
    public int payStatus;
    public long payTime;
    public int payMethodId;// 注意，此支付方式不能作为真实的支付方式，只是订单创建时用的支付方式ID，
    public List<OrderLogistice> orderLogistice;

    // 距下单 24 小时的剩余毫秒数
    public long getCountDownTime(){
        // One day is 86400000 ms, so an order created one hour ago gives 86400000 - 3600000 =
        // 82800000. The result turns negative once more than 24 hours have passed since
        // createTime.
        return 86400000L-(DateUtils.getTimestampFixed()-createTime);
    }

    public String getCreateDate(){
        return "订购日期："+DateUtils.formatInfoDate(createTime,DateUtils.mFormatDayY_M_D_HH_mm);
    }

    public String getAmount(){
        return "实付款：¥"+ total;
    }

    public String getActivityName(){
        // Only the first logistics entry is read; when Util.isNotEmpty rejects the list, an empty
        // string is returned instead.
        if(Util.isNotEmpty(orderLogistice)){
            return orderLogistice.get(0).activityName;
        }
        return "";
    }

    public String getDescription(){
        if(Util.isNotEmpty(orderLogistice)){
            return orderLogistice.get(0).description;
        }
        return "";
    }

    public String getPayStatusStr(){
        String status="";
        // Codes 2 and 4 both read as refunded, and 6 and 7 both read as successful; any code
        // outside 0 to 8 leaves the label empty.
        switch (payStatus){
            case PAY_STATUS_TO_PAY:status="等待买家付款";break;
            case PAY_STATUS_PAY_SUCC_NO_TEST:status="交易成功，需风测";break;
            case PAY_STATUS_RETURNING_ORDER:status="退款中";break;
            case PAY_STATUS_OPENING:status="交易成功，开通中";break;

            case PAY_STATUS_RETURN_ORDER_FINISH_0:
            case PAY_STATUS_RETURN_ORDER_FINISH:
                status="退款成功";break;
            case PAY_STATUS_TO_ORDER_CLOSE:status="交易关闭";break;
            case PAY_STATUS_PAY_SUCC_TESTED_RETURN:
            case PAY_STATUS_PAY_SUCC:
                status="交易成功";break;

        }

        return status;
    }

    public String getPayStatusBtnStr(){
        String status="";
        // Only states 0, 1 and 6 get a label; every other state returns an empty string, matching
        // the states isShowPayStatusBtn accepts.
        switch (payStatus){
            case PAY_STATUS_TO_PAY:status="去付款";break;
            case PAY_STATUS_PAY_SUCC_NO_TEST:status="立即风测";break;
            case PAY_STATUS_PAY_SUCC_TESTED_RETURN:status="申请退款";break;
        }
        return status;
    }

    public boolean isShowPayStatusBtn(){
        return payStatus==PAY_STATUS_TO_PAY || payStatus==PAY_STATUS_PAY_SUCC_NO_TEST || payStatus==PAY_STATUS_PAY_SUCC_TESTED_RETURN;
    }

}
