/*
 * A ViewPager adapter that builds each page from a BindDataProvider: the page layout comes from
 * provider.getLayout, is inflated through data binding and is bound to item, position and
 * provider. It shares the provider's datas list and listens through an ObservableInt, so the
 * provider's notifyDataChanged triggers notifyDataSetChanged. Pages are tracked by position in
 * pageViews so destroyItem can find the view to remove.
 */
package cn.galvizo.bind;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import cn.galvizo.tableview.TableConstants;

import java.util.ArrayList;
import java.util.List;

public class BasePageAdapter extends PagerAdapter {

    private LayoutInflater inflater;

    List<Object> items = new ArrayList<>();

    private ObservableInt dataVersion = new ObservableInt();

    private BindDataProvider provider;
    /**
     * Keyed by position. An entry is overwritten when that position is instantiated again and is
     * not removed in destroyItem.
     */
    SparseArray<View> pageViews = new SparseArray<>();

    public BasePageAdapter(Context context) {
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
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Looks up the view by position rather than using the object argument, which
        // instantiateItem set to the same view.
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes ViewPager destroy and re-create all current pages on
        // each notifyDataSetChanged, so every page is rebuilt with fresh data.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, provider.getLayout(position, items.get(position)), container, false);
        binding.setVariable(TableConstants.item, items.get(position));
        binding.setVariable(TableConstants.position, position);
        binding.setVariable(TableConstants.provider, provider);

        View view = binding.getRoot();
        pageViews.put(position, view);
        container.addView(view, 0);
        binding.executePendingBindings();
        // The root view itself is the page key, which isViewFromObject compares by identity.
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }
}
