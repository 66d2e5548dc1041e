package cn.galvizo.acg.act.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * A popup anchored to the bottom edge that slides up to show and down to dismiss, the bottom
 * counterpart of TopPopupWindow.
 */
public class BaseBottomPopupWindow extends BasePopupWindow {

    public BaseBottomPopupWindow(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }
}
