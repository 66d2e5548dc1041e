package cn.galvizo.acg.act.market.suspensionAnalyze.item;

import cn.galvizo.acg.act.market.listmore.FieldModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A sortable section: as a tab of 打板神器 it holds the tab's columns (fieldModels), their header
 * modes (headerTypes) and the default sort; as a header row (type 1) of the limit-up analysis it
 * holds the block's columns (fields), their modes (columnWeights, copied to sortModes by update),
 * the layout and the chosen sort.
 */
public class SectionItem extends SuspensionBaseItem {
    public String title;
    /**
     * Identifies the section among the rows; update sets it from the title.
     */
    public String goodCode;
    public int layoutType;

    public List<FieldModel> fields = new ArrayList<>();
    public List<FieldModel> fieldModels = new ArrayList<>();
    public int[] columnWeights;
    public int[] headerTypes;
    public int[] sortModes;

    public FieldModel selectedField;
    public FieldModel sortField;
    public int sortType;
    public int sortOrder;

    public FieldModel defaultSortField;
    public int defaultSortType;

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Makes the default sort the current one.
     */
    public void applyDefaultSort() {
        sortField = defaultSortField;
        sortType = defaultSortType;
    }

    /**
     * Call after title, fields, columnWeights and selectedField are set.
     */
    public void update() {
        goodCode = title;
        sortModes = columnWeights != null ? columnWeights : new int[]{0, 0, 0};
        if (sortField == null) {
            sortField = selectedField;
            sortType = sortOrder != 0 ? sortOrder : 2;
        }
    }
}
