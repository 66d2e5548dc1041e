package cn.galvizo.acg.act.godeye_look;

/**
 * View state of a god's-eye (fengkou) row, as its bindings hold it: whether the row is selected.
 */
public class GodEyeLookState {
    public boolean selected;
}
