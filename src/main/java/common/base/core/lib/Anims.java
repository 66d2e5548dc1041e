package common.base.core.lib;

/**
 * Page transition animations. {@code defaultAnim} (0) means no animation.
 */
public class Anims {

    public static int defaultAnim = 0;
}
