/*
 * Hosts ListMoreHomePage in the activity's content container and passes the launching intent's
 * extras on as the page arguments. receiveData has to run before initView, or the page request is
 * built with null arguments.
 */
package cn.galvizo.acg.act.market.listmore;

import android.content.Intent;
import android.os.Bundle;

import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import java.util.List;

public class ListMoreHomeAct extends BindingActivityImpl {

    private Bundle intentExtras;

    @Override
    public void initView() {
        super.initView();

        this.setContentView(R.layout.activity_list_more_home);

        PageRequest request = new PageRequest(null, ListMoreHomePage.class);
        request.setArgs(this.intentExtras);
        request.setPageAnimate(false);
        // The page was built with page animation turned off, so it appears without a transition.
        this.showPage(R.id.layout_content_container, request, true);
    }

    @Override
    public void receiveData(Intent intent) {
        super.receiveData(intent);
        this.intentExtras = intent.getExtras();
    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }

    @Override
    protected void initData() {

    }
}
