/*
 * Shows a tab as an ImageView whose image is set from a drawable resource id. The view is built
 * lazily in createView, and updateView pushes the current resource into it. The resource can be
 * swapped later through setSelectorRes.
 */
package cn.galvizo.sky.libs.bar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * A tab of a {@link ToolBar}: an icon from a state-list drawable that shows the selected state.
 */
public class TabBarItem extends BarItem {

    private int selectorRes;

    public TabBarItem(int id, int selectorRes) {
        super(id);
        this.selectorRes = selectorRes;
    }

    public int getSelectorRes() {
        return selectorRes;
    }

    public void setSelectorRes(int selectorRes) {
        this.selectorRes = selectorRes;
        // Refreshes the view at once if it already exists; before createView there is no view, and
        // updateView does nothing.
        updateView();
    }

    @Override
    protected View createView(Context context) {
        // Reuses an ImageView the item already holds, so building it again does not make a second
        // view.
        ImageView imageView = view instanceof ImageView ? (ImageView) view : new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        view = imageView;
        updateView();
        return imageView;
    }

    @Override
    protected void updateView() {
        // A null view fails the instanceof test, so this is a no-op before createView. A resource
        // id of 0 keeps whatever image is already shown.
        if (view instanceof ImageView && selectorRes != 0) {
            ((ImageView) view).setImageResource(selectorRes);
        }
    }
}
