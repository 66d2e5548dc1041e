package cn.galvizo.acg.act.main.pojo

/**
 * @描述:时间数据封装
 */
class Time(var value: String?)
