package cn.galvizo.emim.event;

/**
 * Posted when a customer-service group was created for this user.
 */
public class ImGroupCreateEvent extends ImEvent {
}
