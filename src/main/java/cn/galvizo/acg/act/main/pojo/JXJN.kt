/*
 * Wraps one JN and recomputes its stats text with formatStats on every read.
 */
package cn.galvizo.acg.act.main.pojo

import cn.galvizo.acg.act.jn.format.JnTextFormatKt

class JXJN(var data: JN) {

    val desc: String
        get() = JnTextFormatKt.formatStats(data)
}
