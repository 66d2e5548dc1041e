// Stand-in for the Tencent push SDK (XG/TPNS, com.tencent.android.tpush), not served by any registry:
// a push result, read from the broadcast that carries it (title, content, custom content).
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushRegisterResult {
    private final String title;
    private final String content;
    private final String customContent;

    public XGPushRegisterResult(Intent intent) {
        title = intent == null ? null : intent.getStringExtra("title");
        content = intent == null ? null : intent.getStringExtra("content");
        customContent = intent == null ? null : intent.getStringExtra("custom_content");
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
