/*
 * Pairs an observable detail model with a list adapter for binding; onInit creates that adapter
 * over an empty list, so the adapter is null before onInit runs.
 */
package cn.galvizo.acg.act.quote.component.klinestory.other;

import androidx.databinding.ObservableField;

import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.uibase.PageRequestHost;

import java.util.ArrayList;

public class KsYjyqViewModel extends PageRequestHost {

    public ObservableField<KStoryDetailPackModel> detail;
    public QuoteKsYjyqAdapter adapter;

    @Override
    public void onInit() {
        // Starting from an empty list means the adapter exists before any items are available.
        adapter = new QuoteKsYjyqAdapter(new ArrayList<>());
    }
}
