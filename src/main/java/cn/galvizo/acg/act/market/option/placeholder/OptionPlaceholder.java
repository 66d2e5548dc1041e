/*
 * Empty final class with no members.
 */
package cn.galvizo.acg.act.market.option.placeholder;

public final class OptionPlaceholder {
}
