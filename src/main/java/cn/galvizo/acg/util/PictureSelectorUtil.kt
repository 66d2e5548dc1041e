/*
 * Builds two permission callbacks for the picture library: one checks and requests permissions
 * through PermissionUtil's hint popup, the other shows a go-to-settings dialog after a denial.
 * Both map READ_MEDIA_IMAGES and READ_EXTERNAL_STORAGE to storage, CAMERA to camera and
 * RECORD_AUDIO to audio. Any other permission gets no label.
 */
package cn.galvizo.acg.util

import android.Manifest
import androidx.fragment.app.Fragment
import c.b.b.b.l
import cn.galvizo.ycstock.R
import com.luck.picture.lib.n.a0
import com.luck.picture.lib.n.n
import com.luck.picture.lib.n.p
import kotlin.jvm.JvmStatic

/**
 * 工具类
 */
object PictureSelectorUtil {

    @JvmStatic
    fun createPermissionsInterceptListener(): p {
        return object : p {
            /**
             * Returns d_2.b's answer for the fragment's context with every requested permission
             * passed through.
             */
            override fun hasPermissions(fragment: Fragment, permissions: Array<String>): Boolean {
                return com.luck.picture.lib.r.d_2.b(fragment.context!!, *permissions)
            }

            override fun requestPermission(
                fragment: Fragment,
                permissions: Array<String>,
                onRequestPermissionListener: a0
            ) {
                PermissionUtil.requestPermissionWithHintPop(
                    fragment,
                    object : PermissionUtil.PermissionUtilListener {
                        override fun onGranted() {
                            // The requested array goes back unchanged in both outcomes; only the
                            // boolean tells a grant from a denial.
                            onRequestPermissionListener.a(permissions, true)
                        }

                        override fun onDenied() {
                            onRequestPermissionListener.a(permissions, false)
                        }
                    },
                    HashSet<String?>().apply {
                        // A set, so READ_MEDIA_IMAGES plus READ_EXTERNAL_STORAGE add
                        // key_permission_storage just once, and unmatched permissions add no key.
                        permissions.forEach { p: String ->
                            when (p) {
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                                    add("key_permission_storage")
                                }
                                Manifest.permission.CAMERA -> {
                                    add("key_permission_camera")
                                }
                                Manifest.permission.RECORD_AUDIO -> {
                                    add("key_permission_audio")
                                }
                                else -> {
                                    null
                                }
                            }
                        }
                    },
                    *permissions
                )  //权限提示
            }
        }
    }

    @JvmStatic
    fun createPermissionDeniedListener(): n {
        // Turns the denied permissions into one readable list, then passes it to the settings
        // dialog under R.string.permission_dynamic_tip.
        return n { fragment, permissionArray, requestCode, listener ->
            //构建权限提示语
            val permissionStr = StringBuilder()
            permissionArray.forEach { p: String? ->
                val str = when (p) {
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_EXTERNAL_STORAGE -> {
                        "\"存储\""
                    }
                    Manifest.permission.CAMERA -> {
                        "\"相机\""
                    }
                    Manifest.permission.RECORD_AUDIO -> {
                        "\"录音\""
                    }
                    else -> {
                        ""
                    }
                }

                // A separator goes only between two non-empty labels. For CAMERA, an unknown
                // permission, then RECORD_AUDIO, the text is "相机"、"录音", because the empty label
                // adds nothing. Duplicates are not merged here, so both storage permissions give
                // "存储" twice.
                if (permissionStr.isNotEmpty() and str.isNotEmpty()) {
                    permissionStr.append("、")
                }

                permissionStr.append(str)
            }

            val dialog = PermissionUtil.createGoSettingDialog(
                fragment.getActivity(),
                R.string.permission_dynamic_tip,
                permissionStr.toString(),
                object : l {
                    override fun onDismiss() {
                        // Dismissal calls listener.a(true); the cancel button opens the settings
                        // page rather than calling the listener.
                        listener.a(true)
                    }

                    override fun onClickCancelBtn() {
                        PermissionUtil.startSettingPage(fragment.activity)
                    }

                    override fun onClickConfirmBtn() {
                    }

                })  // 去设置页面提示
            // createGoSettingDialog may return null, and then p() is skipped and nothing here
            // calls listener.
            dialog?.p()
        }
    }
}
