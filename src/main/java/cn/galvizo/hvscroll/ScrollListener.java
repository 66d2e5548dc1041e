package cn.galvizo.hvscroll;

/**
 * A view that follows a table's horizontal offset (ScrollHelper registers it).
 */
public interface ScrollListener {

    void onScroll(int scrollX);

    /** Hands over the state shared by the table's rows. */
    void setScrollInfos(ScrollInfo scrollInfo);
}
