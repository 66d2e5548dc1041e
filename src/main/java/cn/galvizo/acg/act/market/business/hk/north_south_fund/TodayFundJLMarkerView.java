/*
 * Draws the chart marker for a highlighted point. It shows the point's minute and the line's name
 * with its net amount, both read from the entry's TodayFundJLEntryTag.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import android.content.Context;
import android.widget.TextView;

import cn.galvizo.acg.fix3rd.FixMarkerView;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Marker of the today fund-flow charts: the minute and the highlighted line's name and net amount,
 * from the point's TodayFundJLEntryTag.
 */
public class TodayFundJLMarkerView extends FixMarkerView {
    private final TextView timeView;
    private final TextView valueView;

    public TodayFundJLMarkerView(Context context) {
        super(context, R.layout.layout_hgt_fund_chart_marker);
        timeView = findViewById(R.id.tv_marker_time);
        valueView = findViewById(R.id.tv_marker_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // An entry that carries no tag leaves both texts as they were from the last highlight.
        if (e.getData() instanceof TodayFundJLEntryTag) {
            TodayFundJLEntryTag tag = (TodayFundJLEntryTag) e.getData();
            // The tag holds the minute as HHmm, so multiplying by 100 appends zero seconds. For
            // example, 1430 becomes 143000.
            timeView.setText(DateUtils.formatTimeH_M(tag.time * 100));
            valueView.setText(tag.name + " " + DataUtils.formatJL(tag.value, 0, 1L));
        }
        // This runs after the texts are set, so the base marker works with the new content.
        super.refreshContent(e, highlight);
    }
}
