/*
 * Shows a vertical list of text rows in a PopupWindow anchored to a view, placing it below or
 * above the anchor depending on screen space. setItems must be called before show or dismiss,
 * because it is what creates popupWindow. The row width, height, text color, text size and item
 * background are read only while setItems builds the rows, so their setters must be called before
 * it; the two background resources are read in show and can change at any time. A row click
 * records selectedIndex, notifies the listener and, while autoDismiss is true, closes the popup.
 */
package cn.galvizo.acg.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.ColorInt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ItemListPopBinding;
import cn.galvizo.ycstock.R;

import java.util.List;

/**
 * 选项弹出窗口
 */
public class ItemListPopup {
    private Context context;
    private OnItemClickListener listener;
    private PopupWindow.OnDismissListener dismissListener;
    private List<Item2> items;

    private int textSize;
    /**
     * backgroundRes is applied when the popup ends up below the anchor, backgroundResUp when it
     * ends up above.
     */
    private int backgroundRes = ThemeUtil.getTheme().img_list_pop_right;
    private int backgroundResUp = ThemeUtil.getTheme().img_list_pop_right_up;
    private @ColorInt int textColor = 0;
    private @ColorInt int selectedColor = 0;
    /**
     * -1 means no row has been clicked yet; notifyItemClick sets it, and show uses it to pick the
     * row drawn in selectedColor.
     */
    private int selectedIndex = -1;
    private int itemBackground = ThemeUtil.getTheme().l2;

    private int width, height;

    private PopupWindow popupWindow;
    private boolean autoDismiss = true;

    private boolean preferTop = false;// 是否优选在上方显示

    public ItemListPopup(Context context) {
        this.context = context;
        this.textSize = ResUtil.getRDimensionPixelSize(R.dimen.txt_s6);
        this.textColor = ThemeUtil.getTheme().t1;
        this.width = ResUtil.getRDimensionPixelSize(R.dimen.px110);
        this.height = ResUtil.getRDimensionPixelSize(R.dimen.px72);
    }

    private void buildContent() {
        LinearLayout ll = new LinearLayout(context);
        // Only an initial background; every show call replaces it according to where the popup is
        // placed.
        ll.setBackgroundResource(backgroundResUp);
        ll.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < items.size(); i++) {
            Item2 item = items.get(i);
            View view = item.view;
            // An item that supplies its own view is added as-is, without the inflated row or any
            // of the styling below.
            if (view == null) {
                ItemListPopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_list_pop, null, false);
                binding.setText(item.text);
                // The visible flag is false only for the last row.
                binding.setVisible(i != items.size() - 1);
                binding.setTextColor(textColor);
                binding.setTextSize(textSize);
                binding.backgroundView.getLayoutParams().width = width;
                binding.setBackgroundColor(itemBackground);
                binding.textView.getLayoutParams().height = height;

                view = binding.getRoot();
            }
            ll.addView(view);

            // Effectively final copy of i, so each click lambda keeps its own row position.
            final int index = i;
            view.setOnClickListener(v -> {
                notifyItemClick(index, v);
            });
        }

        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        // Together with focusable, taps outside the popup close it, and the dismiss wrapper below
        // still runs.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Reads dismissListener at dismiss time, so a null listener is simply skipped.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null)
                    dismissListener.onDismiss();
            }
        });
        popupWindow.setContentView(ll);
    }

    /**
     * index is the row's position in items, so the listener receives items.get(index) and that
     * same position.
     */
    private void notifyItemClick(int index, View view) {
        selectedIndex = index;
        if (listener != null)
            listener.onItemClick(view, items.get(selectedIndex), selectedIndex);

        if (autoDismiss)
            dismiss();
    }

    /**
     * Throws NullPointerException if setItems has never been called, because popupWindow is still
     * null.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

    public ItemListPopup setItems(List<Item2> items) {
        this.items = items;
        buildContent();
        return this;
    }

    public ItemListPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public ItemListPopup setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        return this;
    }

    public ItemListPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    public ItemListPopup setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public ItemListPopup setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ItemListPopup setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public ItemListPopup setBackgroundResUp(int backgroundResUp) {
        this.backgroundResUp = backgroundResUp;
        return this;
    }

    /**
     * A width above 0 overrides the wrap-content width; bottomMargin is the gap below the anchor,
     * topMargin the gap above, leftOffset shifts from the anchor's left edge, and
     * screenRightMargin above 0 turns on right-edge clamping. Calling it while already showing
     * does nothing.
     */
    public void show(View view, int width, int bottomMargin, int topMargin, int leftOffset, int screenRightMargin) {
        if (popupWindow.isShowing())
            return;

        // 定位
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        if (width > 0)
            popupWindow.setWidth(width);
        // Recoloring runs only when selectedColor is non-zero and differs from textColor; it
        // touches only rows inflated from the item layout, not custom item views.
        if (selectedColor != textColor && selectedColor != 0 && popupWindow.getContentView() instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) popupWindow.getContentView()).getChildCount(); i++) {
                View child = ((ViewGroup) popupWindow.getContentView()).getChildAt(i);
                ViewDataBinding childBinding = DataBindingUtil.getBinding(child);
                if (childBinding instanceof ItemListPopBinding)
                    ((ItemListPopBinding) childBinding).setTextColor(i == selectedIndex ? selectedColor : textColor);
            }
        }
        int xPos = location[0] + leftOffset;
        // Measured with UNSPECIFIED specs so the content reports its natural size before it is
        // shown, for the edge checks below.
        popupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The context is cast to Activity to read the screen size, so a non-Activity context
        // throws ClassCastException here.
        Point point = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);
        // Example: screen width 1080, xPos 900, measured width 300, margin 20; 900+300 exceeds
        // 1080, so xPos becomes 1080-300-20 = 760.
        if (screenRightMargin > 0 && xPos + popupWindow.getContentView().getMeasuredWidth() > point.x) {
            xPos = point.x - popupWindow.getContentView().getMeasuredWidth() - screenRightMargin;
        }

        if (preferTop) {
            int yPos = location[1] - popupWindow.getContentView().getMeasuredHeight() - topMargin;
            // If placing above would leave under 5dp from the top of the screen, it falls back to
            // below the anchor.
            if (yPos - ResUtil.dip2px(5.0F) < 0) {
                popupWindow.getContentView().setBackgroundDrawable(ThemeUtil.getDrawble(backgroundRes));
                yPos = location[1] + view.getMeasuredHeight() + bottomMargin;
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xPos, yPos);
            } else {
                popupWindow.getContentView().setBackgroundDrawable(ThemeUtil.getDrawble(backgroundResUp));
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xPos, yPos);
            }
        } else {
            int yPos = location[1] + view.getMeasuredHeight() + bottomMargin;
            // Example: screen height 2000, yPos 1800, popup height 250; 1800+250+5dp exceeds 2000,
            // so it flips above the anchor.
            if (yPos + popupWindow.getContentView().getMeasuredHeight() + ResUtil.dip2px(5.0F) > point.y) {
                popupWindow.getContentView().setBackgroundDrawable(ThemeUtil.getDrawble(backgroundResUp));
                yPos = location[1] - popupWindow.getContentView().getMeasuredHeight() - topMargin;
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xPos, yPos);
            } else {
                popupWindow.getContentView().setBackgroundDrawable(ThemeUtil.getDrawble(backgroundRes));
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xPos, yPos);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Item2 item, int position);
    }

    /**
     * One popup row: text fills the inflated row, and a non-null view replaces that row entirely.
     */
    public static class Item2 {
        public Item2(int index, String text) {
            this.index = index;
            this.text = text;
        }

        public int index;
        public String text;
        public View view;
    }
}
