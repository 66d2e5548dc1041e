package cn.galvizo.emim.event;

/**
 * Posted when a message's file finished downloading.
 */
public class ImMsgDownloadedEvent extends ImEvent {
}
