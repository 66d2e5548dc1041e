package cn.galvizo.acg.act.quote;

import androidx.databinding.ObservableArrayList;

import java.util.ArrayList;
import java.util.List;

/**
 * The tick detail screen's model: the stock page's own tick requests (newer ticks on refresh,
 * older ones on load-more) over its tick list, newest first, turned into the screen's rows.
 */
public class TickDetailViewModel extends QuoteViewModel {

    /** Puts newer ticks before the held ones, or older ticks after them. */
    public void addTicks(List<TickItem> ticks, boolean older) {
        if (tickList == null) {
            tickList = new ObservableArrayList<>();
        }
        if (older) {
            tickList.addAll(ticks);
        } else {
            tickList.addAll(0, ticks);
        }
    }

    public List<TickDetailItem> getRows() {
        List<TickDetailItem> rows = new ArrayList<>();
        if (tickList == null) {
            return rows;
        }
        for (TickItem tick : tickList) {
            if (tick != null) {
                rows.add(TickDetailItem.from(tick, goods.get().exchange, goods.get().category));
            }
        }
        return rows;
    }
}
