package cn.galvizo.acg.data;

/**
 * The K-line's rights-adjustment modes, as UserSetting.forwardRighStatus picks them: 1 forward
 * adjusted (index 0), otherwise unadjusted (index 1).
 */
public class QuoteRightFlag {

    public static final String[] RIGHT_FLAGS = {"前复权", "不复权"};
}
