package cn.galvizo.acg.act.my.login.holder;

/**
 * Posted by LoginModule when a login fails: code is the server's result code, -1 for a failed
 * request.
 */
public class LoginErrorEvent {
    public final int code;

    public LoginErrorEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
