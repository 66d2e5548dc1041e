package cn.galvizo.emim.event;

/**
 * Posted when a message's file finished uploading.
 */
public class ImMsgUploadedEvent extends ImEvent {
}
