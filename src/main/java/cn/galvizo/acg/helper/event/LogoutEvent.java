package cn.galvizo.acg.helper.event;

//退出登录事件
public class LogoutEvent extends Event {

}
