package cn.galvizo.emim.event;

/**
 * Posted when the IM session logged in.
 */
public class ImLoginEvent extends ImEvent {
}
