/*
 * Theme variant whose resource-name suffix is whatever flag string the caller passes to the
 * constructor.
 */
package cn.galvizo.acg.helper.theme;

public class FlagTheme extends Theme {
    private String themeFlag = "";

    public FlagTheme(int themeId, String themeFlag) {
        super(themeId);
        this.themeFlag = themeFlag;
    }

    @Override
    public String getThemeFlag() {
        return themeFlag;
    }
}
