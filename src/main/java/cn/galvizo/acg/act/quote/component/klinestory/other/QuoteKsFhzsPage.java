/*
 * Shows the key/value pairs from the detail pack's `bonusStock` in a list, rebuilt whenever the
 * shared pack field changes while the page is visible. `setPackField` must be called before the
 * page resumes or pauses, since both touch that field. `onInitView` creates the change callback
 * that `onPageResume` registers and `onPagePause` removes. Each rebuild clears the adapter's list,
 * refills it from the pack and notifies the adapter.
 */
package cn.galvizo.acg.act.quote.component.klinestory.other;

import android.util.Pair;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galvizo.acg.data.protocol.webapi.kstory.BonusStockModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.emstock.databinding.PageQuoteKsFhzsBinding;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 分红转增
 */
public class QuoteKsFhzsPage extends BindingPageImpl {

    private PageQuoteKsFhzsBinding binding;

    private FhzsViewModel viewModel;
    /**
     * Created in `onInitView`, and registered on the pack field only between resume and pause.
     */
    private Observable.OnPropertyChangedCallback callback;

    public QuoteKsFhzsPage() {
        viewModel = new FhzsViewModel();
    }

    // 刷新列表
    private void updateList() {
        // The adapter's own list is cleared and refilled in place rather than replaced.
        viewModel.adapter.getData().clear();

        if (viewModel.packField.get() != null) {
            BonusStockModel model = viewModel.packField.get().bonusStock;

            List<Pair<String, String>> pairs = new ArrayList<>();
            // Expects `bonusStock` and its `packs` to be present whenever the pack itself is set.
            for (BonusStockModel.BonusStockModelItem item : model.packs) {
                pairs.add(new Pair<>(item.key, item.value));
            }

            viewModel.adapter.getData().addAll(pairs);
        }
        // Notified even when the pack is null, so an unset pack leaves an empty list.
        viewModel.adapter.notifyDataSetChanged();
    }

    /**
     * Shares the caller's field instead of copying its value, so later sets on that field reach
     * this page.
     */
    public QuoteKsFhzsPage setPackField(ObservableField<KStoryDetailPackModel> detailPackModelField) {
        viewModel.packField = detailPackModelField;
        return this;
    }

    private void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        viewModel.adapter.bindToRecyclerView(binding.recyclerView);
    }

    private void setupListeners() {

    }


    @Override
    public void onPagePause() {
        super.onPagePause();

        // Stops list rebuilds while the page is hidden.
        viewModel.packField.removeOnPropertyChangedCallback(callback);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();

        // Rebuilds at once, because changes made while paused were not observed.
        updateList();

        // Removing first keeps a repeated resume from registering the same callback twice.
        viewModel.packField.removeOnPropertyChangedCallback(callback);
        viewModel.packField.addOnPropertyChangedCallback(callback);
    }

    @Override
    protected void onInitData() {
        binding.setViewModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        return Arrays.asList(new PageRequestHost[]{viewModel});
    }

    @Override
    protected void onInitView() {
        callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateList();
            }
        };
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = (PageQuoteKsFhzsBinding) inflateBinding(R.layout.page_quote_ks_fhzs);

        setupRecycler();
        setupListeners();
    }
}
