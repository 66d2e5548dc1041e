/*
 * Shows the view model's index list in a ViewPager, three indexes to a page. Each page inflates
 * its own binding, gets up to three observable index states looked up by goods id, and sends item
 * clicks to the listener, which must be set before any click.
 */
package cn.galvizo.acg.act.main.home.panmian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;

import cn.galvizo.emstock.databinding.LayoutPanmianIndexsBinding;

import java.util.List;

public class IndexChartAdapter extends PagerAdapter {

    private PanmianViewModel model;

    private PanmianLayout.IndexClickListener listener;

    public IndexChartAdapter(PanmianViewModel model) {
        this.model = model;
    }

    @Override
    public int getCount() {
        // Rounds up so that a partial last page still counts; for example, 7 indexes give 3 pages
        // and 0 indexes give 0 pages.
        return (int) Math.ceil(model.indexGoods.size() * 1.0f / 3);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    private List<ObservableField<PanmianViewModel.IndexData>> buildPageItems(int position) {
        ObservableArrayList<ObservableField<PanmianViewModel.IndexData>> pageItems = new ObservableArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Page 2 covers items 6, 7 and 8, and indexes past the end are skipped, so the last
            // page may hold fewer than three.
            int it = position * 3 + i;
            if (model.indexGoods.size() > it) {
                pageItems.add(model.getIndexState(model.indexGoods.get(it).getGoodsId()));
            }
        }
        return pageItems;
    }

    private void onItemClick(int position) {
        listener.onIndexClick(position);
    }

    public void setListener(PanmianLayout.IndexClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutPanmianIndexsBinding binding = LayoutPanmianIndexsBinding.inflate(LayoutInflater.from(container.getContext()));
        binding.setItems(buildPageItems(position));
        binding.setItemClickListener(posit -> onItemClick(posit));
        container.addView(binding.getRoot());
        // The root view serves as the page key, which is why isViewFromObject compares by identity
        // and destroyItem casts the object back to a View.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
