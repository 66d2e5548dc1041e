/*
 * List adapter that renders each Goods through a data-bound item_bankuai row and reuses recycled
 * rows through the binding stored in each row's tag. It keeps the list reference it was given, so
 * rows reflect that list's contents whenever the list view asks for them.
 */
package cn.galvizo.acg.act.quote.handicap.bankuai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.ycstock.R;

import java.util.List;

public class BanKuaiAdapter extends BaseAdapter {
    private List<Goods> goods;

    public BanKuaiAdapter(List<Goods> goods) {
        this.goods = goods;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        if (goods == null) {
            return 0;
        }
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bankuai, parent, false);
            convertView = binding.getRoot();
            // Storing the binding in the tag lets recycled rows skip inflation.
            convertView.setTag(binding);
        }
        ViewDataBinding binding = (ViewDataBinding) convertView.getTag();
        // Binds the item to layout variable id 38 and applies it immediately, so a recycled row
        // shows this position's data instead of the previous one.
        binding.setVariable(38, getItem(position));
        binding.executePendingBindings();
        return convertView;
    }
}
