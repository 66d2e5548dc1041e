package cn.galvizo.acg.act.jn;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What the JinNang/expert/TV/course tests share: the shown TextView reading a text, to tap it. */
public final class JnViews {

    private JnViews() {
    }

    /** The first shown TextView under {@code v} that reads exactly {@code text}, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
