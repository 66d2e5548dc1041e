/*
 * Holds the shared detail-pack field and the list adapter for its page. `onInit` gives the adapter
 * an empty list, which the page later clears and refills in place.
 */
package cn.galvizo.acg.act.quote.component.klinestory.other;

import androidx.databinding.ObservableField;

import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.uibase.PageRequestHost;

import java.util.ArrayList;

/**
 * 分红转增
 */
public class FhzsViewModel extends PageRequestHost {
    public ObservableField<KStoryDetailPackModel> packField;
    public QuoteKsFhzsAdapter adapter;

    @Override
    public void onInit() {
        adapter = new QuoteKsFhzsAdapter(new ArrayList<>());
    }

}
