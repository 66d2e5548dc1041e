package cn.galvizo.acg.user.event;

/**
 * Posted by the nickname editor with the nickname the user typed.
 */
public class UpdateNickEvent {
    public final String nickname;

    public UpdateNickEvent(String nickname) {
        this.nickname = nickname;
    }
}
