package cn.galvizo.acg.act.quote;

import androidx.databinding.ObservableArrayList;

import java.util.ArrayList;
import java.util.List;

/**
 * The tick detail screen's model: the stock page's own tick requests (newer ticks on refresh,
 * older ones on load-more) over its tick list, oldest first as the stock page holds it, turned into the screen's
 * rows, newest first.
 */
public class TickDetailViewModel extends QuoteViewModel {

    /** Puts older ticks before the held ones, or newer ticks after them. */
    public void addTicks(List<TickItem> ticks, boolean older) {
        if (tickList == null) {
            tickList = new ObservableArrayList<>();
        }
        if (older) {
            tickList.addAll(0, ticks);
        } else {
            tickList.addAll(ticks);
        }
    }

    public List<TickDetailItem> getRows() {
        List<TickDetailItem> rows = new ArrayList<>();
        if (tickList == null) {
            return rows;
        }
        for (int i = tickList.size() - 1; i >= 0; i--) {
            TickItem tick = tickList.get(i);
            if (tick != null) {
                rows.add(TickDetailItem.from(tick, goods.get().exchange, goods.get().category));
            }
        }
        return rows;
    }
}
