/*
 * An event carrying one OptionRecordModel, stored by reference in record.
 */
package cn.galvizo.acg.helper.event;

import cn.galvizo.acg.act.market.option.optionrecord.OptionRecordModel;

public class OptionRecordEvent extends Event {
    public OptionRecordModel record;

    public OptionRecordEvent(OptionRecordModel model) {
        record = model;
    }
}
