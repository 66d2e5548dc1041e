/*
 * Keeps its own copy of the tick rows and binds each one to item_tickdetail, passing the shared
 * expanded flag and whether that row is the highlighted one. setItems replaces every row and
 * setExpanded redraws them all. A tap only moves the single highlight and rebinds just the rows it
 * left and reached.
 */
package cn.galvizo.acg.act.quote;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.galvizo.emstock.databinding.ItemTickdetailBinding;
import cn.galvizo.ycstock.R;

/**
 * The rows of the tick detail screen, newest first. A tap highlights a row; expanded rows show
 * the time to the second.
 */
public class TickDetailAdapter extends RecyclerView.Adapter<TickDetailAdapter.Holder> {
    private final List<TickDetailItem> items = new ArrayList<>();
    private boolean expanded;
    /**
     * Adapter position of the highlighted row; -1 means none is highlighted.
     */
    private int highlighted = -1;

    /** "HH:mm", or "HH:mm:ss" when expanded, of a HHmmss time; a row of several ticks adds "(n)". */
    public static String getTickLabel(int count, int index, boolean expanded) {
        // Splits a HHmmss integer into its parts. For example, 93015 gives h 9, m 30 and s 15, so
        // the label is "09:30", or "09:30:15" when expanded; with count 3 it becomes "09:30(3)".
        int h = index / 10000, m = index / 100 % 100, s = index % 100;
        String label = expanded ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", h, m);
        return count > 1 ? label + "(" + count + ")" : label;
    }

    public void setItems(List<TickDetailItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTickdetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_tickdetail, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.setTickDetail(items.get(position));
        holder.binding.setExpanded(expanded);
        holder.binding.setHighlighted(position == highlighted);
        holder.binding.executePendingBindings();
        // The listener reads the holder's position when the tap happens, not the bound position,
        // because a recycled holder may by then show another row.
        holder.itemView.setOnClickListener(v -> {
            int old = highlighted;
            // Tapping the highlighted row again clears the highlight to -1; tapping any other row
            // moves the highlight there.
            highlighted = holder.getAdapterPosition() == old ? -1 : holder.getAdapterPosition();
            // Only the previously highlighted row and the newly highlighted one are rebound, so
            // the rest of the list is left untouched.
            if (old >= 0) notifyItemChanged(old);
            if (highlighted >= 0) notifyItemChanged(highlighted);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemTickdetailBinding binding;

        Holder(ItemTickdetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
