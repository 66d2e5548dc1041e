package cn.galvizo.acg.user.event;

/**
 * Posted by UserInfoModule once the user's info (nickname, avatar, ...) was stored.
 */
public class UserInfoChangedEvent {
}
