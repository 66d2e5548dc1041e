/*
 * An event wrapping one PayStatus result in the field model.
 */
package cn.galvizo.acg.helper.event;

import trade.pay.PayStatus;

public class ShareResultEvent extends Event {
    public PayStatus model;

    public ShareResultEvent(PayStatus model) {
        this.model = model;
    }
}
