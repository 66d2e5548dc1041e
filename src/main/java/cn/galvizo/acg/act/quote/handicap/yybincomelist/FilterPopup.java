/*
 * Shows a dropdown of titled filter options beside an anchor view and reports the tapped option to
 * a listener. setItems stores the options and the anchor and builds the PopupWindow, so it must be
 * called before showAtAnchor, highlightSelected or dismiss. showAtAnchor colors the current
 * choice, makes the window at least as wide as the anchor and places it right-aligned just below
 * the anchor. Tapping a row notifies the listener and then closes the window.
 */
package cn.galvizo.acg.act.quote.handicap.yybincomelist;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ItemYybFilterPopBinding;
import cn.galvizo.ycstock.R;

public class FilterPopup {
    private FilterItem[] items;
    private View anchor;
    private PopupWindow popup;
    private Context context;
    private FilterSelectedListener listener;

    public FilterPopup(Context context) {
        this.context = context;
    }

    private void buildPopup() {
        LinearLayout container = new LinearLayout(context);
        container.setBackgroundResource(ThemeUtil.getTheme().img_yyb_filter_pop_bg);
        container.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // One inflated row per option, in array order, so a row's child index equals its array
        // index; highlightSelected relies on this.
        for (int i = 0; i < items.length; i++) {
            ItemYybFilterPopBinding binding = ItemYybFilterPopBinding.inflate(inflater);
            String title = items[i].title;
            binding.textView.setText(title);
            container.addView(binding.getRoot());
            // gIndex is the array position, and it is what the listener receives as index, not
            // FilterItem.index.
            final int gIndex = i;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelected(v, items[gIndex], gIndex);
                    }
                    // The listener runs before the dismissal, and the dismissal happens even when
                    // no listener is set.
                    FilterPopup.this.dismiss();
                }
            });
        }
        popup = new PopupWindow(context);
        popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popup.setContentView(container);
    }

    public void dismiss() {
        popup.dismiss();
    }

    /**
     * Each call builds a new PopupWindow and replaces the previous one.
     */
    public void setItems(FilterItem[] items, View anchor) {
        this.items = items;
        this.anchor = anchor;
        buildPopup();
    }

    public void setListener(FilterSelectedListener listener) {
        this.listener = listener;
    }

    public void highlightSelected(int index) {
        LinearLayout container = (LinearLayout) popup.getContentView();
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView textView = container.getChildAt(i).findViewById(R.id.textView);
            // An index outside the row range, such as -1, leaves every row in the normal color.
            textView.setTextColor(i == index ? ThemeUtil.getTheme().contentLevel1 :
                    ThemeUtil.getTheme().textLevel1);
        }
    }

    public void showAtAnchor(int index) {
        if (popup.isShowing()) return;
        highlightSelected(index);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Measuring with UNSPECIFIED specs gives the content's natural size before the window is
        // shown.
        popup.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int minWidth = Math.max(popup.getContentView().getMeasuredWidth(), anchor.getMeasuredWidth());
        popup.setWidth(minWidth);
        // Example: for an anchor at x=300 that is 100 wide, with content 150 wide, the width
        // becomes 150 and x becomes 300 - 150 + 100 = 250. The popup's right edge then lands at
        // 400, the anchor's right edge. y adds 2dp below the anchor's bottom.
        int y = location[1] + anchor.getMeasuredHeight() + ResUtil.dip2px(2.0F);
        // right-align the popup with the anchor, just below it
        popup.showAtLocation(anchor,
                Gravity.NO_GRAVITY,
                location[0] - minWidth + anchor.getMeasuredWidth(),
                y);
    }

    public static class FilterItem {
        public FilterItem(int index, String title) {
            this.index = index;
            this.title = title;
        }

        public int index;
        public String title;
    }

    public interface FilterSelectedListener {
        void onItemSelected(View view, FilterItem item, int index);
    }
}
