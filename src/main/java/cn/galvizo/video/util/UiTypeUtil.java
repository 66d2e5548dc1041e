package cn.galvizo.video.util;

/**
 * The video screen's ui type (the "type" extra): "1" plays full screen in landscape without the
 * web panel; anything else ("0" by default) shows the player above the course page.
 */
public class UiTypeUtil {
    public static final String FULLSCREEN = "1";

    public static boolean isFullscreenType(String uiType) {
        return FULLSCREEN.equals(uiType);
    }
}
