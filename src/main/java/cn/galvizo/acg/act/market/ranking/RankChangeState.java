/*
 * Holds one ranking cell's change: row, column, field and colour indices (-1 when unset) and its
 * formatted change text.
 */
package cn.galvizo.acg.act.market.ranking;

import android.text.TextUtils;

import cn.galvizo.acg.util.DataUtils;

public class RankChangeState {
    public int fieldIndex = -1;
    public int colorIndex = -1;
    public int textColorIndex = -1;

    public int rowIndex = -1;
    public int columnIndex = -1;

    private String name;
    private String changeText;


    /**
     * Returns every index to -1 and both strings to empty.
     */
    public void reset() {
        fieldIndex = -1;
        colorIndex = -1;
        textColorIndex = -1;
        rowIndex = -1;
        columnIndex = -1;
        name = "";
        changeText = "";
    }

    public String getChangeText() {
        // Null or empty text is shown as "--".
        if (TextUtils.isEmpty(changeText)) {
            return "--";
        } else {
            return changeText;
        }
    }

    public void setChangeZdf(int zdfFloatData) {
        // Formats with the shared DataUtils.mDecimalFormat.
        changeText = DataUtils.formatZDF(zdfFloatData, DataUtils.mDecimalFormat);
    }
}
