/*
 * Exposes an observable detail model for data binding; onInit does no setup, so the detail field
 * starts unassigned.
 */
package cn.galvizo.acg.act.quote.component.klinestory.other;

import androidx.databinding.ObservableField;

import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.uibase.PageRequestHost;

public class KsStoryDetailViewModel extends PageRequestHost {

    public ObservableField<KStoryDetailPackModel> detail;

    @Override
    public void onInit() {

    }
}
