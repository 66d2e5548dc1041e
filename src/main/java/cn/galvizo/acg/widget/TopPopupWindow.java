package cn.galvizo.acg.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import i.b.d.b_2;
import i.b.d.e_2;

import razerdp.basepopup.BasePopupWindow;

public abstract class TopPopupWindow extends BasePopupWindow {

    public TopPopupWindow(Context context) {
        super(context);
        // Both constructors anchor the popup to the top edge.
        X(Gravity.TOP);
    }

    @Override
    protected Animation v() {
        // The two animations take 250 ms and 300 ms.
        Animation animation = b_2.a().b(e_2.r).c();
        animation.setDuration(250);
        return animation;
    }

    @Override
    protected Animation z() {
        Animation animation = b_2.a().b(e_2.n).c();
        animation.setDuration(300);
        return animation;
    }

    public TopPopupWindow(Fragment fragment) {
        super(fragment);
        X(Gravity.TOP);
    }

}
