package cn.galvizo.acg.act.my.login.holder;

/**
 * 登录事件: 收到它的模块 (ZoneManager, SchemeRouter, PushManager) 在用户登录后重新加载自己的数据。
 */
public class LoginEvent {
}
