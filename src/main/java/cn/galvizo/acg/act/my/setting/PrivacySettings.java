/*
 * Builds the fixed list of four runtime permissions shown on the privacy page, each starting as
 * not granted, and wraps the list in the adapter that displays it. PrivacySettingAct later fills
 * in the real grant states and refreshes the adapter.
 */
package cn.galvizo.acg.act.my.setting;

import android.Manifest;

import cn.galvizo.acg.data.protocol.webapi.PrivacyInfo;
import cn.galvizo.acg.uibase.PageRequestHost;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限viewModel
 */

public class PrivacySettings extends PageRequestHost {

    public PrivacySettingAdapter adapter;
    public List<PrivacyInfo> permissions;


    @Override
    public void onInit() {
        permissions = new ArrayList<>();

        // The order of these adds is the display order; code is the value later passed to
        // PermissionUtil.checkPermission.
        permissions.add(createPermission(Manifest.permission.CAMERA, "允许示例应用使用相机功能"));
        permissions.add(createPermission(Manifest.permission.RECORD_AUDIO, "允许示例应用使用录音(麦克风)功能"));
        permissions.add(createPermission(Manifest.permission.READ_PHONE_STATE, "允许示例应用查看电话信息"));
        permissions.add(createPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, "允许示例应用使用内存卡(存储)功能"));

        adapter = new PrivacySettingAdapter(permissions);
    }

    /**
     * 创建权限
     */
    private PrivacyInfo createPermission(String code, String name) {
        PrivacyInfo permission = new PrivacyInfo();
        permission.code = code;
        permission.name = name;
        // Starts false; PrivacySettingAct sets the real state on resume.
        permission.isOpen = false;
        return permission;
    }
}
