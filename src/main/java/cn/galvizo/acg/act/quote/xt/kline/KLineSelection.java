/*
 * Tracks the bar the user picked on the K-line chart and exposes it through observable fields for
 * data binding. setAtoms caches one Goods per bar index, using the same conversion as the model's
 * time-keyed map. select then publishes the index and its cached Goods and makes the selection
 * visible. reset hides the selection but keeps the cached records.
 */
package cn.galvizo.acg.act.quote.xt.kline;

import android.util.SparseArray;
import chart.CoordinateSpec;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;

import java.util.List;

/**
 * k线选择上下文
 *
 */
public class KLineSelection {
    /**
     * 当前界面显示的所有数据，数据改变后需要重新赋值
     */
    public List<ColumnarAtom> atoms;

    /**
     * 是否需要显示
     */
    public ObservableBoolean visible = new ObservableBoolean();

    /**
     * 当前选中的股票
     */
    public ObservableField<Goods> selectedGoods = new ObservableField<>();

    /**
     * 当前选中的索引
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);

    /**
     * 当前滑动数据
     */
    public ObservableField<CoordinateSpec> scrollState = new ObservableField<>();

    /**
     * 用来缓存数据
     */
    private SparseArray<Goods> goodsByIndex = new SparseArray<>();

    public void reset() {
        visible.set(false);
        selectedIndex.set(-1);
        selectedGoods.set(null);
    }

    /**
     * 设置数据，每次外部数据更改后，需要重新调用一下
     */
    public void setAtoms(List<ColumnarAtom> atoms) {
        // The caller's list is stored by reference, not copied, and it must be non-null because
        // the loop below reads its size.
        this.atoms = atoms;

        //选中坐标值更改，为了通知界面更新
        selectedIndex.notifyChange();

        //将原始数据转成Goods
        for (int i = 0; i < atoms.size(); i++) {
            ColumnarAtom atom = atoms.get(i);

            // The first bar uses its own open as the previous close.
            float prevClose = atom.mOpen;
            if (i > 0) prevClose = atoms.get(i - 1).mClose;


            //计算涨跌
            int zhangdie = DataUtils.calculateZD(atom.mClose, prevClose);
            int zhangfu = DataUtils.calculateChangeRatio((long) (atom.mClose * 10000), (long) (prevClose * 10000));

            Goods goods = new Goods();
            //开盘
            goods.setValue(3, String.valueOf(atom.mOpen * 10000));
            //收盘
            goods.setValue(6, String.valueOf(atom.mClose * 10000));
            //最高
            goods.setValue(4, String.valueOf(atom.mHigh * 10000));
            //最低
            goods.setValue(5, String.valueOf(atom.mLow * 10000));

            /**
             * 现价
             */
            goods.setValue(119, String.valueOf(atom.mClose * 10000));
            /**
             * 成交额
             */
            goods.setValue(8, String.valueOf(atom.mAmount));
            /**
             * 涨跌
             */
            goods.setValue(84, String.valueOf(zhangdie));
            /**
             * 涨幅
             */
            goods.setValue(85, String.valueOf(zhangfu));
            /**
             * 昨收
             */
            goods.setValue(106, String.valueOf(prevClose * 10000));
            /**
             * 日期
             */
            goods.setValue(-70001, String.valueOf(atom.mTime));

            /**
             * 计算换手率
             */
            if (atom.mShares == 0) {
                goods.setValue(90, "");
            } else {
                // When shares are zero, turnover is left as an empty string instead of dividing.
                // Otherwise volume 500 over 100000 shares gives 50.0.
                goods.setValue(90, String.valueOf(atom.mVolume * 1.0 / atom.mShares * 10000));
            }

            // Keys at or above the new size keep Goods from an earlier, longer list, because the
            // array is never cleared.
            goodsByIndex.put(i, goods);
        }
    }

    /**
     * 选中某一条数据
     */
    public void select(int index) {
        selectedIndex.set(index);
        // SparseArray.get returns null for an index that was never cached, so selectedGoods can
        // become null.
        selectedGoods.set(goodsByIndex.get(index));

        if (visible.get() == false)
            visible.set(true);
    }
}
