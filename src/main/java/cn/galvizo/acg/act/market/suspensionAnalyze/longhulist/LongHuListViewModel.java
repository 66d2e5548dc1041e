package cn.galvizo.acg.act.market.suspensionAnalyze.longhulist;

import androidx.databinding.ObservableField;

import cn.galvizo.acg.uibase.PageRequestHost;

/**
 * Host model of the dragon-tiger list: the page title and the date caption that the three tabs
 * share.
 */
public class LongHuListViewModel extends PageRequestHost {
    public ObservableField<String> title;
    public ObservableField<String> dateText;

    @Override
    protected void onInit() {
        title = new ObservableField<>("");
        dateText = title;   // the tabs write the caption here, the page's binding shows title
    }
}
