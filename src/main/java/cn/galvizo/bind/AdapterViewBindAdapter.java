/*
 * A ListView-style adapter driven by a BindDataProvider. setProvider shares the provider's datas
 * list and registers an ObservableInt, so the provider's notifyDataChanged changes that int and
 * the callback calls notifyDataSetChanged. Each row's layout comes from provider.getLayout and is
 * inflated through data binding, with item, position and provider set as binding variables.
 * setProvider must run before the adapter is attached, because the count and view methods read
 * items and provider without null checks.
 */
package cn.galvizo.bind;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.tableview.TableConstants;

import java.util.List;

public class AdapterViewBindAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Same list object as provider.datas, so changes made to the provider's list show up here
     * after a refresh.
     */
    public List<Object> items;
    /**
     * The adapter holds this int strongly while the provider keeps only a weak reference, so it
     * stays registered as long as the adapter lives.
     */
    private ObservableInt dataVersion = new ObservableInt();

    private BindDataProvider provider;

    private SparseArray<Integer> viewTypes = new SparseArray<>();
    private int nextViewType = 0;

    public AdapterViewBindAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        dataVersion.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyDataSetChanged();
            }
        });
    }

    public void setProvider(BindDataProvider dataProvider) {
        items = dataProvider.datas;
        this.provider = dataProvider;
        dataProvider.registerDataChangeListener(dataVersion);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getViewTypeCount() {
        // AdapterView needs every value from getItemViewType to be below this count, so one
        // adapter may see at most 20 distinct layouts.
        return 20;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps layout ids to consecutive type numbers in order of first appearance. For example,
        // layouts A, B, A at positions 0 to 2 give types 0, 1, 0. The mapping is kept across data
        // changes.
        int lt = provider.getLayout(position, items.get(position));
        Integer type = viewTypes.get(lt);
        if (type == null) {
            type = nextViewType++;
            viewTypes.put(lt, type);
        }
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        View view;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, provider.getLayout(position, items.get(position)), parent, false);
            provider.onInitItemView(binding);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            // The binding was stored as the tag when the row was inflated. Matching view types
            // ensure convertView already has this position's layout.
            binding = (ViewDataBinding) convertView.getTag();
            view = convertView;
        }
        binding.setVariable(TableConstants.item, getItem(position));
        binding.setVariable(TableConstants.position, position);
        binding.setVariable(TableConstants.provider, provider);
        // Runs the bindings now, so the reused row shows the new item before it is returned.
        binding.executePendingBindings();
        return view;
    }
}
