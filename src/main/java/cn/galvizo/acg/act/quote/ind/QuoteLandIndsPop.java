/*
 * Builds a landscape popup with a QuoteIndListView in landscape mode inside a NestedScrollView,
 * plus one footer item per indicator group held by LandscapeViewModel. The constructor does all
 * the setup: it sets the width, chooses the list's height cap from hasValidGroup, hides the scroll
 * arrows and binds each footer item to the view model's observable lists. updateScrollArrows
 * recomputes the arrows on every scroll and once, 100 ms after construction. A footer click passes
 * that item's group index to OnIndItemClickListener.
 */
package cn.galvizo.acg.act.quote.ind;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import cn.galvizo.acg.act.quote.landscape.LandscapeViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ItemPopLandIndsBinding;
import cn.galvizo.emstock.databinding.PopQuoteLandIndsBinding;
import cn.galvizo.ycstock.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class QuoteLandIndsPop extends BasePopupWindow {

    private PopQuoteLandIndsBinding binding;

    private OnIndItemClickListener itemClickListener;

    public QuoteLandIndsPop(Context context, Goods goods, List<String> indList, String ind, boolean cpxSelected, LandscapeViewModel landscapeViewModel) {
        super(context);
        setContentView(R.layout.pop_quote_land_inds);
        binding = DataBindingUtil.bind(getContentView());

        int width = ResUtil.getRDimensionPixelSize(R.dimen.px200);
        setWidth(width);

        // The cap is px390 when the view model reports a valid group and px468 otherwise.
        int maxHeightId = landscapeViewModel.hasValidGroup.get() ? R.dimen.px390 : R.dimen.px468;
        int maxHeight = ResUtil.getRDimensionPixelSize(maxHeightId);
        // QuoteIndListView applies this cap in onMeasure only in landscape, which setup below
        // turns on.
        binding.indListView.setMaxHeightLand(maxHeight);

        binding.setIndVm(landscapeViewModel);

        // 初始上下滑动提示默认不可见
        binding.setDownVisibility(View.INVISIBLE);
        // INVISIBLE keeps the arrows' space until updateScrollArrows decides their real state.
        binding.setUpVisibility(View.INVISIBLE);

        // 指标列表
        binding.indListView.setup(true, goods, indList, ind, cpxSelected);

        // 滑动监听
        binding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Each scroll event recomputes both arrows.
            onListScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });

        // 稍作延时，布局完成后刷新滑动提示
        binding.getRoot().postDelayed(() -> {
            // Until layout is done, canScrollVertically cannot reflect the content height, so the
            // first check waits.
            onLayoutReady();
        }, 100);

        // 指标组合
        int size = landscapeViewModel.groupInds.size();
        // Each footer binding holds its own index i and shares the view model's observable lists,
        // so changes to selection or validity redraw the items without rebuilding them.
        for (int i = 0; i < size; i++) {
            ItemPopLandIndsBinding itemBinding = ItemPopLandIndsBinding.inflate(LayoutInflater.from(context));

            itemBinding.setSelectedPosition(i);
            itemBinding.setGroupInds(landscapeViewModel.groupInds);
            itemBinding.setCheckStates(landscapeViewModel.groupValidity);
            itemBinding.setCount(landscapeViewModel.selectedIndex);
            itemBinding.nameTextView.setGravity(Gravity.CENTER);
            // The click goes through Util.singleClick before reaching onItemClick.
            Util.singleClick(itemBinding.nameTextView, (view -> onItemClick(itemBinding, view)));
            binding.footerLayout.addView(itemBinding.getRoot());
        }
    }

    public static int getIndColor(ObservableInt selectedIndex, int index) {
        int selected = selectedIndex.get();
        ThemeUtil.getTheme();
        // Example: with selectedIndex at 2, index 2 gets Theme.contentLevel1 and every other index
        // gets Theme.textLevel5.
        return selected == index ? Theme.contentLevel1 : Theme.textLevel5;
    }

    private void onListScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateScrollArrows();
    }

    private void onLayoutReady() {
        updateScrollArrows();
    }

    private void onItemClick(ItemPopLandIndsBinding binding, View view) {
        if (this.itemClickListener != null) {
            // Exceptions from the listener are caught and printed, so they do not leave the click
            // handler.
            try {
                int index = binding.getSelectedPosition();
                this.itemClickListener.onItemClick(view, index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public QuoteIndListView getIndListView() {
        return binding.indListView;
    }

    public void setOnItemClickListener(OnIndItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void updateScrollArrows() {
        boolean canScrollUp = binding.scrollLayout.canScrollVertically(-1);
        boolean canScrollDown = binding.scrollLayout.canScrollVertically(1);

        // When neither direction can scroll, both arrows are GONE and give up their space;
        // otherwise a missing arrow is INVISIBLE. Example: at the top of a list that can scroll,
        // up is INVISIBLE and down is VISIBLE.
        if (!canScrollUp && !canScrollDown) {
            binding.setDownVisibility(View.GONE);
            binding.setUpVisibility(View.GONE);
        } else {
            binding.setUpVisibility(canScrollUp ? View.VISIBLE : View.INVISIBLE);
            binding.setDownVisibility(canScrollDown ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public interface OnIndItemClickListener {
        /**
         * itemPosition is the index i that was given to the footer item when it was created.
         */
        void onItemClick(View view, int itemPosition);
    }

}
