/*
 * Holds an observable selected index, created as 0 in onInit, so it is null until the host
 * initialises.
 */
package cn.galvizo.acg.act.market.land;

import androidx.databinding.ObservableInt;

import cn.galvizo.acg.uibase.PageRequestHost;

public class IndexViewModel extends PageRequestHost {

    public ObservableInt selectedIndex;

    @Override
    public void onInit() {

        selectedIndex = new ObservableInt(0);
    }


}
