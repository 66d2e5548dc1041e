package cn.galvizo.acg.share;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Item views are inflated through data binding when the layout supports it, so subclasses can
 * reach the binding from the view.
 */
public abstract class BaseDatabindingDraggableQuickAdapter <T, K extends BaseViewHolder> extends BaseItemDraggableAdapter<T, K> {

    protected BaseDatabindingDraggableQuickAdapter() {
        super(null);
    }

    /**
     * Inflates the item through data binding; falls back to the default inflation
     * when the layout is not a data binding layout.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view = null;

        // attachToParent is false because the RecyclerView attaches the item itself. A null
        // binding means the layout has no data binding wrapper.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
        }

        return view;
    }
}
