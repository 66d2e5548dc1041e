/*
 * Top popup whose show animation slides it down from the top edge and whose dismiss animation
 * slides it back up, both built with the razerdp AnimationHelper. Both constructors pass the
 * context or fragment straight to TopPopupWindow.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PermissionHintTopPopupWindow extends TopPopupWindow {

    public PermissionHintTopPopupWindow(Context context) {

        super(context);
    }

    public PermissionHintTopPopupWindow(Fragment fragment) {

        super(fragment);
    }

    /**
     * 覆盖此方法，创建浮窗展开时的动画
     *
     * @return 动画对象
     */
    @Override
    protected Animation onCreateShowAnimation() {

        //创建显示的动画
        Animation animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
        // Showing lasts 250 ms, 50 ms less than dismissing.
        animation.setDuration(250);
        return animation;
    }

    /**
     * 覆盖此方法，创建浮窗消失时的动画
     *
     * @return 动画对象
     */
    @Override
    protected Animation onCreateDismissAnimation() {

        //创建消失的动画
        Animation animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss();
        // Dismissing lasts 300 ms, a little longer than the 250 ms show.
        animation.setDuration(300);
        return animation;
    }
}
