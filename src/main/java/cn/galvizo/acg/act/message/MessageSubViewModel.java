package cn.galvizo.acg.act.message;

import cn.galvizo.acg.uibase.PageRequestHost;

import java.util.ArrayList;

/**
 * Holds the adapter and messageType for the page. onInit starts the adapter empty.
 */
public class MessageSubViewModel extends PageRequestHost {

    public MessageAdapter adapter;
    public int messageType;

    @Override
    public void onInit() {
        adapter = new MessageAdapter(new ArrayList<>());
    }
}
