/*
 * Fund list entry that can pass between Android components as a Parcelable and can be encoded into
 * a compact JSON string. toJSON and the String constructor form a pair that uses the short keys
 * id, abbr, code, type and video. Only those five fields survive that round trip, while the Parcel
 * path carries every field.
 */
package cn.galvizo.acg.data.protocol.webapi.financial;

import android.os.Parcel;
import android.os.Parcelable;

import cn.galvizo.acg.data.protocol.webapi.fund.FundItemSimple;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class FinancialListGoods implements Parcelable {

    /**
     * fundId : 100055
     * fundAbbr : 稳健债券
     * fundCode : 100055
     * period : 1
     * yield : -0.2304708530351144
     * yieldDes : 7日年化收益(%)
     * fundType : 2
     * type : 1
     * fundCalDate : 1550678400000
     * unitNV : 1.1675
     * dailyProfit : 28.52400000000188
     */

    public String fundId;
    public String fundAbbr;
    public String fundCode;
    public int period;
    public double yield;
    public String yieldDes;
    public int fundType;
    public int type;
    public long fundCalDate;
    public double unitNV;
    public double dailyProfit;
    public String videoAction;// video标签，值跳转图片链接


    /**
     * Keys here must match those read in the String constructor; period, yield, unitNV,
     * dailyProfit and the other figures are left out.
     */
    public JSONObject toJSON(){
        JSONObject params = new JSONObject();
        params.put("id", fundId);
        params.put("abbr", fundAbbr);
        params.put("code", fundCode);
        params.put("type",fundType);
        params.put("video",videoAction);
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, because
        // Parcel values are read back by position, not by name.
        dest.writeString(fundId);
        dest.writeString(fundAbbr);
        dest.writeString(fundCode);
        dest.writeInt(period);
        dest.writeDouble(yield);
        dest.writeString(yieldDes);
        dest.writeInt(fundType);
        dest.writeInt(type);
        dest.writeLong(fundCalDate);
        dest.writeDouble(unitNV);
        dest.writeDouble(dailyProfit);
        dest.writeString(videoAction);
    }

    public FinancialListGoods() {
    }

    /**
     * Copies only the identifying fields; fundId is turned into text by string concatenation, and
     * all numeric figures stay at their zero defaults.
     */
    public FinancialListGoods(FundItemSimple simple) {
        this.fundId = simple.fundId+"";
        this.fundAbbr = simple.fundAbbr;
        this.fundCode = simple.fundCode;
        this.fundType = simple.fundType;
        this.videoAction = simple.videoAction;
    }

    protected FinancialListGoods(Parcel in) {
        this.fundId = in.readString();
        this.fundAbbr = in.readString();
        this.fundCode = in.readString();
        this.period = in.readInt();
        this.yield = in.readDouble();
        this.yieldDes = in.readString();
        this.fundType = in.readInt();
        this.type = in.readInt();
        this.fundCalDate = in.readLong();
        this.unitNV = in.readDouble();
        this.dailyProfit = in.readDouble();
        this.videoAction = in.readString();
    }

    public static final Creator<FinancialListGoods> CREATOR = new Creator<FinancialListGoods>() {
        @Override
        public FinancialListGoods createFromParcel(Parcel source) {
            return new FinancialListGoods(source);
        }

        @Override
        public FinancialListGoods[] newArray(int size) {
            return new FinancialListGoods[size];
        }
    };

    /**
     * Inverse of toJSON. Any parse failure is caught and printed, so fields set before the failure
     * keep their values and the rest stay at their defaults.
     */
    public FinancialListGoods(String params) {

        try {
            JSONObject jsonObject = JSON.parseObject(params);
            this.fundId = jsonObject.getString("id");
            this.fundAbbr = jsonObject.getString("abbr");
            this.fundCode = jsonObject.getString("code");
            // getInteger returns a boxed Integer, so a missing type key unboxes null and throws.
            // The catch below handles it after id, abbr and code are already set.
            this.fundType = jsonObject.getInteger("type");
            this.videoAction = jsonObject.getString("video");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
