/*
 * Holds the current user's product permissions and mirrors them into two observable maps keyed by
 * product ID: one for whether the product is held, one for whether renewal is enabled. Assigning
 * permissions rebuilds both maps and then notifies observers so bound views refresh. The check
 * methods scan the list directly instead of reading the maps. The constants are product IDs as
 * strings, and several share the same value.
 */
package cn.galvizo.acg.util

import android.text.TextUtils
import androidx.databinding.ObservableField
import cn.galvizo.acg.user.pojo.Permission

const val ABJB = "5"
const val BSZJ = "3"
const val CJZJ = "20"
const val CLJX = "15"
const val CPX = "2"
const val DABANLIQI = "-1"
const val DEEP_LEVEL2 = "-1"
const val GDCD = "11"
const val GG3MIN = "1"
const val JBMCL = "14"
const val KHISTORY = "-1"
const val LONGHU = "-1"
const val LTHY = "6"
const val LTSH = "7"
const val QSDD = "8"
const val QSQJ = "10"
const val QSTP = "13"
const val SHENDIE = "9"
const val SSZJ = "12"
const val WXYB = "4"
const val ZLJL = "-1"
const val ZTFX = "-1"

class Auth {

    companion object {

        /**
         * The setter clears and refills the existing maps rather than replacing them, so observers
         * keep the same map objects. A null list leaves both maps empty, and for a duplicate
         * productId the later entry overwrites the earlier one.
         */
        var permissions: List<Permission>? = null
            set(value) {
                field = value
                hasPermission.get()?.run {
                    clear()
                    value?.run {
                        forEach {
                            put(it.productId, true)
                        }
                    }
                }
                isReNew.get()?.run {
                    clear()
                    value?.run {
                        forEach {
                            put(it.productId, it.isRenewEnable)
                        }
                    }
                }
                // These explicit notifications are needed because changing the map's contents does
                // not fire ObservableField's change event.
                hasPermission.notifyChange()
                isReNew.notifyChange()
            }

        /**
         * 按产品ID查询是否有权限，"pass"始终视为有权限
         */
        @JvmField
        var hasPermission: ObservableField<HashMap<String, Boolean>> = ObservableField(object : HashMap<String, Boolean>() {
            override fun containsKey(key: String): Boolean {
                return super.containsKey(key)
            }

            override fun containsValue(value: Boolean): Boolean {
                return super.containsValue(value)
            }

            override fun remove(key: String): Boolean? {
                return super.remove(key)
            }

            // A missing key reads as false instead of null, and "pass" reads as true even when it
            // is absent.
            override fun get(key: String): Boolean = if (key == "pass") true else (super.get(key) == true)
        })

        @JvmField
        var isReNew: ObservableField<HashMap<String, Boolean>> = ObservableField(object : HashMap<String, Boolean>() {
            override fun containsKey(key: String): Boolean {
                return super.containsKey(key)
            }

            override fun containsValue(value: Boolean): Boolean {
                return super.containsValue(value)
            }

            override fun remove(key: String): Boolean? {
                return super.remove(key)
            }

            // A missing key or a false flag reads as false; unlike hasPermission, there is no
            // "pass" shortcut.
            override fun get(key: String): Boolean {
                return super.get(key) != null && (super.get(key) ?: false)
            }
        })

        @JvmStatic
        fun checkPermission(productId: String?): Boolean {
            // An empty list, or a null or empty ID, returns false before "pass" is checked, so
            // "pass" only succeeds once permissions are loaded.
            if (CollectionUtils.isEmpty(permissions) || TextUtils.isEmpty(productId)) return false
            if (productId == "pass") return true
            permissions?.forEach {
                if (it.productId == productId) return true
            }
            return false
        }

        /**
         * 是否包含权限且续费开通
         */
        @JvmStatic
        fun checkRenewEnable(productId: String?): Boolean {
            // Any matching entry with renewal enabled is enough. With duplicates this can differ
            // from isReNew, where the last entry wins.
            if (CollectionUtils.isEmpty(permissions) || TextUtils.isEmpty(productId)) return false
            permissions?.forEach {
                if (it.productId == productId && it.isRenewEnable) return true
            }
            return false
        }

        @JvmStatic
        fun getPermission(productId: String?): Permission? {
            // Returns the first entry with the same productId, or null; unlike the checks, it does
            // not reject an empty ID first.
            permissions?.forEach {
                if (it.productId == productId) return it
            }
            return null
        }
    }
}
