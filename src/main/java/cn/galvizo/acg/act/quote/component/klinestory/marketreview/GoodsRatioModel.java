/*
 * Holds two observable ratios and the goods they belong to. `onInit` creates both ratio holders,
 * so they are null until the host initializes this model.
 */
package cn.galvizo.acg.act.quote.component.klinestory.marketreview;

import androidx.databinding.ObservableDouble;

import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;

public class GoodsRatioModel extends PageRequestHost {
    public ObservableDouble upRatio;
    public ObservableDouble downRatio;

    public Goods goods;

    @Override
    public void onInit() {
        // Fresh holders start at 0.0 and notify bound views when a value is set later.
        upRatio = new ObservableDouble();
        downRatio = new ObservableDouble();
    }
}
