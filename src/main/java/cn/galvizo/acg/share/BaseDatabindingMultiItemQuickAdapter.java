package cn.galvizo.acg.share;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Multi-type list whose item layouts (added with addItemType) are inflated through data binding
 * when they support it.
 */
public abstract class BaseDatabindingMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, K> {

    public BaseDatabindingMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        return binding == null ? super.getItemView(layoutResId, parent) : binding.getRoot();
    }
}
