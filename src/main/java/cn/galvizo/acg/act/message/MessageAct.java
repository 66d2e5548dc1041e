package cn.galvizo.acg.act.message;

import android.content.Intent;
import android.os.Bundle;

import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.sky.libs.act.EMActivity;

/**
 * The message centre's own activity: the shell hosting MessageCenterPage under the title 消息中心,
 * so that page analysis can tell it from other shells.
 */
public class MessageAct extends ActivityShell {

    public static void start(EMActivity from) {
        Bundle bundle = new Bundle();
        bundle.putString("ROOT_PAGE_INTENT", MessageCenterPage.class.getName());
        bundle.putString("SIMPLE_PAGE_TITLE", "消息中心");
        Intent intent = new Intent(from, MessageAct.class);
        intent.putExtras(bundle);
        from.startIntent(intent);
    }
}
