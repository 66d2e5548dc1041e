/*
 * Same shape as GDSimple: one mutable nullable title, defaulting to null.
 */
package cn.galvizo.acg.act.manager.pojo

class GDVideo(var title: String? = null)
