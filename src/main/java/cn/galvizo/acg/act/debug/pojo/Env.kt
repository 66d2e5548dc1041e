/*
 * Names three environments: release, development and gray.
 */
package cn.galvizo.acg.act.debug.pojo

/**
 * 环境
 */
enum class Env {
    RELEASE,
    DEV,
    GRAY
}
