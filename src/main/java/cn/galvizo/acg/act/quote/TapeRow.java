package cn.galvizo.acg.act.quote;

import android.view.View;
import android.widget.TextView;

/**
 * The views of one order-book row (trading_tape_item): the row, its name, price, volume and order
 * count. Rows without a volume column leave volume null.
 */
public class TapeRow {
    public final View root;
    public final TextView name;
    public final TextView price;
    public final TextView volume;
    public final TextView count;

    public TapeRow(View root, TextView name, TextView price, TextView count) {
        this(root, name, price, null, count);
    }

    public TapeRow(View root, TextView name, TextView price, TextView volume, TextView count) {
        this.root = root;
        this.name = name;
        this.price = price;
        this.volume = volume;
        this.count = count;
    }
}
