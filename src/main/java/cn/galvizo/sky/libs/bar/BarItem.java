package cn.galvizo.sky.libs.bar;

import android.content.Context;
import android.view.View;

/**
 * One item of a {@link Bar}: an id the owner tells items apart by, the side of a title bar it sits on, a tag, and
 * the view the bar shows for it.
 */
public abstract class BarItem {

    protected int id;
    protected TitleBar.Align align = TitleBar.Align.LEFT;
    protected Object tag;
    protected View view;

    public BarItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public TitleBar.Align getAlign() {
        return align;
    }

    public void setAlign(TitleBar.Align align) {
        this.align = align;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * The view made by the last {@link #createView(Context)}, or null before the bar has shown this item.
     */
    public View getView() {
        return view;
    }

    /**
     * Makes (or takes again) the view for this item; the bar adds it to itself.
     */
    protected abstract View createView(Context context);

    View obtainView(Context context) {
        view = createView(context);
        return view;
    }

    /**
     * Brings the shown view up to date with this item's state.
     */
    protected void updateView() {
    }

    /**
     * Shows this item as the selected one of the bar, or not.
     */
    protected void setSelected(boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }
}
