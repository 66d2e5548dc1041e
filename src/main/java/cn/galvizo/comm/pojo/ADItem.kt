/*
 * Immutable pairing of a code string with its list of AD entries.
 */
package cn.galvizo.comm.pojo

data class ADItem(
    val code: String,
    val list: List<AD>
)
