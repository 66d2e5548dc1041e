/*
 * Marks a sub-heading row for one direction in a CfjnGroup list.
 */
package cn.galvizo.acg.act.jn.pojo

class CfjnSubTile(val direction: Int) {

}
