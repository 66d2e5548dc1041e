package cn.galvizo.emim.event;

/**
 * Posted when the IM login failed.
 */
public class ImLoginFailEvent extends ImEvent {
}
