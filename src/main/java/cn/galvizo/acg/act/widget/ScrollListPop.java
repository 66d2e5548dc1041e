/*
 * Shows a bottom-anchored popup with a vertical, single-column list of text rows, and can
 * highlight the last clicked row. Callers chain the setters, but setItems must run before show or
 * dismiss, because setItems builds the adapter, the layout and the popup. An item click stores its
 * position, calls the item listener and may dismiss the popup. The popup's own dismiss callback is
 * passed on to the listener given to setOnDismissListener. The adapter reads size, color and
 * padding fields each time a row binds, so changes to them appear on the next bind.
 */
package cn.galvizo.acg.act.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ItemListPopBinding;
import cn.galvizo.emstock.databinding.LayoutScrollListPopBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ScrollListPop {

    /**
     * The list given to setItems, shared by reference with the adapter; show writes each element's
     * selected flag straight into it.
     */
    private List<ListItem> items;
    private Context context;
    private ScrollListAdapter adapter;
    /**
     * Null until setItems runs buildPopup; show and dismiss both dereference it.
     */
    private QuoteIndsPop popup;
    private int textSize;
    private int itemWidth;
    /**
     * Row height in pixels, read by the adapter for each row and once by buildPopup to size the
     * popup.
     */
    private int itemHeight;

    private int rightUpImageRes = ThemeUtil.getTheme().img_list_pop_right_up;
    private int rightImageRes = ThemeUtil.getTheme().img_list_pop_right;
    private int gravity = Gravity.CENTER;
    private int paddingStart = 0;
    private int paddingEnd = 0;
    private int offsetX = 0;
    private int offsetY = 0;

    /**
     * The constructor replaces this 0 with the theme color; it is used for unselected rows and
     * compared with selectedColor in show.
     */
    @ColorInt
    private int normalColor = 0;
    /**
     * While this is 0 or equal to normalColor, show skips the highlight step.
     */
    @ColorInt
    private int selectedColor = 0;
    /**
     * Stays -1 until a row is clicked; show uses it only when it lies from 0 to items.size() - 1.
     */
    private int selectedPosition = -1;
    private int textColor = ThemeUtil.getTheme().l2;

    /**
     * Controls dismissal after both an item click and a title click.
     */
    private boolean dismissOnClick = true;
    private boolean flagUnused = false;

    private PopupWindow.OnDismissListener dismissListener;
    private ItemClickListener itemClickListener;

    /**
     * Sets defaults from resource dimensions and the current theme; the list, adapter and popup
     * are not created until setItems.
     */
    public ScrollListPop(Context context) {
        this.context = context;

        textSize = ResUtil.getRDimensionPixelSize(R.dimen.txt_s6, true);
        normalColor = ThemeUtil.getTheme().t1;
        itemWidth = ResUtil.getRDimensionPixelSize(R.dimen.px110, false);
        itemHeight = ResUtil.getRDimensionPixelSize(R.dimen.px72, true);
    }

    /**
     * Each call makes a new adapter, layout and popup, replacing the earlier ones. The popup is
     * one row taller than the item count, so 3 items at 72 px give (3 + 1) * 72 = 288 px, capped
     * by the px564 max height. itemHeight is read here only once, so calling setItemHeight after
     * setItems resizes the rows but not the popup.
     */
    private void buildPopup() {
        // 列表
        adapter = new ScrollListAdapter(items);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // 布局
        LayoutScrollListPopBinding rootBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_scroll_list_pop, null, false);
        // 列表初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rootBinding.listView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(rootBinding.listView);
        rootBinding.titleText.setOnClickListener(view -> onCloseClick(view));

        // 弹出框
        popup = new QuoteIndsPop(context);
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
        popup.setWidth(-1);
        popup.setMaxHeight(ResUtil.getRDimensionPixelSize(R.dimen.px564, false));
        popup.setHeight((items.size() + 1) * itemHeight);
        popup.setOutSideDismiss(true);
        // Passes the library's dismiss callback on to the platform PopupWindow listener that
        // callers register; a null listener is skipped.
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

        popup.setContentView(rootBinding.getRoot());
    }

    /**
     * The position indexes items directly. The selection is stored before the listener runs, but
     * it is only painted when show next runs.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;

        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, items.get(position), position);
        }
        if (dismissOnClick) {
            dismiss(false);
        }
    }

    /**
     * Bound to the title text; it passes true to dismiss, while item clicks pass false.
     */
    private void onCloseClick(View view) {
        if (dismissOnClick) {
            dismiss(true);
        }
    }

    /**
     * Requires setItems first, since popup is null until then; the flag goes to the popup's
     * dismiss unchanged.
     */
    public void dismiss(boolean adjust) {
        popup.dismiss(adjust);
    }

    /**
     * 添加信息
     */
    public ScrollListPop setItems(List<ListItem> items) {
        // The list must not be null, because buildPopup reads its size. An empty list gives a
        // popup one row tall.
        this.items = items;
        buildPopup();
        return this;
    }

    /**
     * Applied to each row's background view when the row binds.
     */
    public ScrollListPop setItemWidth(int width) {
        this.itemWidth = width;
        return this;
    }

    public ScrollListPop setItemHeight(int height) {
        this.itemHeight = height;
        return this;
    }

    public ScrollListPop setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public ScrollListPop setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    /**
     * Passing 0, or the same value as the normal color, turns off the highlight in show.
     */
    public ScrollListPop setSelectedColor(int color) {
        this.selectedColor = color;
        return this;
    }

    public ScrollListPop setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /**
     * 显示弹窗
     */
    public void show() {
        // Because of this early return, the selection refresh below runs only when the popup is
        // hidden.
        if (popup.isShowing()) return;

        // When highlighting is on and a valid row was clicked, every item is cleared, only
        // selectedPosition is flagged, and the whole list rebinds. For example, with 4 items and
        // selectedPosition 2, items 0, 1 and 3 become false and item 2 becomes true.
        if (selectedColor != normalColor
                && selectedColor != 0) {
            if (popup.getContentView() instanceof ViewGroup) {
                if (selectedPosition >= 0 && selectedPosition < items.size()) {
                    for (ListItem item : items) {
                        item.selected = false;
                    }
                    items.get(selectedPosition).selected = true;
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // 放置弹出框
        popup.setPopupGravity(Gravity.BOTTOM);
        // 显示弹出框
        popup.showPopupWindow();
    }

    /**
     * Binds each ListItem into a data-binding row, reading the outer class's current height,
     * width, colors, padding and text size.
     */
    private class ScrollListAdapter extends BaseDatabindingQuickAdapter<ListItem, BaseViewHolder> {

        public ScrollListAdapter(@Nullable List<ListItem> data) {
            super(R.layout.item_list_pop, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ListItem item) {
            // Null when the row view has no binding; the row is then left as inflated.
            ItemListPopBinding binding = (ItemListPopBinding) DataBindingUtil.getBinding(helper.itemView);
            if (null != binding) {
                binding.getRoot().setPadding(ResUtil.getRDimensionPixelSize(R.dimen.px35, false), 0,
                        ResUtil.getRDimensionPixelSize(R.dimen.px35, false), 0);
                binding.getRoot().getLayoutParams().height = itemHeight;
                binding.setVisible(true);
                // Rows flagged by show get selectedColor; all other rows get normalColor.
                binding.setTextColor(item.selected ? selectedColor : normalColor);
                binding.backgroundView.getLayoutParams().width = itemWidth;
                binding.setBackgroundColor(textColor);

                binding.textView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.textView.setPaddingRelative(paddingStart,
                        binding.textView.getPaddingTop(),
                        paddingEnd,
                        binding.textView.getPaddingBottom());
                binding.textView.setMaxLines(1);

                binding.setText(item.text);
                binding.setTextSize(textSize);
                binding.textView.setGravity(gravity);
                // Applies the bound values now instead of on the next frame, so the row is
                // measured with them.
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Mutable row model. Only show writes selected; code and tag reach the click listener
     * untouched with the item.
     */
    public static class ListItem {
        public boolean selected = false;
        public int code;
        public String text;
        public Object tag;

        public ListItem(int code, String text, Object tag) {
            this.code = code;
            this.text = text;
            this.tag = tag;
        }
    }

    /**
     * Adds no behavior; it only gives the popup a concrete type.
     */
    private static class QuoteIndsPop extends BaseBottomPopupWindow {
        public QuoteIndsPop(Context context) {
            super(context);
        }
    }

    /**
     * Receives the clicked row view, its item, and its index in the list given to setItems.
     */
    public interface ItemClickListener {
        void onItemClick(View view, ListItem item, int position);
    }
}
