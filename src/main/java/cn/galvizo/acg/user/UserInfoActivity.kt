/*
 * Shows the user's profile page and edits its avatar and nickname. Tapping the avatar opens a
 * picker; the chosen source then goes through a permission check, an explanation dialog if needed,
 * and a camera or album launch. onActivityResult hands camera and album images to cropImage, which
 * stores the crop target in photoUri, and a later result reads that file, encodes it as Base64 and
 * uploads it through the view model. Nickname edits come back as UpdateNickEvent. finish pushes
 * any changed nickname to the view model and closes only when the update succeeds, needs nothing,
 * or the loading dialog's callback runs.
 */
package cn.galvizo.acg.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import app.core.event.EventDriven
import app.navigation.SchemeRouter
import app.util.AssetsReader
import app.datepicker.ButtonListener
import app.datepicker.DialogHelper

import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.feedback.utils.FeedbackImageUtils
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.user.event.UpdateNickEvent
import cn.galvizo.acg.user.vm.UpdateState
import cn.galvizo.acg.user.vm.UserInfoVm
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.BitmapUtils
import cn.galvizo.acg.util.EMFileUtils
import cn.galvizo.acg.util.PhotoPicker
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.acg.util.UriPathUtils
import cn.galvizo.emstock.EMApplication
import cn.galvizo.emstock.databinding.UserInfoActivityBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.video.permission.PermissionHelper
import cn.galvizo.ycstock.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.URI

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Both router schemes open this same screen.
 */
@RouterMap("ycstock://userInfoSet", "ycstock://userInfo")
class UserInfoActivity : BindingActivityImpl() {
    /**
     * Created with the activity; its onGranted callbacks only fire because
     * onRequestPermissionsResult forwards results to it.
     */
    private val permissionHelper = PermissionHelper.with(this)
    lateinit var binding: UserInfoActivityBinding
    lateinit var vm: UserInfoVm
    lateinit var eventDispose: EventDriven
    /**
     * Set by cropImage and read when request code 3 returns; it stays null until the first crop
     * starts.
     */
    private var photoUri: Uri? = null

    override fun initView() {
        super.initView()
        // binding and vm are lateinit, so the listeners, finish and onActivityResult all rely on
        // initView having run first.
        binding = inflateBinding(R.layout.user_info_activity) as UserInfoActivityBinding
        vm = ViewModelProvider(this).get(UserInfoVm::class.java)
        binding.setViewModel(vm)
        setTitleBarId(R.id.titleBar)

        binding.avatarView.setOnClickListener {
            showAvatarPicker(this, it)
        }

        binding.nickNameView.setOnClickListener {
            onNicknameClick(it)
        }

        // The registration is kept so onDestroy can unregister it.
        eventDispose = EventDriven()
            .register(UpdateNickEvent::class.java)
            .setOnEventListener {
            onUpdateNickEvent(this, it)
        }
    }

    /**
     * 选择头像
     */
    private fun showAvatarPicker(activity: UserInfoActivity, v: View) {
        PhotoPicker(activity).run {
            // Source 1 means camera and 2 means album; checkPermissionAndPick and startPhotoSource
            // branch on these same values.
            onShot = { activity.checkPermissionAndPick(1) }
            onAlbum = { activity.checkPermissionAndPick(2) }
            show()
        }
        AnalysisUtil.addEventRecord(EventId.getInstance().UserCenter_UserInfos_Avatar, PageId.getInstance().UserCenter_UserInfos, null)
    }

    /**
     * 修改昵称
     */
    private fun onNicknameClick(v: View) {
        SchemeRouter.helper.openUrl("ycstock://nicknameEdit")
        AnalysisUtil.addEventRecord(EventId.getInstance().UserCenter_UserInfos_Nickname, PageId.getInstance().UserCenter_UserInfos,AnalysisUtil.getJsonString())
    }

    /**
     * 昵称变动
     */
    private fun onUpdateNickEvent(activity: UserInfoActivity, o: Any?) {
        // The listener receives an untyped object, so any other event type is ignored.
        if (o is UpdateNickEvent) {
            activity.binding.nickNameView.text = o.nickname
        }
    }

    /**
     * Returns null for a null bitmap or when an IOException occurs. The JPEG is written at quality
     * 100, and Base64.DEFAULT inserts line breaks into the output.
     */
    private fun bitmapToBase64(bitmap: Bitmap?): String? {
        var result: String? = null
        var baos: ByteArrayOutputStream? = null
        try {
            if (bitmap != null) {
                baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                baos.flush()
                baos.close()
                val bitmapBytes = baos.toByteArray()
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // Closing a ByteArrayOutputStream a second time has no effect, so this repeat
                // close after the try block is harmless.
                baos?.flush()
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    private fun cropImage(curImgPath: String) {
        // The crop output target differs by version. On R and above it is a file in the app's cache,
        // handed out through the app's FileProvider; below R it is a file under the app root. Both are
        // named by the current millisecond time, so each crop has its own uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val photoFile = File(cacheDir, "avatar_crop" + System.currentTimeMillis() + ".jpg")
            photoUri = FileProvider.getUriForFile(this, "$packageName.emprovider", photoFile)
        } else {
            photoUri = Uri.fromFile(File(AssetsReader.getRootFile(this), "" + System.currentTimeMillis()))
        }
        // The crop is 300 by 300 and is written to the uri just stored in photoUri.
        FeedbackImageUtils.cropAndSave(this, curImgPath, 300, 300, photoUri)
    }

    /**
     * Any source other than 1 or 2 does nothing. Camera records its analytics event after the
     * request and album records it before.
     */
    private fun startPhotoSource(source: Int) {
        if (source == 1) {
            permissionHelper.onGranted { openCamera(this) }.request(Manifest.permission.CAMERA)
            AnalysisUtil.addEventRecord(EventId.getInstance().UserCenter_UserInfos_Shot, PageId.getInstance().UserCenter_UserInfos, null)
        } else if (source == 2) {
            AnalysisUtil.addEventRecord(EventId.getInstance().UserCenter_UserInfos_Album, PageId.getInstance().UserCenter_UserInfos, null)
            // The spread operator passes the returned permission array as varargs.
            permissionHelper.onGranted { openAlbum(this) }.request(*PermissionHelper.getAlbumPermissions(self))
        }
    }

    private fun openCamera(activity: UserInfoActivity) {
        FeedbackImageUtils.launchCamera(activity.self)
    }

    private fun openAlbum(activity: UserInfoActivity) {
        FeedbackImageUtils.launchAlbum(activity.self)
    }

    /**
     * Camera goes straight ahead only if CAMERA is already granted. For album, one granted
     * permission is enough: with two album permissions where the first is denied and the second
     * granted, the loop ends with isGranted true. Otherwise an explanation dialog is shown, and
     * confirming it calls startPhotoSource, which makes the actual permission request.
     */
    private fun checkPermissionAndPick(source: Int) {
        //已经有相机权限了，直接打开
        if (source == 1 && ((ContextCompat.checkSelfPermission(
                self,
                Manifest.permission.CAMERA
            )) == PackageManager.PERMISSION_GRANTED)
        ) {
            startPhotoSource(source)
            return
        }
        var isGranted = false
        if (source == 2) {
            for (permission in PermissionHelper.getAlbumPermissions(self)) {
                isGranted =
                    ContextCompat.checkSelfPermission(self, permission) == PackageManager.PERMISSION_GRANTED
                if (isGranted) {
                    break
                }
            }
            if (isGranted) {
                startPhotoSource(source)
                return
            }
        }
        /****************************** 弹框政策权限说明框  */
        var title = ""
        var message = ""
        if (source == 1) {
            title = "相机权限说明"
            message = "便于您使用该功能拍摄照片作为头像使用，请您确认授权，否则无法使用该功能。"
        } else if (source == 2) {
            title = "相册权限说明"
            message = "便于您使用该功能选择照片作为头像使用，请您确认授权，否则无法使用该功能。"
        }
        // Title and message are filled only for sources 1 and 2, so any other source shows no
        // dialog.
        if (!title.isBlank() && !message.isBlank()) {
            DialogHelper.buildMessageDialog(
                self,
                title,
                message,
                "确认",
                "取消",
                3,
                ResUtil.getRDimensionPixelSize(R.dimen.txt_s6),
                object : ButtonListener {
                    override fun onPositive() {
                        startPhotoSource(source)
                    }

                    // Cancelling requests no permission and opens nothing.
                    override fun onNegative() {}
                },
                true
            )
        }
    }

    /**
     * Reads the DATA column of the first row from the application's content resolver. It returns
     * null when the query gives no cursor or no rows, and the cursor is closed on both paths.
     */
    fun getFileFromMediaUri(fileUri: Uri): File? {
        var file: File? = null
        val projection =
            arrayOf(MediaStore.Files.FileColumns.DATA)
        val resolver = EMApplication.getInstance().contentResolver
        val cursor = resolver.query(fileUri, projection, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            val path =
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
            cursor.close()
            file = File(path)
        } else {
            cursor?.close()
        }
        return file
    }

    /**
     * The back item in the title bar also routes here.
     */
    override fun finish() {
        // 处理修改用户信息
        val nick = binding.nickNameView.text
        val oUser = vm.userInfo.get()
        val oNick = oUser?.info?.nick
        // vm.nick is assigned only when the text differs from the stored nickname, so an unchanged
        // name is not sent again.
        if (nick != oNick) {
            vm.nick = nick.toString()
        }
        vm.updateUserInfo { state, msg ->
            when (state) {
                // While the update runs, a loading dialog is shown and the lambda passed to it
                // calls super.finish.
                UpdateState.UPDATTING -> DialogHelper.showLoadingWithMessage(this@UserInfoActivity, "正更新用户信息") {
                    super.finish()
                }
                UpdateState.SUCCESS -> {
                    DialogHelper.dismissLoading()
                    DialogHelper.showToast(msg)
                    super.finish()
                }
                // On failure the screen stays open after the toast so the user can retry.
                UpdateState.FAIL -> {
                    DialogHelper.dismissLoading()
                    DialogHelper.showToast(msg)
                }
                UpdateState.NO_UPDATE -> super.finish()
            }
        }
    }

    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        val backView = LayoutInflater.from(this).inflate(R.layout.view_back, null)
        // The back item is the only one aligned LEFT, which onTitleBarMenuSelected uses to tell it
        // apart from the centered title.
        val back = ViewBarItem(0, backView).apply { setAlign(TitleBar.Align.LEFT) }
        menu.add(back)
        val title = TextBarItem(1, "个人资料").apply { setAlign(TitleBar.Align.CENTER) }
        menu.add(title)
        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        // Taps on the centered title are ignored.
        if (menuitem.getAlign() == TitleBar.Align.LEFT) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This camera branch runs before the null-data return below, so it continues even when
        // data is null. The album and crop branches need a non-null intent.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            cropImage("" + externalCacheDir + FeedbackImageUtils.tempDirName)
        }
        if (data == null) {
            return
        }
        // 单选结果
        if (requestCode == 2) {
            // The album image is first compressed to at most 1080 by 1920 at quality 85 into a
            // temp file such as feed1700000000000.jpg, and that copy is what gets cropped.
            val tempPath = EMFileUtils.getTempSaveDirPath() + "feed" + System.currentTimeMillis() + ".jpg"
            BitmapUtils.compressImgReturnPath(UriPathUtils.getRealPathFromUri(this, data.data), tempPath, false, 1080, 1920, 85, false)
            cropImage(tempPath)
        }
        //裁剪
        if (requestCode == 3 && photoUri != null) {
            // photoUri is a mutable property, so a local snapshot is taken before it is used.
            val tempUri = photoUri
            binding.avatarView.setImageURI(tempUri)
            // From Android R the crop target is the FileProvider's content uri, read into a cache
            // copy. Below R it is a plain file uri.
            val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                "${UriPathUtils.getRealPathFromUri(this, tempUri)}"
            } else {
                File(URI(tempUri.toString())).path
            }
            val bitmap = BitmapFactory.decodeFile(path)
            // The delete runs only after decodeFile has already read the bitmap into memory.
            GlobalScope.launch { File(path).delete() }
            // If decoding failed, the bitmap is null and null is passed on to uploadAvatar.
            vm.uploadAvatar(bitmapToBase64(bitmap))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops nickname events from reaching a destroyed activity's views.
        eventDispose.unregister()
    }

    /**
     * 权限回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets the helper run the onGranted callbacks set up in startPhotoSource.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
