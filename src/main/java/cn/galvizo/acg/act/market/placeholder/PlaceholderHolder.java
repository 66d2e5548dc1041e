/*
 * An empty class with no fields or methods.
 */
package cn.galvizo.acg.act.market.placeholder;

public class PlaceholderHolder {
}
