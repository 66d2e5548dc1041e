/*
 * Cancel handler for the update dialog: when built with true it stores the current time under the
 * key the automatic check reads to pause prompts for 5 days; it always returns null.
 */
package cn.galvizo.acg.helper.update;

import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;

import kotlin.jvm.functions.Function0;

final class CancelPromptAction implements Function0 {
    private final boolean recordCancel;

    CancelPromptAction(boolean recordCancel) {
        this.recordCancel = recordCancel;
    }

    @Override
    public Object invoke() {
        if (recordCancel) {
            Util.getDBHelper().setLong("key_last_update_prompt_cancel_time", DateUtils.getTimestampFixed());
        }
        return null;
    }
}
