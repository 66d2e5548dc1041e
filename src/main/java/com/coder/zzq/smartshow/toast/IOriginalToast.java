package com.coder.zzq.smartshow.toast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IOriginalToast extends g_2<IOriginalToast, f_2> {

    /**
     * 图标展示的位置
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface IconPosition {
    }

}
