/*
 * An Event subclass with no fields, so only its class distinguishes it.
 */
package cn.galvizo.acg.helper.event;

public class ActionEvent extends Event {
}
