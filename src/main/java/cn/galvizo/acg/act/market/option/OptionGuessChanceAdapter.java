/*
 * Binds guess-chance items into rows built with data binding and forwards goods taps to a listener
 * set by the owner.
 */
package cn.galvizo.acg.act.market.option;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.option.OptionGuessChanceItem;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.emstock.databinding.ItemGuessChanceBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OptionGuessChanceAdapter extends BaseQuickAdapter<OptionGuessChanceItem, BaseViewHolder> {

    public interface GoodsClickListener {
        void onGoodsClick(Goods g);
    }

    private GoodsClickListener listener;

    /**
     * Each bind in convert hands the current listener to the row, so rows bound before this call
     * keep a null handler until they are bound again.
     */
    public void setListener(GoodsClickListener listener) {
        this.listener = listener;
    }

    public OptionGuessChanceAdapter(@Nullable List<OptionGuessChanceItem> data) {
        super(R.layout.item_guess_chance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionGuessChanceItem item) {
        // 调用数据绑定
        ItemGuessChanceBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setItem(item);
        binding.executePendingBindings();
        binding.setClickHandler(listener);
    }

    /**
     * 使用数据绑定创建itemView，创建失败时使用默认方式
     */
    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null for a layout that is not a data-binding layout, and
        // the base adapter's plain inflation is then used.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }
}
