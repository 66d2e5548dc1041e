/*
 * Observable selected-slot index for the period popup layout, starting at slot zero.
 */
package cn.galvizo.acg.act.multistock.kline;

import androidx.databinding.ObservableInt;

public class KlinePeriodModel {

    public ObservableInt selectedIndex;

    public KlinePeriodModel() {
        selectedIndex = new ObservableInt(0);
    }

}
