/*
 * Declares a final class with no fields, methods or state.
 */
package cn.galvizo.acg.act.my.login.holder;

public final class EmptyHolder {}
