/*
 * Holds the observable detail package that the page reads and watches; the field is null until
 * setDetailSource assigns it.
 */
package cn.galvizo.acg.act.quote.component.klinestory.fundflow;

import androidx.databinding.ObservableField;

import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.uibase.PageRequestHost;

public class KStoryDetailViewModel extends PageRequestHost {
    public ObservableField<KStoryDetailPackModel> detailField;

    @Override
    public void onInit() {

    }
}
