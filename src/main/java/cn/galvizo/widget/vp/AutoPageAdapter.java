/*
 * Pager adapter that builds each page with data binding from a BindDataProvider's items. With two
 * or more items it reports 1000 pages, and positions wrap around the items for a looping carousel.
 * The page view itself is the key object given to the ViewPager, and getItemPosition makes every
 * page rebuild on notifyDataSetChanged.
 */
package cn.galvizo.widget.vp;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import cn.galvizo.bind.BindDataProvider;

import java.util.List;

public class AutoPageAdapter extends PagerAdapter {


    public List<Object> items;
    private LayoutInflater inflater;
    private BindDataProvider dataAdapter;

    SparseArray<View> viewCache = new SparseArray<>();

    public AutoPageAdapter(Context context, BindDataProvider provider) {
        inflater = LayoutInflater.from(context);
        dataAdapter = provider;
        // items refers to the provider's own datas list, so edits there show up here after
        // notifyDataSetChanged.
        items = provider.datas;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Wraps the pager position onto an item, e.g. page 7 with 3 items binds item 1.
        int itemPosition = position % items.size();
        Object data = items.get(itemPosition);
        // The item index is passed where a view type is expected.
        int layout = dataAdapter.getLayout(itemPosition, data);
        ViewDataBinding db = DataBindingUtil.inflate(inflater, layout, container, false);
        db.setVariable(80, items.get(itemPosition));
        db.setVariable(111, itemPosition);
        db.setVariable(113, dataAdapter);
        db.executePendingBindings();

        View v = db.getRoot();
        // Keyed by item index, so a later page for the same item overwrites the entry.
        viewCache.put( itemPosition , v);
        container.addView(v , 0);
        return v;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // E.g. 3 items give 1000 pages, one item gives 1, and an empty list gives 0.
        return items.size() <= 1 ? items.size() : 1000;
    }
}
