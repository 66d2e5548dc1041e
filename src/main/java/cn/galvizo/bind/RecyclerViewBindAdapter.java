/*
 * A RecyclerView adapter driven by a BindDataProvider. It shares the provider's datas list and
 * does a full refresh when the provider's notifyDataChanged sets its ObservableInt. The provider's
 * layout id for each position is used as the view type, so onCreateViewHolder can inflate that
 * layout straight from the type, and holders then bind the item, position and provider.
 * setProvider must be called before RecyclerView queries the adapter.
 */
package cn.galvizo.bind;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerViewBindAdapter extends RecyclerView.Adapter<RecyclerBindViewHolder> {

    private final LayoutInflater inflater;
    public List<Object> items;
    private ObservableInt dataVersion = new ObservableInt();

    private BindDataProvider provider;


    public RecyclerViewBindAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        dataVersion.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Always a full refresh; no per-item change events are sent.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerBindViewHolder holder, int position) {
        holder.bind(items.get(position), position, provider);
    }

    @NonNull
    @Override
    public RecyclerBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it is inflated directly.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        // Runs once per created holder, not on each rebind.
        provider.onInitItemView(binding);
        return new RecyclerBindViewHolder(binding);
    }

    public void setProvider(BindDataProvider dataProvider) {
        items = dataProvider.datas;
        this.provider = dataProvider;
        dataProvider.registerDataChangeListener(dataVersion);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        return provider.getLayout(position, items.get(position));
    }
}
