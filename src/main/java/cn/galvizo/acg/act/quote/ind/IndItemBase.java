/*
 * Holds the shared fields for an indicator list row. The field-filling constructors derive
 * hasSetting from IndicatorConfig.isKnownInd, so only names found in IndicatorConfig.allIndicators
 * keep a settings entry. The no-argument constructor leaves every field at its declared default.
 */
package cn.galvizo.acg.act.quote.ind;

import cn.galvizo.acg.share.model.ItemTypeEntity;

public class IndItemBase extends ItemTypeEntity {
    /**
     * Defaults to true; only the argument-taking constructors or setHasSetting change it.
     */
    public boolean hasSetting = true;
    public boolean isMasterInd = false;
    public String checkedName;
    public String uncheckedName;
    public int group;
    public boolean checkable;
    public boolean isChecked;
    public String indName;
    public String showName;
    public String helpUrl;
    public boolean hasPermission;

    public IndItemBase(){

    }

    /**
     * Returns this so calls can be chained.
     */
    public IndItemBase setHasSetting(boolean hasSetting) {
        this.hasSetting = hasSetting;
        return this;
    }

    public IndItemBase(int group, boolean checkable, boolean isChecked, String indName, String showName, String helpUrl, boolean hasPermission) {
        this.group = group;
        this.checkable = checkable;
        this.isChecked = isChecked;
        this.indName = indName;
        this.showName = showName;
        this.helpUrl = helpUrl;
        this.hasPermission = hasPermission;
        // Unknown, null or empty names give false. For example, MACD gives true and OBV gives
        // false.
        setHasSetting(IndicatorConfig.isKnownInd(indName));
    }

    public IndItemBase(int group, boolean checkable, boolean isChecked, String checkedName, String uncheckedName, String indName, String showName, String helpUrl, boolean hasPermission) {
        // Fills the common fields first, then adds the checked and unchecked labels.
        this(group,checkable,isChecked,indName,showName,helpUrl,hasPermission);
        this.checkedName = checkedName;
        this.uncheckedName = uncheckedName;
        setHasSetting(IndicatorConfig.isKnownInd(indName));
    }
}
