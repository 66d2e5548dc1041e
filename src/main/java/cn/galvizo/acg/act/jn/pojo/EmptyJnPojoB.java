/*
 * Declares another empty public class, holding no state and defining no behaviour.
 */
package cn.galvizo.acg.act.jn.pojo;

public class EmptyJnPojoB {
}
