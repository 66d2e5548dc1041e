/*
 * An empty interface that declares no methods.
 */
package cn.galvizo.acg.helper.social;

public interface SdkListener {
}
