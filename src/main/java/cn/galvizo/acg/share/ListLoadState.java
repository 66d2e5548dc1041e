package cn.galvizo.acg.share;

/**
 * States of a paged list (what the list is doing) and the result codes that a load reports.
 */
public final class ListLoadState {

    // what the list is doing
    public static final int IDLE = 0;
    public static final int LOADING = 1;
    public static final int REFRESH = 2;
    public static final int LOAD_MORE = 3;
    public static final int EMPTY = 4;

    // what a load reported
    public static final int SUCCESS = 0;
    public static final int FAIL = -1;
    public static final int NO_MORE = 100;
    public static final int RESULT_LOAD_MORE_COMPLETE = SUCCESS;
    public static final int RESULT_LOAD_MORE_END = NO_MORE;

    private ListLoadState() {
    }
}
