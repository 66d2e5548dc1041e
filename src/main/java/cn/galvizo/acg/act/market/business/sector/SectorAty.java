/*
 * Activity that fills its content container with `SectorRankPage`, passing the intent extras as
 * page arguments and turning off the page animation; it reports no request hosts of its own
 * (null).
 */
package cn.galvizo.acg.act.market.business.sector;

import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import java.util.List;

public class SectorAty extends BindingActivityImpl {
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.aty_sector);
        PageRequest pageRequest = new PageRequest(null, SectorRankPage.class);
        pageRequest.setArgs(getIntent().getExtras());
        pageRequest.setPageAnimate(false);
        showPage(R.id.layout_content_container, pageRequest, true);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }
}
