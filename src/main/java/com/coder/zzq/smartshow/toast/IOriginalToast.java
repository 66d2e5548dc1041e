/*
 * Holds IconPosition, a member-less annotation kept only in source, for marking an icon's
 * position.
 */
package com.coder.zzq.smartshow.toast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IOriginalToast {

    /**
     * 图标展示的位置
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface IconPosition {
    }

}
