package cn.galvizo.acg.helper.event;

/**
 * Function:事件
 */
public class Event {

}
