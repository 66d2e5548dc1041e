package app.event;

import cn.galvizo.acg.helper.event.Event;

/**
 * Posted at start (EMApplication) for the modules that wait for the network before logging in (LoginModule).
 */
public class NetworkEvent extends Event {
}
