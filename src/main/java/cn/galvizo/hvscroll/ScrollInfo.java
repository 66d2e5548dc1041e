package cn.galvizo.hvscroll;

import java.util.ArrayList;
import java.util.List;

/**
 * The state a table shares with its rows and head (ScrollHelper, TableRecyclerView, GoodBindItem): the columns,
 * the horizontal offset and its range, and the rows' scrolling views that follow the offset.
 */
public class ScrollInfo {

    /** The columns of the fixed part at the left. */
    public List<CellSpec> headerCells = new ArrayList<>();
    /** The columns that scroll. */
    public List<CellSpec> bodyCells = new ArrayList<>();
    /** Every column once the table knows them; the head is told it is ready when this is not empty. */
    public List<CellSpec> cells = new ArrayList<>();
    /** The scrolling view of each bound row. */
    public List<HView> scrollViews = new ArrayList<>();
    /** The current horizontal offset. */
    public int scrollX;
    /** The largest offset: the body's width beyond the room beside the fixed part. */
    public float maxScroll;
    /** The width of the fixed part. */
    public int headerWidth;
}
