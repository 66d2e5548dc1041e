/*
 * Static helper that installs a Kotlin function as a View's click handler by routing it through
 * Util.singleClick, or clears the view's click listener when given null.
 */
package cn.galvizo.acg.share;

import android.view.View;

import cn.galvizo.acg.util.Util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 设置防重复点击的监听；listener 为 null 时清除点击监听
 */
public final class ViewClickKt {

    public static final void setOnSingleClickListener(@NotNull View target, @Nullable final Function1<? super View, Unit> listener) {
        if (null == listener) {
            target.setOnClickListener(null);
        } else {
            // The lambda adapts Util.singleClick's callback to the Kotlin Function1; the Unit the
            // function returns is discarded.
            Util.singleClick(target, view -> invokeClickListener(listener, view));
        }
    }

    private static final void invokeClickListener(Function1 listener, View view) {
        listener.invoke(view);
    }
}
