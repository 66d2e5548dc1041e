/*
 * Data-less marker that HomeChosenItem adds to pick its empty layout and to skip clicks.
 */
package cn.galvizo.acg.act.value.chosen.pojo

class Empty {
}
