/*
 * Callback contract reporting payment status changes and error messages.
 */
package trade.pay;

public interface PayCallback {
    /**
     * 支付状态发生改变
     */
    void onPayStatusChanged(PayStatus status);

    /**
     * 支付中发生错误
     */
    void onPayError(String message);
}
