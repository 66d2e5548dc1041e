/*
 * Holds one stock record and turns it into a Goods on request, caching the result in localGoods.
 */
package cn.galvizo.acg.data.protocol.webapi;

import androidx.databinding.ObservableField;

import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.GoodsUtil;

import java.util.List;

public class StockInfo {
    public int id;
    public String code;
    public String name;
    public int exchange;
    public long category;
    public List<Long> times;
    public int station;

    public Goods localGoods;

    public ObservableField<Goods> goodsOb = new ObservableField<>();

    public Goods createGoods(){
        localGoods = GoodsUtil.parseStockInfo(this);
        // Setting the observable after localGoods is assigned keeps both in step for views bound
        // to goodsOb.
        goodsOb.set(localGoods);
        return localGoods;
    }
}
