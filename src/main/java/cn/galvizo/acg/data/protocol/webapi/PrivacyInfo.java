package cn.galvizo.acg.data.protocol.webapi;

/**
 * One privacy permission shown in the privacy settings: its code, name and whether it is open.
 */
public class PrivacyInfo {
    public String code;
    public String name;
    public boolean isOpen;
}
