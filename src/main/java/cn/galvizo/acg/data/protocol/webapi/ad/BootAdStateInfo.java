package cn.galvizo.acg.data.protocol.webapi.ad;

/**
 * How many times the boot advertisement with this id was shown today (kept on the device).
 */
public class BootAdStateInfo {
    public int id;
    public int count;
}
