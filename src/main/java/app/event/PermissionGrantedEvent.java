package app.event;

import cn.galvizo.acg.helper.event.Event;

/**
 * Posted when the start permissions were asked (BootAct.startMainFlow), granted or not: login and the download channel follow.
 */
public class PermissionGrantedEvent extends Event {
}
