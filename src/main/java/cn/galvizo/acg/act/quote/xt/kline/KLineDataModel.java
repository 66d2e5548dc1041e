/*
 * Holds the K-line bars for one stock and keeps a time-keyed map of Goods records derived from
 * them, with the selected time and the key-story list. setAtoms replaces the bars, rebuilds the
 * map through buildGoods and picks a default selection. selectIndex and getSelectedKeyStory meet
 * in selectedTime: bars supply the time, and stories are matched against it. When loading a new
 * stock, clearData must run first, because buildGoods only adds to goodsByTime. The time -1 means
 * nothing is selected.
 */
package cn.galvizo.acg.act.quote.xt.kline;

import androidx.databinding.ObservableLong;

import cn.galvizo.acg.act.quote.xt.view.KLineView;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryKeyDays;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.AppUtil;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * K线绘制数据模型
 *
 */
public class KLineDataModel {
    private List<ColumnarAtom> atoms = new ArrayList<>();
    private HashMap<Long, Goods> goodsByTime = new HashMap<>();

    /**
     * Computed once at class load: 16% of the quote chart height left after removing the two
     * paddings, the x-axis layer and px30Size, then minus 2 pixels.
     */
    public static int STORY_BAR_HEIGHT = (int) ((AppUtil.getQuotePortChartHeight()
    		- KLineView.dip2Padding * 2 - KLineView.xAxisLayerHeight - KLineView.px30Size)
    		* 0.16f) - 2;//故事bar的高度

    /**
     * Turns each bar into a Goods whose prices are scaled by 10000 and stored as strings under
     * numeric field ids. For example, a close of 12.5 is stored as 125000.0.
     */
    private void buildGoods() {
        if (atoms == null)
            return;

        for (int i = 0; i < atoms.size(); i++) {
            ColumnarAtom atom = atoms.get(i);

            // The first bar has no predecessor, so its own open stands in as the previous close.
            float prevClose = atom.mOpen;
            if (i > 0) prevClose = atoms.get(i - 1).mClose;

            //计算涨跌
            int zhangdie = DataUtils.calculateZD(atom.mClose, prevClose);
            // Both prices are scaled by 10000 and truncated to long before the ratio is computed.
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
             * 当前价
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
                // Zero shares would make the division meaningless, so turnover is left as an empty
                // string.
                goods.setValue(90, "");
            } else {
                // Multiplying by 1.0 forces floating division. Volume 500 over 100000 shares gives
                // 0.005, which is stored as 50.0.
                goods.setValue(90, String.valueOf((atom.mVolume * 1.0 / atom.mShares) * 10000));
            }

            // Bars with the same time overwrite each other, so the last one wins. Entries for
            // times no longer in the list stay until clearData.
            goodsByTime.put(atom.mTime, goods);
        }
    }

    public Goods getGoodsByTime(long timestamp) {
        return goodsByTime.get(timestamp);
    }

    /**
     * Searches from the end and returns the last bar whose time matches. If time is zero or below,
     * or nothing matches, the last index is returned, which is -1 when there are no bars.
     */
    public int indexOfTime(long time) {
        int index = atoms.size() - 1;
        if (time > 0) {
            for (int i = atoms.size() - 1; i >= 0; --i) {
                if (atoms.get(i).mTime == time) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    public List<ColumnarAtom> getAtoms() {
        return atoms;
    }

    public KStoryKeyDays.KeyStoryItem getSelectedKeyStory() {

        // No selection or no stories gives null. Otherwise the first story whose trade date equals
        // the selected time is returned.
        if (selectedTime.get() == -1 || Util.isEmpty(keyStories)) {
            return null;
        }

        for (KStoryKeyDays.KeyStoryItem keyStoryItem : keyStories) {
            if (keyStoryItem.getTradeDate() == selectedTime.get()) {
                return keyStoryItem;
            }
        }
        return null;

    }

    /**
     * 是否是已经完整加载完数据
     */
    public boolean isFull = false;

    public boolean isAppended = false; //是否在追加数据
    /**
     * 当前选中的时间，使用时间戳表示
     */
    public ObservableLong selectedTime = new ObservableLong(-1);

    /**
     * 故事列表
     */
    public List<KStoryKeyDays.KeyStoryItem> keyStories = new ArrayList<>();


    /**
     * 清除缓存的数据，在加载新票的数据需要调用该方法，不需要清除keyStory
     */
    public void clearData() {
        // keyStories are kept; bars, per-time goods, flags and the selection reset.
        atoms.clear();
        goodsByTime.clear();

        isFull = false;
        isAppended = false;

        //恢复到默认值
        selectedTime.set(-1);
    }

    /**
     * 重新设置数据
     */
    public void setAtoms(List<ColumnarAtom> atoms) {
        // An empty or null list is ignored, so the previous bars and map stay in place.
        if (Util.isEmpty(atoms))
            return;

        // The list counts as appended only when the new one is longer than the one held now, so
        // the count is taken before the clear.
        boolean isAppend = Util.lengthEx(this.atoms) < atoms.size();
        this.atoms.clear();
        this.atoms.addAll(atoms);

        //创建做好的数据结构
        buildGoods();

        // A selection of zero or below is replaced by the last bar's time.
        if (selectedTime.get() <= 0) {
            //默认选中时间最后一天
            selectedTime.set(this.atoms.get(this.atoms.size() - 1).mTime);
        } else if (isAppend) {
            isAppended = true;
            // The selected time keeps its value, so set would not notify observers; notifyChange
            // forces them to refresh against the longer list.
            selectedTime.notifyChange();
        }
    }

    public void setKeyStories(List<KStoryKeyDays.KeyStoryItem> keyStories) {
        // An empty or null list leaves the current stories untouched.
        if (Util.isEmpty(keyStories))
            return;
        this.keyStories.clear();

        if (keyStories != null) {
            if (keyStories.size() <= 99) {
                this.keyStories.addAll(keyStories);
            } else {
                // Only the newest 99 entries are kept. With 150 stories, subList(51, 150) is
                // copied.
                this.keyStories.addAll(keyStories.subList(keyStories.size() - 99, keyStories.size()));
            }
        }

        // Observers of the selection are told to refresh, because getSelectedKeyStory may now
        // match a different story.
        selectedTime.notifyChange();
    }

    /**
     * 根据索引选择一个时间
     *
     * @param index 如果值等于 Integer.MAX_VALUE 标识删除选择
     */
    public void selectIndex(int index) {
        // Integer.MAX_VALUE is the sentinel for clearing the selection.
        if (index == Integer.MAX_VALUE) {
            selectedTime.set(-1);
            return;
        }

        if (Util.isEmpty(atoms)) {
            selectedTime.set(-1);
            return;
        }

        // A negative or too-large index falls through and selects the last bar.
        if (index >= 0 && index < atoms.size()) {
            selectedTime.set(atoms.get(index).mTime);
            return;
        }

        //默认选中最后一个时间
        selectedTime.set(atoms.get(atoms.size() - 1).mTime);
    }
}
