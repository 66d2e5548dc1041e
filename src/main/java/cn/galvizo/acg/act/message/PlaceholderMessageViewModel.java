/*
 * A page model with no state; onInit does nothing.
 */
package cn.galvizo.acg.act.message;

import cn.galvizo.acg.uibase.PageRequestHost;

public class PlaceholderMessageViewModel extends PageRequestHost {

    @Override
    public void onInit() {
    }
}
