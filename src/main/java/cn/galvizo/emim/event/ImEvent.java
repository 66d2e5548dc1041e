/*
 * Event subtype for messaging, adding no members to Event.
 */
package cn.galvizo.emim.event;

import cn.galvizo.acg.helper.event.Event;

public class ImEvent extends Event {
}
