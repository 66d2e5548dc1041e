package cn.galvizo.acg.act.my.login.holder;

/**
 * A login attempt ended (LoginSuccessEvent or LoginErrorEvent); listeners of this type get both.
 */
public class LoginEvent {
}
