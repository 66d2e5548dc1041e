/*
 * Wraps a single mutable date string in a plain class.
 */
package cn.galvizo.acg.act.jn.pojo

class DateItem(var dateStr: String)
