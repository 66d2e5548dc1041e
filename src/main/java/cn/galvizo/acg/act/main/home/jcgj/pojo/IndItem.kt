/*
 * A class with no members or behavior.
 */
package cn.galvizo.acg.act.main.home.jcgj.pojo

class IndItem
