/*
 * Abstract base for popups pinned to the top edge: both constructors set top gravity, the show
 * animation slides in from above over 250 ms, and the dismiss animation slides back up over 300
 * ms.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import razerdp.basepopup.BasePopupWindow;

public abstract class TopPopupWindow extends BasePopupWindow {

    public TopPopupWindow(Context context) {
        super(context);
        setPopupGravity(Gravity.TOP);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        Animation animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
        animation.setDuration(250);
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        Animation animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss();
        animation.setDuration(300);
        return animation;
    }

    /**
     * Fragment-hosted variant; it sets the same top gravity as the Context constructor.
     */
    public TopPopupWindow(Fragment fragment) {
        super(fragment);
        setPopupGravity(Gravity.TOP);
    }

}
