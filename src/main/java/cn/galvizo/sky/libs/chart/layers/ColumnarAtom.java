/*
 * A plain holder for one bar of a candlestick or volume chart. Its fields are public and set
 * directly. The constructors fill either the close value alone (plus an optional colour tag) or
 * the open, high, close and low values with amount, volume and shares. Fields that are not given
 * keep Java defaults: 0, false or null.
 */
package cn.galvizo.sky.libs.chart.layers;

/**
 * 一个柱状数据（K线的一根或量柱的一根）
 */
public class ColumnarAtom {
    public float mOpen;
    public float mHigh;
    public float mClose;
    public float mLow;
    public long mAmount;
    public long mVolume;
    /** 股本或持仓 */
    public long mShares;
    public long mTime;
    public int mBSFlag;
    public boolean mIsShowBSFlag;
    public boolean isHollow;
    /** 颜色标签（颜色表的序号），空表示默认颜色 */
    public String mColorTag;
    /** 该周期内的除权除息 */
    public EquityRights fhspData;
    /** 该周期内的股本变动 */
    public CapitalChange hisSharesData;

    /** 只有收盘值的柱子 */
    public ColumnarAtom(float close) {
        // Open, high and low stay 0, so only the close value is meaningful for such a bar.
        this.mClose = close;
    }

    public ColumnarAtom(float close, String colorTag) {
        this.mClose = close;
        this.mColorTag = colorTag;
    }

    public ColumnarAtom(float open, float high, float close, float low, long amount, long volume,
            long shares) {
        this.mOpen = open;
        this.mHigh = high;
        this.mClose = close;
        this.mLow = low;
        this.mAmount = amount;
        this.mVolume = volume;
        this.mShares = shares;
    }
}
