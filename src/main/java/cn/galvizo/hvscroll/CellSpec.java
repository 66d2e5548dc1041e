/*
 * Pixel width and Cell class for one column; CellGroup.rebuildCells assigns index.
 */
package cn.galvizo.hvscroll;

public class CellSpec {

    public float width;
    public Class cellClass;
    int index;
}
