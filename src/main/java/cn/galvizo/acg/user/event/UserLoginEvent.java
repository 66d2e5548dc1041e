package cn.galvizo.acg.user.event;

/**
 * Posted by PermissionLoader once the user's permissions were loaded after a login.
 */
public class UserLoginEvent {
}
