/*
 * Immutable value holder for an upgrade response's notes, package URL and version text.
 */
package cn.galvizo.comm.pojo

data class UpgradeResp(
    val notes: String,
    val packageUrl: String,
    val version: String
)
