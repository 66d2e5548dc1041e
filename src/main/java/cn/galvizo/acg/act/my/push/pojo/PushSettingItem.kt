/*
 * One push notification category: its on/off state, display name and type id.
 */
package cn.galvizo.acg.act.my.push.pojo

class PushSettingItem(
    var enable: Boolean,
    var name: String,
    var typeId: Int
) {}
