/*
 * Binds each BsMultiLevItem row of the multi-level quote list through data binding. getItemView
 * inflates the row with DataBindingUtil so that convert can later fetch that binding from the
 * holder's view. convert then pushes the adapter-wide fields into every row: tenLevel as compact,
 * selectedPosition as precision, goodsId as volume, plus the item itself. Set these fields before
 * the list is refreshed so that rebound rows pick them up.
 */
package cn.galvizo.acg.act.quote;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.databinding.ItemBsMultiLevBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 多档行情适配器
 *
 */
public class BSMultiLevAdapter extends BaseQuickAdapter<BsMultiLevItem, BaseViewHolder> {
    public boolean tenLevel;
    public long goodsId;
    public int itemHeight = 0;//指定item的高度,为0时不修改
    public int selectedPosition = -1;//传递数据,用来控制精度显示

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which is how
        // convert finds it again with getBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent,
                false);
        if (binding == null) {
            // A layout without a binding falls back to the library's plain inflation.
            return super.getItemView(layoutResId, parent);
        } else {
            return binding.getRoot();
        }
    }


    public BSMultiLevAdapter(List<BsMultiLevItem> data) {
        super(R.layout.item_bs_multi_lev, data);
    }


    private void applyItemHeight(View view) {
        if (itemHeight != 0) {
            // The params are only reassigned when the height differs, so an already sized recycled
            // row does not trigger another layout request.
            if (view.getLayoutParams().height != itemHeight) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = itemHeight;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }


    @Override
    protected void convert(BaseViewHolder holder, BsMultiLevItem quoteItem) {
        ItemBsMultiLevBinding binding = DataBindingUtil.getBinding(holder.getConvertView());
        applyItemHeight(binding.getRoot());
        binding.setCompact(tenLevel);
        binding.setPrecision(selectedPosition);
        binding.setVolume(goodsId);
        binding.setQuoteItem(quoteItem);
        // Applies the new variables now rather than on the next frame, so a recycled row never
        // briefly shows the previous item's values.
        binding.executePendingBindings();
    }


}
