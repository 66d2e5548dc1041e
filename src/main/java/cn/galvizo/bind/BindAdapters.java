/*
 * Data binding adapters for a "provider" attribute, which hook a BindDataProvider to an
 * AdapterView or a RecyclerView by creating a new bound adapter for it. A third adapter passes
 * android:textColor straight to setTextColor.
 */
package cn.galvizo.bind;

import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BindAdapters {
    @BindingAdapter(value = {"provider"})
    public static void bindAdapterView(AdapterView adapterView, BindDataProvider dataProvider) {
        // A new adapter is created each time the binding value is set, replacing any adapter
        // already on the view.
        AdapterViewBindAdapter adapter = new AdapterViewBindAdapter(adapterView.getContext());
        adapter.setProvider(dataProvider);
        adapterView.setAdapter(adapter);
    }


    @BindingAdapter(value = {"provider"})
    public static void bindRecyclerView(RecyclerView recyclerView, BindDataProvider dataProvider) {
        RecyclerViewBindAdapter adapter = new RecyclerViewBindAdapter(recyclerView.getContext());
        adapter.setProvider(dataProvider);
        recyclerView.setAdapter(adapter);
        // A layout manager from the provider takes priority. Otherwise an existing one is kept,
        // and only a view without one gets a vertical LinearLayoutManager.
        RecyclerView.LayoutManager layoutManager = dataProvider.layoutManager;
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        } else if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @BindingAdapter(value = {"android:textColor"})
    public static void bindTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }
}
