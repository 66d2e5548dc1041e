package cn.galvizo.acg.data.protocol.webapi.class100;

/**
 * One course of Class100: its id, name, cover image and whether it is still locked for the user.
 */
public class Class100Course {
    public int id;
    public String name;
    public String cover;
    public boolean isLocked;
}
