/*
 * Supplies the rows of a list widget from a list of ListMoreItem: each row is inflated once from a
 * data-bound layout, split into the configured number of columns by the base class's initItemView,
 * and reused after that. The adapter reads the caller's list directly, so changes to that list
 * show up after notifyDataSetChanged.
 */
package cn.galvizo.acg.act.quote.handicap.yybincomelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.sky.libs.widget.BaseListAdapter;
import cn.galvizo.ycstock.R;

import java.util.List;

/**
 * 营业部列表
 */
public class YybIncomeAdapter extends BaseListAdapter {
    private List<ListMoreItem> items;
    /**
     * The starting value of 2 is always replaced by the constructor argument.
     */
    private int columns = 2;//根据columns设置列数

    public YybIncomeAdapter(List<ListMoreItem> items, int cellWidth, int columns) {
        super(cellWidth);
        this.items = items;
        this.columns = columns;
    }

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public ListMoreItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fixedheader_yybincome_listview, parent, false);
            View view = binding.getRoot();
            initItemView(columns, (ViewGroup) view);   //配置行列数
            // The binding is kept in the row's tag so that a recycled convertView can be rebound
            // without inflating again; any convertView passed back must carry a ViewDataBinding
            // tag.
            view.setTag(binding);
            convertView = view;
        } else {
            binding = (ViewDataBinding) convertView.getTag();
        }

        binding.setVariable(127, getItem(position));

        // Applies the new item now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        binding.executePendingBindings();
        return convertView;
    }
}
