/*
 * Adapts courses to the cover flow by wrapping each one in a CoverItem and inflating each row
 * through data binding. Clicks are passed to a single listener along with the item's position at
 * click time. setCourses replaces the data in place without notifying, so callers must call
 * notifyDataSetChanged themselves.
 */
package cn.galvizo.acg.act.my.class100;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.class100.Class100Course;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.ItemClass100CoverBinding;
import cn.galvizo.sky.libs.widget.coverflow.CoverFlowQuickAdapter;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Class100CoverAdapter extends CoverFlowQuickAdapter<Class100CoverAdapter.CoverItem, BaseViewHolder> {

    private CoverItemClickListener itemClickListener;

    public Class100CoverAdapter(@Nullable List<CoverItem> data) {
        super(R.layout.item_class_100_cover, data);
    }

    @Override
    protected int getItemWidth(BaseViewHolder holder) {
        // Before layout the item width is 0, so the dimension resource stands in as the item size.
        if (holder.itemView.getWidth() == 0) {
            return ResUtil.getRDimensionPixelSize(R.dimen.class_100_cover_item_size);
        }
        return holder.itemView.getWidth();
    }

    @Override
    protected void convert(final BaseViewHolder holder, final CoverItem item) {
        super.convert(holder, item);
        ItemClass100CoverBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setItem(item);
        binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time rather than at bind time, so it reflects
                    // any changes to the data since binding.
                    itemClickListener.onItemClick(item, holder.getAdapterPosition());
                }
            }
        });
    }

    //获取在pos位置的item
    public CoverItem getCoverItem(int pos) {
        // With three items, pos 3 returns null and pos 2 returns the last item.
        if (getData() == null || getData().size() == 0 || getData().size() - 1 < pos) {
            return null;
        }
        return getData().get(pos);
    }

    //根据定义的layout创建view
    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate returns null for a layout without data binding. Plain inflation
        // is then used instead.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }

    public void setOnItemClickListener(CoverItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @MainThread
    public void setCourses(List<Class100Course> courses) {
        // Clears the list and refills it from scratch, so duplicate courses produce duplicate
        // covers.
        getData().clear();
        for (Class100Course course : courses) {
            getData().add(new CoverItem(course));
        }
    }

    public interface CoverItemClickListener {
        void onItemClick(CoverItem item, int position);
    }

    /**
     * locked is copied once from course.isLocked at construction, so later changes to the course
     * object do not change it.
     */
    public static class CoverItem {
        public Class100Course course;
        public ObservableBoolean locked;

        public CoverItem(Class100Course course) {
            this.course = course;
            this.locked = new ObservableBoolean(course.isLocked);
        }
    }
}
