package cn.galvizo.acg.data.protocol.webapi.access;

/**
 * One of the user's rights (我的权限): its name and end time (milliseconds).
 */
public class AccessItem {
    public String name;
    public long endTime;
}
