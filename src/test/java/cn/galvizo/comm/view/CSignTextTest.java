package cn.galvizo.comm.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.share.model.Goods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A change text shows an up or down arrow for the goods it is bound to, and none for an unchanged one. */
@RunWith(RobolectricTestRunner.class)
public class CSignTextTest {

    @Test
    public void aRowReboundToUnchangedGoodsShowsNoArrow() {
        CSignText view = new CSignText(RuntimeEnvironment.getApplication(), null);
        view.setField(new FieldModel(84, "涨跌"));
        view.setShowArrow(true);
        Goods up = new Goods(600000, "浦发银行", "600000");
        up.setValue(84, "12");
        view.setGoods(up);
        assertNotNull(view.getCompoundDrawables()[2]);

        Goods flat = new Goods(600004, "白云机场", "600004");
        flat.setValue(84, "0");
        view.setGoods(flat);
        assertNull(view.getCompoundDrawables()[2]);
    }
}
