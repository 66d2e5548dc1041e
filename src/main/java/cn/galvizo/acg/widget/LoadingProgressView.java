/*
 * Inflates view_loading_progress into this FrameLayout and looks up its content and load images.
 * It also builds a rotation from 0 to 360 degrees that lasts 1000 ms and repeats without end.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class LoadingProgressView extends FrameLayout {

    private ImageView contentView;
    private ImageView loadView;

    private Animation rotateAnimation;

    public LoadingProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_loading_progress, this);
        contentView = findViewById(R.id.iv_content);
        loadView = findViewById(R.id.iv_load);

        // Pivot values of 0.5 relative to self put the pivot at the center of whichever view runs
        // the animation.
        rotateAnimation = new RotateAnimation(0F, 360F,
                RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
    }


}
