/*
 * Describes one row in the custom-indicator list, either a header (itemType 0) or a selectable
 * indicator (itemType 1). The three-argument constructor skips the base field-filling constructor,
 * so hasSetting keeps its default of true and showName stays null. The longer constructors go
 * through IndItemBase, which sets hasSetting from IndicatorConfig.isKnownInd.
 */
package cn.galvizo.acg.act.quote.ind;

public class CustomIndItem extends IndItemBase {
    /**
     * Calls the implicit no-argument super constructor; the text passed as showName is stored in
     * indName, and checkable and isChecked stay false.
     */
    public CustomIndItem(int group, String showName, int itemType) {
        this.group = group;
        this.indName = showName;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        // Only delegates to the inherited value; itemType is set by the constructors.
        return super.getItemType();
    }

    @Override
    public String toString() {
        return "CustomIndItem{" +
                "group=" + group +
                ", checkable=" + checkable +
                ", isChecked=" + isChecked +
                ", indName='" + indName + '\'' +
                ", showName='" + showName + '\'' +
                ", helpUrl='" + helpUrl + '\'' +
                ", hasPermission=" + hasPermission +
                ", checkedName='" + checkedName + '\'' +
                ", unCheckedName='" + uncheckedName + '\'' +
                ", hasSetting=" + hasSetting +
                ", isMasterInd=" + isMasterInd +
                ", itemType=" + itemType +
                '}';
    }

    /**
     * Leaves itemType at the value inherited from the base type.
     */
    public CustomIndItem(int group, boolean checkable, boolean isChecked, String indName, String showName, String helpUrl, boolean hasPermission) {
        super(group, checkable, isChecked, indName, showName, helpUrl, hasPermission);
    }

    /**
     * Assigns itemType after the base constructor has finished, because the base constructor takes
     * no type argument.
     */
    public CustomIndItem(int group, boolean checkable, boolean isChecked, String indName, String showName, String helpUrl, boolean hasPermission, int itemType) {
        super(group, checkable, isChecked, indName, showName, helpUrl, hasPermission);
        this.itemType = itemType;
    }
}
