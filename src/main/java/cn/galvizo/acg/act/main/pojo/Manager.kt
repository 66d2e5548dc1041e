/*
 * Holds one author's profile and yields, and turns them into display text. The follow state merges
 * the FollowManager cache with the isFollowed field, and yields are scaled by 100 into percentage
 * strings with two decimals.
 */
package cn.galvizo.acg.act.main.pojo

import android.text.TextUtils

import cn.galvizo.acg.follow.cache.FollowManager

data class Manager(
        val authorCompany: String? = null,
        val authorId: Int = 0,
        val headPic: String? = null,
        val monthYeild: Float = 0.0f,
        val name: String? = null,
        val type: Int? = null,
        val typeName: String? = null,
        val followerNum: Int = 0,
        val remark: String? = null,
        var isFollowed: Int = 0,
        val totalYield: Float = 0f,
        val tagExperts: MutableList<String>? = null,
        var isProgram: Boolean = false
) {

    fun isFollowedRealtime(): Boolean {
        // A locally cached follow state takes precedence over the isFollowed flag
        val isFollowed = FollowManager.getInstance().getFollowStates()[this.authorId]
        // When the map has no entry for authorId, isFollowed is null, and only then does the field
        // value 1 count as followed.
        return isFollowed == true || (isFollowed != false && this.isFollowed == 1)
    }

    fun getDesc(): String {
        // With typeName "Fund" and authorCompany null, the else branch gives "Fund". With both
        // set, the result is "Fund | X". With both null, it is empty.
        return if (!TextUtils.isEmpty(typeName) && !TextUtils.isEmpty(authorCompany)) {
            typeName + " | " + authorCompany
        } else {
            (typeName ?: "") + (authorCompany ?: "")
        }
    }

    fun getFollowText(): String {
        return if (!isFollowedRealtime()) "+ 关注" else "已关注"
    }

    fun getFollows(): String {
        return "粉丝 $followerNum"
    }

    fun getMonthYeildD(): String {
        // A monthYeild of 0.1234 becomes "12.34%", because the doubled percent sign emits a
        // literal percent.
        return String.format("%.2f%%", monthYeild * 100)
    }

    fun getSearchDesc(): String {
        return "$name | ${getDesc()} "
    }

    fun getTotalYeildD(): String {
        return String.format("%.2f%%", totalYield * 100)
    }
    fun getTotalYieldD(): String {
        return String.format("锦囊收益 %.2f%%", totalYield * 100)
    }
}
