package cn.galvizo.emim.event;

/**
 * Posted when new messages arrived.
 */
public class ImNewMsgEvent extends ImEvent {
}
