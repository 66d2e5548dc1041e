/*
 * Parcelable strategy description with name, links, pictures, stock pools, type and extra
 * empty-pool info. Only part of it survives parceling: writeToParcel and the Parcel constructor
 * handle twelve fields in one fixed order, and all other fields come back as defaults.
 */
package cn.galvizo.acg.act.main.home.strategy.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StrategyGroupInfo implements Parcelable {
    public boolean authed;
    /**
     * 策略名称
     */
    public String strategyName;
    /**
     * 策略Id
     */
    public int strategyId;

    public String iconUrl;

    public String strategyInactUrl;

    public String strategyJpUrl;

    public String filterRouterUrl;

    public List<StockPoolInfo> stockPoolList;

    /**
     * 该策略标题
     */
    public String title;
    /**
     * 该策略摘要
     */
    public String summary;

    public String strategyStockPoolFenBuUrl;
    /**
     * 顶部背景
     */
    public String topBgPic;
    /**
     * 策略研学跳转
     */
    public String studyUrl;
    /**
     * 未认证直接跳转
     */
    public String noAuthDirectUrl;
    /**
     * 未认证底部图片
     */
    public String bottomNoAuthPic;

    public String bottomNoAuthPicB;
    /**
     * 策略类型
     */
    public String type;

    public NorthBoundPickExtendInfo northBoundPickExtendInfo;

    public StrategyGroupInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor field for field; a new
        // field has to go in at the same position in both.
        dest.writeInt(strategyId);
        dest.writeString(strategyName);
        // The boolean is stored as 1 or 0 and read back as greater than zero.
        dest.writeInt(authed ? 1 : 0);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(topBgPic);
        dest.writeString(studyUrl);
        dest.writeString(noAuthDirectUrl);
        dest.writeString(bottomNoAuthPic);
        dest.writeString(bottomNoAuthPicB);
        dest.writeString(type);
        dest.writeString(filterRouterUrl);
    }

    public static final Creator<StrategyGroupInfo> CREATOR = new Creator<StrategyGroupInfo>() {
        @Override
        public StrategyGroupInfo createFromParcel(Parcel in) {
            return new StrategyGroupInfo(in);
        }

        @Override
        public StrategyGroupInfo[] newArray(int size) {
            return new StrategyGroupInfo[size];
        }
    };

    /**
     * iconUrl, strategyInactUrl, strategyJpUrl, stockPoolList, strategyStockPoolFenBuUrl and
     * northBoundPickExtendInfo are not read here, so they are null after unparceling.
     */
    protected StrategyGroupInfo(Parcel in) {
        strategyId = in.readInt();
        strategyName = in.readString();
        authed = in.readInt() > 0;
        title = in.readString();
        summary = in.readString();
        topBgPic = in.readString();
        studyUrl = in.readString();
        noAuthDirectUrl = in.readString();
        bottomNoAuthPic = in.readString();
        bottomNoAuthPicB = in.readString();
        type = in.readString();
        filterRouterUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isValue() {
        // True only when type equals this literal; a null type gives false because the literal is
        // the receiver.
        return "价值".equals(type);
    }

}
