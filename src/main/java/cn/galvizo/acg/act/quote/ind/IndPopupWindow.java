/*
 * Builds a focusable drop-down list of indicator names. The constructor wraps a vertical
 * LinearLayout in a ScrollView inside a PopupWindow 100 dp wide, setData rebuilds the rows, and
 * showAt shows the popup under an anchor. Tapping a row only calls the listener, so the popup
 * stays open until dismiss is called or the user touches outside it.
 */
package cn.galvizo.acg.act.quote.ind;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.helper.theme.Theme;

/**
 * The indicator picker that drops from a chart's indicator row: one row per indicator name, the
 * checked one highlighted; a tap hands the name to the listener (the caller dismisses).
 */
public class IndPopupWindow {

    public interface OnIndSelectedListener {
        void onSelected(String indName);
    }

    private final Context context;
    private final PopupWindow popup;
    private final LinearLayout list;

    public IndPopupWindow(Context context) {
        this.context = context;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        // The last argument makes the popup focusable, so it takes focus while shown; its height
        // wraps the rows.
        popup = new PopupWindow(scroll, ResUtil.dip2px(100), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        popup.setBackgroundDrawable(new ColorDrawable(Theme.b1));
        popup.setOutsideTouchable(true);
    }

    public void setData(List<String> names, String checkedName, OnIndSelectedListener listener) {
        // Rows from an earlier call are removed first, so setData can be called again before each
        // show; a null list leaves the popup empty.
        list.removeAllViews();
        if (names == null) {
            return;
        }
        for (String name : names) {
            TextView row = new TextView(context);
            row.setText(name);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            row.setPadding(0, ResUtil.dip2px(8), 0, ResUtil.dip2px(8));
            // The name's equals is called on each entry, so names must not contain null; a null
            // checkedName highlights no row.
            row.setTextColor(name.equals(checkedName) ? Theme.c1 : Theme.t1);
            // The lambda captures this row's name and this call's listener; a null listener makes
            // the rows do nothing.
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelected(name);
                }
            });
            list.addView(row);
        }
    }

    /** Shows below the anchor, shifted by x, y; onDismiss runs when the popup goes away. */
    public void showAt(View anchor, int x, int y, Runnable onDismiss) {
        // Each show replaces the previous dismiss callback, and a null onDismiss clears it.
        popup.setOnDismissListener(onDismiss == null ? null : onDismiss::run);
        popup.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        popup.dismiss();
    }
}
