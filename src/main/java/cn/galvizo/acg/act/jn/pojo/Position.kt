/*
 * Pairs a block name with a Float position value in an immutable data class.
 */
package cn.galvizo.acg.act.jn.pojo

data class Position(val blockName:String, val position:Float)
