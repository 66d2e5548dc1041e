/*
 * Empty class with no members or state.
 */
package cn.galvizo.acg.act.main.pojo

class Div
