package cn.galvizo.emim.event;

/**
 * Posted when the server confirmed a sent message.
 */
public class ImMsgConfirmEvent extends ImEvent {
}
