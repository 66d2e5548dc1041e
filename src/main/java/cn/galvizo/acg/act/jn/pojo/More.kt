/*
 * An empty class with no fields or members, so its instances carry no data.
 */
package cn.galvizo.acg.act.jn.pojo

class More
