/*
 * Declares an empty Filter type with no fields or behaviour.
 */
package cn.galvizo.acg.act.tv.pojo

class Filter {
}
