/*
 * Holds the data binding of one recycler item and rebinds it to an item, its position and the
 * provider.
 */
package cn.galvizo.bind;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.tableview.TableConstants;

public class RecyclerBindViewHolder extends RecyclerView.ViewHolder {


    private ViewDataBinding binding;

    public RecyclerBindViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Object data, int position, BindDataProvider provider) {
        binding.setVariable(TableConstants.item, data);
        binding.setVariable(TableConstants.position, position);
        binding.setVariable(TableConstants.provider, provider);
        // The bindings run immediately, so the row shows the new data before RecyclerView lays it
        // out.
        binding.executePendingBindings();
    }
}
