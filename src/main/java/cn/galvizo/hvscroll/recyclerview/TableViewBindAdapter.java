/*
 * Inflates each row with data binding, using the layout resource id itself as the view type. Items
 * whose class is named data.Goods get the table row layout and a GoodBindItem sharing scrollInfo.
 * Other items take their layout from viewTypeProvider, which is also passed to every bind call.
 * items must be assigned before the list asks for its size.
 */
package cn.galvizo.hvscroll.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.bind.RecyclerBindViewHolder;
import cn.galvizo.hvscroll.ScrollInfo;
import cn.galvizo.tableview.LayoutIds;
import cn.galvizo.tableview.databinding.TableViewItemBindBinding;

import java.util.List;

public class TableViewBindAdapter extends RecyclerView.Adapter<RecyclerBindViewHolder> {
    private LayoutInflater inflater;
    private BindDataProvider viewTypeProvider;
    public List<Object> items;
    /**
     * Set by TableRecyclerView.setAdapter; it must be non-null before the first table row holder
     * is created.
     */
    ScrollInfo scrollInfo;

    public TableViewBindAdapter() {
    }


    @Override
    public void onBindViewHolder(@NonNull  RecyclerBindViewHolder holder, int position) {
        holder.bind(items.get(position), position, viewTypeProvider);
    }

    @NonNull
    @Override
    public RecyclerBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                     int viewType) {
        // Created once from the first parent's context and reused after that.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToParent is false because RecyclerView attaches holder views itself.
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater, viewType,parent, false);
        if (viewType == LayoutIds.layoutTableViewItemBind){
            return new GoodBindItem((TableViewItemBindBinding) binding,scrollInfo);
        }
        return new RecyclerBindViewHolder(binding);
    }

    public void setScrollInfo(ScrollInfo scrollInfo) {
        this.scrollInfo = scrollInfo;
    }

    public void setViewTypeProvider(BindDataProvider viewTypeProvider) {
        this.viewTypeProvider = viewTypeProvider;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getClass().getName().equals("data.Goods")) {
            return LayoutIds.layoutTableViewItemBind;
        }
        // viewTypeProvider must be set for any item whose class is not data.Goods.
        return viewTypeProvider.getLayout(position, items.get(position));
    }
}
