/*
 * Lists the `yeJiExpert` entries of the shared detail pack. The list is refreshed on resume and
 * whenever the pack field changes while the page is visible. `setPackField` must supply the field
 * before the page resumes or pauses. `onInitView` makes the callback that `onPageResume` registers
 * and `onPagePause` removes.
 */
package cn.galvizo.acg.act.quote.component.klinestory.other;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.emstock.databinding.PageQuoteKsYjyqBinding;
import cn.galvizo.ycstock.R;

import java.util.Arrays;
import java.util.List;

public class QuoteKsYjyqPage extends BindingPageImpl {
    private PageQuoteKsYjyqBinding binding;

    private KsYjyqViewModel viewModel;
    private Observable.OnPropertyChangedCallback callback;


    public QuoteKsYjyqPage() {
        viewModel = new KsYjyqViewModel();
    }

    /**
     * Clears and refills the adapter's own list, then notifies it, so a null pack leaves an empty
     * list.
     */
    private void refreshList() {

        viewModel.adapter.getData().clear();

        if (viewModel.detail.get() != null) {
            // Expects `yeJiExpert` to be non-null whenever the pack is set.
            viewModel.adapter.getData().addAll(viewModel.detail.get().yeJiExpert);
        }

        viewModel.adapter.notifyDataSetChanged();
    }

    public QuoteKsYjyqPage setPackField(ObservableField<KStoryDetailPackModel> detailPackModelField) {
        viewModel.detail = detailPackModelField;
        return this;
    }

    private void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        viewModel.adapter.bindToRecyclerView(binding.recyclerView);
    }

    /**
     * No view model is attached to the page binding here; rows get their data only through the
     * adapter.
     */
    @Override
    protected void onInitData() {

    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        return Arrays.asList(new PageRequestHost[]{viewModel});
    }

    private void setupListeners() {

    }


    @Override
    protected void onInitView() {
        callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshList();
            }
        };
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = (PageQuoteKsYjyqBinding) inflateBinding(R.layout.page_quote_ks_yjyq);

        setupRecycler();
        setupListeners();
    }

    @Override
    public void onPagePause() {
        super.onPagePause();

        viewModel.detail.removeOnPropertyChangedCallback(callback);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();

        // Refreshes at once, because changes made while paused went unobserved.
        refreshList();

        // Removing before adding keeps the callback registered once even across repeated resumes.
        viewModel.detail.removeOnPropertyChangedCallback(callback);
        viewModel.detail.addOnPropertyChangedCallback(callback);
    }
}
