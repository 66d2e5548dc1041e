package cn.galvizo.acg.act.my.login.holder;

/**
 * Posted by LoginModule once a login stored its uid and token.
 */
public class LoginSuccessEvent extends LoginEvent {
}
