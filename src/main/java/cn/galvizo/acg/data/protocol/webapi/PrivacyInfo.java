package cn.galvizo.acg.data.protocol.webapi;

/**
 * One system permission on the privacy settings screen: its manifest code, the text shown for it
 * and whether it is granted.
 */
public class PrivacyInfo {
    public String code;
    public String name;
    public boolean isOpen;
}
