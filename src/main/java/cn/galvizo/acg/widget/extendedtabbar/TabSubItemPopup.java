/*
 * Shows a tapped tab's sub items as a vertical list in a PopupWindow anchored to that tab. The
 * list opens below the tab, or above it when the bottom of the screen is too close. bindItems
 * stores the items and anchor and builds the window, so it must be called before show or dismiss.
 * A row tap reports the item and its index to the OnItemClickListener and then dismisses the
 * window. The dismiss listener fires on every dismissal.
 */
package cn.galvizo.acg.widget.extendedtabbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar2.TabItem;
import cn.galvizo.emstock.databinding.ItemQuoteMinuteBinding;
import cn.galvizo.ycstock.R;

public class TabSubItemPopup {
    public interface OnItemClickListener {
        public void onItemClick(View view, TabItem item, int position);
    }

    private TabItem[] subItems;
    private PopupWindow popupWindow;
    private View anchorView;
    private PopupWindow.OnDismissListener dismissListener;
    private OnItemClickListener listener;
    private Context context;
    private int verticalOffset;

    public TabSubItemPopup(Context context) {
        this.context = context;
    }

    /**
     * 创建PopupWindow
     */
    private void createPopup() {

        // 初始化内部的布局容器
        LinearLayout popupContentView = new LinearLayout(context);
        popupContentView.setOrientation(LinearLayout.VERTICAL);

        // 在内部添加子项
        LayoutInflater inflater = LayoutInflater.from(context);
        // n items give n rows and n-1 dividers; three items give row, line, row, line, row. index
        // is copied into a final local so each click handler keeps its own position.
        for (int i = 0; i < subItems.length; i++) {
            final int index = i;
            ItemQuoteMinuteBinding b = DataBindingUtil.inflate(inflater, R.layout.item_quote_minute, null,
                    false);
            String text = subItems[i].title;
            b.tvTitle.setText(text);
            popupContentView.addView(b.getRoot());
            // 选项之间的分割线
            if (i != subItems.length - 1) {
                View dividerView = new View(context);
                dividerView.setLayoutParams(
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ResUtil.getRDimensionPixelSize(
                                        R.dimen.line_height)));
                dividerView.setBackgroundColor(0xFF737373);
                popupContentView.addView(dividerView);
            }

            b.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener runs before dismiss, so ExtendedTabBar finishes its
                        // selection before its dismiss callback resets pendingIndex.
                        listener.onItemClick(v, subItems[index], index);
                    }
                    dismiss();
                }
            });
        }

        // 创建 PopWindow
        popupWindow = new PopupWindow(context);
        // Width matches the anchor's measured width so the menu lines up with the tab; an anchor
        // that was never measured gives a width of 0.
        popupWindow.setWidth(anchorView.getMeasuredWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        // Outside touches and focus let a tap elsewhere or the back key close the window, which
        // still reaches dismissListener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // show replaces this background according to the direction it chooses.
        popupWindow.setBackgroundDrawable(ResUtil.getRDrawable(R.drawable.img_quote_pw_bg));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // dismissListener may be set after creation, so it is read only when the dismissal
                // happens.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        popupWindow.setContentView(popupContentView);
    }

    public void dismiss() {
        // popupWindow exists only after bindItems has run.
        popupWindow.dismiss();
    }

    /**
     * 距离屏幕底边的最小距离，下方空间不足时向上展开
     *
     * @param verticalOffset 偏移量
     */
    public void setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    /**
     * 绑定数据源和锚点并创建弹窗
     *
     * @param items    数据源
     * @param anchor   指定锚点
     */
    public void bindItems(TabItem[] items, View anchor) {
        subItems = items;
        anchorView = anchor;
        createPopup();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // A second show while the window is open is ignored.
        if (popupWindow.isShowing()) {
            return;
        }

        int[] out = new int[2];
        anchorView.getLocationOnScreen(out);
        // Measured with no limits so the full content height is known before choosing a direction.
        popupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The context must be an Activity, since its display gives the screen height checked
        // below.
        Point point = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);

        // 向下显示
        int y = out[1] + anchorView.getMeasuredHeight() - ResUtil.dip2px(5.0F);

        // Worked example: an anchor top of 1800 px, an anchor height of 120 px and dip2px(5) = 15
        // give y = 1905. With content of 400 px and an offset of 12 px, the total of 2317 exceeds
        // a 2160 px screen, so the menu opens above at 1800 - 400 - dip2px(8).
        if (popupWindow.getContentView().getMeasuredHeight() + y + verticalOffset > point.y) {
            // 下方空间不足，向上展开
            popupWindow.setBackgroundDrawable(ResUtil.getRDrawable(R.drawable.img_quote_pw_down_bg));
            // Both directions shift x left by dip2px(1). Upward, y places the content's bottom
            // dip2px(8) above the anchor's top.
            int xo = out[0] - ResUtil.dip2px(1.0F);
            int yo = out[1] - popupWindow.getContentView().getMeasuredHeight() - ResUtil
                    .dip2px(8.0F);
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xo, yo);
        } else {
            // Downward, the window starts at y, overlapping the anchor's bottom by dip2px(5).
            popupWindow.setBackgroundDrawable(ResUtil.getRDrawable(R.drawable.img_quote_pw_bg));
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, out[0] - ResUtil.dip2px(1.0F), y);
        }
    }
}
