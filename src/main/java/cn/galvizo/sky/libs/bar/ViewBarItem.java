package cn.galvizo.sky.libs.bar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A bar item that shows a view made by its owner (a back arrow, a search icon, a tab with a badge).
 */
public class ViewBarItem extends BarItem {

    public ViewBarItem(int id, View view) {
        super(id);
        this.view = view;
    }

    @Override
    protected View createView(Context context) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }
}
