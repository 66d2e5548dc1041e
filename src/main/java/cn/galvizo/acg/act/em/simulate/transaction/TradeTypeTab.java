package cn.galvizo.acg.act.em.simulate.transaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The trade-type tabs of the A-share trade page (buy first, then the other directions), one child
 * view per type; the selected one is marked selected.
 */
public class TradeTypeTab extends LinearLayout {

    public TradeTypeTab(Context context) {
        super(context);
    }

    public TradeTypeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Selects the first tab (buy) again, as after the page falls back to type 0. */
    public void reset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == 0);
        }
    }
}
