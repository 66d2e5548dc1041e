package cn.galvizo.acg.data.protocol.webapi.ad;

/**
 * How many times a boot ad was shown today.
 */
public class BootAdStateInfo {
    public int id;
    public int count;
}
