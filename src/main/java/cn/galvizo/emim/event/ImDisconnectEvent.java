package cn.galvizo.emim.event;

/**
 * Posted when the IM socket closed.
 */
public class ImDisconnectEvent extends ImEvent {
}
