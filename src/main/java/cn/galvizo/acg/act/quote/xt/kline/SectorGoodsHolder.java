/*
 * Holds one observable sector goods value, so bound views update when it is replaced.
 */
package cn.galvizo.acg.act.quote.xt.kline;

import androidx.databinding.ObservableField;

import cn.galvizo.acg.data.protocol.quote.BanKuaiGoods;

public class SectorGoodsHolder {
    public ObservableField<BanKuaiGoods> sectorGoods = new ObservableField<>();
}
