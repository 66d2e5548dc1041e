/*
 * Payment states, each carrying a numeric code from -1 to 3 and a Chinese user-facing description.
 */
package trade.pay;

public enum PayStatus {
    /**
     * 支付失败: -1
     */
    FAIL(-1, "支付失败"),
    /**
     * 支付成功: 0
     */
    SUCCESS(0, "支付成功"),
    /**
     * 正在支付中: 1
     */
    LOADING(1, "正在支付中"),
    /**
     * 系统原因还在等待支付结果确认: 2
     */
    UNKNOWN(2, "系统原因还在等待支付结果确认"),
    /**
     * 支付取消: 3
     */
    CANCEL(3, "支付取消")
    ;
    /**
     * Codes -1, 0 and 1 equal the status values that buildResultJson documents.
     */
    public int code;
    public String description;

    PayStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
