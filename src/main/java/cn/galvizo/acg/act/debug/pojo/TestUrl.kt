/*
 * Holds a URL and an edited copy. Reading urlChanged falls back to url while the copy is null or
 * empty.
 */
package cn.galvizo.acg.act.debug.pojo

import android.text.TextUtils

class TestUrl {
    var url: String? = null
    var urlChanged: String? = null
        get() = if (TextUtils.isEmpty(field)) url else field
}
