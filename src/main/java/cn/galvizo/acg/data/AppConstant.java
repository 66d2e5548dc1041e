/*
 * Fixed app identifiers and flags. As compile-time constants they are inlined into the classes
 * that use them, which must be recompiled when a value changes.
 */
package cn.galvizo.acg.data;

/**
 * APP信息定义
 */
public class AppConstant {
    public static final int PRODUCT_ID = 28;
    public static final int DEFAULT_ZOOM_ID = 2810;//默认平台缩放id
    public static final String PLATFORM = "android";//操作系统
    public static final String SHA1 = "A9:D0:5D:A2:E2:7C:A5:83:B3:D0:04:B4:B2:1B:E7:57:E4:E9:01:4F";
    public static final String MD5 = "22A57F328A1332F3E2AC223133DA9310";
    public static final boolean isShowGuide = false;// 是否需要引导界面
}
