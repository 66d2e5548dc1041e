/*
 * Wraps one date string that cannot be null. The constructor rejects null through the Kotlin
 * runtime check, and no setter exists afterwards.
 */
package cn.galvizo.acg.act.main.home.video.vm;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DateStringHolder {
    @NotNull
    private String dateStr;

    public DateStringHolder(@NotNull String dateStr) {
        Intrinsics.checkNotNullParameter(dateStr, "dateStr");
        this.dateStr = dateStr;
    }

    @NotNull
    public final String getDateStr() {
        return this.dateStr;
    }
}
