/*
 * Integer codes for markets and instrument groups. The values skip 3 and 10, so code should
 * compare against these constants rather than use them as dense array indexes.
 */
package cn.galvizo.acg.data;

public class Exchange {
    public static final int SH = 0; // 上海交易所
    public static final int SZ = 1; // 深圳交易所
    public static final int BK = 2; // 板块
    public static final int GZ_GZ_QH = 4; // 国债期货
    public static final int HK_STOCKS = 5; // 港股
    public static final int GLOBAL_INDEX = 6; // 国际指数
    public static final int GN_SPQH = 7; // 商品期货
    public static final int GJ_SPQH = 8; // 国际商品期货
    public static final int USA_CN_STOCKS = 9; //美股中概股
    public static final int GJ_HL = 11;
    public static final int RMB_PJ = 12;
}
