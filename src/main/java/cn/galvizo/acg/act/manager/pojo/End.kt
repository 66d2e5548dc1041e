/*
 * Declares an empty class that carries no state or behaviour.
 */
package cn.galvizo.acg.act.manager.pojo

class End
