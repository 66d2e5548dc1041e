/*
 * Shows a popup list of pool ids beside an anchor view, passes the current pool id to the rows,
 * and reports the tapped row index and the dismissal to a PoolSelectListener. show stores the ids
 * and builds a new PopupWindow with its RecyclerView and adapter but does not display it. showAt
 * then measures the content and places the window next to the anchor. show must be called before
 * showAt or dismiss, because both use the window it creates, and each show call replaces the
 * earlier window, adapter and id list.
 */
package cn.galvizo.acg.act.value.detail;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ItemStrategyPopListBinding;
import cn.galvizo.emstock.databinding.PageStrategyListPopBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

public class StrategyPoolPopup {
    private PopupWindow popupWindow;
    private EMActivity activity;
    private List<Integer> poolIds;
    private PoolSelectListener selectListener;
    /**
     * Resolved once, when the popup object is constructed, from a dimension resource.
     */
    private int popupWidth = ResUtil.getRDimensionPixelSize(R.dimen.px170);
    private StrategyPoolAdapter poolAdapter;

    public void setSelectListener(PoolSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public StrategyPoolPopup(EMActivity activity) {
        this.activity = activity;
    }

    public void dismiss() {
        // Dismissing also runs the window's dismiss listener, which forwards to the listener's
        // onDismiss.
        popupWindow.dismiss();
    }

    public void show(List<Integer> poolIds, int curVal) {
        this.poolIds = poolIds;
        showPopup(curVal);
    }

    private void showPopup(int curPoolId) {

        PageStrategyListPopBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.page_strategy_list_pop, null, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Receives the child clicks that convert registers on ll_item_root. The listener gets the
        // row position, not the pool id, so a caller that needs the id must look it up in the list
        // it passed to show.
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectListener != null) {
                    selectListener.onItemSelected(position);
                }
                // PopupWindow runs its dismiss listener inside dismiss, so a selection reaches the
                // listener as onItemSelected and then onDismiss.
                dismiss();
            }
        });

        poolAdapter = new StrategyPoolAdapter(poolIds, curPoolId);
        binding.recyclerView.setAdapter(poolAdapter);

        popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(popupWidth);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        // Together with focus and the background set below, this lets taps outside the popup and
        // the back key close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(ResUtil.getRDrawable(ThemeUtil.getTheme().img_strategy_pop_bg));

        popupWindow.setOnDismissListener(() -> onPopupDismiss());

        popupWindow.setContentView(binding.getRoot());
    }

    private void onPopupDismiss() {
        if (selectListener != null) {
            selectListener.onDismiss();
        }
    }

    public void showAt(View viewToAlignTo) {
        // A call while the popup is already showing is ignored, so the window is never shown
        // twice.
        if (popupWindow.isShowing()) {
            return;
        }
        int[] iLoc = new int[2];
        viewToAlignTo.getLocationOnScreen(iLoc);
        // Measures the content at its natural size; the offsets below use only the anchor's
        // measured size.
        popupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // x is the anchor's screen x plus its width plus px10. y is the
        // anchor's bottom plus px20. Example: anchor top at 300, height 60, px20 as 20 px gives y
        // = 380.
        popupWindow.showAtLocation(viewToAlignTo, Gravity.NO_GRAVITY, iLoc[0] + viewToAlignTo.getMeasuredWidth() + ResUtil.getRDimensionPixelSize(R.dimen.px10), iLoc[1] + viewToAlignTo.getMeasuredHeight() + ResUtil.getRDimensionPixelSize(R.dimen.px20));
    }

    public interface PoolSelectListener {
        void onItemSelected(int position);
        void onDismiss();
    }

    /**
     * Binds each pool id to one row and gives every row the current pool id, so the row layout can
     * mark the matching entry.
     */
    private class StrategyPoolAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        private int poolId;

        public StrategyPoolAdapter(List<Integer> poolIds, int curPoolId) {
            super(R.layout.item_strategy_pop_list, poolIds);
            poolId = curPoolId;
        }

        @Override
        protected BaseViewHolder createBaseViewHolder(View view) {
            return new BaseViewHolder(view);
        }

        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            // Inflates through data binding so that convert can get the binding back from itemView
            // with DataBindingUtil.getBinding.
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
            return binding.getRoot();
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            ItemStrategyPopListBinding binding = DataBindingUtil.getBinding(helper.itemView);
            helper.addOnClickListener(R.id.ll_item_root);
            binding.setVariable(80, item);
            binding.setCurPoolId(poolId);

            // The last row has no divider
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                // Visibility is reset explicitly because a recycled holder may still hide the
                // divider from when it showed the last row.
                binding.divider.setVisibility(View.VISIBLE);
            }

            binding.executePendingBindings();
        }
    }
}
